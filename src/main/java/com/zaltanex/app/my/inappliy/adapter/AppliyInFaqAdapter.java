/*
 * Lists FAQ entries, each a problem title with an answer hidden behind a toggle label. The open or
 * closed state lives in the toggle view's tag, and getView resets every row to closed. An opened
 * answer therefore closes again whenever its row is redrawn or its view is recycled for another
 * row. Data arrives through a constructor or addAllData, which appends and redraws.
 */
package com.zaltanex.app.my.inappliy.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.inappliy.bean.MerchantsIssueBean;

import java.util.ArrayList;
import java.util.List;

public class AppliyInFaqAdapter extends BaseAdapter {
    private Activity context;
    private List<MerchantsIssueBean> mLists;

    public AppliyInFaqAdapter(Activity context, List<MerchantsIssueBean> mLists) {
        this.context = context;
        // A null list becomes an empty one so the adapter can be shown before any data arrives.
        if (null == mLists) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    public AppliyInFaqAdapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
    }

    public void addAllData(List<MerchantsIssueBean> list) {
        if (list == null) {
            return;
        }
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag;
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_appliy_in_faq, null);
            itemViewTag.tv_title = convertView.findViewById(R.id.tv_title);
            itemViewTag.tv_deatil = convertView.findViewById(R.id.tv_deatil);
            itemViewTag.tv_content = convertView.findViewById(R.id.tv_content);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // Resetting here is needed because a recycled view may still show the previous row's
        // answer opened.
        itemViewTag.tv_deatil.setTag(false);
        itemViewTag.tv_deatil.setText("查看解答∨");
        itemViewTag.tv_content.setVisibility(View.GONE);
        // The "" prefix turns problem and answer into text, whatever their type.
        itemViewTag.tv_title.setText("" + mLists.get(position).problem);
        itemViewTag.tv_content.setText("" + mLists.get(position).answer);
        // A final copy lets the anonymous listener reach this row's views.
        final ItemViewTag finalItemViewTag = itemViewTag;
        itemViewTag.tv_deatil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the current state, where true means the answer is showing; each
                // tap flips it and swaps the label and visibility to match.
                if ((boolean) finalItemViewTag.tv_deatil.getTag()) {
                    finalItemViewTag.tv_deatil.setTag(false);
                    finalItemViewTag.tv_deatil.setText("查看解答∨");
                    finalItemViewTag.tv_content.setVisibility(View.GONE);
                } else {
                    finalItemViewTag.tv_deatil.setTag(true);
                    // The label with the up arrow marks the open state; the down-arrow label marks
                    // the closed one.
                    finalItemViewTag.tv_deatil.setText("收到解答∧");
                    finalItemViewTag.tv_content.setVisibility(View.VISIBLE);
                }
            }
        });
        return convertView;
    }

    class ItemViewTag {
        private TextView tv_title;
        private TextView tv_deatil;
        private TextView tv_content;
    }
}
