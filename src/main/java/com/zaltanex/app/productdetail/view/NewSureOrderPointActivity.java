/*
 * Shows a confirmation screen for exchanging goods for points. The goods summary and an optional
 * starting delivery address come from the launching intent's extras. The user can pick another
 * address through ReceiverAddressActivity, and the submit button sends the exchange request. The
 * shared state is region_id: setAddress or onActivityResult fill it from the current address, and
 * the submit click reads it. initEventAndData must create the no-address dialog before setAddress,
 * which may show it. After a successful exchange the screen opens PointOrderDetailsActivity with
 * the returned order id and closes itself.
 */
package com.zaltanex.app.productdetail.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.AddressDialog;
import com.zaltanex.app.dialog.BalancePayDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.order.PointOrderDetailsActivity;
import com.zaltanex.app.my.personinfo.ReceiverAddressActivity;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.productdetail.bean.CheckSubmitBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderIdBalanceBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.bean.SureOrderBean;
import com.zaltanex.app.productdetail.model.SureaOrderModel;
import com.zaltanex.app.productdetail.presenter.SureOrderImpl;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;

/**
 * 收货人信息
 * 综合订单展示
 */
public class NewSureOrderPointActivity extends BasePresenterTitleActivity<SureOrderImpl> implements SureaOrderModel.View {
    /**
     * NewSureOrderPointActivity_ViewBinding assigns these views from the layout's ids, and its
     * unbind sets them back to null.
     */
    TextView tvName;
    TextView tvAddressFlag;
    TextView tvAddress;
    ImageView ivAddressRight;
    LinearLayout llAddress;
    LinearLayout llOrderDetail;
    RelativeLayout layout_sure;
    TextView tvPayAccounts;
    TextView tv_goods_name;
    TextView tv_nubmer;
    TextView points_num;
    ImageView image;
    TextView tv_pay_accounts_two;


    /**
     * Only onActivityResult sets this, and only when the picked address is the default one.
     */
    private SpannableString spannableAddress;
    /**
     * Holds the address id sent with the exchange request. It stays empty until an address arrives
     * from the intent or from the picker.
     */
    private String region_id = "";

    private BalancePayDialog balancePayDialog;
    /**
     * The starting address from the "bean" extra. When it is null, setAddress shows the
     * add-address dialog instead of an address.
     */
    private CouponGoodsBean.AddressBean addressBean;
    /**
     * Despite its type, this carries the goods fields that setAddress and the submit click read.
     * It is dereferenced without a check, so the "goods_info" extra must be present.
     */
    private CouponGoodsBean.AddressBean goods_info;
    /**
     * Goods id from the "id" extra, passed as the first argument of exchange_goods.
     */
    private String id;
    private AddressDialog addressDialog;


