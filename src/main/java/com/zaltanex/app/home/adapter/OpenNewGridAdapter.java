/*
 * Fills a grid of goods cells from NewExclusiveGridItemBean entries: picture from goods_img, name,
 * a yuan-marked shop price, and city_name. addAllData extends the list and redraws. getView binds
 * each position, reusing the ViewHolder stored as the cell tag so the four view lookups happen
 * once per inflated cell.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridItemBean;

import java.util.ArrayList;
import java.util.List;

public class OpenNewGridAdapter extends BaseAdapter {
    private Context context;
    private List<NewExclusiveGridItemBean> lists;

    public OpenNewGridAdapter(Context context, List<NewExclusiveGridItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }
    public OpenNewGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }
    /**
     * No-op when the backing list is null, which only happens if null was passed to the
     * two-argument constructor.
     */
    public void addAllData(List<NewExclusiveGridItemBean> list){
        if(lists==null)
            return;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if(view==null){
            holder=new ViewHolder();
            // Inflating with a null parent means the root's layout_ attributes in the item layout
            // are not applied.
            view= LayoutInflater.from(context).inflate(R.layout.item_home_open_new,null);
            holder.iv_=(ImageView)view.findViewById(R.id.iv_);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_new_price = (TextView) view.findViewById(R.id.tv_new_price);
            holder.tv_old_price = (TextView) view.findViewById(R.id.tv_old_price);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }

        // The image URL is the fixed host string with goods_img appended as its path.
        GlideHelper.showImageView(context, "https://images.example/"+lists.get(i).goods_img,holder.iv_);
        // Prefixing "" turns any field into a String, so a null field appears as the text "null".
        holder.tv_name.setText("" + lists.get(i).goods_name);
        holder.tv_new_price.setText("¥"+lists.get(i).shop_price);
        // Despite its name, tv_old_price receives city_name here, not a price.
        holder.tv_old_price.setText("" + lists.get(i).city_name);

        return view;
    }
    static class ViewHolder{
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_new_price;
        private TextView tv_old_price;
    }
}
