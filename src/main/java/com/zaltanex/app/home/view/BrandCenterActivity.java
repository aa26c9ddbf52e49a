/*
 * Brand center screen. On start it asks two presenters for the brand list and the header advert.
 * It fills a paged grid of recommended brands at eight per page, a full brand list inside a
 * ScrollView, and a banner ViewPager driven by BannerHandler. Tapping a brand opens its
 * introduction page when is_introduce is "1", and a product filter page otherwise. A left popup
 * lists all brands and scrolls the main list to the tapped one, and a TypeRightBean result opens a
 * right popup whose items also lead to the product filter. CommonPopWindow calls getChildView with
 * the layout id to fill each popup.
 */
package com.zaltanex.app.home.view;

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
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.classify.adapter.BrandAdvertisImageUrlAdapter;
import com.zaltanex.app.classify.adapter.ClassifyBrandAdapter;
import com.zaltanex.app.classify.adapter.ClassifyBrandCenterSideGridViewdapter;
import com.zaltanex.app.classify.adapter.ClassifyBrandEightGridViewAdpter;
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

public class BrandCenterActivity extends BasePresenterTitleActivity implements IPinPaiBrandModel, IPinPaiBrandAdvertiseModel, ClassifyBrandAdapter.IClickListener, ITypeRightModel, CommonPopWindow.ViewClickListener, View.OnClickListener {

    private ViewPager viewEightPager;
    private LinearLayout dotEightHorizontal;
    /**
     * Number of recommended brands per grid page; initViewPager splits the list into pages of this
     * size.
     */
    private int mPageSize = 8;
    private List<View> viewPagerList;
    private int totalPage;
    private LinearLayout llBrandTitle;
    private LinearLayout llBrandGongge;
    private ListView lv_classify;
    private ClassifyBrandAdapter brandAdapter;
    private ClassifyPinPaiPresenter pinPaiPresenter;
    private TextView tvSideChoice;
    private ScrollView svClassifyBrand;
    LinearLayout dot_horizontal;
    ViewPager vp_icon;
    BrandAdvertisImageUrlAdapter imageUrlAdapter;
    private LinearLayout llBrandCenter;
    private ClassifyBrandCenterSideGridViewdapter sideGridViewdapter;
    private ClassifyPinPaiAdverPresenter paiAdverPresenter;
    private ImageView ivStick;
    private ClassifyTypeRightPresenter typeRightPresenter;
    /**
     * Kept from the TypeRightBean response so that getChildView can build the right popup's grid
     * once the builder inflates it.
     */
    private List<TypeRightBean.DataBean> dataBeen;
    private String excavatorImg;
    private String excavatorName;
    /**
     * Bound to vp_icon; its first message is sent once advert data arrives, and onDestroy removes
     * pending messages with what 0.
     */
    private BannerHandler titleBannerHandler;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_classify_brand;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Views and listeners are bound before the presenters are created and asked for data, because
     * the onSuccess callbacks write into these views.
     */
    @Override
    protected void initEventAndData() {
        setTitle("品牌中心");
        llBrandTitle = (LinearLayout) findViewById(R.id.ll_classify_brand_title);
        llBrandGongge = (LinearLayout) findViewById(R.id.ll_classify_brand_gongge);
        tvSideChoice = (TextView) findViewById(R.id.tv_side_choice);
        svClassifyBrand = (ScrollView) findViewById(R.id.sv_classify_brand);
        llBrandCenter = (LinearLayout) findViewById(R.id.ll_brand_center);
        ivStick = (ImageView) findViewById(R.id.iv_stick);
        ivStick.setOnClickListener(this);
        vp_icon = (ViewPager) findViewById(R.id.vp_icon);
        dot_horizontal = (LinearLayout) findViewById(R.id.dot_horizontal);
        viewEightPager = (ViewPager) findViewById(R.id.vp_eight);
        dotEightHorizontal = (LinearLayout) findViewById(R.id.dot_eight_horizontal);
        lv_classify = (ListView) findViewById(R.id.lv_classify);
        // The adapter reports brand taps back through setItemPosition via IClickListener.
        brandAdapter = new ClassifyBrandAdapter(this);
        lv_classify.setAdapter(brandAdapter);
        brandAdapter.setIClickListener(this);
        tvSideChoice.setOnClickListener(this);
        pinPaiPresenter = new ClassifyPinPaiPresenter(this);
        pinPaiPresenter.getClassifyPinPaiData();
        paiAdverPresenter=new ClassifyPinPaiAdverPresenter(this);
        paiAdverPresenter.getClassifyPinPaiHeadAdverData();
        typeRightPresenter = new ClassifyTypeRightPresenter(this);
        titleBannerHandler = new BannerHandler(vp_icon);
    }

