/*
 * Shows a grid of image addresses held as strings, each loaded through GlideHelper.showImageView.
 * addData appends one address and redraws; getPathList returns the backing list and getSize its
 * length. A tile's close button removes that address and then calls tailAfter without arguments. A
 * tap on a tile calls onItemClick with the tile view and its current position.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the addresses of pictures already uploaded; the close button removes one and tells the
 * listener that the count changed, a click on a tile reports its position.
 */
public class CommonUpLoadUrlChooiseAdapter extends RecyclerView.Adapter<CommonUpLoadUrlChooiseAdapter.MyViewHolder> {
    private Context context;
    /**
     * Addresses in display order; addData does no duplicate check, so the same address can appear
     * twice.
     */
    private ArrayList<String> list = new ArrayList<>();
    private OnItemClickListener mClickListener;
    private onClisterListAmount clisterListAmount;

    public CommonUpLoadUrlChooiseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_common_upload_material, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.picIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideHelper.showImageView(context, list.get(position), holder.picIv);
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so earlier removals do not shift which
                // address is removed.
                list.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
                if (clisterListAmount != null) {
                    clisterListAmount.tailAfter();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    // The position reported indexes the same list getPathList returns.
                    mClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addData(String url) {
        list.add(url);
        notifyDataSetChanged();
    }

    /**
     * Returns the list the grid uses, not a copy, so edits made through it skip
     * notifyDataSetChanged.
     */
    public List<String> getPathList() {
        return list;
    }

    public int getSize() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setClisterListAmount(onClisterListAmount clisterListAmount) {
        this.clisterListAmount = clisterListAmount;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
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
