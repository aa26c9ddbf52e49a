/*
 * Shows the user's list of chosen goods, lets them select rows, keeps a running count and total of
 * the selection, and shares or deletes rows. initEventAndData sets up the list and adapter, wires
 * row and select-all clicks through initOnclicker, and asks BillPresenterImpl for the list. The
 * presenter answers through showUpdateData, clearBillSuccess and clearAllBillSuccess. Selection
 * lives in the adapter's getMap(), keyed by row index, and the select-all CheckBox keeps its own
 * state in its tag; row clicks, select-all clicks and getTotal each read or write both and rewrite
 * the count and total labels. A row deletion goes from removeItem to the presenter and back to
 * clearBillSuccess, with delectPosition carrying the row index between them.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.shopcart.UpdateShopCartNumEventBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.adapter.BillRecyclerAdapter;
import com.zaltanex.app.my.bean.BillBean;
import com.zaltanex.app.my.bean.BillGoodsBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.model.BillContract;
import com.zaltanex.app.my.presenter.bill.BillPresenterImpl;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeepDecimalUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类名：代选清单
 */
public class BillActivity extends BasePresenterTitleActivity<BillPresenterImpl> implements BillContract.View, IDeleteListenEvent, CommonPopWindow.ViewClickListener {


    /**
     * Set by BillActivity_ViewBinding, as are the other non-private view fields here; they stay
     * null until that binding has run.
     */
    XRecyclerView xrvContent;


    /**
     * Its tag holds a Boolean for "all rows selected", and the click handling reads the tag rather
     * than isChecked().
     */
    CheckBox cbAllChoice;
    TextView tvGoodsNumber;
    TextView tvAllMoney;


    /**
     * Holds the rows and the per-index selection map that every count, total and share reads.
     */
    private BillRecyclerAdapter billRecyclerAdapter;
    /**
     * Shown in place of contentView when the list has no rows; both are looked up by id in
     * initEventAndData, not by the binding.
     */
    private View emptyView;
    LinearLayout llChoice;
    TextView tvShare;
    TextView tvClear;
    LinearLayout llBottom;
    /**
     * 待删除条目的索引
     */
    private int delectPosition;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private View contentView;
    RelativeLayout rlBill;

    /**
     * Copied from the response in showUpdateData, together with gdid.
     */
    public String urid;
    public String gdid;

