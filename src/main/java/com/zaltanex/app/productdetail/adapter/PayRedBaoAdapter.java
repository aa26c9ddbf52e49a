/*
 * Shows the red packets available to an order, one row per RedbagBean with its amount and name,
 * using the same item layout as the coupon list. The selected row is whichever position equals the
 * static mPosition: that row shows tv_check and a red name, the others hide it and use grey.
 * setPosition stores the index and refreshes the list; being static, the index belongs to the
 * class rather than to one adapter, and it is separate from PayCouponsAdapter's own field.
 */
package com.zaltanex.app.productdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.productdetail.bean.RedbagBean;

import java.util.ArrayList;
import java.util.List;

/**
 *    订单红包
 **/
public class PayRedBaoAdapter extends BaseAdapter {

    private List<RedbagBean> mlist = new ArrayList<RedbagBean>();
    private Context  context;


    public PayRedBaoAdapter(Context context) {
        this.context = context;
    }

    public PayRedBaoAdapter(Context context, List<RedbagBean> mlist) {
        this.context = context;
        // Null becomes an empty list; otherwise the passed list itself is used, and later
        // addAllData calls modify it.
        this.mlist = mlist;
        if (this.mlist==null){
            this.mlist = new ArrayList<RedbagBean>();
        }
    }


    /**
     * 添加所有数据
     * @param list
     */
    public void addAllData(List<RedbagBean> list){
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
        // red_money is shown after "¥ ", and the "" prefix on the next line turns red_name into a
        // String for setText.
        viewTag.tv_money.setText("¥ "+mlist.get(position).red_money);
        viewTag.tv_name.setText(""+mlist.get(position).red_name);
        // Resetting in the else branch is required since convertView may come from a row that was
        // highlighted.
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
     * Starts at -1, a value no row position can equal.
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
