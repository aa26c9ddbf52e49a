/*
 * Lists delivery options from ShippingBean entries and marks the chosen one. The choice is tracked
 * by name, not by index: setDistributionName stores a shipping name and getView checks every row
 * whose shipping_name equals it. setIsFreeShipping with the value 1 hides each row's explanation
 * text. Each setter refreshes the list, so they can be called in any order.
 */
package com.zaltanex.app.productdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.productdetail.bean.ShippingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送方式
 */

public class ModeDistributionAdapter extends BaseAdapter {

    private Context context;
    private List<ShippingBean> mlist = new ArrayList<>();
    /**
     * Static, so shared by every instance, and starting at -1; getView picks the checked row by
     * distributionName, not by this index.
     */
    public static int mPosition=-1;
    /**
     * Both start empty, so no row is checked and every explanation shows until the setters are
     * called.
     */
    public String distributionName="",is_free_shipping="";

    /**
     * Starts from the empty list set at the field, to be filled through addAllData.
     */
    public ModeDistributionAdapter(Context context) {
        this.context = context;
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
    }

    public ModeDistributionAdapter(Context context, List<ShippingBean> mlist) {
        this.context = context;
        this.mlist = mlist;

        if (this.mlist == null) {
            this.mlist = new ArrayList<>();
        }
    }

    public void setDistributionName(String s){
        this.distributionName =s;
        notifyDataSetChanged();
    }
    public void setIsFreeShipping(String s){
        this.is_free_shipping =s;
        notifyDataSetChanged();
    }


    /**
     * Appends to the current list; null input is ignored without a refresh.
     */
    public void addAllData(List<ShippingBean> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mode_distribution, null);
            viewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewTag.tv_explain = (TextView) convertView.findViewById(R.id.tv_explain);
            viewTag.tv_check = (TextView) convertView.findViewById(R.id.tv_check);
            view = convertView;
            view.setTag(viewTag);// 添加标签
        } else {
            // 取出标签
            view = convertView;
            viewTag = (ItemViewTag) view.getTag();
        }
        // Only the exact string 1 hides the explanation, and INVISIBLE keeps its space so the rows
        // keep the same height.
        if("1".equals(is_free_shipping)){
            viewTag.tv_explain.setVisibility(View.INVISIBLE);
        } else {
            viewTag.tv_explain.setVisibility(View.VISIBLE);
        }
        viewTag.tv_name.setText(""+mlist.get(position).shipping_name);
        //配送方式
        if (this.distributionName!=null && this.distributionName.equals(mlist.get(position).shipping_name)) {
            // Matching by name checks every row with that shipping_name, so two options with the
            // same name both show as chosen, and a null name checks none.
            viewTag.tv_check.setBackgroundResource(R.drawable.icon_shopcart_round_check);
            viewTag.tv_name.setTextColor(context.getResources().getColor(R.color.color_EC5151));
        } else {
            viewTag.tv_check.setBackgroundResource(R.drawable.icon_shopcart_round);
            viewTag.tv_name.setTextColor(context.getResources().getColor(R.color.color_3));
        }
        return view;
    }

    /**
     * Updates only the shared index and refreshes; which row is checked still follows
     * distributionName.
     */
    public void setPosition(int position) {
        ModeDistributionAdapter.mPosition = position;
        notifyDataSetChanged();
    }


    // views will be referenced（引用） to prevent unnecessary（不必要的） calls
    // to FindViewById() on each row.
    class ItemViewTag {
        protected TextView tv_name;
        protected TextView tv_explain;
        protected TextView tv_check;
    }
}
