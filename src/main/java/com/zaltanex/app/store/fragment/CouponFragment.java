/*
 * Shows a store's coupons and red envelopes in one RecyclerView, switched by a two-button radio
 * group, and lets the user claim or use each entry. Tab changes and every resume ask
 * StoreHomeAllGoodsPresenter for the matching list, but only when GlobalConstantUrl.rd3_key is
 * non-empty, and results come back through the IStoreHomeAllGoodsModel callbacks. The visible
 * underline (one_line or two_line) decides which adapter a loaded list gets. The isLingqu flag and
 * selectPosition mark a pending coupon claim, so its reply updates one row instead of replacing
 * the list. A red-envelope tap stores its item in redbeadBean, which the NewStoreHomeAllGoodsBean
 * callback reads to open SharedRedEnvelopeActivity.
 */
package com.zaltanex.app.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.store.CouonDetailsActivity;
import com.zaltanex.app.store.SharedRedEnvelopeActivity;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

public class CouponFragment extends Fragment implements IStoreHomeAllGoodsModel {
    /**
     * View fields are filled by CouponFragment_ViewBinding during onCreateView and set back to
     * null on unbind; they are package-private so that class can assign them.
     */
    RadioGroup radiogroup;
    RecyclerView coupon_list;
    RadioButton rb1;
    RadioButton rb2;
    LinearLayout one_line;
    LinearLayout two_line;
    LinearLayout empty_view;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;

