/*
 * Gives each subclass one set-up order: inflate its layout with the container's parameters but
 * without attaching it, bind fields, run initView, mark the fragment prepared, then load data. The
 * unbinder kept from onCreateView is released in onDestroyView.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltanex.app.customview.fragment.LazyLoadFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the video pages: inflates getLayoutId(), binds its views through ButterKnife, then runs
 * initView() and loadData().
 */
public abstract class BaseFragment extends LazyLoadFragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // isPrepared is set after the views are bound and initialised, so it is already true when
        // loadData runs.
        isPrepared = true;
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
