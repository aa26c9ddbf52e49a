/*
 * Drives a two-pane picker: a left list of categories and a right pane holding a banner or
 * carousel, a dashed title and a subcategory grid for the chosen row. ClassifyDiggerPresenter
 * fetches the data and reports back through the IProductModel callbacks. The first request is made
 * in initView, and onResume or a list tap repeats it until usable data is held. The shared static
 * mPosition tells onSuccess which entry to render. Picking a subcategory returns its name and id
 * to the host activity's caller as result code 101 and closes that activity.
 */
package com.zaltanex.app.classify.fragment.chooice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.Indicator.HomePageTopIndicator;
import com.zaltanex.app.classify.adapter.ClassifyRightGridViewdapter;
import com.zaltanex.app.classify.adapter.chooice.ChooiceDiggerLeftAdapter;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.classify.presenter.ClassifyDiggerPresenter;
import com.zaltanex.app.classify.view.ClassifyProducDriversApparelstActivity;
import com.zaltanex.app.customview.ExpandableGridView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.utils.ListViewClickCenterUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's callback target through IProductModel, and as the item-click listener of
 * its own left list.
 */
public class ChooiceDiggerFragment extends Fragment implements AdapterView.OnItemClickListener, IProductModel {
    private ClassifyProducDriversApparelstActivity activity;

    private ListView listView;
    private ChooiceDiggerLeftAdapter adapter;
    private List<ProductItemBean> productItemList;

    private ImageView ivItem;
    private TextView tvTitle;
    private ExpandableGridView gvRight;
    private ClassifyRightGridViewdapter rightGridViewdapter;
    private ClassifyDiggerPresenter diggerPresenter;
    private ListViewClickCenterUtil listViewClickCenterUtil;
    private ProductBean productBean;
    private FrameLayout fl_vp;
    private ViewPager vpIcon;
    private boolean sIsScrolling = false;
    private LinearLayout dotHorizontal;
    private ProductItemBean itemBean;
    /**
     * Selected row, shared by all instances because it is static. It persists until onDestroy sets
     * it back to 0 and decides which entry onSuccess displays.
     */
    public static int mPosition = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosting this fragment in any activity other than ClassifyProducDriversApparelstActivity
        // throws ClassCastException here. The stored reference later receives the result and
        // finish calls.
        this.activity = (ClassifyProducDriversApparelstActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digger_1, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        listView = (ListView) view.findViewById(R.id.listview);
        productItemList = new ArrayList<>();
        adapter = new ChooiceDiggerLeftAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        ivItem = (ImageView) view.findViewById(R.id.iv_item);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        gvRight = ((ExpandableGridView) view.findViewById(R.id.gv_right));
        fl_vp = (FrameLayout) view.findViewById(R.id.fl_vp);
        vpIcon = (ViewPager) view.findViewById(R.id.vp_icon);
        dotHorizontal = (LinearLayout) view.findViewById(R.id.dot_horizontal);

        diggerPresenter = new ClassifyDiggerPresenter(this);
        // Initial request with argument 1. onItemClick and onResume repeat the same value, so keep
        // the three calls consistent.
        diggerPresenter.getClassifyDiggerData(1);
        listViewClickCenterUtil = new ListViewClickCenterUtil();//通用自动定位工具类
    }

