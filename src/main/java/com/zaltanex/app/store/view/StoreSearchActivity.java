/*
 * Implements a keyword search inside one store. It reads rec_id, store_id, warehouse_id and a
 * keyword list from the launching intent. The keywords are shown in pages of 20 in a grid. Recent
 * searches come from RecentSearchDao, and dictionary suggestions appear as the user types. Every
 * way of searching (a hot keyword, a recent entry, a suggestion or the search button) puts the
 * keyword and the three ids into an Intent and passes it to
 * IntentManager.jumpToStoreProductScreenActivity. Clicks reach onViewClicked through the view
 * binding, which also fills the view fields before initEventAndData uses them.
 */
package com.zaltanex.app.store.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

/**
 * 类说明     搜索页
 */
public class StoreSearchActivity extends BaseActivity implements IHomeSearchModel {

    TextView tvBack;
    EditText etSearch;
    TextView tvSearch;
    ImageView ivDelete;
    MyGridView gvRecentSearch;
    LinearLayout llDics;
    MyListView lvDics;
    ImageView ivCloseLv;
    TextView tvInBatch;
    MyGridView gvFastSearch;

    private HomeSearchGridAdapter gridAdapter;

    /**
     * Pages of hot keywords, one inner list per page of the grid; it is replaced wholesale by
     * initEventAndData and onSuccess.
     */
    private List<List<?>> mStringList;
    /**
     * Index into mStringList of the page on screen; tv_in_batch advances it and wraps it back to
     * 0.
     */
    private int presentPosition;
    private HomeSearchPresenter searchPresenter;
    /**
     * Reloaded on every resume and emptied when the records are deleted; the duplicate check in
     * onViewClicked sees only records present at the last resume and not deleted since.
     */
    private List<RecentSearchBean> searchList;
    private HomeSearchGridAdapter gridRecentdapter;
    private HomeSearchDicsPresenter searchDicsPresenter;
    /**
     * Created at declaration so that the dictionary callback can addAll and setDicsData can filter
     * before any data arrives; until the request succeeds it stays empty and typing only hides the
     * panel.
     */
    private List<String> dicsList = new ArrayList<>();
    private HomeSearchDicsAdapter searchDicsAdapter;
    private String storeId;
    private String warehouse_id;
    private String rec_id;
    private List<String> hotKeywords;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_search;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // Read once here; the same three ids are forwarded unchanged with every search launched
        // from this screen.
        rec_id = getIntent().getStringExtra("rec_id");
        storeId = getIntent().getStringExtra("store_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");

        // The launching intent must supply this list, because size() is called on it with no null
        // check.
        hotKeywords = getIntent().getStringArrayListExtra("keyword");
        for (int i = 0; i < hotKeywords.size(); i++) {
            System.out.println("关键词-------" + hotKeywords.get(i));
        }

