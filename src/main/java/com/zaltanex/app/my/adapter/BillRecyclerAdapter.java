/*
 * Shows the rows of a pending-selection list in a RecyclerView and keeps each row's quantity,
 * price and checked state in step with the server and the screen. dataBeans holds the rows and
 * isCheck holds one checked flag per adapter position. Both are indexed by the same positions, so
 * addList, removeData and initCheck rewrite isCheck whenever rows move. Every bind attaches fresh
 * listeners that capture the row's position. The quantity control sends the new count through
 * SelecteBillProductPresenter and, on a success reply, stores the result and may reprice through
 * changePrice. Checkbox, delete and row taps go to listeners the host sets.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.shopcart.UpdateShopCartNumEventBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.BillAddProductNumber;
import com.zaltanex.app.my.bean.BillGoodsBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.model.SelecteBillProductNumberModel;
import com.zaltanex.app.my.presenter.bill.SelecteBillProductPresenter;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代选清单的adapter 这里使用recycleview
 */

public class BillRecyclerAdapter extends RecyclerView.Adapter<BillRecyclerAdapter.MyViewHolder> {
    /**
     * Rows in display order; the two-argument constructor stores the caller's list itself, so
     * addList and removeData change that list too.
     */
    private List<BillGoodsBean> dataBeans = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    private OnChagenum onChagenum;
    private BillRecyclerAdapter.OnItemClickListener mClickListener;
    private SelecteBillProductPresenter billProductPresenter;
    private Drawable drawableDown;
    private Drawable drawableUp;
    private IDeleteListenEvent deleteListenEvent;

    private Map<Integer, Boolean> positionMap = new HashMap<>();
    //记录各条目的选中状态
    private Map<Integer, Boolean> isCheck = new HashMap<>();

