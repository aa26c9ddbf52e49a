/*
 * Renders the detail panel for one ProductItemBean passed in through the arguments Bundle, with no
 * fetching of its own. onCreate reads the item and an int, then onCreateView inflates the layout
 * and initView fills the banner or pager, title and child grid a single time. A tap on a child
 * opens the product screen and forwards that int as chooiceProduct.
 */
package com.zaltanex.app.home.brandpavilion.fragment.classify;

import android.content.Intent;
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

public class DiggerRightFragment1 extends Fragment {
    public static final String TAG = "DiggerRightFragment1";
    /**
     * Arguments key for the int forwarded as chooiceProduct, which defaults to 0 when absent.
     */
    public static final String TAG_ITEM = "ITEM";
    private View view;
    private ProductItemBean itemBean;
    private ClassifyRightGridViewdapter rightGridViewdapter;
    private ImageView ivItem;
    private TextView tvTitle;
    private ExpandableGridView gvRight;
    private ViewPager vpIcon;
    private LinearLayout dotHorizontal;
    private boolean sIsScrolling = false;
    private FrameLayout fl_vp;
    private int classifyDefaultItem;

    public DiggerRightFragment1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_right, container, false);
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
        // Requires a non-null arguments Bundle. The item is read under a key equal to TAG's value,
        // and onCreate runs before onCreateView, so itemBean is set before initView reads it. A
        // missing item makes initView throw NullPointerException.
        itemBean = (ProductItemBean) getArguments().getSerializable("DiggerRightFragment1");
        classifyDefaultItem = getArguments().getInt(TAG_ITEM, 0);
    }

    private void initView(View view) {
        ivItem = (ImageView) view.findViewById(R.id.iv_item);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        gvRight = (ExpandableGridView) view.findViewById(R.id.gv_right);
        fl_vp = (FrameLayout) view.findViewById(R.id.fl_vp);
        vpIcon = (ViewPager) view.findViewById(R.id.vp_icon);
        dotHorizontal = (LinearLayout) view.findViewById(R.id.dot_horizontal);


        GlideHelper.showImageView(getActivity(), "https://ossalbum.zaltanex.com/" + itemBean.banner_img,
                ivItem, R.drawable.no_image_adver);

        // The panel is filled once per view, so no listeners or dots are cleared first. Without ad
        // images the pager frame is hidden. With them, the single image is hidden and the frame
        // keeps its layout visibility.
        if (itemBean.ad_list == null || itemBean.ad_list.size() == 0) {
            GlideHelper.showImageView(getActivity(), "https://ossalbum.zaltanex.com/" + itemBean.banner_img,
                    ivItem, R.drawable.no_image_adver);

            if (fl_vp != null) {
                fl_vp.setVisibility(View.GONE);
            }
        } else {

            ivItem.setVisibility(View.GONE);

            ViewpagerImageUrlAdapter viewpagerAdapter = new ViewpagerImageUrlAdapter(getActivity(), itemBean.ad_list);
            vpIcon.setAdapter(viewpagerAdapter);
            vpIcon.addOnPageChangeListener(new HomePageTopIndicator(getContext(), dotHorizontal, itemBean.ad_list == null ? 1 : itemBean.ad_list.size()));

            // 只有一页则不显示点
            if (itemBean.ad_list.size() == 1) {
                // Dots are only hidden here, never made visible, since each created view starts
                // from the layout's own state.
                dotHorizontal.setVisibility(View.GONE);
            }
        }
        // Dashes frame the alias, and a null alias shows as the word null.
        tvTitle.setText("—" + itemBean.cat_alias_name + "—");
        rightGridViewdapter = new ClassifyRightGridViewdapter(getActivity(), itemBean.children);
        gvRight.setAdapter(rightGridViewdapter);
        // Example: tapping the third child sends that child's cat_name and wpbencode_id, type 2,
        // the keyword constant and classifyDefaultItem read in onCreate.
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                intent.putExtra("name", itemBean.children.get(position).cat_name);
                intent.putExtra("id", itemBean.children.get(position).wpbencode_id);
                intent.putExtra("keyword", Constants.productScreenKeyWord);
                intent.putExtra("chooiceProduct", classifyDefaultItem);

                IntentManager.jumpToProductScreenActivity(getActivity(), intent);
            }
        });
    }
}
