/*
 * Drives a two-pane classification screen: a left ListView of top-level items and a right panel
 * for the selected item, filled from data that ClassifyDiggerPresenter fetches with argument 2.
 * onCreateView wires the views and starts the fetch, and the presenter answers through onSuccess
 * or onFail. onSuccess stores the ProductBean, refills the left adapter and calls setData for the
 * item at the static mPosition. Tapping a left row updates mPosition and redraws the right panel,
 * or refetches if nothing is held yet. The right panel shows either one banner image or an image
 * pager with dots, then a title and a grid of child items that opens the product screen.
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
import com.zaltanex.app.home.brandpavilion.adapter.classify.AccessoryLeftAdapter1;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.ListViewClickCenterUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class AccessoryFragment1 extends Fragment implements AdapterView.OnItemClickListener, IProductModel{
    private Activity activity;
    /**
     * Index of the selected left row. Being static, it is shared by every instance of this class
     * and outlives view recreation, which is why onSuccess checks it against the size of the new
     * list.
     */
    public static int mPosition = 0;
    /**
     * Latest presenter response. It stays null until the first onSuccess, and onResume and
     * onItemClick use that null state to decide whether to fetch again.
     */
    private ProductBean productBean;
    private ClassifyDiggerPresenter diggerPresenter;
    private AccessoryLeftAdapter1 adapter;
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

    public AccessoryFragment1() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the liveness check in setData. The cast throws ClassCastException if the host
        // context is not an Activity.
        activity= (Activity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digger_1, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        listView = (ListView)view.findViewById(R.id.listview);
        productItemList = new ArrayList<>();
        // The left adapter starts empty, and rows appear only once onSuccess fills it.
        adapter = new AccessoryLeftAdapter1(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        ivItem  = (ImageView)view.findViewById(R.id.iv_item);
        tvTitle = (TextView)view.findViewById(R.id.tv_title);
        gvRight = (ExpandableGridView)view.findViewById(R.id.gv_right);
        fl_vp=(FrameLayout)view.findViewById(R.id.fl_vp);
        vpIcon=(ViewPager)view.findViewById(R.id.vp_icon);
        dotHorizontal=(LinearLayout)view.findViewById(R.id.dot_horizontal);

        diggerPresenter = new ClassifyDiggerPresenter(this);
        // Starts the asynchronous load as soon as the views exist, and the result arrives in
        // onSuccess or onFail. Every request this class makes passes the same argument 2.
        diggerPresenter.getClassifyDiggerData(2);

        listViewClickCenterUtil=new ListViewClickCenterUtil();
    }

    /**
     * 判断Activity是否Destroy，以此来判断Glide加载
     * @param mActivity
     * @return
     */
    private boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17, so older versions check only for null and
        // isFinishing.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Redraws the right panel for one item. It returns unchanged for a null item or a finishing or
     * destroyed host Activity. Otherwise any exception thrown while filling the views is caught
     * and dropped, which can leave the panel partly updated.
     */
    private void setData(final ProductItemBean itemBean) {
        if (itemBean == null) {
            return;
        }

        if (isDestroy(activity)){
            return;
        }

        try {
            GlideHelper.showImageView(activity == null ? getActivity() : activity, "https://ossalbum.zaltanex.com/" + itemBean.banner_img,
                    ivItem, R.drawable.no_image_adver);

            // With no ad images, the single banner image is shown and the pager frame hidden. With
            // one or more images, the reverse.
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

                // A new pager adapter is built for each item, so switching rows replaces the pages
                // instead of adding to them.
                ViewpagerImageUrlAdapter viewpagerAdapter = new ViewpagerImageUrlAdapter(getActivity(), itemBean.ad_list);
                vpIcon.setAdapter(viewpagerAdapter);
                // Listeners left by the previously shown item are removed and the dot row is
                // emptied before the new indicator receives that row and the page count. Only one
                // indicator stays attached to the pager.
                vpIcon.clearOnPageChangeListeners();
                dotHorizontal.removeAllViews();
                vpIcon.addOnPageChangeListener(new HomePageTopIndicator(getContext(), dotHorizontal, itemBean.ad_list == null ? 1 : itemBean.ad_list.size()));

                // 只有一页则不显示点
                if (itemBean.ad_list.size() == 1) {
                    dotHorizontal.setVisibility(View.GONE);
                } else {
                    // Set visible explicitly because an earlier item with a single page may have
                    // hidden the row.
                    dotHorizontal.setVisibility(View.VISIBLE);
                }
            }

            // The alias is framed by dashes, and a null alias appears as the text null between
            // them.
            tvTitle.setText("—" + itemBean.cat_alias_name + "—");
            rightGridViewdapter = new ClassifyRightGridViewdapter(getActivity(), itemBean.children);
            gvRight.setAdapter(rightGridViewdapter);
            // The listener captures this call's itemBean, so a tap reads the children of the item
            // shown when the grid was last filled. It sends type 2, the child's cat_name and
            // wpbencode_id, the shared keyword constant, and chooiceProduct 1.
            gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    intent.putExtra("name", itemBean.children.get(position).cat_name);
                    intent.putExtra("id", itemBean.children.get(position).wpbencode_id);
                    intent.putExtra("keyword", Constants.productScreenKeyWord);
                    intent.putExtra("chooiceProduct", 1);
                    IntentManager.jumpToProductScreenActivity(getActivity(), intent);
                }
            });
        } catch (Exception e) {

        }
    }




    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row is moved through the helper before the selection is recorded.
        if(listViewClickCenterUtil!=null){
            listViewClickCenterUtil.changeTextLocation(listView,position);
        }
        mPosition = position;
        // Rows are redrawn after mPosition takes the tapped index.
        adapter.notifyDataSetChanged();
        // When data is held, the tapped item is shown directly. If nothing has loaded, the fetch
        // is repeated, and onSuccess will then show the item at the newly set mPosition.
        if (productBean != null && productBean.data != null && productBean.data.get(mPosition) != null) {
            setData(productBean.data.get(mPosition));
        } else if (diggerPresenter != null) {
            // 重新拉取一下数据
            diggerPresenter.getClassifyDiggerData(2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 重新拉取一下数据
        if (productBean == null && diggerPresenter != null) {
            // Runs only while no response has been stored. Because onResume follows onCreateView,
            // the first resume can send a second request before the first one answers.
            diggerPresenter.getClassifyDiggerData(2);
        }
    }

    /**
     * Replaces the left list and then shows the item at the remembered mPosition. productBean must
     * be non-null; an mPosition beyond data falls back to the first item. A null or empty data
     * list skips the panel.
     */
    @Override
    public void onSuccess(ProductBean productBean) {
        // Clearing before addAllData replaces the old rows rather than appending to them.
        if(adapter!=null){
            adapter.clear();
            adapter.addAllData(productBean.data);
        }
        this.productBean = productBean;
        if (productBean.data != null && !productBean.data.isEmpty()) {
            // Example: mPosition 5, left from a longer list or from another instance, against 3
            // new items resets to 0, and the first item is shown.
            if (mPosition >= productBean.data.size()) {
                mPosition = 0;
            }
            setData(this.productBean.data.get(mPosition));
        }
    }

    @Override
    public void onFail(String message) {
        // Only a toast is shown. productBean keeps its previous value, so if it is still null, the
        // next resume or row tap fetches again.
        ToastUtil.showShortToast(message);
    }


    @Override
    public void onDetach() {
        super.onDetach();

        try {
            // After detaching, the support Fragment's private child fragment manager field is set
            // to null through reflection. If the field name does not exist in the library in use
            // or access is refused, the exception is swallowed and nothing changes.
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