    private Unbinder mUnbinder;
    private StoreActivity storeActivity;
    /**
     * Red envelope last tapped for claiming; onGoodsSuccess(NewStoreHomeAllGoodsBean) reads its
     * id, click limit and amount, so a tap must set it before that reply arrives.
     */
    private CouPonListBean.DataBean redbeadBean;
    private RedenVelopeAdapter redenVelopeAdapter;
    private CouPonAdapter couPonAdapter;
    private StoreHomeAllGoodsPresenter allGoodsPresenter;
    /**
     * True from a coupon claim tap until its reply or a failure, so the next CouPonListBean counts
     * as the claim result rather than a new list; selectPosition is the row to mark, -1 until a
     * row is tapped.
     */
    private boolean isLingqu = false;
    private int selectPosition = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a StoreActivity or this cast throws ClassCastException; its id and name
        // are read for the requests and for the share screen.
        storeActivity = (StoreActivity) context;
    }

    /**
     * Stores the given type in the arguments under "type", which the framework keeps when it
     * recreates the fragment.
     */
    public static CouponFragment getInstane(String type) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        // Binding must run before initView, which writes to tvEmptyHint and tvEmptyEvent.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initClickLister();
        // Creating the presenter after registering the listener works because the listener only
        // calls it on a later change of the checked button.
        allGoodsPresenter = new StoreHomeAllGoodsPresenter(this);
        tvEmptyHint.setText(getContext().getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current tab on every resume, including the first, choosing the list by
        // whether rb1 is checked; with an empty rd3_key nothing is requested and the list keeps
        // what it showed.
        if(!TextUtils.isEmpty(GlobalConstantUrl.rd3_key)) {
            if (rb1.isChecked()) {
                if (allGoodsPresenter != null) {
                    allGoodsPresenter.get_shop_list(getContext(), "-1",  storeActivity.id,GlobalConstantUrl.rd3_key);
                }
            }else{//领红包
                if (allGoodsPresenter != null) {
                    allGoodsPresenter.RedenvelopeIndex(getContext(),  storeActivity.id,GlobalConstantUrl.rd3_key);
                }
            }
        }
    }

    private void initClickLister() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The underline moves before the request because onGoodsSuccess(CouPonListBean)
                // later picks the adapter by which underline is visible.
                switch (checkedId) {
                    case R.id.rb_1://优惠券
                        selectLine(0);
                        if(!TextUtils.isEmpty(GlobalConstantUrl.rd3_key))
                            allGoodsPresenter.get_shop_list(getContext(), "-1",  storeActivity.id,GlobalConstantUrl.rd3_key);
                        break;
                    case R.id.rb_2://领红包
                        selectLine(1);
                        if(!TextUtils.isEmpty(GlobalConstantUrl.rd3_key))
                            allGoodsPresenter.RedenvelopeIndex(getContext(),  storeActivity.id,GlobalConstantUrl.rd3_key);
                        break;
                }
            }
        });
    }

    /**
     * Hides both underlines, then shows only the one for pos (0 coupons, 1 red envelopes); any
     * other pos leaves both hidden.
     */
    private void selectLine(int pos) {
        one_line.setVisibility(View.INVISIBLE);
        two_line.setVisibility(View.INVISIBLE);
        switch (pos) {
            case 0:
                one_line.setVisibility(View.VISIBLE);
                break;
            case 1:
                two_line.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean bean) {
        // err 0 opens the share screen with the ids from this reply plus the fields of
        // redbeadBean; any other err shows the server message as a toast.
        if (bean.data.err == 0) {
            Intent intent = new Intent();
            intent.putExtra("rid", redbeadBean.red_id);
            intent.putExtra("name",  storeActivity.name);
            intent.putExtra("red_limit_click", redbeadBean.red_limit_click);
            intent.putExtra("red_aver", redbeadBean.red_aver);
            intent.putExtra("urid", bean.data.urid);
            intent.putExtra("mid", bean.data.mid);
            intent.setClass(getContext(), SharedRedEnvelopeActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.showShortToast(bean.msg);
        }
    }

    @Override
    public void onGoodsSuccess(CommSuccessBean bean) {

    }

    @Override
    public void onGoodsSuccess(CouPonListBean bean) {
        // A claim reply: tapping row 3 set selectPosition to 3, so row 3 gets is_get 1, its button
        // switches to use and the list is not reloaded; the reply's own data is ignored.
        if (isLingqu) {
            ToastUtil.showShortToast("领取成功~");
            couPonAdapter.getAllData().get(selectPosition).is_get = 1;
            couPonAdapter.notifyDataSetChanged();
            isLingqu = false;
            return;
        }
        // The visible underline tells which tab requested this list; each load replaces the
        // adapter and layout manager with new ones.
        if (one_line.getVisibility() == View.VISIBLE) {
            couPonAdapter = new CouPonAdapter(getActivity(), bean.data);
            coupon_list.setAdapter(couPonAdapter);
            coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            redenVelopeAdapter = new RedenVelopeAdapter(getActivity(), bean.data);
            coupon_list.setAdapter(redenVelopeAdapter);
            coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // An empty list hides the RecyclerView and shows the empty view with the hint set in
        // initView.
        if (bean.data.size() > 0) {
            empty_view.setVisibility(View.GONE);
            coupon_list.setVisibility(View.VISIBLE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            coupon_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGoodsSuccess(ImageListBean bean) {

    }

    @Override
    public void onGoodsSuccess(CouponGoodsBean bean) {

    }

    @Override
    public void onGoodsFail(String msg) {
        // Clearing the flag keeps a later list load from being taken for a claim reply.
        isLingqu = false;
    }

    @Override
    public void onJoinSuccess(String msg) {

    }

    //领红包
    public class RedenVelopeAdapter extends BaseRecyclerAdapter<CouPonListBean.DataBean> {

        public RedenVelopeAdapter(Context context, List<CouPonListBean.DataBean> list) {
            super(context, list);
        }

        /**
         * is_get 2 means received: the button reads use, gets the selected background and red
         * text, and the Received mark shows; every other value gets the claim look.
         */
        @Override
        public void bindData(RecyclerViewHolder holder, int position, CouPonListBean.DataBean dataBean) {
            EditTextUtil.setPriceTv(holder.getTextView(R.id.red_amount), holder.getTextView(R.id.red_amount_two), dataBean.red_aver);
            holder.setText(R.id.red_limit, "满" + dataBean.red_limit + "元可用");
            holder.setText(R.id.use_start_time, dataBean.use_start_time + "-" + dataBean.use_end_time);
            holder.setText(R.id.tag, dataBean.tag);
            holder.setText(R.id.receive, dataBean.is_get == 2 ? "立即使用" : "立即领取");
            TextView tvReceive = holder.getTextView(R.id.receive);
            tvReceive.setBackgroundResource(dataBean.is_get == 2 ? R.drawable.claimnow_select_bg : R.drawable.claimnow_bg);
            tvReceive.setTextColor(ContextCompat.getColor(mContext, dataBean.is_get == 2 ? R.color.cEA3B2C : R.color.cFFF2C6));
            holder.setVisible(R.id.Received, dataBean.is_get == 2 ? View.VISIBLE : View.GONE);
            holder.setClickListener(R.id.item_view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A received envelope only posts a new CouponFragment as an event and sends no
                    // request.
                    if (dataBean.is_get == 2) {
                        EventBusUtils.post(new CouponFragment());
                        return;
                    }
                    // Keeps the tapped item for the reply, sets is_get to 1 and redraws; 1 still
                    // renders the claim look, since only 2 switches the style.
                    redbeadBean = dataBean;
                    dataBean.is_get = 1;
                    notifyDataSetChanged();
                    allGoodsPresenter.RedenvelopeSendRed(mContext, dataBean.red_id, GlobalConstantUrl.rd3_key);
                }
            });

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_redenvelope;
        }
    }

    //优惠券
    public class CouPonAdapter extends BaseRecyclerAdapter<CouPonListBean.DataBean> {

        public CouPonAdapter(Context context, List<CouPonListBean.DataBean> list) {
            super(context, list);
        }

        /**
         * is_get 0 shows a white filled claim button; any other value shows the outlined use
         * button.
         */
        @Override
        public void bindData(RecyclerViewHolder holder, int position, CouPonListBean.DataBean dataBean) {
            holder.setText(R.id.cou_money, dataBean.cou_money);
            holder.setText(R.id.cou_man, "满" + dataBean.cou_man + "可用");
            holder.setText(R.id.cou_name, dataBean.cou_name);
            holder.setText(R.id.tag, dataBean.tag);
            holder.setText(R.id.cou_str, dataBean.cou_str);
            holder.setText(R.id.cou_start_time, dataBean.cou_start_time + "-" + dataBean.cou_end_time);

            TextView tvImmediateuse = holder.getTextView(R.id.immediateuse);
            tvImmediateuse.setBackgroundResource(dataBean.is_get == 0 ? R.drawable.store_focus_nomal_bg : R.drawable.shop_cart_btn_border);
            tvImmediateuse.setTextColor(ContextCompat.getColor(mContext, dataBean.is_get == 0 ? R.color.white : R.color.color_008DCE));
            tvImmediateuse.setText(dataBean.is_get == 0 ? "立即领取" : "立即使用");
            holder.setClickListener(R.id.immediateuse, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_get 1 opens CouonDetailsActivity for this coupon; any other value sends a
                    // claim and records position for the reply in onGoodsSuccess(CouPonListBean).
                    if (dataBean.is_get == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("cou_id", dataBean.cou_id);
                        intent.setClass(getContext(), CouonDetailsActivity.class);
                        startActivity(intent);
                        return;
                    }
                    isLingqu = true;
                    selectPosition = position;
                    allGoodsPresenter.get_coupon_v1(mContext, dataBean.cou_id, GlobalConstantUrl.rd3_key);
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_coupon;
        }
    }
}
