/*
 * Runs the channel search screen: a grid of hot keywords fetched through HomeSearchPresenter, a
 * grid of recent searches kept in RecentSearchDao, and a search box.
 * MyChannelSearchActivity_ViewBinding assigns the views, which initEventAndData needs when it
 * creates both grid adapters and starts the keyword request. onSuccess fills the hot grid with the
 * first batch, and the batch button cycles through the rest. onResume reloads the recent list each
 * time the screen returns, and that list both fills the recent grid and decides whether a typed
 * query is saved. Every search opens the product results screen with the keyword and the type from
 * the launching intent.
 */
package com.zaltanex.app.home.mychannel.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.greendao.home.bean.RecentSearchBean;
import com.zaltanex.app.greendao.home.dao.RecentSearchDao;
import com.zaltanex.app.home.adapter.HomeSearchGridAdapter;
import com.zaltanex.app.home.bean.HomeSearchBean;
import com.zaltanex.app.home.model.IHomeSearchModel;
import com.zaltanex.app.home.presenter.HomeSearchPresenter;
import com.zaltanex.app.home.util.HomeSearchUtil;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.DivideIntoUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyChannelSearchActivity extends BaseActivity implements IHomeSearchModel {
    /**
     * These fields are package-private so MyChannelSearchActivity_ViewBinding in the same package
     * can assign them directly; they are null after unbind.
     */
    TextView tvReturn;
    EditText etSearch;
    TextView tvSearch;
    LinearLayout llKuaishu;
    TextView tvInBatch;
    MyGridView gvFastSearch;
    MyGridView gvRecentSearch;
    TextView tvNoData;

    private HomeSearchPresenter searchPresenter;
    private HomeSearchGridAdapter gridAdapter, gridRecentdapter;
    /**
     * Holds the hot keywords split into batches, one list of strings per batch; it stays null
     * until a successful response with data, which the batch button checks.
     */
    private List<List<?>> mStringList;

    /**
     * Index into mStringList of the batch currently shown in gvFastSearch.
     */
    private int presentPosition;
    /**
     * Holds the recent searches from the last onResume, reversed there, and is read by the
     * duplicate check before a query is saved.
     */
    private List<RecentSearchBean> searchList;

    /**
     * Read from the launching intent's "type" extra, 0 if absent, and forwarded unchanged to every
     * product search.
     */
    private int type = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        //获取搜索的type值
        type = getIntent().getIntExtra("type", 0);
        llKuaishu.setVisibility(View.VISIBLE);

        gridAdapter = new HomeSearchGridAdapter(this);
        gvFastSearch.setAdapter(gridAdapter);
        gvFastSearch.setOnItemClickListener((parent, view, position, id) -> {
            String commoditySearchName = (String) parent.getItemAtPosition(position);
            // A null keyword is ignored rather than sent as the search term.
            if (commoditySearchName == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("keyword", commoditySearchName);
            intent.putExtra("type", type);
            IntentManager.jumpToMyChannelSearchProduct(this, intent);
        });

        gridRecentdapter = new HomeSearchGridAdapter(this);
        gvRecentSearch.setAdapter(gridRecentdapter);
        // The recent grid uses the same handling, and a tapped recent keyword is not saved again,
        // because saving happens only in the search button path.
        gvRecentSearch.setOnItemClickListener((parent, view, position, id) -> {
            String commoditySearchName = (String) parent.getItemAtPosition(position);
            if (commoditySearchName == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("keyword", commoditySearchName);
            intent.putExtra("type", type);
            IntentManager.jumpToMyChannelSearchProduct(this, intent);
        });
        // The presenter is built only after both adapters exist, because onSuccess writes into
        // gridAdapter.
        searchPresenter = new HomeSearchPresenter(this);
        searchPresenter.getHomeSearchData();

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    //网络请求成功，按每组20个分批展示快速搜索数据
    @Override
    public void onSuccess(HomeSearchBean bean) {
        // Only the success code counts; any other code, a null bean or null data leaves the hot
        // keyword grid unchanged.
        if (null == bean) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (null == bean.data) return;
            mStringList = new ArrayList<>();
            // The unchecked assignment relies on each batch being a List of Strings, which the
            // casts to List<String> here and in the batch button depend on.
            List commdityNameList = DivideIntoUtil.splitAllotList(bean.data, 20);
            mStringList = commdityNameList;
            // An empty batch list leaves the grid as it was; otherwise the first batch is shown
            // and the cursor reset to it.
            if (null != mStringList && mStringList.size() >= 1) {
                gridAdapter.addAllData((List<String>) mStringList.get(0));
                presentPosition = 0;
            }
        }
    }

    @Override
    public void showError(String e) {

    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, so one handler serves the return, search, batch and
        // delete controls bound in MyChannelSearchActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.tv_return:
                //返回
                finish();
                break;
            case R.id.tv_search:
                //搜索
                //判断edittext中的搜索字符 是否存在于最近搜索的数据中
                String commoditySearchName = EditTextUtil.getEditTxtContent(etSearch);
                // An empty query is never saved but is still searched below, and a query already
                // in searchList is not saved twice.
                if (!HomeSearchUtil.isExist(searchList, commoditySearchName) && !"".equals(commoditySearchName)) {
                    //不存在且不为空，写入数据库
                    RecentSearchDao.insertRecentSearch(new RecentSearchBean(commoditySearchName));
                }
                //跳转
                Intent intent = new Intent();
                intent.putExtra("keyword", commoditySearchName);
                intent.putExtra("type", type);
                IntentManager.jumpToMyChannelSearchProduct(this, intent);
                break;
            case R.id.tv_in_batch:
                //一键换批次，点击按钮更换一组商品显示
                if (null == mStringList) return;
                // Wraps around: with three batches the cursor goes 0, 1, 2, and on the next click
                // size 3 equals 2 + 1, so it returns to 0.
                if (mStringList.size() == presentPosition + 1) {
                    gridAdapter.clear();
                    gridAdapter.addAllData((List<String>) mStringList.get(0));
                    presentPosition = 0;
                } else {
                    presentPosition += 1;
                    // The grid is cleared before refilling so it shows only the new batch.
                    gridAdapter.clear();
                    gridAdapter.addAllData((List<String>) mStringList.get(presentPosition));
                }
                break;
            case R.id.iv_recent_delete:
                //点击删除最近的搜索记录
                RecentSearchDao.deleteAll();
                // The grid and searchList are both emptied, so the duplicate check above no
                // longer sees the deleted entries.
                searchList = new ArrayList<>();
                gridRecentdapter.clear();
                ToastUtil.showShortToast("已删除最近搜索记录!");
                // The hint is shown directly because the grid is now empty, the same rule onResume
                // applies through getCount.
                tvNoData.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so entries saved by the search button appear when the user
        // comes back from the results screen.
        searchList = RecentSearchDao.queryAll();
        if (null == searchList) return;
        // Without an adapter nothing is shown, although searchList has still been updated.
        if (null == gridRecentdapter) return;

        gridRecentdapter.clear();
        // Reversed in place, so the last stored entry appears first in the grid; searchList keeps
        // this order for the duplicate check, where order does not matter.
        Collections.reverse(searchList);
        for (int i = 0; i < searchList.size(); i++) {
            gridRecentdapter.addData(searchList.get(i).getName());
        }

        // Zero entries shows the no-data hint, and any entry hides it.
        if (gridRecentdapter.getCount() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
    }
}
