/*
 * Shows a row of image thumbnails, each loaded from a fixed album host prefix plus the stored
 * path. A close icon removes an image or hands the decision to a RefreshItem listener, and tapping
 * an image opens the zoom screen with the whole list and the tapped index. type controls the close
 * icon and a "local" flag, width sets the square cell size in dp, and isShowDialog decides whether
 * the close icon removes the image itself.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.DisplayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseImageAdapter extends BaseAdapter {
    /**
     * The second constructor replaces this with the caller's list, so mutations and getMlist then
     * work on that list.
     */
    private List<String> mlist = new ArrayList<>();
    private Context context;
    int type;
    boolean isShowDialog;
    int width;
    private RefreshItem refreshItem;

    public PurchaseImageAdapter(Context context) {
        super();
        this.mlist = new ArrayList<>();
        this.context = context;
    }

    public PurchaseImageAdapter(Context context, List<String> list) {
        super();
        this.context = context;
        this.mlist = list;
    }

    /**
     * 清空数据源
     */
    public void clear() {
        // mlist can only be null here if the second constructor was given null.
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    public List<String> getMlist() {
        return mlist;
    }


    /**
     * 添加所有数据
     *
     * @param datas
     */
    public void addAllData(List<String> datas) {
        if (datas == null) {
            return;
        }
        mlist.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param datas
     */
    public void addData(String datas) {
        // A null path is skipped; any other string is appended and the list redrawn.
        if (datas == null) {
            return;
        }
        mlist.add(datas);
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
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

    /**
     * Width is in dp; it triggers a redraw so every cell is resized.
     */
    public void setwidth(int width) {
        this.width = width;
        notifyDataSetChanged();
    }

    public static int mPosition;

    class ItemViewTag {
        protected ImageView iv_img;
        protected ImageView iv_close;
        protected FrameLayout fragment_layout;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView;
        final ItemViewTag itemViewTag;
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_image, null);
            itemViewTag.iv_close = (ImageView) convertView.findViewById(R.id.iv_close);
            itemViewTag.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            itemViewTag.fragment_layout = (FrameLayout) convertView.findViewById(R.id.fragment_layout);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();

        }
        itemView = convertView;
        // Type 1 hides the close icon; any other type shows it.
        if(type==1){
            itemViewTag.iv_close.setVisibility(View.GONE);
        }else{
            itemViewTag.iv_close.setVisibility(View.VISIBLE);
        }
        GlideHelper.setImageViewUrl(context, "https://album.example/" + mlist.get(position), itemViewTag.iv_img);
        // The image's parent must be a FrameLayout for this cast. A width of 80 gives an 80dp
        // square, and 0 falls back to a 70dp square.
        if (width != 0) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemViewTag.iv_img.getLayoutParams();
            lp.width = DisplayUtil.dip2px(context, width);
            lp.height = DisplayUtil.dip2px(context, width);
            itemViewTag.iv_img.setLayoutParams(lp);
        } else {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemViewTag.iv_img.getLayoutParams();
            lp.width = DisplayUtil.dip2px(context, 70.0F);
            lp.height = DisplayUtil.dip2px(context, 70.0F);
            itemViewTag.iv_img.setLayoutParams(lp);
        }
        //点击移除
        itemViewTag.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In dialog mode nothing is removed here. The listener still gets the position in
                // both cases, and after a removal that index already holds the next image.
                if (!isShowDialog) {
                    remove(position);
                }
                if (refreshItem != null) {
                    refreshItem.onRefresh(position);
                }
            }
        });
        itemViewTag.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // The list is passed as Serializable, so a list given to the second constructor
                // must be a serializable type or the cast throws.
                intent.putExtra("data", (Serializable) mlist);
                // Type 2 adds "local" under "type"; other types send no type extra.
                if(type==2){
                    intent.putExtra("type", "local" );
                }
                IntentManager.zoomImageActivity(context, intent);
            }
        });
        return itemView;
    }

    /**
     * Passing true makes the close icon only notify RefreshItem instead of removing the image.
     */
    public void showDeleteDialog(boolean isShow) {
        isShowDialog = isShow;
    }

    /**
     * 移除数据
     *
     * @param positon
     */
    private void remove(int positon) {
        if (mlist == null) {
            return;
        }
        // The index must be in range or List.remove throws.
        mlist.remove(positon);
        notifyDataSetChanged();
    }

    /**
     * 接口，点击删除图标时回调所在位置；显示弹窗时数据不会直接移除
     */
    public interface RefreshItem {
        void onRefresh(int position);
    }

    public void setRefreshItem(RefreshItem refreshItem) {
        this.refreshItem = refreshItem;
    }
}
