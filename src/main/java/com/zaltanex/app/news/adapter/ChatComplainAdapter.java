/*
 * List adapter that shows one text row per ChatComplainBean.DataBean, filling the row text from
 * the item's report_name. Items can be appended one at a time or in bulk. Each append calls
 * notifyDataSetChanged so the attached list redraws. Row views are reused through a ViewHolder
 * stored as the view tag.
 */
package com.zaltanex.app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.news.bean.ChatComplainBean;

import java.util.ArrayList;
import java.util.List;

public class ChatComplainAdapter extends BaseAdapter {
	private Context context;
	private List<ChatComplainBean.DataBean> lists;

	public ChatComplainAdapter(Context context, List<ChatComplainBean.DataBean> lists) {
		this.context = context;
		this.lists = lists;
	}

	/**
	 * Starts with an empty, mutable list so addData and addAllData can append right away.
	 */
	public ChatComplainAdapter(Context context) {
		this.context = context;
		this.lists = new ArrayList<>();
	}

	public void addData(ChatComplainBean.DataBean entity) {
		if (entity == null) return;
		lists.add(entity);
		notifyDataSetChanged();
	}

	public void addAllData(List<ChatComplainBean.DataBean> entitys) {
		// A null argument, or a null list passed to the other constructor, makes this call do
		// nothing.
		if (lists == null || entitys == null) return;
		lists.addAll(entitys);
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_complain, null);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else holder = (ViewHolder) convertView.getTag();
		// Appending an empty string turns a null report_name into the text "null" instead of
		// passing null.
		holder.tv_name.setText(lists.get(position).report_name + "");
		return convertView;
	}

	static class ViewHolder {
		private TextView tv_name;
	}
}
