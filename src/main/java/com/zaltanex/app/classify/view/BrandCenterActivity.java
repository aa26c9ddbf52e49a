/*
 * Builds a brand directory screen: on start it creates three presenters, asks two of them for
 * brand data and banner ads, and receives the results through the overloaded onSuccess callbacks.
 * Brand data fills a paged grid of recommended brands (ten per page), a full brand list nested in
 * a scroll view, and an adapter later shown in the left letter popup. Ad data fills the top
 * banner, which BannerHandler then advances. Taps in either the grid or the list go through
 * setItemPosition, which picks the destination screen. Both slide-in popups are built with
 * CommonPopWindow, which calls back into getChildView to fill them by layout id.
 */
package com.zaltanex.app.classify.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.classify.Indicator.HomePageTopIndicator;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.classify.adapter.BrandAdvertisImageUrlAdapter;
import com.zaltanex.app.classify.adapter.ClassifyBrandAdapter;
import com.zaltanex.app.classify.adapter.ClassifyBrandCenterSideGridViewdapter;
import com.zaltanex.app.classify.adapter.ClassifyBrandTenGridViewAdpter;
import com.zaltanex.app.classify.adapter.ClassifyEightViewPagerAdpter;
import com.zaltanex.app.classify.adapter.TypeScreenGridViewdapter;
import com.zaltanex.app.classify.bean.BrandAllBean;
import com.zaltanex.app.classify.bean.BrandRecomBean;
import com.zaltanex.app.classify.bean.PaiBrandAdvertiseBean;
import com.zaltanex.app.classify.bean.PinPaiBrandBean;
import com.zaltanex.app.classify.bean.TypeRightBean;
import com.zaltanex.app.classify.model.IPinPaiBrandAdvertiseModel;
import com.zaltanex.app.classify.model.IPinPaiBrandModel;
import com.zaltanex.app.classify.model.ITypeRightModel;
import com.zaltanex.app.classify.presenter.ClassifyPinPaiAdverPresenter;
import com.zaltanex.app.classify.presenter.ClassifyPinPaiPresenter;
import com.zaltanex.app.classify.presenter.ClassifyTypeRightPresenter;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ScrollviewNestedListviewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for all three presenters and as the click listener for the brand adapter, the
 * popups and its own views, so every callback lands on this one instance.
 */
public class BrandCenterActivity extends BasePresenterTitleActivity implements IPinPaiBrandModel, IPinPaiBrandAdvertiseModel, ClassifyBrandAdapter.IClickListener, ITypeRightModel,CommonPopWindow.ViewClickListener, View.OnClickListener {

    private ListView lv_classify;
    LinearLayout ll_brand;
    private ScrollView svClassifyBrand;
    private LinearLayout llBrandTitle,llBrandGongge;
    private ClassifyPinPaiPresenter pinPaiPresenter;
    private ClassifyBrandAdapter brandAdapter;
    private ClassifyBrandCenterSideGridViewdapter sideGridViewdapter;
    private ClassifyPinPaiAdverPresenter paiAdverPresenter;
    private ClassifyTypeRightPresenter typeRightPresenter;
    private ImageView ivStick;
    private List<View> viewPagerList;
    private ViewPager viewEightPager;
    private LinearLayout dotEightHorizontal;
    /**
     * Page count for the recommended-brand pager, computed in initViewPager and passed to
     * PageIndicator to size its dot row.
     */
    private int totalPage;
    //每页显示的条目
    private int mPageSize = 10;
    //机型名称和图片
    private String excavatorName,excavatorImg;
    //左边字母分类
    private TextView tvSideChoice;
    /**
     * Machine types from the latest type-right response, kept because getChildView fills the right
     * popup's grid only after build() has inflated it.
     */
    private List<TypeRightBean.DataBean> dataBeen;
    /**
     * Drives the top banner; it is started by the ad callback, and its message 0 is removed in
     * onDestroy.
     */
    private BannerHandler titleBannerHandler;

