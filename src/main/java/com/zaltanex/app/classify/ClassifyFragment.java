/*
 * Shows the classify screen: a pager of three child pages that cannot be swiped, switched by a
 * radio group whose choice also shows one of three underline bars, plus a location label. The
 * label's city name is sent to a region-id presenter, whose result is saved into shared
 * preferences and a static constant. Events posted on the event bus can pick the page or report a
 * located city. A result from the location picker activity replaces the label and repeats the
 * lookup.
 */
package com.zaltanex.app.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.classify.adapter.ClassifyViewPagerAdapter;
import com.zaltanex.app.classify.fragment.BrindTypeFragment;
import com.zaltanex.app.classify.fragment.ComponyFragment;
import com.zaltanex.app.classify.fragment.newfrg.DiggerFragment;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.HomeClassifyEvent;
import com.zaltanex.app.eventbus.home.HomeLocationEventBean;
import com.zaltanex.app.home.bean.HomeLocationBean;
import com.zaltanex.app.home.bean.LocationRegionidBean;
import com.zaltanex.app.home.model.ILocationRegionidModel;
import com.zaltanex.app.home.presenter.LocationRegionidPresenter;
import com.zaltanex.app.home.view.HomeLocationActivity;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类页
 */
public class ClassifyFragment extends Fragment {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Found by id in initView rather than bound by annotation, as are the three radio buttons and
     * the radio group below.
     */
    NoScrollViewPager vpContent;
    RadioButton rb_product;
    RadioButton rb_type;
    RadioButton rb_brand;
    @BindView(R.id.one_line)
    LinearLayout one_line;
    @BindView(R.id.two_line)
    LinearLayout two_line;
    @BindView(R.id.three_line)
    LinearLayout three_line;
    RadioGroup rg_classify;

    private LocationRegionidPresenter regionidPresenter;

