/*
 * Shows uploaded pictures in an AdapterView from a list of path strings, loading each one through
 * GlideHelper after adding a fixed album-host prefix. The close icon on a row removes its entry
 * and then calls tailAfter. A tap on the row goes to OnItemClickListener. Every edit changes the
 * list in place and calls notifyDataSetChanged, so rows are bound again with their current
 * positions.
 */
package com.zaltanex.app.common.adapter;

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

public class CommonUpLoadAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    /**
     * Keeps the caller's list by reference, so edits made here change that list; a null list makes
     * getCount throw.
     */
    public CommonUpLoadAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public CommonUpLoadAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_upload_material, null);

            viewTag.picIv = (ImageView) convertView.findViewById(R.id.iv_pic);
            viewTag.ivClose = (ImageView) convertView.findViewById(R.id.iv_close);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Entries are host-relative paths: "a/b.jpg" loads from the prefix followed by "a/b.jpg".
        String url = "https://ossalbum.example/" + list.get(position);
        GlideHelper.showImageView(context, url, viewTag.picIv);

        // Set again on every bind, replacing the listener from the row's earlier position. After a
        // removal the rebuild gives each row its new position.
        viewTag.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeData(position);
                if (clisterListAmount != null) {
                    clisterListAmount.tailAfter();
                }
            }
        });

        // Attached only if a listener exists at bind time; a listener set later reaches a row only
        // after that row is bound again.
        if (mClickListener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClickListener.onItemClick(view, position);
                }
            });
        }
        return convertView;
    }

    /**
     * Replaces all contents. A null argument keeps the list unchanged, and an empty list clears
     * it.
     */
    public void addAllData(List<String> data) {
        if (data == null) {
            return;
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public int getSize() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void addData(String url) {
        if (url == null) {
            return;
        }
        list.add(url);
        notifyDataSetChanged();
    }

    /**
     * An index outside 0 to size-1 makes List.remove throw IndexOutOfBoundsException. Only the
     * close icon, not this method, calls tailAfter.
     */
    public void removeData(int index) {
        list.remove(index);
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return list;
    }

    class ItemViewTag {
        public ImageView picIv;
        public ImageView ivClose;
    }

    //点击事件
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private onClisterListAmount clisterListAmount;

    public void setClisterListAmount(onClisterListAmount clisterListAmount) {
        this.clisterListAmount = clisterListAmount;
    }

    public interface onClisterListAmount {
        public void tailAfter();//数量变了之后调用的接口
    }
}
