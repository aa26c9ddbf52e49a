/*
 * Shows the introduction page of the store held by the host StoreActivity. After binding, initView
 * asks StoreIntroPresenter for store data using the activity's id, warehouse_id and the login key,
 * and onSuccess fills the header, counts, description and address. The follow button's Boolean tag
 * is shared state that onClick reads to choose between follow and unfollow through
 * StoreHomePresenter. The success callbacks restyle the button, flip the tag, store rec_id on the
 * activity and post a refresh event. Other buttons open the certificate screen, move the host
 * pager after a login check, or ask for call permission before a confirm dialog.
 */
package com.zaltanex.app.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.retrofit2RxJava.loginentrance.LoginEntranceUtil;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.bean.StoreIntroBean;
import com.zaltanex.app.store.eventbean.StoreHomeRefreshAttentStateEvent;
import com.zaltanex.app.store.model.IStoreHomeModel;
import com.zaltanex.app.store.model.IStoreIntroModel;
import com.zaltanex.app.store.presenter.StoreHomePresenter;
import com.zaltanex.app.store.presenter.StoreIntroPresenter;

/**
 * 企业主页---企业简介的页面
 */
public class StoreIntroFragment extends Fragment implements IStoreIntroModel, IStoreHomeModel, View.OnClickListener {

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    ImageView ivBg;
    ImageView ivHead;
    TextView tvCompanyName;
    TextView tvAttentionNubmer;
    TextView tvMarketNubmer;
    TextView tvAttention;
    LinearLayout llTitle;
    TextView tvAllProduct;
    TextView tvNewProduct;
    TextView tvPromotion;
    TextView tvOnlinePhone;
    TextView tvSellerPhone;
    TextView tvIntro;
    TextView tvCompany;
    TextView tvLocation;
    TextView tvertificateInfo;
    /**
     * Loads the intro data and reports back through onSuccess(StoreIntroBean).
     */
    private StoreIntroPresenter introPresenter;
    /**
     * Sends follow and unfollow requests; results come back through onAttentSuccess and
     * onCancelAttentSuccess.
     */
    private StoreHomePresenter homePresenter;
    private StoreActivity storeActivity;
    private MPermissionHelper permissionHelper;
    private SureConfirmDialog confirmDialog;

    public StoreIntroFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a StoreActivity; the store id,
        // warehouse id, rec_id and pager are all read from it.
        storeActivity = (StoreActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_store_intro, container, false);
        // Views must be bound before initView, which calls methods on tvAttention and the other
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Without the host activity there are no ids to request with, so nothing is loaded and no
        // click listener or permission helper is set; onDestroy then finds permissionHelper null.
        if (storeActivity == null) {
            return;
        }

        introPresenter = new StoreIntroPresenter(this);
        introPresenter.getStoreIntroData(storeActivity.id, storeActivity.warehouse_id, GlobalConstantUrl.rd3_key);
        // The tag holds the follow state as a Boolean; it starts false, onSuccess sets it to true
        // when the store is already followed, and the follow callbacks flip it.
        tvAttention.setTag(false);
        homePresenter = new StoreHomePresenter(getActivity(), this);
        //添加点击事件

        tvAttention.setOnClickListener(this);
        tvOnlinePhone.setOnClickListener(this);
        tvertificateInfo.setOnClickListener(this);
        tvSellerPhone.setOnClickListener(this);

