/*
 * Shows one product's detail page as a RecyclerView list where the kind of each row depends only
 * on its position, not on its data. getItemViewType picks an enum ordinal, onCreateViewHolder
 * turns that ordinal into a holder, and onBindViewHolder dispatches on the holder's class to a
 * binding helper, always reading the DataBean at the same position in mDatas. Taps on the
 * favourite icon, coupon text, unit selector and evaluation summary are passed to a single
 * ViewClickListener; until setViewClickListener is called, those taps do nothing. The fold/unfold
 * drawables are loaded and sized once, in the constructor.
 */
package com.zaltanex.app.productdetail.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.customview.viewpager.LoopRecyclerViewPager;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.utils.WebViewUtil;

import java.util.List;

public class ProductDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as an AppCompatActivity rather than a plain Context because the evaluation row needs
     * its support FragmentManager for the pager adapter.
     */
    private AppCompatActivity context;
    /**
     * One entry per row, read by position; a null list gives an empty RecyclerView instead of an
     * exception.
     */
    private List<ProductDetailBean.DataBean> mDatas;
    private LayoutInflater mLayoutInflater;
    private ViewClickListener clickListener;
    private Drawable drawableUp;
    private Drawable drawableDown;

    public void setViewClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ViewClickListener {
        /**
         * Gets the clicked view, the row's bean and the holder, so the receiver can change the
         * public iv_collect and tv_collect views and read the Boolean tag stored on tv_collect.
         */
        public void setViewClickListener(View v, ProductDetailBean.DataBean data, RecyclerView.ViewHolder holder);

        public void selecteUnit();

        public void setLookEvaluate();

        void getCoupon(ProductDetailBean.DataBean goods);
    }

    public ProductDetailRecyclerAdapter(AppCompatActivity context, List<ProductDetailBean.DataBean> mDatas) {
        this.mDatas = mDatas;
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);
        // A Drawable with no bounds draws nothing, so each one is given its own minimum width and
        // height here.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is one of the ordinals returned by getItemViewType, so the comparison uses the
        // same enum.
        if (viewType == ITEM_TYPE.ITEM1.ordinal()) {
            return new Item1ViewHolder(mLayoutInflater.inflate(R.layout.item_product_detail_info_recycler, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM2.ordinal()) {
            // The description row is a WebView created in code, not inflated. It matches the
            // parent's width and wraps its content's height, so the row grows with the page.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            WebView webView = new WebView(parent.getContext());
            webView.setLayoutParams(params);
            return new Item2ViewHolder(webView);
        } else {
            // Every type other than ITEM1 and ITEM2 gets the evaluation layout.
            return new Item3ViewHolder(mLayoutInflater.inflate(R.layout.item_product_detail_evaluate_recycler, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class. Each branch binds the bean at this position.
        if (holder instanceof Item1ViewHolder) {
            setItem1ViewHolder(holder, mDatas.get(position));
        } else if (holder instanceof Item2ViewHolder) {
            // There is no null check on goods in this branch, so the bean at this position must
            // have goods set.
            WebViewUtil.setWebView(((Item2ViewHolder) holder).wv_detail, mDatas.get(position).goods.desc_mobile);
        } else if (holder instanceof Item3ViewHolder) {
            setItem3ViewHolder(holder, mDatas.get(position));
        }
    }

    // Position 0: product info, 1: description web page, rest: evaluations
    @Override
    public int getItemViewType(int position) {
        // With a list of 4 beans the rows are: info, web page, then two evaluation rows. A list of
        // 1 shows only the info card.
        switch (position) {
            case 0:
                return ITEM_TYPE.ITEM1.ordinal();
            case 1:
                return ITEM_TYPE.ITEM2.ordinal();
            default:
                return ITEM_TYPE.ITEM3.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Fills the product info card. If the bean has no goods, the method returns before binding
     * anything.
     */
    private void setItem1ViewHolder(final RecyclerView.ViewHolder viewHolder, final ProductDetailBean.DataBean dataBean) {
        if (dataBean.goods == null) {
            return;
        }
        Item1ViewHolder item1ViewHolder = (Item1ViewHolder) viewHolder;
        // A new image adapter is built on every bind, from the goods gallery list.
        item1ViewHolder.vp_icon.setAdapter(new ProductDetaiImageAdapter(context, dataBean.goods.goodsgallery));
        // The dots are hidden only when there is exactly one image. With a null gallery the dots
        // stay visible and the indicator is given a count of 1.
        if (dataBean.goods.goodsgallery != null && dataBean.goods.goodsgallery.size() == 1) {
            item1ViewHolder.dot_horizontal.setVisibility(View.GONE);
        } else {
            item1ViewHolder.dot_horizontal.setVisibility(View.VISIBLE);
            item1ViewHolder.vp_icon.addOnPageChangeListener(new PageIndicator(context, item1ViewHolder.dot_horizontal,
                    dataBean.goods.goodsgallery==null?1:dataBean.goods.goodsgallery.size()));
        }

        // Concatenating with "" turns the value into its String form before setText.
        item1ViewHolder.tv_name.setText("" + dataBean.goods.goods_name);
        // The favourite flag arrives as a string and only "1" counts as favourited. The Boolean
        // tag on tv_collect records that state for whoever handles the click.
        if ("1".equals(dataBean.goods.is_fav)) {
            item1ViewHolder.iv_collect.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.icon_product_like_fill));
            item1ViewHolder.tv_collect.setTextColor(context.getResources().getColor(R.color.color_EC5151));
            item1ViewHolder.tv_collect.setTag(true);
        } else {
            item1ViewHolder.tv_collect.setTextColor(context.getResources().getColor(R.color.color_3));
            item1ViewHolder.iv_collect.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.icon_product_like));
            item1ViewHolder.tv_collect.setTag(false);
        }

        item1ViewHolder.iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is passed along with the view and bean, so the listener can repaint
                // the favourite icon and text after toggling.
                if (clickListener != null)
                    clickListener.setViewClickListener(v, dataBean, (Item1ViewHolder) viewHolder);
            }
        });

        item1ViewHolder.tv_serial_number.setText("编号：" + dataBean.goods.goods_sn);
        item1ViewHolder.tv_model.setText("型号：" + dataBean.goods.goods_spec);
        item1ViewHolder.tv_new_price.setText("¥" + dataBean.goods.goods_price);
        item1ViewHolder.tv_old_price.setText("¥" + dataBean.goods.market_price);
        // setFlags replaces the paint flags, leaving only strike-through and anti-aliasing, so the
        // market price is drawn crossed out.
        item1ViewHolder.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        item1ViewHolder.tv_sales.setText("销量：" + dataBean.goods.sales_volume);
        item1ViewHolder.tv_inventory.setText("库存：" + dataBean.goods.goods_number);
        item1ViewHolder.tv_location.setText("" + dataBean.goods.city_name);
        item1ViewHolder.tv_goods_code.setText("商品编码：" + dataBean.goods.goods_sn);
        item1ViewHolder.tv_goods_name.setText("商品名称：" + dataBean.goods.goods_name);
        // A null brand shows empty text.
        item1ViewHolder.tv_brand.setText(dataBean.goods.brand_name == null ? "" : "" + dataBean.goods.brand_name);
        item1ViewHolder.tv_specification.setText("规        格：" + dataBean.goods.goods_spec);
        item1ViewHolder.tv_duiying_jian.setText("对应件号：" + dataBean.goods.goods_sn);
        item1ViewHolder.tv_danjia.setText("单        位：" + dataBean.goods.goods_unit);
        item1ViewHolder.tv_from.setText("产        地：" + dataBean.goods.origin_place);
        item1ViewHolder.tv_quality.setText("质        保：" + dataBean.goods.warranty);
        // With no coupons, null or empty, the coupon row is hidden. Otherwise the title shows the
        // count, for example 3 coupons give "领取优惠券(3)".
        if (dataBean.goods.coupons==null||dataBean.goods.coupons.size() == 0) {
            item1ViewHolder.ll_discount_coupon.setVisibility(View.GONE);
        }else {
            item1ViewHolder.tv_discount_coupon_title.setText("领取优惠券(" + dataBean.goods.coupons.size() + ")");
        }

        if(dataBean.goods.coupons!=null) {
            String str = "";
            // Coupon names are joined with no separator, so names "A" and "B" show as "AB".
            for (int i = 0; i < dataBean.goods.coupons.size(); i++) {
                str += dataBean.goods.coupons.get(i).cou_name;
            }
            item1ViewHolder.tv_discount_coupon_content.setText(str);
        }

        item1ViewHolder.tv_discount_coupon_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean goes to getCoupon, so the listener can read its coupons list.
                if (clickListener != null)
                    clickListener.getCoupon(dataBean);
            }
        });

        item1ViewHolder.tv_selecte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.selecteUnit();
            }
        });
        item1ViewHolder.tv_freight_info.setText("运费到付");
        // The unit selector starts at a quantity of 1 in the goods unit, for example "1" plus unit
        // "件" gives "1件".
        item1ViewHolder.tv_selecte.setText("1" + dataBean.goods.goods_unit);
        // Without comment_all the summary falls back to "100%" and "0" reviewers. An allReview of
        // 98 shows "98%".
        item1ViewHolder.tv_good_evaluate.setText(dataBean.comment_all == null ? "100%" : dataBean.comment_all.allReview+"%");
        item1ViewHolder.tv_evaluate_persion.setText(dataBean.comment_all == null ? "0" : dataBean.comment_all.allmen+"");
        item1ViewHolder.ll_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.setLookEvaluate();
            }
        });
    }

    /**
     * Binds an evaluation row: tab labels with counts, and a pager of filtered evaluation lists.
     * It returns early when commentCol is null. It also reads goods.wpbgoods_id, so goods must be
     * set as well.
     */
    private void setItem3ViewHolder(final RecyclerView.ViewHolder viewHolder, ProductDetailBean.DataBean dataBean) {
        if (dataBean.commentCol == null)
            return;
        // A new pager adapter is built on every bind, using the activity's support
        // FragmentManager.
        ProductEvaluateViewPagerAdapter viewPagerAdapter = new ProductEvaluateViewPagerAdapter(context.getSupportFragmentManager(),
                dataBean.goods.wpbgoods_id);
        Item3ViewHolder item3ViewHolder = (Item3ViewHolder) viewHolder;
        item3ViewHolder.vpContent.setAdapter(viewPagerAdapter);
        // Each tab label puts the category name on one line and its count on the next.
        item3ViewHolder.rbAll.setText("全部评价\n" + dataBean.commentCol.all_comment);
        item3ViewHolder.rbGood.setText("好评\n" + dataBean.commentCol.good_comment);
        item3ViewHolder.rbMedium.setText("中评\n" + dataBean.commentCol.in_comment);
        item3ViewHolder.rbBad.setText("差评\n" + dataBean.commentCol.rotten_comment);
        item3ViewHolder.rbPictures.setText("有图\n" + dataBean.commentCol.img_comment);
        item3ViewHolder.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each checked radio id to a page index from 0 to 4. This matches the order
                // in which the goods-id constructor of ProductEvaluateViewPagerAdapter adds its
                // five fragments. Ids not listed leave the page unchanged.
                switch (checkedId) {
                    case R.id.rb_all:
                        ((Item3ViewHolder) viewHolder).vpContent.setCurrentItem(0);
                        break;
                    case R.id.rb_good:
                        ((Item3ViewHolder) viewHolder).vpContent.setCurrentItem(1);
                        break;
                    case R.id.rb_medium:
                        ((Item3ViewHolder) viewHolder).vpContent.setCurrentItem(2);
                        break;
                    case R.id.rb_bad:
                        ((Item3ViewHolder) viewHolder).vpContent.setCurrentItem(3);
                        break;
                    case R.id.rb_pictures:
                        ((Item3ViewHolder) viewHolder).vpContent.setCurrentItem(4);
                        break;
                }
            }
        });
    }

    /**
     * Views of the info card. iv_collect and tv_collect are public so that a ViewClickListener
     * outside this class can update them.
     */
    public static class Item1ViewHolder extends RecyclerView.ViewHolder {
        ViewPager vp_icon;
        LinearLayout dot_horizontal;
        TextView tv_name;
        public ImageView iv_collect;
        public TextView tv_collect;
        TextView tv_serial_number;
        TextView tv_model;
        TextView tv_new_price;
        TextView tv_old_price;
        TextView tv_sales;
        TextView tv_inventory;
        TextView tv_location;
        TextView tv_goods_code;
        TextView tv_goods_name;
        TextView tv_brand;
        TextView tv_specification;
        TextView tv_duiying_jian;
        TextView tv_danjia;
        TextView tv_from;
        TextView tv_quality;
        LinearLayout ll_discount_coupon;
        TextView tv_discount_coupon_title;
        TextView tv_discount_coupon_content;
        TextView tv_freight_info;
        TextView tv_selecte;
        LinearLayout ll_evaluate;
        TextView tv_good_evaluate;
        TextView tv_evaluate_persion;

        public Item1ViewHolder(View view) {
            super(view);
            vp_icon=view.findViewById(R.id.vp_icon);
            dot_horizontal=view.findViewById(R.id.dot_horizontal);
            tv_name=view.findViewById(R.id.tv_name);
            iv_collect=view.findViewById(R.id.iv_collect);
            tv_collect=view.findViewById(R.id.tv_collect);

            tv_serial_number=view.findViewById(R.id.tv_serial_number);
            tv_new_price=view.findViewById(R.id.tv_new_price);
            tv_old_price=view.findViewById(R.id.tv_old_price);
            tv_sales=view.findViewById(R.id.tv_sales);
            tv_inventory=view.findViewById(R.id.tv_inventory);
            tv_location=view.findViewById(R.id.tv_location);

            tv_goods_code=view.findViewById(R.id.tv_goods_code);
            tv_goods_name=view.findViewById(R.id.tv_goods_name);
            tv_brand=view.findViewById(R.id.tv_brand);
            tv_specification=view.findViewById(R.id.tv_specification);
            tv_duiying_jian=view.findViewById(R.id.tv_duiying_jian);
            tv_danjia=view.findViewById(R.id.tv_danjia);
            tv_from=view.findViewById(R.id.tv_from);
            tv_quality=view.findViewById(R.id.tv_quality);

            ll_discount_coupon=view.findViewById(R.id.ll_discount_coupon);
            tv_discount_coupon_title=view.findViewById(R.id.tv_discount_coupon_title);

            tv_freight_info=view.findViewById(R.id.tv_freight_info);
            tv_selecte=view.findViewById(R.id.tv_selecte);

            ll_evaluate=view.findViewById(R.id.ll_evaluate);
            tv_good_evaluate=view.findViewById(R.id.tv_good_evaluate);
            tv_evaluate_persion=view.findViewById(R.id.tv_evaluate_persion);

        }
    }

    /**
     * The item view itself is the WebView, so there is no layout to search.
     */
    public static class Item2ViewHolder extends RecyclerView.ViewHolder {
        WebView wv_detail;

        public Item2ViewHolder(View itemView) {
            super(itemView);
            // onCreateViewHolder passes the WebView it created as itemView, so this cast holds for
            // holders made there.
            wv_detail = (WebView) itemView;
        }
    }

    /**
     * A radio group of five filter tabs that drives a pager of evaluation pages.
     */
    public static class Item3ViewHolder extends RecyclerView.ViewHolder {
        RadioGroup radiogroup;
        RadioButton rbAll;
        RadioButton rbGood;
        RadioButton rbMedium;
        RadioButton rbBad;
        RadioButton rbPictures;
        LoopRecyclerViewPager vpContent;

        public Item3ViewHolder(View itemView) {
            super(itemView);
            radiogroup = itemView.findViewById(R.id.radiogroup);
            rbAll = itemView.findViewById(R.id.rb_all);
            rbGood = itemView.findViewById(R.id.rb_good);
            rbMedium = itemView.findViewById(R.id.rb_medium);
            rbBad = itemView.findViewById(R.id.rb_bad);
            rbPictures = itemView.findViewById(R.id.rb_pictures);
            vpContent = itemView.findViewById(R.id.vp_content);
        }
    }

    /**
     * The ordinals 0, 1 and 2 are the view-type ints. Both getItemViewType and onCreateViewHolder
     * go through ordinal(), so reordering the constants changes the numbers but keeps them
     * consistent.
     */
    public enum ITEM_TYPE {
        ITEM1,
        ITEM2,
        ITEM3
    }
}
