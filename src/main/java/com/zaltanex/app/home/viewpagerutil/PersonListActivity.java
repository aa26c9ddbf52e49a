/*
 * Shows a user's profile header and a two-column grid of that user's videos, paged by
 * pull-to-refresh and load-more. initEventAndData reads admin_id and user_id from the intent,
 * sizes the header, builds the grid adapter and then requests page 1. Each list request goes
 * through one shared presenter, and its result comes back in
 * getShopCategortySuccess(AppliyOpenShopBean), which fills the header, updates the list and wires
 * the follow button. The page field is shared state: refresh resets it, load-more advances it and
 * showError rolls it back. Tapping a grid item opens SearchVideoListActivity with the whole loaded
 * list and the tapped position.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.SureNewConfirmDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.GridSpacingItemDecoration;
import com.zaltanex.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements IShopCategortyModel so the presenter created in getList can hand list results and
 * errors back to this activity.
 */
public class PersonListActivity extends BaseActivity implements IShopCategortyModel{


    /**
     * The view fields below have package access because PersonListActivity_ViewBinding assigns
     * them from the layout ids of the same names, and they are null again after unbind.
     */
    RecyclerView coupon_list;

    TwinklingRefreshLayout refresh;

    RadioButton zengzhisui;

    TextView user_name;

    TextView follow_num;

    ImageView iv_avatar;

    ImageView top_img;

    RelativeLayout title_coupon;


    private CollVideoAdapter adapter;
    /**
     * One-based page sent with every list request: a response for page 1 replaces the list, and a
     * response for any higher page appends to it.
     */
    private int page = 1;
    private String admin_id;
    private String user_id;
    /**
     * Created on the first getList call and reused for every later page.
     */
    private AppliyShopCategortyPresenter categortyPresenter;

