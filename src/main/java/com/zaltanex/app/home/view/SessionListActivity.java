/*
 * Shows the conversation list screen: a grid of four fixed official entries, a list of chat
 * sessions filled page by page, an in-station list, and five shortcut tiles. initEventAndData
 * wires the adapters and click handlers and makes sure GlobalConstantUrl.rd3_key is set. It then
 * starts the news-message, user-info and in-station requests, all with that key. News pages arrive
 * in onSuccess(NewsMsgBean) and are appended to the session adapter; the footer's load-more
 * advances page, and onFail rolls it back using the loadingMore flag. The in-station list is
 * requested again on every onResume, and each success reply arrives in onSuccess(InstationBean).
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.SessionAdapter;
import com.zaltanex.app.home.bean.session.SessionListBean;
import com.zaltanex.app.home.bean.session.SessionListItemBean;
import com.zaltanex.app.home.model.SessionListContract;
import com.zaltanex.app.home.presenter.SessionPresenterImpl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.my.model.UserInfoModel;
import com.zaltanex.app.my.presenter.shopcollect.UserInfoPresenter;
import com.zaltanex.app.news.adapter.InstationAdapter;
import com.zaltanex.app.news.adapter.SessionOfficialAdapter;
import com.zaltanex.app.news.bean.InstationBean;
import com.zaltanex.app.news.bean.NewsMsgBean;
import com.zaltanex.app.news.bean.SessionOfficialBean;
import com.zaltanex.app.news.model.IInstationListModel;
import com.zaltanex.app.news.model.INewsMsgModel;
import com.zaltanex.app.news.presenter.InstationListPresenter;
import com.zaltanex.app.news.presenter.NewsMsgListPresenter;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 会话列表
 */

public class SessionListActivity extends BasePresenterTitleActivity<SessionPresenterImpl> implements SessionListContract.View, INewsMsgModel,IInstationListModel {


    /**
     * These view fields are set by SessionListActivity_ViewBinding and set back to null by its
     * unbind, so code that can run late has to check for null, as finishRefreshLayout does with
     * refresh.
     */
    TwinklingRefreshLayout refresh;
    MyGridView gvSession;
    ImageView ivShangjiaLogo;
    MyListView lvSession;
    ImageView ivJywl;
    ImageView ivOrder;
    ImageView ivGl;
    ImageView ivHz;
    ImageView ivJy;
    MyListView lvInstation;

    private SessionAdapter sessionAdapter;
    private SessionOfficialAdapter officialAdapter;

    private UserInfoPresenter userInfoPresenter;

    private NewsMsgListPresenter msgListPresenter;
    /**
     * page is the 1-based page of news messages last requested; it starts at 1 for the first load
     * in initEventAndData, grows by one on each load-more and shrinks back by one when that
     * load-more fails.
     */
    private int page = 1;
    /**
     * loadingMore is true only while a load-more request is out, so onFail can tell whether page
     * must be rolled back; onSuccess(NewsMsgBean) clears it.
     */
    private boolean loadingMore;

    private InstationAdapter instationAdapter;
    private InstationListPresenter instationPresenter;

