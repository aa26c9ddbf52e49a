/*
 * Runs a three-step application screen on a pager whose steps change in this class only through
 * setCurrentItem. On start it builds the three step fragments and then asks the presenter for
 * service info. The presenter answers through showUpdateData. For status 2 that method stores the
 * data and notifies a registered callback. For status 3 it marks steps two and three done, sets
 * resultData from the audit state and jumps to the third page. Hardware and title-bar back both go
 * through back(). Activity results are handed on to every attached fragment.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.my.adapter.ApplyServicePagerAdapter;
import com.zaltanex.app.my.bean.ApplyServiceBean;
import com.zaltanex.app.my.fragment.applyservice.ApplyServiceFragment;
import com.zaltanex.app.my.fragment.applyservice.ApplyServiceStepTwoFragment;
import com.zaltanex.app.my.fragment.applyservice.ApplyServiceThreeFragment;
import com.zaltanex.app.my.interfaceimpl.ICallBackBoutique;
import com.zaltanex.app.my.model.ApplyServiceContract;
import com.zaltanex.app.my.presenter.ApplyServicePresenterImpl;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class ApplyServiceActivity extends BasePresenterTitleActivity<ApplyServicePresenterImpl> implements ApplyServiceContract.View {
    @BindView(R.id.iv_2)
    public ImageView iv2;
    @BindView(R.id.cb_2)
    public CheckBox cb2;
    @BindView(R.id.iv_3)
    public ImageView iv3;
    @BindView(R.id.cb_3)
    public CheckBox cb3;
    @BindView(R.id.vp_service_content)
    public NoScrollViewPager vpServiceContent;
    @BindView(R.id.cb_content_2)
    public CheckBox cbContent2;
    @BindView(R.id.cb_content_3)
    public CheckBox cbContent3;
    private ApplyServicePagerAdapter servicePagerAdapter;
    private List<Fragment> fragmentList;
    /**
     * Text for the last step; set only in the status 3 branches of showUpdateData and null until a
     * matching response arrives.
     */
    public String resultData;
    /**
     * Holds the response data only after a successful response with status 2.
     */
    public ApplyServiceBean.DataBean dataBean;
    /**
     * Single listener slot: a later setCallBackBoutique call replaces the earlier one, and a null
     * listener just skips the notification in showUpdateData.
     */
    private ICallBackBoutique iCallBackBoutique;

    public void setCallBackBoutique(ICallBackBoutique callBackBoutique) {
        iCallBackBoutique = callBackBoutique;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_service;
    }

    @Override
    protected void initEventAndData() {
        setTitle("申请服务商");
        initData();
        // Called after initData so the pager and its adapter already exist when showUpdateData
        // switches pages.
        mPresenter.getServiceInfo(GlobalConstantUrl.rd3_key);
    }

    private void initData() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new ApplyServiceFragment());
        fragmentList.add(new ApplyServiceStepTwoFragment());
        fragmentList.add(new ApplyServiceThreeFragment());
        servicePagerAdapter = new ApplyServicePagerAdapter(getSupportFragmentManager(), fragmentList);
        vpServiceContent.setNoScroll(true);
        vpServiceContent.setAdapter(servicePagerAdapter);
        // The inherited left title view uses the same back() path as the hardware back key, so
        // both behave the same.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ApplyServicePresenterImpl();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键交给back()处理
            back();
            // Returning without calling super.onKeyDown skips the default back handling, so the
            // screen closes only when back() calls finish().
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Only page index 1 (step two) steps back to page 0; on page 0 or 2 the activity finishes.
        // Example: after showUpdateData jumps to page 2, back closes the screen rather than
        // returning to step two.
        if (vpServiceContent.getCurrentItem() != 1) {
            finish();
        } else {
            vpServiceContent.setCurrentItem(0);
            // Puts step two's indicators back to the unchecked grey state that goes with page 0.
            cb2.setChecked(false);
            iv2.setBackgroundColor(getResources().getColor(R.color.color_D3D4DC));
            cbContent2.setChecked(false);
        }
    }

    /**
     * 还原申请信息
     */
    public void resetEditInfo() {
        // Returns early when vpServiceContent is null, which is the case after unbind clears the
        // bound fields.
        if (vpServiceContent == null) return;
        vpServiceContent.setCurrentItem(0);
        cb2.setChecked(false);
        iv2.setBackgroundColor(getResources().getColor(R.color.color_D3D4DC));
        cbContent2.setChecked(false);
        // Unlike back(), this also resets step three's indicators.
        cb3.setChecked(false);
        iv3.setBackgroundColor(getResources().getColor(R.color.color_D3D4DC));
        cbContent3.setChecked(false);
    }

    /**
     * 刷新数据
     */
    @Override
    public void showUpdateData(ApplyServiceBean info) {
        System.out.println("申请服务商-----" + info);
        // A null response is ignored without any message.
        if (info == null) return;
        // A non-success code shows info.msg as a toast; the + "" turns a null message into the
        // text "null" instead of failing.
        if (info.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (info.data == null) return;
            // Status 2 only stores data and notifies the listener. Status 3 updates the step
            // display. Any other status changes nothing.
            if (info.data.status == 2) {
                dataBean = info.data;
                if (iCallBackBoutique != null) {
                    iCallBackBoutique.setCallBack();
                }
            } else if (info.data.status == 3) {
                // The values "0", "1" and "2" all check both step indicators and jump to page 2;
                // they differ only in resultData. Putting the literal first avoids an exception
                // when store_audit is null, and an unknown value leaves the screen unchanged.
                if ("0".equals(info.data.store_audit)) {
                    resultData = "正在审核";
                    cb2.setChecked(true);
                    iv2.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
                    cbContent2.setChecked(true);
                    cb3.setChecked(true);
                    iv3.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
                    cbContent3.setChecked(true);
                    vpServiceContent.setCurrentItem(2);
                } else if ("1".equals(info.data.store_audit)) {
                    resultData = "恭喜您审核已经通过";
                    cb2.setChecked(true);
                    iv2.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
                    cbContent2.setChecked(true);
                    cb3.setChecked(true);
                    iv3.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
                    cbContent3.setChecked(true);
                    vpServiceContent.setCurrentItem(2);
                } else if ("2".equals(info.data.store_audit)) {
                    // Uses the server's audit description as the result text; a null description
                    // becomes "null".
                    resultData = info.data.audit_message_desc + "";
                    cb2.setChecked(true);
                    iv2.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
                    cbContent2.setChecked(true);
                    cb3.setChecked(true);
                    iv3.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
                    cbContent3.setChecked(true);
                    vpServiceContent.setCurrentItem(2);
                }
            }
        } else {
            ToastUtil.showShortToast(info.msg + "");
        }

    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //将Result传给其添加的子Fragment中
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
