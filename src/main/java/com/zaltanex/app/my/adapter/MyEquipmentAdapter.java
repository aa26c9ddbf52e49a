/*
 * Shows the user's saved equipment, one row per item, with an image, a name and buttons for edit,
 * delete, set or cancel default, search and video. For most buttons the adapter only passes the
 * row position to the listener registered through its setters, and a button whose listener is null
 * does nothing. Delete goes through a confirmation dialog first. The default button picks the set
 * or cancel listener from the item's is_default, and the video button opens AssociationActivity
 * through the hosting activity.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.classify.bean.MyEquipmentItemBean;
import com.zaltanex.app.dialog.SureNewConfirmDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.viewpagerutil.AssociationActivity;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.interfaceimpl.IDeviceSearchEvent;
import com.zaltanex.app.my.interfaceimpl.IDeviceSetCancelChecekEvent;
import com.zaltanex.app.my.interfaceimpl.IDeviceSetChecekEvent;
import com.zaltanex.app.my.interfaceimpl.IUpdateListenEvent;

import java.util.ArrayList;
import java.util.List;

public class MyEquipmentAdapter extends BaseAdapter {

    private List<MyEquipmentItemBean> data;
    private Context context;

    private boolean isFiristTime = true;

    /**
     * Static, so the value stored by setCheckPosition is shared by every instance of this adapter.
     */
    public static int mPosition = -1;

    private Drawable drawableCheck;//是否默认设置
    private Drawable drawableNoCheck;

    private SureNewConfirmDialog confirmDialog;

    private IDeleteListenEvent ideleteListenEvent;//删除点击事件
    private IUpdateListenEvent iUpdateListenEvent;//修改点击事件
    private IDeviceSetChecekEvent iSetChecekEvent;//默认点击事件
    private IDeviceSearchEvent iDeviceSearchEvent;//查询点击事件
    private IDeviceSetCancelChecekEvent setCancelChecekEvent;//取消默认点击事件

    public MyEquipmentAdapter(Context context) {
        data = new ArrayList<>();
        this.context = context;
        drawableNoCheck = context.getResources().getDrawable(R.drawable.icon_shopcart_choose);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_shopcart_choose_selected);
        // setCompoundDrawables draws each drawable within its own bounds, so both icons get bounds
        // of their minimum size here; with empty bounds the default icon would have no size.
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableNoCheck.setBounds(0, 0, drawableNoCheck.getMinimumWidth(), drawableNoCheck.getMinimumHeight());
    }

    /**
     * Keeps the caller's list by reference and loads the two check drawables.
     */
    public MyEquipmentAdapter(Context context, List<MyEquipmentItemBean> data) {
        this.data = data;
        this.context = context;
        drawableNoCheck = context.getResources().getDrawable(R.drawable.icon_shopcart_choose);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_shopcart_choose_selected);
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableNoCheck.setBounds(0, 0, drawableNoCheck.getMinimumWidth(), drawableNoCheck.getMinimumHeight());
    }

    public List<MyEquipmentItemBean> getData() {
        return data;
    }


    public void setSetCancelChecekEvent(IDeviceSetCancelChecekEvent setCancelChecekEvent) {
        this.setCancelChecekEvent = setCancelChecekEvent;
    }

    public void setIDeleteListen(IDeleteListenEvent ideleteListenEvent) {
        this.ideleteListenEvent = ideleteListenEvent;
    }

    public void setIUpdateListen(IUpdateListenEvent iUpdateListenEvent) {
        this.iUpdateListenEvent = iUpdateListenEvent;
    }

    public void setIDeviceSetChecek(IDeviceSetChecekEvent iSetChecekEvent) {
        this.iSetChecekEvent = iSetChecekEvent;
    }

    public void setIDeviceSearchEvent(IDeviceSearchEvent iDeviceSearchEvent) {
        this.iDeviceSearchEvent = iDeviceSearchEvent;
    }

    /**
     * Row holder whose annotated fields ButterKnife fills from the row view on construction,
     * through MyEquipmentAdapter$ItemViewTag_ViewBinding.
     */
    static class ItemViewTag {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_)
        ImageView iv_;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_video)
        TextView tv_video;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_search)
        TextView tvSearch;

        ItemViewTag(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 添加带数据，会清除以前的数据
     */
    public void addAddData(List<MyEquipmentItemBean> datas) {
        // A null argument or a null backing list returns without clearing or refreshing.
        if (datas == null) {
            return;
        }
        if (data == null) {
            return;
        }
        data.clear();
        this.data.addAll(datas);
        notifyDataSetChanged();
    }

    public void remove(int poition) {
        // poition must be a valid index or List.remove throws; later rows shift down by one, and
        // the position-based listeners see the new positions after the refresh.
        data.remove(poition);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View currentView = convertView;
        ItemViewTag itemViewTag;
        if (currentView == null) {
            // New rows are inflated without a parent and bound by the ItemViewTag constructor;
            // recycled rows reuse the holder from their tag.
            currentView = LayoutInflater.from(context).inflate(R.layout.item_my_equipment, null);
            itemViewTag = new ItemViewTag(currentView);
            currentView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) currentView.getTag();
        }

        // The image address joins a fixed host with the item's touch_icon and is loaded through
        // GlideHelper.
        GlideHelper.showImageView(context, "https://album.host-b.example/" + data.get(position).touch_icon, itemViewTag.iv_);
        // A null machinename is shown as the text "null", since concatenating null with a string
        // yields that word.
        itemViewTag.tvName.setText("" + data.get(position).machinename);
        // Listeners are replaced on every bind because recycled rows would otherwise report their
        // previous position; each one captures the final position parameter.
        itemViewTag.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iUpdateListenEvent != null) {
                    iUpdateListenEvent.updateItem(position);
                }
            }
        });

        itemViewTag.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog = new SureNewConfirmDialog(context, "确定删除机型吗？");
                confirmDialog.setContent("删除后添加的设备信息也会自动清空 删除后将无法恢复");
                confirmDialog.setConfirmBtn();
                confirmDialog.show();
                confirmDialog.setCancel();
                // The delete listener is called only after the user confirms, and the dialog is
                // dismissed before it runs; the adapter itself never removes the row here.
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                        if (ideleteListenEvent != null) {
                            ideleteListenEvent.removeItem(position);
                        }
                    }
                });
            }
        });

        itemViewTag.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An item whose is_default is "1" reports a cancel; any other value, null
                // included, reports a set. For example, tapping a row with is_default "0" calls
                // setCheckItem with that row's position.
                if ("1".equals(data.get(position).is_default)) {
                    if (setCancelChecekEvent != null) {
                        setCancelChecekEvent.setCancelCheckItem(position);
                    }
                    return;
                }
                if (iSetChecekEvent != null) {
                    iSetChecekEvent.setCheckItem(position);
                }
            }
        });

        itemViewTag.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDeviceSearchEvent != null) {
                    iDeviceSearchEvent.setDeviceSearchItem(position);
                }
            }
        });

        itemViewTag.tv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the adapter's context to be a BasePresenterTitleActivity,
                // otherwise the tap throws ClassCastException. The item's excavator_id is passed
                // under the key explore_id.
                BasePresenterTitleActivity activity = (BasePresenterTitleActivity) context;
                Bundle bundle = new Bundle();
                bundle.putString("explore_id", data.get(position).excavator_id);
                activity.gotoActivity(AssociationActivity.class, bundle);
            }
        });

        // Both branches set the icon because a recycled row may still show the previous item's
        // state.
        if ("1".equals(data.get(position).is_default)) {
            itemViewTag.tvDefault.setCompoundDrawables(drawableCheck, null, null, null);
        } else {
            itemViewTag.tvDefault.setCompoundDrawables(drawableNoCheck, null, null, null);
        }
        return currentView;
    }


    /**
     * 设置被选择的item
     *
     * @param position
     */
    public void setCheckPosition(int position) {
        this.isFiristTime = false;
        mPosition = position;
        notifyDataSetChanged();
    }
}
