/*
 * Shows a list of article beans in a RecyclerView. The first row shows only a rounded cover image,
 * and every later row is a card with title, author, view count, comment count and a like counter.
 * Tapping the like counter passes the article id to StrategyLikePresenter. Its IStrategyLikeModel
 * callback writes the returned count and state into the bean, and repaints the row only if it
 * still shows that bean. Beans are appended through addData and addAllData, and row taps are
 * forwarded to an optional OnItemClicker.
 */
package com.zaltanex.app.home.fragment.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.strategy.ArticleIndexNewBean;
import com.zaltanex.app.home.bean.strategy.StrategyLikeBean;
import com.zaltanex.app.home.model.IStrategyLikeModel;
import com.zaltanex.app.home.presenter.StrategyLikePresenter;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;

import java.util.ArrayList;
import java.util.List;

public class StrategyRecyclerViewFragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinals double as view-type ids: ITEM1 is 0 and ITEM2 is 1, which is what
     * onCreateViewHolder compares viewType against.
     */
    public enum ITEM_TYPE {
        ITEM1,
        ITEM2,
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row gets ITEM1. With 5 beans, position 0 gives type 0 and positions 1 to
        // 4 give type 1, so the first bean's title and counts are never shown.
        if (position == 0) {
            return ITEM_TYPE.ITEM1.ordinal();
        }
        return ITEM_TYPE.ITEM2.ordinal();
    }

    private IDeleteListenEvent deleteListenEvent;
    private List<ArticleIndexNewBean> dataList;
    private Activity context;
    private LayoutInflater layoutInflater;
    private setZanLikeInterface likeInterface;
    private Drawable drawable;
    private Drawable drawable_s;
    private StrategyLikePresenter likePresenter;

    /**
     * Starts from an empty ArrayList that the add methods append to, and creates the like
     * presenter at once.
     */
    public StrategyRecyclerViewFragAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        drawable = context.getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = context.getResources().getDrawable(R.drawable.icon_stratey_zan_s);
        // setCompoundDrawables draws with the bounds already on the drawable, so bounds are set
        // once here; without them the like icons would draw at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());// 设置边界
        likePresenter = new StrategyLikePresenter();
    }

    /**
     * Keeps the caller's list as the backing list and leaves likePresenter null; the like click
     * handler creates one when needed.
     */
    public StrategyRecyclerViewFragAdapter(Activity context, List<ArticleIndexNewBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        drawable = context.getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = context.getResources().getDrawable(R.drawable.icon_stratey_zan_s);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());// 设置边界
    }

    /**
     * Null items are ignored; each add redraws the whole list through notifyDataSetChanged.
     */
    public void addData(ArticleIndexNewBean item) {
        if (item == null) return;
        dataList.add(item);
        notifyDataSetChanged();
    }

    public void addAllData(List<ArticleIndexNewBean> items) {
        if (items == null) return;
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type ITEM1 gets the image-only layout in a ViewHolderOther; every other type gets the
        // card layout in a MyViewHolder.
        if (viewType == ITEM_TYPE.ITEM1.ordinal()) {
            View view = layoutInflater.inflate(R.layout.item_strategy_fragment_other, parent, false);
            ViewHolderOther holderOther = new ViewHolderOther(view);
            return holderOther;
        }
        View view = layoutInflater.inflate(R.layout.item_strategy_fragment_recycler, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderOther) {
            // The image URL is a fixed host prefix followed by file_url; the first row uses a
            // corner value of 20, while cards use 15.
            GlideHelper.setImageCustomViewRound(context, "https://img.store.example/" + dataList.get(position).file_url,
                    ((ViewHolderOther) holder).iv_bg, 20);
        } else {
            MyViewHolder finalHolder = ((MyViewHolder) holder);
            GlideHelper.setImageCustomViewRound(context, "https://img.store.example/" + dataList.get(position).file_url, finalHolder.iv_bg, 15);
            // Appending "" turns each field, numeric or not, into display text.
            finalHolder.tv_title.setText(dataList.get(position).title + "");
            finalHolder.tv_name.setText(dataList.get(position).author + "");
            finalHolder.tv_yudu.setText(dataList.get(position).views + "");
            finalHolder.tv_shop_num.setText(dataList.get(position).comment_count + "");
            finalHolder.tv_zan.setText(dataList.get(position).like + "");
            // islike is compared with the string "1". "1" shows the filled icon in color_E5202A;
            // any other value, null included, shows the plain icon in color_9.
            if ("1".equals(dataList.get(position).islike)) {
                finalHolder.tv_zan.setCompoundDrawables(drawable_s, null, null, null);
                finalHolder.tv_zan.setTextColor(context.getResources().getColor(R.color.color_E5202A));
            } else {
                finalHolder.tv_zan.setCompoundDrawables(drawable, null, null, null);
                finalHolder.tv_zan.setTextColor(context.getResources().getColor(R.color.color_9));
            }
            // The listener is replaced on every bind, so a recycled holder never keeps the handler
            // of the row it showed before.
            finalHolder.tv_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needed because the list-taking constructor leaves likePresenter null.
                    if (likePresenter == null) {
                        likePresenter = new StrategyLikePresenter();
                    }
                    // The bean is captured when tapped, so the reply updates that bean even if the
                    // holder is reused meanwhile.
                    final ArticleIndexNewBean item = dataList.get(position);
                    likePresenter.setStrategyLike(item.article_id, GlobalConstantUrl.rd3_key, new IStrategyLikeModel() {
                        @Override
                        public void onSuccess(StrategyLikeBean bean) {
                            if (bean == null) return;
                            // Only a reply whose code equals WEB_RESP_CODE_SUCCESS changes
                            // anything. Its like_num and is_like are stored back as strings, so
                            // later binds show the new state.
                            if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {//只返回改变状态
                                if (bean.data == null) return;
                                item.like = bean.data.like_num + "";
                                item.islike = bean.data.is_like + "";
                                // The holder may have been rebound while the request was pending,
                                // so the view is updated only if its current position still holds
                                // the same bean instance. Example: a like is tapped on row 3, then
                                // the holder scrolls to show row 9. Row 3's bean is updated, but
                                // the view is left alone.
                                int current = finalHolder.getAdapterPosition();
                                if (current == RecyclerView.NO_POSITION || current >= dataList.size()
                                        || dataList.get(current) != item) return;
                                // is_like arrives as an int and is compared with 1; it was stored
                                // above as a string, so onBindViewHolder's comparison with "1"
                                // agrees with it.
                                if (bean.data.is_like == 1) {
                                    finalHolder.tv_zan.setCompoundDrawables(drawable_s, null, null, null);
                                    finalHolder.tv_zan.setTextColor(context.getResources().getColor(R.color.color_E5202A));
                                } else {
                                    finalHolder.tv_zan.setCompoundDrawables(drawable, null, null, null);
                                    finalHolder.tv_zan.setTextColor(context.getResources().getColor(R.color.color_9));
                                }
                                finalHolder.tv_zan.setText(bean.data.like_num + "");
                            }
                        }
                    });
                }
            });
        }
        // Row taps on both holder types pass the bean at the bound position to onItemClicker;
        // nothing happens if none is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicker != null) {
                    onItemClicker.setOnItemClikerData(dataList.get(position));
                }
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_bg;
        TextView tv_title;
        TextView tv_name;
        TextView tv_yudu;
        TextView tv_shop_num;
        TextView tv_zan;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_bg = ((ImageView) itemView.findViewById(R.id.iv_bg));
            tv_title = ((TextView) itemView.findViewById(R.id.tv_title));
            tv_name = ((TextView) itemView.findViewById(R.id.tv_name));
            tv_yudu = ((TextView) itemView.findViewById(R.id.tv_yudu));
            tv_shop_num = ((TextView) itemView.findViewById(R.id.tv_shop_num));
            tv_zan = ((TextView) itemView.findViewById(R.id.tv_zan));
        }
    }

    class ViewHolderOther extends RecyclerView.ViewHolder {
        ImageView iv_bg;

        ViewHolderOther(View itemView) {
            super(itemView);
            iv_bg = ((ImageView) itemView.findViewById(R.id.iv_bg));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface setZanLikeInterface {
        void setLike(TextView textView, String isLike);
    }

    public void setZanLikeInterface(setZanLikeInterface likeInterface) {
        this.likeInterface = likeInterface;
    }

    private OnItemClicker onItemClicker;

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    public interface OnItemClicker {
        void setOnItemClikerData(ArticleIndexNewBean myPattarlBean);
    }

    /**
     * Empties the backing list in place and redraws.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    public void setDeleteListenEvent(IDeleteListenEvent deleteListenEvent) {
        this.deleteListenEvent = deleteListenEvent;
    }

    /**
     * Returns the bean at position, or null when position is at or past the end of the list.
     */
    public ArticleIndexNewBean getItem(int position) {
        if (dataList == null) return null;
        if (dataList.size() > position) {
            return dataList.get(position);
        }
        return null;
    }
}
