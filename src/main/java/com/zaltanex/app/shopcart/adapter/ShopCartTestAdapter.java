/*
 * Feeds an ExpandableListView with a two-level shopping cart. Each ShopEntity.DataBean is a seller
 * group row, and each entry of its getList() is an item row under it. Group rows show a checkbox
 * and the seller name. Item rows show a checkbox, title, price and an AddAndSub quantity control.
 * When that control reports a change, the new count is written into the item bean and then passed
 * to the OnChagenum listener, so setOnChagenum must be called before any quantity can change.
 */
package com.zaltanex.app.shopcart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.shopcart.bean.ShopEntity;

import java.util.List;

public class ShopCartTestAdapter extends BaseExpandableListAdapter {

    private Context mcontext;
    private List<ShopEntity.DataBean> group;


    public ShopCartTestAdapter(Context mcontext, List<ShopEntity.DataBean> group) {
        this.mcontext = mcontext;
        this.group = group;
    }

    /**
     * Returns the same list the constructor received, not a copy, so edits through it show on the
     * next notifyDataSetChanged.
     */
    public List<ShopEntity.DataBean> getList() {
        return group;
    }

    @Override
    public int getGroupCount() {
        return group.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The item rows of a group are the entries of that group's getList(), so a group with
        // three items yields 3 here.
        return group.get(groupPosition).getList().size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return group.get(groupPosition).getList().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so an id names a row only until the
     * data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MyGroupViewHolder holder;
        // A row is inflated only when no recycled view is offered; the holder stored as its tag
        // spares repeated findViewById calls on reuse.
        if (convertView == null) {
            holder = new MyGroupViewHolder();
            convertView = View.inflate(mcontext, R.layout.shopcart_list_group, null);
            holder.group_checkBox = (CheckBox) convertView.findViewById(R.id.group_checkBox);
            holder.group_name = (TextView) convertView.findViewById(R.id.group_name);
            convertView.setTag(holder);
        } else {
            holder = (MyGroupViewHolder) convertView.getTag();
        }

        final ShopEntity.DataBean bean = group.get(groupPosition);
        // The state is set from the bean on every bind, because a recycled row still shows the
        // previous bean's checkbox state.
        holder.group_checkBox.setChecked(bean.isChecked());

        holder.group_name.setText(bean.getSellerName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MyChildViewHolder holder;
        if (convertView == null) {
            holder = new MyChildViewHolder();
            convertView = View.inflate(mcontext, R.layout.shopcart_list_child_item, null);
            holder.child_checkBox = (CheckBox) convertView.findViewById(R.id.child_checkBox);
            holder.child_iamge = (ImageView) convertView.findViewById(R.id.child_iamge);
            holder.child_title = (TextView) convertView.findViewById(R.id.child_title);
            holder.child_price = (TextView) convertView.findViewById(R.id.child_price);
            holder.myAddSub = (AddAndSub) convertView.findViewById(R.id.myAddSub);
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (MyChildViewHolder) convertView.getTag();
        }

        ShopEntity.DataBean.ListBean listBean = group.get(groupPosition).getList().get(childPosition);
        holder.child_checkBox.setChecked(listBean.isChecked());
        holder.child_title.setText(listBean.getTitle());
        // Concatenating with an empty string turns the price into text for setText.
        holder.child_price.setText(listBean.getPrice() + "");
        holder.myAddSub.setCurrentNum(listBean.getNum());
        // A new listener is attached on every bind, so the callback captures this row's listBean
        // rather than the bean a recycled view showed before.
        holder.myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {

            @Override
            public void inputNumber(int inputNum) {
            }

            @Override
            public void changeNum(View v, int currentNum) {
                // The bean is updated before the listener runs, so raising 2 to 3 stores 3 first
                // and then passes 3 on.
                listBean.setNum(currentNum);
                onChagenum.change(v, currentNum);

            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //提供set方法 参数根据需要来定
    public void setOnChagenum(OnChagenum onChagenum) {
        this.onChagenum = onChagenum;
    }

    /**
     * Stays null until setOnChagenum is called.
     */
    private OnChagenum onChagenum;


    public interface OnChagenum {
        void change(View v, int currentNum);
    }

    /**
     * Caches the views of one group row; it is kept as the row's tag.
     */
    class MyGroupViewHolder {
        TextView group_name;
        CheckBox group_checkBox;
    }

    /**
     * Caches the views of one item row; it is kept as the row's tag.
     */
    class MyChildViewHolder {
        CheckBox child_checkBox;
        ImageView child_iamge;
        TextView child_title;
        TextView child_price;
        AddAndSub myAddSub;
        ImageView ivDelete;
    }

}
