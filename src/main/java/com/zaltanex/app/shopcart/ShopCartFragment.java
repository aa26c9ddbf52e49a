/*
 * Shows the signed-in user's shopping cart as an expandable list with one group per shop and one
 * child per cart line, plus a collapsible list of recently browsed shops and a membership discount
 * row. Presenters send network requests and call back into this fragment's onSuccess, onFail and
 * onLookStoreSuccess overloads, which refill the adapters. Every selection change, whether from
 * the select-all box, a group tap or a child checkbox, ends in getTotal. getTotal rebuilds the
 * selected id string, the price total, the item count and the discount from the adapter's data.
 * Deletes and logout arrive through adapter callbacks and sticky EventBus events.
 */
package com.zaltanex.app.shopcart;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.customview.NestedExpandaleListView;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.shopcart.ExitLoginEventBean;
import com.zaltanex.app.eventbus.shopcart.UpdateShopCartNumEventBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.MasonryVipAlipayPayBean;
import com.zaltanex.app.my.bean.MasonryVipInfoBean;
import com.zaltanex.app.my.bean.MasonryVipPayBean;
import com.zaltanex.app.my.model.masonryvip.IMasonryVipInfoModel;
import com.zaltanex.app.my.presenter.masonryvip.MasonryVipPresenter;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.shopcart.adapter.CartLookStoreAdapter;
import com.zaltanex.app.shopcart.adapter.ShopCartAdapter;
import com.zaltanex.app.shopcart.bean.ShopCartBean;
import com.zaltanex.app.shopcart.bean.ShopCartLookStoreBean;
import com.zaltanex.app.shopcart.bean.ShopGoodsChildBean;
import com.zaltanex.app.shopcart.datautil.ExpandableListDataUtil;
import com.zaltanex.app.shopcart.interfaceimpl.ICallBackDeleteShopCart;
import com.zaltanex.app.shopcart.model.IShopCartModel;
import com.zaltanex.app.shopcart.presenter.ShopCartDeletePresenter;
import com.zaltanex.app.shopcart.presenter.ShopCartPresenter;
import com.zaltanex.app.utils.DoubleUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartFragment extends Fragment implements IShopCartModel, CompoundButton.OnCheckedChangeListener,
        View.OnClickListener,
        ICommonSuccessModel,
        ICallBackDeleteShopCart,
        IMasonryVipInfoModel,
        ShopCartAdapter.ICheckItem {

    //默认不是true
    private boolean isDeleteAll = false;
    private CheckBox checkbox;
    private LinearLayout llSum;
    private TextView sumPrice;
    private TextView tvClear;
    private TextView js;
    /**
     * Comma-separated rec_id values of every child in the cart, rebuilt on each getTotal call
     * whether or not the child is checked.
     */
    private String ids = "";
    /**
     * Comma-separated rec_id values of the checked children only. An empty string means nothing is
     * selected, and the checkout and clear buttons test for exactly that.
     */
    private String placeOrderIds = "";
    private SureConfirmDialog confirmDialog;
    private NestedExpandaleListView elv;
    private ShopCartAdapter shopAdapter;
    /**
     * Page number sent with each cart request. Pull-to-refresh resets it to 1, and onSuccess uses
     * it to choose between replacing the list and the later-page branch.
     */
    private int page = 1;
    private ShopCartPresenter cartPresenter;
    private TwinklingRefreshLayout refresh;
    private LinearLayout llEmpty;
    private TextView tvEmptyEvent;
    private TextView tv_title;
    private boolean isHome = false;
    private TextView tv_recond;
    private MyListView lv_recond;
    private Drawable drawable_down, drawable_up;
    private CartLookStoreAdapter lookStoreAdapter;
    private ShopCartDeletePresenter deletePresenter;
    /**
     * Set by setCallBack together with childPosition, and read back when the single-item delete
     * succeeds, so they must name the item whose delete request is in flight.
     */
    private int groupPosition;
    private int childPosition;
    private MainActivity mainActivity;
    private boolean isinitItemChange = false;
    private LinearLayout llDiscounts;
    private TextView tvDiscountsName, tvDiscountsMoney, tvKaitong;
    private MasonryVipPresenter vipPresenter;
    /**
     * Copied from the membership info response. getTotal uses it to pick the discount formula (1,
     * 2 or 3). The default 0 matches none of them, so the discount stays 0 until the info arrives
     * and getTotal runs again.
     */
    private int price_rank;

    /**
     * Puts the isHome flag into the arguments Bundle, so onCreate can read it back even after the
     * system recreates the fragment.
     */
    public static ShopCartFragment getInstance(boolean isHome) {
        ShopCartFragment fragment = new ShopCartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", isHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Assumes the fragment was built through getInstance, because the arguments Bundle is read
        // without a null check.
        isHome = bundle.getBoolean("isHome");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the views and starts the first requests in initView before the click listeners
        // are attached. Every field initView assigns is therefore set before any callback can use
        // it.
        View view = inflater.inflate(R.layout.fragment_main_shop_cart, container, false);
        initView(view);
        initClicker();
        return view;
    }


    /**
     * Binds every view, creates the three presenters and the adapters, and starts the
     * recent-shops, membership and cart requests. It also registers with EventBus, so sticky
     * events posted earlier are delivered here during registration.
     */
    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        // The title is shown only when the fragment was created with isHome set to true.
        if (isHome) {
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        tv_recond = view.findViewById(R.id.tv_recond);

        lv_recond = view.findViewById(R.id.lv_recond);
        drawable_down = getResources().getDrawable(R.drawable.icon_unfold_black);
        drawable_up = getResources().getDrawable(R.drawable.icon_fold_black);
        // 这一步必须要做,否则不会显示.
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
        tv_recond.setCompoundDrawables(null, null, drawable_down, null);
        lookStoreAdapter = new CartLookStoreAdapter(getActivity());
        lv_recond.setAdapter(lookStoreAdapter);

        // The tag holds the expanded state of the recent-shops list as a Boolean. onClick casts it
        // back, so it has to be set before the first click.
        tv_recond.setTag(false);
        tv_recond.setOnClickListener(this);
        lv_recond.setVisibility(View.GONE);

        lv_recond.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the chosen shop with its id, name and warehouse id as intent extras, and
                // does nothing for a null row.
                ShopCartLookStoreBean.DataBean dataBean = (ShopCartLookStoreBean.DataBean) parent.getItemAtPosition(position);
                if (dataBean == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", dataBean.shop_id);
                intent.putExtra("name", dataBean.shop_name);
                intent.putExtra("warehouse_id", dataBean.warehouse_id);
                IntentManager.jumpToStoreActivity(getActivity(), intent);
            }
        });


        elv = view.findViewById(R.id.elv);
        checkbox = view.findViewById(R.id.checkbox);
        llSum = view.findViewById(R.id.ll_sum);
        sumPrice = view.findViewById(R.id.sum_price);
        tvClear = view.findViewById(R.id.tv_clear);
        js = view.findViewById(R.id.js);
        llEmpty = view.findViewById(R.id.ll_empty);
        tvEmptyEvent = view.findViewById(R.id.tv_empty_event);

        tvEmptyEvent.setOnClickListener(this);

        llEmpty.setVisibility(View.GONE);

        cartPresenter = new ShopCartPresenter(this);
        // Recent shops are requested only when a non-empty rd3_key exists.
        if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key)) {
            cartPresenter.getHomeShopCartLookStoreData(GlobalConstantUrl.rd3_key);
        }

        deletePresenter = new ShopCartDeletePresenter(this);

        // A single dialog instance is reused. onClick installs a fresh OK listener on it each time
        // the clear button is pressed.
        confirmDialog = new SureConfirmDialog(getActivity(), "确认清空吗?");

        //-----------
        llDiscounts = view.findViewById(R.id.ll_discounts);
        tvDiscountsName = view.findViewById(R.id.tv_discounts_name);
        tvDiscountsMoney = view.findViewById(R.id.tv_discounts_money);
        tvKaitong = view.findViewById(R.id.tv_kaitong);
        vipPresenter = new MasonryVipPresenter(this);
        // The membership info reply sets price_rank and the discount row text, and both feed into
        // later getTotal results.
        vipPresenter.getMasonryVipInfoNoRd3(GlobalConstantUrl.rd3_key);
        llDiscounts.setOnClickListener(this);
        // A false tag keeps the discount row from opening the membership page until
        // onSuccess(MasonryVipInfoBean) reports buy_status 0.
        llDiscounts.setTag(false);

        // Starts with an empty adapter. The first non-empty page-1 result replaces it with a new
        // adapter instance.
        shopAdapter = new ShopCartAdapter(getActivity());
        elv.setAdapter(shopAdapter);

        //注册EventBus
        EventBusUtils.register(this);
        // Loads page 1 of the cart. The reply arrives in onSuccess(ShopCartBean).
        if (cartPresenter != null && !"".equals(GlobalConstantUrl.rd3_key)) {
            cartPresenter.getHomeShopCartData(getContext(), page, "", GlobalConstantUrl.rd3_key);
        }

        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        // Load-more is switched off, so in practice only pull-to-refresh reaches the presenter
        // through this listener.
        refresh.setEnableLoadmore(false);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A missing or empty rd3_key sends the user to the login screen instead of
                // fetching. The refresh animation is ended here because no callback would arrive
                // to end it.
                if (GlobalConstantUrl.rd3_key == null || "".equals(GlobalConstantUrl.rd3_key)) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    IntentManager.jumpToLoginActivity(getActivity(), intent);
                    finishRefresh();
                    return;
                }

                if (cartPresenter != null) {
                    cartPresenter.getHomeShopCartLookStoreData(GlobalConstantUrl.rd3_key);
                }
                // Resets to the first page before fetching, so the reply replaces the list instead
                // of taking the later-page branch.
                page = 1;
                if (cartPresenter != null) {
                    cartPresenter.getHomeShopCartData(getContext(), page, "", GlobalConstantUrl.rd3_key);
                }

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Increments page before the request, so onSuccess sees page greater than 1 and
                // takes the later-page branch.
                page++;
                if (cartPresenter != null) {
                    cartPresenter.getHomeShopCartData(getContext(), page, "", GlobalConstantUrl.rd3_key);
                }

            }
        });

        /**
         * 滚动状态监听
         */
        elv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 开始触摸滚动时
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    // Clearing focus when a touch scroll starts lets a focused view inside a row,
                    // such as a quantity field, give up focus as the list scrolls.
                    view.clearFocus();
                }
            }

            /**
             * @param firstVisibleItem 当前屏幕显示在最顶部的item的position
             * @param visibleItemCount 当前屏幕可见item总数
             * @param totalItemCount 总的item的个数
             */
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        //点击作为 展开/折叠
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The first group-click behaviour toggles expansion. initItemChange replaces this
                // listener once data loads, and from then on a group tap toggles selection.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition, false);
                }
                // Returning true consumes the click, so the list's own expand handling does not
                // run a second time.
                return true;
            }
        });


    }


    /**
     * Ends both the refresh and the load-more animations. Every cart reply, success or failure,
     * calls it so the spinner never stays on.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

    }


    @Override
    public void onSuccess(MasonryVipInfoBean masonryVipInfoBean) {
        // A null response or null data leaves price_rank and the discount row as they were.
        if (masonryVipInfoBean == null) {
            return;
        }
        if (masonryVipInfoBean.data == null) {
            return;
        }

        price_rank = masonryVipInfoBean.data.price_rank;
        System.out.println("vip-----3--price_rank=" + price_rank);

        // A buy_status of 0 means membership is not purchased yet. The row then advertises the
        // discount, shows the open label and sets its tag to true so a tap opens the purchase
        // page.
        if (masonryVipInfoBean.data.buy_status == 0) {
            //未开通
            llDiscounts.setTag(true);
            tvDiscountsName.setText("开通钻石VIP预计");
            tvKaitong.setVisibility(View.VISIBLE);


        } else {
            llDiscounts.setTag(false);
            // Rank id "2" and "1" each pick a label. Any other id keeps the previous text, and a
            // null rank leaves the open label's visibility unchanged.
            if (masonryVipInfoBean.data.rank != null) {
                if ("2".equals(masonryVipInfoBean.data.rank.id)) {
                    tvDiscountsName.setText("至尊VIP专享，已");
                } else if ("1".equals(masonryVipInfoBean.data.rank.id)) {
                    tvDiscountsName.setText("钻石VIP专享，已");
                }
                tvKaitong.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化监听
     */
    private void initClicker() {
        // The select-all listener is attached here, and getTotal detaches and reattaches it each
        // time it syncs the box.
        checkbox.setOnCheckedChangeListener(this);
        tvClear.setOnClickListener(this);
        js.setOnClickListener(this);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turns the Boolean into the 1/0 code that setcheckAll and setSelected use.
        if (isChecked) {
            setcheckAll(1);
        } else {
            setcheckAll(0);
        }

    }

    /**
     * 全选
     *
     * @param select 1——全选
     *               0——全不选
     */
    private void setcheckAll(int select) {
        // Marks every group's shop and every child with the same state, then redraws and
        // recomputes. The adapter is created in initView, so the null check only matters if this
        // runs before that.
        if (shopAdapter == null) {
            return;
        }
        int groupCount = shopAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            // Groups are cast to ListBean. Each group's shop flag and each of its cart_goods
            // children are written directly.
            ShopCartBean.DataBean.ListBean shopCartBean = (ShopCartBean.DataBean.ListBean) shopAdapter.getGroup(i);
            if (select == 1) {
                shopCartBean.shop.isCheck = true;
            } else {
                shopCartBean.shop.isCheck = false;
            }
            List<ShopGoodsChildBean> children = shopCartBean.cart_goods;
            for (int j = 0; j < children.size(); j++) {
                children.get(j).setSelected(select);
            }
        }

        // Redraws before totals are recomputed. getTotal then reads the same objects the adapter
        // shows.
        shopAdapter.notifyDataSetChanged();
        getTotal();
    }


    /**
     * 计算总价
     */
    public void getTotal() {
        // Both id strings are rebuilt from scratch on each call, so no id from an earlier
        // selection can carry over.
        ids = "";
        placeOrderIds = "";
        List<ShopCartBean.DataBean.ListBean> groupList = shopAdapter.getList();  //获取组列表
        double price = 0.00;//初始价格
        double vipDiscountsTotal = 0.00;//初始vip优惠总价
        int count = 0;//初始个数
        // Without detaching, the setChecked calls below would fire onCheckedChanged, and
        // setChecked(false) would run setcheckAll(0) and deselect every item whenever the cart is
        // only partly selected.
        checkbox.setOnCheckedChangeListener(null);//防止循环进入checkbox点击事件

        // The select-all box mirrors the data: it ends up checked only when the helper reports
        // every group as selected.
        if (ExpandableListDataUtil.allCheckSelecte(groupList)) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }

        checkbox.setOnCheckedChangeListener(this);//给checkbox设置点击事件


        // Walks every child of every group. For example, checked children with rec_id 5 and 7 plus
        // an unchecked one with rec_id 9 give placeOrderIds "5,7," and ids "5,7,9," before the
        // trailing commas are cut.
        for (int i = 0; i < groupList.size(); i++) {
            List<ShopGoodsChildBean> children = groupList.get(i).cart_goods;
            for (int j = 0; j < children.size(); j++) {
                if (children.get(j).isChecked()) {
                    // Prices and quantities arrive as strings and are parsed here. A value that is
                    // not a number throws NumberFormatException out of getTotal.
                    double goods_price = Double.parseDouble(children.get(j).goods_price);
                    int goods_number = Integer.parseInt(children.get(j).goods_number);
                    // count is the number of checked cart lines, not the sum of their quantities.
                    count += 1;//累加
                    placeOrderIds += children.get(j).rec_id + ",";
                    String shop_price = children.get(j).shop_price;
                    // Line total is unit price times quantity. For goods_price "10.50" and
                    // goods_number "2", price grows by 21.0.
                    price += goods_price * goods_number;
                    double shopPrice = Double.parseDouble(shop_price);
                    double dealerPrice = Double.parseDouble(children.get(j).dealer_price);
                    // Rank 3 counts the gap between shop_price and dealer_price. With shop_price
                    // 12, dealer_price 9 and quantity 2, the discount grows by 6.
                    if (price_rank == 3) {
                        vipDiscountsTotal += (shopPrice - dealerPrice) * goods_number;
                        System.out.println("vip-----3--vipDiscountsTotal=" + vipDiscountsTotal);
                        System.out.println("vip-----3--dealerPrice=" + dealerPrice);
                    } else if (price_rank == 1) {
                        // Rank 1 counts the gap between shop_price and the actual goods_price, but
                        // only when goods_price is at least dealer_price. With shop 12, goods 10,
                        // dealer 9 and quantity 2 the discount grows by 4; a goods price of 8 adds
                        // nothing.
                        if (goods_price >= dealerPrice) {
                            //如果是未到起步价不显示也不计算优化价
                            vipDiscountsTotal += (shopPrice - goods_price) * goods_number;
                        }

                    } else if (price_rank == 2) {
                        // Rank 2 uses the same formula as rank 1, but the threshold is
                        // maintain_price.
                        if (goods_price >= Double.parseDouble(children.get(j).maintain_price)) {
                            //如果是未到起步价不显示也不计算优化价
                            vipDiscountsTotal += (shopPrice - goods_price) * goods_number;
                        }
                    }
                    System.out.println("vip-------goods_price=" + goods_price);
                    System.out.println("vip-------shop_price=" + shopPrice);
                }
                // This runs for every child, checked or not, so ids lists the whole cart.
                ids += children.get(j).rec_id + ",";
            }
        }
        // Cuts the trailing comma, as in "5,7," to "5,7". An empty string is left unchanged, so it
        // still means nothing selected.
        if (!"".equals(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if (!"".equals(placeOrderIds)) {
            placeOrderIds = placeOrderIds.substring(0, placeOrderIds.length() - 1);
        }
        // Writes the results to the bar. The price and the discount are both formatted with
        // DoubleUtil.KeepTwoDecimals.
        sumPrice.setText(DoubleUtil.KeepTwoDecimals(price));
        js.setText(String.format("结算(%s)", count));
        tvDiscountsMoney.setText("优惠" + DoubleUtil.KeepTwoDecimals(vipDiscountsTotal) + "元");
        // The discount row is hidden when there is no discount and shown otherwise.
        if (count == 0 || vipDiscountsTotal <= 0) {
            llDiscounts.setVisibility(View.GONE);
        } else {
            llDiscounts.setVisibility(View.VISIBLE);
        }
    }


    //-----初始化点击-----------------------------------------------------------------------------------

    /**
     * 初始化条目的点击
     */
    public void initItemChange() {
        // Replaces the expand/collapse group listener from initView. A group tap now flips the
        // shop's check and copies the new state to all its children, for example 1 when checked
        // and 0 when unchecked.
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {

                ShopCartBean.DataBean.ListBean shopCartBean = (ShopCartBean.DataBean.ListBean) shopAdapter.getGroup(groupPosition);

                // The shop flag is flipped first, and the children then follow the new value, so
                // the group and its children always agree after a tap.
                shopCartBean.shop.setCheck(!shopCartBean.shop.isCheck);

                int checkType = 0;
                if (shopCartBean.shop.isCheck) {
                    checkType = 1;

                } else {
                    checkType = 0;
                }
                List<ShopGoodsChildBean> children = shopCartBean.cart_goods;
                for (int i = 0; i < children.size(); i++) {
                    children.get(i).setSelected(checkType);
                }

                shopAdapter.notifyDataSetChanged();

                getTotal();
                // Consuming the click keeps the list from also collapsing or expanding the group.
                return true;
            }

        });

        // A child tap opens the product page with goods_id and warehouse_id. It does not change
        // the selection, which comes only from the child checkbox callback.
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                ShopGoodsChildBean shopGoodsChildBean = (ShopGoodsChildBean) shopAdapter.getChild(groupPosition, childPosition);
                ShopCartBean.DataBean.ListBean shopCartBean = (ShopCartBean.DataBean.ListBean) shopAdapter.getGroup(groupPosition);
                //跳转到商品详情
                Intent intent = new Intent();
                intent.putExtra("id", shopGoodsChildBean.goods_id);
                intent.putExtra("house_id", shopGoodsChildBean.warehouse_id);

                IntentManager.jumpToProductDetailActivity(getActivity(), intent);
                return true;
            }
        });
        //增减加的回调
        shopAdapter.setOnChagenum(new ShopCartAdapter.OnChagenum() {
            @Override
            public void change(View view, int goodsCount) {
                getTotal();
            }
        });

    }

    /**
     * 子项选中状态监听接口实现
     *
     * @param isChecked
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void getCheckItemView(boolean isChecked, int groupPosition, int childPosition) {
        // Toggles one child's selection. Unchecking a child always clears its shop flag, and the
        // shop flag is set again only when the helper reports all children of that group as
        // selected.
        ShopGoodsChildBean shopGoodsChildBean = (ShopGoodsChildBean) shopAdapter.getChild(groupPosition, childPosition);
        ShopCartBean.DataBean.ListBean shopCartBean = (ShopCartBean.DataBean.ListBean) shopAdapter.getGroup(groupPosition);
        if (shopGoodsChildBean.isChecked()) {
            shopGoodsChildBean.setSelected(0);
            shopCartBean.shop.isCheck = false;
        } else {
            shopGoodsChildBean.setSelected(1);
        }
        //判断是否全选了子项改变组
        if (ExpandableListDataUtil.allSelecte(shopCartBean.cart_goods)) {
            shopCartBean.shop.isCheck = true;
        }

        // Redraws so the group and child checkboxes show the new state, then recomputes the totals
        // and the select-all box.
        shopAdapter.notifyDataSetChanged();

        getTotal();
    }

//----请求回调------------------------------------------------------------------------------

    @Override
    public void onFail(String msg) {
        // A failed cart request only stops the refresh animation. The list keeps what it already
        // showed.
        finishRefresh();
    }

    @Override
    public void onSuccess(ShopCartBean shopCartBean) {
        // The animation is stopped before any early return, so it ends even when data is null.
        finishRefresh();

        if (shopCartBean.data == null) {
            return;
        }

        // On page 1, an empty or null list switches to the empty view and clears the totals. A
        // non-empty list is loaded into a new adapter that replaces the old one.
        if (page == 1) {
            if (shopCartBean.data.list == null || shopCartBean.data.list.size() == 0) {
                elv.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                setElvllEmpty();
                return;
            } else {
                elv.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                // A new adapter instance drops every listener set on the old one. That is why
                // initItemChange and both callback setters run again below.
                shopAdapter = new ShopCartAdapter(getActivity());
                elv.setAdapter(shopAdapter);
                shopAdapter.addAllData(shopCartBean.data.list);
            }
        } else {
            // A later page with no rows only shows a toast and returns, leaving the current list
            // and its listeners as they were.
            if (shopCartBean.data.list == null || shopCartBean.data.list.size() == 0) {
                ToastUtil.shortShow(getActivity(), "暂无更多数据");
                return;
            } else {
                llEmpty.setVisibility(View.GONE);
                elv.setVisibility(View.VISIBLE);
            }

        }

        // Listeners are rebound on every successful reply, after the adapter swap above.
        initItemChange();
        // Collapsing and then expanding each group leaves all groups open, so every cart line is
        // visible. The count comes from this response's list.
        for (int i = 0; i < shopCartBean.data.list.size(); i++) {
            elv.collapseGroup(i);
            elv.expandGroup(i);
        }

        // Registers this fragment for single-item delete requests, which arrive through
        // setCallBack.
        shopAdapter.setICallBackDeleteShopCart(this);

        getTotal();

        shopAdapter.setiCheckItem(this);

    }

    /**
     * 设置数据未空时的参数
     */
    private void setElvllEmpty() {
        // Resets the cart bar when page 1 comes back empty. The select-all box is unchecked while
        // its listener is attached, so this also runs setcheckAll(0) on the adapter before it is
        // emptied.
        checkbox.setChecked(false);
        if (llDiscounts != null) {
            llDiscounts.setVisibility(View.GONE);
        }
        if (sumPrice != null) {
            sumPrice.setText("0");
        }
        if (shopAdapter != null) {
            shopAdapter.removeAll();
        }
        js.setText(String.format("结算(%s)", 0));
    }

