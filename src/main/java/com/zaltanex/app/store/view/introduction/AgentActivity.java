/*
 * Screen for filing an agent application. It loads a three-level region tree and any saved record
 * for the id passed in the intent, lets the user pick a region and fill the form, then submits it.
 * initEventAndData starts two requests whose replies arrive in onRegionSuccess and onQuerySuccess,
 * and the submit result comes back in onSuccess. The region lists, the picker and the
 * province_/city_/district_ ids are shared state: the picker exists only after region data is
 * parsed, and the ids come either from the saved record or from a picker choice.
 */
package com.zaltanex.app.store.view.introduction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.monitor.MaxLengthWatcher;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionItemBean;
import com.zaltanex.app.servicearea.model.IServiceAreaRegionModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaRegionPresenter;
import com.zaltanex.app.store.bean.AgentQueryBean;
import com.zaltanex.app.store.model.IAgentQueryModel;
import com.zaltanex.app.store.presenter.AgentQueryPresenter;
import com.zaltanex.app.store.presenter.StoreAgentPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One object listens to three presenters: ICommonSuccessModel for the submit reply,
 * IServiceAreaRegionModel for region data and IAgentQueryModel for the saved record.
 */
public class AgentActivity extends BasePresenterTitleActivity implements ICommonSuccessModel, IServiceAreaRegionModel, IAgentQueryModel {


    /**
     * These fields are package-visible so AgentActivity_ViewBinding can assign them directly; they
     * are null before binding and after unbind.
     */
    EditText etQymc;
    EditText etQyjj;
    TextView tvQyjj;
    EditText etCysj;
    EditText etZyyw;
    EditText etQyrs;
    EditText etLxr;
    EditText etLxdh;
    TextView tvJxqy;
    EditText etDlmm;
    EditText etZzfwrs;
    EditText etMbyxl;
    TextView tvSure;

    private StoreAgentPresenter agentPresenter;
    private ServiceAreaRegionPresenter regionPresenter;
    private AgentQueryPresenter queryPresenter;

    /**
     * Read from the launching intent and sent with both the query and the submission; it is null
     * if the extra is absent.
     */
    private String id;


    //省市区选择
    private List<String> options1Region = new ArrayList<>();// 省级容器
    /**
     * Each name list has an id list of the same shape, so one picker index triple reads the name
     * from one list and the id from the other.
     */
    private List<String> options1RegionId = new ArrayList<>();// 省级ID
    private List<List<String>> options2Region = new ArrayList<>();// 市级容器
    private List<List<String>> options2RegionId = new ArrayList<>();// 市级ID
    /**
     * Nested as province, then city, then district, so get(i).get(c) is the district list of city
     * c in province i.
     */
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();// 区级容器
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();// 区级ID

