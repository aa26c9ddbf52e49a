/*
 * Shows the list of goods redeemed through the invite reward, filling a ListView with an adapter
 * once the presenter returns data. initEventAndData sets up the adapter and the empty-state text,
 * then asks the presenter for the list. The presenter answers through showUpdateData, which either
 * hides the list, shows the empty view, or hands the rows to the adapter.
 */
package com.zaltanex.app.home.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.adapter.RewardInviteChangeAdapter;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteChangeListBean;
import com.zaltanex.app.home.model.RewardInviteChangeListContract;
import com.zaltanex.app.home.presenter.RewardInviteChangeListPresenterImpl;

public class RewardInviteChangeListAct extends BasePresenterTitleActivity<RewardInviteChangeListPresenterImpl> implements RewardInviteChangeListContract.View {

    /**
     * Filled by RewardInviteChangeListAct_ViewBinding; initEventAndData dereferences all three, so
     * binding must happen before it runs.
     */
    ListView lvChange;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private View emptyView;
    private RewardInviteChangeAdapter changeAdapter;

    @Override
    protected void initEventAndData() {
        setTitle("兑换商品列表");
        changeAdapter = new RewardInviteChangeAdapter(this);
        lvChange.setAdapter(changeAdapter);
        emptyView = findViewById(R.id.empty_view);
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无兑换商品信息");
        // The request is sent last so the adapter and empty view are ready before any response can
        // reach showUpdateData.
        mPresenter.getChangeListData(GlobalConstantUrl.rd3_key);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RewardInviteChangeListPresenterImpl();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showUpdateData(RewardInviteChangeListBean data) {
        if (data == null) {
            return;
        }
        // A null list only hides the ListView and leaves the empty view as it was; an empty list
        // shows the empty view instead.
        if (data.data == null) {
            lvChange.setVisibility(View.GONE);
        } else if (data.data.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            lvChange.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            changeAdapter.addAllData(data.data);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reward_invite_changelist;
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
