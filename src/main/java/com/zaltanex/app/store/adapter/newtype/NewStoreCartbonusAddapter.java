/*
 * Lists store coupons as rows showing amount, minimum spend and validity period, each with a
 * button that claims the coupon. The button calls GetVoucherPresenter with the coupon id and
 * GlobalConstantUrl.rd3_key; the presenter is built with this adapter as its GetVoucherModel, so
 * the result comes back through onSuccess, which toasts either a success text or the server's
 * message. Rows reuse recycled views through an ItemViewTag stored as the view tag.
 */
package com.zaltanex.app.store.adapter.newtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.productdetail.model.GetVoucherModel;
import com.zaltanex.app.productdetail.presenter.GetVoucherPresenter;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeCartbonusItemBean;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewStoreCartbonusAddapter extends BaseAdapter implements GetVoucherModel {
    public static int mPosition;
    private Context context;
    private List<NewStoreHomeCartbonusItemBean> mlist = new ArrayList<>();
    private GetVoucherPresenter voucherPresenter;

    @Override
    public void onSuccess(CommSuccessBean vouch) {
        // Only a code equal to Constants.WEB_RESP_CODE_SUCCESS counts as claimed; any other code
        // shows vouch.msg instead.
        if (vouch.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("领取成功");
        } else {
            ToastUtil.showShortToast(""+vouch.msg);
        }
    }

    /**
     * mlist keeps its field initializer here, so this adapter starts empty and is filled through
     * addAllData.
     */
    public NewStoreCartbonusAddapter(Context context) {
        this.context = context;
        voucherPresenter = new GetVoucherPresenter(this);
    }
    public NewStoreCartbonusAddapter(Context context, List<NewStoreHomeCartbonusItemBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        // A null list becomes an empty one so getCount and addAllData never act on null.
        if (this.mlist == null)
            this.mlist = new ArrayList<>();
        voucherPresenter = new GetVoucherPresenter(this);
    }
    /**
     * Appends rather than replaces; a null argument is ignored without refreshing the view.
     */
    public void addAllData(List<NewStoreHomeCartbonusItemBean> list) {
        if (list == null)
            return;
        this.mlist.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // 构造item
        if (convertView == null) {
            viewTag = new ItemViewTag();
            // 获取控件对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_detail_discount_coupon, null);
            viewTag.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            viewTag.tv_action = (TextView) convertView.findViewById(R.id.tv_action);
            viewTag.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewTag.tv_get = (TextView) convertView.findViewById(R.id.tv_get);
            // 设置缓存
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        /*
         * item数据
         */
        viewTag.tv_money.setText("¥ " + mlist.get(position).cou_money);
        viewTag.tv_action.setText("满" + mlist.get(position).cou_man + "元可使用");
        viewTag.tv_time.setText("使用期限：" + mlist.get(position).cou_start_time + "~" + mlist.get(position).cou_end_time);
        // The listener is set on every bind, not only at inflation, so a recycled row's button
        // claims the coupon of the position it now shows.
        viewTag.tv_get.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                voucherPresenter.getVoucher(mlist.get(position).cou_id, GlobalConstantUrl.rd3_key);
            }
        });

        return convertView;
    }

    /**
     * 组合控件对象
     */
    class ItemViewTag {
        protected TextView tv_money;
        protected TextView tv_action;
        protected TextView tv_time;
        protected TextView tv_get;
    }
}
