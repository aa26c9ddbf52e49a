/*
 * Coupon centre with two tabs. rb1 loads coupons through get_shop_list, and rb2 loads red
 * envelopes through index_redenvelope_list. Both lists arrive in onGoodsSuccess(CouPonListBean),
 * which uses whether one_line is visible to decide which adapter to build. A coupon claim sets
 * isLingqu and selectPosition before get_coupon_v1, so the next CouPonListBean callback marks that
 * row as received instead of rebuilding the list. A red-envelope tap stores the item in
 * redbeadBean before RedenvelopeSendRed, and the NewStoreHomeAllGoodsBean callback later reads it
 * to open SharedRedEnvelopeActivity. onResume reloads the selected tab's list each time the screen
 * comes back.
 */
package com.zaltanex.app.home.hotcake;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.store.SharedRedEnvelopeActivity;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

/**
 * 领券中心
 */
public class CouponCenterActivity extends BaseActivity implements IStoreHomeAllGoodsModel {

    /**
     * This flag is true from a coupon claim tap until the next CouPonListBean callback or
     * onGoodsFail, and it switches that callback to its claim branch.
     */
    private boolean             isLingqu       = false;
    /**
     * Index into couPonAdapter's data for the coupon being claimed; it stays -1 until the first
     * claim tap.
     */
    private int                 selectPosition = -1;
    ImageView                   top_img;
    RelativeLayout              title_coupon;
    RecyclerView                coupon_list;
    RadioGroup                  radiogroup;
    RadioButton                 rb1;
    RadioButton                 rb2;
    /**
     * The underline visibility also serves as tab state: onGoodsSuccess(CouPonListBean) checks
     * one_line to pick an adapter.
     */
    LinearLayout                one_line;
    LinearLayout                two_line;
    LinearLayout                empty_view;
    TextView                    tvEmptyHint;
    TextView                    tvEmptyEvent;
    private StoreHomeAllGoodsPresenter allGoodsPresenter;
    /**
     * The red envelope tapped most recently; it is null until a tap and is read when the share
     * screen is opened.
     */
    private CouPonListBean.DataBean redbeadBean;
    private RedenVelopeAdapter redenVelopeAdapter;
    private CouPonAdapter      couPonAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_couponcenter;
    }

    @Override
    protected void initEventAndData() {

        allGoodsPresenter = new StoreHomeAllGoodsPresenter(this);

        //头部高度
        FrameLayout.LayoutParams back_layout = (FrameLayout.LayoutParams) top_img.getLayoutParams();
        // The header spans the window width, and its height is width / 1.875, truncated to an int;
        // a 1080 px window gives 1080 / 1.875 = 576 px.
        back_layout.width = DisplayUtil.getWindowWidth(mContext);
        back_layout.height = (int) (DisplayUtil.getWindowWidth(mContext) / 1.875);
        top_img.setLayoutParams(back_layout);


        //顶部高度位置
        FrameLayout.LayoutParams title_layout = (FrameLayout.LayoutParams) title_coupon.getLayoutParams();
        // The title is pushed down by the status bar height plus 10 dp so it is not drawn under
        // the status bar.
        title_layout.topMargin = ImmersionBar.getStatusBarHeight(mContext) + DisplayUtil.dip2px(mContext, 10.0F);
        title_coupon.setLayoutParams(title_layout);


        initClickLister();

        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        // The empty state shows only the no-content hint, without its action view.
        tvEmptyEvent.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();


        // The request follows whichever tab is checked, so returning to the screen refreshes the
        // visible list. The null checks cover onResume running before initEventAndData has created
        // the presenter.
        if (rb1.isChecked()) {
            if (allGoodsPresenter != null) {
                allGoodsPresenter.get_shop_list(mContext, "0", "", GlobalConstantUrl.rd3_key);
            }
        } else {
            if (allGoodsPresenter != null) {
                allGoodsPresenter.index_redenvelope_list(mContext, GlobalConstantUrl.rd3_key);
            }
        }


    }

    private void initClickLister() {

        // Each tab switch moves the underline before it sends the request, because the response
        // handler reads one_line's visibility to decide which adapter to create.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                switch (checkedId) {
                    case R.id.rb_1:

                        selectLine(0);

                        allGoodsPresenter.get_shop_list(mContext, "0", "", GlobalConstantUrl.rd3_key);


                        break;
                    case R.id.rb_2:

                        selectLine(1);
                        allGoodsPresenter.index_redenvelope_list(mContext, GlobalConstantUrl.rd3_key);
                        break;

                }
            }
        });

    }

    /**
     * Both underlines are hidden first so that exactly one is visible for index 0 or 1; any other
     * index leaves both hidden.
     */
    private void selectLine(int index) {

        one_line.setVisibility(View.INVISIBLE);
        two_line.setVisibility(View.INVISIBLE);

        switch (index) {
            case 0: {
                one_line.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {
                two_line.setVisibility(View.VISIBLE);
            }
            break;

        }


    }

    /**
     * Empty here because the presenter is created in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void onGoodsSuccess(CouponGoodsBean couponGoodsBean) {

    }

    @Override
    public void onGoodsFail(String msg) {
        // Clears the claim flag so a later list response is not treated as a claim result.
        isLingqu = false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Bound by the generated ViewBinding to clicks on R.id.finish_order.
     */
    void finish_order() {
        finish();
    }

    @Override
    public void onGoodsSuccess(CommSuccessBean commSuccessBean) {


    }

    @Override
    public void onGoodsSuccess(ImageListBean goodsBean) {


    }

    @Override
    public void onJoinSuccess(String result) {

    }

    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean goodsBean) {

        // err 0 opens the share screen; any other value only shows the server message.
        if (goodsBean.data.err == 0) {


            Intent intent = new Intent();
            // redbeadBean must already hold the tapped envelope, which is set in
            // RedenVelopeAdapter's click handler.
            intent.putExtra("rid", redbeadBean.red_id);
            intent.putExtra("name", redbeadBean.shop_name);
            intent.putExtra("red_limit_click", redbeadBean.red_limit_click);
            intent.putExtra("red_aver", redbeadBean.red_aver);
            intent.putExtra("urid", goodsBean.data.urid);
            intent.putExtra("mid", goodsBean.data.mid);
            intent.setClass(mContext, SharedRedEnvelopeActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.showShortToast(goodsBean.msg);
        }

    }

    @Override
    public void onGoodsSuccess(CouPonListBean goodsBean) {


        // Claim branch: the list is not rebuilt, and only the tapped row changes.
        if (isLingqu) {
            ToastUtil.showShortToast("领取成功~");
            //修改状态
            couPonAdapter.getAllData().get(selectPosition).is_get = 1;
            couPonAdapter.notifyDataSetChanged();

            isLingqu = false;

        } else {
            // A visible one_line means the coupon tab, so the data is bound with the coupon
            // layout; otherwise it is bound as red envelopes. Both tabs use the same DataBean
            // type.
            if (one_line.getVisibility() == View.VISIBLE) {
                // Each load replaces the previous adapter and its list entirely.
                couPonAdapter = new CouPonAdapter(mContext, goodsBean.data);
                coupon_list.setAdapter(couPonAdapter);
                coupon_list.setLayoutManager(new LinearLayoutManager(mContext));
            } else {
                redenVelopeAdapter = new RedenVelopeAdapter(mContext, goodsBean.data);
                coupon_list.setAdapter(redenVelopeAdapter);
                coupon_list.setLayoutManager(new LinearLayoutManager(mContext));
            }


            // An empty list shows the empty view instead of the RecyclerView; goodsBean.data must
            // not be null.
            if (goodsBean.data.size() > 0) {
                empty_view.setVisibility(View.GONE);
                coupon_list.setVisibility(View.VISIBLE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                coupon_list.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Red-envelope rows: amount, threshold, validity period, tag and a claimed/used badge; a tap
     * sends the envelope request.
     */
    public class RedenVelopeAdapter extends BaseRecyclerAdapter<CouPonListBean.DataBean> {

        public RedenVelopeAdapter(Context cxt, List<CouPonListBean.DataBean> items) {
            super(cxt, items);

        }

        @Override
        public void bindData(final RecyclerViewHolder holder, int position, final CouPonListBean.DataBean item) {

            //小数点变小
            EditTextUtil.setPriceTv(holder.getTextView(R.id.red_amount), holder.getTextView(R.id.red_amount_two), item.red_aver);

            // The threshold is wrapped in fixed text, so red_limit "50" is shown as 满50元可用.
            holder.setText(R.id.red_limit, "满" + item.red_limit + "元可用");
            holder.setText(R.id.use_start_time, item.use_start_time + "-" + item.use_end_time);
            holder.setText(R.id.tag, item.tag);


            // is_get 0 shows the receive control. Any other value shows the badge: 1 uses the
            // received image, and every other value (for example 2) uses the used image.
            if (item.is_get == 0) {
                holder.setVisible(R.id.Received, View.GONE);
                holder.setVisible(R.id.receive, View.VISIBLE);

            } else {
                holder.setVisible(R.id.Received, View.VISIBLE);
                holder.setVisible(R.id.receive, View.GONE);
                holder.setImgResource(R.id.Received, item.is_get == 1 ? R.mipmap.img_received_redpacket : R.mipmap.img_used_redpacket);
            }


            holder.setClickListener(R.id.item_view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only is_get 2 is ignored; rows with 0 or 1 go on to send the request.
                    if (item.is_get == 2) {
                        return;
                    }
                    // The item is stored for the later share-screen callback and marked received
                    // on screen before the request is sent.
                    redbeadBean = item;
                    item.is_get = 1;
                    notifyDataSetChanged();

                    allGoodsPresenter.RedenvelopeSendRed(mContext, item.red_id, GlobalConstantUrl.rd3_key);

                }
            });

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_redenvelope;
        }

    }

    public class CouPonAdapter extends BaseRecyclerAdapter<CouPonListBean.DataBean> {

        public CouPonAdapter(Context cxt, List<CouPonListBean.DataBean> items) {
            super(cxt, items);

        }

        @Override
        public void bindData(final RecyclerViewHolder holder, final int position, final CouPonListBean.DataBean item) {

            // The coupon's text fields are shown as received, with fixed text around the threshold
            // and scope and the start and end dates joined by "-".
            holder.setText(R.id.cou_money, item.cou_money);
            holder.setText(R.id.cou_man, "满" + item.cou_man + "可用");
            holder.setText(R.id.cou_name, item.cou_name);
            holder.setText(R.id.tag, item.tag);
            holder.setText(R.id.cou_str, item.cou_str + "(不含平台活动商品)");
            holder.setText(R.id.cou_start_time, item.cou_start_time + "-" + item.cou_end_time);

            // The use button shows only for unclaimed coupons, with is_get 0.
            holder.setVisible(R.id.immediateuse, item.is_get == 0 ? View.VISIBLE : View.GONE);

            ImageView is_get = holder.getImageView(R.id.is_get);

            if (item.is_get == 0) {
                // Resource 0 clears the badge image for unclaimed coupons; 1 shows received, and
                // any other value shows used.
                is_get.setImageResource(0);
            } else if (item.is_get == 1) {
                is_get.setImageResource(R.mipmap.pic_brand_coupon_received);
            } else {
                is_get.setImageResource(R.mipmap.img_used);
            }


            holder.setClickListener(R.id.immediateuse, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A coupon that is already received is ignored; this backs up the button being
                    // hidden when is_get is not 0.
                    if (item.is_get == 1) {
                        return;
                    }
                    // The flag and the row position are set before the request so the reply is
                    // handled as this row's claim.
                    isLingqu = true;
                    selectPosition = position;

                    allGoodsPresenter.get_coupon_v1(mContext, item.cou_id, GlobalConstantUrl.rd3_key);
                }
            });


        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_coupon;
        }

    }

}
