/*
 * Shows a grid of picked local images for an upload, filled by addData or addAllData and read
 * through getList, getPathList or getSize. Each tile's close button removes its image, redraws the
 * grid and then calls tailAfter with no arguments, so the screen can recount through getSize.
 * Tiles have no click action of their own.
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
 * Grid of the pictures picked for an upload (local paths); each tile's close button removes it
 * and tells the listener that the count changed.
 */
public class CommonUpLoadMaterialAdapter extends RecyclerView.Adapter<CommonUpLoadMaterialAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<ImageFolderBean> list = new ArrayList<>();
    private onClisterListAmount clisterListAmount;

    public CommonUpLoadMaterialAdapter(Context context) {
        this.context = context;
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
                // The position is read at click time, so removals made since binding do not shift
                // which image goes.
                list.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
                if (clisterListAmount != null) {
                    // Fired after the removal, so getSize inside the callback already gives the
                    // new count: two images, one closed, gives 1.
                    clisterListAmount.tailAfter();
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
        // Hands out the backing list itself; adding to it skips notifyDataSetChanged, so the grid
        // does not redraw.
        return list;
    }

    public List<String> getPathList() {
        // A fresh list on each call, with paths in grid order.
        List<String> paths = new ArrayList<>();
        for (ImageFolderBean bean : list) {
            paths.add(bean.path);
        }
        return paths;
    }

    public int getSize() {
        return list.size();
    }

    public void setClisterListAmount(onClisterListAmount clisterListAmount) {
        this.clisterListAmount = clisterListAmount;
    }

    public interface onClisterListAmount {
        void tailAfter();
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
