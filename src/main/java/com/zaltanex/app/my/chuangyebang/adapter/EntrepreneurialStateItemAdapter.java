/*
 * A nested ListView adapter that shows one shop per row: its name, its add time, its region
 * (hidden when missing) and its contact person. Tapping the call icon asks for the CALL_PHONE
 * permission through MPermissionHelper. Only when the helper reports success does it dial the
 * row's shop_phone through PhoneUtils.call. A denial runs an empty callback, so nothing happens.
 */
package com.zaltanex.app.my.chuangyebang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialListItemBean;
import com.zaltanex.app.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class EntrepreneurialStateItemAdapter extends BaseAdapter {
    private Activity context;
    private List<EntrepreneurialListItemBean.DataBean> mLists;

    /**
     * A null list becomes an empty one. This is what lets a group with a null list render as zero
     * rows inside EntrepreneurialStateAdapter.
     */
    public EntrepreneurialStateItemAdapter(Activity context, List<EntrepreneurialListItemBean.DataBean> mLists) {
        this.context = context;
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    public EntrepreneurialStateItemAdapter(Activity context) {
        this.context = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * Appends after the current rows and refreshes the list. A null list is ignored.
     */
    public void addAllData(List<EntrepreneurialListItemBean.DataBean> list) {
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
        ItemViewTag viewTag;
        // The five views are looked up once per inflation and kept in the tag, so recycled rows
        // reuse them.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_entrepreneurial_state_son, null);
            viewTag.tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            viewTag.tv_time= (TextView) convertView.findViewById(R.id.tv_time);
            viewTag.tv_region_name= (TextView) convertView.findViewById(R.id.tv_region_name);
            viewTag.tv_shop_linkman= (TextView) convertView.findViewById(R.id.tv_shop_linkman);
            viewTag.iv_call= (ImageView) convertView.findViewById(R.id.iv_call);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        // Concatenating with an empty string turns the field into text whatever its type.
        viewTag.tv_name.setText(""+mLists.get(position).shop_name);
        viewTag.tv_time.setText(""+mLists.get(position).add_time);
        // The region is hidden when it is null or empty and shown otherwise. Both branches set
        // visibility because a recycled row may have been hidden.
        if (mLists.get(position).region_name==null||"".equals(mLists.get(position).region_name)){
            viewTag.tv_region_name.setVisibility(View.GONE);
        }else {
            viewTag.tv_region_name.setVisibility(View.VISIBLE);
            viewTag.tv_region_name.setText(""+mLists.get(position).region_name);
        }
        viewTag.tv_shop_linkman.setText(""+mLists.get(position).shop_linkman);

        viewTag.iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper is made on every tap. The dial step runs only from the success
                // callback, after the permission result arrives.
                new MPermissionHelper(context).requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... strings) {
                        // The position is captured at bind time, but mLists is read when
                        // permission is granted, so the phone number comes from the list as it is
                        // then.
                        PhoneUtils.call(context, ""+mLists.get(position).shop_phone);
                    }

                    @Override
                    public void permissionRegisterError(String... strings) {

                    }
                }, "android.permission.CALL_PHONE");
            }
        });
        return convertView;
    }

    class ItemViewTag {
        private TextView tv_name,tv_time,tv_region_name,tv_shop_linkman;
        private ImageView iv_call;
    }
}
