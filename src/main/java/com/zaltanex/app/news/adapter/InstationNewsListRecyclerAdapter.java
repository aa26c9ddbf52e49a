/*
 * Shows in-app message items as RecyclerView rows, picking one of three row layouts per item from
 * its goods_img and over_time fields. Every row shares one left-hand image, set through
 * setImageLeftUrl, with the app logo used when none is set. The adapter holds the item list and
 * changes it through addAllData, deleteAllData and removeData, each of which tells the
 * RecyclerView to redraw. Clicks on a row or its buttons build an Intent from that row's item and
 * pass it to IntentManager or InstationJumpeAct.
 */
package com.zaltanex.app.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.news.bean.InstationClassifyItemBean;
import com.zaltanex.app.news.bean.SendProductBean;
import com.zaltanex.app.news.dataprocess.InstationJumpeAct;

import java.util.ArrayList;
import java.util.List;

/**
 * 站内信（新消息）
 */

public class InstationNewsListRecyclerAdapter extends RecyclerView.Adapter<InstationNewsListRecyclerAdapter.MyViewHolder>{

    /**
     * Backing list for every row; with the two-argument constructor it is the caller's own list,
     * so outside changes appear only after a notify call.
     */
    private List<InstationClassifyItemBean> dataList;

    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * One value for all rows; the setter does not notify, so rows already bound keep their old
     * image until they are bound again.
     */
    private String imageLeftUrl;

    public void setImageLeftUrl(String imageLeftUrl){
        this.imageLeftUrl = imageLeftUrl;
    }

    public InstationNewsListRecyclerAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The given list is stored as passed, not copied.
     */
    public InstationNewsListRecyclerAdapter(Context context, List<InstationClassifyItemBean> dataList){
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout's params are applied.
        View view = layoutInflater.inflate(R.layout.item_instation_news_list_recycler, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null or empty URL falls back to the bundled logo drawable.
        if(imageLeftUrl!=null&&!"".equals(imageLeftUrl))
            GlideHelper.showImageView(context, imageLeftUrl, holder.iv_left);
        else
            GlideHelper.showImageView(context, R.drawable.icon_zaltanex_logo, holder.iv_left);
        // Appending "" turns the field into a String, so a null field shows as the text null
        // instead of throwing.
        holder.tv_title.setText(dataList.get(position).push_type+"");
        holder.tv_name.setText(dataList.get(position).push_name+"");
        holder.tv_time.setText(dataList.get(position).add_time+"");
        // The two-character " >" suffix matches what seticon replaces with an arrow image.
        holder.tv_content.setText(dataList.get(position).push_msg+" >");

        // Checked first, so an item with no goods_img takes this branch even when over_time is
        // "-1".
        if(TextUtils.isEmpty(dataList.get(position).goods_img)){ //货源失效
            holder.is_shixiao.setVisibility(View.GONE);
            holder.goods_img.setVisibility(View.GONE);
            holder.kanjia_shibai.setVisibility(View.GONE);
            holder.call_kefu.setVisibility(View.GONE);
            holder.kanjia_shixiao.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_3));
            holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_6));
        }else if ("-1".equals(dataList.get(position).over_time)){ //历史消息
            holder.kanjia_shibai.setVisibility(View.GONE);
            holder.kanjia_shixiao.setVisibility(View.VISIBLE);
            GlideHelper.showImageView(context, dataList.get(position).goods_img, holder.goods_img);//历史消息里图片显示
            holder.is_shixiao.setVisibility(View.VISIBLE);
            holder.goods_img.setVisibility(View.VISIBLE);
            holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.c_bfbfbf));
            holder.call_kefu.setVisibility(View.GONE);
        }else{ //其他情况
            holder.kanjia_shibai.setVisibility(View.VISIBLE);
            holder.kanjia_shixiao.setVisibility(View.GONE);
            GlideHelper.showImageView(context, dataList.get(position).goods_img, holder.goods_img_two);
            holder.goods_name.setText(dataList.get(position).goods_name);
            holder.goods_spec.setText("规格" + dataList.get(position).goods_spec);
            holder.goods_price.setText("￥"+dataList.get(position).goods_price);
            holder.pdd_price.setText("已砍金额:￥"+dataList.get(position).pdd_price);
            holder.is_shixiao.setVisibility(View.GONE);
            holder.call_kefu.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_3));
            holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_6));
            // The listener reads dataList only when clicked, using the position given to this
            // bind.
            holder.call_kefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // goods_img holds a path that is joined to a fixed base to give a full image
                    // address; the product carries finish_goods_price, not the goods_price shown
                    // in the row.
                    SendProductBean productBean = new SendProductBean(dataList.get(position).push_main_id, "https://ossalbum.zaltanex.com/"+dataList.get(position).goods_img, dataList.get(position).goods_name, dataList.get(position).finish_goods_price, dataList.get(position).goods_spec, "");
                    productBean.warehouse_id=dataList.get(position).warehouse_id;
                    intent.putExtra("store_id",dataList.get(position).shop_id);
                    intent.putExtra("goodsBean", productBean);
                    intent.putExtra("type","2");
                    intent.putExtra("title",dataList.get(position).shop_name);
                    IntentManager.jumpToNewSessionDetail(context, intent);
                }
            });
            // Only rows in this branch get a listener on click_details.
            holder.click_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.putExtra("id",dataList.get(position).goods_id);
                    IntentManager.jumpToProductDetailActivity(context,intent);
                }
            });
        }
        // Set for every row whatever branch ran; InstationJumpeAct decides the target screen from
        // the whole item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstationJumpeAct.instationJumpType(context,dataList.get(position));
            }
        });

    }

    /**
     * Replaces the last two characters of the TextView's text with an arrow image, matching the "
     * >" suffix set in onBindViewHolder. With fewer than two characters the span start goes
     * negative and setSpan throws.
     */
    public void seticon(final TextView tv) {
        SpannableString spannableString = new SpannableString(tv.getText());

        Drawable dra = context.getResources().getDrawable(R.mipmap.icon_message_more);
        // Bounds 5 to 30 give a 25 by 25 pixel image drawn 5 pixels in from the top-left.
        dra.setBounds(5, 5, 30, 30);//必须设置图片大小，否则不显示

        ImageSpan span = new ImageSpan(dra);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the image span.
        spannableString.setSpan(span, tv.getText().length() - 2, tv.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv.setText(spannableString);
    }


    /**
     * A null list is ignored; otherwise items are appended and every row is redrawn.
     */
    public void addAllData(List<InstationClassifyItemBean> dataList){
        if(dataList==null) return;
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Clears in place, so a list passed to the constructor is emptied too.
     */
    public void deleteAllData(){
        if(dataList!=null)
            dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Later items shift down one index; notifyItemRemoved runs first, then notifyDataSetChanged
     * makes every row bind again with its new position.
     */
    public void removeData(int position){
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is null or position is at or past its end; a negative position
     * still reaches get and throws.
     */
    public InstationClassifyItemBean getItem(int position){
        if(dataList==null) return null;
        if(dataList.size()>position){
            return dataList.get(position);
        }else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds each child view once per inflated row so binding avoids repeated findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv_left;
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_content;
        private ImageView goods_img;//金额状态显示图片
        private ImageView is_shixiao;//失效图片
        private LinearLayout kanjia_shibai;//商品信息gone
        private LinearLayout kanjia_shixiao;//历史聊天信息gone
        private ImageView goods_img_two;//商品图片
        private TextView goods_name;//商品名称
        private TextView goods_spec;//商品规格
        private TextView goods_price;//商品价格
        private TextView pdd_price;//已砍金额
        private TextView call_kefu;//打招呼或函电
        private LinearLayout click_details;//点击进入商品详情

        MyViewHolder(View itemView) {
            super(itemView);
            iv_left = (ImageView)itemView.findViewById(R.id.iv_left);
            tv_title = (TextView)itemView.findViewById(R.id.tv_title);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            tv_time = (TextView)itemView.findViewById(R.id.tv_time);
            tv_content = (TextView)itemView.findViewById(R.id.tv_content);
            goods_img = (ImageView)itemView.findViewById(R.id.goods_img);
            is_shixiao = (ImageView)itemView.findViewById(R.id.is_shixiao);
            kanjia_shibai = (LinearLayout)itemView.findViewById(R.id.kanjia_shibai);
            kanjia_shixiao = (LinearLayout)itemView.findViewById(R.id.kanjia_shixiao);
            goods_img_two = (ImageView)itemView.findViewById(R.id.goods_img_two);
            goods_name = (TextView)itemView.findViewById(R.id.goods_name);
            goods_spec = (TextView)itemView.findViewById(R.id.goods_spec);
            goods_price = (TextView)itemView.findViewById(R.id.goods_price);
            pdd_price = (TextView)itemView.findViewById(R.id.pdd_price);
            call_kefu = (TextView)itemView.findViewById(R.id.call_kefu);
            click_details = (LinearLayout)itemView.findViewById(R.id.click_details);
        }
    }

}
