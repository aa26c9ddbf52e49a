/*
 * Shows the service packages to choose from, records the user's pick and payment method, and
 * starts the payment. mPresenter loads the package list into the grid adapter, and a sticky
 * AdvertiseReleaseEvent then reveals the bottom bar and turns on item taps that set mealId. The
 * confirm button opens the pay-type dialog, whose clicks come back to onClick and, after a second
 * confirmation, send an order request through chooseJudgePresenter. An Alipay order is paid on a
 * worker thread and its result returns through mHandler; the other path succeeds through an
 * AdvertiseReleasePaySuccessEvent, and both end in paySuccess.
 */
package com.zaltanex.app.servicearea.view;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.dialog.PayTypeDialog;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.servicearea.AdvertiseReleaseEvent;
import com.zaltanex.app.eventbus.servicearea.AdvertiseReleasePaySuccessEvent;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.productdetail.alipay.PayResult;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.wxpay.WXPayUtil;
import com.zaltanex.app.servicearea.adapter.AdvertiseReleaseChooseAdapter;
import com.zaltanex.app.servicearea.bean.ServiceComboBean;
import com.zaltanex.app.servicearea.model.AdvertiseReleaseContract;
import com.zaltanex.app.servicearea.model.IAdvertiseReleaseChooseJudgeModel;
import com.zaltanex.app.servicearea.presenter.AdvertiseReleaseChooseJudgePresenter;
import com.zaltanex.app.servicearea.presenter.AdvertiseReleasePresenterImpl;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvertiseReleaseChooseActivity extends BasePresenterTitleActivity<AdvertiseReleasePresenterImpl> implements
        AdvertiseReleaseContract.View, View.OnClickListener, IAdvertiseReleaseChooseJudgeModel {

    @BindView(R.id.tv_cell)
    TextView tvCell;
    @BindView(R.id.lv_release)
    MyGridView lvRelease;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_sure_change)
    TextView tvSureChange;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * id comes from the launching intent and goes with every order request and to the finish
     * screen; mealId stays null until a grid item is tapped, and the confirm button checks for
     * that.
     */
    private String mealId,id, setmealCatenum; // 套餐 ID
    private PayTypeDialog payTypeDialog;
    /**
     * Holds the code of the last pay button pressed in onClick; the starting value is the same
     * code that the tv_weixin_1 branch sets.
     */
    private String payCode="13";// ---- 13 微信支付
    /**
     * The what value that tags the Alipay result message posted from the payment thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private SureConfirmDialog dialog;
    /**
     * This activity is passed in as the callback, so order replies come back to onAlipaySuccess or
     * onWeiXinSuccess.
     */
    private AdvertiseReleaseChooseJudgePresenter chooseJudgePresenter;
    private AdvertiseReleaseChooseAdapter releaseAdapter;// ---- 选择套餐适配器

    @Override
    protected int getLayout() {
        return R.layout.activity_advertise_release_choose;
    }

    @Override
    protected void initEventAndData() {
        setTitle("选择套餐");
        id=getIntent().getStringExtra("id");
        chooseJudgePresenter=new AdvertiseReleaseChooseJudgePresenter(this); // ---- 选择结论后的支付
        releaseAdapter=new AdvertiseReleaseChooseAdapter(this);
        lvRelease.setAdapter(releaseAdapter);
        tvCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        llBottom.setVisibility(View.GONE);// ---- 首先隐藏下面的布局，有数据后将其显示

        tvSureChange.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1674BE),60,2,getResources().getColor(R.color.color_1674BE)));
        tvSureChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The agreement box is checked first and the package second, and the pay-type
                // dialog opens only when both pass; an empty mealId counts as no choice, the same
                // as null.
                if(cbAgreement.isChecked()){
                    if(mealId==null||"".equals(mealId)){
                        ToastUtil.showShortToast("请选择套餐");
                    }else{
                        showPopMenu();
                    }
                }else{
                    ToastUtil.showShortToast("请阅读并同意相关协议");
                }
            }
        });

        tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement document opens only once both storage permissions are granted; if
                // they are refused, the tap does nothing.
                new MPermissionHelper(AdvertiseReleaseChooseActivity.this).requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Intent intent = new Intent();
                        intent.putExtra("title","服务区技术服务协议");
                        intent.putExtra("url", UserAgreementUrl.fwqjsfwxyUrl);
                        IntentManager.jumpToFormatFile(AdvertiseReleaseChooseActivity.this,intent);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        // Registration comes after the bottom bar is hidden, so a sticky event delivered on
        // registration can make the bar visible without the GONE call undoing it.
        EventBusUtils.register(this);

        // The package list is requested once, when the screen is set up; the reply arrives in
        // showUpdateData.
        if (mPresenter!= null){
            mPresenter.getAdvertiseReleasData(
                    GlobalConstantUrl.rd3_key);
        }

        // ---- 支付方式
        payTypeDialog = new PayTypeDialog(this);
        // The dialog's buttons call this activity's onClick, which tells them apart by view id.
        payTypeDialog.setClickListener(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter=new AdvertiseReleasePresenterImpl();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showUpdateData(ServiceComboBean data) {
        if(null==data){
            return;
        }
        // Only a success code fills the grid, and any other code shows the server message instead;
        // the preselected meal id from map is passed to the adapter before the items are added.
        if (data.code==Constants.WEB_RESP_CODE_SUCCESS) {
            if (data.map!=null) {
                releaseAdapter.setMealId(data.map.service_meal_id);
            }
            releaseAdapter.addAllData(data.data);
        } else {
            ToastUtil.showShortToast("" + data.msg);
        }
    }
    /**
     * Because the event is sticky, one posted before this screen registered is still delivered;
     * only then does the bottom bar show and grid taps start choosing a package.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AdvertiseReleaseEvent event) {
        if (null == event) {
            return;
        }
        llBottom.setVisibility(View.VISIBLE);
        // Blocking descendant focus stops child views inside the items from taking focus, so taps
        // reach the grid's item click listener.
        lvRelease.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // ---- 选择套餐
        lvRelease.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ServiceComboBean.DataBean dataBean=(ServiceComboBean.DataBean) parent.getItemAtPosition(position);
                // An item whose id is "1" leaves the current choice unchanged; any other id
                // replaces mealId and setmealCatenum and marks the tapped position in the adapter.
                if("1".equals(dataBean.id)){ // ---- 该项不可选择

                }else{
                    mealId=dataBean.id;
                    setmealCatenum=dataBean.setmeal_catenum;
                    if(releaseAdapter != null) {
                        releaseAdapter.setItemPosition(position);
                    }

                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event means a later instance of this screen keeps its bottom bar
        // hidden until a new AdvertiseReleaseEvent is posted.
        EventBusUtils.removeStickyEvent(AdvertiseReleaseEvent.class);
        EventBusUtils.unregister(this);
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
     * Reuses the dialog built in initEventAndData and builds a new one only if it is null; the
     * click listener is set again on every call.
     */
    private void showPopMenu() {
        if (payTypeDialog == null) {
            payTypeDialog = new PayTypeDialog(this);

        }
        payTypeDialog.setClickListener(this);
        payTypeDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Each branch stores payCode and builds a new confirm dialog; the order request is sent
        // only when OK is pressed, using the id, mealId and payCode current at that moment.
        switch (view.getId()) {
            case R.id.tv_weixin_1:
                payCode="13";// ---- 微信支付
                dialog = new SureConfirmDialog(this,getResources().getString(R.string.advertise_release_content));
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        chooseJudgePresenter.getAdvertiseReleaseChooseInfo(id, mealId, payCode,
                                GlobalConstantUrl.rd3_key);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_zhifuba_1:
                payCode="9";// ---- 支付宝支付
               dialog = new SureConfirmDialog(this,getResources().getString(R.string.advertise_release_content));
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        chooseJudgePresenter.getAdvertiseReleaseAilpayChooseInfo(id, mealId, payCode,
                                GlobalConstantUrl.rd3_key);
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void onAlipaySuccess(final CreateOrderAlipayBean data) {
        if(data==null){
            return;
        }
        // A null reply or null data ends quietly, while a failure code shows the server message;
        // payment starts only on a success code with data present.
        if (data.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + data.msg);
            return;
        }

        if (null == data.data) {
            return;
        }
        final String orderInfo = data.data.app_pay_data;
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and sends its result
        // map to mHandler instead of touching views from the worker thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AdvertiseReleaseChooseActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created along with the activity, so this Handler runs messages on the activity's thread,
     * where dialogs and toasts can be used.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // The raw result text is read but not used in the decision; resultStatus alone
                    // decides.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        if (payTypeDialog != null) {
                            // Only the "9000" status closes the pay dialog and moves on to
                            // paySuccess; every other status shows the failure toast and leaves
                            // the user on this screen.
                            payTypeDialog.dismiss();
                        }
                        ToastUtil.showShortToast("支付成功");
                        paySuccess();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void onWeiXinSuccess(CreateOrderWXBean data) {
        if(data==null){
            return;
        }
        if (data.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + data.msg);
            return;
        }

        if (null == data.data) {
            return;
        }
        // Only hands the order data to WXPayUtil; this method never learns the outcome, and
        // success is handled by the AdvertiseReleasePaySuccessEvent subscriber.
        WXPayUtil.payWeiXin(AdvertiseReleaseChooseActivity.this, 2, data
                .data.app_pay_data);
    }

    // ------ 支付成功事件

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AdvertiseReleasePaySuccessEvent event) {
        if (event == null) {
            return;
        }
        // Follows the same steps as the Alipay success path: close the pay-type dialog, then leave
        // through paySuccess.
        if (payTypeDialog != null) {
            payTypeDialog.dismiss();
        }
        paySuccess();
    }

    /**
     * Finishes any AdvertiseReleaseStateFinishActivity held in its static activity field, opens a
     * new one with id and mealId, then closes this screen.
     */
    private void paySuccess(){
        if(AdvertiseReleaseStateFinishActivity.activity!=null){
            AdvertiseReleaseStateFinishActivity.activity.finish();
        }
        Intent intent=new Intent();
        intent.putExtra("id",id);
        intent.putExtra("mealId",mealId);
        IntentManager.jumpToAdvertiseReleaseStateFinish(AdvertiseReleaseChooseActivity.this,intent);
        finish();
    }
}
