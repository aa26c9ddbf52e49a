/*
 * Shows a paged, pull-to-refresh list of bargain goods with a top image, keyword search and a
 * title-bar link to MyBargainingActivity. initEventAndData builds the adapter, sends the first
 * request through IndexNewHttpPresenter and installs the refresh and title-bar handlers. Results
 * come back through the IHomeLocationModel callbacks, and of those only
 * onSuccess(HomeBaoKuanListBean) and onFail change the screen. The page and keyword fields hold
 * the shared request state: search and pull-to-refresh reset page to 1, load-more increments it,
 * and a failed request rolls it back. GoodsAdapter binds each item and routes taps to the bargain
 * detail, product detail or login screens.
 */
package com.zaltanex.app.home.hotcake;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.span.MyImageSpan;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.home.presenter.IndexNewHttpPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.util.ArrayList;
import java.util.List;

public class BargainingListActivity extends BasePresenterTitleActivity implements IHomeLocationModel {
    /**
     * Holds every loaded item across pages, and is cleared only when a page-1 result arrives.
     */
    private GoodsAdapter adapter;

    View empty_view;

    EditText et_search;
    /**
     * The search text sent with every request. It is null until the first search and is then
     * reused by refresh and load-more.
     */
    private String keyword;

    TwinklingRefreshLayout refresh;

    RecyclerView rv_bargain_content;
    private NewProductScreenRecyclerAdapter screenRecyclerAdapter;
    /**
     * GoodsAdapter reassigns this on each bind and reads only the value it built within that same
     * bind.
     */
    private SpannableString spannableStr;

    ImageView top_img;

    TextView tv_empty_event;

    TextView tv_empty_hint;
    private IndexNewHttpPresenter indexNewHttpPresenter;
    /**
     * The page number of the latest request, starting at 1. Callers change it before calling
     * getList, and getList itself never does.
     */
    private int page = 1;

    @Override
    protected void initEventAndData() {
        setTitle("砍价列表");
        this.mTvRight.setText("我的砍价");
        this.mTvRight.setVisibility(View.VISIBLE);
        this.tv_empty_event.setVisibility(View.GONE);
        // The presenter is created before getList, which calls it. setAdapter also runs before
        // getList, so a response reaching onSuccess finds the adapter in place.
        this.indexNewHttpPresenter = new IndexNewHttpPresenter(this);
        this.tv_empty_hint.setText("暂无更多数据");
        setAdapter();
        getList();
        setRefresh();
        setRightClick();
    }

    /**
     * The view binding calls this on click. It opens the common web page with a title and the
     * description URL taken from UserAgreementUrl.
     */
    void activity_shuoming() {
        Intent intent = new Intent();
        intent.putExtra("title", "砍价活动说明");
        intent.putExtra("url", UserAgreementUrl.hdshuoming);
        IntentManager.jumpToCommonWebNew(this.mContext, intent);
    }

    /**
     * Resetting page to 1 makes onSuccess clear the old items, so the search results replace the
     * list instead of being appended to it.
     */
    void start_search() {
        this.keyword = EditTextUtil.getEditTxtContent(this.et_search);
        this.page = 1;
        getList();
    }

