/*
 * Shows a bottom sheet listing addresses, with the entry whose id matches the given id pre-marked
 * as selected. Tapping a row moves the check mark to it, reports that row's index in the data list
 * through OnComfimClick, and closes the sheet. The add button opens the add/edit address screen
 * and also closes the sheet. Check flags are written directly onto the caller's AddressItemBean
 * objects, so the marks stay on those objects after the popup is gone.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;

import java.util.List;

public class ChooseAddressPopup extends BottomPopupView {

    private ImageView close_pop;
    private RecyclerView list_recycle;
    private AddressAdapter addressAdapter;
    private AddressListBean addressListBean;
    private String addressid;
    public ChooseAddressPopup(Context context, AddressListBean addressListBean, String addressid) {
        super(context);
        this.addressListBean=addressListBean;
        this.addressid=addressid;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        list_recycle = findViewById(R.id.list_recycle);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) list_recycle.getLayoutParams();
        layoutParams.width=DisplayUtil.getWindowWidth(getContext());
        // Half the window height, so a 1920 px window gives 960 px, matching getMinimumHeight.
        layoutParams.height= (int) (DisplayUtil.getWindowHight(getContext())*0.5);
        list_recycle.setLayoutParams(layoutParams);

        // With no data the list is still sized, but no adapter is set and neither the close nor
        // the add button gets a listener.
        if (addressListBean==null){
            return;
        }

        // Marks only the first item whose id matches. Flags already set on other items are not
        // cleared here, so several rows can show as checked until one is tapped.
        for (int i = 0; i < addressListBean.data.size(); i++) {
            if (addressid.equals(addressListBean.data.get(i).address_id)){
                addressListBean.data.get(i).check=true;
                break;
            }
        }

        addressAdapter=new AddressAdapter(getContext(),addressListBean.data);
        list_recycle.setAdapter(addressAdapter);
        list_recycle.setLayoutManager(new LinearLayoutManager(getContext()));

        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.add_address).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.jumpToAddEditAddressActivity(getContext(),new Intent());
                dismiss();
            }
        });
    }

    /**
     * Optional. When it is null, a row tap still moves the mark and closes the popup but reports
     * nothing.
     */
    OnComfimClick onComfimClick;

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    public interface OnComfimClick {
        /**
         * index is the tapped row's position in addressListBean.data.
         */
        void onClick(int index);
    }

    OnDismisListen onDismisListen;

    public void setOnDismissListen(OnDismisListen onDismisListen) {
        this.onDismisListen = onDismisListen;
    }

    public interface OnDismisListen {
        void dismiss();
    }

    @Override
    public int getMinimumHeight() {
        return (int) (DisplayUtil.getWindowHight(getContext())*0.5);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_addressl_popup;
    }

    public class AddressAdapter extends BaseRecyclerAdapter<AddressItemBean> {

        public AddressAdapter(Context context, List<AddressItemBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final AddressItemBean item) {
            holder.setText(R.id.tv_name, item.consignee);
            holder.setText(R.id.tv_phone, item.mobile);
            // Region and street are joined with no separator between them.
            holder.setText(R.id.tv_address, item.region_name+item.address);
            // The default tag appears only when default_address_id is exactly 1.
            holder.setVisible(R.id.tv_address_flag, item.default_address_id == 1 ? View.VISIBLE : View.GONE);
            holder.getImageView(R.id.is_select)
                    .setImageResource(item.check ? R.drawable.icon_shopcart_choose_selected : R.drawable.icon_shopcart_choose);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears every flag first so exactly one item is checked after the tap. For
                    // example, moving the mark from row 0 to row 2 leaves only row 2 true.
                    for (int i = 0; i < getAllData().size(); i++) {
                        getAllData().get(i).check=false;
                    }

                    item.check=true;
                    notifyDataSetChanged();
                    // The listener runs before dismiss, so it sees the updated check flags.
                    if (onComfimClick!=null){
                        onComfimClick.onClick(position);
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_address;
        }

    }
}