    public BillRecyclerAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.billProductPresenter = new SelecteBillProductPresenter();
    }

    public BillRecyclerAdapter(Context context, List<BillGoodsBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
        layoutInflater = LayoutInflater.from(context);
        this.billProductPresenter = new SelecteBillProductPresenter();
    }

    /**
     * Appends rows, then resets every checked flag to false, so selections made before the append
     * are dropped; notifyDataSetChanged rebinds all rows.
     */
    public void addList(List<BillGoodsBean> list) {
        dataBeans.addAll(list);
        isCheck.clear();//清掉Ischeck 防止空指针；
        initCheck(false);
        notifyDataSetChanged();
    }

    /**
     * Clears the rows only; isCheck keeps its old keys until the next addList or bind overwrites
     * them.
     */
    public void removeAllData() {
        dataBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; edits made through it show only after the adapter is
     * notified.
     */
    public List<BillGoodsBean> getAllData() {
        return dataBeans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_bill_recycler, parent, false);
        return new MyViewHolder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The setChecked call further down unboxes the stored Boolean, so a position with no entry
        // gets false here before that call.
        if (isCheck.get(position) == null) {
            isCheck.put(position, false);
        }
        holder.tvGoodsName.setText("" + dataBeans.get(position).goods_name);
        holder.tvGoodsFrom.setText("" + dataBeans.get(position).ru_name);
        holder.tvPrice.setText("¥" + dataBeans.get(position).goods_price);
        holder.is_buy.setVisibility(dataBeans.get(position).is_buy == 1 ? View.VISIBLE : View.GONE);
        // goods_wait_num must hold a plain integer string here, because Integer.parseInt rejects
        // forms such as "3.0".
        holder.myAddSub.setCurrentNum_(Integer.parseInt(dataBeans.get(position).goods_wait_num));
        GlideHelper.showImageView(context, "https://img-cdn.example/" + dataBeans.get(position).goods_thumb, holder.ivGoods);
        holder.myAddSub.setOnFocusChangeListener(new AddAndSub.OnFocusChange() {
            @Override
            public void inputFocusChange(boolean hasFocus) {
                // On any focus change, an empty or "0" entry is put back to the stored
                // goods_wait_num, e.g. a cleared field with "4" stored shows 4 again.
                if ("".equals(holder.myAddSub.getNumberContent())) {
                    holder.myAddSub.setCurrentNum(Integer.parseInt(dataBeans.get(position).goods_wait_num));
                } else if ("0".equals(holder.myAddSub.getNumberContent())) {
                    holder.myAddSub.setCurrentNum(Integer.parseInt(dataBeans.get(position).goods_wait_num));
                }
            }
        });
        //加减号监听
        holder.myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {
            @Override
            public void changeNum(View v, int i) {
                //赋值商品数量
                final BillGoodsBean bean = dataBeans.get(position);
                // oldNum is kept so a rejected or failed request can restore it; the bean takes
                // the new count before the request is sent.
                final String oldNum = bean.goods_wait_num;
                bean.goods_wait_num = "" + i;
                //代选清单加减商品请求接口
                billProductPresenter.addSelecteProductNumber(bean.rec_id, i, GlobalConstantUrl.rd3_key, new SelecteBillProductNumberModel() {
                    @Override
                    public void onSuccess(BillAddProductNumber response) {
                        System.out.println("代选清单加减数量数据----" + response);
                        // A null reply or null data returns without restoring, so the bean keeps
                        // the new count set above.
                        if (response == null) {
                            return;
                        }
                        if (response.data == null) {
                            return;
                        }
                        if (response.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            bean.goods_wait_num = response.data.num;
                            // 有阶梯批发价时按数量重新计算价格
                            if (bean.warehouse_goods_wholesale.size() > 0)
                                changePrice(bean, holder);
                            else
                                bean.shop_price = response.data.shop_price;
                            // Redraws every row; in the tiered case changePrice has already done
                            // this once.
                            notifyDataSetChanged();
                        } else {
                            // A rejected step goes back to the last stored quantity.
                            bean.goods_wait_num = oldNum;
                            holder.myAddSub.setNumberTextView("" + oldNum);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Every failure is shown as the stock limit, and the quantity goes back
                        // to the last stored value.
                        ToastUtil.showShortToast("添加库存已达上限");
                        bean.goods_wait_num = oldNum;
                        holder.myAddSub.setNumberTextView("" + oldNum);
                    }
                });
            }
            
            @Override
            public void inputNumber(final int i) {
                // Unlike changeNum, nothing is stored until the reply: on success i becomes
                // goods_wait_num, tiers trigger changePrice, and a sticky
                // UpdateShopCartNumEventBean is posted (changePrice posts one as well).
                billProductPresenter.addSelecteProductNumber(dataBeans.get(position).rec_id, i, GlobalConstantUrl.rd3_key, new SelecteBillProductNumberModel() {
                    @Override
                    public void onSuccess(BillAddProductNumber response) {
                        System.out.println("代选清单加减数量数据----" + response);
                        if (response == null) {
                            return;
                        }
                        if (response.data == null) {
                            return;
                        }
                        if (response.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            dataBeans.get(position).goods_wait_num = "" + i;
                            // 有阶梯批发价时按数量重新计算价格
                            if (dataBeans.get(position).warehouse_goods_wholesale.size() > 0)
                                changePrice(dataBeans.get(position), holder);
                            EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
                        } else {
                            // A rejected value shows the last stored quantity again, e.g. typing
                            // 99 with 4 stored shows 4.
                            holder.myAddSub.setNumberTextView("" + dataBeans.get(position).goods_wait_num);
                            System.out.println("代选清单加减数量数据inputNumber----" + response.data.num);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil.showShortToast("添加库存已达上限");
                        // On failure the box shows goods_number rather than the stored quantity,
                        // truncated from its decimal form, e.g. "12.0" gives 12.
                        holder.myAddSub.setNumberTextView("" + ((int) Double.parseDouble(dataBeans.get(position).goods_number)));
                    }
                });
            }

        });


        // The listener is set before the setChecked call below, so when a reused holder's box
        // differs from isCheck, that call fires it: the same value is stored again and onItemClick
        // runs.
        holder.cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                holder.cbItem.setChecked(b);
                isCheck.put(position, b);
                if (null != mClickListener) {
                    mClickListener.onItemClick();
                }
            }
        });
        holder.cbItem.setChecked(isCheck.get(position));
        // The delete icon passes the position captured at bind time to the host's
        // IDeleteListenEvent; the adapter removes nothing here itself.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListenEvent != null) {
                    deleteListenEvent.removeItem(position);
                }
            }
        });
        // Opens product detail with goods_id under "id" and warehouse_id under "house_id".
        holder.click_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", dataBeans.get(position).goods_id);
                intent.putExtra("house_id", dataBeans.get(position).warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });


    }

    /**
     * Walks the tiers from last to first and takes the first whose wholesale_num is at most the
     * quantity; when none match, goods_price ends as agents_price. Example with tiers (10, A) then
     * (50, B) and quantity 30: index 1 fails (30 < 50) and sets agents_price, index 0 matches and
     * sets A. Quantity 5 fails both and keeps agents_price. Both counts are parsed as doubles and
     * truncated.
     */
    private void changePrice(BillGoodsBean goodsBean, MyViewHolder holder) {
        // 判断商品是否超过阶梯批发价,如果超过就修改商品阶梯价
        for (int i = goodsBean.warehouse_goods_wholesale.size() - 1; i >= 0; i--) {
            int btn_num = (int) Double.parseDouble(goodsBean.goods_wait_num);
            int wholesale_num = (int) Double.parseDouble(goodsBean.warehouse_goods_wholesale.get(i).wholesale_num);
            Log.e("wpb", btn_num + "---" + wholesale_num + "---" + goodsBean.warehouse_goods_wholesale.get(i).wholesale_price);
            if (btn_num >= wholesale_num) {
                goodsBean.goods_price = goodsBean.warehouse_goods_wholesale.get(i).wholesale_price;
                break;
            } else {
                goodsBean.goods_price = goodsBean.agents_price;
            }
        }
        // Redraws every row and posts a sticky UpdateShopCartNumEventBean after each reprice.
        notifyDataSetChanged();
        EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
    }

    /**
     * 设置删除监听事件
     *
     * @param event
     */
    public void setDeleteListenEvent(IDeleteListenEvent event) {
        this.deleteListenEvent = event;
    }

    /**
     * 操作好数据后调用这个方法进行适配器的更新
     *
     * @param position
     */
    public void removeData(int position) {
        // Later rows and their isCheck keys shift down by one; the full refresh rebinds the
        // listeners with the new positions.
        dataBeans.remove(position);
        // Example: flags {0:false, 1:true, 2:false} and row 0 removed; the loop writes 0:true and
        // 1:false, then the old last key 2 is removed.
        for (int j = position; j < dataBeans.size(); j++) {
            isCheck.put(j, isCheck.get(j + 1));
        }
        isCheck.remove(dataBeans.size());
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public BillGoodsBean getItem(int position) {
        if (dataBeans == null) {
            return null;
        }
        // Null for positions past the end; a negative position still reaches List.get and throws.
        if (dataBeans.size() > position) {
            return dataBeans.get(position);
        }
        return null;
    }

    public void setOnChagenum(OnChagenum onChagenum) {
        this.onChagenum = onChagenum;
    }

    /**
     * Returns the live map, the same one onBindViewHolder reads and writes.
     */
    public Map<Integer, Boolean> getMap() {
        return isCheck;
    }

    //初始化 map集合
    public void initCheck(boolean flag) {
        // Sets keys 0 to size-1; any keys beyond the current size keep their values.
        for (int i = 0; i < dataBeans.size(); i++) {
            isCheck.put(i, flag);
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public void setOnItemClickListener(BillRecyclerAdapter.OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Fires on every checkbox change and carries no position, so which rows are checked has to be
     * read from getMap().
     */
    public interface OnItemClickListener {
        void onItemClick();
    }

    public interface OnChagenum {
        void change(View c, int i);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivGoods;
        CheckBox cbItem;
        TextView tvGoodsName;
        TextView tvGoodsFrom;
        TextView tvPrice;
        AddAndSub myAddSub;
        ImageView ivDelete;
        private BillRecyclerAdapter.OnItemClickListener mItemListener;
        private TextView is_buy;
        private LinearLayout click_view;

        MyViewHolder(View itemView, OnItemClickListener mItemListener) {
            super(itemView);
            this.mItemListener = mItemListener;
            cbItem = itemView.findViewById(R.id.cb_item);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsFrom = itemView.findViewById(R.id.tv_goods_from);
            tvPrice = itemView.findViewById(R.id.tv_price);
            myAddSub = itemView.findViewById(R.id.myAddSub);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            is_buy = itemView.findViewById(R.id.is_buy);
            click_view = itemView.findViewById(R.id.click_view);
        }

        @Override
        public void onClick(View view) {

        }
    }

}
