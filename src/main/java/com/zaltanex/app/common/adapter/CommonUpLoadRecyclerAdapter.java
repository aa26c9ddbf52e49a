/*
 * Gives a RecyclerView the same upload grid: a list of path strings loaded behind a fixed
 * album-host prefix. It has the same close icon, tailAfter callback and item-click listener. The
 * list is edited in place and each edit is followed by a notify call.
 */
package com.zaltanex.app.common.adapter;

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

public class CommonUpLoadRecyclerAdapter extends RecyclerView.Adapter<CommonUpLoadRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<String> list;

    /**
     * The list is shared with the caller rather than copied; a null list makes getItemCount throw.
     */
    public CommonUpLoadRecyclerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public CommonUpLoadRecyclerAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the item layout's own size parameters
        // apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_common_upload_material, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.picIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Given the path "a/b.jpg", the image URL is the prefix followed by "a/b.jpg".
        String url = "https://ossalbum.example/" + list.get(position);
        GlideHelper.showImageView(context, url, holder.picIv);

        // Removes the position captured at bind time. This stays correct because removeData
        // rebinds every visible row through notifyDataSetChanged.
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeData(position);
                if (clisterListAmount != null) {
                    clisterListAmount.tailAfter();
                }
            }
        });

        // Set only when a listener exists at bind time; rows bound earlier get it once they are
        // rebound.
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the holder's current layout position rather than the position
                    // captured at bind time.
                    mClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView picIv;
        public ImageView ivClose;

        public MyViewHolder(View itemView) {
            super(itemView);
            picIv = (ImageView) itemView.findViewById(R.id.iv_pic);
            ivClose = (ImageView) itemView.findViewById(R.id.iv_close);
        }
    }

    /**
     * Replaces all contents. Null is ignored, and an empty list clears the grid.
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
     * notifyItemRemoved animates the removal, and the following notifyDataSetChanged refreshes the
     * positions held by the close listeners. An index out of range throws
     * IndexOutOfBoundsException.
     */
    public void removeData(int index) {
        list.remove(index);
        notifyItemRemoved(index);
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return list;
    }

    //点击事件
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Called only after the close icon removes an entry; adds never trigger it.
     */
    private onClisterListAmount clisterListAmount;

    public void setClisterListAmount(onClisterListAmount clisterListAmount) {
        this.clisterListAmount = clisterListAmount;
    }

    public interface onClisterListAmount {
        public void tailAfter();//数量变了之后调用的接口
    }
}
