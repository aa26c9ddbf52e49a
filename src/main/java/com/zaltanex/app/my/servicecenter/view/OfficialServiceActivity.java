/*
 * Shows a titled service-contact screen: a list filled by OfficialServiceAdapter inside a scroll
 * view, plus a contact view. On setup it sizes the list to its rows, scrolls back to the top, and
 * requests storage permissions when they are not yet granted. Tapping the contact view, wired by
 * the generated binding, hands an intent carrying store_id "0" to NewsJumpeSession. The presenter,
 * transition, error and night-mode hooks are left empty.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.my.servicecenter.adapter.OfficialServiceAdapter;
import com.zaltanex.app.news.dataprocess.NewsJumpeSession;
import com.zaltanex.app.utils.ScrollviewNestedListviewUtil;

public class OfficialServiceActivity extends BasePresenterTitleActivity {

    ScrollView sv_;
    TextView tvContact;
    MyListView mlvContent;

    private OfficialServiceAdapter serviceAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_official_service;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Relies on sv_ and mlvContent already being assigned by the binding, since nothing in this
     * class sets them.
     */
    @Override
    protected void initEventAndData() {
        setTitle("官方客服");

        serviceAdapter=new OfficialServiceAdapter(this);
        mlvContent.setAdapter(serviceAdapter);
        // The list sits inside a ScrollView, so its height is set from its children, and this must
        // come after setAdapter or there would be no rows to measure.
        ScrollviewNestedListviewUtil.setListViewHeightBasedOnChildren(mlvContent);
        // Scrolls back to the top after the list has been resized.
        sv_.smoothScrollTo(0,0);
        // The test is strictly greater than LOLLIPOP, so it runs on API 22 and above; only
        // WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested with
        // request code 0.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 0);
            }
        }
    }

    /**
     * Called from the binding's click listener on tvContact.
     */
    public void onViewClicked() {
        Intent intent=new Intent();
        intent.putExtra("store_id","0");
        NewsJumpeSession.setEntranceSessionDetail(this, intent);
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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
    /**
     * Static, so it is filled when the class loads and is ready when initEventAndData uses it,
     * even though it is declared below that method.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
}
