/*
 * Feeds a grid of share-reward entries from a list of OpenRedBaoItemBean, taking at most two new
 * entries per addAllData call. Each cell shows a fixed logo, a title built from the click
 * threshold and an average amount. Its share button hands the row's bean to the IRedBaoShare
 * listener set through setiRedBaoShare. clearAllData and addAllData both refresh the grid after
 * changing the list.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.OpenRedBaoItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 开红包
 */
public class HomeRedBaoGridAdapter extends BaseAdapter {
    private Context context;
    private List<OpenRedBaoItemBean> lists;
    private IRedBaoShare iRedBaoShare;

    /**
     * Keeps the caller's list as given, including null; the clear and add methods then do nothing.
     */
    public HomeRedBaoGridAdapter(Context context, List<OpenRedBaoItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public HomeRedBaoGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    public void clearAllData() {
        if (lists == null) {
            return;
        }
        lists.clear();
        this.notifyDataSetChanged();
    }

    public void addAllData(List<OpenRedBaoItemBean> list) {
        if (lists == null) {
            return;
        }
        // Only the first two entries of a longer list are appended: a list of 5 adds entries 0 and
        // 1, while a list of 2 or fewer is appended whole. Earlier contents stay unless
        // clearAllData ran first.
        if (list.size() > 2) {
            lists.add(list.get(0));
            lists.add(list.get(1));
        } else {
            lists.addAll(list);
        }
        this.notifyDataSetChanged();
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

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_home_open_redbao_gridview, null);
            viewHolder.iv_logo = (CircleImageView) view.findViewById(R.id.iv_logo);
            viewHolder.tv_share_title = (TextView) view.findViewById(R.id.tv_share_title);
            viewHolder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            viewHolder.tv_share = (TextView) view.findViewById(R.id.tv_share);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        // Every cell shows the same fixed logo, whatever its bean holds.
        GlideHelper.showImageView(context, "https://album.shop.example/images/customer.png", viewHolder.iv_logo);
        // The click threshold appears twice, so a red_limit_click of 3 yields 分享3人以上(含3人)点击.
        viewHolder.tv_share_title.setText("分享" + lists.get(position).red_limit_click + "人以上(含" + lists.get(position).red_limit_click + "人)点击");
        viewHolder.tv_money.setText(lists.get(position).red_aver + "");

        // A new listener is set on each bind so a recycled cell passes on the bean at its current
        // position; with no listener registered the tap is ignored.
        viewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iRedBaoShare != null) {
                    iRedBaoShare.redBaoShare(lists.get(position));
                }
            }
        });

        return view;
    }

    public void setiRedBaoShare(IRedBaoShare iRedBaoShare) {
        this.iRedBaoShare = iRedBaoShare;
    }

    static class ViewHolder {
        private CircleImageView iv_logo;
        private TextView tv_share_title;
        private TextView tv_money;
        private TextView tv_share;
    }

    /**
     * Implemented by the host to act on the chosen entry when its share button is tapped.
     */
    public interface IRedBaoShare {
        void redBaoShare(OpenRedBaoItemBean openRedBaoItemBean);
    }
}
