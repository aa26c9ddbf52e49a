/*
 * Lists recharge records ten at a time, with pull-to-refresh and load-more. initEventAndData
 * builds the list, the presenter, and the refresh header and footer, then asks for page 1; the
 * presenter answers through onSuccess or showError. The listener and both callbacks share page:
 * refresh resets it to 1, load-more raises it before asking, and a failure lowers it back.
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
import com.zaltanex.app.my.adapter.RechargeRecordRecyAdapter;
import com.zaltanex.app.my.bean.RechargeRecordBean;
import com.zaltanex.app.my.model.RechargeRecordModel;
import com.zaltanex.app.my.presenter.RechargeRecordPresenter;
import com.zaltanex.app.utils.ToastUtil;

/**
 *充值记录
 *
 */
public class RechargeRecordActivity extends BasePresenterTitleActivity implements RechargeRecordModel{

	@BindView(R.id.refresh)
	TwinklingRefreshLayout refresh;
	@BindView(R.id.xrv_content)
	RecyclerView xrvContent;
	@BindView(R.id.tv_empty_hint)
	TextView tvEmptyHint;
	@BindView(R.id.tv_empty_event)
	TextView tvEmptyEvent;
	/**
	 * Found with findViewById in initEventAndData instead of being bound; onSuccess switches it
	 * against xrvContent.
	 */
	View emptyView;

	/**
	 * One-based number of the page last requested; size is the page length sent with every
	 * request.
	 */
	private int page=1;
	private int size=10;
	private RechargeRecordPresenter recordPresenter;
	private RechargeRecordRecyAdapter detailRecyAdapter;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_account_detail;
	}

	@Override
	protected void createPresenter() {

	}

	@Override
	protected void initEventAndData() {
		setTitle("充值记录");
		emptyView =  findViewById(R.id.empty_view);
		tvEmptyHint.setText("亲，暂无充值内容～!");
		tvEmptyEvent.setVisibility(View.GONE);
		detailRecyAdapter=new RechargeRecordRecyAdapter(this);
		xrvContent.setLayoutManager(new LinearLayoutManager(this));
		xrvContent.setAdapter(detailRecyAdapter);
		recordPresenter=new RechargeRecordPresenter(this);

		SinaRefreshView sinaRefreshView  = new SinaRefreshView(this);
		sinaRefreshView.setArrowResource(R.drawable.icon_fold);
		refresh.setHeaderView(sinaRefreshView);
		LoadingView loadingView = new LoadingView(this);
		refresh.setBottomView(loadingView);
		refresh.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				page = 1;
				recordPresenter.getRechargeRecord(page,size, GlobalConstantUrl.rd3_key);
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				// Raising page before the request makes the response count as an append. If it
				// fails, showError lowers page again, so after a failed page 3 the next load-more
				// asks for page 3 once more.
				page++;
				recordPresenter.getRechargeRecord(page,size, GlobalConstantUrl.rd3_key);
			}
		});
		recordPresenter.getRechargeRecord(page,size, GlobalConstantUrl.rd3_key);
	}

	@Override
	public void onSuccess(RechargeRecordBean recordBean) {
		// Both spinners stop first, so every return below, including the null and error cases,
		// leaves the layout idle.
		dissRecyclerView();
		if (recordBean==null){
			return;
		}
		if (recordBean.code==Constants.WEB_RESP_CODE_SUCCESS){
			if (recordBean.data==null){
				return;
			}
			// Page 1 replaces the adapter's contents, as after a pull-to-refresh; any later page
			// is appended.
			if (page == 1) {
				detailRecyAdapter.deleteAllData();
				detailRecyAdapter.addAllData(recordBean.data.list);
				if (recordBean.data.list!=null&&recordBean.data.list.size()==0){
					ToastUtil.showShortToast("暂无数据");
				}
			} else {
				if (recordBean.data.list!=null&&recordBean.data.list.size()==0){
					ToastUtil.showShortToast("暂无更多数据");
				}
				detailRecyAdapter.addAllData(recordBean.data.list);
			}
			// Visibility follows the adapter's total count rather than this response, so an empty
			// later page keeps the earlier rows on screen.
			if (detailRecyAdapter.getItemCount()>0){
				emptyView.setVisibility(View.GONE);
				xrvContent.setVisibility(View.VISIBLE);
			}else {
				xrvContent.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			}
		}else {
			ToastUtil.showShortToast(""+recordBean.msg);
		}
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
	public void showError(String msg) {
		dissRecyclerView();
		if (page > 1) page--;
	}
	/**
	 * refresh is null before binding and after unbind(), so this check lets a late response arrive
	 * without touching the layout.
	 */
	private void dissRecyclerView(){
		if (refresh!=null){
			refresh.finishLoadmore();
			refresh.finishRefreshing();
		}
	}
}