    @Override
    protected int getLayout() {
        return R.layout.activity_new_sure_point_order;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SureOrderImpl();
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
    protected void initEventAndData() {
        setTitle(getString(R.string.dh_order));
        // Reads three extras: "id", "bean" (starting address) and "goods_info" (goods summary).
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        addressBean = (CouponGoodsBean.AddressBean) bundle.getSerializable("bean");
        goods_info = (CouponGoodsBean.AddressBean) bundle.getSerializable("goods_info");
        // the dialog must exist before setAddress() may show it
        setNoAddressDialog();
        setAddress();
        chooseAddress();
        submit();
    }

    /**
     * Fills the goods summary first, then either shows the starting address and records its id in
     * region_id, or opens the add-address dialog. For example, num 2 appears as "x2".
     */
    private void setAddress() {
        // The finish_points_num value goes to the pay total and points_num to the item row, each
        // followed by the same unit suffix.
        tvPayAccounts.setText(goods_info.finish_points_num + "积分");
        points_num.setText(goods_info.points_num + "积分");
        tv_goods_name.setText(goods_info.goods_name);
        tv_nubmer.setText("x" + goods_info.num);
        GlideHelper.setImageViewUrl(mContext, goods_info.goods_img, image);
        if (addressBean != null) {
            tvName.setText(addressBean.consignee + "  " + addressBean.mobile);
            region_id = addressBean.address_id;
            // Province, city, district and street are joined with no separator.
            tvAddress.setText(addressBean.province_name + addressBean.city_name + addressBean.district_name + addressBean.address);
            // The flag is only ever made visible here, never hidden, so otherwise it keeps the
            // layout's initial visibility.
            if (addressBean.detault == 1) {
                tvAddressFlag.setVisibility(View.VISIBLE);
            }
        } else {
            // This is non-null only because initEventAndData calls setNoAddressDialog before
            // setAddress.
            if (addressDialog != null) {
                addressDialog.show();
            }

        }

    }

    /**
     * Tapping the address row opens the address picker with request code 0 and fromOrderDetail set
     * to true. The chosen address comes back through onActivityResult.
     */
    private void chooseAddress() {
        findViewById(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("fromOrderDetail", true);
                intent.setClass(mContext, ReceiverAddressActivity.class);
                startActivityForResult(intent, 0);
            }
        });
    }


    /**
     * Each tap builds a new presenter with its own callback. The CouponGoodsBean success overload
     * is the one that acts on the response.
     */
    private void submit() {
        findViewById(R.id.tv_submit_pay_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreHomeAllGoodsPresenter presenter = new StoreHomeAllGoodsPresenter(mContext, new IStoreHomeAllGoodsModel() {
                    @Override
                    public void onGoodsSuccess(NewStoreHomeAllGoodsBean bean) {

                    }

                    @Override
                    public void onGoodsSuccess(ImageListBean bean) {

                    }

                    @Override
                    public void onGoodsSuccess(CouponGoodsBean bean) {
                        // Shows the server message and passes bean.data.order_id under "order_id"
                        // to the detail screen. finish() then takes this screen off the back
                        // stack, so Back does not return to it.
                        showToast(bean.msg);
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", bean.data.order_id);
                        gotoActivity(PointOrderDetailsActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onGoodsSuccess(CommSuccessBean bean) {

                    }

                    @Override
                    public void onGoodsFail(String bean) {

                    }

                    @Override
                    public void onJoinSuccess(String bean) {

                    }

                    @Override
                    public void onGoodsSuccess(CouPonListBean bean) {

                    }
                });
                // Sends the goods id, the current region_id, goods_info.num and
                // GlobalConstantUrl.rd3_key. region_id reflects whichever address was last set.
                presenter.exchange_goods(id, region_id, goods_info.num, GlobalConstantUrl.rd3_key);
            }
        });
    }

    /**
     * Builds the dialogs that setAddress depends on. The address dialog's OK button dismisses it
     * and opens the same picker as the address row, with request code 0.
     */
    private void setNoAddressDialog() {
        balancePayDialog = new BalancePayDialog(this);
        balancePayDialog.setCancel();
        addressDialog = new AddressDialog(this);
        addressDialog.setContent("请添加收货地址");
        addressDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("fromOrderDetail", true);
                intent.setClass(NewSureOrderPointActivity.this, ReceiverAddressActivity.class);
                startActivityForResult(intent, 0);
            }
        });
    }


    @Override
    public void showUpdateDialog(final SureOrderBean sureOrderBean) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void submitBean(CheckSubmitBean checkSubmitBean) {

    }

    @Override
    public void checkPayCodeBean(CheckPayCodeBean checkPaypoverBean) {

    }


    @Override
    public void checkPaypover(CheckPaypoverBean checkPaypoverBean) {

    }


    @Override
    public void createOrderIdAlipay(CreateOrderAlipayBean bean) {

    }

    @Override
    public void createOrderIdBalance(CreateOrderIdBalanceBean bean) {

    }

    @Override
    public void createOrderIdWX(CreateOrderWXBean bean) {

    }

    @Override
    public void checkVerifyPay(CommSuccessBean bean) {

    }

    @Override
    public void getWXOrAlipayFail() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 0 with result code 0. A missing intent or a missing "address"
        // extra leaves region_id and the shown address unchanged.
        if (requestCode == 0 && resultCode == 0) {
            if (data == null) {
                return;
            }
            AddressItemBean addressBean = (AddressItemBean) data.getSerializableExtra("address");
            if (addressBean == null) {
                return;
            }
            // Replacing region_id here makes the next submit use the picked address.
            region_id = addressBean.address_id;
            // The name and mobile are separated by one space, while setAddress uses two.
            tvName.setText(addressBean.consignee + " " + addressBean.mobile);
            // A value of 1 shows the flag and any other value hides it. Both branches show
            // region_name followed by address; the default branch also keeps it as a
            // SpannableString in spannableAddress.
            if (addressBean.default_address_id == 1) {
                tvAddressFlag.setVisibility(View.VISIBLE);
                spannableAddress = new SpannableString(addressBean.region_name + addressBean.address);
                tvAddress.setText(spannableAddress);
            } else {
                tvAddressFlag.setVisibility(View.GONE);
                tvAddress.setText(addressBean.region_name + addressBean.address);
            }

        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
