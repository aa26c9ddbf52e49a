/*
 * Feeds a list of order coupons in which at most one row is marked selected. getView binds each
 * coupon's amount and name, then compares the row position with the static mPosition to decide
 * whether to show the check mark and the highlight color; setPosition changes that index and
 * redraws the list. Because mPosition is static, every PayCouponsAdapter instance shares one value
 * and it outlives any single adapter, so a new adapter starts with whatever index was last set
 * unless setPosition is called.
 */
package com.zaltanex.app.productdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.productdetail.bean.OrderCouponsBean;

import java.util.ArrayList;
import java.util.List;

/**
 *    订单抵用卷
 **/
public class PayCouponsAdapter extends BaseAdapter {

    private List<OrderCouponsBean> mlist = new ArrayList<OrderCouponsBean>();
    private Context  context;


    public PayCouponsAdapter(Context context) {
        this.context = context;
    }

    public PayCouponsAdapter(Context context, List<OrderCouponsBean> mlist) {
        this.context = context;
        // The caller's list is kept by reference, and a null argument is replaced by an empty list
        // so getCount never sees null.
        this.mlist = mlist;
        if (this.mlist==null){
            this.mlist = new ArrayList<OrderCouponsBean>();
        }
    }


    /**
     * 添加所有数据
     * @param list
     */
    public void addAllData(List<OrderCouponsBean> list){
        if (list == null)
            return;
        mlist.addAll(list);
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
        if (convertView == null) {
            // 构造一个convertView的实例
            viewTag = new ItemViewTag();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_red_bao, null);
            /** 找到item布局文件中的相应ID的控件 */
            viewTag.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            viewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewTag.tv_check = (TextView) convertView.findViewById(R.id.tv_check);

            // 为view设置标签
            convertView.setTag(viewTag);
        } else {
            // 取出bindView
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Puts the yen sign and a space before cou_money, e.g. 10 shows as "¥ 10".
        viewTag.tv_money.setText("¥ "+mlist.get(position).cou_money);
        viewTag.tv_name.setText(""+mlist.get(position).cou_name);
        // Both branches set visibility and color because a recycled row may still carry the state
        // of a previously selected item.
        if (mPosition == position){
            viewTag.tv_check.setVisibility(View.VISIBLE);
            viewTag.tv_name.setTextColor(context.getResources().getColor(R.color.color_EC5151));
        }else{
            viewTag.tv_check.setVisibility(View.GONE);
            viewTag.tv_name.setTextColor(context.getResources().getColor(R.color.color_9));
        }

        return convertView;
    }


    /**
     * -1 matches no row, so nothing is highlighted until setPosition is called.
     */
    public static int mPosition = -1;
    public void setPosition(int position){
        mPosition = position;
        //让ui刷新
        notifyDataSetChanged();
    }

    /**
     * 显示数据
     */
    class ItemViewTag {
        protected TextView tv_name;
        protected TextView tv_money;
        protected TextView tv_check;
    }
}
