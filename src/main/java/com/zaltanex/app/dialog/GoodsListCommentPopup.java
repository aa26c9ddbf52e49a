/*
 * Builds a bottom filter popup with three groups of two options each, shown as three-column grids.
 * The first group allows several picks, while the invoice and price groups allow one. Each option
 * is a GoodsNewGoodsBean whose select flag is flipped by ChooseOptionAdapter clicks and read back
 * by the confirm button. Confirm turns those flags into sort, order, stock, free-shipping and
 * invoice codes for the OnGoodPopClick listener. Reset clears every flag and redraws all three
 * grids. The option lists are fields, so selections survive a rerun of initPopupContent.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.productdetail.bean.GoodsNewGoodsBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GoodsListCommentPopup extends BottomPopupView {
    ImageView close_pop;
    TextView reset_btn;
    TextView confim_btn;
    FrameLayout order_pop_view;
    private RecyclerView list;
    private RecyclerView InvoiceType;
    private RecyclerView price_list;
    /**
     * initPopupContent fills each of these with exactly two entries, and the confirm handler reads
     * indexes 0 and 1 of each list, so it depends on that size.
     */
    private List<GoodsNewGoodsBean> optionListOne = new ArrayList<>();
    private List<GoodsNewGoodsBean> optionListTwo = new ArrayList<>();
    private List<GoodsNewGoodsBean> optionListThree = new ArrayList<>();
    private int selectPosition_one = -1;
    private int selectPosition_two = -1;
    private int selectPosition_three = -1;
    OnGoodPopClick onGoodPopClick;
    private boolean isShowFaPiao = false;

    public GoodsListCommentPopup(Context context, boolean isShowFaPiao) {
        super(context);
        this.isShowFaPiao = isShowFaPiao;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.goods_search_popup;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        order_pop_view = findViewById(R.id.order_pop_view);
        reset_btn = findViewById(R.id.reset_btn);
        confim_btn = findViewById(R.id.confim_btn);
        list = findViewById(R.id.list);
        InvoiceType = findViewById(R.id.InvoiceType);
        price_list = findViewById(R.id.price_list);
        // When isShowFaPiao is false the invoice header and list are hidden, but confirm still
        // reads the invoice options.
        findViewById(R.id.invoice_tv).setVisibility(isShowFaPiao ? View.VISIBLE:View.GONE);
        findViewById(R.id.invoice_list).setVisibility(isShowFaPiao ? View.VISIBLE:View.GONE);
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confim_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invoice code is "2" if the first invoice option is selected, "1" if the second
                // is, and "-1" if neither is; the first option is checked first.
                String invoice_type ="";
                if (optionListTwo.get(0).select) {
                    invoice_type = "2";//增值税专票
                } else if (optionListTwo.get(1).select) {
                    invoice_type = "1";//增值税普票
                }else {
                    invoice_type = "-1";
                }

                // "1" when the second option of the first group is selected, otherwise "0".
                String stock = optionListOne.get(1).select?"1":"0";

                String sort = "", order = "";
                // With no price option selected, sort is "goods_sn" and order is empty. The first
                // option gives shop_price asc, and the second check below overrides this to
                // shop_price desc. Because the price group is single-select, at most one of the
                // two is set.
                if (optionListThree.get(0).select) {//价格从低到高
                    order = "asc";
                    sort = "shop_price";
                } else {
                    sort = "goods_sn";
                    order = "";
                }

                if (optionListThree.get(1).select) {//价格从高到低

                    order = "desc";
                    sort = "shop_price";
                }
                // With no listener set, the click neither reports the filters nor dismisses the
                // popup.
                if (onGoodPopClick != null){
                    // freeInsurance is "1" when the first option of group one is selected,
                    // otherwise "-1". Example: selecting only that option plus the second price
                    // option gives sort "shop_price", order "desc", stock "0", freeInsurance "1"
                    // and invoice "-1".
                    onGoodPopClick.getClickStock(sort,order,stock,optionListOne.get(0).select?"1":"-1",invoice_type);
                    dismiss();
                }
            }
        });

        reset_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all three groups. Each reset call also refreshes all three grids, so the
                // redraw happens three times. Reset neither dismisses the popup nor notifies the
                // listener.
                reset(optionListOne);
                reset(optionListTwo);
                reset(optionListThree);
            }
        });

        // A list is filled only when empty, so running initPopupContent again keeps the existing
        // entries and their select flags instead of appending duplicates.
        if (optionListOne.size() == 0) {
            optionListOne.clear();
            optionListOne.add(new GoodsNewGoodsBean("包邮"));
            optionListOne.add(new GoodsNewGoodsBean("有货"));
        }
        if (optionListTwo.size() == 0) {
            optionListTwo.clear();
            optionListTwo.add(new GoodsNewGoodsBean("增值税专票"));
            optionListTwo.add(new GoodsNewGoodsBean("增值税普票"));
        }
        if (optionListThree.size() == 0) {
            optionListThree.clear();
            optionListThree.add(new GoodsNewGoodsBean("价格从低到高"));
            optionListThree.add(new GoodsNewGoodsBean("价格从高到低"));
        }

        // true makes the first group multi-select; the other two adapters get false.
        ChooseOptionAdapter chooseOptionAdapter = new ChooseOptionAdapter(getContext(), optionListOne, true);
        list.setAdapter(chooseOptionAdapter);
        //初始化GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        list.setLayoutManager(gridLayoutManager);
        // The count check stops a second 10 dp spacing decoration from being stacked on the same
        // grid when the content is set up again.
        if (list.getItemDecorationCount() == 0) {
            //给RecycleView添加itemDeCoration
            GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(3, DisplayUtil.dip2px(getContext(), 10), false);
            list.addItemDecoration(spacingItemDecoration);
        }

        ChooseOptionAdapter chooseOptionAdapterTwo = new ChooseOptionAdapter(getContext(), optionListTwo, false);
        InvoiceType.setAdapter(chooseOptionAdapterTwo);
        //初始化GridLayoutManager
        GridLayoutManager gridLayoutManagerTwo = new GridLayoutManager(getContext(), 3);
        InvoiceType.setLayoutManager(gridLayoutManagerTwo);
        if (InvoiceType.getItemDecorationCount() == 0) {
            //给RecycleView添加itemDeCoration
            GridSpacingItemDecoration spacingItemDecorationTwo = new GridSpacingItemDecoration(3, DisplayUtil.dip2px(getContext(), 10), false);
            InvoiceType.addItemDecoration(spacingItemDecorationTwo);
        }

        ChooseOptionAdapter chooseOptionAdapterThree = new ChooseOptionAdapter(getContext(), optionListThree, false);
        price_list.setAdapter(chooseOptionAdapterThree);
        //初始化GridLayoutManager
        GridLayoutManager gridLayoutManagerThree = new GridLayoutManager(getContext(), 3);
        price_list.setLayoutManager(gridLayoutManagerThree);
        if (price_list.getItemDecorationCount() == 0) {
            //给RecycleView添加itemDeCoration
            GridSpacingItemDecoration spacingItemDecorationThree = new GridSpacingItemDecoration(3, DisplayUtil.dip2px(getContext(), 10), false);
            price_list.addItemDecoration(spacingItemDecorationThree);
        }


    }

    /**
     * Every call notifies all three grids, so all three RecyclerViews must already have adapters,
     * which initPopupContent sets.
     */
    private void reset(List<GoodsNewGoodsBean> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).select = false;
        }

        list.getAdapter().notifyDataSetChanged();
        InvoiceType.getAdapter().notifyDataSetChanged();
        price_list.getAdapter().notifyDataSetChanged();
    }

    public void setOnGoodsPopClick(OnGoodPopClick onGoodPopClick) {
        this.onGoodPopClick = onGoodPopClick;
    }

    public interface OnGoodPopClick {
        void getClickStock(String sort,String order,String stock, String freeInsurance,String invoiceType);
    }

    @Override
    public int getMinimumHeight() {
        // Uses screenhightPx from com.uuzuche.lib_zxing.DisplayUtil, not the app's own DisplayUtil
        // used elsewhere in this popup.
        return com.uuzuche.lib_zxing.DisplayUtil.screenhightPx;
    }

    public class ChooseOptionAdapter extends BaseRecyclerAdapter<GoodsNewGoodsBean> {
        /**
         * true lets several options stay selected; false keeps at most one.
         */
        boolean isSelectmultiple;

        public ChooseOptionAdapter(Context context, List<GoodsNewGoodsBean> data, boolean isSelectmultiple) {
            super(context, data);
            this.isSelectmultiple = isSelectmultiple;

        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, GoodsNewGoodsBean item) {
            holder.setText(R.id.select_option, item.tag_name);
            // Selected options get the highlighted background and color_008DCE text, and the
            // others get the default background and color_3.
            holder.setBackground(R.id.select_option, item.select ? R.drawable.order_search_select_bg : R.drawable.order_search_bg);
            holder.setTextColor(R.id.select_option, item.select ? ContextCompat.getColor(mContext, R.color.color_008DCE) :
                    ContextCompat.getColor(mContext, R.color.color_3));
            holder.setClickListener(R.id.select_option, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single-select clears every flag first and then toggles the tapped one.
                    // Because that flag was just cleared, tapping an already selected option
                    // leaves it selected, so only reset deselects in these groups. In multi-select
                    // mode the tap simply toggles.
                    if (!isSelectmultiple) {
                        for (int i = 0; i < getAllData().size(); i++) {
                            getAllData().get(i).select = false;
                        }
                    }
                    getAllData().get(position).select = !getAllData().get(position).select;
                    // Redraws the whole group because clearing may have changed rows other than
                    // the tapped one.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_option_layouot;
        }
    }


}
