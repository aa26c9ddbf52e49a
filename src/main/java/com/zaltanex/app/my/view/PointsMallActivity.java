/*
 * Shows a two-column grid of goods that are bought with points, loaded ten at a time through
 * StoreHomeAllGoodsPresenter, along with the user's points balance. Pull-to-refresh resets page to
 * 1 and load-more increments it, and each change calls getList. Results come back through the
 * IStoreHomeAllGoodsModel overloads: the list result replaces or appends the adapter data, and a
 * failure rolls page back to loadedPage. Tapping an item opens a ChoosePointPopup, whose confirm
 * sends check_points; the CouponGoodsBean callback then closes that popup and opens
 * NewSureOrderPointActivity. The fields page, loadedPage, Selectid and choosePointPopup carry
 * state between the click handlers and these callbacks.
 */
package com.zaltanex.app.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.ChoosePointPopup;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.productdetail.view.NewSureOrderPointActivity;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsItemBean;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.GridSpacingItemDecoration;
import com.zaltanex.app.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class PointsMallActivity extends BaseActivity implements IStoreHomeAllGoodsModel {
    ImageView top_img;
    RelativeLayout title_coupon;
    RecyclerView coupon_list;
    LinearLayout empty_view;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    TwinklingRefreshLayout refresh;
    TextView money;
    /**
     * Page sent by the next getList call: reset to 1 by refresh, raised by load-more before the
     * request is sent, and restored from loadedPage on failure.
     */
    private int page=1;
    // Last page that arrived successfully; 0 until the first one does.
    private int loadedPage=0;
    private PointsMallAdapter pointsMallAdapter;
    private StoreHomeAllGoodsPresenter allGoodsPresenter;
    @Override
    protected void createPresenter() {

    }
    @Override
    protected int getLayout() {
        return R.layout.activity_pointsmall;
    }

    @Override
    protected void initEventAndData() {
        // The presenter must exist before getList runs below, and setAdapter must run before
        // getList so the result callback has an adapter to fill.
        allGoodsPresenter=new StoreHomeAllGoodsPresenter(mContext,this);
        setLayoutParams();
        setAdapter();
        getList();
    }
    private void setLayoutParams(){
        FrameLayout.LayoutParams topImgParams = (FrameLayout.LayoutParams) top_img.getLayoutParams();
        topImgParams.width = DisplayUtil.getWindowWidth(mContext);
        // Height is the window width divided by 1.604, truncated to an int; for example, a width
        // of 1080 px gives 1080 / 1.604 = 673.3, so 673 px.
        topImgParams.height = (int) (DisplayUtil.getWindowWidth(mContext) / 1.604);
        top_img.setLayoutParams(topImgParams);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title_coupon.getLayoutParams();
        // The top margin is the status bar height plus 10dp, which keeps the title row below the
        // status bar.
        titleParams.topMargin = ImmersionBar.getStatusBarHeight(mContext)+DisplayUtil.dip2px(mContext,10);
        title_coupon.setLayoutParams(titleParams);

        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        setRefresh_bottom();
    }
    private void setRefresh_bottom() {
        //刷新和加载样式
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView floatLoadView = new LoadingView(mContext);
        refresh.setBottomView(floatLoadView);
        refresh.setMaxHeadHeight(100);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Page 1 makes onGoodsSuccess clear the old items instead of appending to them.
                page = 1;
                getList();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request; if it fails, onGoodsFail restores the last page
                // that loaded.
                page++;
                getList();
            }
        });
    }
    private void setAdapter(){

        // Starts empty and is filled only by onGoodsSuccess.
        pointsMallAdapter=new PointsMallAdapter(mContext,new ArrayList<>());
        coupon_list.setAdapter(pointsMallAdapter);
        coupon_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        coupon_list.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtil.dip2px(mContext, 10), false));


    }

    private void getList() {
        // Requests page number page with 10 items per page.
        allGoodsPresenter.activity_goods_list(page,10, GlobalConstantUrl.rd3_key);
    }
    //选中积分商品的id
    private String Selectid;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String errorMsg) {

    }
    void pointsDetails() {
        Bundle bundle=new Bundle();
        // Passes the balance currently shown in money, as text, to the details screen.
        bundle.putString("money", EditTextUtil.getTextViewContent(money));
        gotoActivity(PointsDetailsActivity.class,bundle);
    }
    void finish_order() {
        finish();
    }

    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean bean) {
        finishRefresh();
        // Records the page that just succeeded so that a later failed load-more can roll back to
        // it.
        loadedPage=page;
        // The balance is refreshed from every page's response, not only the first.
        money.setText(bean.data.pay_points);
        // Page 1 replaces the list; any later page appends to it and shows a toast when that page
        // comes back empty.
        if(page==1){
            pointsMallAdapter.getAllData().clear();
        }else{
            if(bean.data.list==null||bean.data.list.size()==0){
                showToast("暂无更多数据");
            }
        }
        pointsMallAdapter.addAllData(bean.data.list);
        pointsMallAdapter.notifyDataSetChanged();
        // The empty view depends on the total held by the adapter after the merge, so an empty
        // later page still leaves earlier items on screen.
        if(pointsMallAdapter.getAllData().size()>0){
            empty_view.setVisibility(View.GONE);
        }else{
            empty_view.setVisibility(View.VISIBLE);
        }
    }
    private void finishRefresh() {
        // refresh is set to null by the view binding's unbind, so a response that arrives after
        // that skips the refresh calls.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onGoodsFail(String err) {
        finishRefresh();
        // Example: page 2 has loaded, load-more sets page to 3 and the request fails, so page goes
        // back to 2 and the next load-more asks for page 3 again.
        page=loadedPage;
    }

    /**
     * Holds the popup from the most recent item tap; the CouponGoodsBean callback dismisses it.
     */
    private ChoosePointPopup choosePointPopup;
    /**
     * Binds each goods item to its image, name and points price, and makes the whole cell open the
     * quantity popup.
     */
    public class PointsMallAdapter extends BaseRecyclerAdapter<NewStoreHomeAllGoodsItemBean>{


        public PointsMallAdapter(Context context, List<NewStoreHomeAllGoodsItemBean> datas) {
            super(context, datas);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_pointsmall;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, NewStoreHomeAllGoodsItemBean item) {
            GlideHelper.setImageViewUrl(mContext,item.goods_img,holder.getImageView(R.id.iv_item));
            // The price label is points_num with the text "积分" appended.
            holder.setText(R.id.tv_title,item.goods_name).setText(R.id.shop_price_one,item.points_num+"积分");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A new popup is built on every tap, replacing the previous one in the field.
                    choosePointPopup = new ChoosePointPopup(mContext,item);
                    choosePointPopup.setOnComfimClick(new ChoosePointPopup.OnComfimClick() {
                        @Override
                        public void onClick(String id,int num) {
                            // Stored before the request so the response handler can still reach
                            // the id after the popup closes.
                            Selectid=id;
                            allGoodsPresenter.check_points(id,num+"", GlobalConstantUrl.rd3_key);
                        }

                        @Override
                        public void dismiss() {
                            // Hides the soft keyboard, using top_img as the view to act on.
                            KeyboardUtil.hideKeyboard(top_img);
                        }
                    });
                    XPopup.get(mContext).asCustom(choosePointPopup).show();

                }
            });
        }
    }

    /**
     * This overload and the next two do nothing on this screen.
     */
    @Override
    public void onGoodsSuccess(CommSuccessBean bean) {

    }

    @Override
    public void onGoodsSuccess(CouPonListBean bean) {

    }

    @Override
    public void onGoodsSuccess(ImageListBean bean) {

    }

    @Override
    public void onGoodsSuccess(CouponGoodsBean bean) {
        // After check_points succeeds, the popup closes and the order screen receives the selected
        // id, the address list and the goods info.
        choosePointPopup.dismiss();
        Bundle bundle=new Bundle();
        bundle.putString("id",Selectid);
        bundle.putSerializable("bean", bean.data.address_list);
        bundle.putSerializable("goods_info", bean.data.goods_info);
        gotoActivity(NewSureOrderPointActivity.class,bundle);
    }

    @Override
    public void onJoinSuccess(String msg) {

    }
}
