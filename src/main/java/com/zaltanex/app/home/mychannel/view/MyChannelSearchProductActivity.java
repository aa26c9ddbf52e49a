/*
 * Shows keyword search results for one of three product channels, picked by the "type" intent
 * extra, as a paged list with pull-to-refresh and load-more. initEventAndData reads the keyword
 * and type, wires the adapter and refresh layout, creates the presenters and sends the first
 * request. getRequestData passes the shared page, pageSize and keyword to the presenter that
 * matches type. Replies come back through onOldPaetsGoodsSuccess, which replaces the list on page
 * 1 and appends on later pages, while onFail steps the page counter back. When the adapter reports
 * a selected item, SelecteShopCartPresenter adds it, and its reply is shown as a toast.
 */
package com.zaltanex.app.home.mychannel.view;

import android.content.Intent;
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
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.mychannel.adapter.MyChannelSearchProductAdapter;
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedGoodsBean;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.mychannel.model.IOldPaetsGoodsModel;
import com.zaltanex.app.home.mychannel.presenter.ClearanceGoodsPresenter;
import com.zaltanex.app.home.mychannel.presenter.OldpartsGoodsPresenter;
import com.zaltanex.app.home.mychannel.presenter.OpenNewpartsGoodsPresenter;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

public class MyChannelSearchProductActivity extends BasePresenterTitleActivity implements IOldPaetsGoodsModel, MyChannelSearchProductAdapter.ISelecteGoods, ISelecteShoppCart {

    /**
     * MyChannelSearchProductActivity_ViewBinding fills these view fields, which is why they are
     * package-private and not final. unbind sets them back to null.
     */
    EditText etSearch;
    TextView tvSearch;
    ListView lvContent;
    TwinklingRefreshLayout refresh;
    ImageView ivEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    LinearLayout llEmpty;
    private OldpartsGoodsPresenter oldpartsGoodsPresenter;

    private MyChannelSearchProductAdapter searchProductAdapter;
    /**
     * Page numbers start at 1. Refresh and a new search reset page to 1, load-more increments it,
     * and onFail undoes a failed increment.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mychannel_search_product;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("搜索结果");
        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);

        // A missing extra gives a null keyword, which becomes "" so that length() and the request
        // below work. A missing type defaults to 0.
        keyword = getIntent().getStringExtra("keyword");
        type = getIntent().getIntExtra("type", 0);
        if (keyword == null) {
            keyword = "";
        }
        etSearch.setText("" + keyword);
        // Places the cursor after the prefilled keyword.
        etSearch.setSelection(keyword.length());
        searchProductAdapter = new MyChannelSearchProductAdapter(this);
        lvContent.setAdapter(searchProductAdapter);
        searchProductAdapter.setSelecteGood(this);
        refresh.setEnableLoadmore(true);
        final SinaRefreshView headerView = new SinaRefreshView(this);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getRequestData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                getRequestData();
            }
        });
        // These presenters must exist before the getRequestData call below, because getRequestData
        // uses one of them directly.
        oldpartsGoodsPresenter = new OldpartsGoodsPresenter(this);
        newpartsGoodsPresenter = new OpenNewpartsGoodsPresenter(this);
        clearanceGoodsPresenter = new ClearanceGoodsPresenter(this);
        getRequestData();
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes every adapter item is a ProductItemBean. A null item opens no
                // detail screen.
                ProductItemBean item = (ProductItemBean) parent.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", item.goods_id);
                IntentManager.jumpToProductDetailActivity(MyChannelSearchProductActivity.this, intent);
            }
        });
        // This presenter is only used from the adapter's selection callback, so creating it after
        // the first request is enough.
        selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);
    }

    private SelecteShopCartPresenter selecteShopCartPresenter;
    private String keyword;
    private int type;
    private OpenNewpartsGoodsPresenter newpartsGoodsPresenter;
    private ClearanceGoodsPresenter clearanceGoodsPresenter;

    /**
     * type 0, 1 and 2 each pick one presenter, and the clearance one takes three extra blank
     * filters. Any other type sends no request and gets no reply.
     */
    private void getRequestData() {
        if (type == 0) {
            oldpartsGoodsPresenter.getOldpartsGoodsData(this, page, pageSize, "", "", "", keyword, "");
        } else if (type == 1) {
            newpartsGoodsPresenter.getOldpartsGoodsData(this, page, pageSize, "", "", "", keyword, "");
        } else if (type == 2) {
            clearanceGoodsPresenter.getOldpartsGoodsData(this, page, pageSize, "", "", "", keyword, "", "", "");
        }
    }

    /**
     * Both bound views send clicks here, but only tv_search has a case. An empty box shows a toast
     * and keeps the old keyword. Otherwise the typed text replaces the keyword and results reload
     * from page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    ToastUtil.showShortToast("请输入搜索内容");
                    return;
                }
                keyword = EditTextUtil.getEditTxtContent(etSearch);
                page = 1;
                getRequestData();
                break;
        }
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
    public void onOldPaetsGoodsSuccess(OldPartsMarketUsedGoodsBean bean) {
        // Stops both spinners first, so they also stop on a null reply or an error code.
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        if (bean.data == null) {
            return;
        }
        // Page 1 clears the list and switches between the empty view and the list. On a later page
        // an empty list shows a toast and leaves page unchanged: if page 3 comes back empty, the
        // next load-more asks for page 4.
        if (page == 1) {
            searchProductAdapter.removeAll();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);

            }
        } else {
            llEmpty.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);

            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }

        }
        searchProductAdapter.addAllData(bean.data.list);
    }

    @Override
    public void onFail(String info) {
        // Example: load-more moves page from 2 to 3; the failure sets it back to 2, so the next
        // load-more asks for page 3 again. A failure on page 1 leaves it at 1.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    private void finishRefresh() {
        // refresh is null after unbind, so a late reply must not touch it.
        if (refresh == null) {
            return;
        }
        refresh.finishLoadmore();
        refresh.finishRefreshing();
    }

    @Override
    public void setGenerationSelecte(ProductItemBean bean) {
        // Sends the item's goods_id with an empty second argument and GlobalConstantUrl.rd3_key.
        // The result arrives in onSuccessSelecte.
        selecteShopCartPresenter.addSelecteProduct(bean.goods_id, "", GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccessSelecte(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        ToastUtil.showShortToast("添加成功");
    }

    @Override
    public void setShoppCart(ProductItemBean bean) {
    }

    /**
     * Handles a reply the same way as onSuccessSelecte: ignores null, shows the server message for
     * a non-success code, and confirms otherwise.
     */
    @Override
    public void onSuccessShoppCart(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        ToastUtil.showShortToast("添加成功");
    }
}
