/*
 * Shows the outcome of an advertisement review and offers follow-up actions. initEventAndData
 * reads id and mealId from the launching Intent and picks an image and texts from the state field.
 * It then shows the reselect-package button only when mealId is "1". onViewClicked forwards id,
 * plus mealId when re-editing, to the fill-in or package-choice screen and finishes this one. A
 * static field points at the live instance, and onDestroy clears it only if it still points at
 * this one.
 */
package com.zaltanex.app.servicearea.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.CountDownTimerUtils;

public class AdvertiseReleaseStateFinishActivity extends BasePresenterTitleActivity {

    ImageView ivImage;
    TextView tvExplain1;
    TextView tvExplain2;
    TextView tvReselectPackage;
    TextView tvReedit;
    TextView tvReturn;
    TextView tvLoadding;

    public static AdvertiseReleaseStateFinishActivity activity;
    /**
     * Selects the layout. 0 shows the success image; 1 shows the loading image with the failure
     * text; 2 shows the failure image with a contact hint. Any other value leaves the layout as
     * inflated.
     */
    private int state = 0;
    private String id;
    private String mealId;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_advertise_release_statefinish;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("审核状态");
        tvReturn.setVisibility(View.GONE);
        activity = this;
        id = getIntent().getStringExtra("id");
        mealId = getIntent().getStringExtra("mealId");
        if (state == 0) {
            GlideHelper.showImageView(mContext, "https://oss.example/mobile/resources/assets/img/audit_success.jpg", ivImage);
        } else if (state == 1) {
            GlideHelper.showImageView(mContext, "https://oss.example/mobile/resources/assets/img/audit_loadding.jpg", ivImage);
            tvExplain1.setText("抱歉，您提交的申请未通过！");
            tvExplain2.setVisibility(View.GONE);
            tvReselectPackage.setVisibility(View.GONE);
            tvReedit.setVisibility(View.GONE);
        } else if (state == 2) {
            GlideHelper.showImageView(mContext, "https://oss.example/mobile/resources/assets/img/audit_fail.jpg", ivImage);
            tvExplain1.setText("抱歉，您提交的申请未通过！");
            tvExplain2.setText("如有疑问，请联系客服。");
            tvReselectPackage.setVisibility(View.GONE);
            tvReedit.setVisibility(View.GONE);
        }
        // This check runs after the state branches, so it overrides their hiding of
        // tvReselectPackage: with mealId "1" the button is shown even in states 1 and 2. equals is
        // called on the literal, so a null mealId takes the else branch.
        if ("1".equals(mealId)) {
            tvReselectPackage.setVisibility(View.VISIBLE);
        } else {
            tvReselectPackage.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_reedit:
                intent.putExtra("id", id);
                intent.putExtra("mealId", mealId);
                IntentManager.jumpToAdvertiseReleaseFillInfo(this, intent);
                finish();
                break;
            case R.id.tv_reselect_package:
                intent.putExtra("id", id);
                // Only id is forwarded here, unlike re-editing, which also passes mealId.
                IntentManager.jumpToAdvertiseReleaseChoose(this, intent);
                finish();
                break;
            case R.id.tv_return:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's reference when an older instance is
        // destroyed after the newer one set it.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