    private void setRightClick() {
        this.mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isWhetherLogin returns true, the tap ends here and MyBargainingActivity is
                // not opened.
                if (LoginInterceptUtil.isWhetherLogin(BargainingListActivity.this.mContext)) {
                    return;
                }
                BargainingListActivity.this.gotoActivity(MyBargainingActivity.class);
            }
        });
    }

    private void setAdapter() {
        this.adapter = new GoodsAdapter(this.mContext, new ArrayList<>());
        this.rv_bargain_content.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.rv_bargain_content.setAdapter(this.adapter);
        GlideHelper.showImageView(this.mContext, "/data/brandlogo/assist_bargain_banner.png", this.top_img);
        // The cast to FrameLayout.LayoutParams requires top_img's parent to be a FrameLayout.
        FrameLayout.LayoutParams top_img_params = (FrameLayout.LayoutParams) this.top_img.getLayoutParams();
        top_img_params.width = DisplayUtil.getWindowWidth(this.mContext);
        // The height is the window width divided by 2.68, truncated by the int cast. For example,
        // a 1080-pixel window gives 402.98, which becomes 402.
        top_img_params.height = (int) (DisplayUtil.getWindowWidth(this.mContext) / 2.68d);
        this.top_img.setLayoutParams(top_img_params);
    }

    private void setRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        this.refresh.setHeaderView(headerView);
        LoadingView footView = new LoadingView(this);
        this.refresh.setBottomView(footView);
        // Both directions are enabled, and auto load-more fetches the next page when the list
        // reaches its bottom without needing a pull.
        this.refresh.setEnableLoadmore(true);
        this.refresh.setEnableRefresh(true);
        this.refresh.setAutoLoadMore(true);
        this.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                BargainingListActivity.this.page = 1;
                BargainingListActivity.this.getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Page is incremented before the request. If the request fails, onFail undoes it,
                // so the same page is asked for again next time.
                BargainingListActivity.this.page++;
                BargainingListActivity.this.getList();
            }
        });
    }

    /**
     * Sends the current page and keyword, and the result comes back through
     * onSuccess(HomeBaoKuanListBean) or onFail.
     */
    private void getList() {
        this.indexNewHttpPresenter.assist_bargain_goods_list(this.page, this.keyword);
    }

    private void finishRefresh() {
        // The view binding's unbind sets refresh to null, so a response arriving after that skips
        // both stop calls. Both calls are made because either a refresh or a load-more may be
        // running.
        if (this.refresh != null) {
            this.refresh.finishLoadmore();
            this.refresh.finishRefreshing();
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bargaining;
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean bean) {
    }

    @Override
    public void onSuccess(IndexHistoryListBean bean) {
    }

    @Override
    public void onSuccess(BargainingRecordListBean bean) {
    }

    @Override
    public void onSuccess(HomeBaoKuanListBean bean) {
        finishRefresh();
        // A page-1 result replaces the list. A later page that returns nothing shows a toast and
        // leaves the existing items in place.
        if (this.page == 1) {
            this.adapter.getAllData().clear();
        } else if (bean.data.list == null || bean.data.list.size() == 0) {
            showToast("暂无更多数据");
        }
        // Stops here once unbind has cleared the views.
        if (this.empty_view == null || this.rv_bargain_content == null) {
            return;
        }
        this.rv_bargain_content.setVisibility(View.VISIBLE);
        this.adapter.addAllData(bean.data.list);
        this.adapter.notifyDataSetChanged();
        // The empty view follows the total item count, not just this page. For example, an empty
        // page 2 after 10 items keeps the list visible.
        if (this.adapter.getAllData().size() > 0) {
            this.empty_view.setVisibility(View.GONE);
        } else {
            this.empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(SpecialSubjectListBean bean) {
    }

    @Override
    public void onFail(String message) {
        finishRefresh();
        // Rolls back the increment from onLoadMore. A failed load of page 3 returns page to 2, so
        // the next load-more asks for 3 again. Page 1 is never lowered.
        if (this.page > 1) {
            this.page--;
        }
    }

    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onSuccess(WhoSaleListBean bean) {
    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean bean) {
    }

    @Override
    public void useNightMode(boolean isNightMode) {
    }

    /**
     * Scales width and height independently to exactly dst_w by dst_h, so the aspect ratio changes
     * when the two factors differ. For example, 200x100 to 100x100 gives factors 0.5 and 1.0. The
     * float cast keeps the division from truncating to 0, and createBitmap with filter true
     * smooths the result.
     */
    public static Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        float scale_w = (float) dst_w / src_w;
        float scale_h = (float) dst_h / src_h;
        Matrix matrix = new Matrix();
        matrix.postScale(scale_w, scale_h);
        Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);
        return dstbmp;
    }

    /**
     * Binds HomeBaoKuanListBean items to item_bargaining_recycler rows. onSuccess reads and
     * extends its data through getAllData and addAllData.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<HomeBaoKuanListBean.DataBean.ListBean> {
        public GoodsAdapter(Context context, List<HomeBaoKuanListBean.DataBean.ListBean> list) {
            super(context, list);
        }

        @Override
        public int getItemLayoutId(int viewID) {
            return R.layout.item_bargaining_recycler;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final HomeBaoKuanListBean.DataBean.ListBean item) {
            // Each visibility and text is set on both branches because rows are recycled and would
            // otherwise keep the previous item's state.
            holder.setVisible(R.id.is_ad, item.is_ad == 1 ? View.VISIBLE : View.GONE);
            if (item.is_buy == 1) {
                holder.setVisible(R.id.is_buy, View.VISIBLE);
            } else {
                holder.setVisible(R.id.is_buy, View.GONE);
            }
            TextView mtextview = holder.getTextView(R.id.goods_name);
            Drawable top_drawable = BargainingListActivity.this.getResources().getDrawable(R.mipmap.pic_order_activity_bargain);
            // A left bound of 3 with the right bound at the intrinsic width shifts the icon 3
            // pixels and narrows its drawn width by 3.
            top_drawable.setBounds(3, 0, top_drawable.getIntrinsicWidth(), top_drawable.getIntrinsicHeight());
            // The text is two spaces plus the name. The icon span replaces the first space (0 to
            // 1), and the second space separates icon from name.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" ");
            stringBuilder.append(" " + item.goods_name);
            BargainingListActivity.this.spannableStr = new SpannableString(stringBuilder);
            if (top_drawable != null) {
                BargainingListActivity.this.spannableStr.setSpan(new MyImageSpan(top_drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mtextview.setText(BargainingListActivity.this.spannableStr);
            GlideHelper.showImageView(this.mContext, item.goods_thumb, holder.getImageView(R.id.goods_thumb));
            holder.setText(R.id.goods_spec, "规格：" + item.goods_spec);
            // The view named bottom_price shows goods_price crossed out, while item.bottom_price
            // feeds the shop_price pair.
            holder.getTextView(R.id.bottom_price).getPaint().setFlags(holder.getTextView(R.id.bottom_price).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setText(R.id.bottom_price, "¥" + item.goods_price);
            EditTextUtil.setPriceTv(holder.getTextView(R.id.shop_price_one), holder.getTextView(R.id.shop_price_two), item.bottom_price);
            // An empty unit clears the text so a recycled row shows nothing; otherwise the unit
            // appears as /unit.
            if (TextUtils.isEmpty(item.goods_unit)) {
                holder.setText(R.id.goods_unit, "");
            } else {
                holder.setText(R.id.goods_unit, "/" + item.goods_unit);
            }
            // Joins the names with 、 and then drops the final separator. For example, A and B give
            // A、B、, and substring keeps A、B. This requires excavator_list to be non-null.
            if (item.excavator_list.size() > 0) {
                holder.setVisible(R.id.jixing_layout, View.VISIBLE);
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < item.excavator_list.size(); i++) {
                    stringBuffer.append(item.excavator_list.get(i).excavator_name + "、");
                }
                holder.setText(R.id.jixing, "适配：" + stringBuffer.toString().substring(0, stringBuffer.length() - 1));
            } else {
                holder.setVisible(R.id.jixing_layout, View.GONE);
            }
            // A listener that does nothing makes the layout clickable, so a tap on it is handled
            // there and triggers nothing.
            holder.setClickListener(R.id.jixing_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.setClickListener(R.id.go_bargaing, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty rd3_key sends the user to login instead of the detail
                    // screen.
                    if (GlobalConstantUrl.rd3_key == null || "".equals(GlobalConstantUrl.rd3_key)) {
                        IntentManager.jumpToLoginActivity(GoodsAdapter.this.mContext, new Intent());
                        return;
                    }
                    // goods_id and activity_id are the extras BargainingDetailsActivity receives
                    // in its bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.goods_id);
                    bundle.putString("activity_id", item.activity_id);
                    BargainingListActivity.this.gotoActivity(BargainingDetailsActivity.class, bundle);
                }
            });
            holder.setClickListener(R.id.goods_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Product detail receives the goods id under the key id and the warehouse id
                    // under the key house_id.
                    Intent intent = new Intent();
                    intent.putExtra("id", item.goods_id);
                    intent.putExtra("house_id", item.warehouse_id);
                    IntentManager.jumpToProductDetailActivity(GoodsAdapter.this.mContext, intent);
                }
            });
        }
    }
}
