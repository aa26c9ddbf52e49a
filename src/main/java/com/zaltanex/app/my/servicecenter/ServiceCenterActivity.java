/*
 * Shows the service-provider dashboard. It requests the store-user summary through
 * StroeUserPresenter, and onSuccess fills the avatar, name, invitation code, and the settled,
 * unsettled and invitation counts and amounts into the Butter Knife-bound views. Taps are routed
 * to other screens through IntentManager. The invitation code from the last successful reply is
 * kept for the share and copy actions. When a started activity returns result code 101, the
 * summary is fetched again.
 */
package com.zaltanex.app.my.servicecenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.servicecenter.StoreUserBean;
import com.zaltanex.app.my.model.servicecenter.IStoreUserModel;
import com.zaltanex.app.my.presenter.servicecenter.StroeUserPresenter;
import com.zaltanex.app.utils.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class ServiceCenterActivity extends BasePresenterTitleActivity implements IStoreUserModel {
    @BindView(R.id.iv_)
    ImageView iv_;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_yaoqing_code)
    TextView tvYaoqingCode;
    @BindView(R.id.tv_settle_nubmer)
    TextView tvSettleNubmer;
    @BindView(R.id.tv_settle_money)
    TextView tvSettleMoney;
    @BindView(R.id.tv_nosettle_nubmer)
    TextView tvNosettleNubmer;
    @BindView(R.id.tv_nosettle_money)
    TextView tvNosettleMoney;
    @BindView(R.id.tv_invite_settle_nubmer)
    TextView tvInviteSettleNubmer;
    @BindView(R.id.tv_invite_settle_money)
    TextView tvInviteSettleMoney;
    @BindView(R.id.tv_invite_nosettle_nubmer)
    TextView tvInviteNosettleNubmer;
    @BindView(R.id.tv_invite_nosettle_money)
    TextView tvInviteNosettleMoney;
    @BindView(R.id.tv_invited_record_nubmer)
    TextView tvInvitedRecordNubmer;
    @BindView(R.id.tv_withdraw_nubmer)
    TextView tvWithdrawNubmer;
    /**
     * Created in initEventAndData rather than createPresenter, and null until then, which
     * onActivityResult checks for.
     */
    private StroeUserPresenter userPresenter;
    /**
     * Holds the invitation code from the last successful reply. Clicks made before that reply pass
     * on the initial value.
     */
    private String invitCode = "";

    protected final int withdraw_nubmer = 101;

    /**
     * Left empty because the presenter is built in initEventAndData, where StroeUserPresenter
     * receives this activity as its IStoreUserModel.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service_center;
    }

    @Override
    protected void initEventAndData() {
        setTitle("服务商中心");
        // Loads an image from a fixed URL into the avatar view. A successful reply later replaces
        // it with bean.data.user_picture.
        GlideHelper.showImageView(ServiceCenterActivity.this, "https://album.example/", iv_);
        userPresenter = new StroeUserPresenter(this);
        userPresenter.getStoreUserInfo(GlobalConstantUrl.rd3_key);
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * The guards run in order: a null bean is ignored silently, a non-success code only toasts the
     * server message, and a null data block is ignored. In all three cases the views keep what
     * they showed before.
     */
    @Override
    public void onSuccess(StoreUserBean bean) {
        if (bean == null) return;
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            // Appending an empty string turns a null msg into the text "null" instead of passing
            // null to the toast.
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        if (bean.data == null) return;
        GlideHelper.showImageView(this, bean.data.user_picture, iv_);
        tvName.setText(bean.data.user_name + "");
        tvYaoqingCode.setText("邀请码：" + bean.data.invit_code);
        invitCode = bean.data.invit_code;
        // Counts get the 笔 suffix and amounts the ¥ prefix; for example, yesnum 3 and yesmoney
        // 12.5 show as "3笔" and "¥12.5". The fields suffixed with 2 fill the invitation rows the
        // same way.
        tvSettleNubmer.setText(bean.data.yesnum + "笔");
        tvSettleMoney.setText("¥" + bean.data.yesmoney);
        tvNosettleNubmer.setText(bean.data.nonum + "笔");
        tvNosettleMoney.setText("¥" + bean.data.nomoney);
        tvInviteSettleNubmer.setText(bean.data.yesnum2 + "笔");
        tvInviteSettleMoney.setText("¥" + bean.data.yesmoney2);
        tvInviteNosettleNubmer.setText(bean.data.nonum2 + "笔");
        tvInviteNosettleMoney.setText("¥" + bean.data.nomoney2);

        // The invited-provider count uses the 人 suffix, and the withdrawable amount uses 元 rather
        // than the ¥ prefix.
        tvInvitedRecordNubmer.setText(bean.data.invitation_num + "人");
        tvWithdrawNubmer.setText(bean.data.draw_money + "元");
    }

    /**
     * Handles every tap wired in the view binding. Each case opens the matching screen through
     * IntentManager, except tv_copy, which stays on this screen.
     */
    @OnClick({R.id.tv_service_provider_invitation_code, R.id.ll_invited_record,
            R.id.tv_copy, R.id.tv_profit_order_list, R.id.tv_lishidingdan,
            R.id.tv_invite_order_list, R.id.tv_withdraw_nubmer, R.id.tv_customer_service, R.id.tv_withdraw_record})
    public void onViewClicked(View view) {
        // One empty Intent serves all cases. Only the invitation-code case adds an extra, under
        // the key "code".
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_service_provider_invitation_code:
                //服务商邀请码
                intent.putExtra("code", invitCode);
                IntentManager.jumpToProviderInvitationCodeAct(ServiceCenterActivity.this, intent);
                break;
            case R.id.ll_invited_record:
                //已邀请的服务商
                IntentManager.jumpToInvitedRecordActivity(ServiceCenterActivity.this, intent);
                break;
            case R.id.tv_copy:
                // Copies invitCode to the system clipboard as plain text and confirms with a
                // toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText("Label", invitCode);
                cm.setPrimaryClip(clipData);
                ToastUtil.showShortToast("已复制邀请码");
                break;
            case R.id.tv_profit_order_list:
                //收益订单列表
                IntentManager.jumpToProfitOrderActivity(ServiceCenterActivity.this, intent);
                break;
            case R.id.tv_lishidingdan:
                //历史订单列表
                IntentManager.jumpToHistoryOrder(ServiceCenterActivity.this, intent);
                break;
            case R.id.tv_invite_order_list:
                //邀请订单列表
                IntentManager.jumpToInviteOrder(ServiceCenterActivity.this, intent);
                break;
            case R.id.tv_withdraw_nubmer:
                //提现
                IntentManager.jumpToWithdrawActivity(ServiceCenterActivity.this, intent);
                break;
            case R.id.tv_withdraw_record:
                //提现记录
                IntentManager.jumpToWithdrawRecordActivity(ServiceCenterActivity.this, intent);

                break;
            case R.id.tv_customer_service:
                IntentManager.jumpToOfficialServiceActivity(ServiceCenterActivity.this, intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any started screen that returns 101 triggers a refresh
        // regardless of requestCode. The null check covers a result arriving before the presenter
        // exists.
        if (resultCode == 101) {
            if (userPresenter != null) {
                userPresenter.getStoreUserInfo(GlobalConstantUrl.rd3_key);
            }
        }
    }
}