        gridAdapter = new HomeSearchGridAdapter(this);
        gvFastSearch.setAdapter(gridAdapter);
        gvFastSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are cast to String; a null item is ignored rather than opening an empty
                // search.
                String o = (String) parent.getItemAtPosition(position);
                if (o == null) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("keyword", o);
                intent.putExtra("store_id", storeId);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("rec_id", rec_id);
                IntentManager.jumpToStoreProductScreenActivity(StoreSearchActivity.this, intent);
            }
        });
        mStringList = new ArrayList<>();
        // The raw List is assigned to mStringList unchecked, and each page is cast back to
        // List<String> when shown. With 45 keywords in pages of 20, the first page of 20 is shown.
        // With no keywords, the grid stays empty and tv_in_batch returns early.
        List lists = DivideIntoUtil.splitAllotListOne(hotKeywords, 20);
        mStringList = lists;
        if (mStringList != null && mStringList.size() > 0) {
            gridAdapter.addAllData((List<String>) mStringList.get(0));
            presentPosition = 0;
        }

        gridRecentdapter = new HomeSearchGridAdapter(this);
        gvRecentSearch.setAdapter(gridRecentdapter);
        gvRecentSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String o = (String) parent.getItemAtPosition(position);
                if (o == null) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("keyword", o);
                intent.putExtra("store_id", storeId);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("rec_id", rec_id);
                IntentManager.jumpToStoreProductScreenActivity(StoreSearchActivity.this, intent);
            }
        });

        searchDicsPresenter = new HomeSearchDicsPresenter();
        // Suggestions are appended only when the response code equals WEB_RESP_CODE_SUCCESS and
        // data is non-null; any other response leaves dicsList as it was.
        searchDicsPresenter.getHomeSearchDicsData(new IHomeSearchDicsModel() {
            @Override
            public void onSuccess(HomeSearchDicsBean homeSearchDicsBean) {
                if (homeSearchDicsBean == null) {
                    return;
                }

                if (homeSearchDicsBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (homeSearchDicsBean.data == null) {
                        return;
                    }
                    dicsList.addAll(homeSearchDicsBean.data);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Suggestions are recomputed from the whole current text after every edit,
                // including edits made by setText.
                String etText = EditTextUtil.getEditTxtContent(etSearch);
                setDicsData(etText);
            }
        });

        searchDicsAdapter = new HomeSearchDicsAdapter(this);
        lvDics.setAdapter(searchDicsAdapter);
        lvDics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String o = (String) parent.getItemAtPosition(position);
                if (o == null) {
                    return;
                }

                // setText fires afterTextChanged at once, and that reopens the panel, because the
                // chosen word contains itself; llDics is therefore hidden as the last step so that
                // it stays closed.
                etSearch.setText(o);

                Intent intent = new Intent();
                intent.putExtra("keyword", o);
                intent.putExtra("store_id", storeId);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("rec_id", rec_id);
                IntentManager.jumpToStoreProductScreenActivity(StoreSearchActivity.this, intent);
                llDics.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Filters dicsList to the entries that contain etText as a case-sensitive substring, keeping
     * dictionary order. For example, with ["apple juice", "pineapple", "tea"] and "apple", the
     * panel shows the first two entries.
     */
    private void setDicsData(String etText) {
        // An empty dictionary or empty text hides the panel instead of listing every entry.
        if (dicsList == null || dicsList.size() == 0 || etText == null || "".equals(etText)) {
            llDics.setVisibility(View.GONE);
            return;
        }

        List<String> temp = new ArrayList<>();
        for (int i = 0; i < dicsList.size(); i++) {
            if (dicsList.get(i).contains(etText)) {
                temp.add(dicsList.get(i));
            }
        }

        // With no match, the panel is hidden.
        if (temp.size() > 0) {
            llDics.setVisibility(View.VISIBLE);
            // The adapter is cleared first, so the panel shows only the current matches and not
            // the results of earlier keystrokes.
            searchDicsAdapter.clear();
            searchDicsAdapter.addAllData(temp);
        } else {
            llDics.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * One handler for every bound clickable view, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            case R.id.tv_search:
                String etText = EditTextUtil.getEditTxtContent(etSearch);
                // The duplicate check compares against searchList as it stood at the last
                // onResume. An empty query is not recorded, but it still opens the product screen
                // with an empty keyword.
                boolean exist = HomeSearchUtil.isExist(searchList, etText);
                if (!exist && !"".equals(etText)) {
                    RecentSearchDao.insertRecentSearch(new RecentSearchBean(etText));
                }
                Intent intent = new Intent();
                intent.putExtra("keyword", etText);
                intent.putExtra("store_id", storeId);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("rec_id", rec_id);
                IntentManager.jumpToStoreProductScreenActivity(this, intent);
                break;
            case R.id.iv_delete:
                // The stored rows, the in-memory list and the grid are all emptied, so later
                // duplicate checks start from nothing.
                RecentSearchDao.deleteAll();
                searchList = new ArrayList<>();
                if (gridRecentdapter != null) {
                    gridRecentdapter.clear();
                }
                ToastUtil.showShortToast("已删除最近搜索记录!");
                break;
            case R.id.iv_close_lv:
                llDics.setVisibility(View.GONE);
                break;
            case R.id.tv_in_batch:
                if (mStringList == null || mStringList.size() == 0) {
                    return;
                }

                // Wraps at the last page. With 3 pages and presentPosition 2, the size 3 equals 2
                // + 1, so page 0 is shown again; otherwise the pre-increment moves to the next
                // page before it is read.
                if (mStringList.size() == (presentPosition + 1)) {
                    gridAdapter.clear();
                    gridAdapter.addAllData((List<String>) mStringList.get(0));
                    presentPosition = 0;
                } else {
                    gridAdapter.clear();
                    gridAdapter.addAllData((List<String>) mStringList.get(++presentPosition));
                }
                break;
        }
    }

    @Override
    public void onSuccess(HomeSearchBean homeSearchBean) {
        if (homeSearchBean == null) {
            return;
        }

        if (homeSearchBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (homeSearchBean.data == null) {
                return;
            }
            mStringList = new ArrayList<>();
            List lists = DivideIntoUtil.splitAllotList(homeSearchBean.data, 20);
            mStringList = lists;
            if (mStringList != null && mStringList.size() >= 1) {
                gridAdapter.addAllData((List<String>) mStringList.get(0));
                presentPosition = 0;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every resume so that searches recorded on other screens, or inserted before
        // leaving this one, show up on return.
        searchList = RecentSearchDao.queryAll();
        if (searchList == null) {
            return;
        }

        // searchList is refreshed even when the grid cannot be filled yet; the guard only skips
        // the display step.
        if (gridRecentdapter == null) {
            return;
        }

        gridRecentdapter.clear();
        // The list from queryAll is reversed in place before display, so its last row is shown
        // first.
        Collections.reverse(searchList);
        for (int i = 0; i < searchList.size(); i++) {
            gridRecentdapter.addData(searchList.get(i).getName());
        }
    }
}
