/*
 * Lists brands grouped by letter from one flat list. An entry whose pinYing is set is drawn as a
 * letter header, and any other entry as a brand row with a name and an icon. Headers can't be
 * clicked, because isEnabled is true only for entries without pinYing. convertView is never
 * reused, and each row is inflated fresh because the two kinds use different layouts.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.TypeBrandBean;
import com.zaltanex.app.glideUtil.GlideHelper;

import java.util.List;

/**
 * 按字母排列的品牌: a row with a pinYing is the header of its letter, the others are brands.
 */
public class TypeLetterListViewAdapter extends BaseAdapter {

    private Context context;
    private List<TypeBrandBean> list;

    public TypeLetterListViewAdapter(Context context, List<TypeBrandBean> list) {
        this.context = context;
        // The list is kept as given and is not null-checked, so getCount needs a non-null list.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TypeBrandBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return list.get(position).pinYing == null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeBrandBean bean = list.get(position);
        View view;
        // For example, the entries [pinYing "A", brand X, brand Y] draw header A and then two
        // brand rows.
        if (bean.pinYing != null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_letter_listview_title, null);
            ((TextView) view.findViewById(R.id.indexTV)).setText(bean.pinYing);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_letter_listview, null);
            ((TextView) view.findViewById(R.id.indexTV)).setText("" + bean.excavator_name);
            GlideHelper.showImageView(context, "https://ossalbum.zaltanex.com/" + bean.touch_icon, (ImageView) view.findViewById(R.id.iv_), R.drawable.no_image_adver);
        }
        return view;
    }
}
