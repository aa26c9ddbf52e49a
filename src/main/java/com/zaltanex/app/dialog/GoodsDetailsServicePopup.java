/*
 * Shows a bottom popup listing service entries from GoodsNewGoodsBean items, in one of two display
 * modes chosen by the isGive flag passed to the constructor. initPopupContent sizes the list from
 * the window size, attaches CouPonAdapter over the given list and wires the close icon to dismiss.
 * The adapter reads the same isGive flag to decide which section of each row to show. setTitle can
 * be called on its own to fill the header text.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.productdetail.bean.GoodsNewGoodsBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsServicePopup extends BottomPopupView {

    /**
     * The constructor assigns the caller's list here, and the adapter is built over this same list
     * instance.
     */
    List<GoodsNewGoodsBean> service_listBean = new ArrayList<>();
    private TextView title_pop;
    private RecyclerView coupon_list;
    private CouPonAdapter couPonAdapter;
    private ImageView close_pop;
    /**
     * Fixed at construction; it decides both the list height and the row content.
     */
    private boolean isGive = false;
    OnDismisListen onDismisListen;
    OnComfimClick onComfimClick;

    public GoodsDetailsServicePopup(Context context, List<GoodsNewGoodsBean> service_listBean, boolean isGive) {
        super(context);
        this.service_listBean = service_listBean;
        this.isGive = isGive;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        coupon_list = findViewById(R.id.coupon_list);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) coupon_list.getLayoutParams();
        layoutParams.width = DisplayUtil.getWindowWidth(getContext());
        // Height is a fraction of the window height: with a 2000 px window the list gets 800 px
        // when isGive is true and 1400 px otherwise, while the width always spans the window.
        layoutParams.height = (int) (DisplayUtil.getWindowHight(getContext()) * (isGive ? 0.4 : 0.7));
        coupon_list.setLayoutParams(layoutParams);

        couPonAdapter = new CouPonAdapter(getContext(), service_listBean);
        coupon_list.setAdapter(couPonAdapter);
        // The divider decoration is added only in isGive mode, where rows show just a name.
        if (isGive){
            coupon_list.addItemDecoration(new ListItemDecoration(getContext()));
        }
        coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    public void setTitle(String title) {
        // The title view is looked up on every call rather than kept from initPopupContent.
        title_pop = findViewById(R.id.title_pop);
        title_pop.setText(title);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_service_shuoming_popup;
    }

    @Override
    public int getMinimumHeight() {
        // Half the window height, for example 1000 px for a 2000 px window.
        return (int) (DisplayUtil.getWindowHight(getContext()) * 0.5);
    }

    public void setOnDismissListen(OnDismisListen onDismisListen) {
        this.onDismisListen = onDismisListen;
    }

    public interface OnDismisListen {
        void dismiss();
    }

    public interface OnComfimClick {
        void onClick(int which, String reason, int pos);
    }

    public class CouPonAdapter extends BaseRecyclerAdapter<GoodsNewGoodsBean> {

        public CouPonAdapter(Context context, List<GoodsNewGoodsBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, GoodsNewGoodsBean item) {
            // In isGive mode only the tag name is shown, in the give section, and the service
            // section is hidden. Otherwise the service section shows the icon loaded from
            // icon_url, the remark and the tag name. Each bind sets the visibility of both
            // sections explicitly.
            if (isGive) {//展示提示信息
                holder.setVisible(R.id.baozhang_layout,View.GONE);
                holder.setVisible(R.id.is_give_layout,View.VISIBLE);
                holder.setText(R.id.give_name,item.tag_name);
            } else {
                holder.setVisible(R.id.baozhang_layout,View.VISIBLE);
                holder.setVisible(R.id.is_give_layout,View.GONE);
                GlideHelper.showImageView(mContext, item.icon_url, holder.getImageView(R.id.icon_url));
                holder.setText(R.id.remark,item.remark);
                holder.setText(R.id.tag_name,item.tag_name);
            }

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_service_shuoming;
        }
    }

}
