/*
 * Shows the delivery details of one order. The screen reads an order id and an optional shipping
 * name and code from its launch intent, fills the logistics rows from those extras at once, and
 * asks OrderPresenter for the full shipping record. The activity passes itself to OrderPresenter
 * as the OrderModel callback target. Of those callbacks only onSuccess changes the screen: it
 * overwrites the logistics text, fills a grid of shipping images, and shows a packing section when
 * pack_state is "1".
 */
package com.zaltanex.app.my.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.my.adapter.PurchaseImageAdapter;
import com.zaltanex.app.my.bean.OrderBean;
import com.zaltanex.app.my.model.OrderModel;
import com.zaltanex.app.my.presenter.OrderDetailsPresenterImpl;
import com.zaltanex.app.my.presenter.OrderPresenter;

public class OrderLogisticsDetailsActivity extends BasePresenterTitleActivity<OrderDetailsPresenterImpl> implements OrderModel {

    /**
     * View fields used directly by initEventAndData and onSuccess, so they must be set before
     * either one runs.
     */
    TextView logistics_name;
    TextView shipping_no;
    TextView logistics_telephone;
    MyGridView gv_img;
    MyGridView jh_img;
    TextView jh_name;
    TextView pick_time;
    TextView shipping;
    LinearLayout jh_layout;
    LinearLayout wl_layout;
    TextView wl_title;
    ImageView wl_line;
    TextView jh_title;
    LinearLayout wl_phone;



    /**
     * Created in initEventAndData rather than in createPresenter, which is empty here.
     */
    private OrderPresenter orderPresenter;

    /**
     * Taken from intent extras; either one is null when the launching intent did not supply it.
     */
    private String shipping_code,shipping_name;

    private String order_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_logistics_details;
    }

    @Override
    protected void initEventAndData() {
        setTitle("物流信息");
        order_id = getIntent().getStringExtra("id");
        shipping_name = getIntent().getStringExtra("shipping_name");
        shipping_code = getIntent().getStringExtra("shipping_code");

        //物流订单
        orderPresenter = new OrderPresenter(this);

        // TextUtils.isEmpty treats null and empty alike, so the request is sent only when an id
        // actually arrived.
        if (!TextUtils.isEmpty(order_id)){
            orderPresenter.order_shipping_detail(order_id, GlobalConstantUrl.rd3_key);
        }
        // Shows the logistics block as soon as either the name or the code came in, and hides the
        // phone row in that case.
        if (!TextUtils.isEmpty(shipping_code) || !TextUtils.isEmpty(shipping_name)){
            wl_layout.setVisibility(View.VISIBLE);
            wl_phone.setVisibility(View.GONE);
            logistics_name.setText(shipping_name);
            shipping_no.setText(shipping_code);
        }
    }

    @Override
    protected void createPresenter() {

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

    @Override
    public void onSuccess(OrderBean orderBean) {
        // Expects orderBean.data and data.delivery_order to be non-null. These three fields overwrite
        // any values filled in from the intent extras.
        logistics_name.setText(orderBean.data.logistics_name);
        logistics_telephone.setText(orderBean.data.telephone);
        shipping_no.setText(orderBean.data.delivery_order.invoice_no);
        // An empty logistics name hides both the block and its title; a non-empty name only makes
        // the block visible and leaves wl_title as it was.
        if (TextUtils.isEmpty(orderBean.data.logistics_name)){
            wl_layout.setVisibility(View.GONE);
            wl_title.setVisibility(View.GONE);
        } else {
            wl_layout.setVisibility(View.VISIBLE);
        }
        // A new adapter is made on each call and attached before data is added, so a repeated
        // onSuccess replaces the grid's contents instead of appending to them.
        PurchaseImageAdapter adapterwait = new PurchaseImageAdapter(this);
        gv_img.setAdapter(adapterwait);
        adapterwait.setType(1);
        adapterwait.setwidth(80);
        adapterwait.addAllData(orderBean.data.shipping_image);

        // Calling "1".equals avoids a null check on pack_state. Any other value, including null,
        // leaves the packing section at whatever visibility it already had.
        if ("1".equals(orderBean.data.pack_state)) {
            jh_layout.setVisibility(View.VISIBLE);
            jh_title.setVisibility(View.VISIBLE);
            pick_time.setText(orderBean.data.pack_add_time);
            jh_name.setText(orderBean.data.pack_user_name);
            PurchaseImageAdapter adapter = new PurchaseImageAdapter(this);
            jh_img.setAdapter(adapter);
            adapter.setType(1);
            adapter.setwidth(80);
            adapter.addAllData(orderBean.data.pack_images);
        }
    }


    /**
     * This callback and the ones after it do nothing on this screen, so a failed request leaves
     * only what the intent extras filled in.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onSuccessDelete(CommSuccessBean cancel) {

    }

    @Override
    public void onSuccessCancelOrSureOrder(CommSuccessBean cancel) {
    }

    @Override
    public void onFail() {
    }



}
