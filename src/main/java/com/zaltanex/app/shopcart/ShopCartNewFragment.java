/*
 * Shows the signed-in user's shopping cart as an expandable list of shops (groups) and their goods
 * (children), with a select-all box, a running total and buttons for checkout, bulk delete and an
 * edit mode. ShopCartPresenter loads cart pages into onSuccess(ShopCartBean), which rebuilds the
 * adapter, re-applies the remembered selection in selectIds and calls getTotal. Every selection
 * change (group tap, child checkbox, select-all, quantity change, event-bus update) ends in
 * getTotal, which recomputes totals, the checkout count and the comma-joined placeOrderIds used by
 * checkout and deletion. Delete and remove callbacks share the groupPosition/childPosition fields,
 * so a callback acts on whichever positions were written last. The delivery address chosen in a
 * popup becomes region_id and is sent with every reload.
 */
package com.zaltanex.app.shopcart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.NestedExpandaleListView;
import com.zaltanex.app.dialog.AddressDialog;
import com.zaltanex.app.dialog.ChooseAddressPopup;
import com.zaltanex.app.dialog.ChoosePreferenPopup;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.dialog.SureNewConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.shopcart.ExitLoginEventBean;
import com.zaltanex.app.eventbus.shopcart.UpdateShopCartNumEventBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.my.bean.MasonryVipAlipayPayBean;
import com.zaltanex.app.my.bean.MasonryVipInfoBean;
import com.zaltanex.app.my.bean.MasonryVipPayBean;
import com.zaltanex.app.my.model.masonryvip.IMasonryVipInfoModel;
import com.zaltanex.app.my.model.personinfo.AddressListContract;
import com.zaltanex.app.my.personinfo.ReceiverAddressActivity;
import com.zaltanex.app.my.presenter.masonryvip.MasonryVipPresenter;
import com.zaltanex.app.my.presenter.personinfo.AddressPresenterImpl;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.shopcart.adapter.ShopCartNewAdapter;
import com.zaltanex.app.shopcart.bean.ShopCartBean;
import com.zaltanex.app.shopcart.bean.ShopCartLookStoreBean;
import com.zaltanex.app.shopcart.bean.ShopGoodsChildBean;
import com.zaltanex.app.shopcart.datautil.ExpandableListDataUtil;
import com.zaltanex.app.shopcart.interfaceimpl.ICallBackDeleteShopCart;
import com.zaltanex.app.shopcart.model.IShopCartModel;
import com.zaltanex.app.shopcart.presenter.ShopCartDeletePresenter;
import com.zaltanex.app.shopcart.presenter.ShopCartPresenter;
import com.zaltanex.app.utils.DoubleUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * APP内购物车
 */
