/*
 * Builds a tabbed screen of followed stores, one tab per store group. The constructor's presenter
 * requests the groups, and onSuccess parses a JSON reply whose data object maps group keys to
 * display names. Each key becomes one AttentionStoreFragment and one radio button, both in the
 * JSON iterator's key order, so button i and pager page i show the same group. Swiping is turned
 * off on the pager, so only the radio buttons change pages. The two view fields are filled by
 * AttentionStoreActivity_ViewBinding.
 */
package com.zaltanex.app.my.attention;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.common.Bean.KeyValueBean;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.my.attention.adapter.AttentionStoreVpAdapter;
import com.zaltanex.app.my.attention.fargment.AttentionStoreFragment;
import com.zaltanex.app.my.attention.model.IAttentionStoreGroupIdModel;
import com.zaltanex.app.my.attention.presenter.AttentionStoreGroupIdPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AttentionStoreActivity extends BasePresenterTitleActivity implements IAttentionStoreGroupIdModel {

    /**
     * Assigned from R.id.rg_type by AttentionStoreActivity_ViewBinding and set back to null when
     * it unbinds.
     */
    RadioGroup radiogroup;
    NoScrollViewPager vpContent;

    private AttentionStoreVpAdapter storeVpAdapter;
    private AttentionStoreGroupIdPresenter groupIdPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_attention_store;
    }

    @Override
    protected void initEventAndData() {
        setTitle("我的关注");
        // The presenter gets this activity as its IAttentionStoreGroupIdModel, so the group list
        // comes back through onSuccess.
        groupIdPresenter = new AttentionStoreGroupIdPresenter(this);
        groupIdPresenter.getAttentionStoreGroupId();
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onSuccess(String bean) {
        if (bean == null) return;
        // A malformed body or a missing code, msg or data key throws JSONException, which is
        // caught below and leaves the screen without tabs.
        try {
            JSONObject objBean = new JSONObject("" + bean);
            // Any code other than 100 shows the reply's msg as a toast and builds nothing.
            if (objBean.getInt("code") != 100) {
                ToastUtil.showShortToast("" + objBean.getString("msg"));
                return;
            }
            List<KeyValueBean> valueBeenList = new ArrayList<>();
            JSONObject jsonObject = objBean.getJSONObject("data");
            // Each key of data becomes one KeyValueBean holding the key and its string value; for
            // example {"1":"A","2":"B"} yields two beans, two fragments and two buttons.
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                KeyValueBean _KVBean = new KeyValueBean();
                _KVBean.key = iterator.next().toString();
                _KVBean.value = jsonObject.getString(_KVBean.key);
                valueBeenList.add(_KVBean);
            }
            List<Fragment> fragmentList = new ArrayList<>();
            for (int i = 0; i < valueBeenList.size(); i++) {
                // Every fragment receives the full group list; the fragment drops its own key and
                // keeps the rest as move targets.
                fragmentList.add(AttentionStoreFragment.getInstance(valueBeenList.get(i).key, valueBeenList));
            }
            addview(valueBeenList);
            storeVpAdapter = new AttentionStoreVpAdapter(getSupportFragmentManager(), fragmentList);
            vpContent.setAdapter(storeVpAdapter);
            vpContent.setNoScroll(true);
        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("店铺信息解析报错----" + e.getMessage());
        }

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Replaces the radio group's children with one button per group, using the value as text and
     * the key as tag, and checks the first button. With a null list the group is left as it was.
     */
    public void addview(final List<KeyValueBean> valueBeenList) {
        if (valueBeenList == null) return;
        radiogroup.setWeightSum(valueBeenList.size());
        if (radiogroup != null) {
            radiogroup.removeAllViews();
        }
        for (int i = 0; i < valueBeenList.size(); i++) {
            KeyValueBean _KVBean = valueBeenList.get(i);
            // The view is inflated without a parent, so its layout params come from addView below;
            // that is why the params are read only after addView.
            final RadioButton itemView = (RadioButton) LayoutInflater.from(AttentionStoreActivity.this).inflate(R.layout.layout_attention_store_radbton, null);
            itemView.setText("" + _KVBean.value);
            itemView.setTag("" + _KVBean.key);
            // The first button is checked before its listener is attached, so this does not move
            // the pager, which already starts on page 0.
            if (i == 0) {
                itemView.setChecked(true);
            }
            radiogroup.addView(itemView, i);
            final int finalI = i;
            itemView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When a button becomes checked, each button's tag is compared with this
                    // one's; only the match stays checked. If button 0 is still checked, every
                    // check is cleared first, so the old first tab is released.
                    if (isChecked) {
                        for (int j = 0; j < radiogroup.getChildCount(); j++) {
                            if (((RadioButton) radiogroup.getChildAt(0)).isChecked() && j == 0) {
                                for (int m = 0; m < radiogroup.getChildCount(); m++) {
                                    ((RadioButton) radiogroup.getChildAt(m)).setChecked(false);
                                }
                                radiogroup.clearCheck();
                            }
                            if (!(""+radiogroup.getChildAt(j).getTag()).equals(""+itemView.getTag())){
                                ((RadioButton) radiogroup.getChildAt(j)).setChecked(false);
                            }else {
                                ((RadioButton) radiogroup.getChildAt(j)).setChecked(true);

                            }

                        }
                        // finalI ties button i to page i; false switches pages without a scroll
                        // animation.
                        vpContent.setCurrentItem(finalI, false);
                    }
                }
            });
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            // 15 dp on both sides is converted to pixels for the current screen density.
            layoutParams.setMargins(DisplayUtil.dip2px(this, 15), 0, DisplayUtil.dip2px(this, 15), 0);
            itemView.setLayoutParams(layoutParams);
        }
    }
}
