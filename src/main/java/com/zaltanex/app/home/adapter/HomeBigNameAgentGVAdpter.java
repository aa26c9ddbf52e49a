/*
 * Fills a grid of big-name agent ads: each cell shows one bean's ad_code image from the image
 * host, stretched to fit, and a tap hands that bean to DataJumpProcess.homeJumpType.
 */
package com.zaltanex.app.home.adapter;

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

import java.util.List;

public class HomeBigNameAgentGVAdpter extends BaseAdapter {

    private Context context;
    private List<HomeMainItemBean> mList;
    public static int mPosition;

    public HomeBigNameAgentGVAdpter(Context context, List<HomeMainItemBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Leaves mList null, so getCount reports zero cells.
     */
    public HomeBigNameAgentGVAdpter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // Recycled cells reuse the ItemViewTag stored in the view's tag, so findViewById runs only
        // when a cell is first inflated.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_bigname_agent_grid, null);
            viewTag.iv_bigname = (ImageView) convertView.findViewById(R.id.iv_bigname);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        viewTag.iv_bigname.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideHelper.showImageView(context, "https://ossalbum.example/" + mList.get(position).ad_code,
                viewTag.iv_bigname);

        // The listener is replaced on every bind, so a recycled cell jumps with the bean at its
        // current position, captured through the final parameter.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataJumpProcess.homeJumpType(context,mList.get(position));
            }
        });
        return convertView;
    }

    /**
     * Holds the looked-up image view for one cell, kept as the cell's tag.
     */
    class ItemViewTag {
        protected ImageView iv_bigname;
    }
}
