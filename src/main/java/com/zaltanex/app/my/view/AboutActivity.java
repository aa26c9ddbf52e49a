/*
 * About screen that shows the version and lets the user change city and language, call support,
 * open an about-app page and log out. initEventAndData creates MyPresenter and
 * CheckPaypoverPresenter and requests the language list, which arrives in
 * checkPaypover(ChooseCountryBean) and fills list. It then calls getLoacationData to wire up the
 * city row. Picking a city goes out through startActivityForResult to HomeLocationActivity and
 * comes back in onActivityResult, which repeats the region lookup. The region callback stores its
 * result in SPUtils preferences and Constants.city_id. Logout unregisters the push device, asks
 * MyPresenter to log out, and onExitLoginSuccess then clears the session and closes the screen.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.ChooseYuyanPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.home.bean.HomeLocationBean;
import com.zaltanex.app.home.bean.LocationRegionidBean;
import com.zaltanex.app.home.model.ILocationRegionidModel;
import com.zaltanex.app.home.presenter.LocationRegionidPresenter;
import com.zaltanex.app.home.view.HomeLocationActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.my.bean.MyBean;
import com.zaltanex.app.my.model.MyModel;
import com.zaltanex.app.my.model.personinfo.CheckPaypoverModel;
import com.zaltanex.app.my.presenter.MyPresenter;
import com.zaltanex.app.my.presenter.personinfo.CheckPaypoverPresenter;
import com.zaltanex.app.news.presenter.ChatRemoveDevicePresenter;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.PhoneUtils;
import com.zaltanex.app.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关于
 */

public class AboutActivity extends BasePresenterTitleActivity implements MyModel,CheckPaypoverModel {

    @BindView(R.id.tv_exit_login)
    TextView tv_exit_login;
    @BindView(R.id.version_tv)
    TextView version_tv;
    private MyPresenter myPresenter;
    @BindView(R.id.switc_city)
    LinearLayout switc_city;
    @BindView(R.id.switc_city_tv)
    TextView switc_city_tv;
    private ChooseYuyanPopup chooseCountryPopup;
    private CheckPaypoverPresenter checkPaypoverPresenter;
    /**
     * Filled in place by checkPaypover(ChooseCountryBean) and handed to the language popup. It is
     * still empty if the popup opens before that response arrives.
     */
    List<ChooseCountryBean.DataBean> list = new ArrayList<>();

