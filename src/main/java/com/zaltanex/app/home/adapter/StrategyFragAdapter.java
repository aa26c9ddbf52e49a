/*
 * Backs a ListView of strategy articles in which position 0 shows only a cover image and every
 * later position shows image, title, author, view count, comment count and like count.
 * getItemViewType and getViewTypeCount keep the two layouts apart, so each recycled row arrives
 * with the holder that matches it. Both like icons are loaded and sized once in the constructor
 * and swapped per row by the islike flag. A tap on the like count goes to an optional
 * setZanLikeInterface along with the tapped view and the article id.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.strategy.ArticleIndexNewBean;

import java.util.ArrayList;
import java.util.List;

public class StrategyFragAdapter extends BaseAdapter {
    private Context context;
    private List<ArticleIndexNewBean> lists;
    /**
     * Unselected like icon; drawable_s is the selected one.
     */
    private Drawable drawable;
    private Drawable drawable_s;
    private setZanLikeInterface likeInterface;
    private static final int TYPE_FRIST = 0;
    private static final int TYPE_OTHER = 1;
    private static final int TYPE_ITEM_COUNT = 2;


    /**
     * Keeps the caller's list without copying, so the caller's own changes appear after a refresh.
     */
    public StrategyFragAdapter(Context context, List<ArticleIndexNewBean> lists) {
        this.context = context;
        this.lists = lists;
        drawable = context.getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = context.getResources().getDrawable(R.drawable.icon_stratey_zan_s);
        // Bounds must be set here because setCompoundDrawables draws with the drawable's existing
        // bounds; with empty bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());
    }

    public StrategyFragAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
        drawable = context.getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = context.getResources().getDrawable(R.drawable.icon_stratey_zan_s);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());
    }

    /**
     * Null beans are ignored; anything else is appended and the list redrawn.
     */
    public void addData(ArticleIndexNewBean bean) {
        if (bean == null) {
            return;
        }
        lists.add(bean);
        notifyDataSetChanged();
    }

    public void addAllData(List<ArticleIndexNewBean> list) {
        if (list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Same value as getCount, for callers that want the data size by this name.
     */
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only the first position gets the image-only layout; positions 1, 2 and 3, for example, all
     * return TYPE_OTHER.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_FRIST;
        else
            return TYPE_OTHER;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_ITEM_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_FRIST:
                ViewHolderOther holderOther = new ViewHolderOther();
                // A fresh row stores its holder in the tag; a recycled row of this type already
                // carries one, which replaces the holder just created.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_strategy_fragment_other, null);
                    holderOther.iv_bg = convertView.findViewById(R.id.iv_bg);
                    convertView.setTag(holderOther);
                } else {
                    holderOther = (ViewHolderOther) convertView.getTag();
                }
                // The image URL is the fixed host joined with the bean's file_url.
                GlideHelper.showImageView(context, "https://oss.example/" + lists.get(position).file_url, holderOther.iv_bg);
                break;
            case TYPE_OTHER:
                MyViewHolderFrist holder = new MyViewHolderFrist();
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_strategy_fragment_recycler, null);
                    holder.iv_bg = convertView.findViewById(R.id.iv_bg);
                    holder.tv_title = convertView.findViewById(R.id.tv_title);
                    holder.tv_name = convertView.findViewById(R.id.tv_name);
                    holder.tv_yudu = convertView.findViewById(R.id.tv_yudu);
                    holder.tv_shop_num = convertView.findViewById(R.id.tv_shop_num);
                    holder.tv_zan = convertView.findViewById(R.id.tv_zan);
                    convertView.setTag(holder);
                } else {
                    holder = (MyViewHolderFrist) convertView.getTag();
                }
                GlideHelper.showImageView(context, "https://oss.example/" + lists.get(position).file_url, holder.iv_bg);
                holder.tv_title.setText("" + lists.get(position).title);
                holder.tv_name.setText("" + lists.get(position).author);
                holder.tv_yudu.setText("" + lists.get(position).views);
                holder.tv_shop_num.setText("" + lists.get(position).comment_count);
                holder.tv_zan.setText("" + lists.get(position).like);
                // Only the exact string "1" counts as liked; null or any other value gets the grey
                // unselected look. Both branches set icon and colour, so a recycled row keeps no
                // earlier state.
                if ("1".equals(lists.get(position).islike)) {
                    holder.tv_zan.setCompoundDrawables(drawable_s, null, null, null);
                    holder.tv_zan.setTextColor(context.getResources().getColor(R.color.color_E5202A));
                } else {
                    holder.tv_zan.setCompoundDrawables(drawable, null, null, null);
                    holder.tv_zan.setTextColor(context.getResources().getColor(R.color.color_9));
                }

                // A final copy is needed because holder is reassigned above and so cannot be
                // captured by the anonymous listener; the listener is rebound each time so it uses
                // this call's position.
                final MyViewHolderFrist finalHolder = holder;
                holder.tv_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (likeInterface != null) {
                            likeInterface.setLike(finalHolder.tv_zan, lists.get(position).article_id);
                        }
                    }
                });
                break;
        }
        return convertView;
    }

    static class ViewHolderOther {
        private ImageView iv_bg;
    }

    static class MyViewHolderFrist {
        private ImageView iv_bg;
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_yudu;
        private TextView tv_shop_num;
        private TextView tv_zan;
    }

    /**
     * Gets the tapped like TextView and the row's article_id.
     */
    public interface setZanLikeInterface {
        void setLike(TextView textView, String id);
    }

    public void setZanLikeInterface(setZanLikeInterface likeInterface) {
        this.likeInterface = likeInterface;
    }
}
