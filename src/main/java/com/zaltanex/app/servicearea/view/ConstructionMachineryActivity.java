/*
 * Shows a paged list of construction-machinery service entries filtered by four string ids
 * (domain, property, major and city), which are held in fields and sent together on every request
 * to the presenter. initEventAndData sets the defaults and asks for page 1. Each response in
 * showUpdateData rebuilds the property radio buttons and the type and major pickers from that
 * payload, then either replaces the rows (page 1) or appends them (later pages). Changing any
 * filter resets page to 1 and fetches again, load-more advances page, and a failed request steps
 * it back. A separate region request fills the location picker, and a like tap in the adapter goes
 * through setLike to a like presenter whose reply restyles the remembered TextView.
 */
package com.zaltanex.app.servicearea.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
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
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.RegionItemBean;
import com.zaltanex.app.my.bean.RegionLevelBean;
import com.zaltanex.app.my.model.personinfo.RegionLevelModel;
import com.zaltanex.app.servicearea.adapter.ConstructionMachineryAdapter;
import com.zaltanex.app.servicearea.bean.ConstructionMachineryBean;
import com.zaltanex.app.servicearea.bean.DomainListBean;
import com.zaltanex.app.servicearea.bean.MajorListBean;
import com.zaltanex.app.servicearea.bean.PropertyListBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaAddPagelikeBean;
import com.zaltanex.app.servicearea.bean.ServiceListBean;
import com.zaltanex.app.servicearea.model.ConstructionMachineryContract;
import com.zaltanex.app.servicearea.model.IServiceAreaAddPagelikeModel;
import com.zaltanex.app.servicearea.presenter.ConstructionMachineryPresenterImpl;
import com.zaltanex.app.servicearea.presenter.ServiceAreaAddPagelikePresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaRegionLevelPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程机械线上市场-Activity
 */