//----------最近浏览店铺----------------------------------------------------------------------------------------------------

    @Override
    public void onLookStoreSuccess(ShopCartLookStoreBean shopCartLookStoreBean) {
        // Only a success code refreshes the recent-shops list. The old rows are removed before the
        // new ones are added, so a second reply does not duplicate them.
        if (shopCartLookStoreBean == null) {
            return;
        }
        if (shopCartLookStoreBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (lookStoreAdapter == null) {
                return;
            }
            lookStoreAdapter.removeAllData();
            lookStoreAdapter.addAllData(shopCartLookStoreBean.data);

            if (shopCartLookStoreBean.data != null && shopCartLookStoreBean.data.size() > 0) {
                tv_recond.setVisibility(View.VISIBLE);
                // The header names only the first shop and its city. The rest appear in the
                // expandable list below it.
                tv_recond.setText("最近浏览店铺：" + shopCartLookStoreBean.data.get(0).shop_name + "(" + shopCartLookStoreBean.data.get(0).city_name + ")");
            } else {
                tv_recond.setVisibility(View.GONE);
            }
        }

    }

    //------ 点击事件------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The discount row, the recent-shops header, checkout, clear and
        // the empty-cart button all share this handler.
        switch (v.getId()) {
            case R.id.ll_discounts:
                // The Boolean tag set in the membership reply decides this. A tap opens the
                // purchase page only while membership is not yet bought.
                if ((Boolean) llDiscounts.getTag()) {
                    Intent intent = new Intent();
                    IntentManager.jumpToMasonryVIPActivity(getActivity(), intent);
                }
                break;
            case R.id.tv_recond:
                // Flips the Boolean tag, swaps the arrow drawable and shows or hides the shop list
                // so that all three stay in step.
                boolean ischeck = (Boolean) tv_recond.getTag();
                if (ischeck) {
                    tv_recond.setCompoundDrawables(null, null, drawable_down, null);
                    tv_recond.setTag(false);
                    lv_recond.setVisibility(View.GONE);
                } else {
                    tv_recond.setCompoundDrawables(null, null, drawable_up, null);
                    tv_recond.setTag(true);
                    lv_recond.setVisibility(View.VISIBLE);
                }


                break;
            case R.id.js:
                // Checkout passes the comma-separated rec_id string of the checked lines, built by
                // getTotal, as the "id" extra.
                if ("".equals(placeOrderIds)) {
                    ToastUtil.showShortToast("请选择需要结算的商品!");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", placeOrderIds);
                    IntentManager.jumpToSureOrderDetailsActivity(getActivity(), intent);
                }

                break;
            case R.id.tv_clear:
                // An empty adapter list is rejected first. After that, a selection is required
                // before the confirm dialog opens.
                if (shopAdapter != null && shopAdapter.getList().size() == 0) {
                    ToastUtil.showShortToast("暂无商品可清空");
                    return;
                }


                if ("".equals(placeOrderIds)) {
                    ToastUtil.showShortToast("请选择需要结算的商品!");
                } else {
                    confirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sets the flag before sending the request, so the delete reply takes
                            // the reload branch instead of removing a single position.
                            isDeleteAll = true;
                            deletePresenter.setDeleteShopCart(placeOrderIds, GlobalConstantUrl.rd3_key);
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setCancel();
                    confirmDialog.show();

                }
                break;
            case R.id.tv_empty_event:

                // The empty-cart button returns to the main activity with position 0.
                // FLAG_ACTIVITY_CLEAR_TOP clears activities above it when it is already in the
                // task.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(getActivity(), intent);
                break;
        }
    }


