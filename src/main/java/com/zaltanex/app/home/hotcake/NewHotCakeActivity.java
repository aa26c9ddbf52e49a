/*
 * Hot-products screen that requests shop categories once, then turns each category into a
 * RadioButton tab in a horizontal strip and a matching HotCakeFragment page in a ViewPager, both
 * appended in the same index order. Tab taps, page swipes, the grid popup and the XPopup category
 * list all meet at itemPosition. Each path checks the matching tab, scrolls the strip to it and
 * moves the pager, and the chosen fragment receives the stored region and search keyword. The
 * other network callbacks are left empty.
 */
package com.zaltanex.app.home.hotcake;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.common.presenter.CommonRegionLevelPresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.hotcake.adapter.HotcakeClassifyGridAdapter;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeCatidBurstingAdsBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeFieryIndexBean;
import com.zaltanex.app.home.hotcake.fragment.HotCakeFragment;
import com.zaltanex.app.home.hotcake.model.IHotCakeBurstingGoodsModel;
import com.zaltanex.app.home.hotcake.model.IHotCakeCatidBurstingAdsModel;
import com.zaltanex.app.home.hotcake.model.IHotCakeFieryIndexModel;
import com.zaltanex.app.home.hotcake.presenter.HotCakeCatidBurstingAdsPresenter;
import com.zaltanex.app.home.hotcake.view.CustomPartShadowPopupView;
import com.zaltanex.app.my.attention.adapter.AttentionStoreVpAdapter;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.CompanyCategorysBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 爆品
 */
