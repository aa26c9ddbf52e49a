/*
 * Lists earnings for the "type" extra, defaulting to "1". initEventAndData sets up the list, its
 * empty view and the adapter, then calls load. The presenter answers through onSuccess, which
 * clears the adapter and refills it on the success code, or shows msg in a toast otherwise. A
 * result of 101 for request 100 calls load again, so changes made on that screen show up here.
 */
package com.zaltanex.app.my.chuangyebang.view;

import android.content.Intent;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialEarnManagementBean;
import com.zaltanex.app.my.chuangyebang.adapter.EntrepreneurialEarnManagementAdapter;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialEarnManagementModel;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialEarnManagementPresenter;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 收益管理: the monthly earnings of the tab ("type") the info screen showed. A row's withdraw
 * button opens EntrepreneurialWithdrawActivity under request code 100; when it answers 101 the
 * list is loaded again.
 */
public class EntrepreneurialEarnManagementAct extends BasePresenterTitleActivity implements IEntrepreneurialEarnManagementModel {
    ListView lvEarn;

    private EntrepreneurialEarnManagementAdapter adapter;
    private EntrepreneurialEarnManagementPresenter earnPresenter;
    private String type;

    @Override
    protected int getLayout() {
        return R.layout.activity_entrepreneurial_earn_management;
    }

    @Override
    protected void createPresenter() {
        earnPresenter = new EntrepreneurialEarnManagementPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("收益管理");
        type = getIntent().getStringExtra("type");
        if (type == null) type = "1";
        lvEarn = (ListView) findViewById(R.id.lv_earn);
        // The empty view shows whenever the adapter has no rows, including after a success whose
        // data is null.
        lvEarn.setEmptyView(findViewById(R.id.empty_view));
        adapter = new EntrepreneurialEarnManagementAdapter(this);
        lvEarn.setAdapter(adapter);
        load();
    }

    private void load() {
        // The presenter hands its first value on as the form field "type", its second as rd3_key.
        earnPresenter.setEntrepreneurialState(type, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(EntrepreneurialEarnManagementBean bean) {
        // A null bean changes nothing, so rows from the last load stay.
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // Clearing first makes a reload replace the rows instead of appending; a success with
            // null data leaves the list empty.
            adapter.clear();
            if (bean.data != null) {
                // draw_date goes to the adapter together with the rows of the same answer.
                adapter.setDrawDate(bean.data.draw_date);
                adapter.addAllData(bean.data.list);
            }
        } else {
            // Appending to "" turns a null msg into the text "null".
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so any other result under request 100 leaves the list as it is.
        if (requestCode == 100 && resultCode == 101) {
            load();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
