/*
 * Takes a service-area search keyword, either typed or picked from stored recent searches, and
 * opens the search-result screen with it in a "keyword" extra. Recent searches live in
 * RecentSearchDao, and onResume reloads them into the grid each time the screen returns. A new
 * typed keyword is stored before navigating, so it shows up on return. The delete icon wipes both
 * the store and the grid. Views and click routing come from ServiceAreaSearchActivity_ViewBinding.
 */
package com.zaltanex.app.servicearea.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.greendao.home.bean.RecentSearchBean;
import com.zaltanex.app.greendao.home.dao.RecentSearchDao;
import com.zaltanex.app.home.adapter.HomeSearchGridAdapter;
import com.zaltanex.app.home.util.HomeSearchUtil;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

/**
 * 服务区:搜索
 */

public class ServiceAreaSearchActivity extends BasePresenterTitleActivity {
    /**
     * Assigned directly by ServiceAreaSearchActivity_ViewBinding, so these fields cannot be
     * private.
     */
    EditText etSearch;
    TextView tvSearch;
    ImageView ivRecentDelete;
    MyGridView gvRecentSearch;
    TextView tvNoData;

    private HomeSearchGridAdapter gridRecentdapter; // This is recent search gridView's adapter
    /**
     * Refreshed in onResume and after delete-all but not after an insert; it is the list the
     * duplicate check in onViewClicked runs against.
     */
    private List<RecentSearchBean> searchList;      // This is the stored recent search list


    @Override
    protected void initEventAndData() {
        setTitle("搜索");

        // Recent search gridView
        gridRecentdapter = new HomeSearchGridAdapter(this);
        gvRecentSearch.setAdapter(gridRecentdapter);
        gvRecentSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid items are plain Strings, because onResume fills the adapter with the stored
                // names.
                String itemObj = (String) adapterView.getItemAtPosition(i);
                if(itemObj==null){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("keyword",itemObj);
                IntentManager.jumpToServiceAreaSearchResult(ServiceAreaSearchActivity.this,intent);
            }
        });


        // The back button hides the soft keyboard before finishing, so the keyboard does not stay
        // open over the previous screen.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                finish();
            }
        });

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
    protected int getLayout() {
        return R.layout.activity_service_area_search;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        searchList = RecentSearchDao.queryAll();
        // A null result leaves the grid as it was; the guard below also covers the adapter not yet
        // being created.
        if(searchList==null){
            return;
        }
        if(gridRecentdapter==null){
            return;
        }
        // The grid is cleared and rebuilt, so repeated resumes do not duplicate entries.
        gridRecentdapter.clear();
        for(int i=0;i<searchList.size();i++){
            gridRecentdapter.addData(searchList.get(i).getName());
        }

        // The "no data" hint shows exactly when the rebuilt grid is empty.
        if(gridRecentdapter.getCount()==0){
            tvNoData.setVisibility(View.VISIBLE);
        }else{
            tvNoData.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:

                // Empty input only shows a toast; nothing is stored and no navigation happens.
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    ToastUtil.showShortToast("请输入搜索内容!");
                    return;
                }

                String editString = EditTextUtil.getEditTxtContent(etSearch);

                // Search if exist editString in the list before.
                // If not exist before, add to list
                if (!HomeSearchUtil.isExist(searchList, editString)) {
                    if(!"".equals(editString)){
                        RecentSearchDao.insertRecentSearch(new RecentSearchBean(editString));
                    }

                }

                Intent intent = new Intent();
                intent.putExtra("keyword",editString);
                IntentManager.jumpToServiceAreaSearchResult(this,intent);

                break;
            case R.id.iv_recent_delete:
                // The store, the cached list and the grid are all cleared, and the empty hint is
                // shown straight away without waiting for onResume.
                RecentSearchDao.deleteAll();
                searchList = RecentSearchDao.queryAll();
                gridRecentdapter.clear();
                ToastUtil.showShortToast("已删除最近搜索记录!");
                tvNoData.setVisibility(View.VISIBLE);
                break;
        }
    }
}
