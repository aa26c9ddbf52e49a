/*
 * Presents a left list of top-level classification items beside a detail panel, both fed by
 * ClassifyDiggerPresenter with argument 1. initView starts the load, and onSuccess keeps the
 * returned ProductBean, refills the DiggerLeftAdapter1 rows and renders the item at the static
 * mPosition through setData. A row tap stores the new index and renders that item, or asks the
 * presenter again when no data is held. The panel switches between a lone banner image and a
 * dotted image pager, shows a title, and lists child items in a grid whose taps open the product
 * screen.
 */
package com.zaltanex.app.home.brandpavilion.fragment.classify;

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
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.classify.Indicator.HomePageTopIndicator;
import com.zaltanex.app.classify.adapter.ClassifyRightGridViewdapter;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.classify.presenter.ClassifyDiggerPresenter;
import com.zaltanex.app.customview.ExpandableGridView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.brandpavilion.adapter.classify.DiggerLeftAdapter1;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.ListViewClickCenterUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DiggerFragment1 extends Fragment implements AdapterView.OnItemClickListener, IProductModel {
    private Activity activity;
    /**
     * Static selection index shared by all instances of this class. It is separate from the field
     * of the same name in AccessoryFragment1, and onSuccess clamps it when a shorter list arrives.
     */
    public static int mPosition = 0;
    /**
     * Null until the presenter first succeeds. That null state triggers the refetches in onResume
     * and onItemClick.
     */
    private ProductBean productBean;
    private ClassifyDiggerPresenter diggerPresenter;
    private DiggerLeftAdapter1 adapter;
    private List<ProductItemBean> productItemList;
    private ProductItemBean itemBean;
    private ClassifyRightGridViewdapter rightGridViewdapter;
    private ListView listView;
    private ImageView ivItem;
    private TextView tvTitle;
    private ExpandableGridView gvRight;
    private ViewPager vpIcon;
    private LinearLayout dotHorizontal;
    private boolean sIsScrolling = false;

    private FrameLayout fl_vp;

    private ListViewClickCenterUtil listViewClickCenterUtil;//改变listview选中item效果

    public DiggerFragment1() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the liveness test in setData. A host context that is not an Activity makes
        // this cast throw.
        activity = (Activity) context;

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
        // Empty until onSuccess supplies rows.
        adapter = new DiggerLeftAdapter1(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        ivItem = (ImageView) view.findViewById(R.id.iv_item);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        gvRight = (ExpandableGridView) view.findViewById(R.id.gv_right);
        fl_vp = (FrameLayout) view.findViewById(R.id.fl_vp);
        vpIcon = (ViewPager) view.findViewById(R.id.vp_icon);
        dotHorizontal = (LinearLayout) view.findViewById(R.id.dot_horizontal);

        diggerPresenter = new ClassifyDiggerPresenter(this);
        // The request is asynchronous and is answered through onSuccess or onFail. Argument 1 is
        // used for every fetch in this class.
        diggerPresenter.getClassifyDiggerData(1);
        listViewClickCenterUtil = new ListViewClickCenterUtil();
    }

    /**
     * 判断Activity是否Destroy，以此来判断Glide加载
     *
     * @param mActivity
     * @return
     */
    private boolean isDestroy(Activity mActivity) {
        // Below API 17, isDestroyed is unavailable, so only null and isFinishing are tested there.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fills the detail panel for one item. A null item or a finishing or destroyed Activity leaves
     * the panel as it was. Exceptions raised while populating are caught and ignored, so a failure
     * midway keeps whatever was already set.
     */
    private void setData(final ProductItemBean itemBean) {
        if (itemBean == null) {
            return;
        }

        if (isDestroy(activity)) {
            return;
        }
        try {
            GlideHelper.showImageView(activity == null ? getActivity() : activity, "https://ossalbum.zaltanex.com/" + itemBean.banner_img,
                    ivItem, R.drawable.no_image_adver);

            // Chooses the layout. An empty or null ad_list shows the single banner image and hides
            // the pager frame, and a non-empty one hides the image and shows the pager.
            if (itemBean.ad_list == null || itemBean.ad_list.size() == 0) {

                GlideHelper.showImageView(activity == null ? getActivity() : activity, "https://ossalbum.zaltanex.com/" + itemBean.banner_img,
                        ivItem, R.drawable.no_image_adver);

                if (fl_vp != null) {
                    fl_vp.setVisibility(View.GONE);
                }

                if (ivItem != null) {
                    ivItem.setVisibility(View.VISIBLE);
                }
            } else {
                if (fl_vp != null) {
                    fl_vp.setVisibility(View.VISIBLE);
                }

                if (ivItem != null) {
                    ivItem.setVisibility(View.GONE);
                }

                // Each call builds a new pager adapter, so the pages always belong to the current
                // item.
                ViewpagerImageUrlAdapter viewpagerAdapter = new ViewpagerImageUrlAdapter(getActivity(), itemBean.ad_list);
                vpIcon.setAdapter(viewpagerAdapter);
                // Earlier page listeners and dot views are cleared before the indicator is
                // attached. Repeated calls for different rows therefore leave one indicator bound
                // to the pager.
                vpIcon.clearOnPageChangeListeners();
                dotHorizontal.removeAllViews();
                vpIcon.addOnPageChangeListener(new HomePageTopIndicator(getContext(), dotHorizontal, itemBean.ad_list == null ? 1 : itemBean.ad_list.size()));

                // 只有一页则不显示点
                if (itemBean.ad_list.size() == 1) {
                    dotHorizontal.setVisibility(View.GONE);
                } else {
                    // Restored explicitly because a previous single-page item may have hidden the
                    // dots.
                    dotHorizontal.setVisibility(View.VISIBLE);
                }
            }

            // A null alias is concatenated as the word null between the dashes.
            tvTitle.setText("—" + itemBean.cat_alias_name + "—");
            rightGridViewdapter = new ClassifyRightGridViewdapter(getActivity(), itemBean.children);
            gvRight.setAdapter(rightGridViewdapter);
            // The listener reads the itemBean captured from this call. The intent carries type 2,
            // the tapped child's cat_name and wpbencode_id, and the shared keyword constant, with
            // no chooiceProduct extra.
            gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    intent.putExtra("name", itemBean.children.get(position).cat_name);
                    intent.putExtra("id", itemBean.children.get(position).wpbencode_id);
                    intent.putExtra("keyword", Constants.productScreenKeyWord);
                    IntentManager.jumpToProductScreenActivity(getActivity(), intent);
                }
            });
        } catch (Exception e) {

        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listViewClickCenterUtil != null) {
            // The helper repositions the tapped row before the selection index changes.
            listViewClickCenterUtil.changeTextLocation(listView, position);
        }
        mPosition = position;
        // The list redraws once mPosition holds the tapped index.
        adapter.notifyDataSetChanged();
        // With a stored response, the tapped item renders immediately. Without one, the fetch is
        // repeated and onSuccess renders the item at the mPosition just set.
        if (productBean != null && productBean.data != null && productBean.data.get(mPosition) != null) {
            setData(productBean.data.get(mPosition));
        } else if (diggerPresenter != null) {
            // 重新拉取一下数据
            diggerPresenter.getClassifyDiggerData(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 重新拉取一下数据
        if (productBean == null && diggerPresenter != null) {
            // Fires only while no response is stored. The first resume comes right after
            // onCreateView, so it can send another request while the first is still pending.
            diggerPresenter.getClassifyDiggerData(1);
        }
    }

    /**
     * Refills the left list and shows the item at mPosition. Assumes a non-null productBean; an
     * mPosition outside the data range falls back to the first item. Null or empty data skips the panel.
     */
    @Override
    public void onSuccess(ProductBean productBean) {
        if (adapter != null) {
            // Clearing first means the new data replaces the old rows instead of extending them.
            adapter.clear();
            adapter.addAllData(productBean.data);
        }
        this.productBean = productBean;
        if (productBean.data != null && productBean.data.size() > 0) {
            // Example: with 2 items and mPosition 4 from an earlier list, the index drops to 0 and
            // item 0 is rendered.
            if (mPosition >= productBean.data.size()) {
                mPosition = 0;
            }
            setData(this.productBean.data.get(mPosition));
        }
    }

    @Override
    public void onFail(String message) {
        // Only a toast is shown, and any stored response is kept. A still-null productBean causes
        // a retry on the next resume or row tap.
        ToastUtil.showShortToast(message);
    }


    @Override
    public void onDetach() {
        super.onDetach();

        try {
            // Once detached, the support Fragment's private child fragment manager field is nulled
            // by reflection. A missing field or denied access is caught silently and leaves it
            // untouched.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            if (childFragmentManager != null) {
                childFragmentManager.setAccessible(true);
                childFragmentManager.set(this, null);
            }

        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }

    }


}
