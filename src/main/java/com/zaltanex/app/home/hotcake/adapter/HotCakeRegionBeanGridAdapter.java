/*
 * Binds a list of RegionBean into grid cells, each inflated from
 * item_classify_type_screen_gridview and showing the bean's shortname. The list is kept by
 * reference in a public field, so changes made to it by callers show up only after
 * notifyDataSetChanged is called. getView reuses recycled cells through an ItemViewTag stored as
 * the view's tag.
 */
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

public class HotCakeRegionBeanGridAdapter extends BaseAdapter {

    private Context context;
    public List<RegionBean> data;

    public HotCakeRegionBeanGridAdapter(Context context, List<RegionBean> data) {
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
        // The id is just the position, so ids do not follow an item when the list is reordered.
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
            // A recycled cell already carries its tag, so findViewById runs only once per inflated
            // cell.
            viewTag = (ItemViewTag) view.getTag();
        }
        // Concatenating with an empty string turns a null shortname into the text null.
        viewTag.mName.setText(data.get(i).shortname + "");
        return view;
    }

    class ItemViewTag {
        protected TextView mName;

        public ItemViewTag(TextView name) {
            this.mName = name;
        }
    }
}