    /**
     * Holds the last list response, and the grid's click handler reads its user_info. Items only
     * reach the adapter after this field is set, so a tap never finds it unset.
     */
    private AppliyOpenShopBean appliyOpenShopBean;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personlist;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        // Both ids go unchanged into the list request and the follow request, and a missing extra
        // leaves them null.
        admin_id=  getIntent().getStringExtra("admin_id");
        user_id=  getIntent().getStringExtra("user_id");
        // The adapter must exist before setRefresh_bottom runs, because its first getList can lead
        // to getShopCategortySuccess, which uses the adapter.
        setLayoutParams();
        setAdapter();
        setRefresh_bottom();
    }

    private void setAdapter() {
        adapter = new CollVideoAdapter(mContext, new ArrayList<>());
        coupon_list.setAdapter(adapter);
        coupon_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        coupon_list.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtil.dip2px(mContext, 8), false));
    }

    private void setRefresh_bottom() {
        // Page 1 is requested at once, before the header and footer views are attached.
        getList();
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);

        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);
        refresh.setMaxHeadHeight(100);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down goes back to page 1 so that the response clears the adapter instead of
                // appending to it.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, showError steps
                // it back, so the same page is asked for next time.
                page++;
                getList();
            }
        });
    }

    private void getList() {
        if (categortyPresenter == null) {
            categortyPresenter = new AppliyShopCategortyPresenter(this);
        }
        // The reply arrives in getShopCategortySuccess(AppliyOpenShopBean) or in showError.
        categortyPresenter.user_video_list(mContext,page,admin_id,user_id);

    }


    /**
     * 页面销毁
     *
     */
    void finish_order() {
        finish();
    }

    private void setLayoutParams() {
        // These casts assume that top_img sits in a FrameLayout and title_coupon in a LinearLayout
        // in activity_personlist. Any other parent type throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) top_img.getLayoutParams();
        layoutParams.width = DisplayUtil.getWindowWidth(mContext);
        // Keeps the header at window width divided by 1.754. For a 1080 px wide window the height
        // is 1080 / 1.754 ≈ 615.7, which the cast truncates to 615.
        layoutParams.height = (int) (DisplayUtil.getWindowWidth(mContext) / 1.754);
        top_img.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) title_coupon.getLayoutParams();
        // Places the title bar 10dp below the status bar height so it stays clear of the status
        // bar.
        layoutParams1.topMargin = ImmersionBar.getStatusBarHeight(mContext) + DisplayUtil.dip2px(mContext, 10);
        title_coupon.setLayoutParams(layoutParams1);
    }



    @Override
    public void getShopCategortySuccess(CommSuccessBean bean) {

    }

    @Override
    public void getShopCategortySuccess(AppliyOpenShopBean bean) {
        // The response can arrive after the activity has closed, and in that case the views are
        // left alone.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        appliyOpenShopBean = bean;
        // Page 1 clears the list first. A later page with no items shows a no-more-data toast, and
        // its list is still passed to addAllData.
        if (page == 1) {
            adapter.getAllData().clear();
        } else {
            if (bean.data.list==null||bean.data.list.size() == 0) {
                ToastUtil.showLongToast("暂无更多数据");
            }
        }
        // An avatar path containing "http" is used as a full address, and any other path is
        // prefixed with the album base address.
        Glide.with(mContext).load(bean.data.user_info.user_picture.contains("http")?bean.data.user_info.user_picture:"https://album.example/" + bean.data.user_info.user_picture).into(iv_avatar);
        user_name.setText(bean.data.user_info.user_name);
        follow_num.setText(bean.data.user_info.follow_num);
        setStatus(bean);
        adapter.addAllData(bean.data.list);
        adapter.notifyDataSetChanged();
        finishRefresh();
        // The listener is replaced on every response and captures that response's bean, so a
        // follow toggle acts on the latest data.
        zengzhisui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the button reads as followed, unfollowing needs confirmation. The check
                // that the tap set is undone, and the request is sent only from the dialog's OK
                // button. A button that does not read as followed sends the follow request at
                // once.
                if ("已关注".equals(EditTextUtil.getTextViewContent(zengzhisui))) {
                    zengzhisui.setChecked(false);
                    SureNewConfirmDialog confirmDialog = new SureNewConfirmDialog(mContext, "");
                    confirmDialog.setContent("确定不再关注吗？");
                    confirmDialog.show();
                    confirmDialog.setCancel();
                    confirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            foucues(bean);
                            confirmDialog.dismiss();
                        }
                    });
                } else {
                    foucues(bean);
                }
            }
        });
    }

    /**
     * Sends a single follow_user request as a JSON array holding one DataBean with user_id and
     * admin_id. It uses a separate presenter whose listener handles only the CommSuccessBean
     * reply, so the activity's own callbacks never see it. On success, follow_status flips between
     * 1 and 0 in place and the button is redrawn.
     */
    private void foucues(AppliyOpenShopBean bean) {
        List<AppliyOpenShopBean.DataBean> data = new ArrayList<>();
        AppliyOpenShopBean.DataBean bean1 = new AppliyOpenShopBean.DataBean();
        bean1.user_id=user_id;
        bean1.admin_id=admin_id;
        data.add(bean1);
        new AppliyShopCategortyPresenter(new IShopCategortyModel() {
            @Override
            public void getShopCategortySuccess(CommSuccessBean successBean) {
                if (bean.data.user_info.follow_status == 1) {
                    bean.data.user_info.follow_status = 0;
                } else {
                    bean.data.user_info.follow_status = 1;
                }
                setStatus(bean);
            }

            @Override
            public void getShopCategortySuccess(AppliyOpenShopBean bean) {

            }

            @Override
            public void getShopCategortySuccess(ShopCategortyBean bean) {

            }
        }).follow_user(new Gson().toJson(data), mContext);
    }

    private void setStatus(AppliyOpenShopBean bean) {
        // A follow_status of 1 means followed: the button is unchecked and shows the followed
        // label in color_6. Any other value shows "+ 关注" in white with the button checked.
        zengzhisui.setChecked(bean.data.user_info.follow_status != 1);
        zengzhisui.setText(bean.data.user_info.follow_status == 1 ? "已关注" : "+ 关注");
        zengzhisui.setTextColor(bean.data.user_info.follow_status == 1 ? ContextCompat.getColor(mContext, R.color.color_6) : ContextCompat.getColor(mContext, R.color.white));
    }

    @Override
    public void getShopCategortySuccess(ShopCategortyBean bean) {

    }

    /**
     * Ends both the pull-down and the load-more animations, whichever one was running. The null
     * check covers the time after unbind, when refresh has been cleared.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showError(String msg) {
        finishRefresh();
        // Undoes the increment from onLoadMore so that a retry asks for the same page. Page 1 is
        // never decremented.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * An inner class, so item clicks can read appliyOpenShopBean and call the activity's
     * gotoActivity.
     */
    public class CollVideoAdapter extends BaseRecyclerAdapter<AppliyOpenShopBean.DataBean> {


        public CollVideoAdapter(Context context, List<AppliyOpenShopBean.DataBean> data) {
            super(context, data);
        }


        @Override
        public void bindData(RecyclerViewHolder holder, int position, AppliyOpenShopBean.DataBean bean) {
            // Each cell shows its own DataBean's cover image, name, play count and add time.
            GlideHelper.setImageViewUrl(mContext, bean.video_img, holder.getImageView(R.id.iv_avatar));
            holder.setText(R.id.video_name, bean.video_name)
                    .setText(R.id.play_num, bean.play_num)
                    .setText(R.id.add_time, bean.add_time);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before the next screen opens, every item gets the profile's user_picture and
                    // follow_status, so each entry carries the owner data. The position tells that
                    // screen which item was tapped.
                    for (int i = 0; i < getAllData().size(); i++) {
                        getAllData().get(i).user_picture =appliyOpenShopBean.data.user_info.user_picture;
                        getAllData().get(i).follow_status =appliyOpenShopBean.data.user_info.follow_status;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // The cast needs the adapter's backing list to be Serializable.
                    bundle.putSerializable("bean", (Serializable) getAllData());
                    gotoActivity(SearchVideoListActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_video_perison;
        }
    }


}