public class NewHotCakeActivity extends BasePresenterTitleActivity implements CommonPopWindow.ViewClickListener,
        IHotCakeFieryIndexModel, IHotCakeBurstingGoodsModel,
        IShopCategortyModel, IHotCakeCatidBurstingAdsModel {
    LinearLayout ll_;
    HorizontalScrollView hs_;
    RadioGroup radiogroup;
    /**
     * Pages in the same order as the radiogroup children, so an index into one is an index into
     * the other; filled only by addViewCategorty.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CommonRegionLevelPresenter levelPresenter;
    private AppliyShopCategortyPresenter categortyPresenter;
    private HotCakeCatidBurstingAdsPresenter burstingAdsPresenter;
    TextView tvClassify;
    TextView more_tv;
    ViewPager vp_bottom;
    private HotcakeClassifyGridAdapter classifyGridAdapter;
    LinearLayout ll_container;
    /**
     * Latest category list from the server; the XPopup list in pop reads it by position.
     */
    private List<CompanyCategorysBean> companyCategorysBeans = new ArrayList<>();
    private CustomPartShadowPopupView customPartShadowPopupView;
    private String selectName = "";
    /**
     * Region id and name reported by a fragment through OnCheck, plus the last search text; all
     * start null and are handed to whichever fragment becomes selected.
     */
    private String delivery_region_id, name, keyword;
    private LoadingDialog loadingDialog;
    private int yRadiogroup;
    private int offset = 0;//滚动的距离
    private int scrollViewWidth = 0;
    /**
     * Index of the selected tab and page; setRadiogroupVpRequest compares against it to skip work
     * that a click path has already done.
     */
    private int itemPosition = 0;//RaidoButton的点击位置
    EditText et_search;
    @Override
    protected int getLayout() {

        return R.layout.activity_new_hot_cake_s;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle(mContext.getString(R.string.Hot));
        categortyPresenter = new AppliyShopCategortyPresenter(this);
        // Tabs and pages are built only in getShopCategortySuccess, once this request answers.
        categortyPresenter.getAppliyShopCategortyInfo();
        loadingDialog = new LoadingDialog(this);
        // Swipes report the new page here so the tab strip follows the pager.
        vp_bottom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setRadiogroupVpRequest(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvClassify.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onFieryIndexSuccess(HotCakeFieryIndexBean bean) {

    }

    @Override
    public void onBurstingGoodsSuccess(HotCakeBurstingGoodsBean bean) {

    }

    void start_search() {
        // Kept in a field so that switching tabs later re-applies the same keyword to the newly
        // selected fragment.
        keyword = EditTextUtil.getEditTxtContent(et_search);
        // 分类尚未加载时没有可搜索的页面
        if (itemPosition < 0 || itemPosition >= fragments.size()) return;
        ((HotCakeFragment) fragments.get(itemPosition)).setSearchKeyWord(keyword);
    }

    void more_btn() {
        pop();
    }

    @Override
    public void onFail(String message) {
        // The dialog is created after the category request is sent, so it can still be null if
        // that request fails first.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        recyclerComplete();
    }

    @Override
    public void onBurstingAdsSuccess(HotCakeCatidBurstingAdsBean bean) {

    }

    @Override
    public void getShopCategortySuccess(CommSuccessBean bean) {

    }

    @Override
    public void getShopCategortySuccess(AppliyOpenShopBean bean) {

    }

    private List<CompanyCategorysBean> topTypeList = new ArrayList<>();

    @Override
    public void getShopCategortySuccess(ShopCategortyBean bean) {
        // Only a success code with non-null data rebuilds anything; other responses leave the
        // current tabs as they are.
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) return;
            // Refilled in place rather than replaced, so the field keeps the same list object that
            // pop passes to CustomPartShadowPopupView.
            companyCategorysBeans.clear();
            companyCategorysBeans.addAll(bean.data);
            addViewCategorty(bean.data);
        }
    }

    public void addViewCategorty(final List<CompanyCategorysBean> data) {
        if (data == null || data.size() == 0) return;
        // topTypeList feeds the grid popup in getChildView.
        topTypeList.addAll(data);
        if (radiogroup != null) {
            radiogroup.removeAllViews();
        }
        for (int i = 0; i < data.size(); i++) {
            CompanyCategorysBean bean = data.get(i);
            // Inflated with no parent, so the button has no layout params until addView below
            // gives it the group's defaults.
            final RadioButton itemView = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_new_hotcake_radbton, null);
            itemView.setText(bean.cat_name + "");
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            itemView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The tag carries cat_id as text; the check listener and setRadiogroupRequest find
            // buttons by comparing tags.
            itemView.setTag(bean.cat_id + "");
            // The first category starts checked, bold and 17dp while the others are 15dp normal,
            // matching page 0, which the pager shows first.
            if (i == 0) {
                itemView.setChecked(true);
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                itemView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            radiogroup.addView(itemView, i);
            // Copied into a final local so the listener knows which page index it belongs to.
            final int index = i;
            itemView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Fires for user taps and also when setRadiogroupRequest or
                    // setRadiogroupVpRequest check this button in code, so those paths also push
                    // region and keyword to the fragment.
                    if (isChecked) {
                        // Restyles every tab: the one whose tag equals this button's tag becomes
                        // checked and bold at 17dp, all others unchecked at 15dp.
                        for (int j = 0; j < radiogroup.getChildCount(); j++) {
                            if (((RadioButton) radiogroup.getChildAt(0)).isChecked()) {//第一个仍处于选中时先全部取消
                                // The j == 0 pass unchecks every button and clears the group, and
                                // the per-tag pass below then re-checks only the matching one.
                                if (j == 0) {
                                    for (int k = 0; k < radiogroup.getChildCount(); k++) {
                                        ((RadioButton) radiogroup.getChildAt(k)).setChecked(false);
                                        ((RadioButton) radiogroup.getChildAt(k)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                        ((RadioButton) radiogroup.getChildAt(j)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    }
                                    radiogroup.clearCheck();
                                }
                            }
                            if (!(radiogroup.getChildAt(j).getTag() + "").equals((itemView.getTag() + ""))) {
                                ((RadioButton) radiogroup.getChildAt(j)).setChecked(false);
                                ((RadioButton) radiogroup.getChildAt(j)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                ((RadioButton) radiogroup.getChildAt(j)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                continue;
                            } else {
                                ((RadioButton) radiogroup.getChildAt(j)).setChecked(true);
                                ((RadioButton) radiogroup.getChildAt(j)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                                ((RadioButton) radiogroup.getChildAt(j)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }
                        }
                        // Moving the pager triggers onPageSelected, which returns early because
                        // itemPosition already equals the new page.
                        itemPosition = index;
                        if (vp_bottom != null)
                            vp_bottom.setCurrentItem(itemPosition);
                        // The same index works for fragments because buttons and pages were
                        // appended in the same loop.
                        HotCakeFragment hotCakeFragment = (HotCakeFragment) fragments.get(itemPosition);
                        hotCakeFragment.setDelivery_region_id(delivery_region_id, name);
                        hotCakeFragment.setSearchKeyWord(keyword);
                    }
                }
            });
            // The cast holds because addView has just given the button the RadioGroup's default
            // params, which are LinearLayout params; the 10dp right margin spaces the tabs.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(NewHotCakeActivity.this, 10), 0);
            itemView.setLayoutParams(layoutParams);
            // Each page gets its tab's cat_id and the region known at build time, which is null on
            // the first load.
            HotCakeFragment hotCakeFragment = HotCakeFragment.getInstance(itemView.getTag() + "", delivery_region_id, name);
            fragments.add(hotCakeFragment);
            // When a page reports a region, the activity stores it, and the next selected page
            // receives it through setDelivery_region_id.
            hotCakeFragment.setOnCheckListen(new HotCakeFragment.OnCheck() {
                @Override
                public void getId(String id, String name) {
                    delivery_region_id = id;
                    NewHotCakeActivity.this.name = name;
                }
            });
        }
        AttentionStoreVpAdapter adapter = new AttentionStoreVpAdapter(getSupportFragmentManager(), fragments);
        vp_bottom.setAdapter(adapter);
        vp_bottom.setOffscreenPageLimit(0);
    }

    /**
     * 弹出对应type点击位置
     */
    private void setRadiogroupRequest(String type) {
        // A null type returns before any tab is touched.
        if (type == null) return;
        offset = 0;
        yRadiogroup = 0;
        int x1 = 0;//点位辅助变量
        int childCount = radiogroup.getChildCount();
        //设置选中项
        for (int i = 0; i < childCount; i++) {
            RadioButton itemRadioBtn = (RadioButton) radiogroup.getChildAt(i);
            // Matching is by tag text, so type must be cat_id as a string, which is what both
            // callers pass.
            if (type.equals(itemRadioBtn.getTag() + "")) {
                itemPosition = i;
                // Checking the button also fires its listener from addViewCategorty, which moves
                // the pager and updates that fragment.
                itemRadioBtn.setChecked(true);
                itemRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                itemRadioBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                System.out.println("点击事件-------" + itemRadioBtn.getText().toString());
                continue;
            } else {
                itemRadioBtn.setChecked(false);
                itemRadioBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                itemRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }
        }
        //得到选中项的位置
        for (int i = 0; i < childCount; i++) {
            RadioButton itemRadioBtn = (RadioButton) radiogroup.getChildAt(i);
            // Sums the widths of the tabs before the selected one, plus 5 px each. With widths 100
            // and 120 and itemPosition 2, x1 = 105 + 125 = 230, and the strip scrolls so the
            // selected tab starts near its left edge.
            if (itemPosition > i) {
                x1 = x1 + itemRadioBtn.getWidth() + 5;
            } else {
                break;
            }
        }
        offset = x1;
        hs_.scrollTo(offset, 0);
        // Null check covers calls made when vp_bottom is not bound.
        if (vp_bottom != null)
            vp_bottom.setCurrentItem(itemPosition);
    }


    /**
     * 滑动页面时更新顶部栏到选定位置
     */
    private void setRadiogroupVpRequest(final int position) {
        // Returns when the page change came from a tab or popup selection that already set
        // itemPosition, so only real swipes restyle the strip.
        if (itemPosition == position) return;
        offset = 0;
        yRadiogroup = 0;
        itemPosition = position;
        int x1 = 0;//点位辅助变量
        int childCount = radiogroup.getChildCount();
        //设置选中项
        for (int i = 0; i < childCount; i++) {
            RadioButton itemRadioBtn = (RadioButton) radiogroup.getChildAt(i);
            // Selects by index rather than by tag, since the page index is all that onPageSelected
            // supplies.
            if (i == position) {
                itemRadioBtn.setChecked(true);
                itemRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                itemRadioBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                itemRadioBtn.setChecked(false);
                itemRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                itemRadioBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        //得到选中项的位置
        for (int i = 0; i < childCount; i++) {
            RadioButton itemRadioBtn = (RadioButton) radiogroup.getChildAt(i);
            if (itemPosition > i) {
                // Same offset arithmetic as setRadiogroupRequest: the widths of earlier tabs plus
                // 5 px each.
                x1 = x1 + itemRadioBtn.getWidth() + 5;
            } else {
                break;
            }
        }
        offset = x1;
        hs_.scrollTo(offset, 0);
    }


    private void recyclerComplete() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reachable only while tvClassify is visible; initEventAndData hides it.
            case R.id.tv_classify:
                //弹出分类选择
                CommonPopWindow.Builder builder =
                        CommonPopWindow.newBuilder().setView(R.layout.pop_new_hotcake_classify)
                                .setAnimationStyle(R.style.choiceTopPop)
                                .setBackgroundDrawable(new BitmapDrawable())
                                .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                .setViewOnClickListener(this).setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f);
                CommonPopWindow window = builder.build(this);
                window.showAsUp(ll_container);
                break;
        }
    }


    /**
     * Fills the grid inside the classification popup opened from onViewClicked.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // Only the classification layout is handled; other layout ids do nothing.
        switch (layoutResId) {
            case R.layout.pop_new_hotcake_classify:
                GridView gv_ = view.findViewById(R.id.gv_);
                classifyGridAdapter = new HotcakeClassifyGridAdapter(this);
                gv_.setAdapter(classifyGridAdapter);
                classifyGridAdapter.addAllData(topTypeList);
                // Passes the current tab index so the grid can mark the selected category.
                classifyGridAdapter.setItemPosition(itemPosition);
                gv_.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        CommonPopWindow.dismiss();
                        // Set first, then recomputed by setRadiogroupRequest from the item's
                        // cat_id.
                        itemPosition = position;
                        final CompanyCategorysBean item = (CompanyCategorysBean) parent.getItemAtPosition(position);
                        if (item == null) return;//点位弹出点击位置
                        setRadiogroupRequest(item.cat_id + "");
                    }
                });

                break;
        }
    }

    private void pop() {
        // more_tv turns blue while the list is open and goes back to color_6 once a category is
        // picked.
        more_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
        // Built once and reused, so it keeps the companyCategorysBeans list it received on the
        // first open.
        if (customPartShadowPopupView == null) {
            customPartShadowPopupView = new CustomPartShadowPopupView(mContext, companyCategorysBeans);
        }
        // Passing the last picked name lets the popup show the current choice.
        customPartShadowPopupView.setSelectName(selectName);
        // Each open replaces the listener; position indexes companyCategorysBeans.
        customPartShadowPopupView.setOnPopClick(new CustomPartShadowPopupView.OnPopClick() {
            @Override
            public void clcik(int position) {
                selectName = companyCategorysBeans.get(position).cat_name;
                more_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));
                setRadiogroupRequest(companyCategorysBeans.get(position).cat_id + "");
            }
        });
        XPopup.get(mContext)
                .asCustom(customPartShadowPopupView)
                .atView(ll_container)
                .show();
    }
}
