/*
 * Lists the recharge details for one record id, ten rows per page, with pull-to-refresh and
 * load-more; the id comes from the launching Intent's "id" extra. initEventAndData sets up the
 * list and presenter, sends the page 1 request at once, and only then attaches the refresh header,
 * footer and listener. Responses arrive in onSuccess or onFail, which share the page counter with
 * the listener: refresh sets it to 1, load-more raises it first, and onFail lowers it back.
 */
package com.zaltanex.app.my.fundsmanagement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.adapter.RechargeRecordDetailsRecyAdapter;
import com.zaltanex.app.my.bean.RechargeRecordDetailsBean;
import com.zaltanex.app.my.model.RechargeRecordDetailsModel;
import com.zaltanex.app.my.presenter.RechargeRecordDetailsPresenter;
import com.zaltanex.app.utils.ToastUtil;

/**
 *充值明细列表
 *
 */
public class RechargeRecordDetailsAct extends BasePresenterTitleActivity implements RechargeRecordDetailsModel{


	@BindView(R.id.refresh)
	TwinklingRefreshLayout refresh;
	@BindView(R.id.xrv_content)
	RecyclerView xrvContent;
	@BindView(R.id.tv_empty_hint)
	TextView tvEmptyHint;
	@BindView(R.id.tv_empty_event)
	TextView tvEmptyEvent;
	View emptyView;

	private int page = 1, pageSize = 10;
	/**
	 * Read once in initEventAndData and sent unchanged with every request; getStringExtra returns
	 * null when the extra is missing.
	 */
	private String ru_id;
	private RechargeRecordDetailsRecyAdapter detailRecyAdapter;
	private RechargeRecordDetailsPresenter detailsPresenter;
	@Override
	protected int getLayout() {
		return R.layout.activity_recharge_record_detail;
	}

	@Override
	protected void createPresenter() {

	}

	@Override
	protected void initEventAndData() {
		setTitle("充值明细");
		ru_id = getIntent().getStringExtra("id");
		emptyView =  findViewById(R.id.empty_view);
		tvEmptyHint.setText("亲，暂无充值内容～!");
		tvEmptyEvent.setVisibility(View.GONE);
		detailsPresenter = new RechargeRecordDetailsPresenter(this);
		detailRecyAdapter=new RechargeRecordDetailsRecyAdapter(this);
		xrvContent.setLayoutManager(new LinearLayoutManager(this));
		xrvContent.setAdapter(detailRecyAdapter);
		// This first request goes out before the refresh listener is attached; handling its answer
		// needs only the adapter created just above.
		detailsPresenter.getRechargeRecordDetails(ru_id,page,pageSize, GlobalConstantUrl.rd3_key);

		SinaRefreshView sinaRefreshView  = new SinaRefreshView(this);
		sinaRefreshView.setArrowResource(R.drawable.icon_fold);
		refresh.setHeaderView(sinaRefreshView);
		LoadingView loadingView = new LoadingView(this);
		refresh.setBottomView(loadingView);
		refresh.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				page = 1;
				detailsPresenter.getRechargeRecordDetails(ru_id,page,pageSize, GlobalConstantUrl.rd3_key);
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				page++;
				detailsPresenter.getRechargeRecordDetails(ru_id,page,pageSize, GlobalConstantUrl.rd3_key);
			}
		});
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

	/**
	 * Leaves page and the spinners as they are; onFail is where a failed page is undone.
	 */
	@Override
	public void showError(String msg) {

	}

	@Override
	public void onSuccess(RechargeRecordDetailsBean recordDetailsBean) {
		dissRecyclerView();
		if (recordDetailsBean == null) {
			return;
		}
		// A non-success code shows the server's message and stops before the list is touched; the
		// ""+ concatenation turns a null msg into the text "null" rather than failing.
		if (recordDetailsBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
			ToastUtil.showShortToast(""+recordDetailsBean.msg);
			return;
		}
		if (recordDetailsBean.data == null) {
			return;
		}
		// Page 1 replaces the list and later pages are appended. An empty later page shows the
		// no-more-data toast while keeping the rows already shown.
		if (page == 1) {
			detailRecyAdapter.deleteAllData();
			detailRecyAdapter.addAllData(recordDetailsBean.data.list);
			if (recordDetailsBean.data.list!=null&&recordDetailsBean.data.list.size()==0){
				ToastUtil.showShortToast("暂无数据");
			}
		} else {
			if (recordDetailsBean.data.list!=null&&recordDetailsBean.data.list.size()==0){
				ToastUtil.showShortToast("暂无更多数据");
			}
			detailRecyAdapter.addAllData(recordDetailsBean.data.list);
		}
		if (detailRecyAdapter.getItemCount()>0){
			emptyView.setVisibility(View.GONE);
			xrvContent.setVisibility(View.VISIBLE);
		}else {
			xrvContent.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFail() {
		// Undoes the load-more increment. For example, a failed page 2 returns page to 1, so the
		// next load-more asks for page 2 again; page never drops below 1.
		if (page > 1) {
			page--;
		}
		dissRecyclerView();
	}
	/**
	 * Stops both the header and footer animations; the null check covers a response that arrives
	 * while the fields are unbound.
	 */
	private void dissRecyclerView(){
		if (refresh!=null){
			refresh.finishLoadmore();
			refresh.finishRefreshing();
		}
	}
}
