/*
 * Shows a grid of picked local images for one upload group, named by the code given at
 * construction. Callers fill it with addData or addAllData and read it back with getList or
 * getPathList. A tile's close button removes that image and calls tailAfter with the code. A tile
 * click calls onItemClick with its position and the code, so a screen holding several grids can
 * tell which one fired.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures picked for one upload group, named by its code; clicks and count changes
 * are reported with that code, so one screen can hold several groups.
 */
public class CommonUpLoadAllAdapter extends RecyclerView.Adapter<CommonUpLoadAllAdapter.MyViewHolder> {
    private Context context;
    private String code;
    /**
     * getList returns this same list, so changes made through it show only after a notify call.
     */
    private ArrayList<ImageFolderBean> list = new ArrayList<>();
    private OnItemClickListener mClickListener;
    private onClisterListAmount clisterListAmount;

    public CommonUpLoadAllAdapter(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_common_upload_material, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.picIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideHelper.setImageViewPath(context, list.get(position).path, holder.picIv);
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's position at click time, not the bound one, since earlier
                // removals shift later tiles; notifyDataSetChanged then redraws every tile.
                list.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
                if (clisterListAmount != null) {
                    // Called after the removal, so a listener reading this adapter sees the
                    // reduced count; it receives only the code, not the count.
                    clisterListAmount.tailAfter(code);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(holder.itemView, holder.getAdapterPosition(), code);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addData(ImageFolderBean bean) {
        list.add(bean);
        notifyDataSetChanged();
    }

    public void addAllData(List<ImageFolderBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public List<ImageFolderBean> getList() {
        return list;
    }

    /**
     * Builds a new list of paths in grid order; it is empty when nothing is picked.
     */
    public List<String> getPathList() {
        List<String> paths = new ArrayList<>();
        for (ImageFolderBean bean : list) {
            paths.add(bean.path);
        }
        return paths;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setClisterListAmount(onClisterListAmount clisterListAmount) {
        this.clisterListAmount = clisterListAmount;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String code);
    }

    public interface onClisterListAmount {
        void tailAfter(String code);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView picIv;
        ImageView ivClose;

        MyViewHolder(View itemView) {
            super(itemView);
            picIv = (ImageView) itemView.findViewById(R.id.iv_pic);
            ivClose = (ImageView) itemView.findViewById(R.id.iv_close);
        }
    }
}
