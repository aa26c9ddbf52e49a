package com.zaltanex.app.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RoundCornerImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.news.bean.InstationItemBean;
import com.zaltanex.app.news.view.InstationNewsListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * List of message sessions; each row opens that session's message list.
 */
public class InstationAdapter extends BaseAdapter {
    private Context context;
    private List<InstationItemBean> lists;

    public InstationAdapter(Context context, List<InstationItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public InstationAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    public void addData(InstationItemBean itemBean) {
        if (itemBean == null) return;
        // The two-argument constructor may store a null list, so it is created on first add.
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.lists.add(itemBean);
        this.notifyDataSetChanged();
    }

    public void addAllData(List<InstationItemBean> list) {
        if (list == null) return;
        if (lists == null) {
            this.lists = new ArrayList<>();
        }
        this.lists.addAll(list);
        this.notifyDataSetChanged();
    }

    public void delete() {
        if (lists == null) return;
        lists.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public InstationItemBean getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, so ids change when items are added or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are recycled through the view tag. A row is inflated only when no recycled view is
        // passed in.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_home_session, null);
            holder.iv_ = view.findViewById(R.id.iv_);
            holder.tv_unread_count = view.findViewById(R.id.tv_unread_count);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_content = view.findViewById(R.id.tv_content);
            holder.tv_time = view.findViewById(R.id.tv_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The badge is hidden for a null, empty or "0" count. Any other string, such as "12", is
        // shown as is.
        if (lists.get(i).push_msg_count == null || "".equals(lists.get(i).push_msg_count) || "0".equals(lists.get(i).push_msg_count)) {
            holder.tv_unread_count.setVisibility(View.GONE);
        } else {
            holder.tv_unread_count.setText(lists.get(i).push_msg_count);
            holder.tv_unread_count.setVisibility(View.VISIBLE);
        }
        GlideHelper.showImageView(context, lists.get(i).img, holder.iv_);
        holder.tv_name.setText("" + lists.get(i).name);
        // With no last message, content and time are left untouched and keep any text from a
        // recycled row.
        if (lists.get(i).last_push_msg != null) {
            holder.tv_content.setText(lists.get(i).last_push_msg.push_msg == null ? "" : lists.get(i).last_push_msg.push_msg);
            holder.tv_time.setText("" + (lists.get(i).last_push_msg.add_time == null ? "" : lists.get(i).last_push_msg.add_time));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(i).id);
                intent.putExtra("name", lists.get(i).name);
                intent.putExtra("image_url", lists.get(i).img);
                intent.setClass(context, InstationNewsListActivity.class);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // which is not set here, so the context is expected to be an Activity.
                context.startActivity(intent);
            }
        });
        return view;
    }

    static class ViewHolder {
        private RoundCornerImageView iv_;
        private TextView tv_unread_count;
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_time;
    }
}
