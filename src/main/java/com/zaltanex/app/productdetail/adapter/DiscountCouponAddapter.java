/*
 * Lists coupons in an AdapterView, one row per CouponsBean with its amount, name and validity
 * period, and lets the user claim a coupon from its row. A tap on a row's claim button sends that
 * coupon's id to a GetVoucherPresenter built in the constructor, which reports back through this
 * adapter's own GetVoucherModel onSuccess, where a success code shows a toast. Rows are recycled
 * through an ItemViewTag holder kept in each view's tag.
 */
package com.zaltanex.app.productdetail.adapter;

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
import com.zaltanex.app.productdetail.bean.CouponsBean;
import com.zaltanex.app.productdetail.model.GetVoucherModel;
import com.zaltanex.app.productdetail.presenter.GetVoucherPresenter;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */

public class DiscountCouponAddapter extends BaseAdapter implements GetVoucherModel {

    private Context context;
    private List<CouponsBean> mlist = new ArrayList<>();
    public static int mPosition;

    public DiscountCouponAddapter(Context context) {
        this.context = context;
        voucherPresenter = new GetVoucherPresenter(this);
    }

    /**
     * A null list is replaced with an empty one so getCount and addAllData always have a list to
     * work on.
     */
    public DiscountCouponAddapter(Context context, List<CouponsBean> mlist) {
        this.context = context;
        this.mlist = mlist;

        if (this.mlist == null) {
            this.mlist = new ArrayList<>();
        }
        voucherPresenter = new GetVoucherPresenter(this);

    }

    /**
     * Appends rather than replaces, so passing the same page twice shows those coupons twice; null
     * input is ignored without a refresh.
     */
    public void addAllData(List<CouponsBean> list) {
        if (list == null) return;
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
        View view;
        ItemViewTag viewTag;
        // 构造一个itemViewTag
        if (convertView == null) {
            // 为view设置标签
            viewTag = new ItemViewTag();
            // 为了减少findviewbyid的次数，所以先自定义类，保存引用，findviewbyid好去设置新的状态
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_detail_discount_coupon, null);
            viewTag.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            viewTag.tv_action = (TextView) convertView.findViewById(R.id.tv_action);
            viewTag.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewTag.tv_get = (TextView) convertView.findViewById(R.id.tv_get);
            view = convertView;
            view.setTag(viewTag);// 添加标签
        } else {
            // 取出标签
            view = convertView;
            viewTag = (ItemViewTag) view.getTag();
        }

        // Every text is set on each call, new row or recycled, so a reused view never keeps the
        // previous coupon's values; the period reads start_time, a tilde, then end_time.
        viewTag.tv_money.setText("¥ " + mlist.get(position).cou_money);
        viewTag.tv_action.setText(mlist.get(position).cou_name);
        viewTag.tv_time.setText("使用期限：" + mlist.get(position).start_time+"~"+mlist.get(position).end_time);
        // A new listener replaces the old one on each bind and captures this row's position, so a
        // recycled view claims the coupon it now shows.
        viewTag.tv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GlobalConstantUrl.rd3_key goes with every claim request, and the result returns
                // through onSuccess below.
                voucherPresenter.getVoucher(mlist.get(position).cou_id, GlobalConstantUrl.rd3_key);

            }
        });
        return view;
    }
    /**
     * Assigned in both constructors, so it is set before any row can be clicked.
     */
    private GetVoucherPresenter voucherPresenter;

    @Override
    public void onSuccess(CommSuccessBean object) {
        // Any other response code is ignored without a message.
        if(object.code==Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast("领取成功");
        }
    }

    // views will be referenced（引用） to prevent unnecessary（不必要的） calls
    // to FindViewById() on each row.
    class ItemViewTag {
        protected TextView tv_money;
        protected TextView tv_action;
        protected TextView tv_time;
        protected TextView tv_get;
    }
}
