/*
 * Shows the user's followed shops with a logo, name, follower count and location, plus markers
 * driven by is_over and isIndexOver. It also supports an edit mode for picking rows. Each row's
 * pin and unfollow buttons open a SureNewConfirmDialog. Confirming pin asks the host through
 * IShopTopListenEvent to toggle pinning, and confirming unfollow asks it through
 * IDeleteListenEvent to remove the follow. In edit mode a row tap toggles the bean's Check flag
 * and reports the position to IAttentionMove. Otherwise a tap opens the shop page, unless is_over
 * is 1. The adapter changes no server data; it only holds the list, which getDataList exposes to
 * the host.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.dialog.SureNewConfirmDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.attention.interfaceImp.IAttentionMove;
import com.zaltanex.app.my.bean.StoreCollectItemBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;

import java.util.ArrayList;
import java.util.List;

public class ShopCollectRecyclerAdapter extends RecyclerView.Adapter<ShopCollectRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<StoreCollectItemBean> dataList;
    /**
     * Edit mode shows the check icon on every row and changes what a row tap does.
     */
    private boolean isEdit=false;
    private LayoutInflater layoutInflater;
    private IDeleteListenEvent deleteListenEvent;
    private IShopTopListenEvent iShopTopListenEvent;
    private IAttentionMove iAttentionMove;
    public ShopCollectRecyclerAdapter(Context context){
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }
    public ShopCollectRecyclerAdapter(Context context, List<StoreCollectItemBean> dataList){
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * This only stores the flag. Rows change at their next bind, so the caller needs to trigger a
     * refresh such as notifyDataSetChanged.
     */
    public void setEdit(boolean b){
        isEdit=b;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_shop_collect_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The logo address is a fixed base plus shop_logo.
        GlideHelper.showImageView(context, "https://ossalbum.example/" +dataList.get(position).shop_logo, holder.image);
        holder.tv_company_name.setText(""+dataList.get(position).shop_name);
        // The follower count is followed by a suffix label. The location is the province name
        // directly followed by the city name, with no separator.
        holder.tv_attention_nubmer.setText(dataList.get(position).guanzhu_num+"人关注");
        holder.tv_location.setText(dataList.get(position).province_name+dataList.get(position).city_name);
        holder.check_img.setVisibility(isEdit?View.VISIBLE:View.GONE);
        // isIndexOver controls is_close_title independently of is_over. An is_over value of 1
        // shows both close_img and the is_over image.
        holder.is_close_title.setVisibility(dataList.get(position).isIndexOver==true?View.VISIBLE:View.GONE);
        holder.close_img.setVisibility(dataList.get(position).is_over==1?View.VISIBLE:View.GONE);
        holder.is_over.setVisibility(dataList.get(position).is_over==1?View.VISIBLE:View.GONE);
        // The icon follows the bean's Check flag even while it is hidden outside edit mode, so a
        // selection is still shown when edit mode is switched back on.
        holder.check_img.setImageResource(dataList.get(position).Check?R.drawable.icon_shopcart_choose_selected:R.drawable.icon_shopcart_choose);
        // An is_top of "1" marks a pinned shop, so the button offers unpinning on the c616161
        // color. Any other value, including null, offers pinning on the cF2C43F color.
        if ("1".equals(dataList.get(position).is_top)) {
            holder.cancle_zhiding.setText("取消\n置顶");
            holder.cancle_zhiding.setBackgroundColor(ContextCompat.getColor(context, R.color.c616161));
        } else {
            holder.cancle_zhiding.setText("店铺\n置顶");
            holder.cancle_zhiding.setBackgroundColor(ContextCompat.getColor(context, R.color.cF2C43F));
        }
        holder.cancle_zhiding.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The prompt is chosen by the same is_top test as the button label, so the two
                // always match.
                final SureNewConfirmDialog sureNewConfirmDialog = new SureNewConfirmDialog(context, "1".equals(dataList.get(position).is_top) ? "确定取消置顶？" : "确定店铺置顶？");
                sureNewConfirmDialog.show();
                sureNewConfirmDialog.setCancel();
                sureNewConfirmDialog.setOk(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        sureNewConfirmDialog.dismiss();
                        if(iShopTopListenEvent!=null){
                            // The current is_top is passed along with rec_id, not a new value. The
                            // adapter changes no data itself, so the row updates only when the
                            // host refreshes the list.
                            iShopTopListenEvent.setShopTop(dataList.get(position).is_top, dataList.get(position).rec_id);
                        }
                    }
                });
            }
        });
        holder.cancle_foucus.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                final SureNewConfirmDialog sureNewConfirmDialog = new SureNewConfirmDialog(context, "确定取消关注？");
                sureNewConfirmDialog.show();
                sureNewConfirmDialog.setCancel();
                sureNewConfirmDialog.setOk(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        sureNewConfirmDialog.dismiss();
                        if(deleteListenEvent!=null){
                            // Only the position is passed on; removing the row from the list is
                            // left to the host, for example through removeData.
                            deleteListenEvent.removeItem(position);
                        }
                    }
                });
            }
        });
        // item_bg carries the row tap, so its behaviour depends on isEdit at tap time, not at bind
        // time.
        holder.item_bg.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(isEdit){
                    // The selection is flipped on the bean itself, so it lives in dataList and
                    // survives rebinding. The full refresh then redraws the check icon.
                    dataList.get(position).Check=!dataList.get(position).Check;
                    notifyDataSetChanged();
                    if(iAttentionMove!=null){
                        iAttentionMove.getCheckList(position);
                    }
                }else{
                    // Outside edit mode, a tap on a shop whose is_over is 1 is ignored and no page
                    // opens.
                    if (dataList.get(position).is_over==1){
                        return;
                    }
                    Intent intent = new Intent();
                    // The shop page receives shop_id as "id", warehouse_id under its own name, and
                    // shop_name as "name".
                    intent.putExtra("id",dataList.get(position).shop_id);
                    intent.putExtra("warehouse_id",dataList.get(position).warehouse_id);
                    intent.putExtra("name",dataList.get(position).shop_name);
                    IntentManager.jumpToStoreActivity(context, intent);
                    // These console log lines print ru_id, which is not put into the intent, and
                    // warehouse_id.
                    System.out.println("店铺收藏列表---仓库id="+dataList.get(position).ru_id);
                    System.out.println("店铺收藏列表---仓库warehouse_id="+dataList.get(position).warehouse_id);
                }
            }
        });

        // tv_forward is set GONE on every bind, so the listener below is attached but cannot
        // receive taps while the view stays hidden.
        holder.tv_forward.setVisibility(View.GONE);
        holder.tv_forward.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(iAttentionMove!=null){
                    iAttentionMove.getIAttentionMove(v, position,dataList.get(position));
                }
            }
        });
    }
    public void addAllData(List<StoreCollectItemBean> list) {
        if (list == null) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }


     public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }
    public List<StoreCollectItemBean> getDataList() {
        return dataList;
    }

    public void setShopTopListenEvent(IShopTopListenEvent iShopTopListenEvent) {
        this.iShopTopListenEvent = iShopTopListenEvent;
    }
    public void setDeleteListenEvent(IDeleteListenEvent deleteListenEvent) {
        this.deleteListenEvent = deleteListenEvent;
    }
    public void setiAttentionMove(IAttentionMove iAttentionMove) {
        this.iAttentionMove = iAttentionMove;
    }

    /**
     * position must lie in range, or List.remove throws. Afterwards a full refresh rebinds every
     * row and renews each listener's captured position.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Returns null for a null list or for a position at or past the end. A negative position still
     * reaches dataList.get and throws.
     */
    public StoreCollectItemBean getItem(int position){
        if(dataList==null){
            return null;
        }else if(dataList.size()>position){
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item_bg;
        private ImageView image;
        private ImageView check_img;
        private TextView tv_company_name;
        private TextView tv_attention_nubmer;
        private TextView tv_cancel_attention;
        private TextView tv_goods;
        private TextView tv_goods_state;
        private TextView tv_service;
        private TextView tv_service_state;
        private TextView tv_aging;
        private TextView tv_aging_state;
        private TextView tv_location;
        private TextView tv_top_shop;
        private TextView tv_forward;
        private TextView cancle_zhiding;
        private TextView cancle_foucus;
        private TextView is_close_title;
        private ImageView close_img,is_over;

        MyViewHolder(View view) {
            super(view);
            item_bg = (LinearLayout) view.findViewById(R.id.item_bg);
            image = (ImageView) view.findViewById(R.id.image);
            check_img = (ImageView) view.findViewById(R.id.check_img);
            tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
            tv_attention_nubmer = (TextView) view.findViewById(R.id.tv_attention_nubmer);
            tv_cancel_attention = (TextView) view.findViewById(R.id.tv_cancel_attention);
            tv_goods = (TextView) view.findViewById(R.id.tv_goods);
            tv_goods_state = (TextView) view.findViewById(R.id.tv_goods_state);
            tv_service = (TextView) view.findViewById(R.id.tv_service);
            tv_service_state = (TextView) view.findViewById(R.id.tv_service_state);
            tv_aging = (TextView) view.findViewById(R.id.tv_aging);
            tv_aging_state = (TextView) view.findViewById(R.id.tv_aging_state);
            tv_location = (TextView) view.findViewById(R.id.tv_location);
            tv_top_shop = (TextView) view.findViewById(R.id.tv_top_shop);
            tv_forward = (TextView) view.findViewById(R.id.tv_forward);
            cancle_zhiding = (TextView) view.findViewById(R.id.cancle_zhiding);
            cancle_foucus = (TextView) view.findViewById(R.id.cancle_foucus);
            is_close_title = (TextView)view.findViewById(R.id.is_close_title);
            close_img = (ImageView)view.findViewById(R.id.close_img);
            is_over = (ImageView)view.findViewById(R.id.is_over);
        }
    }

    /**
     * The host implements this for the pin button. It receives the row's current is_top and rec_id
     * after the user confirms the dialog.
     */
    public interface IShopTopListenEvent{
        void setShopTop(String is_top, String rec_id);
    }
}
