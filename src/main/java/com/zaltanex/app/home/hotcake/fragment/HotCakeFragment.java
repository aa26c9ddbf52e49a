/*
 * Shows a paged list of bursting goods that the user can filter by province and shipping region,
 * sort by distance, price or sales, limit to new items, and search by keyword. The filter values
 * live in string fields. Each filter change resets page to 1 and calls getList, which sends all of
 * them to the goods presenter. Results come back through onBurstingGoodsSuccess, which replaces
 * the list on page 1 and appends on later pages, while onFail rolls back a load-more page.
 * initView also loads the data the two pickers need: level 1 regions for the province side popup,
 * and an area tree for the shipping-region popup. List items call back into setGenerationSelecte
 * and setShoppCart, which go through SelecteShopCartPresenter.
 */
package com.zaltanex.app.home.hotcake.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.common.Bean.CommonRegionLevelBean;
import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.common.model.ICommonRegionLevelModel;
import com.zaltanex.app.common.presenter.CommonRegionLevelPresenter;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.dialog.ChooseAreaPopup;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.bean.AreaListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.hotcake.adapter.HotCakeRightRegionGridAdapter;
import com.zaltanex.app.home.hotcake.adapter.HotcakeCoverGridAdapter;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeCatidBurstingAdsBean;
import com.zaltanex.app.home.hotcake.model.IHotCakeBurstingGoodsModel;
import com.zaltanex.app.home.hotcake.model.IHotCakeCatidBurstingAdsModel;
import com.zaltanex.app.home.hotcake.presenter.HotCakeBurstingGoodsPresenter;
import com.zaltanex.app.home.hotcake.presenter.HotCakeCatidBurstingAdsPresenter;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.model.SpecialSubJectModel;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.home.presenter.SpecialSubjectPresenter;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HotCakeFragment extends Fragment implements IShopCategortyModel, ICommonRegionLevelModel,
        IHotCakeCatidBurstingAdsModel, IHotCakeBurstingGoodsModel, CommonPopWindow.ViewClickListener, NewProductScreenRecyclerAdapter.ISelecteGoods, ISelecteShoppCart {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.gv_title1)
    MyGridView gvTitle1;
    @BindView(R.id.gv_hotcake)
    GridView lvHotcake;
    /**
     * Only load-more is enabled on this layout (see initView), so its listener runs for paging,
     * not for pull-to-refresh.
     */
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    Unbinder unbinder;
    private HotcakeCoverGridAdapter coverGridAdapter1;
    private HotCakeCatidBurstingAdsPresenter burstingAdsPresenter;
    private CommonRegionLevelPresenter levelPresenter;
    private HotCakeBurstingGoodsPresenter burstingGoodsPresenter;
    private AppliyShopCategortyPresenter categortyPresenter;
    private LoadingDialog loadingDialog;
    /**
     * 1-based page index. Filter changes set it to 1, load-more increments it, and onFail
     * decrements it so that a failed load-more asks for the same page again.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The filter strings below go to getBurstingGoodsData unchanged. An empty value means the
     * filter is not set. Values used here: price_sort "asc" or "desc", distance_sort "index",
     * sale_sort "desc", and isnew "1" when the new tab is on or "0" after a price or sale click.
     */
    private String price_sort = "";
    private String distance_sort = "";
    private String lng = "";
    private String lat = "";
    private String sale_sort = "";
    private String province = "";
    private String bursting_type = "";
    private String isnew = "";

    /**
     * Backs the province grid in the side popup. It stays empty until onCommonRegionLevelSuccess
     * fills it, with a leading entry whose region id is empty, followed by the server regions.
     */
    private List<RegionBean> regionBeenS = new ArrayList<>();
    private NewProductScreenRecyclerAdapter cakeRecyclerAdapter;
    private ChooseAreaPopup chooseAreaPopup;
    /**
     * Filled asynchronously by getAddress and null until region_tree answers. The shipping-region
     * popup receives whatever value is here when it is opened.
     */
    private AreaListBean areaListBean;
    /**
     * Comes from the arguments, the shipping-region popup, or setDelivery_region_id, and is
     * emptied by close_img.
     */
    private String delivery_region_id;//发货地区域id
    private String cat_id;//分类id
    /**
     * Receives the id and name of a region picked in the shipping-region popup. It is not called
     * when the region is set through setDelivery_region_id or cleared with close_img.
     */
    public interface OnCheck {
        public void getId(String id,String name);
    }
    OnCheck onCheck;
    private SelecteShopCartPresenter selecteShopCartPresenter;
    private AddCarCommentPopup addCarCommentPopup;
    @BindView(R.id.cl)
    CoordinatorLayout cl_;
    @BindView(R.id.nl_)
    NestedScrollView nl_;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.fahuo_di)
    TextView fahuo_di;
    @BindView(R.id.close_img)
    ImageView close_img;
    private String name;
    /**
     * Set only through setSearchKeyWord and sent with every request.
     */
    private String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_cake, container, false);
        // initView needs the bound fields, so binding must come first.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * Puts the three values in the fragment arguments, which onCreate reads back. onCreate calls
     * getArguments() without a null check, so instances must be created through this method.
     */
    public static HotCakeFragment getInstance( String type,String id,String name) {
        HotCakeFragment sf = new HotCakeFragment();
        Bundle b = new Bundle();
        b.putString("bursting_type", type);
        b.putString("delivery_region_id", id);
        b.putString("name", name);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bursting_type = getArguments().getString("bursting_type");
        delivery_region_id = getArguments().getString("delivery_region_id");
        name = getArguments().getString("name");
        // The views are only bound in onCreateView, which runs after onCreate
        if(!TextUtils.isEmpty(name) && fahuo_di != null){
            fahuo_di.setText(name+"");
        }
    }
    /**
     * Stores a region chosen outside this fragment and restyles the label as selected. It does not
     * reload the list or call onCheck; the next getList sends the new id. It needs the views
     * bound, so it must run after onCreateView.
     */
    public void setDelivery_region_id(String region_id,String name){
        this.delivery_region_id = region_id;
        this.name = name;
        fahuo_di.setText(name);
        fahuo_di.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008DCE));
        close_img.setVisibility(View.VISIBLE);
    }

    private void initView(View view) {
        // The empty-state view nl_ starts hidden and is shown only once page 1 returns no items.
        tvEmptyHint.setText("亲，当前暂无爆款！");
        tvEmptyEvent.setVisibility(View.GONE);
        nl_.setVisibility(View.GONE);
        llEmpty.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        if (!TextUtils.isEmpty(name)) {
            fahuo_di.setText(name + "");
        }
        // Appending "" turns the stored value into a String, and a missing key becomes "".
        lng = SPUtils.get(getActivity(), "lng", "") + "";
        lat = SPUtils.get(getActivity(), "lat", "") + "";
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        cakeRecyclerAdapter = new NewProductScreenRecyclerAdapter(getActivity(), false);
        cakeRecyclerAdapter.setShow_you(true);
        cakeRecyclerAdapter.setshowPuPiao(true);
        xrvContent.setAdapter(cakeRecyclerAdapter);
        cakeRecyclerAdapter.setIsActivity(true);
        cakeRecyclerAdapter.setSelecteGood(this);

        // Pull-to-refresh is disabled, so in practice only onLoadMore fires. onRefresh would reset
        // page to 1 if refreshing were enabled.
        LoadingView foot = new LoadingView(getActivity());
        refresh.setBottomView(foot);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(false);

        getAddress();

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                showLoadingDialog();
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                showLoadingDialog();
                page++;
                getList();
            }
        });

        coverGridAdapter1 = new HotcakeCoverGridAdapter(getActivity());
        gvTitle1.setAdapter(coverGridAdapter1);

        burstingGoodsPresenter = new HotCakeBurstingGoodsPresenter(getActivity(), this);
        // View tags hold the tab state that onViewClicked casts back: a Boolean on/off for the
        // city, distance, new and sale tabs, and an Integer for price (0 unsorted, 1 ascending, 2
        // descending). They must be set before the first click, or the casts fail.
        tvCity.setTag(false);
        tvDistance.setTag(false);
        tvNew.setTag(false);
        tvPrice.setTag(0);
        tvSale.setTag(false);

        // Calling stopScroll as soon as the list starts settling cancels fling momentum, so the
        // list stops when the finger lifts.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // The cast assumes the layout gives appbar an AppBarLayout.Behavior. A callback that
        // always returns true lets the app bar be dragged even when the content could not scroll.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return  true;
            }
        });
        burstingAdsPresenter = new HotCakeCatidBurstingAdsPresenter(this);

        GlideHelper.showImageView(getContext(),
                "https://assets.example/mobile/resources/assets/img/baokuan_jh.png",
                ivTitle);

        levelPresenter = new CommonRegionLevelPresenter(this);
        // Requests level "1" regions. The answer arrives in onCommonRegionLevelSuccess and feeds
        // the province popup.
        levelPresenter.getCommonRegionLevelInfo("1");

        loadingDialog = new LoadingDialog(getActivity());
        // First load of page 1 with no filters except the arguments and the stored city.
        showLoadingDialog();
        getList();
        ivTitle.setVisibility(View.GONE);
        gvTitle1.setVisibility(View.GONE);
        // The adapter callbacks setGenerationSelecte and setShoppCart rely on this presenter
        // existing.
        if(selecteShopCartPresenter == null){
            selecteShopCartPresenter = new SelecteShopCartPresenter(getContext(), this);
        }
    }

    /**
     * Sends the current page and every filter field. city_id is read from SPUtils on each call, so
     * a changed stored city takes effect on the next request. The answer comes back in
     * onBurstingGoodsSuccess or onFail.
     */
    private void getList() {
        burstingGoodsPresenter.getBurstingGoodsData(page,
                pageSize,
                SPUtils.get(getActivity(), "city_id", "") + "",
                price_sort,
                distance_sort,
                lng,
                lat,
                sale_sort,
                province,
                isnew,
                keyword,
                bursting_type,
                delivery_region_id);
    }

    /**
     * Creates the dialog lazily. onBurstingGoodsSuccess and onFail dismiss it.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        // Uses getContext(), so it is only called while the fragment is attached.
        loadingDialog.setTvLoadDialog(getContext().getString(R.string.loading));
        loadingDialog.showDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife sets the bound fields back to null, which is why the response callbacks
        // check refresh and nl_ for null.
        unbinder.unbind();
    }

    /**
     * Every branch that changes a filter sets page to 1 before getList, so the response replaces
     * the list instead of appending to it.
     */
    @OnClick({R.id.tv_city, R.id.fahuo_di, R.id.tv_new, R.id.tv_price, R.id.tv_distance, R.id.tv_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // The popup reports its inflated view to getChildView through this fragment, which
                // fills in the province grid there.
                CommonPopWindow
                        .newBuilder()
                        .setView(R.layout.pop_new_hotcake_regin_right)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(getActivity())
                        .showAsRight(cl_);
                break;
            case R.id.fahuo_di:
                // A new popup is built on each click and takes the current areaListBean, which may
                // still be null if region_tree has not answered.
                chooseAreaPopup = new ChooseAreaPopup(getContext());
                chooseAreaPopup.setAreaListBean(areaListBean);
                chooseAreaPopup.setCat_id(bursting_type,"","1","");
                chooseAreaPopup.setOnComfimClick(new ChooseAreaPopup.OnComfimClick() {
                    @Override
                    public void onClick(String areaId,String areaName) {
                        // On confirm the region is stored, the label is restyled, onCheck is
                        // notified, and page 1 is reloaded without the loading dialog.
                        delivery_region_id = areaId;
                        fahuo_di.setText(areaName);
                        fahuo_di.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008DCE));
                        close_img.setVisibility(View.VISIBLE);
                        if (onCheck != null){
                            onCheck.getId(delivery_region_id,areaName);
                        }
                        page = 1;
                        getList();
                    }
                });
                XPopup.get(getActivity()).asCustom(chooseAreaPopup).show();
                break;
            case R.id.tv_distance:

                // Distance is one-way: a second click returns without reloading. Only the new,
                // price or sale tabs set its tag back to false.
                if ((boolean) tvDistance.getTag()) {
                    return;
                }
                price_sort = "";
                distance_sort = "index";
                sale_sort = "";
                isnew = "";
                tvPrice.setTextColor(getResources().getColor(R.color.color_3));
                tvPrice.setTag(0);
                ivPrice.setImageResource(R.mipmap.icon_order_norma_sortl);
                tvDistance.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvDistance.setTag(true);
                tvNew.setTextColor(getResources().getColor(R.color.color_3));
                tvNew.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_3));
                tvSale.setTag(false);
                tvNew.setTag(false);
                sale_sort = "";
                showLoadingDialog();
                page = 1;
                getList();
                break;
            case R.id.tv_new:
                // New resets the price, distance and sale tabs, then toggles itself: on gives
                // isnew "1", off gives "".
                tvPrice.setTextColor(getResources().getColor(R.color.color_3));
                tvPrice.setTag(0);
                ivPrice.setImageResource(R.mipmap.icon_order_norma_sortl);
                tvDistance.setTextColor(getResources().getColor(R.color.color_3));
                tvDistance.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_3));
                tvSale.setTag(false);
                price_sort = "";
                distance_sort = "";
                if ((boolean) tvNew.getTag()) {
                    tvNew.setTextColor(getResources().getColor(R.color.color_3));
                    tvNew.setTag(false);
                    isnew = "";
                } else {
                    tvNew.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tvNew.setTag(true);
                    isnew = "1";
                }
                sale_sort = "";
                showLoadingDialog();
                page = 1;
                getList();
                break;
            case R.id.tv_price:
                // Price cycles through the tag: 0 goes to 1 (asc), 1 to 2 (desc), 2 back to 1
                // (asc). For example, three clicks from the reset state give asc, desc, asc. Only
                // the other tabs set it back to 0.
                if ((int) tvPrice.getTag() == 0) {
                    tvPrice.setTag(1);
                    ivPrice.setImageResource(R.mipmap.icon_order_top);
                    price_sort = "asc";
                } else if ((int) tvPrice.getTag() == 1) {
                    tvPrice.setTag(2);
                    ivPrice.setImageResource(R.mipmap.icon_order_down);
                    price_sort = "desc";
                } else if ((int) tvPrice.getTag() == 2) {
                    tvPrice.setTag(1);
                    ivPrice.setImageResource(R.mipmap.icon_order_top);
                    price_sort = "asc";
                }
                sale_sort = "";
                // After a price or sale click isnew becomes "0" rather than the initial "".
                isnew = "0";
                tvPrice.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvDistance.setTextColor(getResources().getColor(R.color.color_3));
                tvDistance.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_3));
                tvNew.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_3));
                tvSale.setTag(false);
                tvNew.setTag(false);
                showLoadingDialog();
                page = 1;
                getList();
                break;
            case R.id.tv_sale:
                tvPrice.setTextColor(getResources().getColor(R.color.color_3));
                tvPrice.setTag(0);
                ivPrice.setImageResource(R.mipmap.icon_order_norma_sortl);
                tvDistance.setTextColor(getResources().getColor(R.color.color_3));
                tvDistance.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_3));
                tvNew.setTag(false);
                // Sale toggles between "desc" and unsorted, and clears the price, distance and new
                // filters.
                if ((boolean) tvSale.getTag()) {
                    tvSale.setTextColor(getResources().getColor(R.color.color_3));
                    tvSale.setTag(false);
                    sale_sort = "";
                } else {
                    tvSale.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tvSale.setTag(true);
                    sale_sort = "desc";
                }
                price_sort = "";
                distance_sort = "";
                isnew = "0";
                showLoadingDialog();
                page = 1;
                getList();
                break;
        }
    }

    @OnClick(R.id.close_img)
    void close_img() {
        delivery_region_id = "";
        close_img.setVisibility(View.GONE);
        fahuo_di.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6));
        fahuo_di.setText("发货地");
        page = 1;
        getList();
    }

    /**
     * Fetches the area tree for bursting_type for the shipping-region popup. Only the AreaListBean
     * callback keeps its result; the other two overloads do nothing.
     */
    private void getAddress() {
        SpecialSubjectPresenter presenter = new SpecialSubjectPresenter(new SpecialSubJectModel() {
            @Override
            public void onSuccess(HomeBaoKuanListBean bean) {

            }

            @Override
            public void onSuccess(ProductScreenBean bean) {

            }

            @Override
            public void onSuccess(AreaListBean bean) {
                areaListBean = bean;
            }
        });
        presenter.region_tree(getContext(), bursting_type, "", "1", "");
    }

    @Override
    public void onBurstingAdsSuccess(HotCakeCatidBurstingAdsBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (coverGridAdapter1 != null) {
                coverGridAdapter1.removeAll();
                coverGridAdapter1.addAllData(bean.data);
            }
        }
    }

    @Override
    public void onCommonRegionLevelSuccess(CommonRegionLevelBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            regionBeenS.clear();
            regionBeenS.add(new RegionBean("", "全国(省)", "全国(省)"));
            regionBeenS.addAll(bean.data);
        }
    }

    @Override
    public void onBurstingGoodsSuccess(HotCakeBurstingGoodsBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        recyclerComplete();
        if (bean == null) {
            return;
        }

        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        if (bean.data == null) {
            return;
        }
        // nl_ is null once onDestroyView has unbound the views. A late response then stops here
        // without touching the UI.
        if (nl_ == null) {
            return;
        }
        // On page 1 the adapter is cleared, and an empty result shows nl_ in place of the list. On
        // later pages an empty result only shows a toast, and page keeps its incremented value.
        if (page == 1) {
            cakeRecyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                nl_.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                refresh.setVisibility(View.GONE);
            } else {
                nl_.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
            }
        } else {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.shortShow(getActivity(), "暂无更多数据");
            }
            nl_.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.VISIBLE);
        }

        if (bean.data.list == null) {
            return;
        }
        // Each item gets is_bursting "1" before it reaches the adapter.
        for (int i = 0; i < bean.data.list.size(); i++) {
            bean.data.list.get(i).is_bursting = "1";
        }
        cakeRecyclerAdapter.addAllData(bean.data.list);
    }

    /**
     * Ends both the load-more and refresh animations, whichever one is running. The null check
     * covers calls after the views are unbound.
     */
    private void recyclerComplete() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

    }

    @Override
    public void getShopCategortySuccess(ShopCategortyBean bean) {

    }

    @Override
    public void getShopCategortySuccess(AppliyOpenShopBean bean) {

    }

    @Override
    public void getShopCategortySuccess(CommSuccessBean bean) {

    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_new_hotcake_regin_right) {
            GridView gvTypeScreen = view.findViewById(R.id.gv_type_screen);
            gvTypeScreen.setAdapter(new HotCakeRightRegionGridAdapter(getActivity(), regionBeenS));
            view.findViewById(R.id.vw_).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });

            gvTypeScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking an entry sets province to its region_id and reloads page 1. Picking
                    // the leading entry sets province to its empty region id, which is the value
                    // province starts with.
                    RegionBean regionBean = (RegionBean) parent.getItemAtPosition(position);
                    if (regionBean==null){
                        return;
                    }
                    CommonPopWindow.dismiss();
                    tvCity.setText(regionBean.region_name+"");
                    tvCity.setTextColor(getResources().getColor(R.color.color_008DCE));
                    province = regionBean.region_id;
                    showLoadingDialog();
                    page = 1;
                    getList();
                }
            });
        }
    }

    /**
     * Stores the keyword and requests page 1 with the current filters. No loading dialog
     * is shown.
     */
    public void setSearchKeyWord(String keyword){
        this.keyword = keyword;
        page = 1;
        getList();
    }

    @Override
    public void setGenerationSelecte(ProductItemBean item) {
        selecteShopCartPresenter.addSelecteProduct(item.goods_id,item.warehouse_id , GlobalConstantUrl.rd3_key);
    }

    @Override
    public void setShoppCart(ProductItemBean item) {
        addCarCommentPopup = new AddCarCommentPopup(getContext());
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int buy_num, boolean isOnlineBuy) {
                addCarCommentPopup.dismiss();
                selecteShopCartPresenter.addShapCartProduct(item.goods_id, item.warehouse_id, "", buy_num, 0, GlobalConstantUrl.rd3_key);
            }
        });
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.goods_thumb = item.goods_thumb;
        goodsBean.goods_name = item.goods_name;
        goodsBean.goods_spec = item.goods_spec;
        goodsBean.brand_name = item.brand_name;
        goodsBean.goods_unit = item.goods_unit;
        goodsBean.goods_price = item.shop_price;
        goodsBean.kc_notice = item.kc_notice;
        goodsBean.delivery_str = item.delivery_str;
        goodsBean.warehouse_name = item.warehouse_name;
        goodsBean.kc_notice_more = item.kc_notice_more;
        goodsBean.online_min_buy_num = item.online_min_buy_num;
        goodsBean.is_bursting_min_buy_num = item.is_bursting_min_buy_num;
        goodsBean.warehouse_goods_wholesale = item.warehouse_goods_wholesale;
        goodsBean.agents_price = item.agents_price;
        goodsBean.is_outStock = item.is_outStock;
        // The stock count is parsed as a double and truncated, so "12.0" gives 12 and "3.9" gives
        // 3. A null or non-numeric value throws before the popup opens.
        goodsBean.goods_number = (int) Double.parseDouble(item.goods_number);
        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true);

        XPopup.get(getContext()).asCustom(addCarCommentPopup).show();
    }

    @Override
    public void onSuccessSelecte(CommSuccessBean bean) {
        ToastUtil.shortEveryShow(getContext(),getString(R.string.daixuan_success));
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean bean) {
        ToastUtil.shortShow(getContext(), bean.msg+"");
        EventBusUtils.postSticky(new ShopCartEvent());
    }

    @Override
    public void onFail(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        recyclerComplete();
        if (page > 1) {
            page--;
        }
    }
    /**
     * Registers the receiver for shipping-region picks. It may stay null, and the popup confirm
     * handler checks for that.
     */
    public void setOnCheckListen(OnCheck onCheck){
        this.onCheck = onCheck;
    }
}