    /**
     * All views are looked up before any presenter starts, because the callbacks write into
     * lv_classify, vp_icon and the pagers. Each presenter is given this activity as its model
     * callback.
     */
    @Override
    protected void initEventAndData() {
        setTitle("品牌中心");
        ll_brand = findViewById(R.id.ll_brand);
        lv_classify = findViewById(R.id.lv_classify);
        vp_icon = findViewById(R.id.vp_icon);
        dot_horizontal = findViewById(R.id.dot_horizontal);
        viewEightPager = findViewById(R.id.vp_eight);
        dotEightHorizontal = findViewById(R.id.dot_eight_horizontal);
        llBrandTitle = findViewById(R.id.ll_classify_brand_title);
        llBrandGongge = findViewById(R.id.ll_classify_brand_gongge);
        tvSideChoice = findViewById(R.id.tv_side_choice);
        svClassifyBrand = findViewById(R.id.sv_classify_brand);
        tvSideChoice.setOnClickListener(this);
        ivStick = findViewById(R.id.iv_stick);
        ivStick.setOnClickListener(this);
        // 获取品牌适配器
        brandAdapter = new ClassifyBrandAdapter(this);
        lv_classify.setAdapter(brandAdapter);
        brandAdapter.setIClickListener(this);
        //获取品牌数据
        pinPaiPresenter = new ClassifyPinPaiPresenter(this);
        pinPaiPresenter.getClassifyPinPaiData();
        //获取广告
        paiAdverPresenter = new ClassifyPinPaiAdverPresenter(this);
        paiAdverPresenter.getClassifyPinPaiHeadAdverData();
        //支持的机型
        typeRightPresenter = new ClassifyTypeRightPresenter(this);
        // Built on vp_icon only after that field is assigned above; it posts nothing until the ad
        // response calls sendEmptyMessage(0).
        titleBannerHandler = new BannerHandler(vp_icon);
    }

    ///----------------1.设置头部品牌中英文的列表-----------------

