/*
 * Lists delivery addresses in a ListView, showing consignee, mobile, and region plus address per
 * row. Taps on edit, delete and the default toggle pass the row position to the matching listener
 * interface. The static mPosition marks the single checked row, and each bind stores whether its
 * row is checked as a Boolean tag on tvOnclick. The toggle's click reads that tag to choose
 * between the cancel and the set callback. Until setCheckPosition is called, binding picks the
 * checked row from each item's default_address_id.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.interfaceimpl.IDeviceSetCancelChecekEvent;
import com.zaltanex.app.my.interfaceimpl.IDeviceSetChecekEvent;
import com.zaltanex.app.my.interfaceimpl.IUpdateListenEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:地址列表的适配器
 */

public class ReceiverAddressAdapter extends BaseAdapter {

    private List<AddressItemBean> itemBeens;
    private Context context;
    private Drawable drawableNoCheck;
    private Drawable drawableCheck;
    /**
     * While true, binding may move mPosition to any row whose default_address_id is 1;
     * setCheckPosition turns this off.
     */
    private boolean isFiristTime = true;
    /**
     * Static, so it is shared by every instance and kept across instances; -1 means no row is
     * checked.
     */
    public static int mPosition = -1;
    private IUpdateListenEvent iUpdateListenEvent;
    private IDeleteListenEvent ideleteListenEvent;
    private IDeviceSetChecekEvent iSetChecekEvent;
    private IDeviceSetCancelChecekEvent setCancelChecekEvent;

    public ReceiverAddressAdapter(Context context) {
        this.context = context;
        itemBeens = new ArrayList<>();
        //获取设置图片的资源
        drawableNoCheck = context.getResources().getDrawable(R.drawable.icon_shopcart_round);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_shopcart_round_check);
        //设置图片的宽高
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableNoCheck.setBounds(0, 0, drawableNoCheck.getMinimumWidth(), drawableNoCheck.getMinimumHeight());
    }

    public ReceiverAddressAdapter(Context context, List<AddressItemBean> data) {
        this.context = context;
        // This constructor loads no drawables, so both stay null and the toggle shows no icon for
        // rows built with it.
        this.itemBeens = data;
    }

    /**
     * 设置去掉选中项的接口
     *
     * @param event
     */
    public void setSetCancelChecekEvent(IDeviceSetCancelChecekEvent event) {
        this.setCancelChecekEvent = event;
    }

    /**
     * 设置删除接口
     *
     * @param event
     */
    public void setIDeleteListen(IDeleteListenEvent event) {
        this.ideleteListenEvent = event;
    }

    /**
     * 设置编辑接口
     *
     * @param event
     */
    public void setIUpdateListen(IUpdateListenEvent event) {
        this.iUpdateListenEvent = event;
    }

    /**
     * 设置选择接口
     *
     * @param event
     */
    public void setIDeviceSetChecek(IDeviceSetChecekEvent event) {
        this.iSetChecekEvent = event;
    }

    /**
     * 添加所有数据
     *
     * @param data
     */
    public void addAllData(List<AddressItemBean> data) {
        if (itemBeens == null) {
            return;
        }
        // Appends the items and redraws all rows.
        itemBeens.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return itemBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemViewTag itemViewTag;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_receiver_address, null);
            itemViewTag = new ItemViewTag(convertView);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        itemViewTag.tvName.setText("" + itemBeens.get(position).consignee);
        itemViewTag.tvPhone.setText("" + itemBeens.get(position).mobile);
        itemViewTag.tvAddress.setText(itemBeens.get(position).region_name + itemBeens.get(position).address);
        //点击编辑
        itemViewTag.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iUpdateListenEvent != null) {
                    iUpdateListenEvent.updateItem(position);
                }
            }
        });
        //点击删除
        itemViewTag.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ideleteListenEvent != null) {
                    ideleteListenEvent.removeItem(position);
                }
            }
        });
        //点击设置为默认地址
        itemViewTag.tvOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is set during bind below: true means this row is the checked one, so
                // tapping it asks to cancel; otherwise it asks to set this row.
                if ((Boolean) itemViewTag.tvOnclick.getTag() == true) {
                    if (setCancelChecekEvent != null) {
                        setCancelChecekEvent.setCancelCheckItem(position);
                    }
                } else {
                    if (iSetChecekEvent != null) {
                        iSetChecekEvent.setCheckItem(position);
                    }
                }
            }
        });
        // For example, if item 2 has default_address_id 1, binding it sets mPosition to 2. If
        // several items have it, the one bound last wins.
        if (1 == (itemBeens.get(position).default_address_id) && isFiristTime) {
            mPosition = position;
        }
        // Only the row at mPosition gets the checked icon and a true tag; every other row is
        // reset, which clears state left on recycled views.
        if (position != mPosition) {
            itemViewTag.tvOnclick.setTag(false);
            itemViewTag.tvOnclick.setCompoundDrawables(drawableNoCheck, null, null, null);
        } else {
            itemViewTag.tvOnclick.setTag(true);
            itemViewTag.tvOnclick.setCompoundDrawables(drawableCheck, null, null, null);
        }
        return convertView;
    }

    /**
     * 删除item
     *
     * @param position
     */
    public void remove(int position) {
        // The position must be in range or List.remove throws.
        itemBeens.remove(position);
        notifyDataSetChanged();
    }


    /**
     * 清空
     */
    public void clear() {
        itemBeens.clear();
        notifyDataSetChanged();
    }

    /**
     * Its fields are filled by ButterKnife from the row view when the tag is created.
     */
    static class ItemViewTag {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_onclick)
        TextView tvOnclick;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ItemViewTag(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置选中状态、
     *
     * @param i
     */
    public void setCheckPosition(int i) {
        // Turns off the data-driven pick so the chosen row stays checked on later binds; passing
        // -1 leaves no row checked.
        isFiristTime = false;
        mPosition = i;
        notifyDataSetChanged();
    }


}
