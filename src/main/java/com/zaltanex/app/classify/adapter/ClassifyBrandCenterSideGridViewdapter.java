/*
 * List adapter that shows one text row per BrandAllBean, using the category name from its data
 * field. Rows are recycled through a holder stored in the view tag. allData appends more
 * categories and refreshes the list.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.BrandAllBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌分类adapter
 */
public class ClassifyBrandCenterSideGridViewdapter extends BaseAdapter {

    private List<BrandAllBean> mData;
    private Context context;

    public ClassifyBrandCenterSideGridViewdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    public ClassifyBrandCenterSideGridViewdapter(Context context, List<BrandAllBean> list) {
        this.context = context;
        this.mData = list;
        // A null list is replaced with an empty one so getCount and allData work without a list.
        if (mData == null) {
            mData = new ArrayList<>();
        }
    }

    public void allData(List<BrandAllBean> list) {
        // A null argument is ignored and no refresh happens.
        if (list == null) {
            return;
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ItemViewTag viewTag = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_brand_center_side, null);

            viewTag = new ItemViewTag((TextView) convertView.findViewById(R.id.tv_name));
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        // Each entry must carry data, since cat_name is read from it without a check.
        String strName = mData.get(pos).data.cat_name;//获取分类的名字

        viewTag.mName.setText("" + strName);
        return convertView;
    }

    /**
     * Holder that caches the name TextView so recycled rows skip findViewById.
     */
    class ItemViewTag {
        protected TextView mName;

        public ItemViewTag(TextView mName) {
            this.mName = mName;
        }
    }
}
