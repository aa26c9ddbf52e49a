/*
 * Binds a chat session's message history into a RecyclerView, one row per HistorySessionNewsBean
 * held in mData. The row's send_type is its view type: 2 inflates the left-hand layout and any
 * other value the right-hand one, and both layouts are wrapped in the same MyRightViewHolder.
 * onBindViewHolder first resets shared widgets, then shows one content block chosen by msg_type:
 * text, image, audio, goods, file, bargaining goods, a time-only row, or fallback text. Click
 * handlers read the row again through getLayoutPosition. Image clicks gather every image URL in a
 * background task before opening a zoom screen, and audio clicks keep the playing animation in
 * AnimationDrawableManager's static field.
 */
package com.zaltanex.app.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.customview.RoundCornerImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.session.HistorySessionNewsBean;
import com.zaltanex.app.home.hotcake.ChatBargainingRecordActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.news.util.AnimationDrawableManager;
import com.zaltanex.app.news.util.MediaManager;
import com.zaltanex.app.utils.NetworkUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SessionDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The list passed to the first constructor is stored by reference, so outside changes to it
     * show up here but only redraw once the caller notifies the adapter.
     */
    private ArrayList<HistorySessionNewsBean> mData;

    private static final int TYPE_ME = 0;//我的文字
    private static final int TYPE_ME_IMAGE = 1;//我的图片
    private static final int TYPE_ME_GOODS = 2;//我的商品
    private static final int TYPE_HE = 3;//对方的文字
    private static final int TYPE_HE_IMAGE = 4;//对方的图片
    private static final int TYPE_HE_GOODS = 5;//对方的商品

    private int mMaxItemWidth;//声音最长宽度
    private int mMinItemWidth;//声音最短宽度

    /**
     * Sizes the voice bubbles from the default display's width in pixels; it reads the
     * WindowManager, so the context must be able to return that service.
     */
    public SessionDetailRecyclerAdapter(Context context, ArrayList<HistorySessionNewsBean> data) {
        this.mContext = context;
        this.mData = data;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // On a 1080 px wide screen this gives 540 and 54 px; the (int) casts drop any fraction.
        mMaxItemWidth = (int) (outMetrics.widthPixels * 0.5f);
        mMinItemWidth = (int) (outMetrics.widthPixels * 0.05f);
    }

    /**
     * Same width setup as the other constructor, but starts from a fresh empty list owned by the
     * adapter.
     */
    public SessionDetailRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mMaxItemWidth = (int) (outMetrics.widthPixels * 0.5f);
        mMinItemWidth = (int) (outMetrics.widthPixels * 0.05f);
    }

    /**
     * Prepends a batch of older messages at index 0, keeping the batch's own order, and reports
     * only the inserted range so existing rows shift instead of all rebinding. A null or empty
     * batch returns without any notify.
     */
    public void addAllData(List<HistorySessionNewsBean> data) {
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            return;
        }
        mData.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
    }

    /**
     * Appends a batch after the existing rows and redraws the whole list; null or empty input
     * changes nothing.
     */
    public void addAllMoreData(List<HistorySessionNewsBean> data) {
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            return;
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends one message at the end and redraws everything; null is ignored.
     */
    public void addAlData(HistorySessionNewsBean data) {
        if (data == null) {
            return;
        }
        mData.add(data);
        notifyDataSetChanged();
    }

    /**
     * Behaves exactly like addAlData: append one non-null message, then a full redraw.
     */
    public void addItemData(HistorySessionNewsBean data) {
        if (data == null) {
            return;
        }
        mData.add(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so edits through it skip the notify calls made by the add
     * methods.
     */
    public List<HistorySessionNewsBean> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    @Override
    public int getItemViewType(int position) {
        // The raw send_type value is the view type, so the constants above are not consulted
        // anywhere in this adapter.
        return mData.get(position).send_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holer;
        View itemView;
        // Only view type 2 gets the left layout; 1 and every other value get the right one. Both
        // go through MyRightViewHolder, so an id missing from one layout leaves that field null.
        if (viewType == 2) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_session_detail_left, parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_session_detail_right, parent, false);
        }
        holer = new MyRightViewHolder(itemView);
        return holer;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // send_type 1 rows show the visitor's avatar, read label and name; every other send_type
        // shows the customer's icon and name instead.
        if (mData.get(position).send_type == 1) {
            GlideHelper.showImageView(mContext, mData.get(position).visitor_img, ((MyRightViewHolder) holder).iv_);
            // Only read_status exactly "1" gives the 已读 label; null or any other value gives 未读,
            // on both the text and the product label.
            if ("1".equals(mData.get(position).read_status)){
                ((MyRightViewHolder) holder).tv_read_txt_state.setText("已读");
                ((MyRightViewHolder) holder).tv_read_product_state.setText("已读");
            }else {
                ((MyRightViewHolder) holder).tv_read_txt_state.setText("未读");
                ((MyRightViewHolder) holder).tv_read_product_state.setText("未读");
            }
            ((MyRightViewHolder) holder).left_username.setText(TextUtils.isEmpty(mData.get(position).visitor_user_name)?"客服助手":mData.get(position).visitor_user_name);
            ((MyRightViewHolder) holder).left_pro_username.setText(mData.get(position).visitor_user_name);
        } else {
            // This overload also passes icon_defult_head as a drawable for the customer avatar,
            // which the visitor branch does not supply.
            GlideHelper.showImageView(mContext, mData.get(position).customer_icon, R.drawable.icon_defult_head, ((MyRightViewHolder) holder).iv_);
            ((MyRightViewHolder) holder).left_username.setText(mData.get(position).customer_name);
            ((MyRightViewHolder) holder).left_pro_username.setText(mData.get(position).customer_name);
        }
        ((MyRightViewHolder) holder).iv_.setVisibility(View.VISIBLE);
        ((MyRightViewHolder) holder).ll_file.setVisibility(View.GONE);
        ((MyRightViewHolder) holder).iv_triangle.setVisibility(View.VISIBLE);
        ((MyRightViewHolder) holder).ll_mp3.setVisibility(View.GONE);
        // Holders are reused across message types, so widgets that an earlier binding may have
        // shown are hidden again before the branch below picks what to show. These two views are
        // null-checked because they are found by id in both layouts and may be missing from one.
        if (((MyRightViewHolder) holder).tv_send_product != null) {
            ((MyRightViewHolder) holder).tv_send_product.setVisibility(View.GONE);
        }
        if (((MyRightViewHolder) holder).finis_price != null) {
            ((MyRightViewHolder) holder).finis_price.setVisibility(View.GONE);
        }
        ((MyRightViewHolder) holder).tv_time.setText(mData.get(position).send_time + "");
        // msg_type is turned into a string and matched against "1" to "6" and "10"; any other
        // value falls through to the final text branch.
        if ("1".equals(mData.get(position).msg_type + "")) {//文字
            if (mData.get(position).msg_content != null && !"".equals(mData.get(position).msg_content)) {
                // msg_content is parsed as HTML; from Android N the overload taking
                // FROM_HTML_MODE_COMPACT is used, older releases use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ((MyRightViewHolder) holder).tv_my_news.setText(Html.fromHtml(mData.get(position).msg_content, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((MyRightViewHolder) holder).tv_my_news.setText(Html.fromHtml(mData.get(position).msg_content));
                }
            }
            ((MyRightViewHolder) holder).iv_my_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).ll_product.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).tv_my_news.setVisibility(View.VISIBLE);
            ((MyRightViewHolder) holder).ll_news.setVisibility(View.VISIBLE);
        } else if ("2".equals(mData.get(position).msg_type + "")) {//图片
            // For image messages msg_content is the image address handed to Glide, and the
            // speech-bubble triangle is hidden.
            GlideHelper.showImageView(mContext, mData.get(position).msg_content, ((MyRightViewHolder) holder).iv_my_news);
            ((MyRightViewHolder) holder).iv_my_news.setVisibility(View.VISIBLE);
            ((MyRightViewHolder) holder).ll_product.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).tv_my_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).ll_news.setVisibility(View.VISIBLE);
            ((MyRightViewHolder) holder).iv_my_news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not taken from the bind, because
                    // addAllData can prepend rows and shift this holder after it was bound.
                    new ImagesCount().execute(holder.getLayoutPosition());
                }
            });
            ((MyRightViewHolder) holder).iv_triangle.setVisibility(View.GONE);
        } else if ("3".equals(mData.get(position).msg_type + "")) {//音频
            ((MyRightViewHolder) holder).ll_product.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).tv_my_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).ll_news.setVisibility(View.VISIBLE);
            ((MyRightViewHolder) holder).iv_my_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).ll_mp3.setVisibility(View.VISIBLE);
            ((MyRightViewHolder) holder).tv_mp3_name.setText(mData.get(position).audio_time + "＂");
            ((MyRightViewHolder) holder).tv_mp3_name.getLayoutParams().width = (int) (mMinItemWidth + mMaxItemWidth / 60f * mData.get(position).audio_time);
            // The bubble width set just above is mMinItemWidth plus mMaxItemWidth/60 per second of
            // audio_time: on a 1080 px screen a 30 s clip gets 54 + 9*30 = 324 px and a 60 s clip
            // 594 px. The idle, non-animated icon is then chosen by side.
            if (mData.get(position).send_type == 1) {
                ((MyRightViewHolder) holder).iv_mp3_image.setImageResource(R.drawable.icon_yuyin_right_3);
            } else {
                ((MyRightViewHolder) holder).iv_mp3_image.setImageResource(R.drawable.icon_yuyin_left_3);
            }
            ((MyRightViewHolder) holder).ll_mp3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captured once so the completion callback, which runs later, looks at the
                    // same row that was tapped.
                    final int clicked = holder.getLayoutPosition();
                    // Without a connection nothing plays and only a short toast is shown.
                    boolean isCommonConnecte = NetworkUtils.isCommonConnecte(mContext);
                    if (isCommonConnecte) {
                        System.out.println("音频------" + "https://media.example/" + mData.get(clicked).msg_content);
                        // The stream address is a fixed base followed by msg_content; the
                        // completion listener puts the idle icon for the row's side back when
                        // playback ends.
                        MediaManager.playSound(mContext, "https://media.example/" + mData.get(clicked).msg_content,
                                new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        if (mData.get(clicked).send_type == 1) {
                                            ((MyRightViewHolder) holder).iv_mp3_image.setImageResource(R.drawable.icon_yuyin_right_3);
                                        } else {
                                            ((MyRightViewHolder) holder).iv_mp3_image.setImageResource(R.drawable.icon_yuyin_left_3);
                                        }
                                    }
                                });
                        // The animated drawable must be set before getDrawable below, because that
                        // result is cast to AnimationDrawable; these two resources therefore have
                        // to be animation drawables or the cast throws.
                        if (mData.get(clicked).send_type == 1) {
                            ((MyRightViewHolder) holder).iv_mp3_image.setImageResource(R.drawable.media_play);
                        } else {
                            ((MyRightViewHolder) holder).iv_mp3_image.setImageResource(R.drawable.media_play_left);
                        }

                        // An animation stored by an earlier click is passed to release before the
                        // shared static slot is given to this row.
                        if (AnimationDrawableManager.getAnimationDrawable() != null) {
                            AnimationDrawableManager.release();
                        }

                        // Kept in AnimationDrawableManager's static field rather than in the
                        // holder, so the next click on any row can reach it.
                        AnimationDrawableManager.animationDrawable = (AnimationDrawable) ((MyRightViewHolder) holder).iv_mp3_image.getDrawable();
                        AnimationDrawableManager.animationDrawable.start();

                    } else ToastUtil.shortShow(mContext, "请连接网络");

                }
            });
        } else if ("4".equals(mData.get(position).msg_type + "")) {//商品
            // For goods messages msg_content is the product image address; the price is shown
            // after a ¥ sign as goods_price.
            GlideHelper.showImageView(mContext, mData.get(position).msg_content, ((MyRightViewHolder) holder).iv_goods);
            ((MyRightViewHolder) holder).tv_goods_name.setText(mData.get(position).goods_name + "");
            ((MyRightViewHolder) holder).tv_price.setText("¥" + mData.get(position).goods_price);
            ((MyRightViewHolder) holder).ll_product.setVisibility(View.VISIBLE);
            ((MyRightViewHolder) holder).iv_my_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).tv_my_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).ll_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).ll_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the product detail screen with goods_id under "id" and w_id under
                    // "house_id", both read from the row's current layout position.
                    Intent intent = new Intent();
                    intent.putExtra("id", mData.get(holder.getLayoutPosition()).goods_id);
                    intent.putExtra("house_id", mData.get(holder.getLayoutPosition()).w_id);
                    IntentManager.jumpToProductDetailActivity(mContext, intent);
                }
            });
            ((MyRightViewHolder) holder).iv_triangle.setVisibility(View.GONE);
        } else if ("5".equals(mData.get(position).msg_type + "")) {//文件
            ((MyRightViewHolder) holder).ll_product.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).iv_my_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).tv_my_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).ll_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).ll_file.setVisibility(View.VISIBLE);
            ((MyRightViewHolder) holder).tv_file_name.setText(mData.get(position).goods_name + "");
            ((MyRightViewHolder) holder).ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captured before the asynchronous permission request, whose callback reads
                    // this row's name and address.
                    final int clicked = holder.getLayoutPosition();
                    // The cast needs the adapter to be built with an Activity context. Storage
                    // read and write permissions are requested; on success the file screen opens
                    // with goods_name as title and a fixed base plus msg_content as url, and on
                    // refusal nothing happens.
                    new MPermissionHelper((Activity) mContext).requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permissions) {
                            Intent intent = new Intent();
                            intent.putExtra("title", "" + mData.get(clicked).goods_name);
                            intent.putExtra("url", "https://chat.example/" + mData.get(clicked).msg_content);
                            IntentManager.jumpToFormatFile(mContext, intent);
                        }

                        @Override
                        public void permissionRegisterError(String... permissionsError) {
                        }
                    }, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }
            });
            ((MyRightViewHolder) holder).iv_triangle.setVisibility(View.GONE);
        } else if ("6".equals(mData.get(position).msg_type + "")) {//谈议价商品
            // Bargaining messages depend on side: send_type 2 renders msg_content as HTML text,
            // any other send_type renders a goods card with the optional send button and
            // finished-price label.
            if (mData.get(position).send_type == 2) {
                if (mData.get(position).msg_content != null && !"".equals(mData.get(position).msg_content)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ((MyRightViewHolder) holder).tv_my_news.setText(Html.fromHtml(mData.get(position).msg_content, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        ((MyRightViewHolder) holder).tv_my_news.setText(Html.fromHtml(mData.get(position).msg_content));
                    }
                }
                ((MyRightViewHolder) holder).iv_my_news.setVisibility(View.GONE);
                ((MyRightViewHolder) holder).ll_product.setVisibility(View.GONE);
                ((MyRightViewHolder) holder).tv_my_news.setVisibility(View.VISIBLE);
                ((MyRightViewHolder) holder).ll_news.setVisibility(View.VISIBLE);
            } else {
                // Same goods card fields as msg_type 4, but this card gets no click handler that
                // opens product details.
                GlideHelper.showImageView(mContext, mData.get(position).msg_content, ((MyRightViewHolder) holder).iv_goods);
                ((MyRightViewHolder) holder).tv_goods_name.setText(mData.get(position).goods_name + "");
                ((MyRightViewHolder) holder).tv_price.setText("¥" + mData.get(position).goods_price);
                ((MyRightViewHolder) holder).ll_product.setVisibility(View.VISIBLE);
                // The button opens ChatBargainingRecordActivity with the row's push_main_id, read
                // at click time.
                if (((MyRightViewHolder) holder).tv_send_product != null) {
                    ((MyRightViewHolder) holder).tv_send_product.setVisibility(View.VISIBLE);
                    ((MyRightViewHolder) holder).tv_send_product.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("push_main_id", mData.get(holder.getLayoutPosition()).push_main_id);
                            intent.setClass(mContext, ChatBargainingRecordActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                }
                // Shown only on non-left bargaining cards, and only when the inflated layout has
                // this view.
                if (((MyRightViewHolder) holder).finis_price != null) {
                    ((MyRightViewHolder) holder).finis_price.setVisibility(View.VISIBLE);
                }
                ((MyRightViewHolder) holder).iv_my_news.setVisibility(View.GONE);
                ((MyRightViewHolder) holder).tv_my_news.setVisibility(View.GONE);
                ((MyRightViewHolder) holder).ll_news.setVisibility(View.GONE);
                ((MyRightViewHolder) holder).iv_triangle.setVisibility(View.GONE);

            }
        } else if ("10".equals(mData.get(position).msg_type + "")) {
            ((MyRightViewHolder) holder).ll_product.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).tv_my_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).ll_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).tv_time.setText(mData.get(position).msg_content + "");
            ((MyRightViewHolder) holder).iv_.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).iv_triangle.setVisibility(View.GONE);
        } else {
            // Fallback for any unmatched msg_type: rendered as HTML text exactly like msg_type 1.
            if (mData.get(position).msg_content != null && !"".equals(mData.get(position).msg_content)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ((MyRightViewHolder) holder).tv_my_news.setText(Html.fromHtml(mData.get(position).msg_content, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((MyRightViewHolder) holder).tv_my_news.setText(Html.fromHtml(mData.get(position).msg_content));
                }
            }
            ((MyRightViewHolder) holder).iv_my_news.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).ll_product.setVisibility(View.GONE);
            ((MyRightViewHolder) holder).tv_my_news.setVisibility(View.VISIBLE);
            ((MyRightViewHolder) holder).ll_news.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a tapped adapter position to an index among image messages: it gathers every image
     * message's content in list order, finds the tapped one's index, then opens the zoom screen
     * with both.
     */
    private class ImagesCount extends AsyncTask<Integer, Void, ArrayList<String>> {

        private int cur = 0;

        @Override
        protected ArrayList<String> doInBackground(Integer... params) {

            // With no argument cur stays 0.
            if (params.length >= 1) {
                this.cur = params[0];
            }
            //构建类似 ["http://www.baidu.com", "http://www.baidu.com", "http://www.baidu.com"...]传到下个Activity
            String msg_content = null;
            // The tapped row's content is read while cur is still an adapter position, before cur
            // is reused as an index into the image list.
            if (mData != null && mData.size() > cur) msg_content = mData.get(cur).msg_content;
            ArrayList<String> list = new ArrayList<>();
            for (HistorySessionNewsBean bean : mData) {
                String s = bean.msg_content;
                // Only msg_type 2 with non-null content counts, so text, goods and audio rows are
                // skipped even if they hold an address.
                if (s != null && bean.msg_type == 2) {
                    list.add(s);
                }
            }
            // Later matches overwrite earlier ones, so with duplicate addresses the last one wins:
            // for images A, B, A and a tap on the first A, cur ends at 2.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(msg_content)) cur = i;
            }
            return list;
        }

        @Override
        protected void onPostExecute(ArrayList<String> links) {
            super.onPostExecute(links);
            // Runs on the main thread; the list goes out as "data" and the resolved index as
            // "position", and the Activity cast is needed for the fade transition.
            Intent intent = new Intent();
            intent.putExtra("position", cur);
            intent.putExtra("data", links);
            IntentManager.jumpToPhotoZoomActivity(mContext, intent);
            ((Activity) mContext).overridePendingTransition(R.anim.fade, R.anim.hold);
        }
    }

    private AnimationDrawable animation;

    /**
     * Marks every send_type 1 message as read by setting read_status to "1", then redraws so the
     * labels switch to 已读; rows with other send types are left as they are.
     */
    public void setRightPosition() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).send_type == 1) {
                mData.get(i).read_status = "1";
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up every widget id used by either layout; an id absent from the inflated layout leaves
     * its field null, which is why some views are null-checked during binding.
     */
    public class MyRightViewHolder extends RecyclerView.ViewHolder {
        private TextView right_pro_username;
        private RoundCornerImageView iv_;
        private TextView tv_time;
        private LinearLayout ll_news;
        private TextView tv_my_news;
        private ImageView iv_my_news;
        private LinearLayout ll_file;
        private TextView tv_file_name;
        private LinearLayout ll_mp3;
        private TextView tv_mp3_name;
        private ImageView iv_mp3_image;
        private LinearLayout ll_product;
        private ImageView iv_goods;
        private TextView tv_goods_name;
        private TextView tv_price;
        private TextView tv_send_product;
        private TextView tv_read_txt_state;
        private TextView tv_read_product_state;
        private ImageView iv_triangle;
        private TextView finis_price;
        private TextView left_username;
        private TextView left_pro_username;
        private TextView right_userName;

        public MyRightViewHolder(View view) {
            super(view);
            iv_ = view.findViewById(R.id.iv_);
            tv_time = view.findViewById(R.id.tv_time);
            ll_news = view.findViewById(R.id.ll_news);
            tv_my_news = view.findViewById(R.id.tv_my_news);
            iv_my_news = view.findViewById(R.id.iv_my_news);
            ll_file = view.findViewById(R.id.ll_file);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            ll_mp3 = view.findViewById(R.id.ll_mp3);
            tv_mp3_name = view.findViewById(R.id.tv_mp3_name);
            iv_mp3_image = view.findViewById(R.id.iv_mp3_image);
            ll_product = view.findViewById(R.id.ll_product);
            iv_goods = view.findViewById(R.id.iv_goods);
            tv_goods_name = view.findViewById(R.id.tv_goods_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_send_product = view.findViewById(R.id.tv_send_product);
            tv_read_txt_state = view.findViewById(R.id.tv_read_txt_state);
            tv_read_product_state = view.findViewById(R.id.tv_read_product_state);
            iv_triangle = view.findViewById(R.id.iv_triangle);
            finis_price = view.findViewById(R.id.finis_price);
            left_username = view.findViewById(R.id.left_username);
            left_pro_username = view.findViewById(R.id.left_pro_username);
        }
    }
}
