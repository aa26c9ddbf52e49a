/*
 * A bottom popup that shows one goods record, lets the user pick a quantity and confirms either a
 * purchase or a cart add. setValue must be called before the content is built, because
 * initPopupContent reads dataBean at every step. Wholesale tiers go into a GoodsAdapter, and the
 * stepper and the tier list drive each other. Tapping a tier sets the stepper count, and stepper
 * changes run getCount to re-mark the tier the count reaches. The confirm button passes the
 * stepper's number and isAddCar to the OnComfimClick listener.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

public class AddCarCommentPopup extends BottomPopupView {
    RecyclerView warehouse_goods_wholesale;
    TextView warehouse_goods_wholesale_title;
    TextView ciri;
    TextView city_str;
    OnComfimClick onComfimClick;
    AddAndSub myAddSub;
    TextView tv_name;
    TextView shop_price_two;
    TextView tv_money;
    TextView warehouse_namme;
    TextView goods_unit;
    TextView online_min_buy_num; //起订量
    TextView tv_inventory; //库存
    TextView brand_name;
    TextView goods_spec;
    TextView ciri_dw;
    ImageView iv_;
    TextView activity_min_buy_num;
    private LinearLayout activity_layout;
    private LinearLayout kucun_layout;
    private LinearLayout send_address;
    TextView tv_buy_now;
    private GoodsBean dataBean;
    /**
     * Read twice: once when the content is built, to pick the button label, and again on each
     * click, as the flag passed to onClickBuy. A change after the content is built therefore
     * alters the flag but not the label.
     */
    private boolean isAddCar = false; //是否添加购物车
    /**
     * Created in setAdapter during initPopupContent. getCount and the pre-checked tier loop both
     * dereference it, so they can only run after setAdapter.
     */
    private GoodsAdapter adapter;
    private PopupMenuView mCustomMenuView;

    public void setAddCar(boolean addCar) {
        isAddCar = addCar;
    }

    public AddCarCommentPopup(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        iv_ = findViewById(R.id.iv_);
        warehouse_goods_wholesale = findViewById(R.id.warehouse_goods_wholesale);
        warehouse_goods_wholesale_title = findViewById(R.id.warehouse_goods_wholesale_title);
        kucun_layout = findViewById(R.id.kucun_layout);
        send_address=findViewById(R.id.send_address);
        tv_name = findViewById(R.id.tv_name);
        goods_spec = findViewById(R.id.goods_spec);
        brand_name = findViewById(R.id.brand_name);
        tv_inventory = findViewById(R.id.tv_inventory);
        tv_money = findViewById(R.id.tv_money);
        city_str = findViewById(R.id.city_str);
        shop_price_two = findViewById(R.id.shop_price_two);
        goods_unit = findViewById(R.id.goods_unit);
        myAddSub = findViewById(R.id.myAddSub);
        tv_buy_now = findViewById(R.id.tv_buy_now);
        activity_layout = findViewById(R.id.activity_layout);
        activity_min_buy_num = findViewById(R.id.activity_min_buy_num);
        ciri_dw = findViewById(R.id.ciri_dw);
        findViewById(R.id.close_pop).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ciri = findViewById(R.id.ciri);
        online_min_buy_num = findViewById(R.id.online_min_buy_num);
        warehouse_namme = findViewById(R.id.warehouse_namme);
        // Integer.valueOf later parses this value, and an empty string would throw
        // NumberFormatException, so it defaults to one piece. The write goes into the caller's
        // bean object.
        if (TextUtils.isEmpty(dataBean.online_min_buy_num)) {
            dataBean.online_min_buy_num = "1";//最小购买是一件
        }
        final String danweidw = "/";
        if (!TextUtils.isEmpty(dataBean.kc_notice)) {
            ciri.setText(dataBean.kc_notice);
            ciri.setBackgroundResource(R.drawable.yuji_fahuo);
        }
        // Does nothing when there is no extended notice. Otherwise it inflates the menu resource
        // into a PopupMenuView, replaces the first item's title with the notice text and anchors
        // the menu to the tapped view.
        ciri.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(dataBean.kc_notice_more)){
                    return;
                }

                mCustomMenuView = new PopupMenuView(getContext(),R.layout.layout_custom_menu);
                MenuBuilder builder=new MenuBuilder(getContext());
                mCustomMenuView.inflate(R.menu.menu_pop,builder);
                mCustomMenuView.getMenuItems().get(0).setTitle(dataBean.kc_notice_more);

                mCustomMenuView.setSites(0,2,3,1);
                mCustomMenuView.show(view);
            }
        });
        // The label is fixed here, when the content is built.
        if (isAddCar) {
            tv_buy_now.setText(getContext().getString(R.string.Addtocart));
        } else {
            tv_buy_now.setText(getContext().getString(R.string.BuyNow));
        }
        tv_buy_now.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one, the button does nothing.
                if (onComfimClick != null) {
                    onComfimClick.onClickBuy(myAddSub.getNumber(), isAddCar);
                }


            }


        });
        tv_name.setText(""+dataBean.goods_name);
        EditTextUtil.setPriceTv(tv_money, shop_price_two, dataBean.goods_price);
        brand_name.setText(getContext().getString(R.string.brand) + "：" + dataBean.brand_name);
        goods_spec.setText(getContext().getString(R.string.model) + "：" + dataBean.goods_spec);
        // Only the row is hidden; the text is still set on the inner view below.
        if(TextUtils.isEmpty(dataBean.delivery_str)){
            send_address.setVisibility(View.GONE);
        }
        city_str.setText(dataBean.delivery_str);
        city_str.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Holds the "/unit" suffix, or stays empty when there is no unit. For example, unit "box"
        // gives "/box", so a stock of 20 reads "stock：20/box". The same suffix is appended to the
        // stock, MOQ, activity, unit and warehouse labels.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(dataBean.goods_unit)) {
            stringBuffer.append(danweidw + dataBean.goods_unit);
        }
        // Zero or negative stock shows a consult message instead of a number.
        if (dataBean.goods_number > 0) {
            tv_inventory.setText(getContext().getString(R.string.stock) + "：" + dataBean.goods_number + stringBuffer);
        } else {
            tv_inventory.setText(getContext().getString(R.string.stock) + "：" + "请咨询");
        }
        online_min_buy_num.setText(getContext().getString(R.string.MOQ) + "：" + dataBean.online_min_buy_num + stringBuffer);
        goods_unit.setText(stringBuffer);
        // Throws if the minimum is non-numeric.
        myAddSub.setMinCount(Integer.valueOf(dataBean.online_min_buy_num));

        // The isEmpty check short-circuits before parsing. The activity minimum only takes effect
        // when it parses to more than zero, in which case it is given to the stepper and the
        // activity row is shown.
        if (!TextUtils.isEmpty(dataBean.is_bursting_min_buy_num) && Integer.valueOf(dataBean.is_bursting_min_buy_num) > 0) {
            myAddSub.setBusisNumber(Integer.valueOf(dataBean.is_bursting_min_buy_num));
            myAddSub.setIsbursting(true);

            activity_layout.setVisibility(View.VISIBLE);
            activity_min_buy_num.setText("活动起订数量：" + dataBean.is_bursting_min_buy_num + stringBuffer);
        }
        // Builds a summary of the form name(stock+unit,￥price+unit), followed by the stock notice
        // when one exists.
        warehouse_namme.setText(dataBean.warehouse_name + "(" + dataBean.goods_number +stringBuffer + "," + "￥" + dataBean.goods_price + stringBuffer + ")"+(TextUtils.isEmpty(dataBean.kc_notice)?"":dataBean.kc_notice));
        // A value of 1 means buying beyond stock is allowed. The stepper then gets -1 as its
        // maximum and the stock row is hidden; otherwise the stock count is the cap.
        if (dataBean.is_outStock == 1) {
            myAddSub.setMaxNumber(-1);
            kucun_layout.setVisibility(GONE);
        } else {
            myAddSub.setMaxNumber(dataBean.goods_number);
        }
        // Must run before the listener below and the pre-checked loop, because both read adapter.
        setAdapter();
        GlideHelper.showImageView(getContext(), "https://album.example/" + dataBean.goods_thumb, iv_);

        // Both callbacks apply the same rules. First the price shown depends on the activity
        // minimum: with a minimum of 10, a count of 8 shows a toast and agents_price, while 12
        // shows goods_price. Then the count is capped at stock unless is_outStock is 1.
        myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {
            @Override
            public void changeNum(View view, int number) {
                //是否参与活动价
                if (!TextUtils.isEmpty(dataBean.is_bursting_min_buy_num)) {
                    if ((number < Integer.valueOf(dataBean.is_bursting_min_buy_num))) {
                        ToastUtil.showShortToast("购买数量小于活动最低起订量，不享受活动价");
                        EditTextUtil.setPriceTv(tv_money, shop_price_two, dataBean.agents_price);
                    } else {
                        EditTextUtil.setPriceTv(tv_money, shop_price_two, dataBean.goods_price);
                    }
                }
                //超出库存也可购买时，数量不受库存限制


                if (dataBean.is_outStock == 1) {
                    getCount(number);
                } else {
                    // For example, with a stock of 50 and a count of 60, the stepper is reset to
                    // 50, the tiers are recomputed for 50 and a toast is shown.
                    if (number > dataBean.goods_number) {//超出库存
                        myAddSub.setCurrentNum(dataBean.goods_number);
                        getCount(dataBean.goods_number);
                        ToastUtil.showShortToast("不能大于最大库存量");
                    } else {
                        getCount(number);
                    }
                }

            }

            // Handles a typed quantity with the same price and stock rules as changeNum.
            @Override
            public void inputNumber(int number) {
                if (!TextUtils.isEmpty(dataBean.is_bursting_min_buy_num)) {
                    if ((number < Integer.valueOf(dataBean.is_bursting_min_buy_num))) {
                        ToastUtil.showShortToast("购买数量小于活动最低起订量，不享受活动价");
                        EditTextUtil.setPriceTv(tv_money, shop_price_two, dataBean.agents_price);
                    } else {
                        EditTextUtil.setPriceTv(tv_money, shop_price_two, dataBean.goods_price);
                    }
                }


                if (dataBean.is_outStock == 1) {
                    getCount(number);
                } else {
                    if (number > dataBean.goods_number) {//超出库存
                        myAddSub.setCurrentNum(dataBean.goods_number);
                        getCount(dataBean.goods_number);
                        ToastUtil.showShortToast("不能大于最大库存量");
                    } else {
                        getCount(number);
                    }
                }

            }
        });
        // If a tier arrives already checked, the stepper starts at the first such tier's
        // wholesale_num. The value is parsed as a double and truncated, so "5.0" becomes 5.
        if(adapter.getAllData().size()>0){
            for(int i=0;i<adapter.getAllData().size();i++){
                if(adapter.getAllData().get(i).isCheck){
                    myAddSub.setCurrentNum((int)Double.parseDouble(adapter.getAllData().get(i).wholesale_num));
                    break;
                }
            }
        }
    }

    /**
     * Walks the tiers from last to first and takes the first whose wholesale_num the count
     * reaches. With ascending tiers 10, 50, 100, a count of 60 checks the 50 tier, and a count of
     * 5 checks none. isCanClick is not consulted here. An empty list returns without touching
     * anything.
     */
    private void getCount(int number) {
        int needIndex=-1;
        if( adapter.getAllData().size()<1){
            return;

        }
        for(int i = adapter.getAllData().size()-1;i>=0;i--){
            if(number>=((int)Double.parseDouble(adapter.getAllData().get(i).wholesale_num))){
                needIndex=i;
                break;
            }
        }
        // All flags are cleared before at most one is set, so no more than one tier ends up
        // checked.
        for(int i =0;i<adapter.getAllData().size();i++){
            adapter.getAllData().get(i).isCheck=false;
        }
        if(needIndex!=-1){
            adapter.getAllData().get(needIndex).isCheck=true;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds a new empty adapter to the list with a vertical layout, then flags the tiers a user
     * may tap. A tier is tappable when its threshold is within stock, or whenever is_outStock is
     * 1. For example, with stock 30 a 20 tier is tappable, but a 50 tier is tappable only under
     * is_outStock 1. isCanClick is never set false here.
     */
    private void setAdapter() {
        adapter = new GoodsAdapter(getContext(), new ArrayList<ProductItemBean>());
        warehouse_goods_wholesale.setLayoutManager(new LinearLayoutManager(getContext()));
        warehouse_goods_wholesale.setAdapter(adapter);
        if (dataBean.warehouse_goods_wholesale != null) {//量采信息
            for(int i =0;i<dataBean.warehouse_goods_wholesale.size();i++){
                if(Double.parseDouble(dataBean.warehouse_goods_wholesale.get(i).wholesale_num)<=dataBean.goods_number){
                    dataBean.warehouse_goods_wholesale.get(i).isCanClick=true;
                }else{
                    if(dataBean.is_outStock==1){//如果超出库存,但是可以购买
                        dataBean.warehouse_goods_wholesale.get(i).isCanClick=true;
                    }
                }
            }
            // Adds the bean's own tier objects, so the isCheck changes made by getCount and by row
            // clicks land on them.
            adapter.addAllData(dataBean.warehouse_goods_wholesale);
            if(adapter.getAllData().size()>0){
                // The title stays hidden when there are no tiers.
                warehouse_goods_wholesale_title.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Must be called before the content is built; a null bean makes the first read in
     * initPopupContent throw NullPointerException.
     */
    public void setValue(GoodsBean dataBean) {
        this.dataBean = dataBean;
    }


    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    /**
     * Receives the stepper's number at click time and the isAddCar flag.
     */
    public interface OnComfimClick {

        //点击了确定的事件
        void onClickBuy(int num, boolean isadd);

    }


    /**
     * Non-static, so rows can read dataBean and move myAddSub.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<ProductItemBean> {


        public GoodsAdapter(Context context, List<ProductItemBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final ProductItemBean item) {
            TextView warehouse_namme = holder.getTextView(R.id.warehouse_namme);
            // setCompoundDrawables draws nothing without bounds, so they are set from the
            // drawable's minimum size. Only checked rows show the icon.
            final Drawable dw_ = getResources().getDrawable(R.mipmap.icon_order_select);
            dw_.setBounds(0, 0, dw_.getMinimumWidth(), dw_.getMinimumHeight());
            warehouse_namme.setBackgroundResource(item.isCheck ? R.drawable.select_warehouse : R.drawable.nomal_warehouse);
            // Rows that cannot be tapped always get the muted color, whether or not they are
            // checked.
            if (!item.isCanClick) {
                warehouse_namme.setTextColor(ContextCompat.getColor(mContext,R.color.color_9));
            } else {
                warehouse_namme.setTextColor(item.isCheck ? ContextCompat.getColor(mContext,R.color.color_008DCD):ContextCompat.getColor(mContext,R.color.color_3));
            }
            warehouse_namme.setCompoundDrawables(null, null, item.isCheck?dw_:null, null);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Acts only on a tappable, unchecked row: it clears every check, checks this
                    // row, redraws the list and moves the stepper to this tier's threshold.
                    if (item.isCanClick&&(!item.isCheck)) {
                        for (int i = 0; i < getAllData().size(); i++) {
                            getAllData().get(i).isCheck = false;
                        }
                        item.isCheck = true;
                        notifyDataSetChanged();
                        myAddSub.setCurrentNum((int)Double.parseDouble(item.wholesale_num));
                    }
                }
            });
            // The unit comes from the popup's bean rather than from the row item.
            holder.setText(R.id.warehouse_namme, "量采活动，单次购买" + item.wholesale_num + "，低至¥" + item.wholesale_price + "/" + dataBean.goods_unit);

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.pifa_item_layout;
        }
    }

    @Override
    public int getMinimumHeight() {
        // Uses the value held in DisplayUtil.screenhightPx as the popup's minimum height.
        return DisplayUtil.screenhightPx;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout BottomPopupView inflates; every findViewById in initPopupContent looks up an
        // ID inside it.
        return R.layout.custom_add_car_popup;
    }
}
