/*
 * Shows a member's profile and, in four tabs, each tab's list, fetched the first time the tab is
 * checked. One info request at start fills the name, business code and head image. The tab radio
 * group and the pager follow each other: checking a tab moves the pager, and a page change checks
 * the tab. Checking a tab also calls loadTab, which requests that tab's list unless an answer for
 * it is already stored; each answer passes through requestedTab into the adapter of the same
 * index. The click handler reads the shown page and the stored info.
 */
package com.zaltanex.app.my.chuangyebang.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.adapter.AbstractViewPagerAdapter;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.customview.viewpager.MyViewPager;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialInfoBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialListBean;
import com.zaltanex.app.my.chuangyebang.adapter.EntrepreneurialStateAdapter;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialInfoModel;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialListModel;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialInfoPresenter;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialListPresenter;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 创业帮信息: the member's head, name, business code and QR code, and per tab (招商, 白银, 皇冠,
 * 钻石; form field "type" 1 to 4) the shops they brought in, month by month. The earnings row
 * opens EntrepreneurialEarnManagementAct for the shown tab, the QR row MyBusinessCodeActivity.
 */
public class EntrepreneurialStateInfoActivvity extends BasePresenterTitleActivity implements IEntrepreneurialInfoModel, IEntrepreneurialListModel {
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_yewuma)
    TextView tvYewuma;
    @BindView(R.id.iv_shouyiguanli)
    ImageView ivShouyiguanli;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tv_erweima)
    TextView tvErweima;
    @BindView(R.id.rb_baiyin)
    RadioButton rbBaiyin;
    @BindView(R.id.rb_huanguan)
    RadioButton rbHuanguan;
    @BindView(R.id.rb_zhaoshang)
    RadioButton rbZhaoshang;
    @BindView(R.id.rb_zuanshi)
    RadioButton rbZuanshi;
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.vp_content)
    MyViewPager vpContent;

    private EntrepreneurialInfoPresenter infoPresenter;
    private EntrepreneurialInfoBean.DataBean info;
    /**
     * One list adapter per tab, in the tab order zhaoshang, baiyin, huanguan, zuanshi; index i
     * here is pager page i and form type i + 1.
     */
    private final List<EntrepreneurialStateAdapter> adapters = new ArrayList<>();
    /**
     * Per tab, whether a list answer has been stored; only a successful answer sets it, so a tab
     * whose load failed or is still pending can be loaded again.
     */
    private final boolean[] loaded = new boolean[4];
    /** The tab whose list answer is being handled; each request's listener sets it to the tab that asked. */
    private int requestedTab;

    @Override
    protected int getLayout() {
        return R.layout.activity_entrepreneurial_state_info;
    }

    @Override
    protected void createPresenter() {
        infoPresenter = new EntrepreneurialInfoPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("创业帮");
        // The order of this list fixes the tab index shared by the pager, adapters and loaded, so
        // page 0 is the 招商 tab and page 3 the 钻石 tab.
        final List<RadioButton> tabs = Arrays.asList(rbZhaoshang, rbBaiyin, rbHuanguan, rbZuanshi);
        for (int i = 0; i < tabs.size(); i++) {
            adapters.add(new EntrepreneurialStateAdapter(this));
        }
        // Each page is a new ListView over the adapter of the same index, so data added to that
        // adapter belongs to that page.
        vpContent.setAdapter(new AbstractViewPagerAdapter<EntrepreneurialStateAdapter>(adapters) {
            @Override
            public View newView(int position) {
                ListView listView = new ListView(EntrepreneurialStateInfoActivvity.this);
                listView.setAdapter(adapters.get(position));
                return listView;
            }
        });
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // If this changes the checked button, the group listener then sets the pager to
                // the page it already shows and loads that tab when needed.
                tabs.get(position).setChecked(true);
            }
        });
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the checked button's index; e.g. checking rbHuanguan gives i = 2, so page
                // 2 shows and loadTab(2) requests type "3".
                for (int i = 0; i < tabs.size(); i++) {
                    if (tabs.get(i).getId() == checkedId) {
                        vpContent.setCurrentItem(i);
                        loadTab(i);
                    }
                }
            }
        });

        // The listener is set before this line, so checking rbZhaoshang fires it if the button was
        // not yet checked, which loads tab 0 alongside the info request.
        infoPresenter.getEntrepreneurialInfo(GlobalConstantUrl.rd3_key);
        rbZhaoshang.setChecked(true);
    }

    private void loadTab(final int tab) {
        // Only a stored answer stops the request; each call makes a new presenter and listener,
        // and each listener keeps its own tab.
        if (loaded[tab]) return;
        // The presenter hands its first value on as the form field "type".
        new EntrepreneurialListPresenter(new IEntrepreneurialListModel() {
            @Override
            public void onSuccess(EntrepreneurialListBean bean) {
                requestedTab = tab;
                EntrepreneurialStateInfoActivvity.this.onSuccess(bean);
            }
        }).getEntrepreneurialInfo(String.valueOf(tab + 1), GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(EntrepreneurialInfoBean bean) {
        // A null answer is ignored, and a failed one toasts its message, where the empty-string
        // prefix prints a null message as "null". info stays null until a good answer, and until
        // then the QR row does nothing.
        if (bean == null) return;
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS || bean.data == null) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        info = bean.data;
        tvName.setText("" + info.user_name);
        tvYewuma.setText("业务码：" + info.cyb_code);
        GlideHelper.setImageHead(this, info.user_picture, ivHead);
    }

    @Override
    public void onSuccess(EntrepreneurialListBean bean) {
        // A failure shows the message and leaves loaded false, so checking the tab again retries.
        if (bean == null) return;
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        // A tab asked for again before its first answer came keeps the first answer only.
        if (loaded[requestedTab]) return;
        loaded[requestedTab] = true;
        // Appends bean.data to that tab's adapter; because loaded blocks later answers, each list
        // is filled once per screen.
        adapters.get(requestedTab).addAllData(bean.data);
    }

    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_shouyiguanli:
                // The shown pager page picks the earnings type; e.g. page 1 (白银) sends "2".
                intent.putExtra("type", String.valueOf(vpContent.getCurrentItem() + 1));
                IntentManager.jumpToEntrepreneurialEarnManagement(this, intent);
                break;
            case R.id.ll_erweima:
                if (info == null) return;
                intent.putExtra("imageUrl", info.qrcode_uri);
                intent.putExtra("code", info.cyb_code);
                IntentManager.jumpToMyBusinessCode(this, intent);
                break;
        }
    }

    @Override
    public void showError(String msg) {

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
}
