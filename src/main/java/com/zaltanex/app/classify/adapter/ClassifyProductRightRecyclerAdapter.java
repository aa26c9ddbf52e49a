/*
 * Binds a list of categories to RecyclerView rows built from the same cell layout as the grid
 * adapters. Each row shows the category alias name and loads its banner from the image host, with
 * a placeholder drawable. The list is kept by reference, and a null list becomes empty. The
 * adapter has no add or clear methods, so new data means either a new adapter or changing the
 * passed list and then notifying.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧分类列表: one row a category, with its banner and name.
 */
public class ClassifyProductRightRecyclerAdapter extends RecyclerView.Adapter<ClassifyProductRightRecyclerAdapter.Holder> {

    private Context context;
    private List<ProductItemBean> list;

    public ClassifyProductRightRecyclerAdapter(Context context, List<ProductItemBean> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<ProductItemBean>() : list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_classify_right_gridview, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductItemBean bean = list.get(position);
        holder.name.setText("" + bean.cat_alias_name);
        GlideHelper.showImageView(context, "https://ossalbum.zaltanex.com/" + bean.banner_img, holder.icon, R.drawable.no_image_adver);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the icon and name views once per inflated row, so binding does not search the
     * layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.grid_icon);
            name = itemView.findViewById(R.id.grid_name);
        }
    }
}
