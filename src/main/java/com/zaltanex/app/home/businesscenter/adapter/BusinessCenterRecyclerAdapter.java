/*
 * Binds shop items to RecyclerView rows and lets the user follow or unfollow a shop from each row.
 * onBindViewHolder fills the text and logo, rebuilds the main-category tags in an AutoFlowLayout,
 * and opens the store screen when the row is tapped. The follow button first checks
 * LoginInterceptUtil and then sends the request through BusinessCenterAttentionPresenter. The
 * server reply updates the HomeBusinessCenterItemBean itself, so later binds show the new state,
 * and updates the row's views only while that row still shows the same item. addAllData,
 * deleteAllData and removeData change dataList and notify the view.
 */
package com.zaltanex.app.home.businesscenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.RoundCornerImageView;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.businesscenter.bean.BusinessCenterAttentActionBean;
import com.zaltanex.app.home.businesscenter.bean.HomeBusinessCenterItemBean;
import com.zaltanex.app.home.businesscenter.model.IBusinessCenterAttentionModel;
import com.zaltanex.app.home.businesscenter.presenter.BusinessCenterAttentionPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessCenterRecyclerAdapter extends RecyclerView.Adapter<BusinessCenterRecyclerAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<HomeBusinessCenterItemBean> dataList;
    private IDeleteListenEvent deleteListenEvent;
    /**
     * Created in both constructors and created again on click if null; one instance serves the
     * follow requests of every row.
     */
    private BusinessCenterAttentionPresenter attentionPresenter;

    public BusinessCenterRecyclerAdapter(Context context){
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        attentionPresenter = new BusinessCenterAttentionPresenter();
    }

    public BusinessCenterRecyclerAdapter(Context context, List<HomeBusinessCenterItemBean> dataList) {
        this.context = context;
        // Uses the caller's list instance, so the add, clear and remove methods here change that
        // list too.
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        attentionPresenter = new BusinessCenterAttentionPresenter();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // and RecyclerView adds the row itself.
        View view = layoutInflater.inflate(R.layout.item_business_center_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        GlideHelper.showImageView(context, "https://ossalbum.zaltanex.com/" + dataList.get(position).logo_thumb,
                holder.image);
        holder.tvName.setText("" + dataList.get(position).shop_name);
        // The order count gets a (月) suffix, so a sale of 12 shows as 订单：12(月).
        holder.tvOrderNubmer.setText("订单：" + dataList.get(position).sale+"(月)");
        holder.tvAttentionNubmer.setText("关注：" + (dataList.get(position).count_gaze == null ? "0" : dataList.get(position).count_gaze));
        holder.tvField.setText("领域：" + dataList.get(position).industry_name);
        // The area line shows city, where the ListView adapter shows district.
        holder.tvArea.setText("区域：" + dataList.get(position).city);
        //主营类目
        if (holder.aflCategorie != null) {
            // A recycled holder still has the previous item's tags, so the flow layout is emptied
            // before the new tags are added.
            holder.aflCategorie.removeAllViews();
            holder.aflCategorie.clearFocus();
        }
        if (dataList.get(position).company_category_list != null && dataList.get(position).company_category_list.size() > 0) {

            // A header view from layout_company_category_1 goes in first, colored color_6, and the
            // category tags follow it.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_company_category_1, null);
            TextView tvRang = view.findViewById(R.id.tv_rang);
            tvRang.setTextColor(context.getResources().getColor(R.color.color_6));
            if (holder.aflCategorie != null) {
                holder.aflCategorie.addView(view);
            }
            for (int i = 0; i < dataList.get(position).company_category_list.size(); i++) {
                View flow = null;
                // Tags cycle through three layouts by index: i%3 of 1 uses layout_2, 2 uses
                // layout_3 and 0 uses layout_4, so four categories get layouts 4, 2, 3, 4 in that
                // order.
                if (i % 3 == 1) {
                    flow = LayoutInflater.from(context).inflate(R.layout.layout_company_category_2, null);
                    TextView tvRg = flow.findViewById(R.id.tv_rang);
                    tvRg.setText(""+dataList.get(position).company_category_list.get(i));
                } else if (i % 3  == 2) {
                    flow = LayoutInflater.from(context).inflate(R.layout.layout_company_category_3, null);
                    TextView tvRg = flow.findViewById(R.id.tv_rang);
                    tvRg.setText(""+dataList.get(position).company_category_list.get(i));
                }else if (i % 3 == 0){
                    flow = LayoutInflater.from(context).inflate(R.layout.layout_company_category_4, null);
                    TextView tvRg = flow.findViewById(R.id.tv_rang);
                    tvRg.setText(""+dataList.get(position).company_category_list.get(i));
                }
                if (flow == null) {
                    continue;
                }
                holder.aflCategorie.addView(flow);
            }
            holder.llCategorie.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, so the row keeps the category area's space even when the item
            // has no categories.
            holder.llCategorie.setVisibility(View.INVISIBLE);
        }
        // Tapping the row opens the store with shop_id sent as id; the position used is the one
        // captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).shop_id);
                intent.putExtra("warehouse_id", dataList.get(position).warehouse_id);
                IntentManager.jumpToStoreActivity(context, intent);
            }
        });
        //关注的布局
        setAttention(dataList.get(position).is_collect,holder.tvAttentionAction);
        // The button's look is set from is_collect before the listener, so a recycled row does not
        // keep the previous shop's follow state.
        holder.tvAttentionAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录
                boolean intercept = LoginInterceptUtil.isWhetherLogin(context);
                // A true result ends the click here, and no request is sent.
                if (intercept == true) {
                    return;
                }
                //网络请求
                if (attentionPresenter==null){
                    attentionPresenter = new BusinessCenterAttentionPresenter();
                }
                // The item object is captured so the reply updates this shop even if rows have
                // been rebound by the time the reply arrives.
                final HomeBusinessCenterItemBean item = dataList.get(position);
                // The presenter sends the follow toggle and reports back through this callback;
                // only onSuccess is implemented.
                attentionPresenter.setAttentionStore(item.shop_id, item.warehouse_id, GlobalConstantUrl.rd3_key, new IBusinessCenterAttentionModel() {
                    @Override
                    public void onSuccess(BusinessCenterAttentActionBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // A success code without data ends quietly; testing this first keeps the
                        // success branch below from reading a null data.
                        if (bean.data == null && bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            return;
                        }
                        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            // The item is updated whatever row is on screen, so the next bind of
                            // this shop shows the new state.
                            item.is_collect = bean.data.state;
                            int current = holder.getAdapterPosition();
                            // The holder may have been rebound to another shop while the request
                            // ran, so views change only if it still has a position inside dataList
                            // and that position holds this same item object.
                            boolean bound = current != RecyclerView.NO_POSITION && current < dataList.size() && dataList.get(current) == item;
                            if (bound) {
                                setAttention(bean.data.state,holder.tvAttentionAction);
                            }
                            // A null or empty count leaves count_gaze and the displayed number as
                            // they were.
                            if (bean.data.collect_store_num != null && !"".equals(bean.data.collect_store_num)) {
                                item.count_gaze = bean.data.collect_store_num;
                                if (bound) {
                                    holder.tvAttentionNubmer.setText("关注：" + bean.data.collect_store_num);
                                }
                            }
                        } else {
                            // Any non-success code shows the server message as a toast; a null msg
                            // shows as the text null.
                            ToastUtil.shortShow(context, ""+bean.msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 根据is_xxx改变显示状态
     *
     */
    private void setAttention(int is_myfocus,TextView tvAttentionAction) {
        // A value of 1 shows 已关注 in white on a color_9 rounded background; any other value shows
        // +关注 in color_E60012 on color_ffeaea, both with corner radius 10.
        if (is_myfocus == 1) {
            tvAttentionAction.setText("已关注");
            tvAttentionAction.setTextColor(context.getResources().getColor(R.color.color_white));
            tvAttentionAction.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_9),10));
        } else {
            tvAttentionAction.setText("+关注");
            tvAttentionAction.setTextColor(context.getResources().getColor(R.color.color_E60012));
            tvAttentionAction.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_ffeaea),10));
        }
    }

    /**
     * 添加集合
     */
    public void addAllData(List<HomeBusinessCenterItemBean> list) {
        // Appends after the existing items, so repeated calls extend the list; a null batch is
        // ignored.
        if (list == null) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 删除所有的数据
     */
    public void deleteAllData() {
        // The view is told to redraw whether or not there was a list to clear.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();

    }

    public void setDeleteListenEvent(IDeleteListenEvent deleteListenEvent) {
        this.deleteListenEvent = deleteListenEvent;
    }

    public void removeData(int position) {
        // position must be a valid index into dataList, otherwise List.remove throws.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public HomeBusinessCenterItemBean getItem(int position) {
        if (dataList == null) {
            return null;
        }
        // Any position at or past the end returns null instead of throwing.
        if (dataList.size() > position) {
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Holds each row's child views, found once in the constructor and reused by every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder

    {
        private RoundCornerImageView image;
        private TextView tvName;
        private TextView tvOrderNubmer;
        private TextView tvAttentionNubmer;
        private TextView tvField;
        private TextView tvArea;
        private TextView tvCategorie;
        //主营类目
        private AutoFlowLayout aflCategorie;
        private LinearLayout llCategorie;
        private TextView tvAttentionAction;
        MyViewHolder(View view) {
            super(view);
            image = (RoundCornerImageView) view.findViewById(R.id.image);
            tvName = view.findViewById(R.id.tv_name);
            tvOrderNubmer = view.findViewById(R.id.tv_order_nubmer);
            tvAttentionNubmer = view.findViewById(R.id.tv_attention_nubmer);
            tvField = view.findViewById(R.id.tv_field);
            tvArea = view.findViewById(R.id.tv_area);
            tvCategorie = view.findViewById(R.id.tv_categorie);

            // aflCategorie receives the category tags, and llCategorie is the container whose
            // visibility the bind switches.
            aflCategorie = view.findViewById(R.id.afl_categorie);
            llCategorie= view.findViewById(R.id.ll_categorie);
            tvAttentionAction = view.findViewById(R.id.tv_attention_action);
        }
    }

}
