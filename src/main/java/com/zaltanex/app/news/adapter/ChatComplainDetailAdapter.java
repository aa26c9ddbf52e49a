/*
 * Adapter for a picture list in which the string "add" marks an add-picture tile and every other
 * string is an image location passed to GlideHelper. At most four entries are shown. Tapping the
 * add tile calls IAddImage.addImage, and tapping a picture opens the zoom screen with the pictures
 * only. The close icon removes that entry and calls IAddImage.refersh so the owner can react.
 * Adding or removing entries calls notifyDataSetChanged.
 */
package com.zaltanex.app.news.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatComplainDetailAdapter extends BaseAdapter {
	private Activity context;
	private List<String> lists;
	private IAddImage iAddImage;

	public interface IAddImage {
		void addImage();

		void refersh();
	}

	public ChatComplainDetailAdapter(Activity context, List<String> lists) {
		this.context = context;
		this.lists = lists;
	}

	public ChatComplainDetailAdapter(Activity context) {
		this.context = context;
		this.lists = new ArrayList<>();
	}

	public void addData(String entity) {
		if (entity == null) return;
		// Inserts at index 0, ahead of every existing entry.
		lists.add(0, entity);
		notifyDataSetChanged();
	}

	public void addImagData(String entity) {
		if (entity == null) return;
		// A string already in the list is skipped, so the same image location is not shown twice;
		// new ones are appended at the end.
		if (!lists.contains(entity)) lists.add(entity);
		notifyDataSetChanged();
	}

	public void addAllData(List<String> entitys) {
		if (lists == null) return;
		lists.addAll(entitys);
		notifyDataSetChanged();
	}

	public void removeData(int index) {
		if (lists == null) return;
		// index must be inside the list, since List.remove(int) throws otherwise.
		lists.remove(index);
		notifyDataSetChanged();
	}

	public List<String> getLists() {
		return lists;
	}

	@Override
	public int getCount() {
		// Caps the count at four: with six entries only positions 0 to 3 are drawn, and later
		// entries, including any "add" tile there, stay hidden.
		return lists.size() <= 4 ? lists.size() : 4;
	}

	@Override
	public Object getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setiAddImage(IAddImage iAddImage) {
		this.iAddImage = iAddImage;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_complain_detail, null);
			holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
			holder.iv_close = (ImageView) convertView.findViewById(R.id.iv_close);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Listeners are set on every bind because a reused row view would otherwise keep the
		// listener from its previous position.
		if ("add".equals(lists.get(position))) {
			GlideHelper.setImageViewTransformationUrl(context, R.mipmap.pic_complain_add, holder.iv_);
			holder.iv_.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (iAddImage != null) iAddImage.addImage();
				}
			});
			holder.iv_close.setVisibility(View.GONE);
		} else {
			GlideHelper.setImageViewTransformationUrl(context, lists.get(position), holder.iv_);
			holder.iv_.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					List<String> newList = new ArrayList<>();
					// For [a, add, b] and a tap on b at position 2, newList becomes [a, b] and
					// index drops from 2 to 1.
					int index = position;
					// "add" entries are left out, so the zoom screen gets only images.
					for (int i = 0; i < lists.size(); i++) {
						if (!"add".equals(lists.get(i))) newList.add(lists.get(i));
						else if (i < position) index--;
					}
					Intent intent = new Intent();
					// The position is shifted past any "add" entry before it, so it lines up
					// with newList.
					intent.putExtra("position", index);
					intent.putExtra("data", (Serializable) newList);
					IntentManager.jumpToComplaintPhotoZoom(context, intent);
					context.overridePendingTransition(R.anim.fade, R.anim.hold);
				}
			});
			holder.iv_close.setVisibility(View.VISIBLE);
			holder.iv_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is the value captured when this row was bound; the redraw after
					// removal rebinds rows with their new positions.
					removeData(position);
					if (iAddImage != null) iAddImage.refersh();
				}
			});
		}
		return convertView;
	}

	static class ViewHolder {
		private ImageView iv_;
		private ImageView iv_close;
	}
}
