/*
 * Fills a grid of menu icons, each cell showing a name, an image loaded from a fixed host prefix
 * plus the item's pic, and an extra marker image. The click behavior is chosen per item in
 * getView: the item whose app_url is "16" shows the marker and only displays a toast when tapped,
 * an item whose name matches the download-app label calls HomeLoadAppProcess.getLoadAppImageUrl,
 * and every other item is handed to ServiceAreaJumpProcess.mainJumpType. Items can be appended one
 * at a time with addData, which redraws the grid.
 */
package com.zaltanex.app.servicearea.adapter.newhome;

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
import com.zaltanex.app.home.dataprocess.HomeLoadAppProcess;
import com.zaltanex.app.servicearea.dataprocess.ServiceAreaJumpProcess;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceHomeIconGridAdapter extends BaseAdapter {
    /**
     * The Activity is used for inflation and image loading and is also passed on to
     * HomeLoadAppProcess and ServiceAreaJumpProcess from the click handlers.
     */
    private Activity context;
    private List<HomeBarlistItemBean> mData;

    public ServiceHomeIconGridAdapter(Activity context, List<HomeBarlistItemBean> mData) {
        this.context = context;
        this.mData = mData;
        // A null list is replaced by an empty one, so getCount and addData never see null.
        if (mData == null) {
            this.mData = new ArrayList<>();
        }
    }

    public void addData(HomeBarlistItemBean dataBean) {
        mData.add(dataBean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemViewTag viewTag;

        if (convertView == null) {

            // 获取组件布局
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_icon_gridview_eye, null);

            // 实例化一个封装类ItemViewTag
            viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon),
                    (TextView) convertView.findViewById(R.id.grid_name), (ImageView) convertView.findViewById(R.id.iv_eye));// 初始化各个控件

            // 将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            convertView.setTag(viewTag);

        } else {

            viewTag = (ItemViewTag) convertView.getTag();

        }

        // The marker visibility and the click listener are set on every bind, not only at
        // inflation, because a recycled row carries the previous item's listener and visibility;
        // the else branch hides the marker for that reason.
        if ("16".equals(mData.get(position).app_url)) {
            viewTag.mIvEye.setVisibility(View.VISIBLE);
            GlideHelper.showImageView(context, "https://images.example/mobile/resources/assets/img/part_fit.png", viewTag.mIvEye);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showShortToast("您正在当前界面");
                }
            });
        } else {
            viewTag.mIvEye.setVisibility(View.GONE);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read again at click time through the captured position, so the
                    // check uses the list contents as they are when the user taps.
                    if ("下载APP".equals(mData.get(position).name)) {
                        // 点击了下载app按钮
                        HomeLoadAppProcess.getLoadAppImageUrl(context);
                    } else {
                        // 点击了菜单按钮
                        ServiceAreaJumpProcess.mainJumpType(context, mData.get(position));
                    }
                }
            });
        }

        // The empty-string prefix turns a null name into the text "null" instead of passing null
        // to setText.
        viewTag.mName.setText("" + mData.get(position).name);//为TextView设置内容

        GlideHelper.showImageView(context, "https://images.example/" + mData.get(position).pic, viewTag.mIcon);

        return convertView;
    }

    /**
     * Holder for the three child views, stored in the row's tag so recycled rows skip the
     * findViewById lookups.
     */
    class ItemViewTag {

        protected TextView mName;
        protected ImageView mIcon;
        protected ImageView mIvEye;

        public ItemViewTag(ImageView icon, TextView name, ImageView mIvEye) {
            mName = name;
            mIcon = icon;
            this.mIvEye = mIvEye;
        }
    }
}
