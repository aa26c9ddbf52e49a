/*
 * Searches place suggestions for text typed into etSearch and shows them in a paged list. Each
 * edit triggers afterTextChanged, and the search button sets keyword as well; both reset page to 1
 * before calling suggestion. Pulling up at the bottom of the list raises page and calls suggestion
 * again. page and keyword are shared between these triggers and the asynchronous callbacks, which
 * apply a reply only while its page and keyword still match the current ones.
 */
package com.zaltanex.app.servicearea.tencentMaps;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.servicearea.tencentMaps.adapter.ServiceMapSearchAdapter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 腾讯地图展示点标记的页面--- 地址搜索
 */
public class MapChooseSearchActivity extends BasePresenterTitleActivity implements TextWatcher {

    /**
     * Views assigned by MapChooseSearchActivity_ViewBinding. The empty-state views are configured
     * in initEventAndData but stay hidden.
     */
    EditText etSearch;
    TextView tvSearch;
    ListView lvContent;
    ImageView ivEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    LinearLayout llEmpty;
    TwinklingRefreshLayout refresh;
    /**
     * 1-based page index. Load-more raises it, new searches reset it, and a failed later page
     * steps it back.
     */
    private int page = 1;
    /**
     * Text of the current search; replaced on each edit and on each button press.
     */
    private String keyword = "";//搜索关键字
    private ServiceMapSearchAdapter mapSearchAdapter;

    /**
     * Registers this activity as its own TextWatcher, hides the empty-state layout and its action
     * view, and enables only load-more. The watcher is registered before mapSearchAdapter is
     * created, so afterTextChanged can run while the adapter is still null.
     */
    @Override
    protected void initEventAndData() {
        setTitle("地图选点");
        etSearch.setHint("搜索地点");
        etSearch.addTextChangedListener(this);
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无信息");
        llEmpty.setVisibility(View.GONE);
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        mapSearchAdapter = new ServiceMapSearchAdapter(this);
        lvContent.setAdapter(mapSearchAdapter);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The next page reuses the same keyword; suggestion undoes this increment if the
                // page fails.
                page++;
                suggestion();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

            }
        });

        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Rows are read back as SuggestionData by this cast; a null item returns early.
                SuggestionResultObject.SuggestionData latLon = (SuggestionResultObject.SuggestionData) adapterView.getItemAtPosition(i);

                if (latLon == null) {
                    return;
                }

            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box shows a prompt and sends nothing, leaving page and keyword
                // unchanged.
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    ToastUtil.showShortToast("请输入搜索地点");
                    return;
                }
                page = 1;
                keyword = EditTextUtil.getEditTxtContent(etSearch);
                suggestion();
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Returns at once when keyword is null. Otherwise it asks for keyword within the fixed city
     * 北京, 10 results per page, at the current page. requestPage and requestKeyword are captured so
     * the callbacks can drop replies overtaken by a newer edit or page change. Example: typing
     * "ab" and then "abc" quickly sends two page-1 requests; the "ab" reply fails the keyword
     * check and is discarded.
     */
    protected void suggestion() {

        if (keyword == null) return;
        TencentSearch tencentSearch = new TencentSearch(this);
        //关键字搜索，第一个参数是搜索的关键字，第二个参数是搜索的城市
        SuggestionParam param = new SuggestionParam(keyword, "北京");
        param.pageSize(10);
        param.pageIndex(page);
        final int requestPage = page;
        final String requestKeyword = keyword;
        tencentSearch.suggestion(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                refresh.finishLoadmore();
                // The footer is stopped before any early return, so it cannot keep spinning on a
                // discarded reply.
                if (baseObject == null || requestPage != page || !requestKeyword.equals(keyword)) {
                    return;
                }
                // On page 1 the list is replaced; a later page appends, and an empty later page
                // shows a no-more-data toast.
                if (baseObject.status == 0) {
                    SuggestionResultObject suggestionResultObject = (SuggestionResultObject) baseObject;
                    if (page == 1) {
                        mapSearchAdapter.removeAll();
                    } else if (suggestionResultObject.data == null || suggestionResultObject.data.size() == 0) {
                        ToastUtil.showShortToast("暂无更多的数据");
                    }

                    mapSearchAdapter.addAllData(suggestionResultObject.data);
                } else {
                    // Undoes the load-more increment so the next pull retries this page.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.showShortToast("" + baseObject.message);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                refresh.finishLoadmore();
                // Stepped back only for a failed later page that is still the current page and
                // keyword.
                if (requestPage > 1 && requestPage == page && requestKeyword.equals(keyword)) {
                    page--;
                }
                System.out.println(" + arg2 + " + s + " + arg2" + throwable);
            }
        });
    }

    /**
     * Every edit restarts at page 1. A non-empty box sends a request; an empty box sends none
     * and only clears the list.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        page = 1;
        keyword = EditTextUtil.getEditTxtContent(etSearch);
        if (!EditTextUtil.isEditTextEmpty(etSearch)) {
            suggestion();
        }
        // mapSearchAdapter can still be null here if an edit arrives before initEventAndData
        // creates it.
        if (EditTextUtil.isEditTextEmpty(etSearch)) {
            if (mapSearchAdapter != null) {
                mapSearchAdapter.removeAll();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_map_choose_search;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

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
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
