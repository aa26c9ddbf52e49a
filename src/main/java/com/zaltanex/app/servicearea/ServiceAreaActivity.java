/*
 * Runs the service-store screen: a banner pager of ad groups at the top, an icon grid, a filter
 * bar shown twice (in the content and as a floating copy), and a paged store list below.
 * initEventAndData fires the presenter requests, and each result comes back through one of the
 * model callbacks this activity implements, which builds pagers, grids, pickers or list rows from
 * it. The filter fields (sheng_id, mode, cat_id, order, domain_id, lat, lng) and page together
 * form the list query. A filter change resets page to 1 and asks again; load-more advances page,
 * and onServiceAreaHomeListSuccess replaces or appends rows depending on whether page is 1. A
 * scroll listener shows the floating copies once the scroll offset passes topHeight and
 * screenHeight, which are measured after the banner is built.
 */
package com.zaltanex.app.servicearea;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.classify.adapter.ClassifyEightViewPagerAdpter;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.scrollView.ObservableScrollView;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeBarlistBean;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.model.IHomeBarListModel;
import com.zaltanex.app.home.presenter.HomeArticlePresenter;
import com.zaltanex.app.home.presenter.HomeBarlistPresenter;
import com.zaltanex.app.home.presenter.MainPresenterImpl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.servicearea.adapter.ConstructionMachineryAdapter;
import com.zaltanex.app.servicearea.adapter.ServiceAreaTenGridViewAdapter;
import com.zaltanex.app.servicearea.adapter.ServiceAreaTitleViewPagerAdpter;
import com.zaltanex.app.servicearea.adapter.ServiceAreaTitleVpGrAdapter;
import com.zaltanex.app.servicearea.adapter.newhome.ServiceAreaNewTenGridViewAdapter;
import com.zaltanex.app.servicearea.adapter.newhome.ServiceHomeIconGridAdapter;
import com.zaltanex.app.servicearea.bean.CatItemBean;
import com.zaltanex.app.servicearea.bean.CivilMachineryBean;
import com.zaltanex.app.servicearea.bean.ConstructionMachineryBean;
import com.zaltanex.app.servicearea.bean.DomainListBean;
import com.zaltanex.app.servicearea.bean.MajorListBean;
import com.zaltanex.app.servicearea.bean.PropertyListBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaAdBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaAdItemBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaAddPagelikeBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaInvestmentCatsBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferObjectBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionItemBean;
import com.zaltanex.app.servicearea.dataprocess.ServiceAreaJumpProcess;
import com.zaltanex.app.servicearea.model.IServiceAreaAdModel;
import com.zaltanex.app.servicearea.model.IServiceAreaAddPagelikeModel;
import com.zaltanex.app.servicearea.model.IServiceAreaInvestmentCatsModel;
import com.zaltanex.app.servicearea.model.IServiceAreaReferModel;
import com.zaltanex.app.servicearea.model.IServiceAreaRegionModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaAdPresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaAddPagelikePresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaInvestmentCatsPresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaReferPresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaRegionPresenter;
import com.zaltanex.app.updateversion.UpdateUtil;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Each implemented model interface is a callback target: the presenters built with this deliver
 * their results here. The adapter calls setLike through setZanLikeInterface, the floating filter
 * bar sends clicks to onClick(View), and MPermissionHelper reports permission results through the
 * two permission methods.
 */
public class ServiceAreaActivity extends BasePresenterTitleActivity<MainPresenterImpl> implements IServiceAreaAdModel, IHomeBarListModel, IServiceAreaReferModel, ConstructionMachineryAdapter.setZanLikeInterface, IServiceAreaRegionModel, View.OnClickListener, IServiceAreaAddPagelikeModel, IServiceAreaInvestmentCatsModel, MPermissionHelper.PermissionCallBack {


