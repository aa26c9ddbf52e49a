/*
 * Backs an image-picker grid or list of image paths. Each non-null path is loaded under a fixed
 * base address and gets a close button; a null entry shows as an empty slot with no close button.
 * Tapping close removes that entry by index and refreshes the view, then passes this adapter's
 * imageType to the registered onClisterListAmount, so one listener can tell several such adapters
 * apart. The list changes only through the add, remove and clear methods, and each of them calls
 * notifyDataSetChanged.
 */
package com.zaltanex.app.servicearea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseReleaseFillInfoImgAdapter extends BaseAdapter {
    /**
     * 图片类型
     */
    private int imageType;

    /**
     * 设置图片类型
     */
    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    private List<String> lists;
    private Context context;

    public AdvertiseReleaseFillInfoImgAdapter(Context context, List<String> lists) {
        this.context = context;
        // The caller's list becomes the backing store and stays shared with the caller. A null
        // list leaves getCount at zero and makes the add and remove methods return early.
        this.lists = lists;
    }

    public AdvertiseReleaseFillInfoImgAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * 增加新数据
     */
    public void addAllData(List<String> data) {
        if (lists == null) {
            return;
        }
        lists.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 增加单个数据
     */
    public void addItemData(String data) {
        if (lists == null) {
            return;
        }
        if (data == null) {
            return;
        }
        lists.add(data);
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public List<String> getData() {
        if (lists == null) {
            // A null list is replaced here, so callers always get a non-null, live list. Edits
            // made to it show only after a later notify.
            lists = new ArrayList<>();
        }
        return lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_advertise_release_fillinfoimg, null);
            holder.picIv = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.ivClose = (ImageView) convertView.findViewById(R.id.iv_close);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry is a placeholder. Clearing the drawable stops a recycled row from keeping
        // the previous row's picture.
        if (lists.get(position) != null) {
            GlideHelper.showImageView(context, "https://ossalbum.example/" + lists.get(position), holder.picIv);
            holder.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position was captured when this row was bound, so the tap removes whatever
                    // entry sits at that index at tap time.
                    removeData(position);
                    if (clisterListAmount != null) {
                        clisterListAmount.tailAfter(imageType);
                    }
                }
            });
            holder.ivClose.setVisibility(View.VISIBLE);
        } else {
            holder.picIv.setImageDrawable(null);
            holder.ivClose.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        private ImageView picIv;
        private ImageView ivClose;
    }

    /**
     * 移除数据
     */
    public void removeData(int position) {
        if (lists == null) {
            return;
        }
        // remove(int) removes by index, not by matching the string: position 1 in [a, b, c] leaves
        // [a, c].
        lists.remove(position);
        notifyDataSetChanged();
    }

    public interface onClisterListAmount {
        void tailAfter(int imageType);
    }

    private onClisterListAmount clisterListAmount;

    public void setClisterListAmount(onClisterListAmount clisterListAmount) {
        this.clisterListAmount = clisterListAmount;
    }
}