    /**
     * Stays null until region data is parsed, and stays null if that request fails or parsing
     * throws before the build.
     */
    private OptionsPickerView regionPickerView;
    /**
     * Region ids sent on submit; null until onQuerySuccess or a picker choice sets them.
     */
    private String province_;
    private String city_;
    private String district_;


    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agent;
    }

    @Override
    protected void initEventAndData() {

        setTitle("加盟代理");

        tvSure.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_0087CC), 65));

        // Attaches a watcher to etQyjj with the limit 200 and tvQyjj as its second view.
        etQyjj.addTextChangedListener(new MaxLengthWatcher(200, etQyjj, tvQyjj));

        id = getIntent().getStringExtra("id");

        //加盟代理提交
        agentPresenter = new StoreAgentPresenter(this);

        //Region
        regionPresenter = new ServiceAreaRegionPresenter(this);
        // The region request and the record query run independently with no ordering between their
        // replies. A saved region can therefore appear before the picker exists, and a later
        // picker choice overwrites it.
        regionPresenter.getServiceAreaReferInfo();

        //查询信息
        queryPresenter = new AgentQueryPresenter(this);
        queryPresenter.getAgentQueryInfo(id, GlobalConstantUrl.rd3_key);

    }

    @Override
    public void showError(String errorMsg) {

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
    public void useNightMode(boolean isNight) {

    }


    /**
     * Click entry for both bound views. A region click before the picker is built is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jxqy:
                if (regionPickerView != null) {
                    regionPickerView.show();
                }
                break;
            case R.id.tv_sure:
                sure();
                break;
        }
    }

    @Override
    public void onQuerySuccess(AgentQueryBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }

        // A null body or null data returns early, and fields are filled only for the success code.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {

            etQymc.setText("" + bean.data.company_name);
            etCysj.setText("" + bean.data.work_year);
            etZyyw.setText("" + bean.data.major_work);
            etQyrs.setText("" + bean.data.company_num);
            etLxr.setText("" + bean.data.contact_name);
            etLxdh.setText("" + bean.data.contact_phone);

            // Ids are copied only when a non-empty province name is present, so a record without a
            // region leaves them null and the region text blank.
            if (bean.data.province_name != null) {
                if (!"".equals(bean.data.province_name)) {
                    tvJxqy.setText("" + bean.data.province_name + "-" + bean.data.city_name + "-" + bean.data.district_name);
                    if (bean.data.province != null) {
                        province_ = bean.data.province;
                    }
                    if (bean.data.city != null) {
                        city_ = bean.data.city;
                    }
                    if (bean.data.district != null) {
                        district_ = bean.data.district;
                    }
                }
            }

        }

    }

    /**
     * Checks the required fields in order and stops at the first empty one with a toast, so only
     * one message shows per tap. The region check relies on tvJxqy being set only here or by the
     * picker, and both paths also set the ids.
     */
    private void sure() {

        if (EditTextUtil.isEditTextEmpty(etQymc)) {
            ToastUtil.showShortToast("请输入企业名称");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etCysj)) {
            ToastUtil.showShortToast("请填写从业时间");
            return;
        }


        if (EditTextUtil.isEditTextEmpty(etZyyw)) {
            ToastUtil.showShortToast("请填写主营业务");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etQyrs)) {
            ToastUtil.showShortToast("请填写企业人数");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etLxr)) {
            ToastUtil.showShortToast("请输入联系人");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etLxdh)) {
            ToastUtil.showShortToast("请输入联系电话");
            return;
        }

        if (EditTextUtil.isTextViewEmpty(tvJxqy)) {
            ToastUtil.showShortToast("请选择经销区域");
            return;
        }


        // Sends the chosen ids, not the displayed names, along with the form text.
        agentPresenter.setStoreAgent(this,
                id,
                EditTextUtil.getEditTxtContent(etQymc),
                EditTextUtil.getEditTxtContent(etLxr),
                EditTextUtil.getEditTxtContent(etLxdh),
                province_,
                city_,
                district_,
                EditTextUtil.getEditTxtContent(etCysj),
                EditTextUtil.getEditTxtContent(etZyyw),
                EditTextUtil.getEditTxtContent(etQyrs),
                GlobalConstantUrl.rd3_key);

    }

    /**
     * 提交加盟代理申请
     */
    @Override
    public void onSuccess(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {

            ToastUtil.showShortToast("提交成功");

            // Result code 101 tells the caller that a submission succeeded before this screen
            // closes.
            setResult(101);

            finish();


        } else {
            // On any other code the server message is shown and the screen stays open for another
            // try.
            ToastUtil.showShortToast("" + bean.msg);

        }

    }

    /**
     * 地区数据返回
     */
    @Override
    public void onRegionSuccess(ServiceAreaRegionBean bean) {

        if (bean == null) {
            return;
        }

        // On a non-success code nothing is built, so regionPickerView stays null and region clicks
        // do nothing.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }

        initRegionData(bean.data);

    }

    /**
     * Flattens the tree into the six parallel lists, giving every province at least one city and
     * every city at least one district so picker indices stay in range. For example, a province
     * with cities A (districts x, y) and B (none) yields cities [A, B] and districts [[x, y],
     * [""]]. The lists are appended to and never cleared.
     */
    private void initRegionData(List<ServiceAreaRegionBean.DataBean> _list) {
        if (_list == null) {
            return;
        }
        try {
            for (int i = 0; i < _list.size(); i++) {//遍历省份
                options1Region.add("" + _list.get(i).region_name);//添加省份
                options1RegionId.add("" + _list.get(i).region_id);

                ArrayList<String> options2_Items = new ArrayList<>();
                ArrayList<String> options2_Items_Id = new ArrayList<>();
                ArrayList<ArrayList<String>> options3_Items = new ArrayList<>();
                ArrayList<ArrayList<String>> options3_Items_Id = new ArrayList<>();
                List<ServiceAreaRegionItemBean> _list_2 = _list.get(i).list;

                // The null test in the loop condition skips a province whose city list is null,
                // and the placeholder below covers that case.
                for (int c = 0; _list_2 != null && c < _list_2.size(); c++) {//遍历城市
                    options2_Items.add("" + _list_2.get(c).region_name);
                    options2_Items_Id.add("" + _list_2.get(c).region_id);

                    ArrayList<String> options3_Items_1 = new ArrayList<>();
                    ArrayList<String> options3_Items_Id_1 = new ArrayList<>();
                    List<ServiceAreaRegionItemBean.ListBean> _list_3 = _list_2.get(c).list;

                    // A city with no districts gets one blank entry with a blank id, so the third
                    // wheel still has an item.
                    if (_list_3 == null || _list_3.size() == 0) {

                        options3_Items_1.add("");
                        options3_Items_Id_1.add("");

                    } else {

                        for (int j = 0; j < _list_3.size(); j++) {//遍历县区
                            options3_Items_1.add("" + _list_3.get(j).region_name);
                            options3_Items_Id_1.add("" + _list_3.get(j).region_id);

                        }

                    }

                    options3_Items.add(options3_Items_1);
                    options3_Items_Id.add(options3_Items_Id_1);

                }

                //没有城市时补一个空占位项
                if (_list_2 == null || _list_2.size() == 0) {
                    // A province with no cities gets one blank city with id "0" and a single blank
                    // district with id "0".
                    options2_Items.add("");
                    options2_Items_Id.add("" + "0");

                    ArrayList<String> options3_Items_Empty = new ArrayList<>();
                    ArrayList<String> options3_Items_Id_Empty = new ArrayList<>();
                    options3_Items_Empty.add("");
                    options3_Items_Id_Empty.add("" + "0");
                    options3_Items.add(options3_Items_Empty);
                    options3_Items_Id.add(options3_Items_Id_Empty);
                }

                // Added once per province, so index i in these lists matches index i in
                // options1Region.
                options2Region.add(options2_Items);
                options2RegionId.add(options2_Items_Id);

                options3Region.add(options3_Items);
                options3RegionId.add(options3_Items_Id);

            }

            // The picker's three indices address the name and id lists alike. Picking (0, 1, 0)
            // shows province 0, city 1 and district 0 joined by "-", which is the same format
            // onQuerySuccess uses.
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String optRegionName = options1Region.get(options1) + "-" + options2Region.get(options1).get(options2) + "-" + options3Region.get(options1).get(options2).get(options3);
                    tvJxqy.setText(optRegionName);

                    province_ = options1RegionId.get(options1);
                    city_ = options2RegionId.get(options1).get(options2);
                    district_ = options3RegionId.get(options1).get(options2).get(options3);

                }
            }).build();

            // Only the name lists go to the picker; the ids are looked up by the same indices in
            // the callback.
            regionPickerView.setPicker(options1Region, options2Region, options3Region);//三级选择器


        } catch (Exception e) {
            // Any exception is only printed, so partly filled lists may remain and the picker may
            // stay null.
            e.printStackTrace();
        }
    }
}
