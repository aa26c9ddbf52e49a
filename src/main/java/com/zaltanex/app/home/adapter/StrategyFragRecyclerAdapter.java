/*
 * Binds strategy articles into rows of a BaseRecyclerAdapter, each row using the full article
 * layout with cover image, title, author, view count, comment count and like count, with the data
 * held in the base class's mData.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.text.SpannableString;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.strategy.ArticleIndexNewBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.List;

public class StrategyFragRecyclerAdapter extends BaseRecyclerAdapter<ArticleIndexNewBean> {
    private Context context;
    private SpannableString spannableStr;

    public StrategyFragRecyclerAdapter(Context context, List<ArticleIndexNewBean> list) {
        super(context, list);
        this.context = context;
    }

    public StrategyFragRecyclerAdapter(Context context) {
        // Passes null as the list, so any handling of a missing list is left to the base class.
        super(context, null);
        this.context = context;
    }

    /**
     * Reads mData with a one-position offset: position 3 gives mData.get(2), while position 0
     * gives the first element instead of index -1.
     */
    public ArticleIndexNewBean getItemData(int position) {
        if (position == 0) {
            return mData.get(position);
        } else {
            return mData.get(position - 1);
        }
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ArticleIndexNewBean item) {
        GlideHelper.showImageView(context, "https://oss.example/" + item.file_url, holder.getImageView(R.id.iv_bg));
        holder.getTextView(R.id.tv_title).setText("" + item.title);
        holder.getTextView(R.id.tv_name).setText("" + item.author);
        holder.getTextView(R.id.tv_yudu).setText("" + item.views);
        holder.getTextView(R.id.tv_shop_num).setText("" + item.comment_count);
        holder.getTextView(R.id.tv_zan).setText("" + item.like);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_strategy_fragment_recycler;
    }
}
