/*
 * Renders a chat conversation as a list with five row layouts: own text, own image, own goods, and
 * the other side's text and image. getItemViewType picks the layout for each message from its
 * send_type and msg_type. Alongside the messages, mAllImgaeViewList collects the msg_content of
 * each image message in the order the messages were added. That list is handed to the photo zoom
 * screen when an image is tapped. setHeadUrl supplies the two avatar URLs, and getView reads them
 * on every bind. addAllData prepends a batch of messages, while addData appends one.
 */
package com.zaltanex.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.session.HistorySessionNewsBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SessionDetailAdapter extends BaseAdapter {

    private Context context;
    private List<HistorySessionNewsBean> lists;

    /**
     * View type ids returned by getItemViewType. They must stay within 0 to TYPE_ITEM_COUNT-1,
     * because the list widget indexes its recycled views by type.
     */
    private static final int TYPE_ME = 0;//自己的文字消息
    private static final int TYPE_ME_IMAGE = 1;
    private static final int TYPE_ME_GOODS = 2;
    private static final int TYPE_HE = 3;
    private static final int TYPE_HE_IMAGE = 4;
    /**
     * Equals the number of types above and is returned by getViewTypeCount.
     */
    private static final int TYPE_ITEM_COUNT = 5;

    /**
     * URLs of all image messages (msg_type 2) from both senders. Both image row types use it as
     * the gallery list and to find the tapped image's index.
     */
    private List<String> mAllImgaeViewList=new ArrayList<>();

    /**
     * Avatar URLs for own rows and the other side's rows. They are read at bind time, so a later
     * setHeadUrl only shows once rows are bound again.
     */
    private String myHeadUrl,heHeadUrl;

    public SessionDetailAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }
    /**
     * Keeps the given list by reference and seeds the gallery list from its image messages, in
     * list order.
     */
    public SessionDetailAdapter(Context context,List<HistorySessionNewsBean> lists) {
        this.context = context;
        this.lists = lists;
        if(lists!=null){
            for (int i = 0; i < lists.size(); i++) {
                if(isImageView(lists.get(i))){
                    mAllImgaeViewList.add(lists.get(i).msg_content);
                }
            }
        }
    }
    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setHeadUrl(String myHeadUrl,String heHeadUrl){
        this.myHeadUrl=myHeadUrl;
        this.heHeadUrl=heHeadUrl;
    }

    /**
     * Adds one message at the end of the list and, for an image message, its URL at the end of the
     * gallery list. A null message is ignored.
     */
    public void addData(HistorySessionNewsBean bean){
        if(bean==null)return;
        lists.add(bean);
        if(isImageView(bean)){
            mAllImgaeViewList.add(bean.msg_content);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts the batch at the front while keeping its own order. For example, [c] plus [a,b]
     * becomes [a,b,c]. The batch's image URLs, however, go to the end of the gallery list.
     */
    public void addAllData(List<HistorySessionNewsBean> data){
        if(data==null)return;
        for (int i = 0; i < data.size(); i++) {
            if(isImageView(data.get(i))){
                mAllImgaeViewList.add(data.get(i).msg_content);
            }
        }
        lists.addAll(0,data);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        MyViewHolder holder;
        ViewHolderImage holderImage;
        ViewHolderGoods holderGoods;
        // The type decides which layout and holder to use. The list widget only passes a
        // convertView created for the same type, so the tag cast in each branch matches.
        switch (getItemViewType(position)){
            case TYPE_ME:
                if(convertView==null){
                    holder=new MyViewHolder();
                    view=LayoutInflater.from(context).inflate(R.layout.item_session_detail_my,null);
                    holder.iv_=(CircleImageView) view.findViewById(R.id.iv_);
                    holder.tv_time=(TextView) view.findViewById(R.id.tv_time);
                    holder.tv_my_news=(TextView) view.findViewById(R.id.tv_my_news);
                    view.setTag(holder);
                }else{
                    view=convertView;
                    holder=(MyViewHolder) view.getTag();
                }
                // Own rows use myHeadUrl for the avatar.
                GlideHelper.showImageView(context,myHeadUrl,holder.iv_);
                holder.tv_time.setText(""+lists.get(position).send_time);
                holder.tv_my_news.setText(""+lists.get(position).msg_content);
                break;
            case TYPE_ME_IMAGE:
                if(convertView==null){
                    holderImage=new ViewHolderImage();
                    view=LayoutInflater.from(context).inflate(R.layout.item_session_detail_my_image,null);
                    holderImage.iv_=(CircleImageView) view.findViewById(R.id.iv_);
                    holderImage.tv_time=(TextView) view.findViewById(R.id.tv_time);
                    holderImage.iv_my_news=(ImageView) view.findViewById(R.id.iv_my_news);
                    view.setTag(holderImage);
                }else{
                    view=convertView;
                    holderImage=(ViewHolderImage) view.getTag();
                }
                GlideHelper.showImageView(context,myHeadUrl,holderImage.iv_);
                holderImage.tv_time.setText(""+lists.get(position).send_time);
                // For image messages, msg_content holds the image address itself.
                GlideHelper.showImageView(context,lists.get(position).msg_content,holderImage.iv_my_news);
                // Captured in a final local so the click listener created now opens this row's
                // image.
                final String imageUrl1=lists.get(position).msg_content;
                holderImage.iv_my_news.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        // The cast to Serializable relies on the field being the ArrayList it was
                        // initialised with.
                        intent.putExtra("data", (Serializable) mAllImgaeViewList);
                        // The index is found by URL, so when the same URL appears twice the
                        // gallery opens at its first occurrence.
                        intent.putExtra("position",mAllImgaeViewList.indexOf(imageUrl1));
                        // The transition call that follows casts context to Activity, so image
                        // taps need the adapter to have been built with an Activity context.
                        IntentManager.jumpToPhotoZoomActivity(context,intent);
                        ((Activity)context).overridePendingTransition(R.anim.fade, R.anim.hold);
                    }
                });
                break;
            case TYPE_ME_GOODS:
                if(convertView==null){
                    holderGoods=new ViewHolderGoods();
                    view=LayoutInflater.from(context).inflate(R.layout.item_session_detail_my_goods,null);
                    holderGoods.iv_=(CircleImageView) view.findViewById(R.id.iv_);
                    holderGoods.tv_time=(TextView) view.findViewById(R.id.tv_time);
                    holderGoods.iv_goods=(ImageView) view.findViewById(R.id.iv_goods);
                    holderGoods.tv_goods_name=(TextView) view.findViewById(R.id.tv_goods_name);
                    holderGoods.tv_price=(TextView) view.findViewById(R.id.tv_price);
                    view.setTag(holderGoods);
                }else{
                    view=convertView;
                    holderGoods=(ViewHolderGoods) view.getTag();
                }
                GlideHelper.showImageView(context,myHeadUrl,holderGoods.iv_);
                // Goods rows take the goods image from msg_content and prefix the price with "¥",
                // so 12.5 shows as ¥12.5.
                GlideHelper.showImageView(context,lists.get(position).msg_content,holderGoods.iv_goods);
                holderGoods.tv_time.setText(""+lists.get(position).send_time);
                holderGoods.tv_goods_name.setText(""+lists.get(position).goods_name);
                holderGoods.tv_price.setText("¥"+lists.get(position).goods_price);
                // The whole row is the click target and opens product details with goods_id as the
                // "id" extra. A new listener is set on each bind, so the row always opens the item
                // at its current position.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        intent.putExtra("id",lists.get(position).goods_id);
                        IntentManager.jumpToProductDetailActivity(context,intent);
                    }
                });
                break;
            // The other side's text rows reuse MyViewHolder but inflate a different layout.
            case TYPE_HE:
                if(convertView==null){
                    holder=new MyViewHolder();
                    view=LayoutInflater.from(context).inflate(R.layout.item_session_detail_he,null);
                    holder.iv_=(CircleImageView) view.findViewById(R.id.iv_);
                    holder.iv_=(CircleImageView) view.findViewById(R.id.iv_);
                    holder.tv_time=(TextView) view.findViewById(R.id.tv_time);
                    holder.tv_my_news=(TextView) view.findViewById(R.id.tv_my_news);
                    view.setTag(holder);
                }else{
                    view=convertView;
                    holder=(MyViewHolder) view.getTag();
                }
                holder.tv_time.setText(""+lists.get(position).send_time);
                holder.tv_my_news.setText(""+lists.get(position).msg_content);
                // Rows from the other side use heHeadUrl for the avatar.
                GlideHelper.showImageView(context,heHeadUrl,holder.iv_);
                break;
            case TYPE_HE_IMAGE:
                if(convertView==null){
                    holderImage=new ViewHolderImage();
                    view=LayoutInflater.from(context).inflate(R.layout.item_session_detail_he_image,null);
                    holderImage.iv_=(CircleImageView) view.findViewById(R.id.iv_);
                    holderImage.tv_time=(TextView) view.findViewById(R.id.tv_time);
                    holderImage.iv_my_news=(ImageView) view.findViewById(R.id.iv_my_news);
                    view.setTag(holderImage);
                }else{
                    view=convertView;
                    holderImage=(ViewHolderImage) view.getTag();
                }
                holderImage.tv_time.setText(""+lists.get(position).send_time);
                GlideHelper.showImageView(context,lists.get(position).msg_content,holderImage.iv_my_news);
                GlideHelper.showImageView(context,heHeadUrl,holderImage.iv_);
                final String imageUrl=lists.get(position).msg_content;
                holderImage.iv_my_news.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        intent.putExtra("data", (Serializable) mAllImgaeViewList);
                        intent.putExtra("position",mAllImgaeViewList.indexOf(imageUrl));
                        IntentManager.jumpToPhotoZoomActivity(context,intent);
                        ((Activity)context).overridePendingTransition(R.anim.fade, R.anim.hold);
                    }
                });
                break;
            // getItemViewType only returns the five types handled above, so this branch is not
            // reached.
            default:
                view=convertView;
                break;
        }

        return view;
    }

    /**
     * Holder shared by own and other-side text rows.
     */
    static class MyViewHolder{
        private CircleImageView iv_;
        private TextView tv_time;
        private TextView tv_my_news;
    }
    /**
     * Holder shared by own and other-side image rows.
     */
    static class ViewHolderImage{
        private CircleImageView iv_;
        private TextView tv_time;
        private ImageView iv_my_news;
    }
    /**
     * Holder for own goods rows.
     */
    static class ViewHolderGoods{
        private CircleImageView iv_;
        private TextView tv_time;
        private ImageView iv_goods;
        private TextView tv_goods_name;
        private TextView tv_price;
    }

    /**
     * 0   自己的文字消息
     * 1   自己的图片消息
     * 2   自己发的商品消息
     * 3   别人的文字消息
     * 4   别人的图片消息
     */
    @Override
    public int getItemViewType(int position) {
        // send_type 1 means the message is one's own and 2 means it comes from the other side. Any
        // combination not matched below falls back to TYPE_ME and renders as own text, for example
        // send_type 2 with msg_type 4, or an unknown send_type.
        int send_type=lists.get(position).send_type;//1、自己   2、对方
        int msg_type=lists.get(position).msg_type;//1、文字    2、图片    4、自己的商品
        if(send_type==1){
            switch (msg_type){
                case 1:return TYPE_ME;
                case 2:return TYPE_ME_IMAGE;
                case 4:return TYPE_ME_GOODS;
            }
        }else if(send_type==2){
            if(msg_type==1){
                return TYPE_HE;
            }else if(msg_type==2){
                return TYPE_HE_IMAGE;
            }
        }
        return TYPE_ME;
    }

    /**
     * An image message is any message with msg_type 2, whatever its sender.
     */
    private boolean isImageView(HistorySessionNewsBean bean){
        if(bean==null)return false;
        if(bean.msg_type==2) return true;
        return false;
    }

    /**
     * Must cover every value getItemViewType returns, so that the widget keeps a separate recycle
     * pool for each type.
     */
    @Override
    public int getViewTypeCount() {
        return TYPE_ITEM_COUNT;
    }
}
