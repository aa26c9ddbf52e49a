/*
 * A ListView adapter of collapsible month groups. Each header shows the month and how many entries
 * its inner list holds. The body is a MyListView bound to a new EntrepreneurialStateItemAdapter
 * over that group's list. Every bind expands the first row and collapses the others, and tapping a
 * header toggles its body and icon. The open or closed state lives only in the views, so any
 * rebind, whether from scroll recycling or from the refresh after addAllData, puts each row back
 * to that default.
 */
package com.zaltanex.app.my.chuangyebang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialListItemBean;

import java.util.ArrayList;
import java.util.List;

public class EntrepreneurialStateAdapter extends BaseAdapter {
    private Activity context;
    private List<EntrepreneurialListItemBean> mLists;

    /**
     * A null list becomes an empty one, so getCount and getView never meet null. A non-null list
     * is used by reference.
     */
    public EntrepreneurialStateAdapter(Activity context, List<EntrepreneurialListItemBean> mLists) {
        this.context = context;
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    public EntrepreneurialStateAdapter(Activity context) {
        this.context = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * Appends to the current groups and refreshes the list. A null list does nothing.
     */
    public void addAllData(List<EntrepreneurialListItemBean> list) {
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
        // Returns the group bean. A position outside the list throws from List.get.
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // Views are found once per inflation and kept in the tag, so recycled rows reuse them.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_entrepreneurial_state, null);
            viewTag.ll_title= (LinearLayout) convertView.findViewById(R.id.ll_title);
            viewTag.tv_title= (TextView) convertView.findViewById(R.id.tv_title);
            viewTag.tv_kaifashu= (TextView) convertView.findViewById(R.id.tv_kaifashu);
            viewTag.iv_action= (ImageView) convertView.findViewById(R.id.iv_action);
            viewTag.ll_item= (LinearLayout) convertView.findViewById(R.id.ll_item);
            viewTag.lv= (MyListView) convertView.findViewById(R.id.lv);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        viewTag.tv_title.setText(""+mLists.get(position).month);
        // With a null list the count text shows zero entries on this bind.
        if (mLists.get(position).list!=null){
            viewTag.tv_kaifashu.setText(mLists.get(position).list.size()+"家");
        } else {
            viewTag.tv_kaifashu.setText(0+"家");
        }
        // A new nested adapter is made on every bind. That adapter turns a null list into an empty
        // one, so such a group shows no rows.
        viewTag.lv.setAdapter(new EntrepreneurialStateItemAdapter(context, mLists.get(position).list));
        // With three groups, row 0 opens and rows 1 and 2 close. Both branches set visibility and
        // icon because recycled rows keep earlier state.
        if (position==0){
            viewTag.ll_item.setVisibility(View.VISIBLE);
            viewTag.iv_action.setBackgroundResource(R.drawable.icon_fold);
        }else {
            viewTag.ll_item.setVisibility(View.GONE);
            viewTag.iv_action.setBackgroundResource(R.drawable.icon_unfold);
        }

        // A final copy lets the anonymous listener reach this row's holder.
        final ItemViewTag itemViewTag=viewTag;
        viewTag.ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the body's current visibility, so it works from whatever state
                // the view is in, not from any stored flag.
                if (itemViewTag.ll_item.getVisibility()==View.VISIBLE){
                    itemViewTag.ll_item.setVisibility(View.GONE);
                    itemViewTag.iv_action.setBackgroundResource(R.drawable.icon_unfold);
                }else {
                    itemViewTag.ll_item.setVisibility(View.VISIBLE);
                    itemViewTag.iv_action.setBackgroundResource(R.drawable.icon_fold);
                }
            }
        });
        return convertView;
    }

    class ItemViewTag {
        private LinearLayout ll_title,ll_item;
        private TextView tv_title,tv_kaifashu;
        private ImageView iv_action;
        private MyListView lv;
    }
}
