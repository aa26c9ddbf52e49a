/*
 * Shows the brand tab: a ScrollView holding an auto-advancing ad banner, a paged grid of
 * recommended brands and a full brand list, plus left and right slide-in popups. initView wires
 * the views and asks two presenters for data. Results come back through the overloaded onSuccess
 * methods, which fill the adapters and start the banner. A tap on a recommended or listed brand
 * goes through setItemPosition to either an introduction screen or a product screen. Popups are
 * built with CommonPopWindow, and their views are bound in getChildView, which reads state left by
 * the callbacks: dataBeen for the right popup and sideGridViewdapter for the left one.
 */
package com.zaltanex.app.classify.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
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
 * This fragment is the callback target for every presenter through the overloaded onSuccess
 * methods. It also receives brand taps from the list adapter, popup binding calls and clicks on
 * the two header views.
 */
public class BrandFragment extends Fragment implements IPinPaiBrandModel, IPinPaiBrandAdvertiseModel, ClassifyBrandAdapter.IClickListener, ITypeRightModel, CommonPopWindow.ViewClickListener, View.OnClickListener {

    private ClassifyPinPaiPresenter pinPaiPresenter;
    private ClassifyPinPaiAdverPresenter paiAdverPresenter;
    private ClassifyTypeRightPresenter typeRightPresenter;
    private ListView lv_classify;
    ViewPager vp_icon;
    LinearLayout dot_horizontal;
    BrandAdvertisImageUrlAdapter imageUrlAdapter;
    private ClassifyBrandAdapter brandAdapter;
    /**
     * Created only once brand data arrives; until then the left popup finds it null and shows an
     * empty list.
     */
    private ClassifyBrandCenterSideGridViewdapter sideGridViewdapter;
    /**
     * Drives the ad banner on vp_icon. It is created in initView, so it is null before the view
     * exists, which is why the visibility and destroy hooks check it for null.
     */
    private BannerHandler titleBannerHandler;
    /**
     * Host activity, set in onAttach; its llMain view anchors both side popups.
     */
    private MainActivity mainActivity;
    private ScrollView svClassifyBrand;
    private ImageView ivStick;
    private LinearLayout llBrandTitle;
    private LinearLayout llBrandGongge;
    private String excavatorImg;
    /**
     * Type list from the last TypeRightBean response; it is set before the right popup is shown
     * because getChildView reads it to fill that popup's grid.
     */
    private List<TypeRightBean.DataBean> dataBeen;
    private String excavatorName;
    private TextView tvSideChoice;
    private ViewPager viewEightPager;
    private LinearLayout dotEightHorizontal;
    private List<View> viewPagerList;
    /**
     * Number of recommended brands per grid page; with 23 brands, totalPage = ceil(23 / 10) = 3
     * pages.
     */
    private int mPageSize = 10;
    private int totalPage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to MainActivity; any other host throws
        // ClassCastException here.
        mainActivity = ((MainActivity) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_classify_brand, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {
        lv_classify = inflate.findViewById(R.id.lv_classify);
        vp_icon = (ViewPager) inflate.findViewById(R.id.vp_icon);
        dot_horizontal = (LinearLayout) inflate.findViewById(R.id.dot_horizontal);
        viewEightPager = inflate.findViewById(R.id.vp_eight);
        dotEightHorizontal = inflate.findViewById(R.id.dot_eight_horizontal);
        llBrandTitle = inflate.findViewById(R.id.ll_classify_brand_title);
        llBrandGongge = inflate.findViewById(R.id.ll_classify_brand_gongge);
        tvSideChoice = inflate.findViewById(R.id.tv_side_choice);
        svClassifyBrand = inflate.findViewById(R.id.sv_classify_brand);
        tvSideChoice.setOnClickListener(this);
        ivStick = inflate.findViewById(R.id.iv_stick);
        ivStick.setOnClickListener(this);
        // The list adapter and its click listener are set up before the requests go out, because
        // the brand onSuccess fills this adapter.
        brandAdapter = new ClassifyBrandAdapter(getActivity());
        lv_classify.setAdapter(brandAdapter);
        brandAdapter.setIClickListener(this);
        pinPaiPresenter = new ClassifyPinPaiPresenter(this);
        pinPaiPresenter.getClassifyPinPaiData();
        paiAdverPresenter = new ClassifyPinPaiAdverPresenter(this);
        paiAdverPresenter.getClassifyPinPaiHeadAdverData();
        typeRightPresenter = new ClassifyTypeRightPresenter(this);
        titleBannerHandler = new BannerHandler(vp_icon);

    }

    /**
     * 界面初始化
     *
     * @param pinPaiBrandBeanData
     */
    private void initViewPager(List<BrandRecomBean> pinPaiBrandBeanData) {
        if (pinPaiBrandBeanData == null) {
            return;
        }
        // Multiplying by 1.0 forces floating-point division so a partial last page still counts:
        // 23 items give 2.3, which rounds up to 3, where integer division would give 2. An empty
        // list gives 0 pages and an empty pager.
        totalPage = (int) Math.ceil(pinPaiBrandBeanData.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            // Each page is its own GridView, and its adapter receives the whole list together with
            // this page's index and the page size.
            final GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_classify_ten_gongge_gridview_, null);
            gridView.setBackgroundColor(getResources().getColor(R.color.white));
            gridView.setAdapter(new ClassifyBrandTenGridViewAdpter(getActivity(), pinPaiBrandBeanData, i, mPageSize));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object item = gridView.getItemAtPosition(position);
                    // A recommended item is turned into a BrandAllBean.BrandBean so a tap here
                    // follows the same introduction-or-product routing as a tap in the full brand
                    // list.
                    if (item != null && item instanceof BrandRecomBean) {
                        BrandRecomBean brandRecomBean = (BrandRecomBean) item;
                        BrandAllBean.BrandBean brandBean = new BrandAllBean.BrandBean(brandRecomBean.brand_name, brandRecomBean.brand_logo, brandRecomBean.is_introduce, brandRecomBean.brand_id);
                        setItemPosition(brandBean);
                    }
                }
            });
            viewPagerList.add(gridView);
        }
        viewEightPager.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        // PageIndicator gets the dot container and the page count and follows this pager's page
        // changes.
        viewEightPager.addOnPageChangeListener(new PageIndicator(getContext(), dotEightHorizontal, totalPage));

    }

    @Override
    public void onSuccess(PinPaiBrandBean pinPaiBrandBean) {
        // Recommended brands feed the paged grid, and the full list feeds both the main list and,
        // below, the side index adapter.
        initViewPager(pinPaiBrandBean.data.recom);
        brandAdapter.addAllData(pinPaiBrandBean.data.all);
        // The ListView sits inside a ScrollView, so its height is set from its children after the
        // data is added, letting every row show within the outer scroll.
        ScrollviewNestedListviewUtil.setListViewHeightBasedOnChildren(lv_classify);

        // Posted so the scroll runs after the resized list is laid out, which returns the page to
        // the top rather than leaving it at the offset the growing list caused.
        svClassifyBrand.post(new Runnable() {
            @Override
            public void run() {
                svClassifyBrand.smoothScrollTo(0, 0);
            }
        });

        // Built from the same all list as the main list, so a row index in the side popup matches
        // the row used to scroll lv_classify.
        sideGridViewdapter = new ClassifyBrandCenterSideGridViewdapter(getActivity());
        sideGridViewdapter.allData(pinPaiBrandBean.data.all);
    }
    @Override
    public void onSuccess(PaiBrandAdvertiseBean paiBrandAdvertiseBean) {
        // Without ad data the banner gets no adapter and the handler is not started.
        if (paiBrandAdvertiseBean.data == null) {
            return;
        }
        if (paiBrandAdvertiseBean.data.list1028 == null) {
            return;
        }
        imageUrlAdapter = new BrandAdvertisImageUrlAdapter(getActivity(), paiBrandAdvertiseBean.data.list1028);
        vp_icon.setAdapter(imageUrlAdapter);
        // The indicator is sized with the number of ads in list1028.
        vp_icon.addOnPageChangeListener(new HomePageTopIndicator(getContext(), dot_horizontal, paiBrandAdvertiseBean.data.list1028.size()));
        // Starts the banner with message 0 only after the pager has its adapter; the visibility
        // and destroy hooks send and remove this same message.
        titleBannerHandler.sendEmptyMessage(0);
    }

    @Override
    public void setItemPosition(BrandAllBean.BrandBean brandBean) {
        Intent intent = new Intent();
        if ("1".equals(brandBean.is_introduce)) {
            intent.putExtra("id", brandBean.brand_id);
            IntentManager.jumpToBrandIntroductionActivity(getActivity(), intent);
        } else {
            intent.putExtra("type", 3);
            intent.putExtra("name", brandBean.brand_name);
            intent.putExtra("id", brandBean.brand_id);
            IntentManager.jumpToProductScreenActivity(getActivity(), intent);
        }
    }

    @Override
    public void onSuccess(TypeRightBean typeRightBean) {
        // A null data list is ignored and no popup opens.
        if (typeRightBean.data == null) {
            return;
        }
        dataBeen = typeRightBean.data;
        // The right-hand popup is three quarters of the window wide, divided first in integers:
        // 1080 px gives 1080 / 4 = 270, times 3 = 810 px. Passing this fragment as the view
        // listener routes content binding to getChildView.
        CommonPopWindow.newBuilder()
                .setView(R.layout.classify_type_screen_pop)
                .setAnimationStyle(R.style.AnimationRighttFade)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize((DisplayUtil.getWindowWidth(getActivity()) / 4 * 3), ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build((getActivity()))
                .showAsRight(mainActivity.llMain);
    }

    @Override
    public void getChildView(PopupWindow popupwindow, View view, int layoutResId) {
        // The layout ID tells the two popups apart: the right popup fills its grid from dataBeen,
        // and the left one uses the side brand adapter.
        switch (layoutResId) {
            case R.layout.classify_type_screen_pop:
                ImageView type_head = view.findViewById(R.id.iv_head);
                TextView type_name = view.findViewById(R.id.tv_type_screen_name);
                GridView gridView = view.findViewById(R.id.gv_type_screen);
                gridView.setAdapter(new TypeScreenGridViewdapter(getActivity(), dataBeen));
                GlideHelper.showImageView(getActivity(), "https://images.example/" + excavatorImg, type_head);
                type_name.setText("" + excavatorName);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Uses the same product-screen extras as a non-introduced brand tap, type
                        // 3 with the tapped type's name and id, then closes the popup.
                        Intent intent = new Intent();
                        intent.putExtra("type", 3);
                        intent.putExtra("name", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).excavator_name);
                        intent.putExtra("id", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).excavator_id);
                        IntentManager.jumpToProductScreenActivity(getActivity(), intent);
                        CommonPopWindow.dismiss();
                    }
                });
                break;
            case R.layout.brand_center_side_pop:
                ListView gv_type_screen = view.findViewById(R.id.gv_type_screen);
                ImageView tvCancel = view.findViewById(R.id.tv_cancel);
                // If brand data has not arrived yet, the side list is left without an adapter and
                // gets no click handling.
                if (sideGridViewdapter == null) {
                    return;
                }
                gv_type_screen.setAdapter(sideGridViewdapter);
                gv_type_screen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                        svClassifyBrand.post(new Runnable() {
                            @Override
                            public void run() {
                                // The target offset is the helper's offset for the tapped row in
                                // lv_classify plus the heights of the title block and the
                                // recommended grid above the list; for example 600 + 200 + 400
                                // scrolls to 1200.
                                svClassifyBrand.smoothScrollTo(0,
                                        ScrollviewNestedListviewUtil.getListViewItemHeight(lv_classify, position)
                                                + llBrandTitle.getMeasuredHeight()
                                                + llBrandGongge.getMeasuredHeight());
                            }
                        });
                    }
                });
                // Only this cancel icon closes the left popup; tapping a row scrolls the page but
                // leaves the popup open.
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });

                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts the banner when the fragment becomes visible and removes pending message 0 when
        // it is hidden. The null checks cover calls that arrive before initView has created the
        // handler.
        if (getUserVisibleHint()) {
            if (titleBannerHandler != null) {
                titleBannerHandler.sendEmptyMessage(0);
            }
        } else {
            if (titleBannerHandler != null) {
                titleBannerHandler.removeMessages(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued banner message so none is left for the destroyed fragment.
        if (titleBannerHandler != null) {
            titleBannerHandler.removeMessages(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_stick://置顶
                svClassifyBrand.post(new Runnable() {
                    @Override
                    public void run() {
                        // scrollTo jumps straight to the top, unlike the smooth scroll used after
                        // loading.
                        svClassifyBrand.scrollTo(0, 0);
                    }
                });
                break;
            case R.id.tv_side_choice://侧面选择
                // The left popup is one third of the window wide, also in integer division, so
                // 1080 px gives 360 px; its content is bound in getChildView under
                // brand_center_side_pop.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.brand_center_side_pop)
                        .setAnimationStyle(R.style.AnimationLeftFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize((DisplayUtil.getWindowWidth(getActivity()) / 3), ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build((getActivity()))
                        .showAsLeft(mainActivity.llMain);
                break;
        }
    }
}
