/*
 * Fills a list-style view from SessionOfficialBean entries, each row showing the bean's img
 * through GlideHelper in a rounded image next to its name. getView inflates a row only when no
 * recycled view is offered and keeps the looked-up widgets in a ViewHolder stored as the view's
 * tag.
 */
package com.zaltanex.app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RoundCornerImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.news.bean.SessionOfficialBean;

import java.util.ArrayList;
import java.util.List;

public class SessionOfficialAdapter extends BaseAdapter {

    private Context context;
    private List<SessionOfficialBean> lists;

    /**
     * The list is kept by reference, so it must not be null and outside changes show only after a
     * notify.
     */
    public SessionOfficialAdapter(Context context, List<SessionOfficialBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public SessionOfficialAdapter(Context mContext) {
        this.context = mContext;
        this.lists = new ArrayList<>();
    }

    public void addData(SessionOfficialBean data) {
        if (data == null) {
            return;
        }
        lists.add(data);
        notifyDataSetChanged();
    }

    /**
     * Appends and redraws; null is ignored, but an empty list still triggers a redraw.
     */
    public void addAllData(List<SessionOfficialBean> data) {
        if (data == null) {
            return;
        }
        lists.addAll(data);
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
        // The id is just the position, so it changes whenever rows are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null root, so the row root's layout attributes are not resolved
            // against the parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_session_official, null);
            holder.iv_ = convertView.findViewById(R.id.iv_);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GlideHelper.showImageView(context, lists.get(position).img, holder.iv_);
        holder.tv_name.setText(lists.get(position).name);
        return convertView;
    }

    static class ViewHolder {
        private RoundCornerImageView iv_;
        private TextView tv_name;
    }
}
