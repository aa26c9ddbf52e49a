/*
 * Binds a list of ServiceListBean shops to rows that show an avatar, a name with an optional
 * badge, service-name chips, an address, a browse count, a like count and a tier decoration.
 * getView rebuilds every part of the row on each bind, so recycled views never keep an earlier
 * shop's state. Tapping the like count or tv_dianzan sends a like request through
 * ServiceAreaAddPagelikePresenter for that row's id. The asynchronous reply is written into the
 * bean first, and to the row only if the row still shows that bean. Tapping the row opens the
 * enterprise profile with the bean id. The type field chooses which image field feeds the avatar.
 */
package com.zaltanex.app.servicearea.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.zaltanex.app.customview.span.MachineryRadiusBackgroundSpan;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.servicearea.bean.ServiceAreaAddPagelikeBean;
import com.zaltanex.app.servicearea.bean.ServiceListBean;
import com.zaltanex.app.servicearea.model.IServiceAreaAddPagelikeModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaAddPagelikePresenter;

import java.util.ArrayList;
import java.util.List;

public class ConstructionMachineryAdapter extends BaseAdapter {
    /**
     * Any value other than "one" makes getView load brand_logo_img instead of shop_img for the
     * avatar.
     */
    private String type = "one";//默认第一个界面
    /**
     * Only the one-argument constructor creates this. Both click handlers create it on the first
     * tap if it is still null, so either constructor works.
     */
    private ServiceAreaAddPagelikePresenter addPagelikePresenter;
    private List<ServiceListBean> mLists;
    private Context context;
    private Drawable drawable;//“未赞”
    private Drawable drawable_s;//“已赞”

    public ConstructionMachineryAdapter(Context context) {
        this.context = context;
        this.mLists = new ArrayList<>();

        // Both icons are resolved once here, and these same two Drawable instances are shared by
        // every row's like view.
        drawable = context.getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = context.getResources().getDrawable(R.drawable.icon_stratey_zan_s);
        // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // draws a drawable with its current bounds, and those start empty.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());

        addPagelikePresenter = new ServiceAreaAddPagelikePresenter();
    }

