/*
 * Lists the user's receiving addresses and lets them add, edit, delete, set or clear a default, or
 * pick one for an order. Row buttons in ReceiverAddressAdapter call back through the listener
 * interfaces implemented here. Each callback stores the row position in a field and calls a
 * presenter, and the presenter's reply (onDeleteSuccess, onSuccess) reads that stored position
 * back to update the adapter. Adding and editing open AddEditAddressActivity with request code 0.
 * A result code of 0 from it reloads the whole list through mPresenter, and the reply arrives in
 * showUpdateData.
 */
package com.zaltanex.app.my.personinfo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.adapter.ReceiverAddressAdapter;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.interfaceimpl.IDeviceSetCancelChecekEvent;
import com.zaltanex.app.my.interfaceimpl.IDeviceSetChecekEvent;
import com.zaltanex.app.my.interfaceimpl.IUpdateListenEvent;
import com.zaltanex.app.my.model.personinfo.AddressListContract;
import com.zaltanex.app.my.model.personinfo.DefaultAddressModel;
import com.zaltanex.app.my.model.personinfo.DeleteAddressModel;
import com.zaltanex.app.my.presenter.personinfo.AddressPresenterImpl;
import com.zaltanex.app.my.presenter.personinfo.DefaultAddressPresenter;
import com.zaltanex.app.my.presenter.personinfo.DeleteAddressPresenter;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 收货地址管理
 */

public class ReceiverAddressActivity extends BasePresenterTitleActivity<AddressPresenterImpl> implements AddressListContract.View, IDeleteListenEvent, IUpdateListenEvent, IDeviceSetChecekEvent, DeleteAddressModel, DefaultAddressModel, IDeviceSetCancelChecekEvent {

    /**
     * Filled in by ReceiverAddressActivity_ViewBinding before initEventAndData uses them, and set
     * back to null by its unbind.
     */
    ListView lvAddress;
    TextView tvAddAddress;

    private ReceiverAddressAdapter addressAdapter;
    /**
     * Row whose default-address change is awaiting a reply; onSuccess passes it to the adapter,
     * and it is -1 when the request clears the default.
     */
    private int setCheckPosition = -1;
    /**
     * Row index of the most recent delete request; the delete reply carries no position, so
     * onDeleteSuccess removes this index.
     */
    private int deletePosition;

    private DeleteAddressPresenter deletePresenter;
    private DefaultAddressPresenter defaultPresenter;

    /**
     * When false, tapping a row does nothing; only the per-row buttons act.
     */
    private boolean fromOrderDetail;//订单跳过来的。
    /**
     * Chooses what a row tap does when fromOrderDetail is true: forward to order confirmation, or
     * return the address to the caller.
     */
    private boolean isUnsetAddress;
    /**
     * Passed on unchanged as the "id" extra when forwarding to order confirmation.
     */
    private String good_ids;

