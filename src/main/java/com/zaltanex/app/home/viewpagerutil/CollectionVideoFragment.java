/*
 * Lists either collected videos or followed users, chosen by the status string passed to
 * getInstance: "1" means collected videos and any other value means followed users. onCreateView
 * binds the views and calls setRefresh_bottom, which creates one of the two adapters, sends the
 * first request and sets up pull-to-refresh and load-more around a shared page counter. Presenter
 * results come back through the IShopCategortyModel callbacks, which put rows into whichever
 * adapter exists. In the user list, a selection mode switched on from outside lets rows be marked
 * and unfollowed together, and each row's button follows or unfollows that one user.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.SureNewConfirmDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ListItemDecoration;
import com.zaltanex.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectionVideoFragment extends Fragment implements IShopCategortyModel, BaseView {
    TwinklingRefreshLayout refresh;
    RecyclerView coupon_list;

    View empty_view;

    TextView tv_empty_event;
    TextView tv_empty_hint;

    /**
     * 全选
     */
    CheckBox checkbox;

    /**
     * 取消关注
     */
    LinearLayout cancle_layout;

    /**
     * Page number sent with each request: refresh resets it to 1, load-more adds one, and
     * showError steps it back after a failed load-more.
     */
    private int page = 1;
    /**
     * Read from the arguments in onCreate; "1" selects the collected-video list, any other value
     * the followed-user list.
     */
    private String status;
    private AppliyShopCategortyPresenter categortyPresenter;
    /**
     * Set only when status is "1"; otherwise it stays null.
     */
    private CollVideoAdapter collVideoAdapter;
    /**
     * Set only when status is not "1"; getShopCategortySuccess checks it for null to tell which
     * list is active.
     */
    private PointsMallAdapter listAdapter;

    private Unbinder mUnbinder;

    /**
     * Keeping status in the arguments bundle, not in a field, lets onCreate read it back even
     * after the system recreates the fragment.
     */
    public static CollectionVideoFragment getInstance(String status) {
        CollectionVideoFragment fragment = new CollectionVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Selection mode for the user list: when true, each row shows its check image and tapping a
     * row toggles its mark.
     */
    private boolean isSelect;

    /**
     * Rebinding every row is what shows or hides the check images, because bindData reads
     * isSelect. Needs the view to be created and a status other than "1", since it uses
     * cancle_layout and listAdapter.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        cancle_layout.setVisibility(this.isSelect ? View.VISIBLE : View.GONE);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the status stored by getInstance; a fragment created any other way has no
        // arguments here.
        status = getArguments().getString("status");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_collection_video, container, false);
        // Binding must come before setRefresh_bottom, which uses refresh and coupon_list.
        mUnbinder = ButterKnife.bind(this, view);
        setRefresh_bottom();
        return view;
    }

    private void setRefresh_bottom() {

        // Only one adapter is built, and getList below uses the same status test, so each request
        // matches the adapter that will receive its rows.
        if ("1".equals(status))
            setAdapter();
        else
            setOneAdapter();
        getList();


        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(getContext());
        refresh.setBottomView(bottomView);
        refresh.setMaxHeadHeight(100);

        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
    }

    private void setAdapter() {
        collVideoAdapter = new CollVideoAdapter(getContext(), new ArrayList<>());
        coupon_list.setAdapter(collVideoAdapter);
        coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
        coupon_list.addItemDecoration(new ListItemDecoration(getContext()));
    }

    private void setOneAdapter() {
        listAdapter = new PointsMallAdapter(getContext(), new ArrayList<>());
        coupon_list.setAdapter(listAdapter);
        coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
        coupon_list.addItemDecoration(new ListItemDecoration(getContext()));
    }

    private void getList() {
        if (categortyPresenter == null)
            categortyPresenter = new AppliyShopCategortyPresenter(this);

        if ("1".equals(status))//收藏
            categortyPresenter.collect_video_list(page);
        else
            categortyPresenter.follow_user_list(page);

    }

    @Override
    public void getShopCategortySuccess(AppliyOpenShopBean resultBean) {

        // On page 1 the active adapter is emptied before rows are added. On later pages an empty
        // or missing list only shows a toast, and the rows already held stay.
        if (page == 1) {

            if (listAdapter == null) {
                collVideoAdapter.getAllData().clear();
            } else {
                listAdapter.getAllData().clear();
            }
        } else {

            if (resultBean.data.list == null || resultBean.data.list.size() == 0) {
                ToastUtil.showLongToast("暂无更多数据");
            }

        }

        // For example, with status "1", page 2 returning 3 items onto 20 held rows gives 23 rows
        // and hides the empty view. The empty view and its hint show only when the total is zero.
        if ("1".equals(status)) {
            collVideoAdapter.addAllData(resultBean.data.list);
            collVideoAdapter.notifyDataSetChanged();
            if (collVideoAdapter.getAllData().size() > 0) {
                empty_view.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                tv_empty_event.setVisibility(View.GONE);
                tv_empty_hint.setText("暂无更多数据");
            }


        } else {
            listAdapter.addAllData(resultBean.data.list);
            listAdapter.notifyDataSetChanged();
            if (listAdapter.getAllData().size() > 0) {
                empty_view.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                tv_empty_event.setVisibility(View.GONE);
                tv_empty_hint.setText("暂无更多数据");
            }


        }

        finishRefresh();
    }

    @Override
    public void getShopCategortySuccess(ShopCategortyBean shopCategortyBean) {

    }

    @Override
    public void getShopCategortySuccess(CommSuccessBean commSuccessBean) {

    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showError(String msg) {
        // Steps page back after a failed load-more so the next pull-up asks for that page again;
        // page 1 stays 1.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * 全选
     */
    void checkbox() {
        // Copies the select-all box's state onto every row's mark, then rebinds so the check
        // images match.
        for (int i = 0; i < listAdapter.getAllData().size(); i++) {
            listAdapter.getAllData().get(i).isSelect = checkbox.isChecked();
        }

        listAdapter.notifyDataSetChanged();
    }

    private SureNewConfirmDialog confirmDialog;

    /**
     * 取消关注
     */
    void cancl_foucus() {

        // Collects the marked users; when none are marked, nothing happens and no dialog opens.
        List<AppliyOpenShopBean.DataBean> selectedUsers = new ArrayList<>();

        for (int i = 0; i < listAdapter.getAllData().size(); i++) {
            if (listAdapter.getAllData().get(i).isSelect)
                selectedUsers.add(listAdapter.getAllData().get(i));
        }

        if (selectedUsers.size() == 0)
            return;

        confirmDialog = new SureNewConfirmDialog(getContext(), "");
        confirmDialog.setContent("确定不再关注吗？");
        confirmDialog.show();
        confirmDialog.setCancel();
        confirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The marked users are sent together as one JSON array, then the list reloads from
                // page 1.
                String s = new Gson().toJson(selectedUsers);
                confirmDialog.dismiss();
                categortyPresenter.follow_user(s, getContext());
                page = 1;
                getList();

            }
        });
    }

    /**
     * 视频
     */
    public class CollVideoAdapter extends BaseRecyclerAdapter<AppliyOpenShopBean.DataBean> {

        public CollVideoAdapter(Context mContext, List<AppliyOpenShopBean.DataBean> allData) {
            super(mContext, allData);
        }

        @Override
        public void bindData(final RecyclerViewHolder holder, final int position, final AppliyOpenShopBean.DataBean item) {

            holder.setText(R.id.video_name, item.video_name)
                    .setText(R.id.collect_num, item.collect_num);

            GlideHelper.setImageViewRound(mContext, item.video_img, holder.getImageView(R.id.iv_avatar), R.drawable.no_image_adver);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation goes through the host activity cast to BaseActivity, so this
                    // fragment must be hosted by a BaseActivity.
                    BaseActivity activity = (BaseActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // Passes the whole loaded list and the tapped index; the cast needs the list
                    // to be Serializable.
                    bundle.putSerializable("bean", (Serializable) getAllData());
                    activity.gotoActivity(SearchVideoListActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_video_collection;
        }
    }

    /**
     * 用户
     */
    public class PointsMallAdapter extends BaseRecyclerAdapter<AppliyOpenShopBean.DataBean> {

        public PointsMallAdapter(Context mContext, List<AppliyOpenShopBean.DataBean> allData) {
            super(mContext, allData);
        }

        @Override
        public void bindData(final RecyclerViewHolder holder, final int position, final AppliyOpenShopBean.DataBean item) {
            // The check image shows only in selection mode, and its drawable reflects this row's
            // own mark.
            holder.setVisible(R.id.check_img, isSelect ? View.VISIBLE : View.GONE);
            holder.setImgResource(R.id.check_img, item.isSelect ? R.drawable.icon_shopcart_choose_selected : R.drawable.icon_shopcart_choose);
            GlideHelper.setImageViewUrl(getContext(), item.user_picture, holder.getImageView(R.id.iv_avatar));
            holder.setText(R.id.tv_title, item.user_name).setText(R.id.follow_num, item.follow_num + "粉丝");

            final RadioButton textView = (RadioButton) holder.getView(R.id.zengzhisui);
            // Followed users get an unchecked button with grey "已关注" text; others get a checked
            // button with white "+ 关注" text.
            if (item.isfllow) {
                textView.setText("已关注");
                textView.setChecked(false);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));
            } else {
                textView.setText("+ 关注");
                textView.setChecked(true);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Outside selection mode, tapping a row does nothing.
                    if (!isSelect)
                        return;

                    item.isSelect = !item.isSelect;
                    notifyDataSetChanged();

                }
            });


            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's current text decides the direction: unfollowing asks for
                    // confirmation first, while following takes effect at once.
                    if ("已关注".equals(EditTextUtil.getTextViewContent(textView))) {
                        textView.setChecked(false);

                        final SureNewConfirmDialog confirmDialog = new SureNewConfirmDialog(mContext, "");
                        confirmDialog.setContent("确定不再关注吗？");
                        confirmDialog.show();
                        confirmDialog.setCancel();
                        confirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The local flag flips before the request is sent, and the user
                                // goes as a one-element JSON array, the same shape the bulk
                                // unfollow sends.
                                item.isfllow = !item.isfllow;
                                notifyDataSetChanged();

                                List<AppliyOpenShopBean.DataBean> list = new ArrayList<>();
                                list.add(item);
                                categortyPresenter.follow_user(new Gson().toJson(list), getContext());
                                confirmDialog.dismiss();
                            }
                        });
                    } else {
                        // Following skips the dialog but sends the same one-element array.
                        item.isfllow = !item.isfllow;
                        notifyDataSetChanged();

                        List<AppliyOpenShopBean.DataBean> list = new ArrayList<>();
                        list.add(item);
                        categortyPresenter.follow_user(new Gson().toJson(list), getContext());

                    }

                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_user_collection;
        }
    }


}
