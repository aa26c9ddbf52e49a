/*
 * Backs a ListView of official service rows, each with a QR-code image. Tapping that image opens
 * one OfficialServiceQRCodeDialog, created in the constructor and shared by all rows. getView
 * inflates the row layout only when no recycled view is passed in. It keeps the found child views
 * in an ItemViewTag stored as the view's tag, so recycled rows skip the lookups. The row count
 * comes from getCount, not from mLists, so addAllData changes what getItem returns but not how
 * many rows are drawn.
 */
package com.zaltanex.app.my.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.dialog.OfficialServiceQRCodeDialog;

import java.util.ArrayList;
import java.util.List;

public class OfficialServiceAdapter extends BaseAdapter {
    private Context context;
    private List<String> mLists; //数据源
    /**
     * Both constructors build this instance with an empty second argument, and every row's image
     * shows this same dialog.
     */
    private OfficialServiceQRCodeDialog qrCodeDialog;

    public OfficialServiceAdapter(Context context, List<String> mLists) {
        this.context = context;
        // A null list is replaced by an empty one so addAllData can always append.
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }

        qrCodeDialog = new OfficialServiceQRCodeDialog(context, "");
    }


    //构造方法
    public OfficialServiceAdapter(Context context) {
        this.context = context;
        mLists = new ArrayList<>();
        qrCodeDialog = new OfficialServiceQRCodeDialog(context, "");
    }


    /**
     * 功能描述：添加数据
     *
     * @param list
     */
    public void addAllData(List<String> list) {
        if (list == null) {
            return;
        }
        mLists.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // The row count does not depend on mLists; with 2 strings in mLists, 5 rows are still
        // drawn.
        return 5;//返回固定的条目数
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);//返回数据对象
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;//返回条目id
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag = null;
        // Only a fresh row is inflated and searched; a recycled view reuses the ItemViewTag set on
        // it earlier.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            //得到view对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_official_service_listview, null);
            //实例化
            viewTag.tv_title = convertView.findViewById(R.id.tv_title);
            viewTag.tv_serial_number = convertView.findViewById(R.id.tv_serial_number);
            viewTag.tv_user_name = convertView.findViewById(R.id.tv_user_name);
            viewTag.tv_phone = convertView.findViewById(R.id.tv_phone);
            viewTag.iv_code = convertView.findViewById(R.id.iv_code);
            //设置tag
            convertView.setTag(viewTag);
        } else {
            //获取tag
            viewTag = (ItemViewTag) convertView.getTag();
        }

        // Set on every getView call, recycled or not. The listener ignores position, so every row
        // opens the same dialog.
        viewTag.iv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrCodeDialog != null) {
                    qrCodeDialog.show();
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the child views found once per inflated row. Only iv_code is used after lookup, to
     * attach the tap listener.
     */
    class ItemViewTag {
        TextView tv_title;
        TextView tv_serial_number;
        TextView tv_user_name;
        TextView tv_phone;
        ImageView iv_code;
    }

}