    /**
     * Kept as a field so onActivityResult can run the same lookup again after a city is picked.
     */
    private LocationRegionidPresenter regionidPresenter;


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }


    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.AboutUs));
        System.out.println("rd3_key=" + GlobalConstantUrl.rd3_key);
        myPresenter = new MyPresenter(this);
        version_tv.setText("V3.2.3");

        // An empty rd3_key means no session, so the logout text is hidden. INVISIBLE keeps its
        // layout space.
        if (TextUtils.isEmpty(GlobalConstantUrl.rd3_key)) {
            tv_exit_login.setVisibility(View.INVISIBLE);
        }

        checkPaypoverPresenter = new CheckPaypoverPresenter(this);
        // The reply comes back through checkPaypover(ChooseCountryBean).
        checkPaypoverPresenter.lang_list(GlobalConstantUrl.rd3_key);
        //地区信息
        getLoacationData();
    }

    /**
     * 获取地区信息
     */
    private void getLoacationData() {
        ILocationRegionidModel iRegionidModel = new ILocationRegionidModel() {
            @Override
            public void onSuccess(LocationRegionidBean regionBean) {

                // A null bean or null data returns without writing any preference.
                if (regionBean==null){
                    return;
                }
                if (regionBean.data==null){
                    return;
                }
                SPUtils.put(mContext, "city_id", regionBean.data.region_id);
                SPUtils.put(mContext, "parent_id", regionBean.data.parent_id);


                // Latitude and longitude are written only when nothing is stored yet, so
                // coordinates saved earlier are kept. The stored value is compared through its
                // string form.
                Object location_lat = SPUtils.get(mContext, "lat", "");
                if (("" + location_lat).equals("")) {
                    SPUtils.put(mContext, "lat", regionBean.data.lat);
                }

                Object location_lng = SPUtils.get(mContext, "lng", "");
                if (("" + location_lng).equals("")) {
                    SPUtils.put(mContext, "lng", regionBean.data.lng);
                }

                SPUtils.put(mContext, "city_name", regionBean.data.region_name);
                SPUtils.put(mContext, "parent_cityname", regionBean.data.parent_region_name);
                // Also copied to the static field so other code reading Constants.city_id sees the
                // new region.
                Constants.city_id = regionBean.data.region_id;

                System.out.println("城市获取信息-----" + regionBean.data.toString());
            }
        };
        regionidPresenter = new LocationRegionidPresenter(iRegionidModel);
        // This runs before the saved city name is put into switc_city_tv further down. It
        // therefore queries with whatever text the view holds at that moment, and skips the lookup
        // when that text is empty.
        if (!TextUtils.isEmpty(EditTextUtil.getTextViewContent(switc_city_tv))) {
            regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(switc_city_tv));
        }


        switc_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, HomeLocationActivity.class);
                // Uses request code 1, but onActivityResult checks only resultCode, not this code.
                startActivityForResult(intent, 1);

            }
        });
        // Shows the last saved city name. An empty value leaves the view's text as it is.
        Object city_name = SPUtils.get(mContext, "city_name", "");
        if (!TextUtils.isEmpty(city_name.toString())) {
            switc_city_tv.setText(city_name.toString());
        }
    }

    @OnClick({R.id.tv_exit_login})
    void tv_exit_login() {
        // 退出登录
        String deviceID = JPushInterface.getRegistrationID(mContext);

        if (deviceID == null || "".equals(deviceID)) {
            deviceID = JPushInterface.getRegistrationID(mContext);
        }
        //注销设备
        ChatRemoveDevicePresenter.removeChatAddDevice(GlobalConstantUrl.rd3_key, deviceID);

        if (myPresenter != null) {
            //退出登录
            myPresenter.exitLogin(mContext, GlobalConstantUrl.rd3_key);
        }

    }
    @OnClick({R.id.language})
    void language() {
        // 切换语言
        chooseCountryPopup = new ChooseYuyanPopup(mContext);
        chooseCountryPopup .setOnComfimClick(new ChooseYuyanPopup.OnComfimClick() {
            @Override
            public void onClick(String message) {
                // The popup message is read as "lan-country": "en-us" stores lan "en" and country
                // "us". A message without "-" leaves the stored values as they were, but the toast
                // and event still follow.
                if (message.contains("-")){
                    String[] split = message.split("-");
                    SPUtils.put(mContext,"country", split[1]);//country
                    SPUtils.put(mContext,"lan", split[0]);//lan
                }


                Object country= SPUtils.get(mContext,"country", "us");
                Object lan= SPUtils.get(mContext,"lan", "en");
                showToast(getString(R.string.Setsuccessfully));
                // Posts a new ChooseYuyanPopup instance on the event bus, so subscribers
                // registered for that type are notified of the change.
                EventBusUtils.post(new ChooseYuyanPopup(mContext));
                chooseCountryPopup .dismiss();
            }
        });
        chooseCountryPopup.setList(list);
        XPopup.get(mContext)
                .asCustom(chooseCountryPopup)
                .show();
    }

    @Override
    public void onSuccess(MyBean bean) {

    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onExitLoginSuccess(CommSuccessBean bean) {
        // Removing session_key and emptying rd3_key together end the session. The empty key also
        // makes the check in initEventAndData hide the logout text next time.
        SPUtils.remove(mContext, "session_key");
        GlobalConstantUrl.rd3_key = "";
        showToast("退出登录成功!");
        finish();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void checkPaypover(ChooseCountryBean bean) {
        // Replaces the contents instead of the reference, so the list instance given to the popup
        // sees the new data.
        list.clear();
        list.addAll(bean.data);
    }

    @Override
    public void checkPaypover(CheckPaypoverBean bean) {

    }

    @OnClick({R.id.tv_phone, R.id.tv_about, R.id.call_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call_kefu:
                // The number comes from the kefu_tel string resource.
                PhoneUtils.call(AboutActivity.this, mContext.getResources().getString(R.string.kefu_tel));
                break;
            case R.id.tv_about:
                IntentManager.jumpToAboutApp(this, new Intent());
                break;
        }
    }

    //点击城市回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled. A null Intent, or a "city" extra that is not a
        // HomeLocationBean, is ignored.
        if (resultCode == 1) {
            if (data==null){
                return;
            }
            Serializable city = data.getSerializableExtra("city");
            if (city instanceof HomeLocationBean) {
                HomeLocationBean cityBean = (HomeLocationBean) city;
                // The new label text then becomes the query for the region lookup below.
                switc_city_tv.setText("" + cityBean.excavator_name);
                if (regionidPresenter != null) {
                    regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(switc_city_tv));
                }
            }

        }
    }
}