    /**
     * Asks before the whole list is cleared; built in initEventAndData and rebuilt in
     * onViewClicked if it is null.
     */
    private SureConfirmDialog confirmDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initEventAndData() {
        setTitle("代选清单");
        contentView = findViewById(R.id.content_view);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        // Pull-to-refresh and load-more are off, so the list is filled only by the getBill call
        // below.
        xrvContent.setPullRefreshEnabled(false);
        xrvContent.setLoadingMoreEnabled(false);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        billRecyclerAdapter = new BillRecyclerAdapter(this);
        xrvContent.setAdapter(billRecyclerAdapter);
        // Lets the adapter call removeItem when a row asks to be deleted.
        billRecyclerAdapter.setDeleteListenEvent(this);
        // Must come after the adapter is created, because it attaches the item click listener to
        // billRecyclerAdapter.
        initOnclicker();

        // The result arrives in showUpdateData.
        mPresenter.getBill(GlobalConstantUrl.rd3_key);

        confirmDialog = new SureConfirmDialog(BillActivity.this, "确定清空代选清单?");
        confirmDialog.setCancel();
        // The back button hides the soft keyboard before it finishes the screen.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                finish();
            }
        });
    }

    private void initOnclicker() {
        // Runs after any row toggle and recomputes the count and total from scratch, the same way
        // getTotal does.
        billRecyclerAdapter.setOnItemClickListener(new BillRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                List<BillGoodsBean> adapterData = billRecyclerAdapter.getAllData();
                double allMoney = 0;
                int selectNum = 0;
                for (int i = 0; i < billRecyclerAdapter.getItemCount(); i++) {
                    // Any unselected row clears the select-all box; the box is set again after the
                    // loop only if every row was counted.
                    if (!(boolean) billRecyclerAdapter.getMap().get(i)) {
                        cbAllChoice.setChecked(false);
                        cbAllChoice.setTag(false);
                    }
                    if ((boolean) billRecyclerAdapter.getMap().get(i)) {
                        // A selected row with a null or empty price is skipped, so it is in
                        // neither the count nor the total. For the other rows, both the price and
                        // goods_wait_num must parse as numbers.
                        if (adapterData.get(i).goods_price == null || "".equals(adapterData.get(i).goods_price)) {

                        } else {
                            selectNum++;
                            double goods_price = Double.parseDouble(adapterData.get(i).goods_price);
                            // Example: selected rows priced "12.5" and "3" with quantities "2" and
                            // "1" give 12.5*2 + 3*1 = 28.0 and a count of 2.
                            allMoney += goods_price * Integer.parseInt(adapterData.get(i).goods_wait_num);
                        }
                    }
                }
                // The two are equal only when every row is both selected and priced.
                if (billRecyclerAdapter.getItemCount() == selectNum) {
                    cbAllChoice.setChecked(true);
                    cbAllChoice.setTag(true);
                }
                tvGoodsNumber.setText(selectNum + "款");
                tvAllMoney.setText(KeepDecimalUtil.keepTwoDecimals(allMoney));
            }
        });
        // The tag starts false, so the first click on the box takes the select-all branch.
        cbAllChoice.setTag(false);

        cbAllChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tag, not isChecked(), gives the state before this click, because the
                // CheckBox has already flipped its own checked state when the listener runs. The
                // setChecked calls below then force the shown state to match the tag.
                if ((Boolean) cbAllChoice.getTag()) {
                    cbAllChoice.setChecked(false);
                    cbAllChoice.setTag(false);
                    //populate选中状态集合
                    billRecyclerAdapter.initCheck(false);
                    //notify界面更新
                    billRecyclerAdapter.notifyDataSetChanged();

                    tvGoodsNumber.setText("0款");
                    tvAllMoney.setText("0.00");
                } else { //勾选全选选框
                    // Select-all branch: the total covers every row.
                    double allMoney = 0;
                    List<BillGoodsBean> adapterData = billRecyclerAdapter.getAllData();
                    for (int i = 0; i < adapterData.size(); i++) {
                        // A row whose price or quantity is null, empty or not numeric throws here
                        // and is left out of the total.
                        try {
                            allMoney += Double.parseDouble(adapterData.get(i).goods_price) * Integer.parseInt(adapterData.get(i).goods_wait_num);
                        } catch (Exception ex) {

                        }
                    }
                    tvAllMoney.setText(KeepDecimalUtil.keepTwoDecimals(allMoney));

                    cbAllChoice.setChecked(true);
                    cbAllChoice.setTag(true);
                    //populate选中状态集合
                    billRecyclerAdapter.initCheck(true);
                    //notify界面更新
                    billRecyclerAdapter.notifyDataSetChanged();

                    // Here the count is every row, including unpriced ones, whereas the row-click
                    // path counts only selected rows that have a price.
                    tvGoodsNumber.setText(billRecyclerAdapter.getItemCount() + "款");
                }
            }
        });

        // Registering lets receiveEventBus run; onDestroy unregisters.
        EventBusUtils.register(this);

    }

    /**
     * 代选更新商品
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(UpdateShopCartNumEventBean bean) {
        // A null event changes nothing.
        if (bean == null) {
            return;
        }

        // The labels are rebuilt from the adapter's current selection; nothing is read from the
        // event itself.
        getTotal();
    }

    /**
     * Same as onItemClick: a selected row with a null or empty price is left out of the count and
     * the total.
     */
    private void getTotal() {

        List<BillGoodsBean> adapterData = billRecyclerAdapter.getAllData();
        double allMoney = 0;
        int selectNum = 0;
        for (int i = 0; i < billRecyclerAdapter.getItemCount(); i++) {
            if (!(boolean) billRecyclerAdapter.getMap().get(i)) {
                cbAllChoice.setChecked(false);
                cbAllChoice.setTag(false);
            }
            if ((boolean) billRecyclerAdapter.getMap().get(i)) {
                if (adapterData.get(i).goods_price == null || "".equals(adapterData.get(i).goods_price)) {

                } else {
                    selectNum++;
                    double goods_price = Double.parseDouble(adapterData.get(i).goods_price);
                    allMoney += goods_price * Integer.parseInt(adapterData.get(i).goods_wait_num);
                }
            }
        }
        if (billRecyclerAdapter.getItemCount() == selectNum) {
            cbAllChoice.setChecked(true);
            cbAllChoice.setTag(true);
        }
        tvGoodsNumber.setText(selectNum + "款");
        tvAllMoney.setText(KeepDecimalUtil.keepTwoDecimals(allMoney));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the stored sticky event of this type and then unregisters, after the base class
        // has finished its teardown.
        EventBusUtils.removeStickyEvent(UpdateShopCartNumEventBean.class);
        EventBusUtils.unregister(this);
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new BillPresenterImpl();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void DissProgressDialog() {

    }


    /**
     * The click target for tvShare, tvClear and tvEmptyEvent, wired up in
     * BillActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // The count label doubles as the selection test: "0款" means nothing is selected,
                // so sharing is refused.
                if ("0款".equals(EditTextUtil.getTextViewContent(tvGoodsNumber))) {
                    ToastUtil.showShortToast("请选择要分享的商品");
                    return;
                }
                // The popup's inner views get their listeners in getChildView, which comes back
                // through the ViewClickListener passed in here.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_share_common)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(BillActivity.this)
                        .showAsBottom(rlBill);
                break;
            case R.id.tv_clear:
                if (confirmDialog == null) {
                    confirmDialog = new SureConfirmDialog(BillActivity.this, "确定清空代选清单?");
                }
                // The OK action is attached on every click, just before show. It closes the dialog
                // and asks the presenter to clear the whole list, and the answer arrives in
                // clearAllBillSuccess.
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        mPresenter.clearAllBill(GlobalConstantUrl.rd3_key);
                    }
                });
                confirmDialog.show();
                break;
            case R.id.tv_empty_event:
                // Finishing after the jump keeps this empty screen off the back stack.
                IntentManager.jumpToMainActivity(BillActivity.this, new Intent());
                BillActivity.this.finish();
                break;
        }
    }

    @Override
    public void showUpdateData(BillBean billBean) {
        // A response with no data leaves both the rows and the visibility as they were.
        if (billBean.data == null) {
            return;
        }
        this.urid = billBean.data.urid;
        this.gdid = billBean.data.gdid;
        billRecyclerAdapter.addList(billBean.data.goods);
        // A non-empty list shows the rows plus the select-all bar and the bottom bar; an empty
        // list shows only the empty view.
        if (billRecyclerAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);

            llChoice.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);

            llChoice.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearBillSuccess(CommSuccessBean commSuccessBean) {
        System.out.println("删除-----代选---" + commSuccessBean.toString());
        // On a success code, the row at delectPosition (set by removeItem before the request) is
        // dropped, and the screen switches to the empty view if that was the last row. Any other
        // code toasts the server message, or "null" if msg is null.
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            billRecyclerAdapter.removeData(delectPosition);
            if (billRecyclerAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);

                llChoice.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);

                llChoice.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
            }
            ToastUtil.showShortToast("删除成功");
        } else {
            ToastUtil.showShortToast(commSuccessBean.msg + "");
        }
    }

    @Override
    public void removeItem(int delectPosition) {
        if (billRecyclerAdapter == null) {
            return;
        }
        // Stored before the request so that clearBillSuccess knows which row to drop when the
        // reply comes.
        this.delectPosition = delectPosition;
        // The request is sent by rec_id, and only for an index the adapter returns a row for.
        if (billRecyclerAdapter.getItem(delectPosition) != null) {
            mPresenter.clearSingeBill(billRecyclerAdapter.getItem(delectPosition).rec_id, GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void clearAllBillSuccess(CommSuccessBean commSuccessBean) {
        // A null response is ignored.
        if (commSuccessBean == null) {
            return;
        }
        System.out.println("删除所有清单---" + commSuccessBean.toString());
        // Only the views change here: on success the empty view replaces the list and both bars; a
        // failure code shows nothing.
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("删除成功");
            emptyView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);

            llChoice.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // Only the share popup layout is handled; any other layout gets no listeners.
        if (layoutResId == R.layout.pop_selector_share_common) {
            LinearLayout llWeixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
            LinearLayout llWeixinPyq = (LinearLayout) view.findViewById(R.id.ll_weixin_pyq);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });

            llWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (billRecyclerAdapter == null) {
                        return;
                    }
                    // The goods_thumb of the first selected row becomes the share icon.
                    boolean isFistShare = true;
                    List<BillGoodsBean> adapterData = billRecyclerAdapter.getAllData();
                    WeiXinShareBean bean = new WeiXinShareBean();
                    String gids = "";
                    for (int i = 0; i < billRecyclerAdapter.getItemCount(); i++) {
                        if ((boolean) billRecyclerAdapter.getMap().get(i)) {
                            if (isFistShare) {
                                isFistShare = false;
                                bean.iconUrl = "https://cdn.shop.example/" + adapterData.get(i).goods_thumb;
                            }
                            // Each selected row adds "wg_id-quantity,". Rows with wg_id 7,
                            // quantity 2 and wg_id 9, quantity 1 give "7-2,9-1,", which the trim
                            // below turns into "7-2,9-1".
                            gids += adapterData.get(i).wg_id + "-" + adapterData.get(i).goods_wait_num + ",";
                        }
                    }
                    // The guard stops substring from failing when no row is selected.
                    if (!"".equals(gids)) {
                        gids = gids.substring(0, gids.length() - 1);
                    }
                    bean.title = "代选清单";
                    // bean.url carries the id list itself, and bean.desc carries the stored
                    // user_id, or "" if none is stored.
                    bean.url = gids;
                    bean.desc = "" + SPUtils.get(BillActivity.this, "user_id", "");
                    bean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;

                    WeiXinShareUtil.shareBillMiniProgram(bean);
                    CommonPopWindow.dismiss();
                }
            });
            llWeixinPyq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (billRecyclerAdapter == null) {
                        return;
                    }
                    boolean isFistShare = true;
                    List<BillGoodsBean> adapterData = billRecyclerAdapter.getAllData();
                    WeiXinShareBean bean = new WeiXinShareBean();
                    String gids = "";
                    for (int i = 0; i < billRecyclerAdapter.getItemCount(); i++) {
                        if ((boolean) billRecyclerAdapter.getMap().get(i)) {
                            if (isFistShare) {
                                isFistShare = false;
                                bean.iconUrl = "https://cdn.shop.example/" + adapterData.get(i).goods_thumb;
                            }
                            gids += adapterData.get(i).wg_id + "-" + adapterData.get(i).goods_wait_num + ",";
                        }
                    }

                    bean.desc = "代选清单";
                    bean.title = "代选清单";
                    // In this link, the urid query gets the stored user_id and the gdid query gets
                    // the id list built above.
                    bean.url = String.format("https://cdn.shop.example/mobile/index.php?&m=instead_choose&a=share&urid=%s&gdid=%s",
                            "" + SPUtils.get(BillActivity.this, "user_id", ""), gids);
                    // This button sends a link share with Type_WXSceneTimeline through
                    // shareUrlToWx, while the other button sends through shareBillMiniProgram.
                    bean.wxSceneSession = WeiXinShareUtil.Type_WXSceneTimeline;
                    WeiXinShareUtil.shareUrlToWx(bean);
                    CommonPopWindow.dismiss();
                }
            });
        }
    }
}
