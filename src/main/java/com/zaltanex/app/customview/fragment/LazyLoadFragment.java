package com.zaltanex.app.customview.fragment;

import android.support.v4.app.Fragment;

/**
 * A fragment that loads its data only once its views are ready (isPrepared, set by the
 * subclass) and it is the page the user sees (isVisable). loadData runs again each time it
 * becomes visible, in a pager or when shown after being hidden.
 */
public abstract class LazyLoadFragment extends Fragment {
    protected boolean isPrepared;
    protected boolean isVisable = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisable = isVisibleToUser;
        if (isVisibleToUser) loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisable = !hidden;
        if (!hidden) loadData();
    }

    protected abstract void loadData();
}