    public ConstructionMachineryAdapter(Context context, List<ServiceListBean> mLists) {
        this.context = context;
        // A null list is swapped for an empty one, so getCount and addAllData never meet null. A
        // non-null list is kept as given and stays shared with the caller.
        if (mLists != null) {
            this.mLists = mLists;
        } else {
            this.mLists = new ArrayList<>();
        }
        drawable = context.getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = context.getResources().getDrawable(R.drawable.icon_stratey_zan_s);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());
    }

    /**
     * 标记type
     */
    public void setType(String type) {
        this.type = type;
    }

    public void addAllData(List<ServiceListBean> lists) {
        if (lists == null) {
            return;
        }
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    public void removeAllData() {
        if (mLists == null) {
            return;
        }
        mLists.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Relies on both constructors making mLists non-null.
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ItemViewTag {
        ImageView iv_;//头像
        ImageView iv_bg;//背景色
        ImageView iv_logo;//tip
        ImageView iv_triangle;//三角
        TextView tv_name;//名字
        TextView tv_address;//地址
        TextView tv_liulang;//浏览数
        TextView tv_dianzan;//点赞
        TextView tv_like;//喜欢
        TextView tv_phone;//电话
        TextView tv_guangao;//广告
        AutoFlowLayout afl;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag finalHolder;
        if (convertView == null) {
            finalHolder = new ItemViewTag();
            // Inflated with a null parent. Each child view is looked up once and kept in the
            // ItemViewTag stored as the row's tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_construction_machinery, null);
            finalHolder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            finalHolder.iv_bg = (ImageView) convertView.findViewById(R.id.iv_bg);
            finalHolder.iv_logo = (ImageView) convertView.findViewById(R.id.iv_logo);
            finalHolder.iv_triangle = (ImageView) convertView.findViewById(R.id.iv_triangle);
            finalHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            finalHolder.afl = (AutoFlowLayout) convertView.findViewById(R.id.afl);
            finalHolder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            finalHolder.tv_liulang = (TextView) convertView.findViewById(R.id.tv_liulang);
            finalHolder.tv_dianzan = (TextView) convertView.findViewById(R.id.tv_dianzan);
            finalHolder.tv_like = (TextView) convertView.findViewById(R.id.tv_like);
            finalHolder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            finalHolder.tv_guangao = (TextView) convertView.findViewById(R.id.tv_guangao);
            convertView.setTag(finalHolder);
        } else {
            finalHolder = (ItemViewTag) convertView.getTag();
        }

        //点赞状态
        if (mLists.get(position).is_like == 1) {
            finalHolder.tv_like.setCompoundDrawables(drawable_s, null, null, null);
            finalHolder.tv_like.setTextColor(context.getResources().getColor(R.color.color_E5202A));
        } else {
            finalHolder.tv_like.setCompoundDrawables(drawable, null, null, null);
            finalHolder.tv_like.setTextColor(context.getResources().getColor(R.color.color_9));
        }
        if (finalHolder.afl != null) {
            // A recycled row still holds the previous bean's chips, so the flow layout is emptied
            // before anything is added.
            finalHolder.afl.removeAllViews();
        }
        finalHolder.afl.clearFocus();
        // layout_service_range_1 is always the first child and gets no text here; the service-name
        // chips follow it.
        View view_1 = LayoutInflater.from(context).inflate(R.layout.layout_service_range_1, null);
        finalHolder.afl.addView(view_1);
        if (mLists.get(position).service_name != null) {
            for (int i = 0; i < mLists.get(position).service_name.size(); i++) {
                View view;
                // Chip layouts rotate by index: i = 0 uses layout 4, i = 1 layout 2, i = 2 layout
                // 3, and i = 3 wraps back to layout 4.
                if (i % 3 == 1) {
                    view = LayoutInflater.from(context).inflate(R.layout.layout_service_range_2, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_rang);
                    // Prefixing an empty string turns a null name into the text "null" instead of
                    // throwing.
                    textView.setText("" + mLists.get(position).service_name.get(i));
                } else if (i % 3 == 2) {
                    view = LayoutInflater.from(context).inflate(R.layout.layout_service_range_3, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_rang);
                    textView.setText("" + mLists.get(position).service_name.get(i));
                } else if (i % 3 == 0) {
                    view = LayoutInflater.from(context).inflate(R.layout.layout_service_range_4, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_rang);
                    textView.setText("" + mLists.get(position).service_name.get(i));
                } else {
                    view = null;
                }
                view.clearFocus();
                finalHolder.afl.addView(view);
            }
        }

        /**
         * 头像
         */
        if ("one".equals(type)) {  //第一个界面
            // Both branches put the same base address in front of a bean path; only the field
            // chosen depends on type.
            GlideHelper.showImageView(context, "https://ossalbum.example/" + mLists.get(position).shop_img, finalHolder.iv_);
        } else { //第二个界面
            GlideHelper.showImageView(context, "https://ossalbum.example/" + mLists.get(position).brand_logo_img, finalHolder.iv_);
        }

        /**
         * 名字
         */
        if ("1".equals(mLists.get(position).is_official)) {
            SpannableString styledText = new SpannableString("官方 " + mLists.get(position).shop_name);
            // Every span covers indices 0 to 2 exclusive, exactly the two-character prefix. The
            // space and the shop name keep the default style, and the last span passes
            // colour_FF0000 and 8 to MachineryRadiusBackgroundSpan.
            styledText.setSpan(new RelativeSizeSpan(0.8f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new TypefaceSpan("default"), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new MachineryRadiusBackgroundSpan(context.getResources().getColor(R.color.color_FF0000), 8), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalHolder.tv_name.setText(styledText);
            finalHolder.tv_name.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            finalHolder.tv_name.setText("" + mLists.get(position).shop_name);
        }

        /**
         * 地址
         */
        finalHolder.tv_address.setText(context.getResources().getString(R.string.address) + mLists.get(position).stores_address);

        /**
         * 浏览数
         */
        finalHolder.tv_liulang.setText("" + mLists.get(position).browse_num);

        /**
         * 赞
         */
        finalHolder.tv_like.setText("" + mLists.get(position).like_num);
        // The tag records which bean this view currently shows. The like callbacks compare against
        // it before touching the view.
        finalHolder.tv_like.setTag(mLists.get(position));

        // The tap sends a like request for this row's id. The reply's is_like and like_num go to
        // the bean, so later rebinds show the same state, and to the view while it still shows it.
        finalHolder.tv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addPagelikePresenter == null) {
                    addPagelikePresenter = new ServiceAreaAddPagelikePresenter();
                }
                // The bean is looked up at tap time, using the position captured at bind. It is
                // held as item, so the later reply updates that same object even if the row is
                // rebound meanwhile.
                final ServiceListBean item = mLists.get(position);
                addPagelikePresenter.setPagelike(item.id, GlobalConstantUrl.rd3_key,
                        new IServiceAreaAddPagelikeModel() {
                            @Override
                            public void onServiceAreaLikeSuccess(ServiceAreaAddPagelikeBean bean) {
                                // A null reply or null data leaves both the bean and the view
                                // unchanged, so the old count stays on screen.
                                if (bean == null) {
                                    return;
                                }
                                if (bean.data == null) {
                                    return;
                                }
                                item.is_like = bean.data.is_like;
                                // like_num is kept as a string on the bean: a reply count of 12
                                // becomes "12", which getView then prints directly.
                                item.like_num = "" + bean.data.like_num;
                                // The check is by identity: once this view has been recycled for
                                // another position, its tag is that other bean, so only item is
                                // updated and the view is left alone.
                                if (finalHolder.tv_like.getTag() != item) {
                                    return;
                                }
                                finalHolder.tv_like.setText("" + bean.data.like_num);
                                // Chooses icon and colour by the same rule getView uses, so a
                                // later rebind of this bean looks the same.
                                if (bean.data.is_like == 1) {
                                    finalHolder.tv_like.setCompoundDrawables(drawable_s, null, null, null);
                                    finalHolder.tv_like.setTextColor(context.getResources().getColor(R.color.color_E5202A));
                                } else {
                                    finalHolder.tv_like.setCompoundDrawables(drawable, null, null, null);
                                    finalHolder.tv_like.setTextColor(context.getResources().getColor(R.color.color_9));
                                }
                            }
                        });
            }
        });

        // Tapping tv_dianzan sends the same like request and applies the reply to the bean and to
        // tv_like exactly as the tv_like handler does. tv_dianzan's own text is never changed.
        finalHolder.tv_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addPagelikePresenter == null) {
                    addPagelikePresenter = new ServiceAreaAddPagelikePresenter();
                }
                final ServiceListBean item = mLists.get(position);
                addPagelikePresenter.setPagelike(item.id, GlobalConstantUrl.rd3_key,
                        new IServiceAreaAddPagelikeModel() {
                            @Override
                            public void onServiceAreaLikeSuccess(ServiceAreaAddPagelikeBean bean) {
                                if (bean == null) {
                                    return;
                                }
                                if (bean.data == null) {
                                    return;
                                }
                                item.is_like = bean.data.is_like;
                                item.like_num = "" + bean.data.like_num;
                                if (finalHolder.tv_like.getTag() != item) {
                                    return;
                                }
                                finalHolder.tv_like.setText("" + bean.data.like_num);
                                if (bean.data.is_like == 1) {
                                    finalHolder.tv_like.setCompoundDrawables(drawable_s, null, null, null);
                                    finalHolder.tv_like.setTextColor(context.getResources().getColor(R.color.color_E5202A));
                                } else {
                                    finalHolder.tv_like.setCompoundDrawables(drawable, null, null, null);
                                    finalHolder.tv_like.setTextColor(context.getResources().getColor(R.color.color_9));
                                }
                            }
                        });
            }
        });


        // service_meal_id "2" and "3" share one background and differ only in the tip image, while
        // "4" uses another background. Every other value, null included, hides all three views, so
        // recycled rows drop the decoration.
        if ("2".equals(mLists.get(position).service_meal_id)) {
            finalHolder.iv_bg.setVisibility(View.VISIBLE);
            finalHolder.iv_bg.setBackgroundResource(R.drawable.shape_construction_machinery_bg);
            finalHolder.iv_logo.setVisibility(View.VISIBLE);
            finalHolder.iv_triangle.setVisibility(View.VISIBLE);
            GlideHelper.showImageView(context, "https://ossalbum.example/mobile/resources/assets/img/img_tip2.png", finalHolder.iv_logo);
        } else if ("3".equals(mLists.get(position).service_meal_id)) {
            finalHolder.iv_bg.setVisibility(View.VISIBLE);
            finalHolder.iv_bg.setBackgroundResource(R.drawable.shape_construction_machinery_bg);
            finalHolder.iv_logo.setVisibility(View.VISIBLE);
            finalHolder.iv_triangle.setVisibility(View.VISIBLE);
            GlideHelper.showImageView(context, "https://ossalbum.example/mobile/resources/assets/img/img_tip.png", finalHolder.iv_logo);
        } else if ("4".equals(mLists.get(position).service_meal_id)) {
            finalHolder.iv_bg.setVisibility(View.VISIBLE);
            finalHolder.iv_bg.setBackgroundResource(R.drawable.shape_construction_machinery_wangguanbg);
            finalHolder.iv_logo.setVisibility(View.VISIBLE);
            finalHolder.iv_triangle.setVisibility(View.VISIBLE);
            GlideHelper.showImageView(context, "https://ossalbum.example/mobile/resources/assets/img/invest_tip.png", finalHolder.iv_logo);
        } else {
            finalHolder.iv_bg.setVisibility(View.GONE);
            finalHolder.iv_logo.setVisibility(View.GONE);
            finalHolder.iv_triangle.setVisibility(View.GONE);
        }

        // Visibility is set in both branches so a recycled row never keeps the previous row's ad
        // label.
        if ("1".equals(mLists.get(position).is_advertising)) { //广告
            finalHolder.tv_guangao.setVisibility(View.VISIBLE);
        } else {
            finalHolder.tv_guangao.setVisibility(View.GONE);
        }
        /**
         * 条目点击
         */
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mLists.get(position).id);
                IntentManager.jumpToEnterpriseProfileAct(context, intent);
            }
        });

        return convertView;
    }


    public interface setZanLikeInterface {
        void setLike(TextView textView, String id);
    }

    private setZanLikeInterface likeInterface;

    public void setZanLikeInterface(setZanLikeInterface likeInterface) {
        this.likeInterface = likeInterface;
    }
}