//-----删除数据-------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onSuccess(CommSuccessBean commSuccessBean) {
        // Handles delete replies from both the clear button and the single-item path. isDeleteAll
        // decides which one it is.
        if (commSuccessBean == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // After a bulk delete the cart is fetched again with the current page instead of being
            // edited locally.
            if (isDeleteAll) {
                //删除所有却别对待  重新加载数据
                if (cartPresenter != null) {
                    cartPresenter.getHomeShopCartData(getContext(), page, "", GlobalConstantUrl.rd3_key);
                }
            } else {
                //单个却别对待
                shopAdapter.remove(groupPosition, childPosition);
                ToastUtil.showShortToast("删除成功");
                if (shopAdapter.getList().size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                }
                getTotal();
            }
        }

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    /**
     * Called by the adapter's delete action. It clears isDeleteAll and stores the positions before
     * sending the request, so the reply can remove the right child.
     */
    @Override
    public void setCallBack(int groupPosition, int childPosition, ShopGoodsChildBean shopGoodsChildBean) {
        isDeleteAll = false;
        //position 代表item的索引号
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        deletePresenter.setDeleteShopCart(shopGoodsChildBean.rec_id, GlobalConstantUrl.rd3_key);
    }


// ------事件分发-----------------------------------------------------------------------------------------------------------------------------------------

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ShopCartEvent bean) {
        //刷新购物车数据
        cartPresenter.getHomeShopCartData(getContext(), page, "", GlobalConstantUrl.rd3_key);

    }

    /**
     * A cart-count update event only triggers a recount from the adapter's current data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(UpdateShopCartNumEventBean bean) {
        getTotal();
    }

    /**
     * 退出登录
     *
     * @param bean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ExitLoginEventBean bean) {
        // Clears the whole cart display on logout. Because the subscription is sticky, an earlier
        // logout event is also delivered when this fragment registers.
        if (bean == null) {
            return;
        }

        tv_recond.setVisibility(View.GONE);
        //取消全选
        checkbox.setChecked(false);

        if (llDiscounts != null) {

            llDiscounts.setVisibility(View.GONE);
        }

        sumPrice.setText("0");
        js.setText(String.format("结算(%s)", 0));
        if (shopAdapter != null) {
            shopAdapter.removeAll();
        }
        llEmpty.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroy() {
        // The sticky events are removed before unregistering, so the next instance does not
        // receive them again when it registers.
        super.onDestroy();
        //注销EventBus
        EventBusUtils.removeStickyEvent(ShopCartEvent.class);
        EventBusUtils.removeStickyEvent(UpdateShopCartNumEventBean.class);
        EventBusUtils.removeStickyEvent(ExitLoginEventBean.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Fragment 懒加载
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches fresh membership info and recent shops each time the fragment becomes visible.
        // The presenters are created in initView, so before the view exists they are null and the
        // requests are skipped.
        if (getUserVisibleHint()) {
            if (vipPresenter != null && !"".equals(GlobalConstantUrl.rd3_key)) {
                vipPresenter.getMasonryVipInfoNoRd3(GlobalConstantUrl.rd3_key);
            }
            if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key)) {
                if (cartPresenter != null) {
                    cartPresenter.getHomeShopCartLookStoreData(GlobalConstantUrl.rd3_key);
                }
            }
        }
    }

    @Override
    public void onPaySuccess(MasonryVipPayBean bean) {

    }

    @Override
    public void onAlipayPaySuccess(MasonryVipAlipayPayBean bean) {

    }
}
