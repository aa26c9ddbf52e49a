/*
 * Lists payment methods for an order, showing each PaymentBean's pay_name with a round check icon
 * and marking one chosen method. The choice lives in the static mPosition, set either by row index
 * through setPosition or by payment id through setPayCode, which looks the id up in the current
 * list; both end with notifyDataSetChanged so getView redraws the icons and name colors.
 * setPayCode can only find ids already loaded, so data must be added before it is called.
 */
package com.zaltanex.app.productdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.productdetail.bean.PaymentBean;

import java.util.ArrayList;
import java.util.List;

/**
 *    支付方式
 **/
public class PayTypeAdapter extends BaseAdapter {

    private List<PaymentBean> mlist = new ArrayList<PaymentBean>();
    private Context  context;


    public PayTypeAdapter(Context context) {
        this.context = context;
    }

    public PayTypeAdapter(Context context, List<PaymentBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        if (this.mlist == null)
            this.mlist = new ArrayList<PaymentBean>();
    }


    /**
     * 添加所有数据
     */
    public void addAllData(List<PaymentBean> list){
        if (list == null)
            return;
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public void setPayCode(String payId){
        if (mlist==null||payId==null){
            return;
        }
        // Scans every row without breaking, so with duplicate ids the last match wins, e.g. ids a,
        // b, a and payId a give mPosition 2; if nothing matches, mPosition keeps its previous
        // value.
        for (int i = 0;i<mlist.size();i++){
            if (payId.equals(mlist.get(i).pay_id)){
                mPosition = i;
            }
        }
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mode_distribution, null);
            /** 找到item布局文件中的相应ID的控件 */
            viewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewTag.tv_explain = (TextView) convertView.findViewById(R.id.tv_explain);
            viewTag.tv_check = (TextView) convertView.findViewById(R.id.tv_check);

            // 为view设置标签
            convertView.setTag(viewTag);
        } else {
            // 取出bindView
            viewTag = (ItemViewTag) convertView.getTag();
        }
        viewTag.tv_name.setText(mlist.get(position).pay_name);
        // The explanation field is always hidden but kept INVISIBLE, so it still takes up its
        // space in the row.
        viewTag.tv_explain.setVisibility(View.INVISIBLE);

        // Swaps between checked and unchecked drawables rather than toggling visibility, and sets
        // both icon and color on each bind because rows are recycled.
        if (mPosition == position){
            viewTag.tv_check.setBackgroundResource(R.drawable.icon_shopcart_round_check);
            viewTag.tv_name.setTextColor(context.getResources().getColor(R.color.color_EC5151));
        }else{
            viewTag.tv_check.setBackgroundResource(R.drawable.icon_shopcart_round);
            viewTag.tv_name.setTextColor(context.getResources().getColor(R.color.color_3));
        }

        return convertView;
    }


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
        protected TextView tv_explain;
        protected TextView tv_check;
    }
}