    //初始化8个小ViewPager导航
    private void initViewPager(final List<BrandRecomBean> array) {
        // A null list creates no pages and leaves viewEightPager without an adapter.
        if (array == null) {
            return;
        }
        // Page count rounds up: 19 brands give 19*1.0/8 = 2.375, which becomes 3 pages; each
        // page's GridView receives the whole list along with its page index i and mPageSize.
        totalPage = (int) Math.ceil(array.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            final GridView gridView = (GridView) LayoutInflater.from(this).inflate(R.layout.item_classify_eight_gongge_gridview, null);
            //不能用getApplicationContext()
            gridView.setAdapter(new ClassifyBrandEightGridViewAdpter(this, array, i, mPageSize));
            //处理ViewPager里的每一面GridView的点击事件
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // This i shadows the loop index and is the position inside the tapped page's
                    // GridView; instanceof is already false for null.
                    Object itemAtPosition = gridView.getItemAtPosition(i);
                    if (itemAtPosition instanceof BrandRecomBean && itemAtPosition != null) {
                        BrandRecomBean itemAtPosition1 = (BrandRecomBean) itemAtPosition;
                        // Converts the recommended bean into a BrandAllBean.BrandBean so that grid
                        // taps and list taps share the routing in setItemPosition.
                        BrandAllBean.BrandBean brandBean = new BrandAllBean.BrandBean(itemAtPosition1.brand_name, itemAtPosition1.brand_logo, itemAtPosition1.is_introduce, itemAtPosition1.brand_id);
                        setItemPosition(brandBean);
                    }
                }
            });
            viewPagerList.add(gridView);
        }
        viewEightPager.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        //滑动ViewPager的监听
        viewEightPager.addOnPageChangeListener(new PageIndicator(this, dotEightHorizontal, totalPage));
    }

    /**
     * Fills the recommended grid and the full list, then builds the side popup adapter from the
     * same data.all list.
     */
    @Override
    public void onSuccess(PinPaiBrandBean pinPaiBrandBean) {
        //推荐品牌宫格
         initViewPager(pinPaiBrandBean.data.recom);
        brandAdapter.addAllData (pinPaiBrandBean.data.all);
        // Expands the ListView to the total height of its rows so that it shows in full inside the
        // ScrollView.
        ScrollviewNestedListviewUtil.setListViewHeightBasedOnChildren(lv_classify);
        // post runs scrollTo(0,0) after the layout that the height change queues, so the screen
        // starts at its top.
        svClassifyBrand.post(new Runnable() {
            @Override
            public void run() {
                //滚动到顶部
                svClassifyBrand.scrollTo(0,0);
            }
        });
        // Until this runs, sideGridViewdapter is null, and getChildView leaves the side popup
        // without a list adapter.
        sideGridViewdapter=new ClassifyBrandCenterSideGridViewdapter(this );
        sideGridViewdapter.allData (pinPaiBrandBean.data.all);
    }

    /**
     * Calling equals on the literal handles a null is_introduce, which falls to the product filter
     * branch.
     */
    @Override
    public void setItemPosition(BrandAllBean.BrandBean brandBean) {
        Intent intent = new Intent();
        if ("1".equals(brandBean.is_introduce)) {
            //品牌介绍
            intent.putExtra("id", brandBean.brand_id);
            IntentManager.jumpToBrandIntroductionActivity(BrandCenterActivity.this,intent);
        } else {
            //无品牌介绍
            intent.putExtra("type", 3);
            intent.putExtra("name", brandBean.brand_name);
            intent.putExtra("id", brandBean.brand_id);
            IntentManager.jumpToProductScreenActivity(BrandCenterActivity.this,intent);
        }
    }

    /**
     * A null data or list1028 leaves the banner empty and does not start titleBannerHandler.
     */
    @Override
    public void onSuccess(PaiBrandAdvertiseBean pinPaiPaiBrandBean) {
        if (pinPaiPaiBrandBean.data==null){
            return;
        }
        if (pinPaiPaiBrandBean.data.list1028==null){
            return;
        }
        imageUrlAdapter=new BrandAdvertisImageUrlAdapter(this,pinPaiPaiBrandBean.data.list1028);
        vp_icon.setAdapter(imageUrlAdapter);
        // The indicator draws one dot per advert in list1028.
        vp_icon.addOnPageChangeListener(new PageIndicator(this,dot_horizontal,pinPaiPaiBrandBean.data.list1028.size()));
        // Message what 0 starts the banner handler; onDestroy removes messages with this what.
        titleBannerHandler.sendEmptyMessage(0);
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * A null data shows no popup and leaves any earlier dataBeen in place.
     */
    @Override
    public void onSuccess(TypeRightBean typeRightBean) {
        if (typeRightBean.data==null){
            return;
        }
        dataBeen = typeRightBean.data;
        // The width uses integer division before multiplying: a 1080 px window gives 1080/4 = 270,
        // then 810; a 1079 px window gives 269*3 = 807.
        CommonPopWindow.newBuilder()
                .setView(R.layout.classify_type_screen_pop)
                .setAnimationStyle(R.style.AnimationRighttFade)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(DisplayUtil.getWindowWidth(this)/4*3, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsRight(llBrandCenter);
    }
    /**
     * CommonPopWindow calls this with the inflated popup view and its layout id, and each case
     * fills that popup's views.
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.classify_type_screen_pop: {
                ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
                TextView tvTypeScreenName = (TextView) view.findViewById(R.id.tv_type_screen_name);
                GridView gvTypeScreen = (GridView) view.findViewById(R.id.gv_type_screen);
                gvTypeScreen.setAdapter(new TypeScreenGridViewdapter(this, dataBeen));
                // The head image URL is the album host followed by excavatorImg, and + "" turns
                // excavatorName into a String for setText.
                GlideHelper.showImageView(mContext, "https://ossalbum.example/" + excavatorImg, ivHead);
                tvTypeScreenName.setText(excavatorName + "");
                gvTypeScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent();
                        intent.putExtra("type", 3);
                        intent.putExtra("name", ((TypeRightBean.DataBean) adapterView.getItemAtPosition(i)).excavator_name);
                        intent.putExtra("id", ((TypeRightBean.DataBean) adapterView.getItemAtPosition(i)).excavator_id);
                        IntentManager.jumpToProductScreenActivity(BrandCenterActivity.this,intent);
                        CommonPopWindow.dismiss();
                    }
                });
                break;
            }
            case R.layout.brand_center_side_pop: {
                ListView gvTypeScreen = (ListView) view.findViewById(R.id.gv_type_screen);
                ImageView tvCancel = (ImageView) view.findViewById(R.id.tv_cancel);
                // Returns before any adapter or listener is set, so the popup opens with an empty
                // list and a cancel button that does nothing.
                if (sideGridViewdapter==null){
                    return;
                }
                gvTypeScreen.setAdapter(sideGridViewdapter );
                gvTypeScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final AdapterView<?> adapterView, View view, final int i, long l) {
                        svClassifyBrand.post(new Runnable() {
                            @Override
                            public void run() {
                                // Side list index i is used as a row index of lv_classify, since
                                // both adapters got data.all. The target is the title height plus
                                // the grid height plus the offset the helper returns for row i;
                                // for example, 120 + 400 + 900 gives smoothScrollTo(0, 1420).
                                int top = llBrandTitle.getMeasuredHeight();
                                int bottom = llBrandGongge.getMeasuredHeight();
                                svClassifyBrand.smoothScrollTo(0,ScrollviewNestedListviewUtil.getListViewItemHeight(lv_classify,i)+top+bottom);
                            }
                        });

                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                break;
            }
        }
    }

    /**
     * Removing the pending what-0 banner messages keeps them from running against vp_icon after
     * the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(titleBannerHandler!=null){
            titleBannerHandler.removeMessages(0);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_stick:
                // The iv_stick button scrolls the brand page back to the top.
                svClassifyBrand.post(new Runnable() {
                    @Override
                    public void run() {
                        svClassifyBrand.scrollTo(0,0);
                    }
                });
                break;
            // The left popup is a third of the window wide (1080 px gives 360), and getChildView
            // fills it through the brand_center_side_pop case.
            case R.id.tv_side_choice:
                //侧位筛选
                CommonPopWindow.newBuilder()
                        .setView(R.layout.brand_center_side_pop)
                        .setAnimationStyle(R.style.AnimationLeftFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(DisplayUtil.getWindowWidth(this)/3, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsLeft(llBrandCenter);
                break;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