    /**
     * List order is the pager position (0, 1 and 2), and the checked-change listener casts entry 2
     * to ComponyFragment, so the order must be kept.
     */
    private List<Fragment> fragmentList;
    /**
     * Created once, on the first city mismatch in reLocation, then reused for later prompts.
     */
    private SureConfirmDialog locationDialog;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main_classify, container, false);
        // Binding must come before initView, because getLoacationData reads tvLocation.
        mUnbinder = ButterKnife.bind(this, root);
        initView(root);
        return root;
    }

    private void initView(View view) {
        vpContent = view.findViewById(R.id.vp_content);
        rb_product = view.findViewById(R.id.rb_product);
        rb_type = view.findViewById(R.id.rb_type);
        rb_brand = view.findViewById(R.id.rb_brand);
        rg_classify = view.findViewById(R.id.rg_classify);
        // The listener, pager and buttons are all set before the bus registration below, so a
        // sticky event delivered on registering finds them ready.
        initClickLister();
        //初始化viewpager
        setupViewPager();
        //注册EventBus
        EventBusUtils.register(this);
        //获取城市地区id
        getLoacationData();

    }

    private void setupViewPager() {
        //该fragment初始化操作
        fragmentList = new ArrayList<>();
        fragmentList.add(new DiggerFragment());
        fragmentList.add(new BrindTypeFragment());
        fragmentList.add(new ComponyFragment());

        ClassifyViewPagerAdapter vpAdapter = new ClassifyViewPagerAdapter(getChildFragmentManager(), fragmentList);
        vpContent.setAdapter(vpAdapter);
        //禁止viewpaper左右滚动
        vpContent.setNoScroll(true);
    }

    /**
     * 根据当前城市获取城市地区id
     */
    private void getLoacationData() {
        regionidPresenter = new LocationRegionidPresenter(new ILocationRegionidModel() {
            @Override
            public void onSuccess(LocationRegionidBean bean) {
                // Nothing is stored when the response or its data is missing, so earlier
                // preference values stay as they were.
                if (bean == null) return;
                if (bean.data == null) return;
                SPUtils.put(getActivity(), "city_id", bean.data.region_id);
                SPUtils.put(getActivity(), "parent_id", bean.data.parent_id);

                // Coordinates are written only when none are stored. A saved lat of 30.5 gives
                // "30.5", which is not empty, so it is kept. A missing one gives "" and is
                // replaced by the response.
                if ("".equals("" + SPUtils.get(getActivity(), "lat", ""))) {
                    SPUtils.put(getActivity(), "lat", bean.data.lat);
                }
                if ("".equals("" + SPUtils.get(getActivity(), "lng", ""))) {
                    SPUtils.put(getActivity(), "lng", bean.data.lng);
                }
                SPUtils.put(getActivity(), "city_name", bean.data.region_name);
                SPUtils.put(getActivity(), "parent_cityname", bean.data.parent_region_name);

                Constants.city_id = bean.data.region_id;
                System.out.println("城市获取信息-----" + bean.data.toString());
            }
        });

        // At start the lookup runs only if the label already holds text from the layout; otherwise
        // it waits for a chosen or located city.
        if (!TextUtils.isEmpty(EditTextUtil.getTextViewContent(tvLocation))) {
            regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
        }

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), HomeLocationActivity.class);
                // Request code 1 is not checked in onActivityResult, which switches on the result
                // code instead.
                startActivityForResult(intent, 1);

            }
        });
    }

    private void initClickLister() {
        rg_classify.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb_type is not matched here, so checking it changes neither the page nor the
                // underline.
                switch (i) {
                    case R.id.rb_product:
                        vpContent.setCurrentItem(0);
                        setLineShow(0);
                        break;
                    case R.id.rb_brand:
                        vpContent.setCurrentItem(1);
                        setLineShow(1);
                        break;
                    // Opening the third page also asks ComponyFragment to load its list, through
                    // the cast on fragmentList entry 2.
                    case R.id.rb_conpnay:
                        vpContent.setCurrentItem(2);
                        setLineShow(2);
                        ((ComponyFragment) fragmentList.get(2)).getList();
                        break;
                }
            }
        });
    }

    /**
     * Hides all three underline bars, then shows the one for index i; an index outside 0 to 2
     * leaves all of them hidden.
     */
    private void setLineShow(int i) {
        one_line.setVisibility(View.INVISIBLE);
        two_line.setVisibility(View.INVISIBLE);
        three_line.setVisibility(View.INVISIBLE);
        switch (i) {
            case 0:
                one_line.setVisibility(View.VISIBLE);
                break;
            case 1:
                two_line.setVisibility(View.VISIBLE);
                break;
            case 2:
                three_line.setVisibility(View.VISIBLE);
                break;
        }
    }

    //接收eventbus分发   item页面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(HomeClassifyEvent classify) {
        if(classify == null) return;
        Constants.productScreenKeyWord = classify.getKeyWord();
        int position = classify.getPosition();
        if (null != vpContent) {
            vpContent.setCurrentItem(position);
        }
        // Checking a button also runs the group listener for that button's id, the same ids that
        // the listener maps to pages 0 to 2. Positions outside 0 to 2 check nothing.
        switch (position) {
            case 0:
                rb_product.setChecked(true);
                break;
            case 1:
                rb_brand.setChecked(true);
                break;
            case 2:
                rg_classify.check(R.id.rb_conpnay);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sticky HomeClassifyEvent is removed so that a later instance does not get the same
        // page choice again when it registers.
        EventBusUtils.removeStickyEvent(HomeClassifyEvent.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 carrying a HomeLocationBean under "city" is handled; other codes and
        // extras are ignored.
        switch (resultCode) {
            case 1:
                if (null == data) {
                    return;
                }
                Serializable serializable = data.getSerializableExtra("city");
                if (serializable instanceof HomeLocationBean) {
                    HomeLocationBean seriaBean = (HomeLocationBean) serializable;
                    // The label takes the bean's excavator_name, and that new label text is what
                    // the region lookup sends.
                    tvLocation.setText("" + seriaBean.excavator_name);

                    if (null != regionidPresenter) {
                        regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
                    }
                }
                break;
        }
    }


    /**
     * 重新定位获取地址
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(HomeLocationEventBean location) {
        if (null == location) return;
        if (TextUtils.isEmpty(location.city_name)) {
            return;
        }
        // Type "1" only updates the label and sends no region lookup; any other type goes through
        // reLocation.
        if ("1".equals(location.type)) {//搜索城市使用
            tvLocation.setText("" + location.city_name);
        } else {
            reLocation(location.city_name);
        }
    }

    //判断切换定位城市
    private void reLocation(String city_name) {
        // An empty located name falls back to the saved city name, with no lookup.
        if (TextUtils.isEmpty(city_name)) {
            tvLocation.setText("" + SPUtils.get(getActivity(), "city_name", ""));
            return;
        }
        String cityname = "" + SPUtils.get(getActivity(), "city_name", "");//定位
        // With no saved city, the located one is shown and looked up at once.
        if (TextUtils.isEmpty(cityname)) {
            tvLocation.setText("" + city_name);

            if (null != regionidPresenter) {
                regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
            }
        } else {
            tvLocation.setText("" + cityname);
            // Example: a saved "A" and a located "B" keep "A" on the label and ask before
            // switching. OK then shows "B" and looks it up, while Cancel looks up "A".
            if (!cityname.equals(city_name)) {
                if (null == locationDialog) {
                    locationDialog = new SureConfirmDialog(getActivity(), "当前城市定位至" + city_name + ",\n是否确认切换城市？");
                }
                // The text is reset here on each prompt, because the constructor text only applies
                // when the dialog is first made.
                locationDialog.setContent("当前城市定位至" + city_name + ",\n是否确认切换城市？");
                locationDialog.setCancel();
                locationDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        locationDialog.dismiss();
                        tvLocation.setText("" + city_name);

                        if (null != regionidPresenter) {
                            regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
                        }
                    }
                });
                locationDialog.setCanel(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        locationDialog.dismiss();
                        if (null != regionidPresenter) {
                            regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
                        }
                    }
                });
                locationDialog.show();
            } else {
                // The names match, so the label is set and the lookup runs without asking.
                tvLocation.setText("" + city_name);

                if (null != regionidPresenter) {
                    regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
                }
            }
        }
    }
}
