/*
 * Supplies keyword strings to an AdapterView, each shown in one TextView of
 * item_product_screen_keyword. Strings can be added singly or in batches, or all cleared, and
 * every change calls notifyDataSetChanged so the view redraws.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;

import java.util.ArrayList;
import java.util.List;

public class ProductScreenKeyWordAdapter extends BaseAdapter{

	private Context context;
	private List<String> data;

	public ProductScreenKeyWordAdapter(Context context) {
		this.context = context;
		data = new ArrayList<>();
	}
	
	/**
	 * A null list is replaced by an empty one, so data is never null after either constructor.
	 */
	public ProductScreenKeyWordAdapter(Context context, List<String> data) {
		this.context = context;
		this.data = data;
		if(data==null){
			this.data = new ArrayList<>();
		}
	}

	/**
	 * Null strings are skipped; the null check on data is a fallback the constructors already
	 * cover.
	 */
	public void addData(String s) {
		if(s==null){
			return ;
		}
		if(data==null){
			data = new ArrayList<>();
		}
		data.add(s);
		this.notifyDataSetChanged();
	}
	public void addAllData(List<String> dataList) {
		if(dataList==null){
			return ;
		}
		if(data==null){
			data = new ArrayList<>();
		}
		data.addAll(dataList);
		this.notifyDataSetChanged();
	}
	public void clear() {
		data.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int i) {
		return data.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		// The tag holds the TextView found on first inflation, so recycled rows skip findViewById.
		ItemViewTag viewTag;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_product_screen_keyword, null);
			viewTag = new ItemViewTag((TextView) convertView.findViewById(R.id.tv_device));
			convertView.setTag(viewTag);
		} else {
			viewTag = (ItemViewTag) convertView.getTag();
		}
		viewTag.mName.setText(data.get(i));
		return convertView;
	}

	class ItemViewTag {
		protected TextView mName;
		public ItemViewTag(TextView mName) {
			this.mName = mName;
		}
	}

}
