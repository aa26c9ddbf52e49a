/*
 * Renders one category's detail pane from the ProductItemBean passed in its arguments. The pane
 * has a banner image or an ad ViewPager with a dot indicator, a title, and a vertical list of
 * child groups, each holding a three-column grid of entries. onCreate reads the arguments, so the
 * fragment must be created with a Bundle holding TAG. onCreateView inflates once and reuses the
 * cached view after that. Tapping a group's look-more control or a grid entry opens the product
 * screen through IntentManager, passing that entry's name and id and the selectPosition read from
 * the arguments.
 */
package com.zaltanex.app.classify.fragment.newfrg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.classify.Indicator.HomePageTopIndicator;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.classify.bean.ProductItemChildrenBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类-产品-右边内容
 */
public class DiggerRightFragment extends Fragment {
    public static final String TAG = "DiggerRightFragment";

    private RecyclerView list_right;
    private ProductItemBean itemBean;
    private ListAdapter adapter;
    private ImageView ivItem;
    private TextView tvTitle;//title
    private FrameLayout fl_vp;

    private ViewPager vpIcon;
    private LinearLayout dotHorizontal;

    private boolean sIsScrolling = false;
    /**
     * Root view kept after the first inflate, so later onCreateView calls reuse it instead of
     * rebuilding the content.
     */
    private View view;
    /**
     * onCreate overwrites this with the argument value, which is 0 when the key is absent, so -1
     * never reaches an intent.
     */
    private int selectPosition = -1;
    /**
     * This is 0 unless the caller put TAG_ITEM; AccessoryFragment passes 1. Only the look-more
     * intent forwards it, as chooiceProduct.
     */
    private int classifyDefaultItem;
    public static final String TAG_ITEM = "ITEM";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still be attached to an earlier container. It is detached first
        // because a View can have only one parent, and initView is not run again, so the bound
        // data stays.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        View view = inflater.inflate(R.layout.fragment_product_right, container, false);
        initView(view);
        this.view = view;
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
        Bundle bundle = getArguments();
        // getArguments() is dereferenced directly, so creating this fragment without arguments
        // throws here.
        itemBean = (ProductItemBean) bundle.getSerializable(TAG);
        selectPosition = bundle.getInt("selectPosition");
        classifyDefaultItem = bundle.getInt(TAG_ITEM, 0);
    }

    private void initView(View view) {
        ivItem = (ImageView) view.findViewById(R.id.iv_item);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        fl_vp = (FrameLayout) view.findViewById(R.id.fl_vp);
        vpIcon = (ViewPager) view.findViewById(R.id.vp_icon);
        dotHorizontal = (LinearLayout) view.findViewById(R.id.dot_horizontal);
        list_right = (RecyclerView) view.findViewById(R.id.list_right);

        setAdapter();


        GlideHelper.showImageView(getActivity(),"https://ossalbum.zaltanex.com/" + itemBean.banner_img,ivItem,R.drawable.no_image_adver);
        // With no ads, the single banner is used and the pager frame is hidden. Otherwise the
        // banner view is hidden and the ads page through the ViewPager.
        if (itemBean.ad_list == null || itemBean.ad_list.size() == 0) {
            GlideHelper.showImageView(getActivity(),"https://ossalbum.zaltanex.com/" + itemBean.banner_img,ivItem,R.drawable.no_image_adver);
            if (fl_vp != null) {
                fl_vp.setVisibility(View.GONE);
            }
        } else {
            ivItem.setVisibility(View.GONE);
            ViewpagerImageUrlAdapter adapter = new ViewpagerImageUrlAdapter(getActivity(),
                    itemBean.ad_list);
            vpIcon.setAdapter(adapter);
            // The indicator listens to page changes and is given the dot container and the ad
            // count. With exactly one ad the dot row is hidden below.
            vpIcon.addOnPageChangeListener(new HomePageTopIndicator(getContext(), dotHorizontal,
                    itemBean.ad_list == null ? 1 : itemBean.ad_list.size()));
            if (itemBean.ad_list.size() == 1) {
                dotHorizontal.setVisibility(View.GONE);
            }
        }

        // The adapter starts from the empty list made in setAdapter; clearing first leaves only
        // this item's children.
        adapter.getAllData().clear();
        adapter.addAllData(itemBean.children);

        // Alias name framed by dashes; for example, an alias X shows as —X—.
        tvTitle.setText("—" + itemBean.cat_alias_name + "—");
    }


    private void setAdapter() {
        // Vertical list of groups. Each row gets its own grid adapter later, in bindData.
        adapter = new ListAdapter(getContext(), new ArrayList<ProductItemChildrenBean>());
        list_right.setLayoutManager(new LinearLayoutManager(getContext()));
        list_right.setAdapter(adapter);
    }


    public class ListAdapter extends BaseRecyclerAdapter<ProductItemChildrenBean> {

        public ListAdapter(Context context, List<ProductItemChildrenBean> list) {
            super(context, list);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_right_menu;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, ProductItemChildrenBean item) {

            holder.setText(R.id.category_label, item.category_label);
            // Nested RecyclerView inside the row. It gets a fresh three-column grid adapter on
            // every bind, so a recycled row always shows the current group's children.
            RecyclerView view = (RecyclerView) holder.getView(R.id.gv_right);

            holder.setClickListener(R.id.look_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Group-level jump that passes the group's category_label_id and
                    // classifyDefaultItem. Entry taps instead pass wpbencode_id under "id" and
                    // leave out chooiceProduct. Both use type 2 and
                    // Constants.productScreenKeyWord.
                    Intent intent = new Intent();
                        intent.putExtra("type",2);
                        intent.putExtra("selectPosition",selectPosition);
                         intent.putExtra("name",item.category_label);
                        intent.putExtras(new Bundle());
                        intent.putExtra("category_label_id",item.category_label_id);
                        intent.putExtra("keyword", Constants.productScreenKeyWord);
                        intent.putExtra("chooiceProduct",classifyDefaultItem);
                    IntentManager.jumpToProductScreenActivity(DiggerRightFragment.this.getActivity(), intent);
                }
            });

            ItemAdapter adapter = new ItemAdapter(DiggerRightFragment.this.getActivity(),item.children);
            view.setLayoutManager(new GridLayoutManager(DiggerRightFragment.this.getContext(), 3));
            view.setAdapter(adapter);
        }
    }

    public class ItemAdapter extends BaseRecyclerAdapter<ProductItemChildrenBean> {

        public ItemAdapter(Context context, List<ProductItemChildrenBean> list) {
            super(context, list);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_classify_right_gridview;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, ProductItemChildrenBean item) {
            // The icon path is appended to a fixed image base. The name goes through string
            // concatenation, so setText always gets a non-null String.
            GlideHelper.showImageView(DiggerRightFragment.this.getContext(),"https://ossalbum.zaltanex.com/" + mData.get(position).touch_icon, holder.getImageView(R.id.grid_icon));
            holder.setText(R.id.grid_name,""+ mData.get(position).cat_name);

            holder.setClickListener(R.id.click_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entry-level jump to the product screen, keyed by this entry's wpbencode_id
                    // and name.
                    Intent intent = new Intent();
                        intent.putExtra("type",2);
                        intent.putExtra("selectPosition",selectPosition);
                        intent.putExtra("name",item.cat_name);
                        intent.putExtras(new Bundle());
                        intent.putExtra("id",item.wpbencode_id);
                        intent.putExtra("keyword", Constants.productScreenKeyWord);
                    IntentManager.jumpToProductScreenActivity(DiggerRightFragment.this.getActivity(), intent);
                }
            });
        }


    }

}
