/*
 * Supplies a list of warehouse rows for a product, each row one TextView showing the warehouse
 * city followed by its goods number. Rows use the view-holder pattern: getView inflates the layout
 * only when no recycled view is passed in, and otherwise reuses the holder stored in that view's
 * tag.
 */
package com.zaltanex.app.productdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.productdetail.bean.GoodsWarehouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 *    商品详情仓库列表适配器
 **/
public class OtherWarehouseAdapter extends BaseAdapter {

    /**
     * Backing list; the two-argument constructor replaces it with the caller's own list reference,
     * so addAllData then appends into that caller-held list.
     */
    private List<GoodsWarehouseBean> mlist = new ArrayList<GoodsWarehouseBean>();
    private Context  context;

    public OtherWarehouseAdapter(Context context) {
        this.context = context;
    }

    public OtherWarehouseAdapter(Context context, List<GoodsWarehouseBean> mlist) {
        this.context = context;
        if(mlist == null){
            this.mlist = new ArrayList<GoodsWarehouseBean>();
        }else{
            this.mlist = mlist;
        }
    }


    /**
     * 添加所有数据
     * @param list
     */
    public void addAllData(List<GoodsWarehouseBean> list){
        if (list == null)
            return;
        // Appends after the existing rows rather than replacing them; notifyDataSetChanged makes
        // the attached list view call getCount and getView again.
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

            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_other_warehouse, null);
            /** 找到item布局文件中的相应ID的控件 */
            viewTag.tv_location = (TextView) convertView.findViewById(R.id.tv_location);

            // 为view设置标签
            convertView.setTag(viewTag);
        } else {
            // 取出bindView
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Joins the two fields with one space, e.g. city X and goods number 12 give "X 12".
        viewTag.tv_location.setText(mlist.get(position).warehouse_city+" "+mlist.get(position).goods_number);

        return convertView;
    }



    /**
     * 显示数据
     */
    class ItemViewTag {
        protected TextView tv_location;
    }
}
