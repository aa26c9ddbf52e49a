/*
 * Shows the user's list of machines and handles the actions on each row. initEventAndData builds
 * the MyEquipmentAdapter, registers this activity as its delete, edit, set-default, cancel-default
 * and search callback, starts the first list request and registers with EventBus. The presenters
 * then answer through the overloaded onSuccess and onSearchSuccess methods. Row actions that
 * depend on a reply store the row position in deletePosition or setCheckPosition before sending,
 * and the success handler applies the change to that row. A successful device search opens a
 * right-hand popup of categories, and tapping one opens the product screen.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.bean.MyEquipmentItemBean;
import com.zaltanex.app.classify.bean.TypeMyEquipmentBean;
import com.zaltanex.app.classify.bean.TypeMyEquipmentDetailsBean;
import com.zaltanex.app.classify.model.ITypeMyEquipmentModel;
import com.zaltanex.app.classify.presenter.ClassifyTypeMyEquipmentPresenter;
import com.zaltanex.app.classify.view.AddEquipmentActivity;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.presenter.MainPresenterImpl;
import com.zaltanex.app.home.view.NewProductScreenDeviceActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.adapter.MyEquipmentAdapter;
import com.zaltanex.app.my.adapter.MyEquipmentSearchAdapter;
import com.zaltanex.app.my.bean.UpdateDefaultDeviceBean;
import com.zaltanex.app.my.bean.myequipment.DefalutDeviceBean;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceBean;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceItemBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.interfaceimpl.IDeviceSearchEvent;
import com.zaltanex.app.my.interfaceimpl.IDeviceSetCancelChecekEvent;
import com.zaltanex.app.my.interfaceimpl.IDeviceSetChecekEvent;
import com.zaltanex.app.my.interfaceimpl.IUpdateListenEvent;
import com.zaltanex.app.my.model.DefaultEquipmentModel;
import com.zaltanex.app.my.model.myequipment.IDeviceSearchModel;
import com.zaltanex.app.my.presenter.DefaultEquipmentPresenter;
import com.zaltanex.app.my.presenter.DeleteDevicePresenter;
import com.zaltanex.app.my.presenter.DeviceSearchPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyEquipmentActivity extends BasePresenterTitleActivity<MainPresenterImpl> implements ITypeMyEquipmentModel, DefaultEquipmentModel, IDeleteListenEvent, IUpdateListenEvent, ICommonSuccessModel, IDeviceSetChecekEvent, IDeviceSetCancelChecekEvent, IDeviceSearchEvent, IDeviceSearchModel, CommonPopWindow.ViewClickListener {


    /**
     * Assigned by MyEquipmentActivity_ViewBinding; these are package-private so that binding class
     * in the same package can set them.
     */
    RelativeLayout rlEquipment;
    ListView lvEquipment;
    TextView tvAddEquipment;

    private MyEquipmentAdapter myEquipmentAdapter;
    private ClassifyTypeMyEquipmentPresenter equipmentPresenter;
    private DefaultEquipmentPresenter defaultEquipmentPresenter;
    private Drawable drawableDown;
    /**
     * Row of the most recent delete request. The CommSuccessBean handler removes this row, so it
     * reflects only the latest request.
     */
    private int deletePosition;
    private DeleteDevicePresenter deleteDevicePresenter;
    /**
     * Read from the intent's "id" extra; a missing extra becomes an empty string.
     */
    private String id;
    /**
     * Holds -1 until the first set-default request, then the position that request was for. The
     * set-default success handler indexes the adapter data with it.
     */
    private int setCheckPosition = -1;
    private DeviceSearchPresenter searchPresenter;
    private String excavator;
    private String excavatorName;
    /**
     * Category list from the latest successful search; the popup's adapter is built from it when
     * the popup view is created.
     */
    private List<SearchDeviceItemBean> searchList;
    private String imageBgUrl;

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.Mymodel));
        // The add button's rounded background, with radius 60, is drawn in code rather than taken
        // from a layout drawable.
        tvAddEquipment.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_3d8bc9), 60));
        myEquipmentAdapter = new MyEquipmentAdapter(MyEquipmentActivity.this);
        myEquipmentAdapter.setIDeleteListen(this);
        myEquipmentAdapter.setIUpdateListen(this);
        myEquipmentAdapter.setIDeviceSetChecek(this);
        myEquipmentAdapter.setSetCancelChecekEvent(this);
        myEquipmentAdapter.setIDeviceSearchEvent(this);
        lvEquipment.setAdapter(myEquipmentAdapter);
        id = getIntent().getStringExtra("id") == null ? "" : getIntent().getStringExtra("id");
        equipmentPresenter = new ClassifyTypeMyEquipmentPresenter(MyEquipmentActivity.this);
        // First load of the machine list; the reply arrives in onSuccess(TypeMyEquipmentBean).
        equipmentPresenter.getTypeMyEquipmentData(GlobalConstantUrl.rd3_key);
        defaultEquipmentPresenter = new DefaultEquipmentPresenter(this);
        deleteDevicePresenter = new DeleteDevicePresenter(this);
        searchPresenter = new DeviceSearchPresenter(this);
        setRightTv();
        // Pairs with the unregister in onDestroy. Because the subscriber is sticky, a
        // MyEquipmentItemBean posted as sticky before this point is delivered on registration and
        // triggers a reload.
        EventBusUtils.register(this);
    }

    /**
     * Turns the title bar's right text into an add button with the icon on its left; this button
     * and the layout's add text both open the add screen.
     */
    private void setRightTv() {
        mTvRight.setText(R.string.Modeladd);
        mTvRight.setVisibility(View.VISIBLE);
        // 右侧按钮的添加图标
        drawableDown = getResources().getDrawable(R.drawable.icon_machine_add);
        // 设置边界
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        // 设置图标与文字的间距
        mTvRight.setCompoundDrawablePadding(10);
        // 图标显示在文字左侧
        mTvRight.setCompoundDrawables(drawableDown, null, null, null);

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpAddEquipmentActivity(null);
            }
        });
    }

    /**
     * Called by the binding's listener on tvAddEquipment, which passes no view.
     */
    public void onViewClicked() {
        JumpAddEquipmentActivity(null);
    }

    /**
     * machineId goes into the "id" extra; both callers pass null, so the add screen starts without
     * an id. onActivityResult checks for request code 1.
     */
    private void JumpAddEquipmentActivity(String machineId) {
        Intent intent = new Intent();
        intent.putExtra("id",machineId);
        intent.setClass(MyEquipmentActivity.this, AddEquipmentActivity.class);
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add screen returns result code 1 for request 1. Any other result,
        // such as backing out, keeps the current list.
        if ((requestCode == 1) && (resultCode == 1)){
            equipmentPresenter.getTypeMyEquipmentData(GlobalConstantUrl.rd3_key);
        }

    }

    @Override
    public void onSuccess(TypeMyEquipmentBean myEquipmentBean) {
        // A reply without data leaves the list as it is.
        if (myEquipmentBean.data == null) return;
        myEquipmentAdapter.addAddData(myEquipmentBean.data);
    }

    @Override
    public void onSuccess(UpdateDefaultDeviceBean defaultDeviceBean) {
        System.out.println("我的默认设备=及设置=="+defaultDeviceBean.toString());
        // Clears is_default on every row, then sets it on setCheckPosition, so one row is marked
        // afterwards. Example: three rows with row 0 as default and setCheckPosition 2 end as "0",
        // "0", "1".
        for (int i = 0; i < myEquipmentAdapter.getData().size(); i++) {
            myEquipmentAdapter.getData().get(i).is_default="0";
        }
        myEquipmentAdapter.getData().get(setCheckPosition).is_default="1";
        myEquipmentAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("设置成功");
    }


    @Override
    public void removeItem(int position) {
        deletePosition = position;
        // The adapter item for the row is a MyEquipmentItemBean, and the delete request sends its
        // id.
        MyEquipmentItemBean myEquipmentItemBean = (MyEquipmentItemBean) myEquipmentAdapter.getItem(position);
        deleteDevicePresenter.deleteDeviceData(myEquipmentItemBean.id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void updateItem(int position) {
        MyEquipmentItemBean myEquipmentItemBean = (MyEquipmentItemBean) myEquipmentAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("machine_id", myEquipmentItemBean.id);
        // Edit opens without waiting for a result; the list refreshes only through the add-screen
        // result or an EventBus event.
        gotoActivity(EditEquipmentActivity.class, bundle);
    }

    @Override
    public void onSuccess(CommSuccessBean successBean) {
        // A reply with no data shows nothing, not even the error message.
        if (successBean.data == null) return;
        if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("删除设备成功");
            // Removes the row remembered by removeItem, not a row named in the reply.
            myEquipmentAdapter.remove(deletePosition);
        } else {
            ToastUtil.showShortToast(successBean.msg + "");
        }
    }

    @Override
    public void setCheckItem(int position) {
        // Stored before the request so onSuccess(UpdateDefaultDeviceBean) knows which row to mark.
        setCheckPosition = position;
        MyEquipmentItemBean myEquipmentItemBean = (MyEquipmentItemBean) myEquipmentAdapter.getItem(position);
        defaultEquipmentPresenter.setDefaultEquipmentData(MyEquipmentActivity.this, myEquipmentItemBean.id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void setCancelCheckItem(int position) {
        // On success the adapter is told that no row is checked. A pending set-default position is kept.
        MyEquipmentItemBean itemBean = (MyEquipmentItemBean) myEquipmentAdapter.getItem(position);
        // The cancel reply goes to this inline ICommonSuccessModel, not to the activity's
        // onSuccess(CommSuccessBean), so it never removes the deletePosition row.
        defaultEquipmentPresenter.setCancelDefaultEquipmentData(MyEquipmentActivity.this, itemBean.id, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
            @Override
            public void onSuccess(CommSuccessBean successBean) {
                // A null reply or a non-success code leaves the row and the adapter unchanged and
                // shows no message.
                if (successBean == null) return;
                if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                        itemBean.is_default = "0";
                        myEquipmentAdapter.notifyDataSetChanged();
                        // This is the adapter's own check position, separate from this activity's
                        // setCheckPosition field.
                        myEquipmentAdapter.setCheckPosition(-1);
                        ToastUtil.showShortToast("取消设置成功");

                    }
                }
            }
        });

    }

    @Override
    public void setDeviceSearchItem(int position) {
        // A null item ends here without navigating.
        MyEquipmentItemBean myEquipmentItemBean = (MyEquipmentItemBean) myEquipmentAdapter.getItem(position);
        if (myEquipmentItemBean == null)
            return;
        Bundle bundle = new Bundle();
        // The product screen receives the machine's excavator_id and machinename under the keys
        // exca_id and exca_name.
        bundle.putString("exca_id", myEquipmentItemBean.excavator_id);
        bundle.putString("exca_name", myEquipmentItemBean.machinename);

        gotoActivity(NewProductScreenDeviceActivity.class, bundle);
    }


    @Override
    public void onSearchSuccess(DefalutDeviceBean defalutDeviceBean) {

    }

    @Override
    public void onSearchSuccess(SearchDeviceBean deviceBean) {
        // A null reply, a failure code or a reply without data does nothing. Only a success stores
        // the list and opens the popup.
        if (deviceBean == null) {
            return;
        }
        if (deviceBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (deviceBean.data == null) {
                return;
            }
            searchList = deviceBean.data.list;
            popShow();

        }


    }

    private void popShow() {
        // An open popup is kept, so a later result does not refresh its list even though
        // searchList has been replaced.
        if (CommonPopWindow.isShowing()) {
            return;
        }
        // The popup is 35% of the screen width (378 px on a 1080 px wide screen) and full height,
        // and it is shown to the right of rlEquipment. Its views are filled in getChildView.
        CommonPopWindow.newBuilder()
                .setView(R.layout.layout_myequipment_search_right)
                .setAnimationStyle(R.style.AnimationRighttFade)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize((int) (getResources().getDisplayMetrics().widthPixels * (0.35)), ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f)
                .build(this)
                .showAsRight(rlEquipment);
    }


    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Only the search layout is filled; any other layout id is ignored.
        if (layoutResId == R.layout.layout_myequipment_search_right) {
            ImageView ivBg = view.findViewById(R.id.iv_bg);
            ListView lvSearch = view.findViewById(R.id.lv_search);
            GlideHelper.showImageView(this, imageBgUrl, ivBg);
            // The adapter takes searchList as it stands when the popup is built.
            MyEquipmentSearchAdapter searchAdapter = new MyEquipmentSearchAdapter(this, searchList);
            lvSearch.setAdapter(searchAdapter);
            // The lambda's id parameter shadows the activity's id field inside this block.
            lvSearch.setOnItemClickListener((parent, view1, position, id) -> {
                SearchDeviceItemBean searchDeviceItemBean = (SearchDeviceItemBean) parent.getItemAtPosition(position);
                if (searchDeviceItemBean == null)
                    return;
                CommonPopWindow.dismiss();
                Intent intent = new Intent();
                // The product screen gets type 4, the tapped item's cat_id and cat_alias_name, and
                // excavator and excavatorName as the fields hold them.
                intent.putExtra("excavator", excavator);
                intent.putExtra("excavatorname", excavatorName);
                intent.putExtra("cat_id", searchDeviceItemBean.cat_id);
                intent.putExtra("cat_name", searchDeviceItemBean.cat_alias_name);
                intent.putExtra("type", 4);
                IntentManager.jumpToProductScreenActivity(mContext, intent);
            });
        }

    }

    /**
     * Runs on the main thread for any MyEquipmentItemBean event and reloads the whole list; the
     * event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(MyEquipmentItemBean myEquipmentItemBean){
        equipmentPresenter.getTypeMyEquipmentData(GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering lets the bus drop its reference to this activity.
        EventBusUtils.unregister(this);
    }

    /**
     * Left empty; the presenters are created directly in initEventAndData.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_equipment;
    }


    @Override
    public void onSuccess(TypeMyEquipmentDetailsBean myEquipmentDetailsBean) {

    }

    @Override
    public void onSuccess(String str) {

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
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
