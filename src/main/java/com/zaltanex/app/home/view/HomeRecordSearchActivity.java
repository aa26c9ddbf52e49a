/*
 * Runs the search screen opened from the home page. Hot keywords come from HomeSearchPresenter
 * into onSuccess, are split into pages, and are shown one page at a time; the "换一批" button cycles
 * through the pages. Recent searches are reloaded from RecentSearchDao in every onResume and kept
 * in searchList. A dictionary list, fetched once, filters into a drop-down as the user types.
 * Every search path opens the product screen with a "keyword" extra. Only the keyboard search key,
 * the search button and a drop-down pick record the keyword, and only when it is non-empty and not
 * already in searchList.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.greendao.home.bean.RecentSearchBean;
import com.zaltanex.app.greendao.home.dao.RecentSearchDao;
import com.zaltanex.app.home.adapter.HomeSearchDicsAdapter;
import com.zaltanex.app.home.adapter.HomeSearchGridAdapter;
import com.zaltanex.app.home.bean.HomeSearchBean;
import com.zaltanex.app.home.bean.HomeSearchDicsBean;
import com.zaltanex.app.home.model.IHomeSearchDicsModel;
import com.zaltanex.app.home.model.IHomeSearchModel;
import com.zaltanex.app.home.presenter.HomeSearchDicsPresenter;
import com.zaltanex.app.home.presenter.HomeSearchPresenter;
import com.zaltanex.app.home.util.HomeSearchUtil;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.DivideIntoUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 主页跳转的搜索页
 */

