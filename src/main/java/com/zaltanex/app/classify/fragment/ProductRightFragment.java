/*
 * Shows one product category in a right-hand pane and opens the product screen for a tapped
 * subcategory. The category comes as a serialized ProductItemBean in the arguments, read in
 * onCreate. onCreateView inflates and fills the layout only once and returns the same cached view
 * on later calls, so the banner, ad pager and grid keep their state when the view is requested
 * again. The top shows a banner image or, when ads exist, a paged ad strip with dots, and the grid
 * below lists the child categories. Tapping a child starts the product screen through
 * IntentManager with the child's name and id and the current search keyword.
 */
package com.zaltanex.app.classify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.classify.Indicator.HomePageTopIndicator;
import com.zaltanex.app.classify.adapter.ClassifyRightGridViewdapter;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.customview.ExpandableGridView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.intentmanager.IntentManager;

public class ProductRightFragment extends Fragment {
    public static final String TAG = "ProductRightFragment";
    private ImageView ivItem;
    private TextView tvTitle;
    private ExpandableGridView gvRight;
    private FrameLayout fl_vp;
    private ViewPager           vpIcon;//当前分类的广告位
    private LinearLayout        dotHorizontal;//小白点
    /**
     * Root view kept across onCreateView calls so the layout is inflated and bound only once per
     * fragment instance.
     */
    private View view;
    private ClassifyRightGridViewdapter rightGridViewdapter;
    private ProductItemBean itemBean;

    private boolean sIsScrolling = false;

    public ProductRightFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so the cached view is removed from its old container
        // before being returned. Adding it again while still attached would throw
        // IllegalStateException.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_product_right, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("ProductRightFragment------------onResume");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a ProductItemBean under TAG; initView relies on it being
        // non-null.
        itemBean = (ProductItemBean) getArguments().getSerializable(TAG);
    }

    private void initView(View view) {
        ivItem = (ImageView) view.findViewById(R.id.iv_item);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        gvRight = (ExpandableGridView) view.findViewById(R.id.gv_right);
        fl_vp = view.findViewById(R.id.fl_vp);
        vpIcon = view.findViewById(R.id.vp_icon);
        dotHorizontal = view.findViewById(R.id.dot_horizontal);

        GlideHelper.showImageView(getActivity(), "https://img.example/" + itemBean.banner_img, ivItem, R.drawable.no_image_adver);
        // With no ads, keep the banner and hide the pager frame. With ads, the banner is hidden
        // and the pager shows them, and the dots are hidden when there is a single ad.
        if (itemBean.ad_list == null || itemBean.ad_list.size() == 0) {
            GlideHelper.showImageView(getActivity(), "https://img.example/" + itemBean.banner_img, ivItem, R.drawable.no_image_adver);
            if (fl_vp != null) {
                fl_vp.setVisibility(View.GONE);
            }
        } else {
            ivItem.setVisibility(View.GONE);
            ViewpagerImageUrlAdapter adapterTop = new ViewpagerImageUrlAdapter(getActivity(), itemBean.ad_list);
            vpIcon.setAdapter(adapterTop);
            vpIcon.addOnPageChangeListener(new HomePageTopIndicator(getContext(), dotHorizontal, itemBean.ad_list == null ? 1 : itemBean.ad_list.size()));
            if (itemBean.ad_list.size() == 1) {//代表只有一张广告图
                dotHorizontal.setVisibility(View.GONE);
            }
        }
        // An alias of "Shoes" is displayed as "—Shoes—".
        tvTitle.setText("—" + itemBean.cat_alias_name + "—");
        rightGridViewdapter = new ClassifyRightGridViewdapter(getActivity(), itemBean.children);
        gvRight.setAdapter(rightGridViewdapter);
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                intent.putExtra("name", itemBean.children.get(position).cat_name);
                intent.putExtra("id", itemBean.children.get(position).wpbencode_id);
                // Constants.productScreenKeyWord is read when the tap happens, so the value
                // current at that moment is sent.
                intent.putExtra("keyword", Constants.productScreenKeyWord);
                IntentManager.jumpToProductScreenActivity(getActivity(), intent);
            }
        });

    }
}
