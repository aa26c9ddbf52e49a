/*
 * Builds the service-area home screen. It inflates the layout, lets ButterKnife fill the seven
 * view fields, then adds an icon grid to the content container and sets up pull-to-refresh. A
 * refresh shows a toast and stops the spinner. The bindings are released in onDestroy.
 */
package com.zaltanex.app.servicearea.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.home.adapter.HomeIconGridViewdapter;
import com.zaltanex.app.utils.ToastUtil;

public class ServiceAreaHomeFragment extends Fragment {

    SwipeRefreshLayout sfLayout;
    TextView tvLocation;
    EditText etSearch;
    TextView tvService;
    ViewPager vpIcon;
    LinearLayout dotHorizontal;
    LinearLayout llContent;


    private View homeGonggeView;
    private MyGridView gridIcon;
    private HomeIconGridViewdapter iconGridAdapter;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View views =  inflater.inflate(R.layout.fragment_service_area_home, container, false);
        // Binding must run before initView, because initView uses llContent and sfLayout, which
        // stay null until the bind.
        mUnbinder = ButterKnife.bind(this, views);
        initView(views);
        initData();
        return views;
    }

    private void initView(View v) {
        // Inflating with a null parent means the root's XML layout attributes are not applied.
        // addView then gives the grid default layout params.
        homeGonggeView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_icon_grid, null);
        gridIcon = (MyGridView) homeGonggeView.findViewById(R.id.grid_icon);
        llContent.addView(homeGonggeView);
        sfLayout.setColorSchemeResources(android.R.color.holo_red_light);
        sfLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        sfLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ToastUtil.showShortToast("已刷新");
                // The spinner is stopped at once, so every pull ends right after the toast.
                if(sfLayout.isRefreshing()){
                    sfLayout.setRefreshing(false);
                }
            }
        });
    }



    private void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields. A second unbind would throw
        // IllegalStateException from the binding.
        mUnbinder.unbind();
    }
}
