/*
 * Shows a two-column grid of goods for one section, with section tabs, three banner images, a
 * region filter popup and toggles for a newest sort and a price sort. At startup the index
 * presenter is asked for the section tabs, regions and banners, and its callback builds the tabs
 * and sends the first goods request for the first tab. Each filter change resets page to 1 and
 * calls the goods presenter with the shared fields activity_id, isnew, isprice, keyword and
 * province, while load-more raises page. Goods results replace the adapter contents on page 1 and
 * append on later pages, and failures step page back.
 */
package com.zaltanex.app.home.mychannel.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.RecyclerViewRefresh.IRecyclerView;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;
import com.zaltanex.app.home.hotcake.adapter.HotCakeRegionBeanGridAdapter;
import com.zaltanex.app.home.mychannel.adapter.OldPartsRecyclerAdapter;
import com.zaltanex.app.home.mychannel.bean.MyChannelTopTypeBean;
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedGoodsBean;
import com.zaltanex.app.home.mychannel.bean.OpenNewpartsIndexBean;
import com.zaltanex.app.home.mychannel.model.IOldPaetsGoodsModel;
import com.zaltanex.app.home.mychannel.model.IOpenNewpartsModel;
import com.zaltanex.app.home.mychannel.presenter.OpenNewpartsGoodsPresenter;
import com.zaltanex.app.home.mychannel.presenter.OpenNewpartsIndexPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OpenNewPartsSectionActivity extends BasePresenterTitleActivity implements IOpenNewpartsModel, CommonPopWindow.ViewClickListener, IOldPaetsGoodsModel {

    /**
     * Page to request next from the goods presenter; 1 means the list is being replaced, load-more
     * raises it before the call, and a failure lowers it again.
     */
    private int page = 1;
    private int pageSize = 10;
    private OpenNewpartsGoodsPresenter goodsPresenter;
    private String activity_id = "";
    /**
     * Sort and filter values sent with each goods request: isnew is "1" while the newest sort is
     * active and empty otherwise, isprice is "1" or "2" while a price sort is active, province
     * holds the chosen region id, and keyword is never changed in this class.
     */
    private String isnew = "1";
    private String isprice = "";
    private String keyword = "";
    private String province = "";
    // 数据
    private OldPartsRecyclerAdapter oldPartsRecyclerAdapter;
    private OpenNewpartsIndexPresenter indexPresenter;
    /**
     * Region choices for the popup grid, filled in onOldPaetsSuccess with an extra leading entry
     * placed before the server regions.
     */
    private List<RegionBean> regionBeenS = new ArrayList<>();
    RadioGroup radiogroup;
    ImageView ivLeft;
    ImageView ivRightUp;
    ImageView ivRightDown;
    TextView tvNew;
    TextView tvPrice;
    ImageView ivPrice;
    TextView tvCity;
    AppBarLayout appbar;
    IRecyclerView iRecyclerView;
    ImageView ivEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    LinearLayout llEmpty;
    NestedScrollView nl_;
    LinearLayout ll_;

    @Override
    protected void initEventAndData() {
        setTitle("拆新件");
        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        nl_.setVisibility(View.GONE);
        llEmpty.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        // Two cards per row in the goods grid.
        iRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        oldPartsRecyclerAdapter=new OldPartsRecyclerAdapter(this);
        iRecyclerView.setAdapter(oldPartsRecyclerAdapter);
        goodsPresenter=new OpenNewpartsGoodsPresenter(this);

        indexPresenter = new OpenNewpartsIndexPresenter(this);
        // Goods are not loaded here; the first goods request waits for the index response, which
        // supplies the section id. The city id comes from shared preferences and is empty if
        // unset.
        indexPresenter.getOldpartsIndexData("1", "" + SPUtils.get(this, "city_id", ""));

        // The tags hold toggle state: tvNew is true while the newest sort is active, and tvPrice
        // is 0 for no price sort, 1 for ascending and 2 for descending.
        tvCity.setTag(false);
        tvNew.setTag(true);
        tvPrice.setTag(0);
        tvNew.setTextColor(getResources().getColor(R.color.color_FF3600));
        // Pull-to-refresh is off, so only the load-more callback below does any work.
        iRecyclerView.setPullToRefreshEnabled(false);
        iRecyclerView.setLoadingListener(new IRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Page is advanced before the request so the presenter gets the next page; onFail
                // and a non-success goods response step it back.
                page = page + 1;
                goodsPresenter.getOldpartsGoodsData(OpenNewPartsSectionActivity.this, page, pageSize, activity_id, isnew,
                        isprice, keyword, province);
            }
        });
        // 允许拖动 AppBarLayout
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // canDrag always returns true, so the app bar can be dragged by touch on the bar itself;
        // the casts above expect appbar to sit in a CoordinatorLayout with an
        // AppBarLayout.Behavior.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_open_newparts_section;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Handles clicks bound to tv_city, tv_new, tv_price and tv_search. The banner images are bound
     * here too but match no case, so a tap on one does nothing until onOldPaetsSuccess sets its
     * own listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Opens the region popup to the right of ll_; passing this as the
                // ViewClickListener sends the popup content to getChildView, where it is wired.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_new_hotcake_regin_right)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsRight(ll_);
                break;
            case R.id.tv_new:
                // A tap on an already active newest sort is ignored, so no duplicate page-1
                // request is sent.
                if ((boolean) tvNew.getTag()) {
                    return;
                }
                // Switching to the newest sort clears the price sort: the tag goes back to 0, the
                // icon returns to neutral and isprice is emptied.
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));
                tvPrice.setTag(0);
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);
                isprice = "";
                isnew = "1";
                tvNew.setTag(true);
                tvNew.setTextColor(getResources().getColor(R.color.color_FF3600));
                this.page = 1;
                goodsPresenter.getOldpartsGoodsData(this, page, pageSize, activity_id, isnew,
                        isprice, keyword, province);
                break;
            case R.id.tv_price:
                // Price taps cycle 0 → 1 → 2 → 1, so the first tap sorts ascending, the next
                // descending, and later taps alternate without returning to 0. Example: tag 2
                // becomes 1 and isprice becomes "1".
                if ((int) tvPrice.getTag() == 0) {
                    tvPrice.setTag(1);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    isprice = "1";
                } else if ((int) tvPrice.getTag() == 1) {
                    tvPrice.setTag(2);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_desc);
                    isprice = "2";
                } else if ((int) tvPrice.getTag() == 2) {
                    tvPrice.setTag(1);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    isprice = "1";
                }
                // The price and newest sorts exclude each other, so the newest flag and its tag
                // are cleared.
                isnew = "";
                tvPrice.setTextColor(getResources().getColor(R.color.color_FF3600));
                tvNew.setTextColor(getResources().getColor(R.color.color_black));
                tvNew.setTag(false);
                this.page = 1;
                goodsPresenter.getOldpartsGoodsData(this, page, pageSize, activity_id, isnew,
                        isprice, keyword, province);
                break;
            case R.id.tv_search:
                // Search opens with type 1, the new-parts list; the current filters are not passed along.
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                IntentManager.jumpToMyChannelSearch(this, intent);
                break;
        }
    }

    /**
     * CommonPopWindow calls this with the inflated popup content, and only the region layout is
     * wired. Its grid lists regionBeenS, a tap on vw_ closes the popup, and picking a region
     * updates the filter.
     */
    @Override
    public void getChildView(PopupWindow mPopWindow, View contentView, int layoutResId) {
        if (layoutResId == R.layout.pop_new_hotcake_regin_right) {
            GridView gvTypeScreen = (GridView) contentView.findViewById(R.id.gv_type_screen);
            gvTypeScreen.setAdapter(new HotCakeRegionBeanGridAdapter(this, regionBeenS));
            contentView.findViewById(R.id.vw_).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            gvTypeScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    RegionBean regionBean = (RegionBean) parent.getItemAtPosition(position);
                    // A null item leaves the popup open and changes nothing.
                    if (regionBean == null) {
                        return;
                    } else {
                        CommonPopWindow.dismiss();
                    }
                    tvCity.setText("" + regionBean.shortname);
                    tvCity.setTextColor(getResources().getColor(R.color.color_FF3600));
                    // The chosen region id replaces the province filter and the list restarts at
                    // page 1, while the section and sort filters stay as they are.
                    province = regionBean.region_id;
                    page = 1;
                    goodsPresenter.getOldpartsGoodsData(OpenNewPartsSectionActivity.this, page, pageSize, activity_id, isnew,
                            isprice, keyword, province);
                }
            });
        }
    }

    /**
     * Builds one radio button per section entry and starts loading goods for the first entry. A
     * null or empty list returns at once, so no tabs are shown and no goods request is made.
     */
    public void addview(List<MyChannelTopTypeBean> list) {
        if (list == null || list.size() == 0) {
            return;
        } else {
            // The first entry becomes the active section, and its goods are requested with the
            // current filters before any tab is built.
            activity_id = list.get(0).id;
            goodsPresenter.getOldpartsGoodsData(this, page, pageSize, activity_id, isnew,
                    isprice, keyword, province);
        }
        if (radiogroup != null) {
            radiogroup.removeAllViews();
        }
        for (int i = 0; i < list.size(); i++) {
            final MyChannelTopTypeBean bean = list.get(i);
            // Each button is inflated without a parent, and its tag carries the section id that
            // the checked listener reads back as activity_id.
            final RadioButton itemViwe = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_opennewparts_section_radbton, null);
            itemViwe.setText("" + bean.name);
            // 点击传的数据
            itemViwe.setTag("" + bean.id);
            if (i == 0) {
                // The first button is checked before its listener is attached, so this does not
                // send a second request.
                itemViwe.setChecked(true);
            }
            radiogroup.addView(itemViwe, i);
            itemViwe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When a button becomes checked, the loop leaves a child checked only if its
                    // tag equals this button's tag, so tabs are matched by section id rather than
                    // by position. If the first child is checked, the loop first unchecks every
                    // child and clears the group's check.
                    if (isChecked) {
                        for (int w = 0; w < radiogroup.getChildCount(); w++) {

                            if (((RadioButton) (radiogroup.getChildAt(0))).isChecked()) {
                                if (w == 0) {
                                    for (int t = 0; t < radiogroup.getChildCount(); t++) {
                                        ((RadioButton) (radiogroup.getChildAt(t))).setChecked(false);
                                    }
                                    radiogroup.clearCheck();
                                }
                            }
                            if (!("" + (radiogroup.getChildAt(w)).getTag()).equals("" + (itemViwe).getTag())) {
                                ((RadioButton) (radiogroup.getChildAt(w))).setChecked(false);
                            } else {
                                ((RadioButton) (radiogroup.getChildAt(w))).setChecked(true);
                            }
                        }
                        // Changing section restarts at page 1 and reloads with the new id and the
                        // current sort and region filters.
                        page = 1;
                        activity_id = "" + itemViwe.getTag();
                        goodsPresenter.getOldpartsGoodsData(OpenNewPartsSectionActivity.this, page, pageSize, activity_id, isnew,
                                isprice, keyword, province);
                    }
                }
            });
            // The cast relies on the params the RadioGroup gave the button in addView, because the
            // button was inflated with no parent; each tab then gets a 10 dp right margin,
            // converted to pixels.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) (itemViwe.getLayoutParams());
            params.setMargins(0, 0, DisplayUtil.dip2px(this, 10), 0);
            itemViwe.setLayoutParams(params);
        }
    }

    /**
     * Handles the index response: it returns quietly on a null bean, a non-success code or missing
     * data, and otherwise builds the tabs, fills the region list and binds the banners.
     */
    @Override
    public void onOldPaetsSuccess(final OpenNewpartsIndexBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        addview(bean.data.top_type);
        // The leading entry has an empty region id and is added on every call, ahead of the server
        // regions.
        regionBeenS.add(new RegionBean("", "全部"));
        if (bean.data.region != null) {
            regionBeenS.addAll(bean.data.region);
        }
        // Banners need more than two entries, and only the first three are used. Each image URL is
        // the fixed host prefix plus ad_code, and a tap hands that entry to
        // DataJumpProcess.homeJumpType.
        if (bean.data.list1191 != null && bean.data.list1191.size() > 2) {
            GlideHelper.showImageView(mContext, "https://ossalbum.example/" + bean.data.list1191
                    .get(0).ad_code, ivLeft);
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataJumpProcess.homeJumpType(OpenNewPartsSectionActivity.this, bean.data.list1191.get(0));
                }
            });
            GlideHelper.showImageView(mContext, "https://ossalbum.example/" + bean.data.list1191
                    .get(1).ad_code, ivRightUp);
            ivRightUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataJumpProcess.homeJumpType(OpenNewPartsSectionActivity.this, bean.data.list1191.get(1));
                }
            });
            GlideHelper.showImageView(mContext, "https://ossalbum.example/" + bean.data.list1191
                    .get(2).ad_code, ivRightDown);
            ivRightDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataJumpProcess.homeJumpType(OpenNewPartsSectionActivity.this, bean.data.list1191.get(2));
                }
            });
        }
    }

    @Override
    public void onFail(String msg) {
        // Stops the refresh and load-more indicators and steps back a failed later page; no message is shown.
        recyclerComplete();
        // Example: a failed load-more for page 3 sets page back to 2, so the next load-more asks
        // for 3 again; page 1 is never lowered.
        if (page > 1) {
            page = page - 1;
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, and does nothing while the list view
     * field is null.
     */
    private void recyclerComplete() {
        if (iRecyclerView != null) {
            iRecyclerView.refreshComplete();
            iRecyclerView.loadMoreComplete();
        }
    }

    /**
     * Handles one page of goods; the indicators are stopped first so that every return path leaves
     * them idle.
     */
    @Override
    public void onOldPaetsGoodsSuccess(final OldPartsMarketUsedGoodsBean bean) {
        recyclerComplete();
        if (bean == null) {
            return;
        }
        // A non-success code shows the server message and undoes the page advance, as onFail does.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.msg + "");
            if (page > 1) {
                page = page - 1;
            }
            return;
        }
        if (bean.data == null) {
            return;
        }
        // Page 1 replaces the list: the adapter is cleared, and an empty result shows the nl_
        // empty view in place of the grid. Later pages append, and an empty later page only shows
        // a short toast while page keeps its advanced value.
        if (page == 1) {
            oldPartsRecyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                nl_.setVisibility(View.VISIBLE);
                iRecyclerView.setVisibility(View.GONE);
                return;
            } else {
                nl_.setVisibility(View.GONE);
                iRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            nl_.setVisibility(View.GONE);
            iRecyclerView.setVisibility(View.VISIBLE);
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }
        oldPartsRecyclerAdapter.addAllData(bean.data.list);
    }
}