    /**
     * Banner pager holding one page per non-empty ad group; BannerHandler drives it from the first
     * message sent in initEventAndData until onDestroy removes that message.
     */
    @BindView(R.id.vp_icon)
    ViewPager vpIcon;
    @BindView(R.id.dotHorizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.fl_vp_icon)
    FrameLayout flVpIcon;
    @BindView(R.id.lv_content)
    ListView lvContent;
    /**
     * Outer scroll view. Its scroll offset alone decides when the floating icon grid and the
     * floating filter bar appear.
     */
    @BindView(R.id.sl_)
    ObservableScrollView sl_;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.grid_icon)
    GridView gridIcon;
    @BindView(R.id.vp_ten)
    ViewPager vpTen;
    @BindView(R.id.dotTenHorizontal)
    LinearLayout dotTenHorizontal;
    @BindView(R.id.ll_ten)
    LinearLayout llTen;
    /**
     * Checking this button sets mode to "one" and checking rbZmjxs sets it to "two"; each change
     * reloads page 1.
     */
    @BindView(R.id.rb_qyxx)
    RadioButton rbQyxx;
    @BindView(R.id.rb_zmjxs)
    RadioButton rbZmjxs;
    @BindView(R.id.rg_)
    RadioGroup rg_;
    /**
     * In-content filter bar labels, found inside home_screen. Every picker selection writes the
     * same text into the matching underscore-suffixed label so both bars always agree.
     */
    TextView tv_sheng;
    TextView tv_shi;
    TextView tv_mokuai;
    TextView tv_zhuanye;
    TextView tv_chuangpinfenlei;
    TextView tv_zuinew;
    View home_screen;
    LinearLayout ll_store_screen_;
    /**
     * Floating copy of the filter bar, found inside home_screen_. Its labels send clicks to
     * onClick(View).
     */
    TextView tv_sheng_;
    TextView tv_shi_;
    TextView tv_mokuai_;
    TextView tv_zhuanye_;
    TextView tv_chuangpinfenlei_;
    TextView tv_zuinew_;
    View home_screen_;
    /**
     * Only load-more is enabled on this layout, so its onRefresh is not reached by a pull-down
     * gesture.
     */
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_service)
    TextView tvService;

    /**
     * Scroll offset at which the floating filter bar appears: topHeight plus the heights of vpTen,
     * its dots and the in-content filter bar. These heights are read with getHeight, so any view
     * not yet laid out adds zero.
     */
    private int screenHeight;
    /**
     * Scroll offset at which the floating icon grid appears: the measured banner frame height plus
     * 10dp, set in initTitleViewPager114146.
     */
    private int topHeight;


    /**
     * Shared scratch list. The banner builder and both icon-pager builders each replace it with a
     * fresh list before filling their own pager.
     */
    private List<View> viewPagerList;

    private BannerHandler topVpHandler;


    /**
     * Icons per page in the ten-icon pager; the page count is the item count divided by this,
     * rounded up.
     */
    private int mPageSize = 10;


    /**
     * 1-based page of the store list. Filter changes set it to 1, load-more raises it, and failed
     * or rejected loads step it back, never below 1.
     */
    private int page = 1;
    private ConstructionMachineryAdapter machineryAdapter;
    private ServiceAreaAdPresenter areaAdPresenter;
    private HomeBarlistPresenter homeBarlistPresenter;
    private HomeArticlePresenter articlePresenter;
    private int totalPage;
    /**
     * Like-count view passed by the latest setLike call; onServiceAreaLikeSuccess writes the new
     * count and state into this view.
     */
    private TextView tvZan;
    private ServiceAreaAddPagelikePresenter addPagelikePresenter;


    /**
     * Like icons (plain and selected) and down arrows for the picker labels. drawableDown is used
     * for the unselected placeholder state and drawableDown_s for an active filter.
     */
    private Drawable drawable, drawable_s, drawableDown, drawableDown_s;
    private ServiceAreaReferPresenter referPresenter;


    private String lat = "";//纬度
    private String lng = "";//经度
    /**
     * Current filter values sent with each list request. An empty string is what the placeholder
     * picker rows store, so choosing a placeholder sends an empty id.
     */
    private String domain_id;
    private String property_id;
    private String major_id;
    private String sheng_id = "";
    private String city_id;
    /**
     * Sort key: "" for the default order, "add_time" while the newest-first toggle is on.
     */
    private String order = "";

    /**
     * List mode sent to the server and passed to the adapter's setType; "one" or "two", matching
     * the two radio buttons.
     */
    private String mode = "one";


    /**
     * Province picker with two parallel lists: shengStrings.get(i) is the label shown for
     * shengListBeens.get(i), so a picked index reads both.
     */
    private OptionsPickerView shengPickerView;
    private List<ServiceAreaRegionBean.DataBean> shengListBeens;
    private List<String> shengStrings;

    /**
     * City picker. After initRegionData its label list holds one placeholder row and
     * locationListBeens is empty; a picked index minus one maps into locationListBeens.
     */
    private OptionsPickerView locationPickerView;
    private List<ServiceAreaRegionItemBean> locationListBeens;
    private List<String> locationStrings;


    /**
     * Module picker; built once, from the first list response that carries a domain list.
     */
    private OptionsPickerView domainPickerView;//模块
    private List<DomainListBean> domainListBeens;
    private List<String> domainStrings;


    /**
     * Major picker; rebuilt from every list response that carries a major list.
     */
    private OptionsPickerView majorPickerView;//专业
    private List<MajorListBean> majorListBeens;
    private List<String> majorStrings;

    private OptionsPickerView propertyPickerView;
    private List<PropertyListBean> propertyListBeens;
    private List<String> propertyStrings;


    private ServiceAreaRegionPresenter levelPresenter;
    /**
     * Floating copy of the icon grid. It stays GONE until the scroll offset reaches topHeight.
     */
    private View gv_title_view;
    private MyGridView grid_icon;
    /**
     * One adapter per grid: iconGridAdapter backs gridIcon and iconGridAdapter1 backs the floating
     * grid_icon, both built from the same data.
     */
    private ServiceHomeIconGridAdapter iconGridAdapter, iconGridAdapter1;


    /**
     * Product category picker with parallel bean and label lists; index 0 is a placeholder that
     * clears cat_id.
     */
    private OptionsPickerView productCategoryPickerView;
    private List<CatItemBean> productCategoryListBeens;
    private List<String> productCategoryStrings;
    private ServiceAreaInvestmentCatsPresenter catsPresenter;

    private String cat_id = "";

    private String title;

    private MPermissionHelper permissionHelper;

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Wires every view and starts all first requests: ad banner, first list page, two bar lists,
     * region list and product categories. Results arrive later through the model callbacks, so
     * nothing here reads their data. areaAdPresenter must exist before the refresh listener can
     * fire and before the first list request.
     */
    @Override
    protected void initEventAndData() {
        // A missing title extra becomes an empty string.
        title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "";
        }
        setTitle("全国服务店");
        setVisibilityReturnHome(View.VISIBLE);


        // A missing or empty mode extra falls back to "one". For "two", rbZmjxs is checked here,
        // before the RadioGroup listener is attached further down, so this does not trigger a
        // second list request.
        mode = getIntent().getStringExtra("mode");

        if (mode == null || "".equals(mode)) {
            mode = "one";
        }

        if ("two".equals(mode)) {
            rbZmjxs.setChecked(true);
        }

        // The floating grid lives inside gv_title_view and is looked up from it; the container
        // starts hidden.
        gv_title_view = findViewById(R.id.gv_title_view);
        grid_icon = (MyGridView) gv_title_view.findViewById(R.id.grid_icon);
        gv_title_view.setVisibility(View.GONE);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                IntentManager.jumpToServiceAreaSearch(ServiceAreaActivity.this, intent);
            }
        });

        //初始化小图标
        gridIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Items of this grid come from ServiceHomeIconGridAdapter built in onSuccess and
                // are cast to HomeBarlistItemBean before the jump.
                HomeBarlistItemBean homeBarlistItemBean = (HomeBarlistItemBean) adapterView.getItemAtPosition(i);
                ServiceAreaJumpProcess.mainJumpType(ServiceAreaActivity.this, homeBarlistItemBean);
            }
        });


        grid_icon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

        areaAdPresenter = new ServiceAreaAdPresenter(this);
        // Requests the ad groups for Constants.city_id; the result builds the banner in
        // onServiceAreaAdSuccess.
        areaAdPresenter.getServiceAreaAdInfo(Constants.city_id);


        // Both filter bars are inflated from the same layout, so their inner views share ids. Each
        // lookup is therefore scoped to its own container, home_screen or home_screen_.
        home_screen = findViewById(R.id.home_screen);
        tv_sheng = (TextView) home_screen.findViewById(R.id.tv_sheng);
        tv_shi = (TextView) home_screen.findViewById(R.id.tv_shi);
        tv_mokuai = (TextView) home_screen.findViewById(R.id.tv_mokuai);
        tv_zhuanye = (TextView) home_screen.findViewById(R.id.tv_zhuanye);
        tv_chuangpinfenlei = (TextView) home_screen.findViewById(R.id.tv_chuangpinfenlei);
        tv_zuinew = (TextView) home_screen.findViewById(R.id.tv_zuinew);
        home_screen_ = findViewById(R.id.home_screen_);
        ll_store_screen_ = (LinearLayout) home_screen_.findViewById(R.id.ll_store_screen);


        tv_sheng_ = (TextView) home_screen_.findViewById(R.id.tv_sheng);
        tv_shi_ = (TextView) home_screen_.findViewById(R.id.tv_shi);
        tv_mokuai_ = (TextView) home_screen_.findViewById(R.id.tv_mokuai);
        tv_zhuanye_ = (TextView) home_screen_.findViewById(R.id.tv_zhuanye);
        tv_chuangpinfenlei_ = (TextView) home_screen_.findViewById(R.id.tv_chuangpinfenlei);
        tv_zuinew_ = (TextView) home_screen_.findViewById(R.id.tv_zuinew);

        // Only the floating labels are wired here; their clicks go to onClick(View).
        tv_sheng_.setOnClickListener(this);
        tv_shi_.setOnClickListener(this);
        tv_mokuai_.setOnClickListener(this);
        tv_zhuanye_.setOnClickListener(this);
        tv_chuangpinfenlei_.setOnClickListener(this);
        tv_zuinew_.setOnClickListener(this);

        // The sort toggle state is kept as a Boolean tag on both copies. Both click handlers cast
        // the tag to boolean, so it must be set here before any click can arrive.
        tv_zuinew.setTag(false);
        tv_zuinew_.setTag(false);
        //初始化小图标  end


        home_screen_.setVisibility(View.GONE);
        ll_store_screen_.setBackgroundColor(getResources().getColor(R.color.color_E));


        //列表设置emptyview
        tvEmptyEvent.setVisibility(View.INVISIBLE);
        tvEmptyHint.setText("暂无数据");

        llEmpty.setBackgroundColor(getResources().getColor(R.color.color_F3F3F3));


        // Like taps in a row call back into setLike through this listener.
        machineryAdapter = new ConstructionMachineryAdapter(this);
        lvContent.setAdapter(machineryAdapter);
        machineryAdapter.setZanLikeInterface(ServiceAreaActivity.this);

        // Pull-down refresh is off and load-more is on; a LoadingView is the footer shown while a
        // page loads.
        refresh.setEnableRefresh(false);
        refresh.setMaxHeadHeight(20);
        refresh.setEnableLoadmore(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts from page 1, so the list callback replaces the rows instead
                // of appending them.
                page = 1;

                areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, sheng_id, mode, cat_id, order, lng, lat, domain_id);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request. A failed load steps it back, so the next
                // load-more asks for the same page again.
                ++page;
                areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, sheng_id, mode, cat_id, order, lng, lat, domain_id);

            }
        });


        // Concatenating with "" stores the saved value as a String whatever type SPUtils returns.
        // These coordinates must be loaded before the first list request below.
        lat = "" + SPUtils.get(ServiceAreaActivity.this, "lat", "");
        lng = "" + SPUtils.get(ServiceAreaActivity.this, "lng", "");

        // Starting filter values: no module, property "0", major "-1", and the city saved in
        // preferences.
        domain_id = "";
        property_id = "0";
        major_id = "-1";
        city_id = "" + SPUtils.get(ServiceAreaActivity.this, "city_id", "");

        if (lat == null) {
            lat = "";
        }
        if (lng == null) {
            lng = "";
        }
        // First page request. The response goes to onServiceAreaHomeListSuccess, which sees page 1
        // and replaces the adapter contents.
        areaAdPresenter.getServiceAreaHomeListInfo(this, page, sheng_id, mode, cat_id, order, lng, lat, domain_id);

        addPagelikePresenter = new ServiceAreaAddPagelikePresenter(this);


        // setCompoundDrawables draws a drawable with the bounds it already has, so each icon gets
        // bounds of its minimum size here, once, before any label uses it.
        drawable = getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = getResources().getDrawable(R.drawable.icon_stratey_zan_s);


        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());


        drawableDown = getResources().getDrawable(R.drawable.icon_service_area_down_s);
        drawableDown_s = getResources().getDrawable(R.drawable.icon_service_area_down);

        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        drawableDown_s.setBounds(0, 0, drawableDown_s.getMinimumWidth(), drawableDown_s.getMinimumHeight());


        // Two bar-list requests with ids "2" and "5"; each response comes back with its id, and
        // onSuccess acts only on "5".
        homeBarlistPresenter = new HomeBarlistPresenter(this);


        homeBarlistPresenter.getHomeBarlistData("2");

        homeBarlistPresenter.getHomeBarlistData("5");

        // 滚动超过头部时显示悬浮的图标栏和筛选栏
        sl_.setScrollListener(new ObservableScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int oritention, int l) {
                switch (oritention) {
                    case ObservableScrollView.UP:

                        if (l >= topHeight) {
                            gv_title_view.setVisibility(View.VISIBLE);
                        } else {
                            gv_title_view.setVisibility(View.GONE);
                        }

                        if (l >= screenHeight) {
                            home_screen_.setVisibility(View.VISIBLE);
                        } else {
                            home_screen_.setVisibility(View.GONE);
                        }

                        break;
                    case ObservableScrollView.DOWN:
                        if (l < topHeight) {
                            gv_title_view.setVisibility(View.GONE);
                        }
                        if (l < screenHeight) {
                            home_screen_.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });


        setCivilMachineryData();
        // referPresenter is used later by the cooperation button. The region request fills the
        // province and city pickers in onRegionSuccess.
        referPresenter = new ServiceAreaReferPresenter(this);
        levelPresenter = new ServiceAreaRegionPresenter(this);
        levelPresenter.getServiceAreaReferInfo();

        // Starts the banner's automatic paging; onDestroy removes message 0 to stop it.
        topVpHandler = new BannerHandler(vpIcon);
        if (topVpHandler != null) {
            topVpHandler.sendEmptyMessage(0);
        }


        tvSearch.setHint("企业及产品名称等关键词搜索更多");

        llTen.setVisibility(View.GONE);


        // Category result arrives in onInvestmentCatsSuccess, which builds the product category
        // picker.
        catsPresenter = new ServiceAreaInvestmentCatsPresenter(this);
        catsPresenter.getServiceAreaProductCategoryInfo();


        // Switching mode resets page to 1 and requests again with the new mode; the adapter learns
        // the mode through setType when the response arrives.
        rg_.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_qyxx:
                        page = 1;
                        mode = "one";
                        areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, sheng_id, mode, cat_id, order, lng, lat, domain_id);
                        break;
                    case R.id.rb_zmjxs:
                        page = 1;
                        mode = "two";
                        areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, sheng_id, mode, cat_id, order, lng, lat, domain_id);
                        break;
                }
            }
        });

        // Marks this screen as the active home entry; the left title button and the back key
        // remove the mark before going to the main screen.
        SPUtils.put(ServiceAreaActivity.this, "is_home_servicearea", 1);

        // Leaves this screen for the main activity's first tab (position 0);
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing main instance.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SPUtils.remove(ServiceAreaActivity.this, "is_home_servicearea");

                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(mContext, intent);
                finish();
            }
        });

        // Because the listener returns true, the list's own scrolling never runs; the rows scroll
        // as part of sl_, and more rows come from the refresh layout's load-more.
        lvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;// 禁止listView滚动
            }
        });


        // An update check runs at startup, and runs again from both permission callbacks whichever
        // way the request ends.
        permissionHelper = new MPermissionHelper(this);
        UpdateUtil.checkUpdate(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service_area;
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

    }


    /**
     * 判断View是否显示的方法
     *
     * @param view
     * @param isTop true：为View的上边界可见
     *              false：为View的下边界可见
     */
    public static boolean isVisibleLocal(View view, boolean isTop) {
        boolean visible = true;
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        if (isTop) {
            visible = rect.top == 0;
        } else {
            visible = rect.top >= 0;
        }
        return visible;
    }


    @Override
    public void permissionRegisterSuccess(String... permissions) {
        UpdateUtil.checkUpdate(this);
    }

    @Override
    public void permissionRegisterError(String... permissions) {
        UpdateUtil.checkUpdate(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {//这是按下的第一次


            SPUtils.remove(ServiceAreaActivity.this, "is_home_servicearea");

            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("position", 0);
            IntentManager.jumpToMainActivity(mContext, intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (topVpHandler != null) {
            topVpHandler.removeMessages(0);
        }
        EventBusUtils.unregister(this);

    }

    /**
     * Stops both the refresh and the load-more indicator, because the caller does not know which
     * one started the request.
     */
    private void finishLoading() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void setCivilMachineryData() {
    }


    @Override
    public void onServiceAreaAdSuccess(ServiceAreaAdBean mData) {
        if (mData == null) {
            return;
        }
        if (mData.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (mData.data == null) {
                return;
            }
            List<List<ServiceAreaAdItemBean>> lists = new ArrayList<>();

            if (mData.data.list1141 != null && mData.data.list1141.size() > 0) {
                lists.add(mData.data.list1141);
            }
            if (mData.data.list1142 != null && mData.data.list1142.size() > 0) {
                lists.add(mData.data.list1142);
            }

            if (mData.data.list1143 != null && mData.data.list1143.size() > 0) {
                lists.add(mData.data.list1143);
            }

            if (mData.data.list1144 != null && mData.data.list1144.size() > 0) {
                lists.add(mData.data.list1144);
            }

            if (mData.data.list1145 != null && mData.data.list1145.size() > 0) {
                lists.add(mData.data.list1145);
            }

            if (mData.data.list1146 != null && mData.data.list1146.size() > 0) {
                lists.add(mData.data.list1146);
            }

            initTitleViewPager114146(lists);


            // After the banner is rebuilt, the page is scrolled back to the top.
            sl_.smoothScrollTo(0, 0);
        } else {
            ToastUtil.showShortToast("" + mData.msg);
        }


    }


    @Override
    public void onServiceAreaHomeListSuccess(ConstructionMachineryBean mData) {
        finishLoading();

        if (mData == null) {
            return;
        }
        if (mData.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (mData.data == null) {
                return;
            }
            if (mData.data.list == null) {
                return;
            }
            // Load-more is turned back on for each successful response; an empty result below
            // turns it off again.
            refresh.setEnableLoadmore(true);

            setDomainPickerView(mData.data.list.domain_list);
            setMajorPickerView(mData.data.list.major_list);
            setPropertyPickerView(mData.data.list.property_list);


            if (page == 1) {

                machineryAdapter.removeAllData();
                if (mData.data.list.service_list == null || mData.data.list.service_list.size() == 0) {
                    //设置展位图
                    llEmpty.setVisibility(View.VISIBLE);
                    lvContent.setVisibility(View.GONE);
                    refresh.setEnableLoadmore(false);
                } else {
                    llEmpty.setVisibility(View.GONE);
                    lvContent.setVisibility(View.VISIBLE);

                }

            } else {
                if (mData.data.list.service_list == null || mData.data.list.service_list.size() == 0) {
                    refresh.setEnableLoadmore(false);
                    ToastUtil.showShortToast("暂无更多数据");
                }

            }

            // The adapter is told the current mode before the new rows are added, so they are laid
            // out for that mode.
            machineryAdapter.setType(mode);
            machineryAdapter.addAllData(mData.data.list.service_list);


        } else {
            if (page > 1) {
                page--;
            }
            ToastUtil.showShortToast("" + mData.msg);
        }

    }

    @Override
    public void onServiceAreaHomeListFail() {
        finishLoading();
        if (page > 1) {
            page--;
        }
    }


    @Override
    public void setLike(TextView tvZan, String id) {
        this.tvZan = tvZan;
        if (addPagelikePresenter == null) {
            addPagelikePresenter = new ServiceAreaAddPagelikePresenter();
        }
        addPagelikePresenter.setPagelike(id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onServiceAreaLikeSuccess(ServiceAreaAddPagelikeBean mData) {
        if (mData == null) {
            return;
        }

        if (mData.data == null) {
            return;
        }

        tvZan.setText("" + mData.data.like_num);
        if (mData.data.is_like == 1) {
            tvZan.setCompoundDrawables(drawable_s, null, null, null);
            tvZan.setTextColor(getResources().getColor(R.color.color_E5202A));
        } else {
            tvZan.setCompoundDrawables(drawable, null, null, null);
            tvZan.setTextColor(getResources().getColor(R.color.color_9));
        }


    }


    /**
     * Opens the service list for the item's cart_id; a null item does nothing.
     */
    private void setCivilMachineryBeanItem(CivilMachineryBean catItemBean) {
        if (catItemBean == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("id", catItemBean.cart_id);
        IntentManager.jumpToServiceAreaList(ServiceAreaActivity.this, intent);
    }

    /**
     * Builds one banner page per ad group: an image for the group's first item and a grid of the
     * whole group. Each group must be non-empty because get(0) is read; onServiceAreaAdSuccess
     * passes only non-empty groups. After the adapter is set, topHeight and screenHeight are
     * recomputed for the scroll listener.
     */
    private void initTitleViewPager114146(List<List<ServiceAreaAdItemBean>> lists) {

        viewPagerList = new ArrayList<>();

        for (int i = 0; i < lists.size(); i++) {
            // Each page is inflated fresh without a parent; the pager adapter adds it to vpIcon.
            View view = LayoutInflater.from(this).inflate(R.layout.item_service_area_title_viewpager, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_);
            GridView gridView = (GridView) view.findViewById(R.id.gv_);


            GlideHelper.showImageView(this, "https://ossalbum.example/" + lists.get(i).get(0).ad_code, imageView, R.drawable.no_image_adver);


            // The first item is captured for the image click; it is the same item whose ad_code
            // names the image.
            ServiceAreaAdItemBean bean = lists.get(i).get(0);


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (bean == null) {
                        return;
                    }
                    ServiceAreaJumpProcess.homeJumpType(ServiceAreaActivity.this, bean);

                }
            });


            gridView.setAdapter(new ServiceAreaTitleVpGrAdapter(this, lists.get(i)));

            // Grid items are checked to be ServiceAreaAdItemBean before the jump; other or null
            // items are ignored.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Object object = adapterView.getItemAtPosition(i);
                    if (object == null) {
                        return;
                    }

                    if (object instanceof ServiceAreaAdItemBean) {
                        ServiceAreaAdItemBean serviceAreaAdItemBean = (ServiceAreaAdItemBean) object;

                        ServiceAreaJumpProcess.homeJumpType(ServiceAreaActivity.this, serviceAreaAdItemBean);

                    }

                }
            });


            viewPagerList.add(view);
        }

        ServiceAreaTitleViewPagerAdpter pagerAdpter = new ServiceAreaTitleViewPagerAdpter(viewPagerList);


        vpIcon.setAdapter(pagerAdpter);
        // The indicator draws one dot per group in dotHorizontal.
        vpIcon.addOnPageChangeListener(new PageIndicator(this, dotHorizontal, lists.size()));
        // measure(0, 0) measures with unspecified size, so the banner height is known before
        // layout. Example: a measured height of 400px plus 10dp at density 3 (30px) gives
        // topHeight 430.
        flVpIcon.measure(0, 0);
        topHeight = flVpIcon.getMeasuredHeight() + DisplayUtil.dip2px(this, 10);
        screenHeight = topHeight + vpTen.getHeight() + dotTenHorizontal.getHeight() + home_screen.getHeight();
    }


    /**
     * Messages and the apply button first ask LoginInterceptUtil; when it returns true the click
     * stops here. The cooperation button asks referPresenter, whose answer is handled in
     * onReferSuccess.
     */
    @OnClick({R.id.tv_apply_service, R.id.tv_service, R.id.tv_hezuo})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_service:
                boolean whetherLogin = LoginInterceptUtil.isWhetherLogin(ServiceAreaActivity.this);
                if (whetherLogin) {
                    return;
                }
                IntentManager.jumpToSessionListActivity(ServiceAreaActivity.this, intent);
                break;
            case R.id.tv_apply_service:
                whetherLogin = LoginInterceptUtil.isWhetherLogin(ServiceAreaActivity.this);
                if (whetherLogin) {
                    return;
                }
                IntentManager.jumpToMasonryVIPActivity(ServiceAreaActivity.this, intent);
                break;

            case R.id.tv_home:

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(ServiceAreaActivity.this, intent);
                break;

            case R.id.tv_cart:

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 3);
                IntentManager.jumpToMainActivity(ServiceAreaActivity.this, intent);
                break;

            case R.id.tv_my:

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 4);
                IntentManager.jumpToMainActivity(ServiceAreaActivity.this, intent);
                break;

            case R.id.tv_sheng:

                if (shengPickerView != null) {
                    shengPickerView.show();
                }
                break;
            case R.id.tv_shi:

                if (locationPickerView != null) {
                    locationPickerView.show();
                }
                break;
            case R.id.tv_mokuai:

                if (domainPickerView != null) {
                    domainPickerView.show();
                }
                break;
            case R.id.tv_zhuanye:

                if (majorPickerView != null) {
                    majorPickerView.show();
                }
                break;
            case R.id.tv_chuangpinfenlei:

                if (productCategoryPickerView != null) {
                    productCategoryPickerView.show();
                }
                break;

            case R.id.tv_zuinew:


                // The tag records whether newest-first sorting is on. A tap flips it on both
                // copies, recolors both labels, and reloads page 1. Example: with the tag false, a
                // tap sets order to "add_time", colors both labels blue and sets both tags to
                // true.
                if ((boolean) tv_zuinew.getTag()) {
                    page = 1;
                    order = "";
                    tv_zuinew.setTextColor(getResources().getColor(R.color.color_6));
                    tv_zuinew_.setTextColor(getResources().getColor(R.color.color_6));
                    tv_zuinew.setTag(false);
                    tv_zuinew_.setTag(false);
                } else {
                    page = 1;
                    order = "add_time";
                    tv_zuinew.setTextColor(getResources().getColor(R.color.color_1692E4));
                    tv_zuinew_.setTextColor(getResources().getColor(R.color.color_1692E4));

                    tv_zuinew.setTag(true);
                    tv_zuinew_.setTag(true);
                }

                areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, sheng_id, mode, cat_id, order, lng, lat, domain_id);

                break;
            case R.id.tv_hezuo:

                if (referPresenter != null) {
                    referPresenter.getServiceAreaReferInfo(GlobalConstantUrl.rd3_key);
                }
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sheng:
                if (shengPickerView != null) {
                    shengPickerView.show();
                }
                break;
            case R.id.tv_mokuai:

                if (domainPickerView != null) {
                    domainPickerView.show();
                }
                break;
            case R.id.tv_zhuanye:

                if (majorPickerView != null) {
                    majorPickerView.show();
                }
                break;
            case R.id.tv_chuangpinfenlei:

                if (productCategoryPickerView != null) {
                    productCategoryPickerView.show();
                }
                break;
            case R.id.tv_zuinew:


                // Reads the floating copy's tag; both tags are always set together, so either one
                // holds the current state.
                if ((boolean) tv_zuinew_.getTag()) {
                    page = 1;
                    order = "";

                    tv_zuinew.setTextColor(getResources().getColor(R.color.color_6));
                    tv_zuinew_.setTextColor(getResources().getColor(R.color.color_6));

                    tv_zuinew.setTag(false);
                    tv_zuinew_.setTag(false);
                } else {
                    page = 1;
                    order = "add_time";
                    tv_zuinew.setTextColor(getResources().getColor(R.color.color_1692E4));
                    tv_zuinew_.setTextColor(getResources().getColor(R.color.color_1692E4));

                    tv_zuinew.setTag(true);
                    tv_zuinew_.setTag(true);
                }

                areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, sheng_id, mode, cat_id, order, lng, lat, domain_id);

                break;

            case R.id.tv_shi:


                if (locationPickerView != null) {
                    locationPickerView.show();
                }
                break;

        }
    }




    /*----------------------------------头部导航图标    start*/

    private int totalPagePosition = -1;
    private int checkPosition = -1;
    private boolean isNewBar = false;

    /**
     * 初始化viewpager
     */
    private void initBarIconViewPager(List<HomeBarlistItemBean> mdatas) {
        if (mdatas == null) {
            return;
        }

        // 总的页数=总项数/每页显示的个数（利用进一取整的思想）
        totalPage = (int) Math.ceil(mdatas.size() * 1.0 / mPageSize);

        // 创建总的页数
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            // 每个页面都是inflate出一个新实例
            GridView gridView = (GridView) LayoutInflater.from(ServiceAreaActivity.this).inflate(R.layout.item_classify_ten_gongge_gridview, null);
            // The adapter receives the whole list with page index i and the page size, and from
            // these picks its own slice.
            final ServiceAreaTenGridViewAdapter tenGridViewAdapter = new ServiceAreaTenGridViewAdapter(this, mdatas, i, mPageSize);

            gridView.setAdapter(tenGridViewAdapter);
            gridView.setHorizontalSpacing(0);
            gridView.setVerticalSpacing(0);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Object object = adapterView.getItemAtPosition(i);
                    if (object == null) {
                        return;
                    }

                    if (object instanceof HomeBarlistItemBean) {
                        HomeBarlistItemBean homeBarlistItemBean = (HomeBarlistItemBean) object;

                        // The tapped item is not passed along; every icon opens the same screen.
                        IntentManager.jumpToConstructionMachinery(ServiceAreaActivity.this, new Intent());

                    }
                }

            });
            // 每一个GridView作为一个View对象添加到ViewPager集合中
            viewPagerList.add(gridView);
        }
        // 设置ViewPager适配器
        vpTen.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        vpTen.addOnPageChangeListener(new PageIndicator(this, dotTenHorizontal, totalPage));
    }

    /**
     * 初始化viewpager
     */
    private void initNewBarIconViewPager(List<DomainListBean> mdatas) {
        if (mdatas == null) {
            return;
        }
        vpTen.removeAllViews();
        dotTenHorizontal.removeAllViews();
        // 总的页数=总项数/每页显示的个数（利用进一取整的思想）
        totalPage = (int) Math.ceil(mdatas.size() * 1.0 / mPageSize);

        // 创建总的页数
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            // 每个页面都是inflate出一个新实例
            GridView gridView = (GridView) LayoutInflater.from(ServiceAreaActivity.this).inflate(R.layout.item_classify_newten_gongge_gridview, null);
            final ServiceAreaNewTenGridViewAdapter tenGridViewAdapter = new ServiceAreaNewTenGridViewAdapter(this, mdatas, i, mPageSize);

            gridView.setAdapter(tenGridViewAdapter);

            // Only the page the selection was made on gets its highlight back; other pages show
            // none.
            if (i == totalPagePosition) {
                tenGridViewAdapter.setCheckPosition(checkPosition);
            }

            // Each listener keeps its own page index, because the loop variable cannot be
            // captured.
            final int finalI = i;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // The selection is stored before the null check, so even a tap on an empty
                    // cell updates the highlight.
                    checkPosition = i;
                    totalPagePosition = finalI;
                    tenGridViewAdapter.setCheckPosition(i);
                    Object object = adapterView.getItemAtPosition(i);
                    if (object == null) {
                        return;
                    }

                    if (object instanceof DomainListBean) {
                        DomainListBean domainListBean = (DomainListBean) object;

                        domain_id = domainListBean.id;

                        property_id = "";
                        major_id = "";


                        tv_mokuai.setText("模块");
                        tv_mokuai_.setText("模块");
                        tv_zhuanye.setText("专业");
                        tv_zhuanye_.setText("专业");


                        page = 1;
                        areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, domain_id, property_id, major_id, sheng_id, city_id, order, lng, lat);

                    }
                }

            });
            // 每一个GridView作为一个View对象添加到ViewPager集合中
            viewPagerList.add(gridView);
        }
        // 设置ViewPager适配器
        vpTen.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        vpTen.addOnPageChangeListener(new PageIndicator(this, dotTenHorizontal, totalPage));

        isNewBar = true;


        // Goes back to the page of the last selection after a rebuild.
        if (totalPagePosition != -1) {
            vpTen.setCurrentItem(totalPagePosition);
        }

        // screenHeight is recomputed because the new pager can change vpTen's height.
        screenHeight = topHeight + vpTen.getHeight() + dotTenHorizontal.getHeight() + home_screen.getHeight();
    }

    @Override
    public void onSuccess(HomeBarlistBean body, String regionid) {
        if (body == null) return;

        if (body.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + body.msg);
            return;
        }


        if (body.data == null) {
            return;
        }

        if ("5".equals(regionid)) {


            iconGridAdapter = new ServiceHomeIconGridAdapter(this, body.data);
            gridIcon.setAdapter(iconGridAdapter);


            iconGridAdapter1 = new ServiceHomeIconGridAdapter(this, body.data);
            grid_icon.setAdapter(iconGridAdapter1);

        }

    }


    /* *
     * 根据推荐申请状态跳转
     * @param json
     *
     * */
    @Override
    public void onReferSuccess(String json) {
        if (json == null) {
            return;
        }
        ServiceAreaReferObjectBean referObjectBean = JsonUtil.parseJsonToBean(json, ServiceAreaReferObjectBean.class);
        if (referObjectBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (referObjectBean.data == null) {
                return;
            }

            Intent intent = new Intent();

            if (referObjectBean.data.is_refer == 1) {
                ServiceAreaReferBean serviceAreaReferBean = JsonUtil.parseJsonToBean(json, ServiceAreaReferBean.class);

                if (serviceAreaReferBean.data.list != null) {
                    if ("0".equals(serviceAreaReferBean.data.list.apply_status)) {
                        intent.putExtra("state", "1");
                        intent.putExtra("id", serviceAreaReferBean.data.list.id);
                        intent.putExtra("mealId", serviceAreaReferBean.data.list.service_meal_id);
                        IntentManager.jumpToAdvertiseReleaseStateLoading(ServiceAreaActivity.this, intent);
                    } else if ("1".equals(serviceAreaReferBean.data.list.apply_status)) {
                        intent.putExtra("id", serviceAreaReferBean.data.list.id);
                        intent.putExtra("mealId", serviceAreaReferBean.data.list.service_meal_id);
                        IntentManager.jumpToAdvertiseReleaseStateFinish(ServiceAreaActivity.this, intent);
                    } else if ("2".equals(serviceAreaReferBean.data.list.apply_status)) {
                        intent.putExtra("state", "2");
                        IntentManager.jumpToAdvertiseReleaseStateLoading(ServiceAreaActivity.this, intent);
                    }
                }


            } else {

                IntentManager.jumpToAdvertiseRelease(ServiceAreaActivity.this, intent);
            }
        } else {
            ToastUtil.showShortToast("" + referObjectBean.msg);
        }
    }


    @Override
    public void onRegionSuccess(ServiceAreaRegionBean mData) {
        if (mData == null) {
            return;
        }
        if (mData.code == Constants.WEB_RESP_CODE_SUCCESS) {
            initRegionData(mData.data);
        }
    }


    /**
     * 设置地区
     *
     * @param mDatas
     */
    private void initRegionData(List<ServiceAreaRegionBean.DataBean> mDatas) {
        if (mDatas == null) {
            return;
        }

        try {
            shengPickerView = new OptionsPickerBuilder(ServiceAreaActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {


                    //返回的分别是三个级别的选中位置

                    tv_sheng.setText("" + shengStrings.get(options1));
                    tv_sheng_.setText("" + shengStrings.get(options1));


                    // The placeholder label restores the default arrow and grey text; any real
                    // region gets the selected arrow and the highlight color.
                    if ("地区".equals(shengStrings.get(options1))) {
                        tv_sheng.setCompoundDrawables(null, null, drawableDown, null);
                        tv_sheng_.setCompoundDrawables(null, null, drawableDown, null);
                        tv_sheng.setTextColor(getResources().getColor(R.color.color_6));
                        tv_sheng_.setTextColor(getResources().getColor(R.color.color_6));
                    } else {
                        tv_sheng.setCompoundDrawables(null, null, drawableDown_s, null);
                        tv_sheng_.setCompoundDrawables(null, null, drawableDown_s, null);
                        tv_sheng.setTextColor(getResources().getColor(R.color.color_1692E4));
                        tv_sheng_.setTextColor(getResources().getColor(R.color.color_1692E4));
                    }
                    page = 1;
                    // Because labels and beans are filled in the same order, options1 points at
                    // the same row in both lists.
                    sheng_id = "" + shengListBeens.get(options1).region_id;
                    areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, sheng_id, mode, cat_id, order, lng, lat, domain_id);
                }
            }).build();

            if (shengListBeens == null) {
                shengListBeens = new ArrayList<>();
            } else {
                shengListBeens.clear();
            }
            shengListBeens.add(new ServiceAreaRegionBean.DataBean("地区", ""));
            shengListBeens.addAll(mDatas);

            if (shengStrings == null) {
                shengStrings = new ArrayList<>();
            } else {
                shengStrings.clear();
            }


            for (int i = 0; i < shengListBeens.size(); i++) {
                shengStrings.add("" + shengListBeens.get(i).region_name);
            }

            shengPickerView.setPicker(shengStrings);


            locationPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tv_shi.setText("" + locationStrings.get(options1));
                    tv_shi_.setText("" + locationStrings.get(options1));
                    page = 1;

                    // The placeholder row clears city_id; other rows are offset by one because the
                    // label list has the placeholder first.
                    if ("城市".equals(locationStrings.get(options1))) {
                        city_id = "";
                    } else {
                        city_id = "" + locationListBeens.get(options1 - 1).region_id;
                    }
                    areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, domain_id, property_id, major_id, sheng_id, city_id, order, lng, lat);
                }
            }).build();

            if (locationListBeens == null) {
                locationListBeens = new ArrayList<>();
            } else {
                locationListBeens.clear();
            }
            if (locationStrings == null) {
                locationStrings = new ArrayList<>();
            } else {
                locationStrings.clear();
            }
            locationStrings.add("城市");

            locationPickerView.setPicker(locationStrings);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 设置模块
     *
     * @param domainListBeen
     */
    private void setDomainPickerView(List<DomainListBean> domainListBeen) {
        if (domainListBeen == null) {
            return;
        }
        if (domainPickerView != null) {
            return;
        }
        domainPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_mokuai.setText("" + domainStrings.get(options1));
                tv_mokuai_.setText("" + domainStrings.get(options1));

                page = 1;
                domain_id = "" + domainListBeens.get(options1).id;
                areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, sheng_id, mode, cat_id, order, lng, lat, domain_id);

            }
        }).build();

        if (domainListBeens == null) {
            domainListBeens = new ArrayList<>();
        } else {
            domainListBeens.clear();
        }


        if (domainStrings == null) {
            domainStrings = new ArrayList<>();
        } else {
            domainStrings.clear();
        }
        domainListBeens.add(new DomainListBean("", "版块"));

        domainListBeens.addAll(domainListBeen);


        for (int i = 0; i < domainListBeens.size(); i++) {
            domainStrings.add("" + domainListBeens.get(i).name);
        }

        domainPickerView.setPicker(domainStrings);
    }

    /**
     * 设置专业
     *
     * @param majorListBeen
     */
    private void setMajorPickerView(List<MajorListBean> majorListBeen) {
        if (majorListBeen == null) {
            return;
        }
        majorPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                page = 1;
                tv_zhuanye.setText("" + majorStrings.get(options1));
                tv_zhuanye_.setText("" + majorStrings.get(options1));

                major_id = "" + majorListBeens.get(options1).id;
                areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, domain_id, property_id, major_id, sheng_id, city_id, order, lng, lat);
            }
        }).build();
        if (majorListBeens == null) {
            majorListBeens = new ArrayList<>();
        } else {
            majorListBeens.clear();
        }


        if (majorStrings == null) {
            majorStrings = new ArrayList<>();
        } else {
            majorStrings.clear();
        }
        majorListBeens.addAll(majorListBeen);


        for (int i = 0; i < majorListBeens.size(); i++) {
            majorStrings.add("" + majorListBeens.get(i).name);
        }

        majorPickerView.setPicker(majorStrings);
    }

    /**
     * 设置属性
     *
     * @param propertyListBeen
     */
    private void setPropertyPickerView(List<PropertyListBean> propertyListBeen) {
        if (propertyListBeen == null) {
            return;
        }


        propertyPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_mokuai.setText("" + propertyStrings.get(options1));
                tv_mokuai_.setText("" + propertyStrings.get(options1));

                page = 1;
                property_id = "" + propertyListBeens.get(options1).id;
                areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, domain_id, property_id, major_id, sheng_id, city_id, order, lng, lat);

            }
        }).build();

        if (propertyListBeens == null) {
            propertyListBeens = new ArrayList<>();
        } else {
            propertyListBeens.clear();
        }


        if (propertyStrings == null) {
            propertyStrings = new ArrayList<>();
        } else {
            propertyStrings.clear();
        }
        propertyListBeens.addAll(propertyListBeen);


        for (int i = 0; i < propertyListBeens.size(); i++) {
            propertyStrings.add("" + propertyListBeens.get(i).name);
        }

        propertyPickerView.setPicker(propertyStrings);
    }


    /**
     * 产品分类
     *
     * @param mData
     */
    @Override
    public void onInvestmentCatsSuccess(ServiceAreaInvestmentCatsBean mData) {
        if (mData == null) {
            return;
        }

        if(mData.data==null){
            return;
        }


        productCategoryPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_chuangpinfenlei.setText("" + productCategoryStrings.get(options1));
                tv_chuangpinfenlei_.setText("" + productCategoryStrings.get(options1));

                page = 1;
                // The list request is sent before the labels are restyled; the styling depends
                // only on which row was picked.
                cat_id = "" + productCategoryListBeens.get(options1).cat_id;

                areaAdPresenter.getServiceAreaHomeListInfo(ServiceAreaActivity.this, page, sheng_id, mode, cat_id, order, lng, lat, domain_id);


                if ("产品分类".equals(productCategoryStrings.get(options1))) {
                    tv_chuangpinfenlei.setCompoundDrawables(null, null, drawableDown, null);
                    tv_chuangpinfenlei_.setCompoundDrawables(null, null, drawableDown, null);
                    tv_chuangpinfenlei.setTextColor(getResources().getColor(R.color.color_6));
                    tv_chuangpinfenlei_.setTextColor(getResources().getColor(R.color.color_6));
                } else {
                    tv_chuangpinfenlei.setCompoundDrawables(null, null, drawableDown_s, null);
                    tv_chuangpinfenlei_.setCompoundDrawables(null, null, drawableDown_s, null);
                    tv_chuangpinfenlei.setTextColor(getResources().getColor(R.color.color_1692E4));
                    tv_chuangpinfenlei_.setTextColor(getResources().getColor(R.color.color_1692E4));
                }
            }
        }).build();
        if (productCategoryListBeens == null) {
            productCategoryListBeens = new ArrayList<>();
        } else {
            productCategoryListBeens.clear();
        }


        if (productCategoryStrings == null) {
            productCategoryStrings = new ArrayList<>();
        } else {
            productCategoryStrings.clear();
        }
        productCategoryListBeens.add(new CatItemBean("产品分类", ""));

        // Real categories follow the placeholder, so picker index i matches
        // productCategoryListBeens.get(i) and productCategoryStrings.get(i).
        productCategoryListBeens.addAll(mData.data);


        for (int i = 0; i < productCategoryListBeens.size(); i++) {
            productCategoryStrings.add("" + productCategoryListBeens.get(i).cat_name);
        }

        productCategoryPickerView.setPicker(productCategoryStrings);
    }


    /*----------------------------------头部导航图标    end*/
}