    private void initViewPager(final List<BrandRecomBean> recom) {
        if(recom==null){
            return;
        }
        //第一步:求出要加载gridview的数量
        int count = recom.size();
        // Example: 23 brands with pages of 10 gives 2.3, which rounds up to 3 pages, the last one
        // holding 3. Zero brands gives zero pages and an empty pager.
        double page = count * 1.0 / mPageSize;
        totalPage = (int) Math.ceil(page);

        //第二步：初始化集合和要加载的gridview页面
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; ++i) {
            final GridView gridView = (GridView) LayoutInflater.from(BrandCenterActivity.this).inflate(R.layout.item_classify_ten_gongge_gridview_, null);
            gridView.setBackgroundColor(getResources().getColor(R.color.white));
            // Each page gets the whole list plus its own index and the page size, so the adapter
            // can pick out its own slice.
            gridView.setAdapter(new ClassifyBrandTenGridViewAdpter(BrandCenterActivity.this, recom, i, mPageSize));
            //设置单击某个条目的点击事件
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //取点击位置的数据
                    Object object = gridView.getItemAtPosition(position);
                    if (object != null && object instanceof BrandRecomBean) {
                        BrandRecomBean bean = (BrandRecomBean) object;
                        BrandAllBean.BrandBean brandBean = new BrandAllBean.BrandBean(bean.brand_name, bean.brand_logo, bean.is_introduce, bean.brand_id);
                        setItemPosition(brandBean);
                    }

                }
            });
            viewPagerList.add(gridView);
        }
        ///-----------------2.  设置头部viewpager-----------
        viewEightPager.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        // The page count tells PageIndicator how many dots to draw for the eight-grid pager.
        viewEightPager.addOnPageChangeListener(new PageIndicator(this, dotEightHorizontal, totalPage));

    }

    @Override
    public void onSuccess(PinPaiBrandBean bean) {
        // A null recom only skips the pager. The full list feeds both the main ListView and,
        // below, the adapter for the left letter popup.
        initViewPager(bean.data.recom);
        brandAdapter.addAllData(bean.data.all);
        // Gives the nested ListView a fixed height from its rows so it lays out fully inside the
        // ScrollView. It must follow addAllData so that the new rows are the ones measured.
        ScrollviewNestedListviewUtil.setListViewHeightBasedOnChildren(lv_classify);
        //防止加载时跳转到中间
        svClassifyBrand.post(new Runnable() {
            @Override
            public void run() {
                svClassifyBrand.smoothScrollTo(0,0);
            }
        });
        //左边分类字母初始化
        sideGridViewdapter = new ClassifyBrandCenterSideGridViewdapter(this);
        sideGridViewdapter.allData(bean.data.all);
    }

    ///---------------3.设置主体部分的广告-------------
    BrandAdvertisImageUrlAdapter imageUrlAdapter;
    //广告位
    LinearLayout dot_horizontal;
    //广告滚动
    ViewPager vp_icon;

    /**
     * Returns without touching the banner when data or list1028 is null, so the handler is never
     * started in that case.
     */
    @Override
    public void onSuccess(PaiBrandAdvertiseBean bean) {
                //头部轮播图
                if(bean.data==null){
                    return;
                }
                if(bean.data.list1028 ==null){
                    return;
                }
                imageUrlAdapter = new BrandAdvertisImageUrlAdapter(BrandCenterActivity.this, bean.data.list1028);
                vp_icon.setAdapter(imageUrlAdapter);
                // The number of dots equals the size of list1028 in this response.
                vp_icon.addOnPageChangeListener(new HomePageTopIndicator(BrandCenterActivity.this, dot_horizontal, bean.data.list1028.size()));
        titleBannerHandler.sendEmptyMessage(0);
    }

    ///----------------------4.7设置点击事件-------------------------------
    //不管是品牌底下的item,还是头部的item都进这,if判断
    @Override
    public void setItemPosition(BrandAllBean.BrandBean brandBean) {
        Intent intent=new Intent();
        if("1".equals(brandBean.is_introduce)){
            intent.putExtra("id",brandBean.brand_id);
            IntentManager.jumpToBrandIntroductionActivity(this,intent);
        }else{
            intent.putExtra("type",3);
            intent.putExtra("name",brandBean.brand_name);
            intent.putExtra("id",brandBean.brand_id);
            IntentManager.jumpToProductScreenActivity(this,intent);
        }
    }
    ///-------------------8.------右边部分----------------------------
    @Override
    public void onSuccess(TypeRightBean bean) {
        if(bean.data==null){
            return;
        }
        dataBeen = bean.data;
        CommonPopWindow.newBuilder()
                .setView(R.layout.classify_type_screen_pop)
                .setAnimationStyle(R.style.AnimationRighttFade)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(DisplayUtil.getWindowWidth(this) / 4 * 3, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsRight(ll_brand);
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.classify_type_screen_pop:
                ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
                TextView tvName = (TextView) view.findViewById(R.id.tv_type_screen_name);
                GridView gvTypeScreen = (GridView) view.findViewById(R.id.gv_type_screen);
                gvTypeScreen.setAdapter(new TypeScreenGridViewdapter(BrandCenterActivity.this, dataBeen));
                GlideHelper.showImageView(mContext,"https://ossalbum.zaltanex.com/"+excavatorImg,ivHead);
                tvName.setText(""+excavatorName);
                gvTypeScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent=new Intent();
                        intent.putExtra("type",3);
                        // Each tap reads the clicked DataBean for its name and id, opens the
                        // product screen with type 3, and then closes the popup.
                        intent.putExtra("name",((TypeRightBean.DataBean)adapterView.getItemAtPosition(i)).excavator_name);
                        intent.putExtra("id",((TypeRightBean.DataBean)adapterView.getItemAtPosition(i)).excavator_id);
                        IntentManager.jumpToProductScreenActivity(BrandCenterActivity.this,intent);
                        CommonPopWindow.dismiss();
                    }
                });
                break;
            case R.layout.brand_center_side_pop:
                //左边部分
                ListView gvSide = (ListView) view.findViewById(R.id.gv_type_screen);
                ImageView ivCancel = (ImageView) view.findViewById(R.id.tv_cancel);
                // With no brand data yet, the popup shows an empty list with no item handler and
                // no working cancel button.
                if(sideGridViewdapter==null){
                    return;
                }
                gvSide.setAdapter(sideGridViewdapter);
                gvSide.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                        //点击listview条目，获取条目高度，进行scrollview移动
                        svClassifyBrand.post(new Runnable() {
                            @Override
                            public void run() {
                                // The target offset is the height above item i in the nested list
                                // plus the title and grid blocks that sit above it in the scroll
                                // view. For example, 600 + 50 + 400 scrolls to 1050 px. The call
                                // is posted so the measured heights are current.
                                svClassifyBrand.smoothScrollTo(0,ScrollviewNestedListviewUtil.getListViewItemHeight(lv_classify, i) + llBrandTitle.getMeasuredHeight() + llBrandGongge.getMeasuredHeight());
                            }
                        });
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(titleBannerHandler!=null){
            titleBannerHandler.removeMessages(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_side_choice:
                //左边字母分类弹窗
                CommonPopWindow.newBuilder()
                        .setView(R.layout.brand_center_side_pop)
                        .setAnimationStyle(R.style.AnimationLeftFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(DisplayUtil.getWindowWidth(this) / 3, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsLeft(ll_brand);
                break;
            case R.id.iv_stick:
                //回到顶部
                svClassifyBrand.post(new Runnable() {
                    @Override
                    public void run() {
                        svClassifyBrand.scrollTo(0,0);
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_center;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * 更改主题.
     *
     * @param isNightMode 是否夜间模式.
     */
    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showError(String msg) {

    }
}