    @Override
    protected void initEventAndData() {
        setTitle("会话列表");
        sessionAdapter = new SessionAdapter(this);
        lvSession.setAdapter(sessionAdapter);

        // The stored session key fills GlobalConstantUrl.rd3_key when it is null or empty, and
        // this must happen before the requests below, which all read the key at the moment they
        // are called.
        if (GlobalConstantUrl.rd3_key == null || "".equals(GlobalConstantUrl.rd3_key)) {
            GlobalConstantUrl.rd3_key = "" + SPUtils.get(this, "session_key", "");
        }

        lvSession.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows of lvSession come from sessionAdapter as SessionListItemBean objects; a
                // null item ends the tap with no navigation and no adapter update.
                SessionListItemBean infoBean = (SessionListItemBean) parent.getItemAtPosition(position);
                if (infoBean == null) {
                    return;
                }
                // The detail screen gets the whole bean plus its shop id as store_id, the shop
                // name as title, its phone, and the bean's id as customer_id.
                Intent intent = new Intent();
                intent.putExtra("bean", infoBean);
                intent.putExtra("store_id", infoBean.ec_shop_id);
                intent.putExtra("title", infoBean.shop_name);
                intent.putExtra("phone", infoBean.phone);
                intent.putExtra("customer_id", infoBean.id);

                IntentManager.jumpToNewSessionDetail(SessionListActivity.this, intent);

                // This runs only after the jump has been started, so the adapter learns which row
                // index was opened only for taps that reached a real item.
                sessionAdapter.setUnreadCountPosition(position);
            }
        });

        GlideHelper.showImageView(this, "https://cdn.example/mobile/resources/assets/img/jywl.png", ivJywl);
        GlideHelper.showImageView(this, "https://cdn.example/mobile/resources/assets/img/myorder.png", ivOrder);
        GlideHelper.showImageView(this, "https://cdn.example/mobile/resources/assets/img/ptgonglue.png", ivGl);
        GlideHelper.showImageView(this, "https://cdn.example/mobile/resources/assets/img/pthezuo.png", ivHz);
        GlideHelper.showImageView(this, "https://cdn.example/mobile/resources/assets/img/toushu.png", ivJy);


        // The four official entries are fixed in code, and each carries a source_type from 1 to 4
        // that the grid click below passes on.
        officialAdapter = new SessionOfficialAdapter(this);
        gvSession.setAdapter(officialAdapter);

        officialAdapter.addData(new SessionOfficialBean("https://cdn.example/mobile/resources/assets/img/gmcp.png", "购买商品", 1));

        officialAdapter.addData(new SessionOfficialBean("https://cdn.example/mobile/resources/assets/img/jrwpb.png", "加入示例平台", 2));

        officialAdapter.addData(new SessionOfficialBean("https://cdn.example/mobile/resources/assets/img/ggxc.png", "广告宣传", 3));

        officialAdapter.addData(new SessionOfficialBean("https://cdn.example/mobile/resources/assets/img/ptrz.png", "平台入驻", 4));


        gvSession.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SessionOfficialBean infoBean = (SessionOfficialBean) parent.getItemAtPosition(position);
                if (infoBean == null) {
                    return;
                }
                Intent intent = new Intent();
                // Official entries belong to no shop, so store_id is the string "0" and
                // source_type alone tells the detail screen which entry was tapped; for example,
                // the third entry sends 3.
                intent.putExtra("store_id", "0");
                intent.putExtra("source_type", infoBean.source_type);

                IntentManager.jumpToNewSessionDetail(SessionListActivity.this, intent);
            }
        });


        GlideHelper.showImageView(this, "https://cdn.example/mobile/resources/assets/img/store_icon.png", ivShangjiaLogo);


        // Pull-down refresh is switched off and only the bottom load-more is on, so onRefresh
        // below stays empty and onLoadMore is the only way to request page 2 onward.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(false);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request, so the request asks for the next page.
                // A failed load-more rolls it back in onFail.
                page++;
                loadingMore = true;
                msgListPresenter.getNewsMsgListInfo(page, Constants.socketIoType, GlobalConstantUrl.rd3_key);
            }
        });

        // The first page is requested right away with page still 1; msgListPresenter is created
        // here, before any load-more can fire, so the listener above finds it set.
        msgListPresenter = new NewsMsgListPresenter(this);
        msgListPresenter.getNewsMsgListInfo(page, Constants.socketIoType, GlobalConstantUrl.rd3_key);

        userInfoPresenter = new UserInfoPresenter();
        // User info is fetched with the same key; on a success code with non-null data, the data
        // is saved through SPUtils under "sessionInfo", and an exception while saving is caught
        // and printed so it does not escape the callback.
        userInfoPresenter.getUserBaseInfoData(GlobalConstantUrl.rd3_key, new UserInfoModel() {
            @Override
            public void onSuccess(UserInfoPhoneBean bean) {
                if (bean == null) return;
                if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (bean.data == null) return;
                    try {
                        System.out.println("用户的基本信息------" + bean.data.toString());
                        SPUtils.saveUserSessionInfo(SessionListActivity.this, "sessionInfo", bean.data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // UserInfoModel requires this LoginBean callback as well, and nothing is done with it
            // on this screen.
            @Override
            public void onSuccess(LoginBean loginBean) {

            }
        });


        instationAdapter = new InstationAdapter(this);
        lvInstation.setAdapter(instationAdapter);

        // The in-station list is requested here once and again from onResume, and each success
        // reply is handled in onSuccess(InstationBean).
        instationPresenter = new InstationListPresenter(this);
        instationPresenter.getInstationListInfo(GlobalConstantUrl.rd3_key);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created in initEventAndData; until it exists, onResume skips the
        // request.
        if (instationPresenter != null) {
            instationPresenter.getInstationListInfo(GlobalConstantUrl.rd3_key);
        }
    }

    /**
     * Handles taps on the five shortcut tiles bound by SessionListActivity_ViewBinding and picks
     * the target screen by view id; one empty Intent is made first and shared by every branch, and
     * an id with no case does nothing.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_jywl:
                //交易物流
                IntentManager.jumpToTradeLogistics(this, intent);
                break;
            case R.id.ll_order:
                //查看订单
                if (LoginInterceptUtil.isWhetherLogin(SessionListActivity.this))
                    return;
                intent.putExtra("set_location", 0);
                IntentManager.jumpToAllOrderActivity(this, intent);
                break;
            case R.id.ll_gl:
                //平台攻略
                IntentManager.jumpToMoreStrategyActivity(this, intent);
                break;
            case R.id.ll_hz:
                //平台合作
                IntentManager.jumpToPartenShip(this, intent);
                break;
            case R.id.ll_jy:
                //进入意见列表界面
                IntentManager.jumpToComplaintAdviceList(this, intent);
                break;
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

    @Override
    protected int getLayout() {
        return R.layout.activity_session_list;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new SessionPresenterImpl();
    }

    @Override
    public void showUpdateData(SessionListBean bean) {
        // Session data from the contract view is appended rather than replaced, and only a success
        // code with non-null data gets as far as addAllData with chat_list.
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) return;
            sessionAdapter.addAllData(bean.data.chat_list);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CommSuccessBean bean) {

    }

    @Override
    public void onSuccess(NewsMsgBean bean) {
        // The flag and the footer are reset before any null or code check, so every reply,
        // including a null bean or a failure code, stops the load-more spinner.
        loadingMore = false;
        finishRefreshLayout();
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) return;
            // An empty or null list is reported only after the first page: with page 3 and no
            // items a toast is shown and page stays 3, while on page 1 an empty list shows
            // nothing. In both cases the list is still passed to addAllData and appended after the
            // rows already shown.
            if (page != 1) {
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多消息");
                }
            }
            sessionAdapter.addAllData(bean.data.list);
        }
    }

    @Override
    public void onFail() {
        // Failure stops the footer; a failed load-more gives its page back. The in-station list
        // also reports here, and leaves page alone.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        finishRefreshLayout();
    }

    /**
     * 关闭刷新控件的加载状态
     */
    private void finishRefreshLayout() {
        // refresh is null once the view binding has been unbound, so a reply that arrives late
        // does not touch a released view; both finish calls run because this method does not know
        // which state is active.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    @Override
    public void onSuccess(InstationBean bean) {
        // Only a success code changes the list: the adapter's delete is called first and then
        // addAllData with bean.data, each time a reply arrives, including the ones triggered by
        // onResume.
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (instationAdapter != null) {
                instationAdapter.delete();
                instationAdapter.addAllData(bean.data);
            }
        }
    }
}
