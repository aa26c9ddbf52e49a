package com.zaltanex.app.home.hotcake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.common.Bean.RegionBean;

import java.util.List;

public class HotCakeRightRegionGridAdapter extends BaseAdapter {

    private Context context;
    public List<RegionBean> data;

    public HotCakeRightRegionGridAdapter(Context context, List<RegionBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // data must be non-null, since size() is called on it directly.
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so it is not tied to a particular region when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemViewTag viewTag;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_classify_type_screen_gridview,
                    null);
            viewTag = new ItemViewTag((TextView) view.findViewById(R.id.tv_type_screen));
            view.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) view.getTag();
        }
        // A null region_name is shown as the text null because of the string concatenation.
        viewTag.mName.setText(data.get(i).region_name + "");
        return view;
    }

    class ItemViewTag {
        protected TextView mName;

        public ItemViewTag(TextView name) {
            this.mName = name;
        }
    }
}