    /**
     * Reports a host that is null, finishing or destroyed. The isDestroyed check runs only on API
     * 17 and above, where that method exists.
     */
    private boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Binds one entry to the right pane. A null entry or a dying host ends the call before any
     * image load or view update.
     */
    private void setData(final ProductItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        if (isDestroy(activity)) {

            return;
        }
        try {
            GlideHelper.showImageView(activity == null ? getActivity() : activity, "https://ossalbum.example/" + itemBean.banner_img, ivItem, R.drawable.no_image_adver);
            // 设置viewpager轮播图
            if (itemBean.ad_list != null && itemBean.ad_list.size() != 0) {
                if (fl_vp != null) {
                    fl_vp.setVisibility(View.VISIBLE);
                }
                if (ivItem != null) {
                    ivItem.setVisibility(View.GONE);
                }
                ViewpagerImageUrlAdapter vpAdapter = new ViewpagerImageUrlAdapter(getActivity(), itemBean.ad_list);
                vpIcon.setAdapter(vpAdapter);
                // Clearing the old listeners and dots first keeps repeated calls from stacking
                // indicators or mixing in dots from the last entry.
                vpIcon.clearOnPageChangeListeners();
                dotHorizontal.removeAllViews();
                vpIcon.addOnPageChangeListener(new HomePageTopIndicator(getContext(), dotHorizontal, itemBean.ad_list == null ? 1 : itemBean.ad_list.size()));
                // The dot row is hidden for a single image. For example, 2 images show it and 1
                // hides it.
                if (itemBean.ad_list.size() == 1) {
                    dotHorizontal.setVisibility(View.GONE);
                } else {
                    dotHorizontal.setVisibility(View.VISIBLE);
                }
            } else {
                GlideHelper.showImageView(activity == null ? getActivity() : activity, "https://ossalbum.example/" + itemBean.banner_img, ivItem, R.drawable.no_image_adver);

                if (fl_vp != null) {
                    fl_vp.setVisibility(View.GONE);
                }
                if (ivItem != null) {
                    ivItem.setVisibility(View.VISIBLE);
                }
            }
            // Shows the alias between dashes, for example —Boots— for the value Boots.
            tvTitle.setText("—" + itemBean.cat_alias_name + "—");

            rightGridViewdapter = new ClassifyRightGridViewdapter(getActivity(), itemBean.children);
            gvRight.setAdapter(rightGridViewdapter);

            // Captures the final parameter itemBean, and a new listener replaces the old one on
            // every call, so a grid tap always refers to the displayed entry.
            gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    intent.putExtra("name", itemBean.children.get(position).cat_name);
                    intent.putExtra("id", itemBean.children.get(position).wpbencode_id);
                    if (activity == null) {
                        return;
                    }
                    // Unlike the accessory fragment, no chooiceProduct extra is set, so the result
                    // carries only type, name and id under code 101.
                    activity.setResult(101, intent);
                    activity.finish();
                }
            });

        } catch (Exception e) {

        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listViewClickCenterUtil != null) {
            // Passes the tapped row to the positioning utility so the list can shift around it.
            listViewClickCenterUtil.changeTextLocation(listView, position);
        }
        mPosition = position;
        // Redraws the left list after the selection index has changed.
        adapter.notifyDataSetChanged();

        // Without usable data, the tap asks for a reload. onSuccess later renders the row stored
        // in mPosition.
        if (productBean == null || productBean.data == null || productBean.data.get(mPosition) == null) {
            if (diggerPresenter != null) {
                diggerPresenter.getClassifyDiggerData(1);
            }
        } else {
            setData(productBean.data.get(mPosition));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while productBean is still null, so resuming with data already loaded costs
        // no request.
        if (productBean == null) {
            if (diggerPresenter != null) {
                diggerPresenter.getClassifyDiggerData(1);
            }
        }
    }

    @Override
    public void onSuccess(ProductBean productBean) {
        // Clearing before adding keeps a repeated success from doubling the left list.
        if (adapter != null) {
            adapter.clear();
            adapter.addAllData(productBean.data);
        }
        this.productBean = productBean;
        // Skips rendering when the stored index is out of range, for example mPosition 5 against 5
        // entries.
        if (this.productBean.data != null && mPosition < this.productBean.data.size()) {
            setData(this.productBean.data.get(mPosition));
        }
    }

    @Override
    public void onFail(String failMsg) {
        // Only shows the message. A later onResume or list tap retries while no data is held.
        ToastUtil.showShortToast(failMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Returns the shared index to the first row for the next instance.
        mPosition = 0;
    }
}
