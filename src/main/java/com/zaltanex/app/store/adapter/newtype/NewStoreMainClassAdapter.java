/*
 * Backs an AdapterView list of module banner images: each row loads the image host path plus the
 * item's mad_code into its background ImageView, and a tap passes the row's item with the current
 * store and warehouse ids to StoreDataJumpProcess.storeModuleJumpType. Both constructors read the
 * default display's width and height at creation. The ids and the ratio value change through
 * setters that refresh the list.
 */
package com.zaltanex.app.store.adapter.newtype;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.bean.NewStoreModuleDataItemBean;
import com.zaltanex.app.store.dataprocess.StoreDataJumpProcess;

import java.util.ArrayList;
import java.util.List;

public class NewStoreMainClassAdapter extends BaseAdapter {
    private Context context;
    private int mScreenHeight, mScreenWidth;
    private List<NewStoreModuleDataItemBean> lists;
    private int ratioWidth = 1;
    private String store_id,warehouse_id;
    /**
     * This constructor starts with an empty list, so rows come only from addAllData or addData.
     */
    public  NewStoreMainClassAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        mScreenHeight = display.getHeight();
        mScreenWidth = display.getWidth();

    }

    public void setRatioWidth(int ratioWidth) {
        this.ratioWidth = ratioWidth;
        notifyDataSetChanged();
    }

    /**
     * Until this is called both ids are null and are passed as null to the jump handler; the click
     * listener reads the fields at tap time, so later calls take effect without rebinding.
     */
    public void setStoreId(String store_id, String warehouse_id) {
        this.store_id = store_id;
        this.warehouse_id = warehouse_id;
        notifyDataSetChanged();
    }
    /**
     * The given list is stored as is; getCount and the add methods need it non-null.
     */
    public NewStoreMainClassAdapter(Context context, List<NewStoreModuleDataItemBean> lists) {
        this.context = context;
        this.lists = lists;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        mScreenHeight = display.getHeight();
        mScreenWidth = display.getWidth();

    }

    public void addAllData(List<NewStoreModuleDataItemBean> list) {
        if (list == null)
            return;
        this.lists.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(NewStoreModuleDataItemBean bean) {
        if (bean == null)
            return;
        this.lists.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    /**
     * Clears in place and refreshes; a null list returns early without a refresh.
     */
    public void removeAll() {
        if (lists == null)
            return;
        this.lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_store_main_class, null);
            mHolder.iv_bg = (ImageView) convertView.findViewById(R.id.iv_bg);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        /**
         * item数据
         */
        GlideHelper.setImageViewTransformationUrl(context, "https://img.store.example/" + lists.get(position).mad_code, mHolder.iv_bg);
        // A new listener is set on every call so a recycled row opens the item at its current
        // position rather than the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StoreDataJumpProcess.storeModuleJumpType(context,lists.get(position),store_id,warehouse_id);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_bg;

    }
}
