/*
 * Fills an icon grid from bar-list entries, each showing a name and an icon loaded from a fixed
 * address prefix plus pic. An entry whose app_url is "10" or "index_10" also shows an overlay
 * image and answers a tap with a short toast instead of navigating. Any other entry starts the
 * app-download step when its name is "下载APP", and otherwise hands the entry to
 * HomeIconJumpProcess. addData appends one entry at a time and redraws the grid.
 */
package com.zaltanex.app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.home.dataprocess.HomeIconJumpProcess;
import com.zaltanex.app.home.dataprocess.HomeLoadAppProcess;
import com.zaltanex.app.utils.LogUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页图标类型的适配器
 */
public class HomeNewIconGridViewdapter extends BaseAdapter {
    private Activity context;
    private List<HomeBarlistItemBean> mData;
    /**
     * A null list becomes an empty one, so addData and getCount can call methods on it without a
     * null check. Otherwise the caller's list is kept and changed in place.
     */
    public HomeNewIconGridViewdapter(Activity context, List<HomeBarlistItemBean> mData){
        this.context = context;
        this.mData = mData;
        if (mData == null){
            this.mData = new ArrayList<>();
        }

    }
    /**
     * 添加单个图标
     *
     * */
    public void addData(HomeBarlistItemBean bean){
        // Appends without checking for null or duplicates, so the same bean can appear twice.
        mData.add(bean);
        notifyDataSetChanged();
    }
    public int getCount() {
        return mData.size();
    }
    public Object getItem(int position) {
        return mData.get(position);
    }
    public long getItemId(int position) {
        return position;
    }
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_icon_gridview_eye, null);
            // The tag keeps the icon, name and overlay views found once per inflated cell, and
            // recycled cells reuse it.
            viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon),
                    (TextView) convertView.findViewById(R.id.grid_name), (ImageView) convertView.findViewById(R.id.iv_eye));
            convertView.setTag(viewTag);
        }else{
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Both branches set the overlay's visibility and a new listener, because a recycled cell
        // may have held the other kind of entry.
        if ("10".equals(mData.get(position).app_url) || "index_10".equals(mData.get(position).app_url)){
            viewTag.mIvEye.setVisibility(View.VISIBLE);
            GlideHelper.showImageView(context, "https://images.example/mobile/resources/assets/img/part_fit.png", viewTag.mIvEye);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showShortToast("您正在当前界面");
                }
            });
        }else {
            viewTag.mIvEye.setVisibility(View.GONE);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is read when the tap happens, so it follows the entry now at the
                    // captured position.
                    if ("下载APP".equals(mData.get(position).name)){
                        // Starts the download lookup and shows a loading toast at once, without
                        // waiting for the lookup to finish.
                        HomeLoadAppProcess.getLoadAppImageUrl(context);
                        ToastUtil.showShortToast(context.getString(R.string.loading));
                    }else {
                        HomeIconJumpProcess.gridIconJumpType(context, mData.get(position));
                    }
                }
            });
        }

        // Logs each bound name at error level on every bind.
        LogUtil.e("wpb=====", mData.get(position).name);
        // Concatenating with "" shows a null name as the text "null" instead of throwing.
        viewTag.mName.setText(""+mData.get(position).name);
        GlideHelper.showImageView(context,"https://images.example/"+ mData.get(position).pic, viewTag.mIcon);
        return convertView;
    }


    class ItemViewTag{
        protected ImageView mIcon, mIvEye;
        protected TextView mName;
        public ItemViewTag(ImageView icon, TextView name,ImageView ivEye){
            this.mName = name;
            this.mIcon = icon;
            this.mIvEye = ivEye;
        }

    }
}
