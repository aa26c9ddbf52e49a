/*
 * Shows the bargaining log for one pushed item. initEventAndData reads push_main_id from the
 * launching Intent, attaches an empty UserAdapter to the RecyclerView and sends the log request
 * through IndexNewHttpPresenter. The reply comes back through onSuccess(SpecialSubjectListBean),
 * which swaps the adapter rows for the returned entries and writes the total price into price_all.
 * Both view fields are assigned by ChatBargainingRecordActivity_ViewBinding, and initEventAndData
 * dereferences them, so binding has to happen first. The other callbacks required by the two view
 * interfaces have empty bodies.
 */
package com.zaltanex.app.home.hotcake;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.home.presenter.IndexNewHttpPresenter;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.productdetail.model.ProductDetailModel;
import com.zaltanex.app.productdetail.presenter.ProductDetailImpl;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Two presenters are involved: mPresenter (ProductDetailImpl) comes from createPresenter, while
 * the log request goes through the separately created indexNewHttpPresenter, which reports back
 * through the IHomeLocationModel callbacks.
 */
public class ChatBargainingRecordActivity extends BasePresenterTitleActivity<ProductDetailImpl> implements IHomeLocationModel, ProductDetailModel.View {

    /**
     * Both views are set by the generated ViewBinding and are set back to null by its unbind.
     */
    RecyclerView rv_bargain_content;
    TextView     price_all;
    private UserAdapter           userAdapter;
    /**
     * This is null when the Intent carries no "push_main_id" extra, and it is passed to the
     * request unchanged.
     */
    private String                push_main_id;
    private IndexNewHttpPresenter indexNewHttpPresenter;

    @Override
    protected void initEventAndData() {

        setTitle("砍价低价买");

        push_main_id = getIntent().getStringExtra("push_main_id");

        // The activity passes itself as the callback target, so results arrive in the onSuccess
        // overloads below.
        indexNewHttpPresenter = new IndexNewHttpPresenter(this);

        // The adapter starts with an empty list so the RecyclerView has an adapter before the
        // network reply arrives.
        userAdapter = new UserAdapter(mContext, new ArrayList<>());

        rv_bargain_content.setAdapter(userAdapter);
        rv_bargain_content.setLayoutManager(new LinearLayoutManager(mContext));

        // The request is sent once, when the screen is set up; nothing here sends it again later.
        getDetails();


    }

    private void getDetails() {

        indexNewHttpPresenter.onlinechatassist_bargain_log_list(push_main_id, GlobalConstantUrl.rd3_key);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_bargaining;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductDetailImpl();
    }

    @Override
    public void showError(String msg) {
        // Only showError reports a problem to the user; onFail ignores its message.
        showToast(msg);
    }

    @Override
    public void onSuccess(IndexHistoryListBean bean) {

    }

    @Override
    public void onSuccess(WhoSaleListBean bean) {

    }

    @Override
    public void onSuccess(BargainingRecordListBean bean) {


    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean bean) {

    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean bean) {

    }

    @Override
    public void onVideoDetails(VideoDetailsBean videoDetailsBean) {

    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean bean) {

    }

    @Override
    public void onSuccess(HomeBaoKuanListBean bean) {

    }

    @Override
    public void onSuccess(SpecialSubjectListBean bean) {

        // The rows are cleared before the new ones are added, so a repeated reply replaces the
        // list instead of duplicating it; bean.data must not be null.
        userAdapter.getAllData().clear();
        userAdapter.addAllData(bean.data.activity_log);
        // The total is shown exactly as the server sends it, without the ¥ prefix that each row
        // gets.
        price_all.setText(bean.data.finish_goods_price);

    }

    @Override
    public void onFail(String msg) {

    }


    @Override
    public void showUpdateDialog(ProductDetailBean beans) {

    }

    @Override
    public void onSuccess(String beans) {

    }

    @Override
    public void showUpdateCollect(CommSuccessBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Binds one log entry per row: avatar, name, time, a first/repeat badge and the amount.
     */
    public class UserAdapter extends BaseRecyclerAdapter<SpecialSubjectListBean.DataBean.ListBean> {

        public UserAdapter(Context cxt, List<SpecialSubjectListBean.DataBean.ListBean> items) {
            super(cxt, items);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, SpecialSubjectListBean.DataBean.ListBean item) {

            ImageView user_picture = holder.getImageView(R.id.user_picture);
            // GlideHelper loads the avatar from item.user_picture into the row's ImageView.
            GlideHelper.showImageView(mContext, item.user_picture, user_picture);

            holder.setText(R.id.user_name, item.user_name);
            holder.setText(R.id.add_time, item.add_time);

            //首次砍价、重复砍价
            TextView is_first = holder.getTextView(R.id.is_first);
            // Only the exact string "1" counts as a first bargain. Any other value, including
            // null, gets the repeat text, background and colour, so "0" and "2" both show as
            // repeat.
            is_first.setText("1".equals(item.is_first_bargain) ? "首次砍价" : "重复砍价");
            is_first.setBackgroundResource("1".equals(item.is_first_bargain) ? R.drawable.shouci_bg : R.drawable.chongfu_bg);
            is_first.setTextColor("1".equals(item.is_first_bargain) ? ContextCompat.getColor(mContext, R.color.ce53f29) : ContextCompat.getColor(mContext, R.color.c5B86F6));

            // The amount is joined to a ¥ prefix, so "2.50" is shown as ¥2.50.
            holder.setText(R.id.bargain_money, "¥" + item.bargain_price);

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_user_bargain_recycler;
        }
    }
}