public class ConstructionMachineryActivity extends BasePresenterTitleActivity<ConstructionMachineryPresenterImpl>
        implements ConstructionMachineryContract.View, ConstructionMachineryAdapter.setZanLikeInterface, RegionLevelModel, IServiceAreaAddPagelikeModel {

    HorizontalScrollView hs_;
    RadioGroup radiogroup;
    TextView tvLocation;
    TextView tvType;
    TextView tvAll;
    ListView lvContent;
    TwinklingRefreshLayout refresh;
    LinearLayout llEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    /**
     * Each picker is built only once its list arrives in a response, so it can still be null when
     * tapped; onViewClicked checks for that.
     */
    private OptionsPickerView domainPickerView, majorPickerView, locationPickerView;
    private ConstructionMachineryAdapter machineryAdapter;
    /**
     * 1-based number of the page last requested; a failed load-more steps it back so the next
     * load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Filter ids sent as strings with every request; initEventAndData seeds them with "1", "0",
     * "-1" and the stored city id, and the pickers and radio buttons overwrite them.
     */
    private String domain_id;
    private String property_id;
    private String major_id;
    private String city_id;
    /**
     * Holds the domain entries shown by the type picker, index-aligned with domainStrings so a
     * picked index maps to its id.
     */
    private List<DomainListBean> domainListBeens;
    private List<String> domainStrings;
    /**
     * Major entries and their names, filled in step like the domain lists so a picked position
     * maps straight to an id.
     */
    private List<MajorListBean> majorListBeens;
    private List<String> majorStrings;
    private ServiceAreaAddPagelikePresenter addPagelikePresenter;
    /**
     * TextView of the most recent setLike call; the like reply restyles only this one, so it
     * applies to whichever row was tapped last.
     */
    private TextView tvZan;
    /**
     * Unselected and selected icons; their bounds are set in initEventAndData because
     * setCompoundDrawables draws with the bounds as given.
     */
    private Drawable drawable, drawable_s;
    private ServiceAreaRegionLevelPresenter levelPresenter;
    /**
     * Region entries and their names for the location picker, index-aligned so a picked position
     * maps to a region_id.
     */
    private List<RegionItemBean> locationListBeens;
    private List<String> locationStrings;

    @Override
    protected void initEventAndData() {
        setTitle("工程机械线上市场");

        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无信息");
        llEmpty.setVisibility(View.GONE);
        machineryAdapter = new ConstructionMachineryAdapter(this);
        lvContent.setAdapter(machineryAdapter);
        machineryAdapter.setZanLikeInterface(this);
        // With pull-down refresh off, page returns to 1 only through filter changes, and the list
        // itself can only advance it through load-more.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(true);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter items are cast to ServiceListBean; a null item is ignored, and otherwise
                // its id goes as the "id" extra to the enterprise profile screen.
                ServiceListBean itemAtPosition = (ServiceListBean) parent.getItemAtPosition(position);
                if (itemAtPosition == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", itemAtPosition.id);
                IntentManager.jumpToEnterpriseProfileAct(ConstructionMachineryActivity.this, intent);
            }
        });
        domain_id = "1";
        property_id = "0";
        major_id = "-1";
        // Appending "" turns whatever SPUtils returns into a String, which the region lookup in
        // setLocationView compares with each region_id.
        city_id = SPUtils.get(this, "city_id", "") + "";
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                page = 1;
                mPresenter.getConstructionMachineryData(ConstructionMachineryActivity.this, page, domain_id, property_id, major_id, city_id, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; showError and a non-success code in
                // showUpdateData undo this step.
                page = page + 1;
                mPresenter.getConstructionMachineryData(ConstructionMachineryActivity.this, page, domain_id, property_id, major_id, city_id, GlobalConstantUrl.rd3_key);
            }
        });

        // First request: page 1 with the default filters.
        mPresenter.getConstructionMachineryData(this, page, domain_id, property_id, major_id, city_id, GlobalConstantUrl.rd3_key);
        drawable = getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = getResources().getDrawable(R.drawable.icon_stratey_zan_s);
        // Sizes each icon to its minimum width and height so setCompoundDrawables shows it at its
        // natural size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());
        levelPresenter = new ServiceAreaRegionLevelPresenter(this);
        // Region request for the stored parent_id; the reply comes back through onSuccess, which
        // builds the location picker.
        levelPresenter.getRegionLevelInfo(SPUtils.get(this, "parent_id", "") + "");
        addPagelikePresenter = new ServiceAreaAddPagelikePresenter(this);
    }

    @Override
    public void showUpdateData(ConstructionMachineryBean bean) {
        // Both loading indicators are stopped before any early return, so a null or failed
        // response still ends the spinner.
        fininhFersh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            // Every successful response, including load-more pages, rebuilds the radio buttons and
            // both pickers; a picker whose list is null keeps its previous instance.
            addview(radiogroup, bean.data.list.property_list);
            setTypePickerView(bean.data.list.domain_list);
            setMajorPickerView(bean.data.list.major_list);
            // Page 1 clears the old rows first. For example, a new type with no matches shows
            // llEmpty and hides the list, while a non-empty result does the reverse.
            if (page == 1) {
                machineryAdapter.removeAllData();
                if (bean.data.list.service_list == null
                        || bean.data.list.service_list.size() == 0) {

                    llEmpty.setVisibility(View.VISIBLE);
                    lvContent.setVisibility(View.GONE);
                    ToastUtil.showShortToast("暂无数据");
                } else {
                    llEmpty.setVisibility(View.GONE);
                    lvContent.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty later page keeps the rows already shown and only shows a toast.
                if (bean.data.list.service_list == null
                        || bean.data.list.service_list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }


            machineryAdapter.addAllData(bean.data.list.service_list);
        } else {
            // A non-success code undoes the load-more step: a failed page 3 leaves page at 2, so
            // the next load-more asks for 3 again; page 1 is left as is.
            if (page > 1) {
                page = page - 1;
            }
            ToastUtil.showShortToast(bean.msg + "");
        }

    }

    @Override
    public void showError(String msg) {
        fininhFersh();
        // Same rollback for request errors; the page > 1 check keeps page from dropping to 0.
        if (page > 1) {
            page = page - 1;
        }
    }

    /**
     * A new picker is built on each call, while the two lists are reused and cleared, so
     * majorStrings and majorListBeens stay index-aligned; a null list keeps the old picker.
     */
    private void setMajorPickerView(List<MajorListBean> list) {
        if (list == null) {
            return;
        }
        majorPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Shows the picked name, starts again from page 1, takes the id at the same index
                // and refetches with the other filters unchanged.
                tvAll.setText(majorStrings.get(options1) + "");
                page = 1;
                major_id = majorListBeens.get(options1).id + "";
                mPresenter.getConstructionMachineryData(ConstructionMachineryActivity.this, page, domain_id, property_id, major_id, city_id, GlobalConstantUrl.rd3_key);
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
        majorListBeens.addAll(list);
        for (int i = 0; i < majorListBeens.size(); i++) {
            majorStrings.add(majorListBeens.get(i).name + "");
        }
        majorPickerView.setPicker(majorStrings);
    }

    /**
     * Builds the type (domain) picker. A null list keeps the previous picker, and indices follow
     * domainListBeens.
     */
    private void setTypePickerView(List<DomainListBean> list) {
        if (list == null) {
            return;
        }
        domainPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvType.setText("" + domainStrings.get(options1));
                // A new type clears the property filter, so the radio buttons rebuilt from the
                // next response compare their ids with an empty id.
                property_id = "";
                page = 1;
                domain_id = domainListBeens.get(options1).id + "";
                mPresenter.getConstructionMachineryData(ConstructionMachineryActivity.this, page, domain_id, property_id, major_id, city_id, GlobalConstantUrl.rd3_key);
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
        domainListBeens.addAll(list);
        for (int i = 0; i < domainListBeens.size(); i++) {
            domainStrings.add("" + domainListBeens.get(i).name);
        }
        domainPickerView.setPicker(domainStrings);

    }

    /**
     * A null or empty list hides hs_ and leaves the old buttons; otherwise one radio button is
     * inflated per entry in list order, after the old ones are removed.
     */
    public void addview(RadioGroup radiogroup, List<PropertyListBean> propertylist) {
        if (propertylist == null
                || propertylist.size() == 0) {

            hs_.setVisibility(View.GONE);
            return;
        }
        hs_.setVisibility(View.VISIBLE);
        if (radiogroup != null) {
            radiogroup.removeAllViews();
        }
        for (PropertyListBean dataBean : propertylist) {
            RadioButton codeBtn = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_construction_machinery_radiobutton, null);
            setRaidBtnAttribute(codeBtn, dataBean);
            // The button is inflated without a parent, so it only gets layout params once the
            // RadioGroup adds it; that is why the margin is set afterwards, and the cast holds
            // because RadioGroup's params extend LinearLayout's.
            radiogroup.addView(codeBtn);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) codeBtn.getLayoutParams();
            // Adds 10 dp, converted to pixels, as a right margin between neighbouring buttons.
            params.setMargins(0, 0, DisplayUtil.dip2px(this, 10), 0);
            codeBtn.setLayoutParams(params);
        }
    }

    private void setRaidBtnAttribute(RadioButton codeBtn, PropertyListBean dataBean) {
        if (codeBtn == null) {
            return;
        }
        if (dataBean == null) {
            return;
        }
        codeBtn.setText("" + dataBean.name);
        // The tag holds the id as a string, and the click handler uses it to tell buttons apart; a
        // button whose id equals property_id starts checked, which keeps the selection across
        // rebuilds.
        codeBtn.setTag(dataBean.id + "");
        if (property_id.equals(dataBean.id + "")) {
            codeBtn.setChecked(true);
        }
        System.out.println("setRaidBtnAttribute----property_id=" + property_id + "---id=" + dataBean.id);
        codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks every button whose tag differs from the clicked one's, and leaves the
                // clicked button's own state to its normal click handling.
                int radiocount = radiogroup.getChildCount();
                for (int i = 0; i < radiocount; i++) {
                    RadioButton rd = (RadioButton) radiogroup.getChildAt(i);
                    if ((codeBtn.getTag() + "").equals(rd.getTag() + "")) {
                    } else {
                        rd.setChecked(false);
                    }
                }
                page = 1;
                // Choosing a property resets the major filter, both its label and its id, before
                // refetching from page 1.
                tvAll.setText("全部");
                major_id = "";
                property_id = codeBtn.getTag() + "";
                mPresenter.getConstructionMachineryData(ConstructionMachineryActivity.this, page, domain_id, property_id, major_id, city_id, GlobalConstantUrl.rd3_key);

            }
        });
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * refresh is set to null when the bindings are cleared, so a response arriving after that
     * skips the indicator calls.
     */
    private void fininhFersh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_construction_machinery;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ConstructionMachineryPresenterImpl();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Called from the debounced listeners on the three filter labels; each opens its picker only
     * after that picker has been built.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                if (locationPickerView != null) {
                    locationPickerView.show();
                }
                break;
            case R.id.tv_type:
                if (domainPickerView != null) {
                    domainPickerView.show();
                }
                break;
            case R.id.tv_all:
                if (majorPickerView != null) {
                    majorPickerView.show();
                }
                break;
        }
    }

    /**
     * Remembers the tapped TextView and sends the like for objId; the result arrives in
     * onServiceAreaLikeSuccess.
     */
    @Override
    public void setLike(final TextView tvZan, String objId) {
        this.tvZan = tvZan;

        if (addPagelikePresenter == null) {
            addPagelikePresenter = new ServiceAreaAddPagelikePresenter();
        }
        addPagelikePresenter.setPagelike(objId, GlobalConstantUrl.rd3_key);
    }


    @Override
    public void onServiceAreaLikeSuccess(ServiceAreaAddPagelikeBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        // Shows the returned like count; is_like equal to 1 uses drawable_s and color_E5202A, and
        // any other value uses drawable and color_9.
        tvZan.setText(bean.data.like_num + "");
        if (bean.data.is_like == 1) {
            tvZan.setCompoundDrawables(drawable_s, null, null, null);
            tvZan.setTextColor(getResources().getColor(R.color.color_E5202A));
        } else {
            tvZan.setCompoundDrawables(drawable, null, null, null);
            tvZan.setTextColor(getResources().getColor(R.color.color_9));
        }
    }

    /**
     * @param bean 网络请求回调
     */
    @Override
    public void onSuccess(RegionLevelBean bean) {
        if (bean == null) {
            return;
        }
        // Only a success code builds the location picker; other codes are dropped without a
        // message.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            setLocationView(bean.data);
        }
    }

    /**
     * 设置位置展示信息
     *
     * @param list
     */
    private void setLocationView(List<RegionItemBean> list) {
        if (list == null) {
            return;
        }
        locationPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvLocation.setText("" + locationStrings.get(options1));
                page = 1;
                // The city filter takes the region_id at the picked index, and the request
                // restarts from page 1.
                city_id = locationListBeens.get(options1).region_id + "";
                mPresenter.getConstructionMachineryData(ConstructionMachineryActivity.this, page, domain_id, property_id, major_id, city_id, GlobalConstantUrl.rd3_key);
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
        locationListBeens.addAll(list);
        for (int i = 0; i < locationListBeens.size(); i++) {
            locationStrings.add(locationListBeens.get(i).region_name + "");
        }
        // 默认显示当前城市，找不到时显示第一个地区
        if (!locationStrings.isEmpty()) {
            // For example, if city_id is "12" and the region_ids are "10" and "12", selected
            // becomes 1 and the label shows the second name; with no match it stays 0 and shows
            // the first.
            int selected = 0;
            for (int i = 0; i < locationListBeens.size(); i++) {
                if (city_id.equals(locationListBeens.get(i).region_id + "")) {
                    selected = i;
                    break;
                }
            }
            tvLocation.setText("" + locationStrings.get(selected));
        }
        locationPickerView.setPicker(locationStrings);
    }
}
