/*
 * A bottom popup that shows either brand rows (chooseType 1) or model rows (any other value) from
 * the lists given to the four-argument constructor, with one row checked at a time. setChooseType
 * marks earlier choices before the popup is shown. Each row tap moves the check mark, stores that
 * position and reports both the brand and the model positions to OnComfimClick, leaving the popup
 * open. Dismissing through dismiss() also notifies OnDismisListen.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseBrndPopup extends BottomPopupView {

    private ImageView close_pop;
    private RecyclerView coupon_list;
    private LinearLayout layout_out, ll_empty;


    public ChooseBrndPopup(Context context) {
        super(context);
    }

    /**
     * Starting with empty lists means the one-argument constructor leaves them non-null; with
     * chooseType left at 0, that popup shows an empty model list.
     */
    List<ComponyBean.DataBean.BrandListBean> brand_listBean = new ArrayList<>();
    List<ComponyBean.DataBean.CompanyChoiceBean.ExcavatorListBean> excavator_listBean = new ArrayList<>();
    private int chooseType = 0;

    public ChooseBrndPopup(Context context, List<ComponyBean.DataBean.BrandListBean> brand_listBean,
                           List<ComponyBean.DataBean.CompanyChoiceBean.ExcavatorListBean> excavator_listBean, int chooseType) {
        super(context);
        this.brand_listBean = brand_listBean;
        this.excavator_listBean = excavator_listBean;
        this.chooseType = chooseType;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        coupon_list = findViewById(R.id.coupon_list);
        layout_out = findViewById(R.id.layout_out);
        ll_empty = findViewById(R.id.ll_empty);

        TextView title = findViewById(R.id.title_pop);
        title.setText(chooseType == 1 ? "选择品牌" : "选择机型");


        // Width matches the window. Height is 40dp per row, so 4 rows give 160dp. More than six
        // brands get half the window height; more than six models keep the layout's own height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout_out.getLayoutParams();
        params.width = DisplayUtil.getWindowWidth(getContext());

        if (chooseType == 1) {
            if (brand_listBean.size() > 6) {
                params.height = (int) (DisplayUtil.getWindowHight(getContext()) * 0.5);
                layout_out.setLayoutParams(params);
            } else {
                params.height = DisplayUtil.dip2px(getContext(), 40) * brand_listBean.size();
                layout_out.setLayoutParams(params);
            }
        } else {
            if (excavator_listBean.size() > 6) {
                layout_out.setLayoutParams(params);
            } else {
                params.height = DisplayUtil.dip2px(getContext(), 40) * excavator_listBean.size();
                layout_out.setLayoutParams(params);
            }
        }


        // Only the adapter for the current chooseType is created; the other field stays null.
        if (chooseType == 1) {
            couPonAdapter = new CouPonAdapter(getContext(), new ArrayList<>());
            coupon_list.setAdapter(couPonAdapter);
            coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
            couPonAdapter.addAllData(brand_listBean);
            couPonAdapter.notifyDataSetChanged();
        } else {
            drivceAdapter = new DrivceAdapter(getContext(), new ArrayList<>());
            coupon_list.setAdapter(drivceAdapter);
            coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
            drivceAdapter.addAllData(excavator_listBean);
            drivceAdapter.notifyDataSetChanged();
        }

        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isNoDismiss = true;
                dismiss();
            }
        });


    }

    private boolean isNoDismiss;
    private DrivceAdapter drivceAdapter;
    private CouPonAdapter couPonAdapter;

    private int selectBrandPosition, selectDivicePosition;

    /**
     * Positions are stored even when negative and are later reported by row taps; e.g.
     * setChooseType(-1, 2) checks model 2 and reports brand -1 until a brand is tapped. A
     * non-negative position past the end of its list throws IndexOutOfBoundsException. Call this
     * before the popup is shown so rows bind with the right flags.
     */
    public void setChooseType(int brandPosition, int devicePosition) {
        selectDivicePosition = devicePosition;
        selectBrandPosition = brandPosition;
        if (brandPosition > -1) {
            for (int i = 0; i < brand_listBean.size(); i++) {
                brand_listBean.get(i).isCheck = false;
            }
            brand_listBean.get(brandPosition).isCheck = true;
        }
        if (devicePosition > -1) {
            for (int i = 0; i < excavator_listBean.size(); i++) {
                excavator_listBean.get(i).isCheck = false;
            }
            excavator_listBean.get(devicePosition).isCheck = true;
        }

    }

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    /**
     * Called with the positions as they stand after a tap; the list not tapped reports whatever
     * setChooseType stored, or 0 if it was never called.
     */
    public interface OnComfimClick {
        void onClick(int oldBrandPosition, int oldDividePosition);
    }

    /**
     * The listener runs after the base dismissal, for any close that goes through this method,
     * such as the close button.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onDismisListen != null) {
            onDismisListen.dismiss();
        }
    }

    public interface OnDismisListen {
        void dismiss();
    }

    OnDismisListen onDismisListen;

    public void setOnDismissListen(OnDismisListen listen) {
        this.onDismisListen = listen;
    }

    OnComfimClick onComfimClick;

    /**
     * Brand rows show the name, a check mark only for the flagged item, and the highlight colour
     * for that item.
     */
    public class CouPonAdapter extends BaseRecyclerAdapter<ComponyBean.DataBean.BrandListBean> {

        public CouPonAdapter(Context context, List<ComponyBean.DataBean.BrandListBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, ComponyBean.DataBean.BrandListBean item) {
            holder.setText(R.id.brand_name, item.brand_name);
            holder.setVisible(R.id.is_select, item.isCheck ? View.VISIBLE : View.GONE);
            holder.setTextColor(R.id.brand_name, item.isCheck ? ContextCompat.getColor(mContext, R.color.color_008DCE) : ContextCompat.getColor(mContext, R.color.color_3));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every flag, flags this row, redraws and reports at once, without
                    // closing the popup.
                    for (int i = 0; i < getAllData().size(); i++) {
                        getAllData().get(i).isCheck = false;
                    }
                    item.isCheck = true;
                    notifyDataSetChanged();
                    selectBrandPosition = position;
                    if (onComfimClick != null) {
                        onComfimClick.onClick(selectBrandPosition, selectDivicePosition);
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_brand;
        }
    }

    /**
     * Model rows use the same layout and tap behaviour as brand rows, but a tap updates
     * selectDivicePosition.
     */
    public class DrivceAdapter extends BaseRecyclerAdapter<ComponyBean.DataBean.CompanyChoiceBean.ExcavatorListBean> {

        public DrivceAdapter(Context context, List<ComponyBean.DataBean.CompanyChoiceBean.ExcavatorListBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, ComponyBean.DataBean.CompanyChoiceBean.ExcavatorListBean item) {
            holder.setText(R.id.brand_name, item.excavator_name);
            holder.setVisible(R.id.is_select, item.isCheck ? View.VISIBLE : View.GONE);
            holder.setTextColor(R.id.brand_name, item.isCheck ? ContextCompat.getColor(mContext, R.color.color_008DCE) : ContextCompat.getColor(mContext, R.color.color_3));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < getAllData().size(); i++) {
                        getAllData().get(i).isCheck = false;
                    }
                    item.isCheck = true;
                    notifyDataSetChanged();
                    selectDivicePosition = position;
                    if (onComfimClick != null) {
                        onComfimClick.onClick(selectBrandPosition, selectDivicePosition);
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_brand;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_brand_popup;
    }

    @Override
    public int getMinimumHeight() {
        // Half the window height, the same cap used for brand lists with more than six rows.
        return (int) (DisplayUtil.getWindowHight(getContext()) * 0.5);
    }
}
