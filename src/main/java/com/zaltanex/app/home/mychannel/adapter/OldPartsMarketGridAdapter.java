/*
 * Shows a grid of image tiles, one per HomeMainItemBean, and opens the item's target when a tile
 * is tapped. getView reuses the tile's cached ImageView and loads an image whose address is the
 * bean's ad_code appended to a fixed host prefix. On click it hands the bean to
 * DataJumpProcess.homeJumpType. The add and remove methods edit the backing list and redraw.
 */
package com.zaltanex.app.home.mychannel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;

import java.util.ArrayList;
import java.util.List;

public class OldPartsMarketGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * When passed in through the first constructor, this is the caller's own list rather than a
     * copy.
     */
    private List<HomeMainItemBean> lists;

    public OldPartsMarketGridAdapter(Context context, List<HomeMainItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public OldPartsMarketGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    /**
     * The argument must not be null, because addAll would throw on it.
     */
    public void addAllData(List<HomeMainItemBean> list) {
        if (lists == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Null items are ignored.
     */
    public void addItemData(HomeMainItemBean item) {
        if (item == null) {
            return;
        }
        lists.add(item);
        notifyDataSetChanged();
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
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // Only a fresh tile inflates the layout and finds the ImageView; reused tiles read the
        // ImageView back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_oldparts_market_grid, null);
            viewHolder.iv_market = convertView.findViewById(R.id.iv_market);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GlideHelper.showImageView(context, "https://album.shop.example/"+lists.get(position).ad_code,viewHolder.iv_market);
        // The listener is replaced on every call, so a reused tile jumps for the item now at this
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataJumpProcess.homeJumpType(context,lists.get(position));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_market;
    }

}
