/*
 * Shows one product's detail page. initEventAndData reads the product id from the launching
 * intent, builds three tabs and asks the presenter for details; showUpdateDialog then fills a
 * three-row list and the cart badge. Tabs and list rows stay linked both ways: picking a tab
 * scrolls to the row with the same index, and scrolling selects the tab of the first visible row,
 * with scrolledDown choosing how the row is aligned. Bottom-bar clicks either open bottom popups,
 * whose controls getChildView wires by layout id, or send cart requests. onSuccessShoppCart
 * handles those replies according to the isAddShopCart flag set just before each request.
 */
package com.zaltanex.app.productdetail;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.adapter.DiscountCouponAddapter;
import com.zaltanex.app.productdetail.adapter.ProductDetailRecyclerAdapter;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.productdetail.model.ProductDetailModel;
import com.zaltanex.app.productdetail.presenter.ProductDetailImpl;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/*
* 商品详情页面
* */
public class ProductDetailActivity extends BaseActivity<ProductDetailImpl> implements ProductDetailModel.View,
        ProductDetailRecyclerAdapter.ViewClickListener, CommonPopWindow.ViewClickListener {

    private static String TAG = "ProductDetailActivity";
    /**
     * Package-private so ProductDetailActivity_ViewBinding in the same package can assign these
     * five views; that class sets them and sets them back to null in unbind.
     */
    CoordinatorLayout llDetail;
    TextView tvTitlebarLeft;
    RecyclerView homeDetailRecyclerview;
    TabLayout homeDetailTab;
    TextView tvShopcartNum;
    private ProductDetailRecyclerAdapter detailRecyclerAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Direction of the last list scroll. A downward scroll with the first visible row below 8 sets
     * it true, any upward scroll sets it false, and every tab selection forces it true;
     * onTabSelected reads it to choose the scroll alignment.
     */
    private boolean scrolledDown;
    private String goods_id;
    /**
     * Product data from the last detail reply or getCoupon call. It is null until then, so the
     * popups and share handlers check it before use.
     */
    private ProductDetailBean.DataBean dataBean;
    /**
     * Tells onSuccessShoppCart which flow sent the cart request: true for the add-to-cart button,
     * false for the buy-now popup. Each flow sets it right before calling addShapCartProduct.
     */
    private boolean isAddShopCart = true;
    /**
     * Row holder captured when the collect icon is tapped, so showUpdateCollect can recolor that
     * row's icon and label; null until the first tap.
     */
    private ProductDetailRecyclerAdapter.Item1ViewHolder item1ViewHolder;
    private DiscountCouponAddapter couponAddapter;

    /**
     * Click target for the six bottom-bar views wired by the binding class; tv_kefu and tv_store
     * fall through with no action.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_kefu:
                break;
            case R.id.tv_shopcart:
                // CLEAR_TOP closes any activities above an existing main activity in the task
                // instead of stacking a new one; position 3 is passed as an extra for the main
                // screen to read.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 3);
                IntentManager.jumpToMainActivity(this, intent);
                break;
            case R.id.tv_share:
                //分享
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_share_common)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha((float) 0.7)
                        .build(this)
                        .showAsBottom(llDetail);
                break;
            case R.id.tv_store:
                //进入店铺
                break;
            case R.id.tv_add_shopcart:
                //加入购物车
                if (null == dataBean || null == dataBean.goods) {
                    break;
                }
                isAddShopCart = true;
                // Sends a count of 1; because the flag was just set true, the reply makes
                // onSuccessShoppCart bump the badge.
                mPresenter.addShapCartProduct(dataBean.goods.wpbgoods_id, "", "", 1, 0, GlobalConstantUrl.rd3_key);

                break;
            // Opens the same buy-now popup as selecteUnit; getChildView fills it and its button
            // sends the purchase request.
            case R.id.tv_now_buy:
                //立即购买
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_product_buy_now)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha((float) 0.7)
                        .build(this).
                        showAsBottom(llDetail);
                break;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_detail;
    }

    private void initView() {
    }

    @Override
    protected void initEventAndData() {
        // initTablayout must run before the request because it reads goods_id from the intent; the
        // list itself is built later, when showUpdateDialog gets the reply.
        initView();
        initTablayout();
        mPresenter.getProductDetail(this, "", "", goods_id, "");

    }


    private void initTablayout() {
        // Null if the launching intent carries no id extra.
        goods_id = getIntent().getStringExtra("id");
        // Tab indices 0 to 2 match the three list rows built in inRecyclview, which is what lets a
        // tab position be used directly as a row position.
        homeDetailTab.addTab(homeDetailTab.newTab().setText("商品"));
        homeDetailTab.addTab(homeDetailTab.newTab().setText("详情"));
        homeDetailTab.addTab(homeDetailTab.newTab().setText("评价"));

        homeDetailTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // After a downward scroll, the chosen row is pinned to the top. Otherwise the
                // chosen row is placed with a 5px offset. Either way the next tab change is
                // treated as downward.
                if (layoutManager != null && scrolledDown) {
                    layoutManager.scrollToPositionWithOffset(position, 0);//使I出现在置顶的位置
                    layoutManager.setStackFromEnd(true);
                } else if (layoutManager != null && !scrolledDown) {
                    layoutManager.scrollToPositionWithOffset(position, 5);
                    layoutManager.setStackFromEnd(false);
                }
                scrolledDown = true;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The title bar's left view closes the page.
        tvTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reaches each tab's own view through the Tab's private mView field by reflection, tags it
     * with its index and attaches a listener that reads the index back. A null tab or null view
     * ends the whole loop, while a reflection failure is printed and the loop goes on to the next
     * tab.
     */
    private void initOnclickTab() {
        for (int i = 0; i < homeDetailTab.getTabCount(); i++) {
            TabLayout.Tab tabAt = homeDetailTab.getTabAt(i);
            if (tabAt == null) {
                return;
            }
            Class<?> tabLayout = tabAt.getClass();
            Field tabView = null;
            try {
                tabView = tabLayout.getDeclaredField("mView");
                tabView.setAccessible(true);
                View view = (View) tabView.get(tabAt);
                if (view == null) {
                    return;
                }
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the list from one product: the same DataBean is added three times so the adapter gets
     * one row per tab (0 商品, 1 详情, 2 评价). Each call creates a new layout manager and adapter and
     * adds another scroll listener to the RecyclerView.
     */
    private void inRecyclview(ProductDetailBean.DataBean dataBean) {
        List<ProductDetailBean.DataBean> data = new ArrayList<>();
        data.add(dataBean);
        data.add(dataBean);
        data.add(dataBean);
        layoutManager = new LinearLayoutManager(this);
        homeDetailRecyclerview.setLayoutManager(layoutManager);
        detailRecyclerAdapter = new ProductDetailRecyclerAdapter(this, data);
        homeDetailRecyclerview.setAdapter(detailRecyclerAdapter);

        homeDetailRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // All four positions are logged, but only firstVisibleItemPosition drives the
                // direction and tab logic below.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                Log.i(TAG, "onScrolled:firstVisibleItemPosition " + firstVisibleItemPosition);
                Log.i(TAG, "onScrolled:firstCompletelyVisibleItemPosition " + firstCompletelyVisibleItemPosition);
                Log.i(TAG, "onScrolled:lastCompletelyVisibleItemPosition " + lastCompletelyVisibleItemPosition);
                Log.i(TAG, "onScrolled:lastVisibleItemPosition " + lastVisibleItemPosition);
                // Example: dy = 12 with row 1 first visible sets scrolledDown true, dy = -12 sets
                // it false, and dy = 0 leaves it unchanged.
                if (firstVisibleItemPosition < 8 && dy > 0) {
                    //向下滚动
                    scrolledDown = true;
                } else if (dy < 0) {
                    //向上滚动
                    scrolledDown = false;
                }
                // Keeps the tab strip in step with the list: with row 2 at the top, tab 2 is
                // selected, and if that changes the tab, onTabSelected runs and scrolls to row 2.
                TabLayout.Tab tabAt = homeDetailTab.getTabAt(firstVisibleItemPosition);
                tabAt.select();
            }
        });
        // Row taps from the adapter come back through setViewClickListener.
        detailRecyclerAdapter.setViewClickListener(this);
        // A fixed size tells the RecyclerView that adapter changes do not resize it; with nested
        // scrolling off, its scrolls are not passed to the enclosing CoordinatorLayout.
        homeDetailRecyclerview.setHasFixedSize(true);
        homeDetailRecyclerview.setNestedScrollingEnabled(false);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductDetailImpl();
    }

    @Override
    public void showError(String mag) {

    }

    /**
     * Detail reply: a null data field leaves the page empty. Otherwise the list is built and
     * dataBean is stored, which enables the add-to-cart, share and buy-now actions that check it.
     */
    @Override
    public void showUpdateDialog(ProductDetailBean mData) {
        if (null == mData.data) {
            return;
        }
        //加入商品列表数据
        inRecyclview(mData.data);
        dataBean = mData.data;
        //设置购物车数量
        if (null == mData.data.cart_number || "0".equals(mData.data.cart_number)) {
            return;
        } else {
            tvShopcartNum.setVisibility(View.VISIBLE);
            tvShopcartNum.setText(mData.data.cart_number);
        }
    }

    @Override
    public void showUpdateCollect(CommSuccessBean commSuccessBean) {
        if (null == item1ViewHolder) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(commSuccessBean.msg);
            //改变收藏的状态
            if (commSuccessBean.msg.contains("收藏成功")) {
                item1ViewHolder.iv_collect.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_product_like_fill));
                item1ViewHolder.tv_collect.setTextColor(getResources().getColor(R.color.color_EC5151));
            } else {
                item1ViewHolder.tv_collect.setTextColor(getResources().getColor(R.color.color_3));
                item1ViewHolder.iv_collect.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_product_like));
            }
        }
    }

    @Override
    public void onVideoDetails(VideoDetailsBean videoDetailsBean) {
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean commSuccessBean) {
        if (null == commSuccessBean) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // True bumps the badge, shows a toast and posts a sticky ShopCartEvent. False opens
            // order confirmation with the reply's data as the id extra.
            if (isAddShopCart) {
                tvShopcartNum.setVisibility(View.VISIBLE);
                // The badge text is parsed as a whole number and incremented, so "2" becomes "3".
                Integer number = Integer.parseInt(EditTextUtil.getTextViewContent(tvShopcartNum));
                tvShopcartNum.setText("" + (number + 1));
                ToastUtil.showShortToast("添加成功！");
                EventBusUtils.postSticky(new ShopCartEvent());
            } else {
                Intent intent = new Intent();
                // String concatenation turns the reply's data into the id string for the order
                // page.
                intent.putExtra("id", commSuccessBean.data + "");
                IntentManager.jumpToSureOrderDetailsActivity(ProductDetailActivity.this, intent);
            }

        }

    }

    @Override
    public void getCoupon(ProductDetailBean.DataBean data) {
        this.dataBean = data;
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_product_discount_coupon)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha((float) 0.7)
                .build(this).
                showAsBottom(llDetail);
    }

    @Override
    public void selecteUnit() {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_product_buy_now)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha((float) 0.7)
                .build(this).
                showAsBottom(llDetail);
    }

    @Override
    public void setViewClickListener(View view, ProductDetailBean.DataBean data, RecyclerView.ViewHolder holder) {
        switch (view.getId()) {
            case R.id.iv_collect:
                item1ViewHolder = (ProductDetailRecyclerAdapter.Item1ViewHolder) holder;
                mPresenter.setCollectProduct(this, "", goods_id, "goods", "goods_id", GlobalConstantUrl.rd3_key);
                break;
        }

    }

    @Override
    public void setLookEvaluate() {
        TabLayout.Tab tabAt = homeDetailTab.getTabAt(2);
        tabAt.select();
    }


    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_selector_share_common:
                //分享
                LinearLayout llWeixin = view.findViewById(R.id.ll_weixin);
                LinearLayout llWeixinPyq = view.findViewById(R.id.ll_weixin_pyq);
                TextView tvCancle = view.findViewById(R.id.tv_cancel);
                //取消
                tvCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                // Chat share: sends a mini program share whose url field carries goods_id, with
                // the brief or a default text as the description.
                llWeixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null == dataBean) {
                            return;
                        }
                        if (null == dataBean.goods) {
                            return;
                        }
                        WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
                        // !"".contains(brief) is true only for a non-empty brief, since the empty
                        // string contains nothing but itself; a null or empty brief falls back to
                        // Constants.WxShareDescContent.
                        if (null != dataBean.goods.goods_brief && !"".contains(dataBean.goods.goods_brief)) {
                            weiXinShareBean.desc = dataBean.goods.goods_brief;
                        } else {
                            weiXinShareBean.desc = Constants.WxShareDescContent;
                        }
                        weiXinShareBean.url = goods_id;
                        weiXinShareBean.title = dataBean.goods.goods_name;
                        // The icon address is the goods_img path appended to a fixed image host
                        // prefix.
                        weiXinShareBean.iconUrl = "https://ossalbum.example/" + dataBean.goods.goods_img;
                        weiXinShareBean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;
                        WeiXinShareUtil.shareMiniProgram(weiXinShareBean);
                        CommonPopWindow.dismiss();
                    }
                });
                // Timeline share: a link share to a fixed page URL rather than a mini program,
                // with the same title, description and icon rules.
                llWeixinPyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null == dataBean) {
                            return;
                        }
                        if (null == dataBean.goods) {
                            return;
                        }
                        WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
                        if (null != dataBean.goods.goods_brief && !"".contains(dataBean.goods.goods_brief)) {
                            weiXinShareBean.desc = dataBean.goods.goods_brief;
                        } else {
                            weiXinShareBean.desc = Constants.WxShareDescContent;
                        }
                        weiXinShareBean.url = "https://apps.example/index.php/Home/Goods/cesi";
                        weiXinShareBean.title = dataBean.goods.goods_name;
                        weiXinShareBean.iconUrl = "https://ossalbum.example/" + dataBean.goods.goods_img;
                        weiXinShareBean.wxSceneSession = WeiXinShareUtil.Type_WXSceneTimeline;
                        WeiXinShareUtil.shareUrlToWx(weiXinShareBean);
                        CommonPopWindow.dismiss();

                    }
                });
                break;
            case R.layout.pop_selector_product_discount_coupon:
                //优惠券
                TextView tv_nubmer = view.findViewById(R.id.tv_nubmer);
                ImageView iv_close = view.findViewById(R.id.iv_close);
                ListView lv_coupon = view.findViewById(R.id.lv_coupon);
                // With no coupon list the popup stays unfilled; otherwise the header shows the
                // count, so 3 coupons gives 领取店铺优惠券(3).
                if (null == dataBean.goods.coupons) {
                    return;
                }
                tv_nubmer.setText(String.format("领取店铺优惠券(%s)", dataBean.goods.coupons.size()));

                break;
            case R.layout.pop_selector_product_buy_now:
                //立即购买
                ImageView iv_ = view.findViewById(R.id.iv_);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_money = view.findViewById(R.id.tv_money);
                TextView tv_inventory = view.findViewById(R.id.tv_inventory);
                ImageView iv_close2 = view.findViewById(R.id.iv_close);
                AddAndSub myAddSub = view.findViewById(R.id.myAddSub);
                TextView tv_buy_now = view.findViewById(R.id.tv_buy_now);
                // The views are looked up first; without product data the popup keeps its layout
                // defaults and neither button gets a listener.
                if (null == dataBean || null == dataBean.goods) {
                    return;
                }
                tv_name.setText(dataBean.goods.goods_name + "");
                // The price gets a ¥ prefix and the stock a 库存： label; the thumbnail path uses the
                // same host prefix as the share icon.
                tv_money.setText("¥" + dataBean.goods.goods_price + "");
                tv_inventory.setText("库存：" + dataBean.goods.goods_number);
                GlideHelper.showImageView(mContext, "https://ossalbum.example/" + dataBean.goods.goods_thumb, iv_);
                iv_close2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                tv_buy_now.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null == dataBean.goods) {
                            return;
                        }
                        // Clearing the flag before the request makes onSuccessShoppCart open order
                        // confirmation instead of updating the badge; the count comes from the
                        // AddAndSub picker.
                        isAddShopCart = false;
                        mPresenter.addShapCartProduct(dataBean.goods.wpbgoods_id,
                                "", "", myAddSub.getNumber(), 1, GlobalConstantUrl.rd3_key);

                        // The popup closes right after the request is sent, without waiting for
                        // the reply.
                        CommonPopWindow.dismiss();
                    }
                });
                break;
        }
    }
}
