/*
 * Shows a paged, pull-to-refresh list of message sessions under a header row of three shortcuts,
 * and lets the user pin, unpin, delete and open a session. Startup runs the no-argument setTitle,
 * which builds the adapter, header and a user-info fetch, then setRefresh, then getData, which
 * lazily creates the NewsMsgListPresenter and requests the current page. The shared page and
 * loadingMore fields decide whether onSuccess(NewsMsgBean) replaces or appends rows and whether
 * onFail steps the page back. Pin and delete results come back through onSuccess(CommSuccessBean),
 * and a sticky event bus post also reloads from page 1.
 */
package com.zaltanex.app.home.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.dialog.SureNewConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.session.SessionListBean;
import com.zaltanex.app.home.bean.session.SessionListItemBean;
import com.zaltanex.app.home.model.SessionListContract;
import com.zaltanex.app.home.presenter.SessionPresenterImpl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.my.model.UserInfoModel;
import com.zaltanex.app.my.presenter.shopcollect.UserInfoPresenter;
import com.zaltanex.app.news.bean.InstationBean;
import com.zaltanex.app.news.bean.NewsMsgBean;
import com.zaltanex.app.news.model.IInstationListModel;
import com.zaltanex.app.news.model.INewsMsgModel;
import com.zaltanex.app.news.presenter.NewsMsgListPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家会话列表的Activity
 */

public class SessionListNewActivity extends BaseActivity<SessionPresenterImpl> implements SessionListContract.View, INewsMsgModel, IInstationListModel {

    /**
     * Pull-to-refresh container whose header and footer callbacks drive the page counter; this and
     * the other view fields below are assigned by SessionListNewActivity_ViewBinding.
     */
    TwinklingRefreshLayout refresh;
    ImageView top_img;
    RelativeLayout title_coupon;//顶部的layout
    XCRecyclerView rv_session_content;
    /**
     * Title text showing the unread total; the binding routes its clicks to msg_title.
     */
    TextView msg_title;


    /**
     * Shared by the refresh callbacks, onSuccess and the row handlers; it exists only after the
     * no-argument setTitle has run.
     */
    private CustomerAdapter customerAdapter;
    /**
     * Holds the latest delete confirmation so its OK handler can dismiss it; each delete tap
     * replaces it with a new dialog.
     */
    private SureNewConfirmDialog confirmDialog;
    /**
     * 1-based page sent with each list request: reset to 1 on refresh, after pin or delete, and on
     * the bus event, and raised by load-more.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending, so onFail knows whether to step page back.
     */
    private boolean loadingMore;
    private UserInfoPresenter userInfoPresenter;
    /**
     * Created lazily in getData; msg_title and the row buttons use it, so they rely on getData
     * having run during initEventAndData.
     */
    private NewsMsgListPresenter msgListPresenter;


    @Override
    protected int getLayout() {
        return R.layout.activity_session_list_new;
    }

    @Override
    protected void initEventAndData() {

        // This string overload sets the screen title; the no-argument setTitle below does the view
        // setup.
        setTitle("会话列表");

        // Must run before getData so the adapter exists when the first list response is handled.
        setTitle();

        setRefresh();

        getData();

    }