        permissionHelper = new MPermissionHelper(getActivity());
    }

    /**
     * 判断当前页面是否显示
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onAttach, while storeActivity is still null, so the title is
        // set only once the host is known.
        if (getUserVisibleHint() && storeActivity != null) {
            storeActivity.setTitle("企业简介");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so callbacks that touch the views after this point would
        // meet null fields.
        unbinder.unbind();

    }

    @Override
    public void onAttentSuccess(AttentNewStoreBean data) {
        // A null or non-success response leaves the button and its tag unchanged, so the next tap
        // still sends a follow request.
        if (data == null || data.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        tvAttention.setText("已关注");
        tvAttention.setTextColor(getResources().getColor(R.color.white));
        tvAttention.setBackgroundResource(R.color.color_9);
        tvAttention.setTag(true);
        if (data.data != null) {
            // The next unfollow sends this rec_id.
            storeActivity.rec_id = data.data.rec_id;
        }
        // Posted with true so listeners of StoreHomeRefreshAttentStateEvent can show the same
        // followed state.
        EventBusUtils.postSticky(new StoreHomeRefreshAttentStateEvent(true));
    }

    @Override
    public void onCancelAttentSuccess(CommSuccessBean data) {
        // Same guard as in onAttentSuccess; a failed unfollow keeps the tag true.
        if (data == null || data.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        tvAttention.setText("关注");
        tvAttention.setTextColor(getResources().getColor(R.color.color_E60012));
        tvAttention.setBackgroundResource(R.color.white);
        tvAttention.setTag(false);
        EventBusUtils.postSticky(new StoreHomeRefreshAttentStateEvent(false));
    }

    @Override
    public void onSuccess(StoreIntroBean bean) {
        if (bean == null) {
            return;
        }
        // Any other code leaves the page showing its layout defaults.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            //显示店铺中顶部的信息
            GlideHelper.showImageView(getContext(), "https://album.example/" + bean.data.shop_logo, ivHead);
            GlideHelper.showImageView(getContext(), "https://album.example/" + bean.data.shop_flash, ivBg);
            ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
            tvCompanyName.setText(bean.data.shop_name + "");
            tvAttentionNubmer.setText("关注：" + bean.data.count_gaze);
            tvMarketNubmer.setText("销售：" + bean.data.sales_volume);
            // Only the followed case is applied here; any other gaze_status keeps the unfollowed
            // label and the false tag set in initView.
            if ("active".equals(bean.data.gaze_status)) {
                tvAttention.setText("已关注");
                tvAttention.setTextColor(getResources().getColor(R.color.white));
                tvAttention.setBackgroundResource(R.color.color_9);
                tvAttention.setTag(true);
            }

            // Appending "" turns each value into a String for setText; a null reference field
            // shows as the text null.
            tvAllProduct.setText(bean.data.count_goods + "");
            tvNewProduct.setText(bean.data.count_goods_new + "");
            tvPromotion.setText(bean.data.count_goods_promote + "");
            tvIntro.setText(bean.data.shop_desc + "");
            tvCompany.setText(bean.data.shop_name + "");
            tvLocation.setText(bean.data.shop_address + "");

        }
    }

    @Override
    public void onSuccess(String data) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_attention:
                // The tag cannot be null here, because initView sets it before attaching this
                // listener and the callbacks only ever replace it with true or false.
                if ((boolean) tvAttention.getTag()) {
                    //已关注---取消关注
                    homePresenter.cancelAttentStore(storeActivity.id, storeActivity.rec_id, GlobalConstantUrl.rd3_key);
                } else {
                    // Following sends an empty string where unfollowing sends rec_id.
                    homePresenter.setAttentStore(storeActivity.id, "", GlobalConstantUrl.rd3_key);
                }
                break;
            case R.id.tv_certificate_info:
                IntentManager.jumpToCertificateInfoActivity(getActivity(), new Intent());
                break;
            case R.id.tv_online_phone:
                /** 验证登录 */
                String login_key = GlobalConstantUrl.rd3_key;
                // With a null or empty login key, login is restarted and the pager stays where it
                // is.
                if (login_key == null || "".equals(login_key)) {
                    LoginEntranceUtil.againLogin();
                    return;
                }
                // Both the pager and the activity's setPosition receive index 3; changing one
                // means changing the other.
                storeActivity.vpContent.setCurrentItem(3);
                storeActivity.setPosition(3);
                break;
            case R.id.tv_seller_phone:
                // The dialog appears only after the CALL_PHONE permission is granted; a denial
                // does nothing.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... strings) {
                        callPhone();
                    }

                    @Override
                    public void permissionRegisterError(String... strings) {

                    }
                }, "android.permission.CALL_PHONE");
                break;
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone() {

        // Created on the first tap and reused after that, while the button listeners are set again
        // on each call.
        if (confirmDialog == null) {
            confirmDialog = new SureConfirmDialog(getActivity(), "    1008611    ");
        }
        confirmDialog.setCanel("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, so the same dialog can be shown again next time.
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setOk("拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // permissionHelper is null when initView returned early, so destroy runs only if the
        // helper was created.
        if (permissionHelper!=null)
        permissionHelper.destroy();
    }
}
