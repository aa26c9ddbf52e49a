/*
 * Confirms the exchange of one gift: it loads the gift and the user's default receiving address,
 * lets the user pick another address, and submits the exchange. initEventAndData reads the goods
 * id and requests the gift data. showGiftInfoData fills the screen and records address_id, or
 * prompts for an address when none comes back. Picking an address opens ReceiverAddressActivity
 * with request code 0, and onActivityResult takes the chosen one. Confirming sends goods_id and
 * address_id, and showGiftSureChange moves to the exchange list on success.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.AddressDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteGiftBean;
import com.zaltanex.app.home.model.RewardInviteGiftContract;
import com.zaltanex.app.home.presenter.RewardInviteGiftPresenterImpl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.personinfo.ReceiverAddressActivity;
import com.zaltanex.app.utils.ToastUtil;

public class RewardInviteGiftSureAct extends BasePresenterTitleActivity<RewardInviteGiftPresenterImpl> implements RewardInviteGiftContract.View {

    TextView tvName;
    TextView tvAddress;
    ImageView iv;
    TextView tvGoodsName;
    TextView tvNubmer;
    TextView tvConfirmChange;
    /**
     * goods_id comes from the launching intent's "id" extra; address_id is set by the server's
     * default address or by the address picker, and stays null until one of those arrives.
     */
    private String goods_id;
    private AddressDialog addressDialog;
    private String address_id;

    @Override
    protected void initEventAndData() {
        setTitle("礼品订单确认");
        goods_id = getIntent().getStringExtra("id");
        addressDialog = new AddressDialog(this);
        addressDialog.setContent("请添加收货地址");
        // The dialog's OK button opens the same address screen as tapping the address row, with
        // the same extra and request code, so onActivityResult handles both.
        addressDialog.setOk(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("fromOrderDetail", true);
                intent.setClass(RewardInviteGiftSureAct.this, ReceiverAddressActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        mPresenter.getGiftData(goods_id, GlobalConstantUrl.rd3_key);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RewardInviteGiftPresenterImpl();
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Wired to the address row and confirm button by the ViewBinding; confirm submits whatever
     * address_id holds at that moment, including null.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Intent intent = new Intent();
                intent.putExtra("fromOrderDetail", true);
                intent.setClass(RewardInviteGiftSureAct.this, ReceiverAddressActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_confirm_change:
                mPresenter.giftSureChange(goods_id, address_id, GlobalConstantUrl.rd3_key);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 0 is handled; any other result, a missing intent or
        // a missing "address" extra leaves the shown address and address_id unchanged.
        if (requestCode == 0 && resultCode == 0) {
            if (data == null) {
                return;
            }
            AddressItemBean addressItemBean = (AddressItemBean) data.getSerializableExtra("address");
            if (addressItemBean == null) {
                return;
            }
            // A picked address shows consignee, a space and the mobile number, and only the street
            // address; the server's default in showGiftInfoData has no space and prefixes
            // province, city and district.
            tvName.setText(addressItemBean.consignee + " " + addressItemBean.mobile);
            tvAddress.setText("" + addressItemBean.address);
            address_id = addressItemBean.address_id;
        }
    }

    @Override
    public void showGiftInfoData(RewardInviteGiftBean data) {
        if (data == null) {
            return;
        }
        if (data.data == null) {
            return;
        }
        if (data.data.address != null) {
            tvName.setText(data.data.address.consignee + data.data.address.mobile);
            tvAddress.setText(data.data.address.province_name + data.data.address.city_name + data.data.address.district_name + data.data.address.address);
            address_id = data.data.address.address_id;
        } else {
            // When the server returns no address, the prompt dialog opens, but the gift part below
            // is still filled in.
            if (addressDialog != null)
                addressDialog.show();
        }
        if (data.data.goods != null) {
            // The image URL is the fixed host prefix plus original_img; the quantity is always
            // shown as x1.
            GlideHelper.showImageView(this, "https://ossalbum.example/" + data.data.goods.original_img, iv);
            tvGoodsName.setText(data.data.goods.goods_name + "(赠品)");
            tvNubmer.setText("x1");
        }
    }

    @Override
    public void showGiftSureChange(CommSuccessBean data) {
        if (data == null) {
            return;
        }
        // Any other code leaves the user on this screen without a message; on success the list of
        // exchanged goods opens and this screen closes.
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("兑换成功!");
            IntentManager.jumpToRewardInviteChangeListAct(this, new Intent());
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reward_invite_gift_sure;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
