/*
 * Bottom sheet for choosing a coupon or a red packet, with one tab per kind sharing a single
 * RecyclerView. The tab is picked by selectLine, which runs once with the constructor's type and
 * again from the radio group. Each call builds a fresh adapter over the matching list and switches
 * between the list and the empty view. Taps report (type, id, position) through OnComfimClick, and
 * the id field marks the entry in use with a select icon. The overridden dismiss only closes when
 * isNoDismiss is true, so each tap path sets that flag to decide whether the sheet stays open.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.productdetail.bean.OrderCouponsBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoosePreferenPopup extends BottomPopupView {

    private ImageView close_pop;
    private RecyclerView coupon_list;
    private LinearLayout layout_out;
    private RadioButton rb_1, rb_2;
    private LinearLayout one_line, two_line;
    private RadioGroup radiogroup;
    private LinearLayout ll_empty;
    private LinearLayout coupone_type;
    private LinearLayout choose_line;

    //二个数据源
    List<OrderCouponsBean> coupon_listBean = new ArrayList<>();
    /**
     * Both lists start empty, so the plain constructor shows empty states. The other constructors
     * replace them with the caller's lists, which must not be null because selectLine reads their
     * size.
     */
    List<CouPonListBean.DataBean> redbag_listBean = new ArrayList<>();

    //传入pop 正在使用的id ——  cou_id  red_id
    private String id = "";
    /**
     * 0 opens on the coupon tab and 1 on the red packet tab. Any other value leaves both
     * underlines hidden and the list as first set.
     */
    private int type = 0;
    /**
     * A value of 1 hides the tab bar and its line, and shows the claim button on unclaimed
     * coupons.
     */
    private int chooseType = 0;
    /**
     * When true, dismiss closes the sheet. When false, dismiss does nothing.
     */
    private boolean isNoDismiss;

    OnComfimClick onComfimClick;
    OnDismisListen onDismisListen;
    private CouPonAdapter couPonAdapter;
    private RedenVelopeAdapter redenVelopeAdapter;

    public ChoosePreferenPopup(Context context) {
        super(context);
    }

    /**
     * Coupon-only form: no red packets are given, id stays at its initial value, and type stays 0.
     */
    public ChoosePreferenPopup(Context context, List<OrderCouponsBean> coupon_listBean, int chooseType, boolean isNoDismiss) {
        super(context);
        this.coupon_listBean = coupon_listBean;
        this.chooseType = chooseType;
        this.isNoDismiss = isNoDismiss;
    }

    /**
     * Form used when an entry may already be in use: id is that entry's cou_id or red_id and is
     * compared against each row.
     */
    public ChoosePreferenPopup(Context context, List<OrderCouponsBean> coupon_listBean, List<CouPonListBean.DataBean> redbag_listBean, int type, String id) {
        super(context);
        this.coupon_listBean = coupon_listBean;
        this.redbag_listBean = redbag_listBean;
        this.id = id;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_preferential_popup;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        coupon_list = findViewById(R.id.coupon_list);
        layout_out = findViewById(R.id.layout_out);
        rb_1 = findViewById(R.id.rb_1);
        rb_2 = findViewById(R.id.rb_2);
        one_line = findViewById(R.id.one_line);
        two_line = findViewById(R.id.two_line);
        radiogroup = findViewById(R.id.radiogroup);
        ll_empty = findViewById(R.id.ll_empty);
        coupone_type = findViewById(R.id.coupone_type);
        choose_line = findViewById(R.id.choose_line);
        if (chooseType == 1) {
            coupone_type.setVisibility(View.GONE);
            choose_line.setVisibility(View.GONE);
        }
        // Sizes the content to the full window width and half its height, so a 1080×1920 window
        // gives 1080×960. The cast requires layout_out to sit in a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout_out.getLayoutParams();
        params.width = DisplayUtil.getWindowWidth(getContext());

        params.height = (int) (DisplayUtil.getWindowHight(getContext()) * 0.5);
        layout_out.setLayoutParams(params);
        // This adapter is replaced by selectLine below. The field is also what the claim callback
        // refreshes.
        couPonAdapter = new CouPonAdapter(getContext(), new ArrayList<OrderCouponsBean>());
        coupon_list.setAdapter(couPonAdapter);
        coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
        couPonAdapter.addAllData(coupon_listBean);
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon must set the flag first, or the overridden dismiss would ignore
                // the call.
                isNoDismiss = true;
                dismiss();
            }
        });

        initClickLister();

        selectLine(type);
    }

    public void setTypeLayout() {
        coupone_type.setVisibility(View.GONE);
    }

    private void initClickLister() {
        // Checking a tab rebuilds the list for that kind through selectLine, with rb_1 mapping to
        // coupons and rb_2 to red packets.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        selectLine(0);
                        break;
                    case R.id.rb_2:
                        selectLine(1);
                        break;
                }
            }
        });
    }

    /**
     * Hides both underlines, then shows the one for the chosen kind, checks its radio button and
     * installs a new adapter. As a result, the list never holds rows of both kinds at once.
     */
    private void selectLine(int type) {
        one_line.setVisibility(View.INVISIBLE);
        two_line.setVisibility(View.INVISIBLE);
        switch (type) {
            case 0://优惠券
                rb_1.setChecked(true);
                one_line.setVisibility(View.VISIBLE);
                couPonAdapter = new CouPonAdapter(getContext(), new ArrayList<OrderCouponsBean>());
                couPonAdapter.addAllData(coupon_listBean);
                coupon_list.setAdapter(couPonAdapter);

                // An empty list hides the RecyclerView and shows ll_empty in its place.
                if (coupon_listBean.size() > 0) {
                    coupon_list.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                } else {
                    coupon_list.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
                break;
            case 1://红包

                rb_2.setChecked(true);
                two_line.setVisibility(View.VISIBLE);

                redenVelopeAdapter = new RedenVelopeAdapter(getContext(), new ArrayList<CouPonListBean.DataBean>());
                redenVelopeAdapter.addAllData(redbag_listBean);
                coupon_list.setAdapter(redenVelopeAdapter);

                if (redbag_listBean.size() > 0) {
                    coupon_list.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                } else {
                    coupon_list.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    @Override
    public void dismiss() {
        // Closing also notifies onDismisListen, after the sheet's own dismiss. While the flag is
        // false, neither happens.
        if (isNoDismiss) {
            super.dismiss();
            if (onDismisListen != null) {
                onDismisListen.dismiss();
            }
        }
    }

    public void setOnDismissListen(OnDismisListen onDismisListen) {
        this.onDismisListen = onDismisListen;
    }

    /**
     * 最小高度为Window的0.5
     */
    @Override
    public int getMinimumHeight() {
        return (int) (DisplayUtil.getWindowHight(getContext()) * 0.5);
    }

    public class CouPonAdapter extends BaseRecyclerAdapter<OrderCouponsBean> {

        public CouPonAdapter(Context context, List<OrderCouponsBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final OrderCouponsBean item) {
            holder.setText(R.id.cou_money, item.cou_money);
            holder.setText(R.id.cou_man, ChoosePreferenPopup.this.getContext().getString(R.string.buy) + item.cou_man + ChoosePreferenPopup.this.getContext().getString(R.string.available));
            holder.setText(R.id.cou_name, item.cou_name);
            holder.setText(R.id.tag, item.tag);
            holder.setText(R.id.cou_str, item.cou_str + ChoosePreferenPopup.this.getContext().getString(R.string.nopromotiongoods));
            holder.setText(R.id.cou_start_time, item.cou_start_time + "-" + item.cou_end_time);
            ImageView imageView = holder.getImageView(R.id.is_get);

            // The claim button appears only with chooseType 1, and only for coupons whose is_get
            // is 0.
            if (chooseType == 1) {
                holder.setVisible(R.id.immediateuse, item.is_get == 0 ? View.VISIBLE : View.GONE);
            } else {
                holder.setVisible(R.id.immediateuse, View.GONE);
            }

            // is_get 0 shows no stamp, 1 shows the received stamp, and any other value shows the
            // used stamp.
            if (item.is_get == 0) {
                imageView.setImageResource(0);
            } else if (item.is_get == 1) {
                imageView.setImageResource(R.mipmap.pic_brand_coupon_received);
            } else {
                imageView.setImageResource(R.mipmap.img_used);
            }
            // The select icon marks the coupon whose cou_id equals the id in use.
            holder.setVisible(R.id.select_icon, item.cou_id.equals(id) ? View.VISIBLE : View.GONE);
            holder.setClickListener(R.id.item_coupon, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onComfimClick != null) {
                        // Tapping the coupon in use reports (0, "", -1), clears id and clears the
                        // flag, so the following dismiss leaves the sheet open. The refresh then
                        // hides that row's select icon. Any other coupon reports its cou_id and
                        // position, and the sheet closes.
                        if (item.cou_id.equals(id)) {
                            onComfimClick.onClick(0, "", -1);
                            id = "";
                            isNoDismiss = false;
                            dismiss();
                            CouPonAdapter.this.notifyDataSetChanged();
                        } else {
                            onComfimClick.onClick(0, item.cou_id, position);
                            isNoDismiss = true;
                            dismiss();
                        }

                    }
                }
            });
            holder.setClickListener(R.id.immediateuse, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an is_get of 1 skips the request; other values go on to claim.
                    if (item.is_get == 1) {
                        return;
                    }

                    // Of the model callbacks, only the coupon-list success acts. It marks the item
                    // as claimed and refreshes the current coupon adapter, so the stamp turns to
                    // received and, with chooseType 1, the claim button hides. A failure changes
                    // nothing on screen.
                    StoreHomeAllGoodsPresenter presenter = new StoreHomeAllGoodsPresenter(new IStoreHomeAllGoodsModel() {
                        @Override
                        public void onGoodsSuccess(NewStoreHomeAllGoodsBean newStoreHomeAllGoodsBean) {

                        }

                        @Override
                        public void onGoodsSuccess(CommSuccessBean commSuccessBean) {

                        }

                        @Override
                        public void onGoodsSuccess(ImageListBean imageListBean) {

                        }

                        @Override
                        public void onGoodsSuccess(CouPonListBean couPonListBean) {
                            ToastUtil.showShortToast("领取成功~");
                            item.is_get = 1;
                            couPonAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onJoinSuccess(String codeStr) {

                        }

                        @Override
                        public void onGoodsSuccess(CouponGoodsBean couponGoodsBean) {

                        }

                        @Override
                        public void onGoodsFail(String message) {

                        }
                    });

                    // Sends the claim for this coupon's cou_id together with the fixed key from
                    // GlobalConstantUrl.
                    presenter.get_coupon_v1(mContext, item.cou_id, GlobalConstantUrl.rd3_key);
                }
            });

        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_coupon;
        }
    }

    public class RedenVelopeAdapter extends BaseRecyclerAdapter<CouPonListBean.DataBean> {

        public RedenVelopeAdapter(Context context, List<CouPonListBean.DataBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final CouPonListBean.DataBean item) {

            EditTextUtil.setPriceTv(holder.getTextView(R.id.red_amount), holder.getTextView(R.id.red_amount_two), item.red_money);
            holder.setText(R.id.tag, item.tag);
            holder.setText(R.id.red_limit, "满" + item.red_limit + "元可用");
            holder.setText(R.id.use_start_time, item.use_start_time + "-" + item.use_end_time);


            // The claim and received markers are always hidden for red packets, since this sheet
            // only selects them.
            holder.setVisible(R.id.receive, View.GONE);
            holder.setVisible(R.id.Received, View.GONE);
            // Same in-use check as for coupons, but compared against red_id.
            holder.setVisible(R.id.select_img, item.red_id.equals(id) ? View.VISIBLE : View.GONE);

            holder.setClickListener(R.id.item_view, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onComfimClick != null) {
                        // Tapping the red packet in use reports (1, "", -1), clears id and keeps
                        // the popup open.
                        if (item.red_id.equals(id)) {
                            onComfimClick.onClick(1, "", -1);
                            id = "";
                            isNoDismiss = false;
                            dismiss();
                            RedenVelopeAdapter.this.notifyDataSetChanged();
                        } else {
                            // Here the flag is set before the callback, and the sheet closes
                            // through the dismiss call after the branch.
                            isNoDismiss = true;
                            onComfimClick.onClick(1, item.red_id, position);
                        }

                        // Runs on both paths. After the in-use branch the flag is false, so both
                        // this call and the earlier one do nothing.
                        dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_redenvelope;
        }
    }

    public interface OnComfimClick {
        /**
         * type is 0 for coupons and 1 for red packets. An empty id with postion -1 means the entry
         * in use was deselected.
         */
        void onClick(int type, String id, int postion);
    }

    public interface OnDismisListen {
        /**
         * Called only when the sheet actually closes, right after its own dismiss.
         */
        void dismiss();
    }
}