public class HomeRecordSearchActivity extends BaseActivity implements IHomeSearchModel {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_in_batch)
    TextView tvInBatch;
    @BindView(R.id.gv_fast_search)
    MyGridView gvFastSearch;
    @BindView(R.id.gv_recent_search)
    MyGridView gvRecentSearch;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_dics)
    LinearLayout llDics;
    @BindView(R.id.lv_dics)
    MyListView lvDics;
    @BindView(R.id.iv_close_lv)
    ImageView ivCloseLv;
    /**
     * Requests the hot keywords; its result comes back through this activity's onSuccess, because
     * the activity implements IHomeSearchModel.
     */
    private HomeSearchPresenter searchPresenter;
    private HomeSearchGridAdapter gridAdapter;

    /**
     * Index into mStringList of the hot-keyword page now shown. It is reset to 0 whenever the
     * first page is loaded.
     */
    private int presentPosition;
    /**
     * Pages of hot keywords built in onSuccess. It stays null until a successful response arrives,
     * and "换一批" does nothing while it is null or empty.
     */
    private List<List<?>> mStringList;
    private HomeSearchGridAdapter gridRecentdapter;
    private HomeSearchDicsPresenter searchDicsPresenter;
    /**
     * Filled by the dictionary callback. Until that arrives, it is empty and setDicsData keeps the
     * drop-down hidden.
     */
    private List<String> dicsList = new ArrayList<>();
    private HomeSearchDicsAdapter searchDicsAdapter;
    /**
     * Recent searches loaded in onResume, or an empty list after "delete all". The search paths
     * check it before inserting a keyword, so it must reflect storage for duplicates to be
     * skipped.
     */
    private List<RecentSearchBean> searchList;

    @Override
    protected void initEventAndData() {
        //热搜热词
        gridAdapter = new HomeSearchGridAdapter(this);
        gvFastSearch.setAdapter(gridAdapter);

        gvFastSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("keyword", item);
                // Tapping a hot keyword searches at once but does not add it to the recent
                // searches.
                IntentManager.jumpToProductScreenActivity(HomeRecordSearchActivity.this, intent);
            }
        });

        //最近搜索
        gridRecentdapter = new HomeSearchGridAdapter(this);
        gvRecentSearch.setAdapter(gridRecentdapter);

        gvRecentSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                // setText fires the TextWatcher below, so the clear icon and the drop-down update
                // to match the tapped keyword.
                etSearch.setText(item);
                Intent intent = new Intent();
                intent.putExtra("keyword", item);
                IntentManager.jumpToProductScreenActivity(HomeRecordSearchActivity.this, intent);
            }
        });

        //热搜热词请求
        searchPresenter = new HomeSearchPresenter(this);
        searchPresenter.getHomeSearchData();

        etSearch.setHint(R.string.Searchyouneed);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while there is text. The drop-down is refiltered on
                // every edit, including the programmatic setText calls elsewhere.
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
                setDicsData(EditTextUtil.getEditTxtContent(etSearch));
            }
        });

        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EditTextUtil.isEditTextEmpty(etSearch)) {
                        ToastUtil.showShortToast("请输入搜索内容");
                        // An empty field only shows a toast. The keyboard stays open and no search
                        // happens.
                        return false;
                    }
                    KeyboardUtil.hideKeyboard(v);
                    String keyword = EditTextUtil.getEditTxtContent(etSearch);
                    boolean isExist = HomeSearchUtil.isExist(searchList, keyword);
                    if (!isExist && !"".equals(keyword)) {
                        // RecentSearchDao writes to storage, but searchList is not updated here.
                        // It is refreshed in onResume when the user comes back from the product
                        // screen.
                        RecentSearchDao.insertRecentSearch(new RecentSearchBean(keyword));
                    }
                    Intent intent = new Intent();
                    intent.putExtra("keyword", keyword);
                    IntentManager.jumpToProductScreenActivity(HomeRecordSearchActivity.this, intent);
                }
                return false;
            }
        });

        //请求所有下拉框数据
        searchDicsPresenter = new HomeSearchDicsPresenter();
        searchDicsPresenter.getHomeSearchDicsData(new IHomeSearchDicsModel() {
            @Override
            public void onSuccess(HomeSearchDicsBean bean) {
                if (bean == null) {
                    return;
                }
                // Only a success code adds entries. Any other code, or a null body, leaves
                // dicsList empty.
                if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (bean.data == null) {
                        return;
                    }
                    // New entries do not show until the next text change calls setDicsData.
                    dicsList.addAll(bean.data);
                }
            }
        });

        //下拉框
        searchDicsAdapter = new HomeSearchDicsAdapter(this);
        lvDics.setAdapter(searchDicsAdapter);

        lvDics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                // This setText refilters, and since the keyword contains itself, the drop-down is
                // shown again. That is why it is hidden after the jump below.
                etSearch.setText(item);
                String keyword = EditTextUtil.getEditTxtContent(etSearch);
                boolean isExist = HomeSearchUtil.isExist(searchList, keyword);
                if (!isExist && !"".equals(keyword)) {
                    RecentSearchDao.insertRecentSearch(new RecentSearchBean(keyword));
                }
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                IntentManager.jumpToProductScreenActivity(HomeRecordSearchActivity.this, intent);

                llDics.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 下拉框展示逻辑
     *
     * @param keyword
     */
    private void setDicsData(String keyword) {
        // A null or empty dictionary, or an empty keyword, hides the panel before any matching is
        // done.
        if (dicsList == null || dicsList.size() == 0 || keyword == null || "".equals(keyword)) {
            llDics.setVisibility(View.GONE);
            return;
        }

        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < dicsList.size(); i++) {
            // The match is a case-sensitive substring test, so "ab" matches "cab". A keyword with
            // no match hides the panel.
            if (dicsList.get(i).contains(keyword)) {
                dataList.add(dicsList.get(i));
            }
        }

        if (dataList.size() > 0) {
            llDics.setVisibility(View.VISIBLE);
            // The adapter is cleared before the new matches are added, so each edit replaces the
            // list rather than growing it. For example, with dicsList ["brake pad", "pad"] and
            // keyword "pad", both entries are shown.
            searchDicsAdapter.clear();
            searchDicsAdapter.addAllData(dataList);
        } else {
            llDics.setVisibility(View.GONE);
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_search;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(HomeSearchBean searchBean) {
        if (searchBean == null) {
            return;
        }

        if (searchBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (searchBean.data == null) {
                return;
            }
            //把集合拆分成小的集合放到一个大的集合中
            mStringList = new ArrayList<>();
            // DivideIntoUtil.splitAllotList is called with 18. Each resulting sublist becomes one
            // page shown by the hot-keyword grid.
            List mlist = DivideIntoUtil.splitAllotList(searchBean.data, 18);
            mStringList = mlist;
            if (mStringList == null || mStringList.size() < 1) {
                return;
            }
            // Only the first page is shown at first. The adapter is not cleared here, so this
            // relies on the grid being empty when the response arrives.
            gridAdapter.addAllData((List<String>) mStringList.get(0));
            presentPosition = 0;
        }
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @OnClick({R.id.tv_return, R.id.iv_close, R.id.tv_search, R.id.tv_in_batch, R.id.iv_close_lv, R.id.iv_recent_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return: //返回
                finish();
                break;
            // Clearing the text also fires the watcher, which hides the icon and the drop-down.
            // The explicit calls here give the same result.
            case R.id.iv_close: //清空
                llDics.setVisibility(View.GONE);
                etSearch.setText("");
                ivClose.setVisibility(View.GONE);
                break;
            case R.id.tv_search: //搜索
                // An empty keyword still opens the product screen, but it is not recorded because
                // of the "" check.
                String keyword = EditTextUtil.getEditTxtContent(etSearch);
                boolean isExist = HomeSearchUtil.isExist(searchList, keyword);
                if (!isExist && !"".equals(keyword)) {
                    RecentSearchDao.insertRecentSearch(new RecentSearchBean(keyword));
                }
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                IntentManager.jumpToProductScreenActivity(HomeRecordSearchActivity.this, intent);
                break;
            case R.id.tv_in_batch: //换一批
                // The return leaves the whole method, not just the switch.
                if (mStringList == null || mStringList.size() == 0) {
                    return;
                }
                int size = mStringList.size();
                // Wraps around after the last page. With 3 pages, position 2 gives size 3 == 2 +
                // 1, so the grid goes back to page 0. Position 0 or 1 just advances by one.
                if (size == presentPosition + 1) {
                    gridAdapter.clear();
                    gridAdapter.addAllData((List<String>) mStringList.get(0));
                    presentPosition = 0;
                } else {
                    presentPosition = presentPosition + 1;
                    gridAdapter.clear();
                    gridAdapter.addAllData((List<String>) mStringList.get(presentPosition));
                }
                break;
            case R.id.iv_close_lv: //关闭下拉框
                llDics.setVisibility(View.GONE);
                break;
            case R.id.iv_recent_delete: //删除最近搜索的关键字
                // Storage and the in-memory copy are both emptied, so later searches see no
                // existing entries and record keywords again.
                RecentSearchDao.deleteAll();
                searchList = new ArrayList<>();
                gridRecentdapter.clear();
                ToastUtil.showShortToast("已删除最近搜索记录!");
                tvNoData.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so keywords recorded before jumping to the product
        // screen appear here.
        searchList = RecentSearchDao.queryAll();
        if (searchList == null) {
            return;
        }
        // Leaves the grid alone if it is called before initEventAndData has created the adapter.
        if (gridRecentdapter == null) {
            return;
        }
        gridRecentdapter.clear();
        // The list is reversed in place, so the grid shows the entries in the opposite order from
        // queryAll. searchList keeps that reversed order too.
        Collections.reverse(searchList);

        for (int i = 0; i < searchList.size(); i++) {
            gridRecentdapter.addData(searchList.get(i).getName());
        }

        // The "no data" text is shown only when there are no recent searches to list.
        if (gridRecentdapter.getCount() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
    }
}