    @Override
    protected void initEventAndData() {
        setTitle("收货地址");
        // The intent extras are read first because the row click listener below decides its path
        // from these fields.
        fromOrderDetail = getIntent().getBooleanExtra("fromOrderDetail", false);
        isUnsetAddress = getIntent().getBooleanExtra("unsetAddress", false);
        good_ids = getIntent().getStringExtra("good_ids");

        addressAdapter = new ReceiverAddressAdapter(this);
        lvAddress.setAdapter(addressAdapter);
        tvAddAddress.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_3d8bc9), 60));
        // All four row listeners are registered before the first load, so rows built from the
        // reply can call back at once.
        addressAdapter.setIDeleteListen(this);
        addressAdapter.setIUpdateListen(this);
        addressAdapter.setIDeviceSetChecek(this);
        addressAdapter.setSetCancelChecekEvent(this);
        // First load of the list; the reply is delivered to showUpdateData.
        mPresenter.getAddressList("", GlobalConstantUrl.rd3_key, mContext);

        // These presenters are only used by the row callbacks, which cannot fire until the list
        // has rows.
        deletePresenter = new DeleteAddressPresenter(this);
        defaultPresenter = new DefaultAddressPresenter(this);

        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AddressItemBean addressItemBean = (AddressItemBean) parent.getItemAtPosition(position);
                // Guards a null row object, so a tap that yields no bean is ignored.
                if (addressItemBean == null) {
                    return;
                }

                if (fromOrderDetail) {
                    Intent intent = new Intent();
                    if (isUnsetAddress) {
                        // Sends the goods ids and the chosen address id on to the order
                        // confirmation screen, then closes this screen.
                        intent.putExtra("id", good_ids);
                        intent.putExtra("address_id", addressItemBean.address_id);
                        IntentManager.jumpToSureOrderDetailsActivity(ReceiverAddressActivity.this, intent);
                        finish();
                    } else {
                        // Hands the whole address bean back to the opening activity under
                        // "address", with result code 0.
                        intent.putExtra("address", addressItemBean);
                        setResult(0, intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddressPresenterImpl();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receiver_address_list;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Bound to the add button by the view binding. It starts AddEditAddressActivity without a
     * "bean" extra, unlike updateItem, which passes the row to edit.
     */
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(this, AddEditAddressActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adding and editing both use request code 0, so either one coming back with result code 0
        // triggers a full reload.
        if (requestCode == 0 && resultCode == 0) {
            mPresenter.getAddressList("", GlobalConstantUrl.rd3_key, mContext);
        }
    }

    @Override
    public void showUpdateData(AddressListBean addressListBean) {
        // A reply with null data leaves the current rows in place.
        if (addressListBean.data == null) {
            return;
        }
        addressAdapter.clear();
        // mPosition is a static field on the adapter, so it is reset to -1 before the refill and
        // no earlier selection carries over into the new rows.
        ReceiverAddressAdapter.mPosition = -1;
        addressAdapter.addAllData(addressListBean.data);
    }

    @Override
    public void removeItem(int position) {
        deletePosition = position;
        AddressItemBean addressItemBean = (AddressItemBean) addressAdapter.getItem(position);
        deletePresenter.deleteAddressData(addressItemBean.address_id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onDeleteSuccess(CommSuccessBean commSuccessBean) {
        // A reply with null data is ignored even if its code signals success, so the row stays in
        // the list.
        if (commSuccessBean.data == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("删除地址成功");
            // Removes the row index stored by removeItem, not one taken from the reply.
            addressAdapter.remove(deletePosition);
        } else {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
        }
    }

    @Override
    public void updateItem(int position) {
        AddressItemBean addressItemBean = (AddressItemBean) addressAdapter.getItem(position);
        Intent intent = new Intent();
        // The row's bean goes to AddEditAddressActivity under "bean"; its result comes back
        // through onActivityResult the same way as an add.
        intent.putExtra("bean", addressItemBean);
        intent.setClass(this, AddEditAddressActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void setCheckItem(int position) {
        // Stored for onSuccess, which marks this row checked once the server accepts the change.
        setCheckPosition = position;
        AddressItemBean addressItemBean = (AddressItemBean) addressAdapter.getItem(position);
        defaultPresenter.setDefaultAddressData(this, addressItemBean.address_id, "set", GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(CommSuccessBean commSuccessBean) {
        // Shared by the "set" and "del" requests. After setCancelCheckItem, setCheckPosition is
        // -1, so the adapter receives -1 instead of a row index.
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            addressAdapter.setCheckPosition(setCheckPosition);
            ToastUtil.showShortToast("设置成功");
        } else {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
        }
    }

    @Override
    public void setCancelCheckItem(int position) {
        // Reset to -1 before the "del" request, so a successful reply passes -1 to the adapter
        // instead of a row index.
        setCheckPosition = -1;
        AddressItemBean addressItemBean = (AddressItemBean) addressAdapter.getItem(position);
        defaultPresenter.setDefaultAddressData(this, addressItemBean.address_id, "del", GlobalConstantUrl.rd3_key);
    }
}
