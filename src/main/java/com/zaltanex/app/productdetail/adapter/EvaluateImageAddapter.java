/*
 * Shows the photos attached to a product review as a grid of thumbnails and opens a zoom screen on
 * tap. Each stored string is a path that getView appends to a fixed base address before
 * GlideHelper loads it. A tap passes the tapped index and the whole list to IntentManager's
 * evaluate-photo-zoom screen and then applies a fade transition. It needs an Activity rather than
 * a plain Context because of that transition call.
 */
package com.zaltanex.app.productdetail.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价图片
 */

public class EvaluateImageAddapter extends BaseAdapter {

    private Activity context;
    private List<String> mlist = new ArrayList<>();
    public static int mPosition;

    public EvaluateImageAddapter(Activity context) {

        this.context = context;
    }

    /**
     * Appends to the current list and refreshes; null input is ignored.
     */
    public void addAllData(List<String> list) {
        if (list == null) return;
        this.mlist.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A null list becomes an empty one, so a review with no thumbnails gives an empty grid instead
     * of failing; a non-null list is used as given.
     */
    public EvaluateImageAddapter(Activity context, List<String> mlist) {
        this.context = context;

        if (mlist == null) {
            this.mlist = new ArrayList<>();
        } else {
            this.mlist = mlist;
        }
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ItemViewTag viewTag;
        // 构造一个itemViewTag
        if (convertView == null) {
            // 为view设置标签
            viewTag = new ItemViewTag();

            // 为了减少findviewbyid的次数，所以先自定义类，保存引用，findviewbyid好去设置新的状态
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_detail_evaluate_image, null);
            viewTag.iv_ = (ImageView) convertView.findViewById(R.id.iv_);

            view = convertView;
            view.setTag(viewTag);// 添加标签
        } else {
            // 取出标签
            view = convertView;
            viewTag = (ItemViewTag) view.getTag();
        }
        // Each string holds only a path, so it is joined to the base address; for a path a.jpg,
        // the loaded address is the base followed by a.jpg.
        GlideHelper.showImageView(context, "https://ossalbum.example/" + mlist.get(position), viewTag.iv_);
        viewTag.iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // The list is cast to Serializable to fit in the intent, which holds only when the
                // list object itself is serializable, as ArrayList is.
                intent.putExtra("data", (Serializable) mlist);
                IntentManager.jumpToEvaluatePhotoZoom(context, intent);
                // Called right after the jump so the new screen fades in while this one holds.
                context.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        return view;
    }

    // views will be referenced（引用） to prevent unnecessary（不必要的） calls
    // to FindViewById() on each row.
    class ItemViewTag {
        protected ImageView iv_;
    }
}
