/*
 * Shows a list of packages fetched from the server, lets the user select one, and submits that
 * choice before opening the screen for filling in application details. initEventAndData connects
 * the adapter to the list, records tapped rows in the adapter, and asks the presenter for the list
 * with type "show". The presenter then calls onSuccess(AppliyInChoosePackageBean), which hands the
 * packages to the adapter. Tapping tv_xia sets the shared type field to "choose" and calls sure(),
 * which submits the adapter's meal id. The page registers on the event bus during setup and closes
 * when a sticky token-expired event arrives.
 */
package com.zaltanex.app.my.inappliy.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.common.Rd3KeyPastDueLoginBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.adapter.AppliyInChoosePackageAdapter;
import com.zaltanex.app.my.inappliy.bean.AppliyInChoosePackageBean;
import com.zaltanex.app.my.inappliy.model.IAppliyChoosePackageModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyInChoosePackagePresenter;
import com.zaltanex.app.utils.ShapeUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 入驻套餐选择
 */
public class AppliyChoosePackageAct extends BasePresenterTitleActivity implements IAppliyChoosePackageModel {
    /**
     * Assigned by AppliyChoosePackageAct_ViewBinding before initEventAndData can use it; unbind
     * sets it back to null, as it does tvShang and tvXia.
     */
    MyListView lvContent;
    TextView tvShang;
    TextView tvXia;
    private AppliyInChoosePackagePresenter packagePresenter;
    /**
     * Read from the "id" intent extra in initEventAndData.
     */
    private String meal_id;
    private AppliyInChoosePackageAdapter choosePackageAdapter;
    /**
     * Request mode passed to the presenter: "show" for the first load, then "choose" from the
     * first confirm tap onward, since nothing resets it.
     */
    private String type = "show";//显示接口

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_choosepackage;
    }

    @Override
    protected void initEventAndData() {
        setTitle("选择套餐");
        meal_id = getIntent().getStringExtra("id");
        choosePackageAdapter = new AppliyInChoosePackageAdapter(AppliyChoosePackageAct.this);
        lvContent.setAdapter(choosePackageAdapter);
        // A tap only stores the row position in the adapter; the chosen meal id is read from the
        // adapter later, in sure().
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (choosePackageAdapter != null) {
                    choosePackageAdapter.setItemPosition(position);
                }
            }
        });
        packagePresenter = new AppliyInChoosePackagePresenter(this);
        // The answer arrives in onSuccess(AppliyInChoosePackageBean) through the
        // IAppliyChoosePackageModel interface this activity implements.
        packagePresenter.getAppliyChoosePackageInfo("", type, GlobalConstantUrl.rd3_key);

        // tvShang gets a transparent rounded background with an accent-coloured edge, and tvXia a
        // solid accent-coloured one with the same corner radius.
        tvShang.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 12, 1, getResources().getColor(R.color.color_008DCD)));
        tvXia.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 12));
        // Registration comes last in setup; a sticky token-expired event that is already posted is
        // delivered on registering, so the page then closes at once.
        EventBusUtils.register(this);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onSuccess(AppliyInChoosePackageBean bean) {
        // A null response, a code other than the success constant, or null data each leave the
        // list unchanged.
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) return;
            choosePackageAdapter.addAllData(bean.data.meal);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shang:
                finish();
                break;
            case R.id.tv_xia:
                // The field must be changed before sure() runs, because sure() reads it when
                // building the submit request.
                type = "choose";
                sure();
                break;
            default:
                break;
        }
    }

    /**
     * 确定
     */
    private void sure() {
        // The adapter is created in initEventAndData, so this only stops a confirm tap that comes
        // before setup.
        if (choosePackageAdapter == null) return;
        packagePresenter.getAppliyChoosePackageSubmit(choosePackageAdapter.getMealId(), type, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
            @Override
            public void onSuccess(CommSuccessBean bean) {
                if (bean == null) return;
                if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    Intent intent = new Intent();
                    // Unlike the bank-info screen, this page is not finished after the jump, so
                    // going back returns here.
                    IntentManager.jumpToAppliyFillInfo(AppliyChoosePackageAct.this, intent);
                }
            }
        });
    }

    /*令牌过期时关闭页面*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(Rd3KeyPastDueLoginBean bean) {
        // Any non-null token-expired event closes the page.
        if (bean == null) return;
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky event is removed before unregistering, so screens that register afterwards do
        // not receive it on registration and close as well.
        EventBusUtils.removeStickyEvent(Rd3KeyPastDueLoginBean.class);
        EventBusUtils.unregister(this);
    }
}