    private void setTitle() {
        // The cast requires the title bar's parent to be a FrameLayout; its top margin becomes the
        // status bar height plus 10dp in pixels, e.g. a 24px bar at density 3 gives 24 + 30 =
        // 54px.
        FrameLayout.LayoutParams params_title = (FrameLayout.LayoutParams) title_coupon.getLayoutParams();
        params_title.topMargin = ImmersionBar.getStatusBarHeight(mContext) + DisplayUtil.dip2px(mContext, 10);
        title_coupon.setLayoutParams(params_title);

        // Starts empty; rows arrive only through onSuccess(NewsMsgBean).
        customerAdapter = new CustomerAdapter(mContext, new ArrayList<>());
        rv_session_content.setAdapter(customerAdapter);
        rv_session_content.setLayoutManager(new LinearLayoutManager(mContext));
        //添加listview头布局
        View sessionHeadView = LayoutInflater.from(this).inflate(R.layout.session_head_view, rv_session_content, false);

        // Header shortcut that opens the session detail screen with store_id "0" and source_type 1
        // instead of a row's shop id.
        sessionHeadView.findViewById(R.id.tv_obligation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("store_id", "0");
                intent.putExtra("source_type", 1);
                IntentManager.jumpToNewSessionDetail(mContext, intent);
            }
        });

        sessionHeadView.findViewById(R.id.tv_wait_receive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            IntentManager.jumpToMoreStrategyActivity(mContext, new Intent());
            }
        });

        sessionHeadView.findViewById(R.id.tv_refund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            IntentManager.jumpToComplaintAdviceList(mContext, new Intent());
            }
        });

        // The header is attached to the XCRecyclerView itself, not added to the adapter's data
        // list.
        rv_session_content.addHeaderView(sessionHeadView);

        // Paired with the unregister in onDestroy; receiveEventBus is marked sticky, so a matching
        // event posted before this point can be delivered on registering.
        EventBusUtils.register(this);

        userInfoPresenter = new UserInfoPresenter();
        // Fetches the user's basic info and saves its data under the "sessionInfo" key; a null
        // bean, a non-success code or null data is ignored, and a failing save is only printed.
        userInfoPresenter.getUserBaseInfoData(GlobalConstantUrl.rd3_key, new UserInfoModel() {
            @Override
            public void onSuccess(UserInfoPhoneBean userInfoPhoneBean) {
                if (null == userInfoPhoneBean) {
                    return;
                }
                if (userInfoPhoneBean.code == Constants.WEB_RESP_CODE_SUCCESS) {

                    if (userInfoPhoneBean.data == null) {
                        return;
                    }

                    try {
                        System.out.println("用户的基本信息------" + userInfoPhoneBean.data.toString());
                        SPUtils.saveUserSessionInfo(mContext, "sessionInfo", userInfoPhoneBean.data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The LoginBean callback is left empty; only the phone-info result is used.
            @Override
            public void onSuccess(LoginBean loginBean) {

            }
        });
    }

    //title右侧的按钮,消息
    void msg_title() {
        // Invoked by the binding when msg_title is clicked; passes an empty id string with the
        // key.
        msgListPresenter.unset_access_msg("", GlobalConstantUrl.rd3_key);
    }

    /**
     * Invoked by the binding when the finish_order view is clicked.
     */
    void finish_order() {
        finish();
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
    protected void createPresenter() {
        // Its showUpdateData and showError callbacks are empty here, so the list is fed by
        // NewsMsgListPresenter instead.
        mPresenter = new SessionPresenterImpl();
    }

    private void getData() {
        // Created on the first call and reused, so refresh, load-more and the row actions share
        // one presenter with this activity as its callback.
        if (msgListPresenter == null) {
            msgListPresenter = new NewsMsgListPresenter(this);
        }
        // Requests the page held in page; the result comes back to onSuccess(NewsMsgBean) or
        // onFail.
        msgListPresenter.getNewsMsgListInfo(page, Constants.socketIoType, GlobalConstantUrl.rd3_key);
    }

    private void setRefresh() {
        // Custom arrow header and loading footer; both pull directions are enabled below.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView footer = new LoadingView(this);
        refresh.setBottomView(footer);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so onSuccess replaces the rows instead of appending.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Page is raised before the request; if it fails onFail lowers it again, e.g. 3
                // becomes 4 and then back to 3.
                page++;
                loadingMore = true;
                getData();
            }
        });
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showUpdateData(SessionListBean sessionListBean) {

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void onSuccess(NewsMsgBean newsMsgBean) {
        // Spinners stop first so they end even when the response carries no data.
        finishRefreshLayout();
        loadingMore = false;
        // With null data the rows and the title stay as they were.
        if (newsMsgBean.data == null) {
            return;
        }
        // Page 1 replaces all rows; a later page appends, and an empty later page shows a
        // no-more-data toast while keeping the existing rows.
        if (page == 1) {
            customerAdapter.deleteAllData();
        } else {
            if (newsMsgBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        customerAdapter.addAllData(newsMsgBean.data.list);
        // E.g. z_unread_count 5 gives the title 消息(5).
        msg_title.setText("消息" + "(" + newsMsgBean.data.z_unread_count + ")");

        // Flags only the first row whose is_two_week_ago is 1, so bindData draws the divider above
        // that row alone; e.g. flags 0,0,1,1 mark index 2 only.
        boolean isSetTime = false;//是否只显示最早一天的时间
        for (int i = 0; i < customerAdapter.getAllData().size(); i++) {
            if (customerAdapter.getAllData().get(i).is_two_week_ago == 1) {
                if (!isSetTime) {
                    customerAdapter.getAllData().get(i).isIndexOver = true;
                    isSetTime = true;
                }
            }
        }
    }

    /**
     * 删除成功,置顶成功
     */
    @Override
    public void onSuccess(CommSuccessBean newsMsgTopBean) {
        // Shows the server message, then reloads from page 1 so new pin order and deletions
        // appear.
        showToast(newsMsgTopBean.msg);
        //刷新列表数据
        page = 1;
        getData();
    }

    @Override
    public void onSuccess(InstationBean instationBean) {
        // A null result or a non-success code is ignored, and a success code leads to no action
        // either.
        if (instationBean == null) {
            return;
        }
        if (instationBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
        }
    }

    @Override
    public void onFail() {
        // Failure stops the spinners. A failed load-more lowers page again; the list is left as it was.
        finishRefreshLayout();
        // Rolls back only for a load-more and never below 1: a failed load of page 4 returns to 3,
        // while a failed refresh keeps 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
    }

    /**
     * 收到事件后刷新列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SessionListNewActivity object) {
        // The posted object itself is not read; any delivery, on the main thread, reloads page 1.
        page = 1;
        getData();
    }

    //清除刷新状态
    private void finishRefreshLayout() {
        // Null-checked because the binding's unbind sets refresh to null.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Inner class so its click handlers can reach the activity's msgListPresenter, confirmDialog
     * and mContext.
     */
    public class CustomerAdapter extends BaseRecyclerAdapter<SessionListItemBean> {

        public CustomerAdapter(Context context, List<SessionListItemBean> dataList) {
            super(context, dataList);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, SessionListItemBean item) {

            GlideHelper.setImageViewTransformationUrl(mContext, item.shop_logo, holder.getImageView(R.id.shop_logo));
            holder.setText(R.id.shop_name, item.shop_name);
            holder.setText(R.id.add_time_str, item.add_time_str);
            holder.setText(R.id.content, item.content);
            // is_top "0" means unpinned, so the button offers pinning; any other value, null
            // included, shows the unpin label.
            if ("0".equals(item.is_top)) {
                holder.setText(R.id.cancle_zhiding, "置顶");

            } else {
                holder.setText(R.id.cancle_zhiding, "取消置顶");
            }

            // The row at position 0 never shows pin or delete buttons, and its tap opens a web
            // page instead of a session.
            if (position == 0) {
                holder.setVisible(R.id.cancle_zhiding, View.GONE);
                holder.setVisible(R.id.cancle_foucus, View.GONE);

            } else {
                holder.setVisible(R.id.cancle_zhiding, View.VISIBLE);
                holder.setVisible(R.id.cancle_foucus, View.VISIBLE);


            }

            // Both branches set visibility so a recycled view never keeps an earlier row's
            // divider.
            if (item.isIndexOver) {
                holder.setVisible(R.id.top_view, View.VISIBLE);
                holder.setVisible(R.id.top_tv, View.VISIBLE);
            } else {
                holder.setVisible(R.id.top_view, View.GONE);
                holder.setVisible(R.id.top_tv, View.GONE);
            }

            // unread_count is compared as the string "0": the badge hides only for exactly "0".
            holder.setText(R.id.unread_count, "" + item.unread_count);
            if ("0".equals(item.unread_count)) {
                holder.setVisible(R.id.unread_count, View.GONE);
            } else {
                holder.setVisible(R.id.unread_count, View.VISIBLE);
            }

            // Shows the new marker only when is_new is exactly "1".
            if ("1".equals(item.is_new)) {
                holder.setVisible(R.id.is_new, View.VISIBLE);

            } else {
                holder.setVisible(R.id.is_new, View.GONE);

            }

            // Pin and unpin make the same call with the row id; the label set above tells the user
            // which one it is.
            holder.setClickListener(R.id.cancle_zhiding, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    msgListPresenter.top_access(item.id, GlobalConstantUrl.rd3_key);
                }
            });
            holder.setClickListener(R.id.cancle_foucus, new View.OnClickListener() {//删除

                @Override
                public void onClick(View view) {

                    // The delete request is sent from the OK button only, and the dialog is
                    // dismissed after sending it.
                    confirmDialog = new SureNewConfirmDialog(mContext, "确定删除吗?");
                    confirmDialog.setCancel();
                    confirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            msgListPresenter.delete_access(item.id, GlobalConstantUrl.rd3_key);
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                }
            });

            holder.setClickListener(R.id.item_bg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // store_id  商家Id
                    // title  会话标题
                    // phone  电话
                    // customer_id 会话Id
                    if (position == 0) {
                        // At position 0 a tap does nothing unless is_new is "1", in which case it
                        // opens the promotions page in a web screen.
                        if (!"1".equals(item.is_new)) {
                            return;
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("title", "活动优惠");
                            intent.putExtra("url", "https://web.example/" + UserAgreementUrl.hdyouhui);
                            IntentManager.jumpToCommonWebNew(mContext, intent);
                        }
                    } else {
                        // Other rows open the session detail with the shop id as store_id, shop
                        // name as title, the phone, and the row id as customer_id.
                        Intent intent = new Intent();
                        intent.putExtra("store_id", item.ec_shop_id);
                        intent.putExtra("title", item.shop_name);
                        intent.putExtra("phone", item.phone);
                        intent.putExtra("customer_id", item.id);
                        IntentManager.jumpToNewSessionDetail(mContext, intent);
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            // Every row uses the same layout whatever the view type.
            return R.layout.item_session_item;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in setTitle so the bus no longer delivers events to this activity
        // after it is destroyed.
        EventBusUtils.unregister(this);
    }
}
