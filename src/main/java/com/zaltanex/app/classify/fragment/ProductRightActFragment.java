/*
 * Shows one product category in the right-hand pane of ClassifyProductActivity and hands the
 * chosen subcategory back to that activity. The category arrives as a serialized ProductItemBean
 * in the arguments. onCreate reads it, and initView (called from onCreateView) uses it, so the
 * arguments must be set before the fragment is added. The top area shows either one banner image
 * or, when the category has ads, a paged ad strip with dot indicators. Below it a grid lists the
 * child categories, and tapping one sets a result on the host activity and finishes it.
 */
package com.zaltanex.app.classify.fragment;

import android.content.Context;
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
import com.zaltanex.app.classify.Indicator.HomePageTopIndicator;
import com.zaltanex.app.classify.adapter.ClassifyRightGridViewdapter;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.classify.view.ClassifyProductActivity;
import com.zaltanex.app.customview.ExpandableGridView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;

public class ProductRightActFragment extends Fragment{
    public static final String TAG ="ProductRightFragment";
    private ImageView   ivItem;
    private TextView    tvTitle;
    private ExpandableGridView   gvRight;
    /**
     * Category shown by this fragment, taken from the arguments in onCreate; initView reads its
     * banner, ads, alias name and children.
     */
    private ProductItemBean      itemBean;

    private ClassifyRightGridViewdapter rightGridViewdapter;
    private FrameLayout         fl_vp;
    private ViewPager           vpIcon;//当前分类的广告位
    private LinearLayout        dotHorizontal;//小白点

    /**
     * Host captured in onAttach; the grid click uses it to set the result and finish.
     */
    private ClassifyProductActivity classifyProductActivity;

    private boolean sIsScrolling = false;

    public ProductRightActFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ClassifyProductActivity, otherwise this cast throws
        // ClassCastException when the fragment is attached.
        classifyProductActivity = (ClassifyProductActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_right, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must hold a ProductItemBean under the key TAG; with no arguments this
        // line throws NullPointerException.
        itemBean = (ProductItemBean) getArguments().getSerializable(TAG);
    }

    private void initView(View view){
        ivItem   = (ImageView)view.findViewById(R.id.iv_item);
        tvTitle  = (TextView)view.findViewById(R.id.tv_title);
        gvRight  = (ExpandableGridView) view.findViewById(R.id.gv_right);
        fl_vp = view.findViewById(R.id.fl_vp);
        vpIcon = view.findViewById(R.id.vp_icon);
        dotHorizontal = view.findViewById(R.id.dot_horizontal);

        GlideHelper.showImageView(getContext(),  "https://img.example/" + itemBean.banner_img, ivItem );
        // With no ads the pager frame is hidden and the banner stays; otherwise the banner is
        // hidden and the ad list feeds the pager.
        if (itemBean.ad_list == null || itemBean.ad_list.size() == 0) {
            GlideHelper.showImageView(getContext(),  "https://img.example/" + itemBean.banner_img, ivItem );
            if (fl_vp!=null){
                fl_vp.setVisibility(View.GONE);
            }
        } else {
            ivItem.setVisibility(View.GONE);
            ViewpagerImageUrlAdapter adapterTop = new ViewpagerImageUrlAdapter(getActivity(), itemBean.ad_list);
            vpIcon.setAdapter(adapterTop);
            vpIcon.addOnPageChangeListener(new HomePageTopIndicator(getContext(), dotHorizontal, itemBean.ad_list==null?1:itemBean.ad_list.size()));
            // A single ad needs no page dots.
            if (itemBean.ad_list.size() == 1) {//代表只有一张广告图
                dotHorizontal.setVisibility(View.GONE);
            }
        }
        // The alias is framed by dashes, e.g. "Shoes" is shown as "—Shoes—".
        tvTitle.setText("—"+itemBean.cat_alias_name+"—");
        rightGridViewdapter = new ClassifyRightGridViewdapter(getActivity(),itemBean.children);
        gvRight.setAdapter(rightGridViewdapter);
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                intent.putExtra("type",2);
                // position indexes itemBean.children, the same list the grid adapter was built
                // from, so it matches the tapped cell.
                intent.putExtra("name",itemBean.children.get(position).cat_name);
                intent.putExtra("id",itemBean.children.get(position).wpbencode_id);
                if (classifyProductActivity == null) {
                    return;
                }
                // Result code 101 with type 2, name and id goes back to whichever caller started
                // the host activity for a result.
                classifyProductActivity.setResult(101,intent);
                classifyProductActivity.finish();
            }
        });

    }

}