public class ShopCartNewFragment extends Fragment implements IShopCartModel, CompoundButton.OnCheckedChangeListener,
        View.OnClickListener, ICommonSuccessModel, ICallBackDeleteShopCart, IMasonryVipInfoModel,
        ShopCartNewAdapter.ICheckItem {

    /**
     * Expandable cart list; its group-click listener from setOnRefresh is replaced by
     * initItemChange after the first successful load.
     */
    private NestedExpandaleListView elv;
    private CheckBox checkbox;
    private LinearLayout llSum;                 //总结
    private TextView sumPrice, sumPrice_two;             //总价
    private TextView tvClear;                   //清空
    private TextView tv_edit;
    private TextView js;                        //结算
    private LinearLayout llEmpty;
    private TextView tvEmptyEvent;
    /**
     * Set to true by the clear-button delete and to false by a single-item delete, so
     * onSuccess(CommSuccessBean) knows whether to reload the whole cart or remove one row locally.
     */
    private boolean isDeleteAll = false;
    private SureConfirmDialog confirmDialog;
    private SureNewConfirmDialog newConfirmDialog;  //登录提示弹框
    private ShopCartDeletePresenter deletePresenter;
    private Unbinder mUnbinder;
    private ShopCartNewAdapter shopAdapter;
    private ShopCartPresenter cartPresenter;

    LinearLayout local_top_layout;
    LinearLayout setting_layout;

    private TwinklingRefreshLayout refresh;
    private String ids = "";
    private View statu_bar;
    private TextView address;
    /**
     * Comma-joined rec_id values of the checked goods, rebuilt by each getTotal; an empty value
     * blocks both checkout and bulk delete in onClick.
     */
    private String placeOrderIds = "";  //下单id
    /**
     * Page sent with every cart request; onSuccess replaces the adapter only when it is 1, and
     * pull-to-refresh resets it to 1.
     */
    private int page = 1;           //页码

    /**
     * Factory that stores isHome in the arguments, so onCreate can read it back after the fragment
     * is recreated.
     */
    public static ShopCartNewFragment getInstance(boolean isHome) {
        ShopCartNewFragment shopCartFragment = new ShopCartNewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", isHome);
        shopCartFragment.setArguments(bundle);
        return shopCartFragment;
    }

    private boolean isHome = false;
    /**
     * Address id sent with every cart request; set from the address popup or from member_onsignee
     * in a cart response, and reset to empty by ShopCartEvent.
     */
    private String region_id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built through getInstance.
        isHome = getArguments().getBoolean("isHome");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding is kept in mUnbinder, but the views below are looked up by id
        // directly.
        View view = inflater.inflate(R.layout.fragment_main_new_shop_cart, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        initClicker();
        return view;
    }

    private TextView tv_title;

    /**
     * Finds the views, builds presenters and dialogs, registers for events, starts the VIP-info
     * and first cart requests, then wires refresh, edit mode and the no-address dialog;
     * onCreateView calls it before initClicker.
     */
    private void initView(View view) {
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        // The title bar row is visible only when the fragment was created with isHome true.
        if (isHome) {
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        elv = (NestedExpandaleListView) view.findViewById(R.id.elv);
        checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        llSum = (LinearLayout) view.findViewById(R.id.ll_sum);
        sumPrice = (TextView) view.findViewById(R.id.sum_price);
        sumPrice_two = (TextView) view.findViewById(R.id.sum_price_two);
        tvClear = (TextView) view.findViewById(R.id.tv_clear);
        tv_edit = (TextView) view.findViewById(R.id.tv_edit);
        js = (TextView) view.findViewById(R.id.js);
        llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);
        statu_bar = view.findViewById(R.id.statu_bar);
        address = (TextView) view.findViewById(R.id.address);
        tvEmptyEvent.setOnClickListener(this);
        llEmpty.setVisibility(View.GONE);
        // Sizes the spacer view to the status bar height from ImmersionBar so content starts below
        // the system bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statu_bar.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = ImmersionBar.getStatusBarHeight(getActivity());
        statu_bar.setLayoutParams(layoutParams);
        cartPresenter = new ShopCartPresenter(this);
        deletePresenter = new ShopCartDeletePresenter(this);
        confirmDialog = new SureConfirmDialog(getActivity(), "确认清除勾选的商品?");
        newConfirmDialog = new SureNewConfirmDialog(getContext(), "");
        // Registers here, so the sticky ShopCartEvent, UpdateShopCartNumEventBean and
        // ExitLoginEventBean handlers can fire as soon as the view exists.
        EventBusUtils.register(this);


        //----------------内部卡代码---------------------
        tvKaitong = (TextView) view.findViewById(R.id.tv_kaitong);
        // The VIP info reply arrives in onSuccess(MasonryVipInfoBean), which sets price_rank and
        // the visibility of tvKaitong.
        vipPresenter = new MasonryVipPresenter(this);
        vipPresenter.getMasonryVipInfoNoRd3(GlobalConstantUrl.rd3_key);

        //---------------内部卡代码----------------------

        // 数据源
        shopAdapter = new ShopCartNewAdapter(getActivity());
        elv.setAdapter(shopAdapter);
        // The first cart load is skipped when rd3_key is empty, leaving the list empty until a
        // refresh or event triggers a request.
        if (cartPresenter != null && !"".equals(GlobalConstantUrl.rd3_key)) {
            cartPresenter.getHomeShopCartData(getContext(), page, region_id, GlobalConstantUrl.rd3_key);
        }
        setOnRefresh(view);
        setEditClick();

        // Builds addressDialog before any address list reply can arrive, since getAddress only
        // shows it when it is non-null.
        setNoAddressDialog();
    }

    /**
     * Sets up pull-to-refresh with a Sina-style header and a loading footer; load-more is switched
     * off, so only onRefresh fires from gestures.
     */
    private void setOnRefresh(View view) {
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(getActivity());
        refresh.setBottomView(footerView);
        refresh.setEnableLoadmore(false);        //是否可以上拉加载
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 下拉刷新
                if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key)) {
                    // Resetting page to 1 makes onSuccess replace the adapter with the fresh list
                    // instead of taking the later-page branch.
                    if (cartPresenter != null) {
                        page = 1;
                    }
                    if (cartPresenter != null) {
                        cartPresenter.getHomeShopCartData(getContext(), page, region_id, GlobalConstantUrl.rd3_key);
                    }
                } else {
                    // Without rd3_key no request is sent, so the login prompt is shown and the
                    // spinner is stopped here instead of in onSuccess or onFail.
                    showTipsDialog();
                    finishRefresh();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 上拉加载
                page++;
                // Reachable only when load-more is enabled; setEnableLoadmore(false) above keeps
                // it off.
                if (cartPresenter != null) {
                    cartPresenter.getHomeShopCartData(getContext(), page, region_id, GlobalConstantUrl.rd3_key);
                }
            }
        });
        elv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView absListView, int i) {
                // Focus is cleared from the list's children as soon as a touch scroll starts.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    absListView.clearFocus();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        // Initial group behaviour: a tap only toggles expansion, and returning true stops the list
        // from handling the tap itself.
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

                if (expandableListView.isGroupExpanded(i)) {
                    expandableListView.collapseGroup(i);
                } else {
                    expandableListView.expandGroup(i, false);
                }
                return true;
            }
        });
    }

    /**
     * Shows the login prompt only when rd3_key is null or empty; the OK button closes the dialog
     * and opens the login screen with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void showTipsDialog() {
        if (GlobalConstantUrl.rd3_key == null
                || "".equals(GlobalConstantUrl.rd3_key)) {
            newConfirmDialog.setContent("购物车");
            newConfirmDialog.setTitle("需要登录才能查看购物车哟");
            newConfirmDialog.setCancel();
            newConfirmDialog.setOk("立即登录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    newConfirmDialog.dismiss();
                    IntentManager.jumpToLoginActivity(getActivity(), intent);
                }
            });
            newConfirmDialog.show();

        }
    }

    /**
     * The edit button switches between checkout mode and delete mode, choosing the branch from its
     * current label rather than a flag.
     */
    private void setEditClick() {
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each switch starts with an empty selection; setChecked(false) fires
                // onCheckedChanged, and so setcheckAll(0), only when the box was checked.
                selectIds.clear();
                checkbox.setChecked(false);
                if ("编辑".equals(EditTextUtil.getTextViewContent(tv_edit))) {
                    llSum.setVisibility(View.INVISIBLE);
                    js.setVisibility(View.GONE);
                    tvClear.setVisibility(View.VISIBLE);
                    tv_edit.setText("完成");
                    tv_edit.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008DCE));
                    // In delete mode every shop becomes selectable, so setcheckAll and group taps
                    // work even for shops getTotal had marked unselectable.
                    for (int i = 0; i < shopAdapter.getList().size(); i++) {
                        shopAdapter.getList().get(i).isCanClick = true;
                    }
                    // Forcing is_purchase to 0 lets every item be selected for deletion; getTotal
                    // otherwise unselects items whose is_purchase is 1.
                    for (int i = 0; i < shopAdapter.getList().size(); i++) {
                        for (int a = 0; a < shopAdapter.getList().get(i).cart_goods.size(); a++) {
                            shopAdapter.getList().get(i).cart_goods.get(a).is_purchase = 0;
                        }
                    }
                } else {
                    llSum.setVisibility(View.VISIBLE);
                    js.setVisibility(View.VISIBLE);
                    tvClear.setVisibility(View.GONE);
                    tv_edit.setText("编辑");
                    tv_edit.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3));
                    // Leaving edit mode reloads the cart, which restores the is_purchase values
                    // overwritten on entry.
                    cartPresenter.getHomeShopCartData(getContext(), page, region_id, GlobalConstantUrl.rd3_key);
                }
            }
        });
    }

    /**
     * Starts a programmatic pull-to-refresh, which runs the onRefresh listener, and swaps the two
     * top layouts back from the state onFail sets.
     */
    void re_load() {
        refresh.startRefresh();
        local_top_layout.setVisibility(View.VISIBLE);
        setting_layout.setVisibility(View.GONE);
    }

    void go_to_settting() {
        Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(settingsIntent);
    }

    /**
     * Ends both the refresh and load-more animations; called on every cart success and failure and
     * when no request is sent.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    //-------------------创宝卡代码-----------------------
    private MasonryVipPresenter vipPresenter;
    private TextView tvKaitong;
    private int price_rank;


    /**
     * Handles the VIP info reply; a null body or data leaves price_rank and tvKaitong unchanged.
     */
    @Override
    public void onSuccess(MasonryVipInfoBean data) {
        if (data == null) {
            return;
        }
        if (data.data == null) {
            return;
        }
        // price_rank is read later by getTotal for each checked item.
        price_rank = data.data.price_rank;
        System.out.println("vip-----3--price_rank=" + price_rank);
        // tvKaitong is shown when buy_status is 0 and hidden only when buy_status is non-zero and
        // rank is set.
        if (data.data.buy_status != 0) {
            if (data.data.rank != null) {
                tvKaitong.setVisibility(View.GONE);
            }
        } else {
            tvKaitong.setVisibility(View.VISIBLE);
        }
    }

    //-------------------创宝卡代码-----------------------

    private void initClicker() {
        checkbox.setOnCheckedChangeListener(this);
        tvClear.setOnClickListener(this);
        js.setOnClickListener(this);
    }

    /**
     * Select-all box: checking selects everything selectable, unchecking clears both the items and
     * the remembered selectIds.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            setcheckAll(1);
        } else {
            setcheckAll(0);
            selectIds.clear();
        }
    }


    /**
     * 全选 或者取消全选   1：全选  0：取消全选
     */
    private void setcheckAll(int type) {
        // Sets the check state of each shop and its purchasable items, then refreshes the list and
        // totals; type 1 selects and 0 clears.
        if (shopAdapter == null) return;
        int groupCount = shopAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            ShopCartBean.DataBean.ListBean listBean = (ShopCartBean.DataBean.ListBean) shopAdapter.getGroup(i);

            // A shop is checked only when selecting all and isCanClick is true; otherwise it is
            // unchecked.
            if (type == 1 && listBean.isCanClick) {
                listBean.shop.isCheck = true;
            } else {
                listBean.shop.isCheck = false;
            }

            List<ShopGoodsChildBean> children = listBean.cart_goods;
            for (int j = 0; j < children.size(); j++) {
                // Items with is_purchase other than 0 are left as they are; getTotal then forces
                // those with is_purchase 1 to unselected.
                if (children.get(j).is_purchase == 0) {
                    children.get(j).setSelected(type);
                }
            }
        }
        shopAdapter.notifyDataSetChanged();
        getTotal();
    }

    /**
     * Recomputes the selection summary from the adapter: unselects non-purchasable items, marks
     * each shop's isCanClick, syncs the select-all box and selectIds, and sums the checked items
     * into the total, checkout count and placeOrderIds.
     */
    public void getTotal() {
        ids = "";
        placeOrderIds = "";
        double totalPrice = 0;
        double rebate = 0;
        List<ShopCartBean.DataBean.ListBean> listBeen = shopAdapter.getList();
        // The listener is detached while the box is set below, otherwise setChecked would call
        // onCheckedChanged, then setcheckAll and getTotal again.
        checkbox.setOnCheckedChangeListener(null);

        for (int a = 0; a < listBeen.size(); a++) {
            boolean select = false;

            // A shop with at least one item whose is_purchase is not 1 stays selectable; for
            // example, a shop whose two items both have is_purchase 1 gets isCanClick false and is
            // unchecked.
            for (int i = 0; i < listBeen.get(a).cart_goods.size(); i++) {
                if (listBeen.get(a).cart_goods.get(i).is_purchase == 1) {
                    listBeen.get(a).cart_goods.get(i).setSelected(0);

                    if (selectIds.contains(listBeen.get(a).cart_goods.get(i).goods_id)) {
                        selectIds.remove(listBeen.get(a).cart_goods.get(i).goods_id);
                    }

                } else {
                    select = true;

                }
            }
            listBeen.get(a).isCanClick = select;
            if (!select) {
                listBeen.get(a).shop.isCheck = false;
                if (selectIds.contains(listBeen.get(a).shop.shop_id)) {
                    selectIds.remove(listBeen.get(a).shop.shop_id);
                }
            }

        }


        // The box is checked only when ExpandableListDataUtil.allCheckSelecte accepts the list and
        // at least one item is actually selected, so an empty selection never shows as select-all.
        if (ExpandableListDataUtil.allCheckSelecte(listBeen)) {

            List<ShopGoodsChildBean> countList = new ArrayList<>();
            for (int a = 0; a < listBeen.size(); a++) {
                for (int i = 0; i < listBeen.get(a).cart_goods.size(); i++) {
                    if (listBeen.get(a).cart_goods.get(i).getSelected() == 1) {
                        countList.add(listBeen.get(a).cart_goods.get(i));
                    }
                }
            }


            if (countList.size() > 0) {
                checkbox.setChecked(true);

            } else {
                checkbox.setChecked(false);

            }
        } else {
            checkbox.setChecked(false);
        }
        checkbox.setOnCheckedChangeListener(this);



        int count = 0;
        // Adds checked shop ids and checked goods ids to selectIds without duplicates, so the
        // selection survives the next reload in onSuccess.
        for (int a = 0; a < listBeen.size(); a++) {
            if (listBeen.get(a).shop.isCheck) {
                Log.e("wpb", selectIds.toString());
                if (!selectIds.contains(listBeen.get(a).shop.shop_id)) {
                    Log.e("wpb", "加入店铺" + listBeen.get(a).shop.shop_id);
                    selectIds.add(listBeen.get(a).shop.shop_id);
                }

            }
            List<ShopGoodsChildBean> list = listBeen.get(a).cart_goods;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    Log.e("wpb", selectIds.toString());
                    if (!selectIds.contains(list.get(i).goods_id)) {
                        Log.e("wpb", "加入商品" + list.get(i).goods_id);
                        selectIds.add(list.get(i).goods_id);
                    }
                    // wholesale_price is used when non-empty, otherwise goods_price; both are
                    // parsed with Double.parseDouble and throw on non-numeric text.
                    double price = 0.00;
                    if (!TextUtils.isEmpty(list.get(i).wholesale_price)) {
                        price = Double.parseDouble(list.get(i).wholesale_price);
                    } else {
                        price = Double.parseDouble(list.get(i).goods_price);
                    }
                    // Each checked item adds price times quantity; for example, wholesale_price
                    // "12.5" with goods_number "2" adds 25.0.
                    totalPrice = totalPrice + price * Integer.parseInt(list.get(i).goods_number);
                    count++;
                    // Builds placeOrderIds with a trailing comma; for checked rec_id 7 and 9 it
                    // becomes "7,9," and the trim below gives "7,9".
                    placeOrderIds += list.get(i).rec_id + ",";

                    double shopPrice = Double.parseDouble(list.get(i).shop_price);
                    double dealerPrice = Double.parseDouble(list.get(i).dealer_price);
                    if (price_rank == 3) {
                        rebate = rebate + (shopPrice - dealerPrice) * Integer.parseInt(list.get(i).goods_number);
                        System.out.println("vip-----3--vipDiscountsTotal=" + rebate);
                        System.out.println("vip-----3--dealerPrice=" + dealerPrice);
                    } else if (price_rank == 1) {
                        if (price >= dealerPrice) {
                            rebate = rebate + (shopPrice - price) * Integer.parseInt(list.get(i).goods_number);
                        }
                    } else if (price_rank == 2) {
                        double maintainPrice = Double.parseDouble(list.get(i).maintain_price);
                        if (price >= maintainPrice) {
                            rebate = rebate + (shopPrice - price) * Integer.parseInt(list.get(i).goods_number);
                        }
                    }
                    System.out.println("vip-------goods_price=" + price);
                    System.out.println("vip-------shop_price=" + shopPrice);
                }
                ids = ids + list.get(i).rec_id + ",";
            }
        }
        if (!"".equals(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        // Drops the trailing comma only when at least one item was checked, so an empty selection
        // stays "".
        if (!"".equals(placeOrderIds)) {
            placeOrderIds = placeOrderIds.substring(0, placeOrderIds.length() - 1);
        }
        // The total is rounded to two decimals by DoubleUtil before EditTextUtil fills the two
        // price views.
        EditTextUtil.setPriceTv(sumPrice, sumPrice_two, "" + DoubleUtil.KeepTwoDecimals(totalPrice));

        // The checkout button shows the number of checked items, not their total quantity.
        js.setText(getString(R.string.pay) + String.format("(%s)", count));
        Log.e("wpb", selectIds.toString());
    }

    /**
     * Remembered selection holding shop ids and goods ids in one list; onSuccess uses it to
     * re-check rows after a reload.
     */
    private List<String> selectIds = new ArrayList<>();

    /**
     * item点击改变选中
     */
    public void initItemChange() {

        // Installed after every successful load; replaces the expand-only group listener with one
        // that toggles selection of the whole shop.
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                ShopCartBean.DataBean.ListBean listBean = (ShopCartBean.DataBean.ListBean) shopAdapter.getGroup(groupPosition);
                // A shop with no purchasable item cannot be selected: it stays unchecked and a
                // toast is shown.
                if (!listBean.isCanClick) {
                    listBean.shop.setCheck(false);
                    ToastUtil.showShortToast("该店铺商品不支持当前地址销售");
                    return true;
                }

                // Ids are updated from the state before the toggle: unchecking removes the shop
                // and all its goods ids, checking adds only the shop id.
                if (listBean.shop.isCheck) {
                    if (selectIds.contains(listBean.shop.shop_id)) {
                        selectIds.remove(listBean.shop.shop_id);

                    }
                    for (int i = 0; i < listBean.cart_goods.size(); i++) {
                        selectIds.remove(listBean.cart_goods.get(i).goods_id);
                    }
                } else {
                    if (!selectIds.contains(listBean.shop.shop_id)) {
                        selectIds.add(listBean.shop.shop_id);
                    }

                }

                // Every item of the shop follows the new shop state, whatever its is_purchase
                // value; getTotal then unselects those with is_purchase 1.
                listBean.shop.setCheck(!listBean.shop.isCheck);
                int check = 0;
                if (listBean.shop.isCheck) {
                    check = 1;
                }

                List<ShopGoodsChildBean> list = listBean.cart_goods;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(check);
                }

                shopAdapter.notifyDataSetChanged();
                getTotal();
                return true;
            }
        });

        // Tapping an item opens its product page with goods_id and warehouse_id instead of
        // changing the selection.
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ShopGoodsChildBean sc = (ShopGoodsChildBean) shopAdapter.getChild(groupPosition, childPosition);
                ShopCartBean.DataBean.ListBean listBean = (ShopCartBean.DataBean.ListBean) shopAdapter.getGroup(groupPosition);

                Intent intent = new Intent();
                intent.putExtra("id", sc.goods_id);
                intent.putExtra("house_id", sc.warehouse_id);
                IntentManager.jumpToProductDetailActivity(getActivity(), intent);
                return true;
            }
        });

        // Adapter callbacks: quantity change recomputes totals, coupon taps open the coupon popup,
        // and remove sends a clear_collect_cart request.
        shopAdapter.setOnChagenum(new ShopCartNewAdapter.OnChagenum() {
            @Override
            public void change(View v, int position) {
                getTotal();
            }

            @Override
            public void collectCoupons(int groupPosition) {
                popChooseCoupon(groupPosition);
            }

            @Override
            public void removeCollect(int groupPosition, int mChildPosition) {
                ShopGoodsChildBean cartGoods;

                // Stores the positions for onLookStoreSuccess, which removes this row when the
                // reply arrives.
                ShopCartNewFragment.this.groupPosition = groupPosition;
                ShopCartNewFragment.this.childPosition = mChildPosition;

                cartGoods = shopAdapter.getList().get(groupPosition).cart_goods.get(mChildPosition);

                cartPresenter.clear_collect_cart(getContext(), cartGoods.rec_id, GlobalConstantUrl.rd3_key);
            }
        });

        // The address button and address list are set up on every successful load, so getAddress
        // runs again each time.
        setAddressPop();
    }

    /**
     * Binds the address label to the chooser popup and requests the address list that the popup
     * shows.
     */
    private void setAddressPop() {
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChooseAddress();
            }
        });

        getAddress();
    }

    private AddressListBean addressListBean;

    /**
     * Fetches the address list; an empty list opens the add-address dialog.
     */
    private void getAddress() {
        AddressPresenterImpl impl = new AddressPresenterImpl();   //地址列表
        impl.getAddressList("", GlobalConstantUrl.rd3_key, getContext());
        // The reply is stored in addressListBean, which setChooseAddress passes to the popup and
        // indexes by the chosen position.
        impl.attachView(new AddressListContract.View() {
            @Override
            public void showUpdateData(AddressListBean data) {
                addressListBean = data;
                if (data.data.size() == 0) {
                    if (addressDialog != null) {
                        addressDialog.show();
                    }
                }
            }

            @Override
            public void showError(String message) {

            }

            @Override
            public void useNightMode(boolean isNight) {

            }
        });
    }

    /**
     * Shows the address chooser with the current region_id; confirming a position makes that
     * address's id the new region_id and reloads the cart for it.
     */
    private void setChooseAddress() {
        ChooseAddressPopup chooseAddressPopup = new ChooseAddressPopup(getContext(), addressListBean, region_id);
        XPopup.get(getActivity())
                .asCustom(chooseAddressPopup)
                .show();
        chooseAddressPopup.setOnComfimClick(new ChooseAddressPopup.OnComfimClick() {
            @Override
            public void onClick(int position) {
                region_id = addressListBean.data.get(position).address_id;
                cartPresenter.getHomeShopCartData(getContext(), page, region_id, GlobalConstantUrl.rd3_key);
            }
        });
    }

    /**
     * Row positions shared by the removal and delete callbacks; each reply acts on whichever pair
     * was written last.
     */
    private int groupPosition;
    private int childPosition;
    /**
     * Last cart response, kept so popChooseCoupon can read a shop's coupons.
     */
    private ShopCartBean shopCartBean;

    /**
     * Opens the coupon popup for a shop, indexing the last response's list rather than the
     * adapter; an absent or empty response opens nothing.
     */
    private void popChooseCoupon(int groupPosition) {

        if (shopCartBean == null) return;
        if (shopCartBean.data.list.size() == 0) return;
        ChoosePreferenPopup preferenPopup = new ChoosePreferenPopup(getContext(), shopCartBean.data.list.get(groupPosition).coupons, 1, true);
        XPopup.get(getActivity())
                .asCustom(preferenPopup)
                .show();
        preferenPopup.setOnComfimClick(new ChoosePreferenPopup.OnComfimClick() {
            @Override
            public void onClick(int position, String type_id, int is_apply) {
                // Confirming a coupon triggers a full refresh so the cart is reloaded.
                refresh.startRefresh();
            }
        });

    }

    /**
     * 编辑item选择
     */
    @Override
    public void getCheckItemView(boolean isChecked, int groupPosition, int childPosition) {

        // Called by the adapter when an item checkbox is tapped; the isChecked argument is not
        // read, the item's own state decides the toggle.
        ShopGoodsChildBean sc = (ShopGoodsChildBean) shopAdapter.getChild(groupPosition, childPosition);
        ShopCartBean.DataBean.ListBean listBean = (ShopCartBean.DataBean.ListBean) shopAdapter.getGroup(groupPosition);

        // Unchecking any item also unchecks its shop; checking one leaves the shop as it was until
        // the check below.
        if (sc.isChecked()) {
            sc.setSelected(0);
            listBean.shop.isCheck = false;
        } else {
            sc.setSelected(1);
        }

        // The shop becomes checked again once ExpandableListDataUtil.allSelecte accepts all of its
        // items.
        if (ExpandableListDataUtil.allSelecte(listBean.cart_goods)) {
            listBean.shop.isCheck = true;
        }

        // selectIds is rebuilt from checked shops first; getTotal then adds the ids of checked
        // items in unchecked shops.
        selectIds();
        shopAdapter.notifyDataSetChanged();
        getTotal();
    }

    /**
     * Clears selectIds, then adds the id of each checked shop and every goods id in it, whether or
     * not each item is selected.
     */
    private void selectIds() {
        selectIds.clear();
        for (int a = 0; a < shopAdapter.getList().size(); a++) {
            if (shopAdapter.getList().get(a).shop.isCheck) {
                if (!selectIds.contains(shopAdapter.getList().get(a).shop.shop_id)) {
                    selectIds.add(shopAdapter.getList().get(a).shop.shop_id);
                }
                for (int i = 0; i < shopAdapter.getList().get(a).cart_goods.size(); i++) {
                    if (!selectIds.contains(shopAdapter.getList().get(a).cart_goods.get(i).goods_id)) {
                        selectIds.add(shopAdapter.getList().get(a).cart_goods.get(i).goods_id);
                    }
                }
            }
        }
    }

    /**
     * 选择收货地址
     */
    @Override
    public void getChooseAddress(int groupPosition, int childPosition) {

        // The adapter's address request opens the same chooser as the address label; the positions
        // are not used.
        setChooseAddress();
    }

    /**
     * Any failure stops the refresh animation first; the message compared below returns without
     * the toast or the layout switch.
     */
    @Override
    public void onFail(String str) {
        finishRefresh();

        if ("登录时间过期，请重新登录".equals(str)) {
            return;
        }
        ToastUtil.showShortToast(str);
        local_top_layout.setVisibility(View.GONE);
        setting_layout.setVisibility(View.VISIBLE);
    }


    /**
     * Handles a cart page: stops refreshing, shows the empty view for an empty first page,
     * otherwise rebuilds the list, restores the selection, recomputes totals and adopts the
     * server's delivery address.
     */
    @Override
    public void onSuccess(ShopCartBean shopCartBean) {
        finishRefresh();
        // Stored even when data is null, so popChooseCoupon reads the latest response.
        this.shopCartBean = shopCartBean;

        if (shopCartBean.data == null) {
            return;
        }
        // On page 1 the adapter is recreated, so rows from the previous load and their listeners
        // are dropped.
        if (page == 1) {
            if (shopCartBean.data.list == null || shopCartBean.data.list.size() == 0) {
                elv.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);

                setElvllEmpty();

                return;
            } else {
                elv.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            }

            shopAdapter = new ShopCartNewAdapter(getActivity());
            elv.setAdapter(shopAdapter);
            shopAdapter.addAllData(shopCartBean.data.list);
        } else {
            // For a later page an empty list only shows a toast; otherwise only the visibility is
            // changed.
            if (shopCartBean.data.list == null || shopCartBean.data.list.size() == 0) {
                ToastUtil.shortShow(getActivity(), "暂无更多数据");
                return;
            } else {

                llEmpty.setVisibility(View.GONE);
                elv.setVisibility(View.VISIBLE);
            }
        }


        // Listeners must be set again because page 1 has just replaced the adapter.
        initItemChange();

        // Collapsing and re-expanding each group index in the response shows every shop expanded.
        for (int i = 0; i < shopCartBean.data.list.size(); i++) {
            elv.collapseGroup(i);
            elv.expandGroup(i);
        }
        shopAdapter.setICallBackDeleteShopCart(this);

        // Re-applies the remembered selection to the new rows by shop id and goods id before
        // getTotal recomputes totals.
        if (selectIds.size() > 0) {
            for (int a = 0; a < shopAdapter.getList().size(); a++) {
                if (selectIds.contains(shopAdapter.getList().get(a).shop.shop_id)) {
                    shopAdapter.getList().get(a).shop.isCheck = true;
                }
                for (int i = 0; i < shopAdapter.getList().get(a).cart_goods.size(); i++) {
                    if (selectIds.contains(shopAdapter.getList().get(a).cart_goods.get(i).goods_id)) {
                        shopAdapter.getList().get(a).cart_goods.get(i).setSelected(1);
                    }
                }
            }
        }

        getTotal();

        shopAdapter.setiCheckItem(this);

        // A non-empty member_onsignee.address_id becomes region_id and fills the label with
        // province, city and district names.
        if (shopCartBean.data.member_onsignee != null && shopCartBean.data.member_onsignee.address_id != null && !"".equals(shopCartBean.data.member_onsignee.address_id)) {
            region_id = shopCartBean.data.member_onsignee.address_id;
            address.setText(
                    getString(R.string.Deliveryto) + "：" +
                            shopCartBean.data.member_onsignee.province_name +
                            shopCartBean.data.member_onsignee.city_name +
                            shopCartBean.data.member_onsignee.district_name
            );
        }

    }

    private AddressDialog addressDialog;


    /**
     * Opens the order confirmation screen with the checked rec_ids and the current address id.
     */
    @Override
    public void onSuccess(CommonSuccessBean data) {

        Intent intent = new Intent();
        intent.putExtra("id", placeOrderIds);
        intent.putExtra("address_id", region_id);
        IntentManager.jumpToSureOrderDetailsActivity(getActivity(), intent);
    }

    /**
     * Resets the footer to zero, empties the adapter and resets the checkout label with a count of
     * 0.
     */
    private void setElvllEmpty() {
        checkbox.setChecked(false);
        if (sumPrice != null) {
            sumPrice.setText("0");
        }
        if (sumPrice_two != null) {
            sumPrice_two.setText(".00");
        }
        if (shopAdapter != null) {
            shopAdapter.removeAll();
        }
        js.setText(String.format("结算(%s)", 0));
    }

    /**
     * Removal reply: a null body changes nothing; otherwise the item at the stored positions is
     * removed, and its shop too once the shop has no items.
     */
    @Override
    public void onLookStoreSuccess(ShopCartLookStoreBean data) {
        if (data == null) {
            return;
        }
        shopAdapter.getList().get(groupPosition).cart_goods.remove(childPosition);
        if (shopAdapter.getList().get(groupPosition).cart_goods.size() == 0) {
            shopAdapter.getList().remove(groupPosition);
        }
        shopAdapter.notifyDataSetChanged();
        getTotal();
    }

    /**
     * Dispatches the clear, checkout and empty-cart buttons by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_clear) {
            // Clearing needs items in the cart and a non-empty placeOrderIds from the last
            // getTotal.
            if (shopAdapter != null && shopAdapter.getList().size() == 0) {
                ToastUtil.showShortToast("暂无商品可清空");
                return;
            }
            if ("".equals(placeOrderIds)) {
                ToastUtil.showShortToast("请选择需要删除的商品!");
                return;
            }

            // The dialog is shared with setCallBack, so its OK action is set again before each
            // show; this one deletes all checked rec_ids.
            confirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isDeleteAll = true;
                    deletePresenter.setDeleteShopCart(placeOrderIds, GlobalConstantUrl.rd3_key);
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.setCancel();
            confirmDialog.show();

        } else if (id == R.id.js) {
            if ("".equals(placeOrderIds)) {
                ToastUtil.showShortToast("请选择需要结算的商品!");
                return;
            }

            // Checkout first sends a stock check for the checked rec_ids.
            cartPresenter.check_goods_stock(getContext(), "", placeOrderIds, GlobalConstantUrl.rd3_key);

        } else if (id == R.id.tv_empty_event) {
            // The empty-cart button returns to the main screen with position 0 and
            // FLAG_ACTIVITY_CLEAR_TOP.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("position", 0);
            IntentManager.jumpToMainActivity(getActivity(), intent);
        }
    }

    /**
     * Delete reply; only a code equal to Constants.WEB_RESP_CODE_SUCCESS changes the list.
     */
    @Override
    public void onSuccess(CommSuccessBean data) {
        if (data == null) {
            return;
        }
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // Bulk delete reloads the cart from the server with the current page and address.
            if (isDeleteAll) {
                if (cartPresenter != null) {
                    cartPresenter.getHomeShopCartData(getContext(), page, region_id, GlobalConstantUrl.rd3_key);
                }
            } else {
                // Single delete removes the stored row locally and shows the empty view once no
                // shop is left.
                shopAdapter.remove(groupPosition, childPosition);
                ToastUtil.showShortToast("删除成功");
                if (shopAdapter.getList().size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                }
                getTotal();
            }
        }
    }

    /**
     * Adapter delete request: on confirm it records the row positions and sends a delete for that
     * item's rec_id, with isDeleteAll false so the reply removes the row locally.
     */
    @Override
    public void setCallBack(final int groupPosition, final int childPosition, final ShopGoodsChildBean bean) {

        confirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isDeleteAll = false;
                ShopCartNewFragment.this.groupPosition = groupPosition;
                ShopCartNewFragment.this.childPosition = childPosition;
                deletePresenter.setDeleteShopCart(bean.rec_id, GlobalConstantUrl.rd3_key);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCancel();
        confirmDialog.show();
    }

    /**
     * Sticky, so a ShopCartEvent posted before registration is still delivered once the fragment
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ShopCartEvent eventBean) {
        // region_id is cleared so the reload sends no address and a returned member_onsignee
        // address can be adopted again.
        region_id = "";
        cartPresenter.getHomeShopCartData(getContext(), page, region_id, GlobalConstantUrl.rd3_key);
        getAddress();
    }

    /**
     * Recomputes totals only after the adapter exists, since getTotal reads it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(UpdateShopCartNumEventBean eventBean) {
        if (shopAdapter == null) return;
        getTotal();
    }

    /**
     * 退出登录
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ExitLoginEventBean eventBean) {
        // On a logout event the footer and list are reset and the empty view is shown.
        if (eventBean == null) {
            return;
        }
        checkbox.setChecked(false);
        sumPrice.setText("0");
        sumPrice_two.setText(".00");
        js.setText(String.format("结算(%s)", 0));
        if (shopAdapter != null) {
            shopAdapter.removeAll();
        }
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sticky events of these three types are removed before unregistering, so they are not
        // delivered again to a later registration.
        EventBusUtils.removeStickyEvent(ShopCartEvent.class);
        EventBusUtils.removeStickyEvent(UpdateShopCartNumEventBean.class);
        EventBusUtils.removeStickyEvent(ExitLoginEventBean.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onPaySuccess(MasonryVipPayBean masonryVipPayBean) {

    }

    @Override
    public void onAlipayPaySuccess(MasonryVipAlipayPayBean masonryVipAlipayPayBean) {

    }

    /**
     * Refreshes VIP info each time the fragment becomes visible to the user, as long as rd3_key is
     * not empty.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (vipPresenter != null && !"".equals(GlobalConstantUrl.rd3_key)) {
                vipPresenter.getMasonryVipInfoNoRd3(GlobalConstantUrl.rd3_key);//创宝卡数据
            }
            if (GlobalConstantUrl.rd3_key != null) {
                if ("".equals(GlobalConstantUrl.rd3_key)) {
                } else {
                }
            }
        }
    }

    /**
     * Builds the dialog getAddress shows when the user has no address; OK opens
     * ReceiverAddressActivity with fromOrderDetail set, for a result with request code 0.
     */
    private void setNoAddressDialog() {
        addressDialog = new AddressDialog(getContext());
        addressDialog.setContent("请添加收货地址");
        addressDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressDialog.dismiss();

                Intent intent = new Intent();
                intent.putExtra("fromOrderDetail", true);
                intent.setClass(getContext(), ReceiverAddressActivity.class);
                startActivityForResult(intent, 0);
            }
        });
    }
}
