/*
 * Attaches a sort and filter menu to an anchor view. The menu has an in-stock-only toggle plus
 * high-to-low and low-to-high price rows. The caller sets stock, sort and order before showing it,
 * and initPopupContent highlights the current state from those values. Each tap changes exactly
 * one setting, reports only that setting through OnGoodPopClick, and then dismisses the popup. The
 * fields keep the tapped state for as long as the same instance is reused.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.zaltanex.app.R;

public class GoodListPopup extends AttachPopupView {
    private LinearLayout only_youhuo, Fromhightolow, Fromlowtohigh;
    private TextView only_youhuo_tv, Fromhightolow_tv, Fromlowtohigh_tc;
    private ImageView one_img, two_img, three_img;
    /**
     * These hold the current filter state and are changed in place by the click handlers. stock
     * must be non-null when the content initialises, because it is compared with stock.equals.
     */
    private String stock, sort, order;
    OnGoodPopClick onGoodPopClick;

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public GoodListPopup(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        only_youhuo = findViewById(R.id.only_youhuo);
        only_youhuo_tv = findViewById(R.id.only_youhuo_tv);
        Fromhightolow = findViewById(R.id.Fromhightolow);
        Fromhightolow_tv = findViewById(R.id.Fromhightolow_tv);
        Fromlowtohigh = findViewById(R.id.Fromlowtohigh);
        Fromlowtohigh_tc = findViewById(R.id.Fromlowtohigh_tc);
        one_img = findViewById(R.id.one_img);
        two_img = findViewById(R.id.two_img);
        three_img = findViewById(R.id.three_img);
        // Only the highlighted states are styled here. Unselected rows keep the colours and
        // visibility from goods_list_popup.
        if (stock.equals("1")) {
            only_youhuo_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008DCE));
            one_img.setVisibility(View.VISIBLE);
        }
        // The price rows are marked only when sort is "shop_price". In that case "asc" highlights
        // low-to-high with three_img, "desc" highlights high-to-low with two_img, and any other
        // order leaves both rows as laid out.
        if ("shop_price".equals(sort)) {
            if ("asc".equals(order)) {
                Fromlowtohigh_tc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008DCE));
                Fromhightolow_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3));
                three_img.setVisibility(View.VISIBLE);
                two_img.setVisibility(View.GONE);
            } else if ("desc".equals(order)) {
                Fromhightolow_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008DCE));
                Fromlowtohigh_tc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3));
                two_img.setVisibility(View.VISIBLE);
                three_img.setVisibility(View.GONE);
            }
        }
        only_youhuo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between "1" and "0", and any value other than "1" becomes "1". Turning
                // it off uses INVISIBLE rather than GONE, so the check icon still takes up its
                // space.
                if ("1".equals(stock)) {
                    only_youhuo_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6));
                    one_img.setVisibility(View.INVISIBLE);
                    stock = "0";
                } else {
                    only_youhuo_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008DCE));
                    one_img.setVisibility(View.VISIBLE);
                    stock = "1";
                }
                if (onGoodPopClick != null){
                    onGoodPopClick.getClickStock(stock);
                }
                // Each tap closes the menu right after reporting, so a single opening allows only
                // one change.
                dismiss();
            }
        });
        Fromhightolow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on desc clears order to "" and unmarks both rows. Any other
                // order, "" included, switches to desc.
                if ("desc".equals(order)) {
                    two_img.setVisibility(View.GONE);
                    three_img.setVisibility(View.GONE);
                    Fromhightolow_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3));
                    Fromlowtohigh_tc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3));
                    order = "";
                } else {
                    // This handler does not look at sort. With sort "sales" and order "desc", a
                    // tap still clears order to "" and reports "".
                    order = "desc";
                    Fromhightolow_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008DCE));
                    Fromlowtohigh_tc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3));
                    two_img.setVisibility(View.VISIBLE);
                    three_img.setVisibility(View.GONE);
                }
                if (onGoodPopClick != null){
                    onGoodPopClick.getOrder(order);
                }
                dismiss();
            }
        });
        Fromlowtohigh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping asc again while sorted by shop_price clears it. Any other order, ""
                // included, switches to asc.
                if ("asc".equals(order) && "shop_price".equals(sort)) {
                    two_img.setVisibility(View.GONE);
                    three_img.setVisibility(View.GONE);
                    Fromhightolow_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3));
                    Fromlowtohigh_tc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3));
                    order = "";
                } else {
                    // This branch also runs when order is already "asc" but sort is not
                    // "shop_price". In that case order stays "asc" and "asc" is reported again
                    // instead of being cleared.
                    order = "asc";
                    Fromlowtohigh_tc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008DCE));
                    Fromhightolow_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3));
                    three_img.setVisibility(View.VISIBLE);
                    two_img.setVisibility(View.GONE);
                }
                if (onGoodPopClick != null){
                    onGoodPopClick.getOrder(order);
                }
                dismiss();
            }
        });
    }

    public void setOnGoodsPopClick(OnGoodPopClick onGoodPopClick) {
        this.onGoodPopClick = onGoodPopClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.goods_list_popup;
    }

    /**
     * stock is "1" or "0". order is "asc", "desc" or "".
     */
    public interface OnGoodPopClick{
        /**
         * Receives the stock value after the toggle, e.g. "0" after tapping while stock was "1".
         */
        void getClickStock(String stock);
        /**
         * Receives the new order after a price-row tap. sort itself is never reported back.
         */
        void getOrder(String order);
    }
}
