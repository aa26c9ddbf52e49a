/*
 * Shows the cat_name of each CompanyCategorysBean in a grid and colours one chosen position
 * differently from the rest. Callers replace the contents with removeAll followed by addAllData,
 * and each of these calls notifyDataSetChanged. The chosen position is stored by setItemPosition
 * and compared on every getView.
 */
package com.zaltanex.app.home.hotcake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.home.interfaceimpl.IClickReceive;
import com.zaltanex.app.my.inappliy.bean.CompanyCategorysBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：新爆品 分类
 */


public class HotcakeClassifyGridAdapter extends BaseAdapter {

    private Context context;

    private List<CompanyCategorysBean> lists;//数据集合对象
    private IClickReceive clickReceive;
    /**
     * Starts at -1, which matches no position, so nothing is highlighted until setItemPosition is
     * called.
     */
    private int itemPosition = -1;

    public HotcakeClassifyGridAdapter(Context context,List<CompanyCategorysBean> lists) {
        this.context = context;
        this.lists = lists;
    }


    /**
     * Starts with an empty ArrayList, so addAllData can add to it without a null check failing.
     */
    public HotcakeClassifyGridAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    public void removeAll() {
        // lists is null only when the first constructor was given null; the call is then ignored.
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<CompanyCategorysBean> list) {
        if (lists == null) {
            return;
        }
        // Appends rather than replaces, and when the first constructor was used this changes the
        // caller's own list.
        lists.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_pop_new_hotcake_classify,null);
            holder.tv_ = view.findViewById(R.id.tv_);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }

        // A null cat_name appears as the text null.
        holder.tv_.setText(""+ lists.get(position).cat_name);

        // 选中项高亮
        if(position == itemPosition ){
            // Both branches set a colour so a recycled cell that was highlighted before does not
            // keep the highlight colour.
            holder.tv_.setTextColor(context.getResources().getColor(R.color.color_FF562D));
        }else{
            holder.tv_.setTextColor(context.getResources().getColor(R.color.color_3));
        }
        return view;
    }

    /**
     * Does not call notifyDataSetChanged, so the highlight moves only at the next redraw.
     */
    public void setItemPosition(int position){//这个是点击事件的方法进行给点击的赋值
        itemPosition = position;
    }

    public void setClickReceive(IClickReceive clickReceive) {
        this.clickReceive = clickReceive;
    }

    static class ViewHolder{
       private TextView tv_;
    }

}
