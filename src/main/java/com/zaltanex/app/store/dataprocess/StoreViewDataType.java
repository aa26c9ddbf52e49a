/*
 * Builds the view for one store-home module described by a NewStoreModuleBean, choosing a layout
 * by the module's info.class_name. addStoreViewType inflates the matching layout, loads each
 * picture by appending a data item's mad_code (or info.background) to a fixed image-host prefix,
 * wires taps to StoreDataJumpProcess, then applies backcolor, background picture and the padding
 * and spacing pairs, mostly through setCommonImageBak or setCommonImageBakGrideView. A null return
 * means the caller gets no view for that module. The coupon case reads the static picCouponEvent
 * only at tap time, so it must be set before the tap, not before the build.
 */
package com.zaltanex.app.store.dataprocess;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaltanex.app.R;
import com.zaltanex.app.classify.Indicator.HomePageTopIndicator;
import com.zaltanex.app.customview.CustomGridView;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.store.NewStoreTenClassifyEvent;
import com.zaltanex.app.eventbus.store.StoreHomeMultActivityEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.store.adapter.newtype.NewStoreCarouselVpAdapter;
import com.zaltanex.app.store.adapter.newtype.NewStoreEightGviewdapter;
import com.zaltanex.app.store.adapter.newtype.NewStoreMainClassAdapter;
import com.zaltanex.app.store.adapter.newtype.NewStorePicV222Adapter;
import com.zaltanex.app.store.adapter.newtype.NewStoreTenGviewdapter;
import com.zaltanex.app.store.bean.NewStoreModuleDataItemBean;
import com.zaltanex.app.store.bean.newversion.NewStoreCategorysBean;
import com.zaltanex.app.store.bean.newversion.NewStoreModuleBean;
import com.zaltanex.app.store.bean.newversion.NewStoreModuleInfoBean;
import com.zaltanex.app.store.interfaceimpl.IStoreHomePicCouponEvent;
import com.zaltanex.app.store.util.ConvertUtil;
import com.zaltanex.app.utils.DisplayUtil;

/**
 * 各种数据类型的布局view
 */

public class StoreViewDataType {

    /**
     * Shared by every view this class builds, since the static addStoreViewType reads it inside
     * the coupon tap handler; the most recent value set wins, and while it is null coupon taps do
     * nothing.
     */
    private static IStoreHomePicCouponEvent picCouponEvent;

    /**
     * Although called on an instance, this writes the static field, so the listener passed last
     * from any instance is the one that coupon views already on screen call on their next tap.
     */
    public void setPicCouponEvent(IStoreHomePicCouponEvent picCouponEvent) {
        this.picCouponEvent =picCouponEvent;
    }

    /**
     * 返回匹配的view布局
     * @param mContext
     * @param itemBean
     * @return
     */
    public static View addStoreViewType(final Context mContext, final String store_id, final String warehouse_id, NewStoreModuleBean itemBean){

        // Stays null unless a case inflates a layout, which is how unknown class names and
        // m_mult_activity end up returning null.
        View itemView = null;

        if(itemBean==null  || itemBean.info==null ){
            return null;
        }

        if(itemBean==null){
            return null;
        }

        // Only the exact string "1" shows the module; a null status also hides it, because
        // "1".equals(null) is false.
        if(!"1".equals(itemBean.info.status)){
            return null;
        }

        // class_name must not be null, since a switch on a null String throws NullPointerException
        // before any case runs.
        switch (itemBean.info.class_name){
            case "m_pic_single": //商家主页单张图片
                // Single picture: the first data item fills iv_single over an optional background
                // picture in iv_bg, both inside the fl_single frame.
                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_single, null);

                final FrameLayout frameLayout= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBg= (ImageView) itemView.findViewById(R.id.iv_bg);

                ImageView ivSingle= (ImageView) itemView.findViewById(R.id.iv_single);

                // A non-empty backcolor goes straight to Color.parseColor, which accepts forms
                // such as "#RRGGBB" and throws IllegalArgumentException on anything it cannot
                // parse.
                if( itemBean.info.backcolor!=null && !"".equals(itemBean.info.backcolor) ){
                    frameLayout.setBackgroundColor(Color.parseColor(itemBean.info.backcolor));
                }

                // The background picture loads only when show_img is exactly "1", with
                // info.background appended to the image-host prefix.
                if("1".equals(itemBean.info.show_img)){

                    GlideHelper.setImageViewTransformationUrl(mContext, "https://ossalbum.zaltanex.com/"+itemBean.info.background, ivBg);

                }

                // Only data.get(0) is used and further items are ignored; with a null or empty
                // list iv_single gets neither a picture nor a tap handler.
                if(itemBean.data!=null && itemBean.data.size()>0){

                    GlideHelper.setImageViewTransformationUrl(mContext, "https://ossalbum.zaltanex.com/"+itemBean.data.get(0).mad_code, ivSingle);

                    // The handler looks up data.get(0) when tapped, not when built, so it jumps
                    // with whatever item is first in the list at that moment.
                    ivSingle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                        }
                    });

                }

                // fl_single must be a direct child of a LinearLayout in this layout or the cast
                // throws ClassCastException; setCommonImageBak makes the same cast.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();

                // iv_single must sit directly in a FrameLayout for this cast to succeed.
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) ivSingle.getLayoutParams();

                // Both padding values must be non-null and non-empty or neither is used; they
                // become margins on iv_single, horizontal for left and right and vertical for top
                // and bottom, each passed through DisplayUtil.dip2px. For example "12" and "8" put
                // 12 on the sides and 8 on top and bottom before conversion. Integer.parseInt
                // throws NumberFormatException on a value such as "8.5".
                if(itemBean.info.horizontal_padding!=null && !"".equals(itemBean.info.horizontal_padding) && itemBean.info.vertical_padding!=null && !"".equals(itemBean.info.vertical_padding)){

                    layoutParams1.setMargins(DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_padding)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_padding)),
                            DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_padding)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_padding)));

                }

                // The spacing pair sets margins on the outer frame the same way; both params
                // objects are changed in place with no setLayoutParams call, so the values take
                // effect when the view is next laid out.
                if(itemBean.info.horizontal_spacing!=null && !"".equals(itemBean.info.horizontal_spacing) && itemBean.info.vertical_spacing!=null && !"".equals(itemBean.info.vertical_spacing)){

                    layoutParams.setMargins(DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)),
                            DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)));

                }

                break;
            // Row of category cells: the grid's adapter receives the store and warehouse ids, the
            // value 5 through setRatioWidth, then all data items.
            case "m_main_class": //商家主页一行多个分类列表

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mmain_class, null);

                FrameLayout frameLayoutMainCls= (FrameLayout) itemView.findViewById(R.id.fl_single);

                ImageView ivBgMainCls= (ImageView) itemView.findViewById(R.id.iv_bg);

                CustomGridView gvMainClass= (CustomGridView) itemView.findViewById(R.id.gv_main_class);

                NewStoreMainClassAdapter mainClassAdapter=new NewStoreMainClassAdapter(mContext);
                mainClassAdapter.setStoreId(store_id,warehouse_id);
                gvMainClass.setAdapter(mainClassAdapter);

                mainClassAdapter.setRatioWidth(5);

                mainClassAdapter.addAllData(itemBean.data);

                // Backcolor, background, padding and spacing go through the shared helper, with
                // spacing landing on the grid's own params, so the grid must sit directly in a
                // FrameLayout.
                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutMainCls,ivBgMainCls,(FrameLayout.LayoutParams)gvMainClass.getLayoutParams());

                break;
            // Recommended categories: the frame is styled inline and the padding pair is never
            // read, only backcolor, background and spacing.
            case "m_recom_class": //商家主页推荐分类

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mrecom_class, null);

                FrameLayout frameLayoutRecom= (FrameLayout) itemView.findViewById(R.id.fl_single);

                ImageView ivBgRecom= (ImageView) itemView.findViewById(R.id.iv_bg);

                CustomGridView gvRecom = (CustomGridView) itemView.findViewById(R.id.gv_recom);

                if( itemBean.info.backcolor!=null && !"".equals(itemBean.info.backcolor)){
                    frameLayoutRecom.setBackgroundColor(Color.parseColor(itemBean.info.backcolor));
                }

                if("1".equals(itemBean.info.show_img)){
                    GlideHelper.setImageViewTransformationUrl(mContext, "https://ossalbum.zaltanex.com/"+itemBean.info.background, ivBgRecom);
                }

                LinearLayout.LayoutParams recomparams = (LinearLayout.LayoutParams) frameLayoutRecom.getLayoutParams();

                if(itemBean.info.horizontal_spacing!=null && !"".equals(itemBean.info.horizontal_spacing) && itemBean.info.vertical_spacing!=null && !"".equals(itemBean.info.vertical_spacing)){
                    recomparams.setMargins(DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)),
                            DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)));
                }

                // This grid is filled from categorysBeanS, not from the module's data list.
                NewStoreTenGviewdapter gviewdapter= new NewStoreTenGviewdapter(mContext);
                gvRecom.setAdapter(gviewdapter);

                // Fewer than 10 categories get one extra cell labelled 分类 appended at the end,
                // while 10 or more are shown as they are. For example 7 categories give 8 cells
                // with the extra one last, and 12 categories give 12 cells. A null list leaves the
                // grid empty, with no extra cell.
                if(itemBean.categorysBeanS != null){

                    if(itemBean.categorysBeanS.size()<10){
                        gviewdapter.addAllData(itemBean.categorysBeanS);

                        // The click handler below treats any item whose cat_name is 分类 as this
                        // extra cell.
                        gviewdapter.addData(new NewStoreCategorysBean("分类"));

                    }else {

                        gviewdapter.addAllData(itemBean.categorysBeanS);

                    }

                }

                // Taps read the item back from the adapter rather than from categorysBeanS, which
                // is how the appended cell becomes reachable.
                gvRecom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        NewStoreCategorysBean itemAtPosition = (NewStoreCategorysBean) parent.getItemAtPosition(position);
                        // A null item from the adapter ends the tap with no action.
                        if(itemAtPosition==null){
                            return;
                        }

                        // Matching is by text, so a real category whose cat_name is exactly 分类
                        // also posts the event instead of jumping.
                        if("分类".equals(itemAtPosition.cat_name)){

                            // Posted sticky through EventBusUtils instead of jumping to a page;
                            // what opens is decided by whoever subscribes to
                            // NewStoreTenClassifyEvent.
                            EventBusUtils.postSticky( new NewStoreTenClassifyEvent());

                        }else {

                            // Any other cell jumps with its category bean along with the store and
                            // warehouse ids.
                            StoreDataJumpProcess.storeJumpType(mContext, store_id, warehouse_id, itemAtPosition);

                        }

                    }
                });

                break;
            // Coupon picture: built only when cou_list holds at least one coupon, otherwise the
            // module returns null even if it has picture data.
            case "m_pic_coupon": //商家主页优惠券单张图片

                if(itemBean.cou_list==null || itemBean.cou_list.size()==0 ){
                    return null;
                }

                // Reuses the single-picture layout, so the same fl_single, iv_bg and iv_single ids
                // and the same parent-type casts apply.
                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_single, null);

                final FrameLayout frameLayoutCou= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgCou= (ImageView) itemView.findViewById(R.id.iv_bg);

                ImageView ivSingleCou= (ImageView) itemView.findViewById(R.id.iv_single);

                if( itemBean.info.backcolor!=null && !"".equals(itemBean.info.backcolor) ){
                    frameLayoutCou.setBackgroundColor(Color.parseColor(itemBean.info.backcolor));
                }

                if("1".equals(itemBean.info.show_img)){

                    GlideHelper.setImageViewTransformationUrl(mContext, "https://ossalbum.zaltanex.com/"+itemBean.info.background, ivBgCou);

                }

                // The picture is only displayed; unlike m_pic_single no jump is attached to
                // data.get(0), and the tap is handled on the whole view below.
                if(itemBean.data!=null && itemBean.data.size()>0){

                    GlideHelper.setImageViewTransformationUrl(mContext, "https://ossalbum.zaltanex.com/"+itemBean.data.get(0).mad_code, ivSingleCou);

                }

                LinearLayout.LayoutParams layoutParamsCouponpic = (LinearLayout.LayoutParams) frameLayoutCou.getLayoutParams();

                FrameLayout.LayoutParams layoutParams1Couponpic = (FrameLayout.LayoutParams) ivSingleCou.getLayoutParams();

                // As in m_pic_single, padding becomes margins on the picture and spacing becomes
                // margins on the outer frame.
                if(itemBean.info.horizontal_padding!=null && !"".equals(itemBean.info.horizontal_padding) && itemBean.info.vertical_padding!=null && !"".equals(itemBean.info.vertical_padding)){

                    layoutParams1Couponpic.setMargins(DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_padding)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_padding)),
                            DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_padding)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_padding)));

                }

                if(itemBean.info.horizontal_spacing!=null && !"".equals(itemBean.info.horizontal_spacing) && itemBean.info.vertical_spacing!=null && !"".equals(itemBean.info.vertical_spacing)){

                    layoutParamsCouponpic.setMargins(DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)),
                            DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)));

                }

                // The whole module view takes the tap and only opens the coupon list through the
                // static picCouponEvent, read at tap time; with no listener set the tap is
                // ignored.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //打开优惠券列表!
                        if(picCouponEvent !=null){
                            picCouponEvent.setPicCouponEvent();
                        }

                    }
                });

                break;
            // Title with picture and text: the frame, background and picture follow m_pic_single,
            // with tv_title laid over them.
            case "m_main_title": // 商家主页标题

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mmain_title, null);

                FrameLayout frameLayoutMainTitle= (FrameLayout) itemView.findViewById(R.id.fl_single);

                ImageView ivBgMainTitle= (ImageView) itemView.findViewById(R.id.iv_bg);

                ImageView ivSingleMainTitle= (ImageView) itemView.findViewById(R.id.iv_single);

                TextView tvTitle= (TextView) itemView.findViewById(R.id.tv_title);

                if( itemBean.info.backcolor!=null && !"".equals(itemBean.info.backcolor) ){
                    frameLayoutMainTitle.setBackgroundColor(Color.parseColor(itemBean.info.backcolor));
                }

                if("1".equals(itemBean.info.show_img)){

                    GlideHelper.setImageViewTransformationUrl(mContext, "https://ossalbum.zaltanex.com/"+itemBean.info.background, ivBgMainTitle);

                }

                if(itemBean.data!=null && itemBean.data.size()>0){

                    GlideHelper.setImageViewTransformationUrl(mContext, "https://ossalbum.zaltanex.com/"+itemBean.data.get(0).mad_code, ivSingleMainTitle);
                    // As in m_pic_single, tapping the picture jumps with data.get(0), looked up at
                    // tap time.
                    ivSingleMainTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                        }
                    });

                }

                LinearLayout.LayoutParams layoutParamsMainTitle = (LinearLayout.LayoutParams) frameLayoutMainTitle.getLayoutParams();

                FrameLayout.LayoutParams layoutParams1MainTitle = (FrameLayout.LayoutParams) ivSingleMainTitle.getLayoutParams();

                // Here the padding pair sets margins on the outer frame and the spacing pair sets
                // margins on iv_single, the opposite targets from m_pic_single.
                if(itemBean.info.horizontal_padding!=null && !"".equals(itemBean.info.horizontal_padding) && itemBean.info.vertical_padding!=null && !"".equals(itemBean.info.vertical_padding)){

                    layoutParamsMainTitle.setMargins(DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_padding)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_padding)),
                            DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_padding)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_padding)));

                }

                if(itemBean.info.horizontal_spacing!=null && !"".equals(itemBean.info.horizontal_spacing) && itemBean.info.vertical_spacing!=null && !"".equals(itemBean.info.vertical_spacing)){

                    layoutParams1MainTitle.setMargins(DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)),
                            DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)));

                }

                // A null mTextTitleBean leaves tv_title with its layout text and visible; a bean
                // with null or empty mts_text hides it with GONE, so it takes no space.
                if(itemBean.mTextTitleBean!=null){

                    if(itemBean.mTextTitleBean.mts_text!=null && !"".equals(itemBean.mTextTitleBean.mts_text)){

                        tvTitle.setText(itemBean.mTextTitleBean.mts_text+"");

                    }else {

                        tvTitle.setVisibility(View.GONE);
                    }

                }

                //字体加粗
                tvTitle.getPaint().setFakeBoldText(true);

                if(itemBean.info!=null){

                    // A null or empty color keeps the layout's own text colour. Any other value
                    // must be a string that Color.parseColor accepts, such as "#333333".
                    if(itemBean.info.color!=null && !"".equals(itemBean.info.color)){
                        tvTitle.setTextColor(Color.parseColor(itemBean.info.color));
                    }
                    // font_size goes through ConvertUtil.convertToFloat with 12 as the fallback
                    // argument, then through DisplayUtil.dip2px, and is set as raw pixels via
                    // COMPLEX_UNIT_PX, so TextView applies no unit conversion of its own. For
                    // example "14" sets the pixel value dip2px returns for 14.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(mContext, ConvertUtil.convertToFloat(itemBean.info.font_size,12)));

                }

                break;
            // Text title: the same parts as m_main_title, plus a settable frame height, with
            // padding margins going to the text view.
            case "m_text_title": //商家主页文字标题

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mtext_title, null);

                FrameLayout frameLayoutTextTitle= (FrameLayout) itemView.findViewById(R.id.fl_single);

                ImageView ivBgTextTitle= (ImageView) itemView.findViewById(R.id.iv_bg);

                ImageView ivSingleTitle= (ImageView) itemView.findViewById(R.id.iv_single);

                TextView tvTextTitle= (TextView) itemView.findViewById(R.id.tv_title);

                if( itemBean.info.backcolor!=null && !"".equals(itemBean.info.backcolor) ){
                    frameLayoutTextTitle.setBackgroundColor(Color.parseColor(itemBean.info.backcolor));
                }

                if("1".equals(itemBean.info.show_img)){

                    GlideHelper.setImageViewTransformationUrl(mContext, "https://ossalbum.zaltanex.com/"+itemBean.info.background, ivBgTextTitle);

                }


                if(itemBean.data!=null && itemBean.data.size()>0){

                    GlideHelper.setImageViewTransformationUrl(mContext, "https://ossalbum.zaltanex.com/"+itemBean.data.get(0).mad_code, ivSingleTitle);
                    ivSingleTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                        }
                    });

                }

                LinearLayout.LayoutParams layoutParamsCouponTitle = (LinearLayout.LayoutParams) frameLayoutTextTitle.getLayoutParams();

                // Only a null height is skipped; an empty string reaches Integer.parseInt and
                // throws NumberFormatException.
                if(itemBean.info.height!=null){

                    // Zero falls back to 42, so "0" gives 42 and "60" gives 60, and the result
                    // goes through DisplayUtil.dip2px to become the frame height.
                    int h=Integer.parseInt(itemBean.info.height)==0?42:Integer.parseInt(itemBean.info.height);
                    layoutParamsCouponTitle.height= DisplayUtil.dip2px(mContext,h);

                    // This case calls setLayoutParams after changing the height; the spacing
                    // margins set below then change the same params object again.
                    frameLayoutTextTitle.setLayoutParams(layoutParamsCouponTitle);

                }

                // Padding margins here go onto tv_title, which must sit directly in a FrameLayout,
                // while the spacing pair goes onto the outer frame.
                FrameLayout.LayoutParams layoutParams1CouponTitle = (FrameLayout.LayoutParams) tvTextTitle.getLayoutParams();

                if(itemBean.info.horizontal_padding!=null && !"".equals(itemBean.info.horizontal_padding) && itemBean.info.vertical_padding!=null && !"".equals(itemBean.info.vertical_padding)){

                    layoutParams1CouponTitle.setMargins(DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_padding)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_padding)),
                            DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_padding)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_padding)));

                }

                if(itemBean.info.horizontal_spacing!=null && !"".equals(itemBean.info.horizontal_spacing) && itemBean.info.vertical_spacing!=null && !"".equals(itemBean.info.vertical_spacing)){

                    layoutParamsCouponTitle.setMargins(DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)),
                            DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)));

                }

                if(itemBean.mTextTitleBean!=null){

                    if(itemBean.mTextTitleBean.mts_text!=null && !"".equals(itemBean.mTextTitleBean.mts_text)){

                        tvTextTitle.setText(itemBean.mTextTitleBean.mts_text+"");

                    }else {

                        tvTextTitle.setVisibility(View.GONE);
                    }

                }

                //字体加粗
                tvTextTitle.getPaint().setFakeBoldText(true);

                if(itemBean.info!=null) {

                    if(itemBean.info.color!=null && !"".equals(itemBean.info.color)){
                        tvTextTitle.setTextColor(Color.parseColor(itemBean.info.color));
                    }
                    // The int argument resolves to TextView.setTextSize(float), which reads the
                    // value as scaled pixels (sp), unlike the pixel size m_main_title sets.
                    // font_size must be an integer string such as "14"; null or "14.5" makes
                    // Integer.parseInt throw NumberFormatException.
                    tvTextTitle.setTextSize(Integer.parseInt(itemBean.info.font_size));

                }

                break;
            // Picture grid: items fill the adapter in list order with 2 passed to setRatioWidth,
            // and styling goes through setCommonImageBak with spacing on the grid.
            case "m_pic_v222": //商家主页1x2图片的四张图组合

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_v222, null);

                FrameLayout frameLayouV222= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgV222= (ImageView) itemView.findViewById(R.id.iv_bg);

                CustomGridView gvBottom= (CustomGridView) itemView.findViewById(R.id.gv_bottom);

                NewStorePicV222Adapter v222Adapter=new NewStorePicV222Adapter(mContext);
                v222Adapter.setStoreId(store_id,warehouse_id);
                gvBottom.setAdapter(v222Adapter);

                v222Adapter.setRatioWidth(2);

                v222Adapter.addAllData(itemBean.data);

                // Asks the grid to redraw once all items have been added.
                v222Adapter.notifyDataSetChanged();

                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayouV222,ivBgV222,(FrameLayout.LayoutParams)gvBottom.getLayoutParams());

                break;
            // Same layout and adapter as m_pic_v222; the only extra step hands the raw
            // vertical_padding string to setSpacingWidth before the ratio and data are set.
            case "m_pic_v22": //商家主页1x2图片的四张图组合

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_v222, null);

                FrameLayout frameLayouV22= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgV22= (ImageView) itemView.findViewById(R.id.iv_bg);

                CustomGridView gvBottomV22= (CustomGridView) itemView.findViewById(R.id.gv_bottom);

                NewStorePicV222Adapter v22Adapter=new NewStorePicV222Adapter(mContext);
                v22Adapter.setStoreId(store_id,warehouse_id);
                gvBottomV22.setAdapter(v22Adapter);

                v22Adapter.setSpacingWidth(itemBean.info.vertical_padding);

                v22Adapter.setRatioWidth( 2);

                v22Adapter.addAllData(itemBean.data);

                v22Adapter.notifyDataSetChanged();
                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayouV22,ivBgV22,(FrameLayout.LayoutParams)gvBottomV22.getLayoutParams());

                break;
            // One picture on the left, two on the right, then a grid: item 0 goes to iv_left, 1 to
            // iv_right_1, 2 to iv_right_2, and every later item joins the grid in order. For
            // example 7 items put items 3 to 6 into four grid cells; with 3 or fewer the grid
            // stays empty.
            case "m_pic_h12v2": //商家主页1-2图片布局

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_h12v2, null);

                FrameLayout frameLayoutH12V2= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgH12V2= (ImageView) itemView.findViewById(R.id.iv_bg);

                LinearLayout llBgH12V2= (LinearLayout) itemView.findViewById(R.id.ll_bg);

                ImageView ivLeft= (ImageView) itemView.findViewById(R.id.iv_left);

                ImageView ivRight1= (ImageView) itemView.findViewById(R.id.iv_right_1);

                ImageView ivRight2= (ImageView) itemView.findViewById(R.id.iv_right_2);

                CustomGridView cgr= (CustomGridView) itemView.findViewById(R.id.cgr_);

                NewStorePicV222Adapter adapter=new NewStorePicV222Adapter(mContext);
                // The ratio and ids are set before setAdapter and before any item is added.
                adapter.setRatioWidth(2);
                adapter.setStoreId(store_id,warehouse_id);
                cgr.setAdapter(adapter);

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        if(i==0){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivLeft);
                            // Each fixed picture's handler uses a constant index equal to its loop
                            // position, so tapping it jumps with that same item.
                            ivLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                                }
                            });

                        }else if(i==1){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivRight1);
                            ivRight1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(1),store_id,warehouse_id);

                                }
                            });

                        }else if(i==2){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivRight2);
                            ivRight2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(2),store_id,warehouse_id);

                                }
                            });

                        }else {

                            // Grid position 0 therefore holds data item 3.
                            adapter.addData(itemBean.data.get(i));
                        }

                    }

                }


                // Spacing margins land on ll_bg, which must sit directly in a FrameLayout for the
                // cast.
                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutH12V2,ivBgH12V2,(FrameLayout.LayoutParams)llBgH12V2.getLayoutParams());

                break;
            // Six fixed slots iv_1 to iv_6 take data items 0 to 5 in order; items from index 6 on
            // are ignored, and with fewer items the remaining slots stay empty and untappable.
            case "m_pic_h12v21": //商家主页2-1-2图片布局

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_h12v21, null);

                FrameLayout frameLayoutH12V21= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgH12V21= (ImageView) itemView.findViewById(R.id.iv_bg);

                LinearLayout llBgH12V21= (LinearLayout) itemView.findViewById(R.id.ll_bg);

                ImageView iv1= (ImageView) itemView.findViewById(R.id.iv_1);

                ImageView iv2= (ImageView) itemView.findViewById(R.id.iv_2);

                ImageView iv3= (ImageView) itemView.findViewById(R.id.iv_3);

                ImageView iv4= (ImageView) itemView.findViewById(R.id.iv_4);
                ImageView iv5= (ImageView) itemView.findViewById(R.id.iv_5);
                ImageView iv6= (ImageView) itemView.findViewById(R.id.iv_6);

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        if(i==0){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,iv1);
                            iv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                                }
                            });

                        }else if(i==1){

                            // Slot two loads through getImageViewUrlHiget with the argument 2 and
                            // slot three through setImageViewUrlBitmap, while the other four slots
                            // use setImageViewTransformationUrl.
                            GlideHelper.getImageViewUrlHiget(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,iv2,2);
                            iv2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(1),store_id,warehouse_id);

                                }
                            });

                        }else if(i==2){

                            GlideHelper.setImageViewUrlBitmap(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,iv3);
                            iv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(2),store_id,warehouse_id);

                                }
                            });

                        }else if(i==3){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,iv4);
                            iv4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(3),store_id,warehouse_id);

                                }
                            });

                        }
                        else if(i==4){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,iv5);
                            iv5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(4),store_id,warehouse_id);

                                }
                            });

                        }else if(i==5){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,iv6);
                            iv6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(5),store_id,warehouse_id);

                                }
                            });

                        }

                    }

                }


                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutH12V21,ivBgH12V21,(FrameLayout.LayoutParams)llBgH12V21.getLayoutParams());

                break;
            // Two fixed pictures, then a grid: item 0 goes to iv_left, item 1 to iv_right, and
            // items from index 2 on fill the grid, whose adapter gets 3 through setRatioWidth. For
            // example 8 items leave 6 for the grid.
            case "m_pic_v233": //商家主页三-二-三图片布局

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_v233, null);

                FrameLayout frameLayoutV233= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgV233= (ImageView) itemView.findViewById(R.id.iv_bg);

                LinearLayout llBgV233= (LinearLayout) itemView.findViewById(R.id.ll_bg);

                ImageView ivV233Left= (ImageView) itemView.findViewById(R.id.iv_left);
                ImageView ivV233Right= (ImageView) itemView.findViewById(R.id.iv_right);

                CustomGridView gvV233= (CustomGridView) itemView.findViewById(R.id.gv_v233);

                NewStorePicV222Adapter v233adapter=new NewStorePicV222Adapter(mContext);
                v233adapter.setStoreId(store_id,warehouse_id);
                v233adapter.setRatioWidth(3);
                gvV233.setAdapter(v233adapter);

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        if(i==0){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivV233Left);
                            ivV233Left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                                }
                            });

                        }else if(i==1){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivV233Right);
                            ivV233Right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(1),store_id,warehouse_id);

                                }
                            });

                        }else {

                            // Items join the grid in list order, so grid position 0 holds data
                            // item 2.
                            v233adapter.addData(itemBean.data.get(i));

                        }

                    }

                }


                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutV233,ivBgV233,(FrameLayout.LayoutParams)llBgV233.getLayoutParams());

                break;
            // Three fixed slots and no grid: item 0 on the left, 1 at the right top, 2 at the
            // right bottom; items beyond index 2 are ignored.
            case "m_pic_h12": //商家主页1-1图片布局

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_h12, null);

                FrameLayout frameLayoutH12= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgH12= (ImageView) itemView.findViewById(R.id.iv_bg);

                LinearLayout llBgH12= (LinearLayout) itemView.findViewById(R.id.ll_bg);

                ImageView ivLeftH12= (ImageView) itemView.findViewById(R.id.iv_left_h12);

                ImageView ivRightUpH12= (ImageView) itemView.findViewById(R.id.iv_right_up_h12);

                ImageView ivRightDownH12= (ImageView) itemView.findViewById(R.id.iv_right_down_h12);

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        if(i==0){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivLeftH12);
                            ivLeftH12.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                                }
                            });

                        }else if(i==1){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivRightUpH12);
                            ivRightUpH12.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(1),store_id,warehouse_id);

                                }
                            });

                        }else if(i==2){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivRightDownH12);
                            ivRightDownH12.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(2),store_id,warehouse_id);

                                }
                            });

                        }

                    }

                }


                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutH12,ivBgH12,(FrameLayout.LayoutParams)llBgH12.getLayoutParams());

                break;
            // Mirror of m_pic_h12: items 0 and 1 fill the left top and left bottom, item 2 the
            // right; later items are ignored.
            case "m_pic_h21": //商家主页2-1图片布局

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_h21, null);

                FrameLayout frameLayoutH21= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgH21= (ImageView) itemView.findViewById(R.id.iv_bg);

                LinearLayout llBgH21= (LinearLayout) itemView.findViewById(R.id.ll_bg);

                ImageView ivLeftUpH21= (ImageView) itemView.findViewById(R.id.iv_left_up_h21);

                ImageView ivLeftDownH21= (ImageView) itemView.findViewById(R.id.iv_left_down_h21);

                ImageView ivRightH21= (ImageView) itemView.findViewById(R.id.iv_right_h21);

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        if(i==0){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivLeftUpH21);
                            ivLeftUpH21.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                                }
                            });

                        }else if(i==1){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivLeftDownH21);
                            ivLeftDownH21.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(1),store_id,warehouse_id);

                                }
                            });

                        }else if(i==2){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivRightH21);
                            ivRightH21.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(2),store_id,warehouse_id);

                                }
                            });

                        }

                    }

                }


                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutH21,ivBgH21,(FrameLayout.LayoutParams)llBgH21.getLayoutParams());

                break;
            // Picture grid whose adapter receives the whole info bean through setInfo, with no
            // ratio set here.
            case "m_pic_v11": //商家主页一行三个的图片分类列表

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_v11, null);

                FrameLayout frameLayoutV11= (FrameLayout) itemView.findViewById(R.id.fl_single);

                ImageView ivBgV11= (ImageView) itemView.findViewById(R.id.iv_bg);

                CustomGridView gvV11= (CustomGridView) itemView.findViewById(R.id.gv_v11);

                NewStorePicV222Adapter v11Adapter=new NewStorePicV222Adapter(mContext);
                v11Adapter.setStoreId(store_id,warehouse_id);
                gvV11.setAdapter(v11Adapter);

                v11Adapter.setInfo(itemBean.info);

                v11Adapter.addAllData(itemBean.data);

                // Styled through setCommonImageBakGrideView, which applies backcolor, background
                // and padding but no spacing.
                StoreViewDataType.setCommonImageBakGrideView(mContext,itemBean.info,frameLayoutV11,ivBgV11,gvV11);

                break;
            // Three fixed slots iv_v21_1 to iv_v21_3 take items 0 to 2; later items are ignored.
            case "m_pic_v21": //商家主页2-1-2图片布局

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_v21, null);

                FrameLayout frameLayoutV21= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgV21= (ImageView) itemView.findViewById(R.id.iv_bg);

                LinearLayout llBgV21= (LinearLayout) itemView.findViewById(R.id.ll_bg);

                ImageView ivV211= (ImageView) itemView.findViewById(R.id.iv_v21_1);

                ImageView ivV212= (ImageView) itemView.findViewById(R.id.iv_v21_2);

                ImageView ivV213= (ImageView) itemView.findViewById(R.id.iv_v21_3);

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        if(i==0){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivV211);
                            ivV211.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                                }
                            });

                        }else if(i==1){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivV212);
                            ivV212.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(1),store_id,warehouse_id);

                                }
                            });

                        }else if(i==2){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivV213);
                            ivV213.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(2),store_id,warehouse_id);

                                }
                            });

                        }

                    }

                }


                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutV21,ivBgV21,(FrameLayout.LayoutParams)llBgV21.getLayoutParams());

                break;
            // Same slot scheme as m_pic_v21, with its own layout and the ids iv_v12_1 to iv_v12_3.
            case "m_pic_v12": //商家主页1-2-1图片布局

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_v12, null);

                FrameLayout frameLayoutV12= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgV12= (ImageView) itemView.findViewById(R.id.iv_bg);

                LinearLayout llBgV12= (LinearLayout) itemView.findViewById(R.id.ll_bg);

                ImageView ivV121= (ImageView) itemView.findViewById(R.id.iv_v12_1);

                ImageView ivV122= (ImageView) itemView.findViewById(R.id.iv_v12_2);

                ImageView ivV123= (ImageView) itemView.findViewById(R.id.iv_v12_3);

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        if(i==0){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivV121);
                            ivV121.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                                }
                            });

                        }else if(i==1){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivV122);
                            ivV122.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(1),store_id,warehouse_id);

                                }
                            });

                        }else if(i==2){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivV123);
                            ivV123.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(2),store_id,warehouse_id);

                                }
                            });

                        }

                    }

                }


                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutV12,ivBgV12,(FrameLayout.LayoutParams)llBgV12.getLayoutParams());

                break;
            // One large picture for item 0, and every later item goes into a grid with 2 passed to
            // setRatioWidth; a single item leaves the grid empty.
            case "m_pic_v1222": //三-2-2 图片布局

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_v1222, null);

                FrameLayout frameLayoutV1222= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgV1222= (ImageView) itemView.findViewById(R.id.iv_bg);

                LinearLayout llBgV1222= (LinearLayout) itemView.findViewById(R.id.ll_bg);

                ImageView ivOne= (ImageView) itemView.findViewById(R.id.iv_);

                CustomGridView gvV1222= (CustomGridView) itemView.findViewById(R.id.gv_v1222);

                NewStorePicV222Adapter adapter222=new NewStorePicV222Adapter(mContext);
                adapter222.setRatioWidth(2);
                adapter222.setStoreId(store_id,warehouse_id);
                gvV1222.setAdapter(adapter222);

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        if(i==0){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivOne);
                            ivOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                                }
                            });

                        }else {

                            // Grid position 0 holds data item 1, since item 0 never enters the
                            // grid.
                            adapter222.addData(itemBean.data.get(i));
                        }

                    }

                }


                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutV1222,ivBgV1222,(FrameLayout.LayoutParams)llBgV1222.getLayoutParams());

                break;
            // Carousel: a ViewPager shows the data items, a dot row tracks the page, and the pager
            // height follows the first picture's proportions.
            case "m_carousel": //商家主页轮播图布局

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_m_carousel, null);

                FrameLayout frameLayoutBanner= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgrBanner= (ImageView) itemView.findViewById(R.id.iv_bg);

                ViewPager vpIcon = (ViewPager) itemView.findViewById(R.id.vp_icon);

                LinearLayout dotLayout= (LinearLayout) itemView.findViewById(R.id.dot_horizontal);

                // The adapter gets the data list as it is, possibly null, together with the ids it
                // needs for jumps.
                vpIcon.setAdapter(new NewStoreCarouselVpAdapter(mContext,itemBean.data,store_id,warehouse_id));

                // The indicator is told the page count, with 1 used when the list is null; an
                // empty list passes 0.
                HomePageTopIndicator pagerLister=new HomePageTopIndicator(mContext,dotLayout,itemBean.data==null?1:itemBean.data.size());

                vpIcon.addOnPageChangeListener(pagerLister);

                // A BannerHandler is bound to the pager and sent message 0 only when there are at
                // least two pages; one page gets no handler.
                if(itemBean.data!=null && itemBean.data.size()>1){

                    BannerHandler mHandler=new BannerHandler(vpIcon);
                    mHandler.sendEmptyMessage(0);

                }

                // The resize runs only when there is a first item to measure; with no data the
                // pager keeps its layout size.
                if(itemBean.data!=null && itemBean.data.size()>0){

                    // The same params object is passed to setCommonImageBak below, so the spacing
                    // margins set there survive when this callback resizes the pager.
                    final FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) vpIcon.getLayoutParams();

                    // Glide decodes the first picture as a Bitmap and calls back after this method
                    // has returned, so the pager keeps its layout size until then; only item 0
                    // decides the height for all pages.
                    Glide.with(mContext).load("https://ossalbum.zaltanex.com/"+itemBean.data.get(0).mad_code).asBitmap().into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation)
                        {

                            int intrinsicWidth = bitmap.getWidth();
                            int intrinsicHeight = bitmap.getHeight();


                            // The two 0.1 factors cancel, leaving DisplayUtil.getWidth divided by
                            // the bitmap width. For example a width of 1080 and a 750×300 bitmap
                            // give scale 1.44 and a height of 432.
                            float scale=(float) (DisplayUtil.getWidth(mContext)*0.1)/(float) (intrinsicWidth*0.1);

                            para.width =DisplayUtil.getWidth(mContext);
                            // The cast truncates, so a product such as 431.9 becomes 431.
                            para.height = (int) (intrinsicHeight*scale) ;
                            vpIcon.setLayoutParams(para);
                        }
                    });

                }

                // Applied at once, before the picture arrives; it reads vpIcon's params, the same
                // object the callback later resizes.
                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutBanner,ivBgrBanner,(FrameLayout.LayoutParams)vpIcon.getLayoutParams());


                break;
            // Hot-sale list: item 0 fills iv_item1 and later items fill a grid; the frame is
            // styled inline with backcolor, background and spacing but not padding.
            case "m_hotsale_list": //商家主页热卖排行列表

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_hotsale_class, null);

                FrameLayout frameLayoutHotsale= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgHotsale= (ImageView) itemView.findViewById(R.id.iv_bg);

                ImageView ivItem1= (ImageView) itemView.findViewById(R.id.iv_item1);

                CustomGridView gvRecomHotsale = (CustomGridView) itemView.findViewById(R.id.gv_recom);

                NewStoreEightGviewdapter gviewdapterHotsale= new NewStoreEightGviewdapter(mContext);
                gvRecomHotsale.setAdapter(gviewdapterHotsale);

                // Checked after the layout and adapter are created, so a null or empty list
                // discards them and returns null.
                if(itemBean.data==null ||  itemBean.data.size()==0){

                    return null;
                }

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        if(i==0){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivItem1);
                            ivItem1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Item 0 is handled only by this picture and never enters the
                                    // grid.
                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                                }
                            });

                        }else {

                            // Grid items keep list order starting from item 1, so grid position 0
                            // holds data item 1.
                            gviewdapterHotsale.addData(itemBean.data.get(i));
                        }

                    }

                }

                // Grid taps read the item back from the adapter and cast it to
                // NewStoreModuleDataItemBean, so the adapter must return those beans for its
                // positions.
                gvRecomHotsale.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                         NewStoreModuleDataItemBean itemAtPosition = (NewStoreModuleDataItemBean) parent.getItemAtPosition(position);
                        if(itemAtPosition==null){
                            return;
                        }

                        // The jump gets the tapped bean with the store and warehouse ids, the same
                        // call the fixed pictures make.
                        StoreDataJumpProcess.storeModuleJumpType(mContext, itemAtPosition,store_id,warehouse_id);

                    }
                });

                if( itemBean.info.backcolor!=null && !"".equals(itemBean.info.backcolor)){
                    frameLayoutHotsale.setBackgroundColor(Color.parseColor(itemBean.info.backcolor));
                }

                if("1".equals(itemBean.info.show_img)){
                    GlideHelper.setImageViewTransformationUrl(mContext, "https://ossalbum.zaltanex.com/"+itemBean.info.background, ivBgHotsale);
                }

                LinearLayout.LayoutParams layoutparamsHotsale= (LinearLayout.LayoutParams) frameLayoutHotsale.getLayoutParams();

                if(itemBean.info.horizontal_spacing!=null && !"".equals(itemBean.info.horizontal_spacing) && itemBean.info.vertical_spacing!=null && !"".equals(itemBean.info.vertical_spacing)){
                    layoutparamsHotsale.setMargins(DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)),
                            DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.horizontal_spacing)),DisplayUtil.dip2px(mContext, Integer.parseInt(itemBean.info.vertical_spacing)));
                }

                break;
            // Same slot scheme as m_pic_h12v2 with its own layout: items 0 to 2 go to the three
            // fixed pictures and the rest fill a grid with 2 passed to setRatioWidth.
            case "m_pic_v322": //商家主页——商家主页3-2-2图片分类列表

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_v322, null);

                FrameLayout frameLayoutTwoV322= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgTwoV322= (ImageView) itemView.findViewById(R.id.iv_bg);

                LinearLayout llBgTwoV322= (LinearLayout) itemView.findViewById(R.id.ll_bg);

                ImageView ivLeftV322= (ImageView) itemView.findViewById(R.id.iv_left);

                ImageView ivRight1V322= (ImageView) itemView.findViewById(R.id.iv_right_1);

                ImageView ivRight2V322= (ImageView) itemView.findViewById(R.id.iv_right_2);

                CustomGridView cgrV322= (CustomGridView) itemView.findViewById(R.id.cgr_);

                NewStorePicV222Adapter adapterV322=new NewStorePicV222Adapter(mContext);
                adapterV322.setStoreId(store_id,warehouse_id);
                adapterV322.setRatioWidth(2);
                cgrV322.setAdapter(adapterV322);

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        if(i==0){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivLeftV322);
                            ivLeftV322.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(0),store_id,warehouse_id);

                                }
                            });

                        }else if(i==1){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivRight1V322);
                            ivRight1V322.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(1),store_id,warehouse_id);

                                }
                            });

                        }else if(i==2){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivRight2V322);
                            ivRight2V322.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(2),store_id,warehouse_id);

                                }
                            });

                        }else {

                            adapterV322.addData(itemBean.data.get(i));
                        }

                    }

                }


                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayoutTwoV322,ivBgTwoV322,(FrameLayout.LayoutParams)llBgTwoV322.getLayoutParams());

                break;
            // One large picture and a grid, filled from the end: the last item goes to iv_left and
            // every item before it fills the grid in order. For example 5 items put items 0 to 3
            // in the grid and item 4 in the large picture; a single item leaves the grid empty.
            case "m_pic_v221": // 商家主页——2-2-1图片分类列表

                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_home_mpic_v221, null);

                FrameLayout frameLayouTwooOneV221= (FrameLayout) itemView.findViewById(R.id.fl_single);
                ImageView ivBgTwooOneV221= (ImageView) itemView.findViewById(R.id.iv_bg);

                LinearLayout llBgV221= (LinearLayout) itemView.findViewById(R.id.ll_bg);

                ImageView ivLeftV221= (ImageView) itemView.findViewById(R.id.iv_left);

                CustomGridView cgrV221= (CustomGridView) itemView.findViewById(R.id.cgr_);

                NewStorePicV222Adapter adapterV221=new NewStorePicV222Adapter(mContext);
                adapterV221.setStoreId(store_id,warehouse_id);
                adapterV221.setRatioWidth(2);
                cgrV221.setAdapter(adapterV221);

                if(itemBean.data!=null){

                    for (int i=0;i<itemBean.data.size();i++){

                        // The loop variable changes each pass, so a final copy is taken for the
                        // tap handler to capture; the handler is attached only on the last pass,
                        // so it holds the last index.
                        final int index=i;

                        // the last item goes to the large image, the rest fill the grid
                        if(i==itemBean.data.size()-1){

                            GlideHelper.setImageViewTransformationUrl(mContext,"https://ossalbum.zaltanex.com/"+itemBean.data.get(i).mad_code,ivLeftV221);
                            ivLeftV221.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    StoreDataJumpProcess.storeModuleJumpType(mContext, itemBean.data.get(index),store_id,warehouse_id);

                                }
                            });


                        }else {

                            // Items before the last keep their order, so grid position k holds
                            // data item k.
                            adapterV221.addData(itemBean.data.get(i));
                        }

                    }

                }


                StoreViewDataType.setCommonImageBak(mContext,itemBean.info,frameLayouTwooOneV221,ivBgTwooOneV221,(FrameLayout.LayoutParams)llBgV221.getLayoutParams());

                break;
            // Multi-activity: no view is built. The activity list, when not null, is posted as a
            // sticky StoreHomeMultActivityEvent and the method returns null; each call posts
            // again, including for an empty list.
            case "m_mult_activity": //店铺首页广播活动

                if(itemBean.mMultActivityBeenS !=null){

                    EventBusUtils.postSticky(new StoreHomeMultActivityEvent(itemBean.mMultActivityBeenS));

                }

                break;
        }

        // Null for m_mult_activity and for any class_name without a case; otherwise the inflated
        // and styled layout.
        return itemView;
    }

    /**
     *  设置背景图、背景颜色、边距、间距通用
     * @param context
     * @param bean
     * @param frameLayout
     * @param ivBg
     */
    public static void setCommonImageBak(Context context, NewStoreModuleInfoBean bean, FrameLayout frameLayout, ImageView ivBg, FrameLayout.LayoutParams params){

        if(bean==null || frameLayout==null || params==null ){
            return;
        }

        if( bean.backcolor!=null && !"".equals(bean.backcolor) ){
            frameLayout.setBackgroundColor(Color.parseColor(bean.backcolor));
        }

        if("1".equals(bean.show_img)){
            GlideHelper.setImageViewTransformationUrl(context, "https://ossalbum.zaltanex.com/"+bean.background, ivBg);
        }

        // frameLayout must be a direct child of a LinearLayout or this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();

        if(bean.horizontal_padding!=null && !"".equals(bean.horizontal_padding) && bean.vertical_padding!=null && !"".equals(bean.vertical_padding)){

            layoutParams.setMargins(DisplayUtil.dip2px(context, Integer.parseInt(bean.horizontal_padding)),DisplayUtil.dip2px(context, Integer.parseInt(bean.vertical_padding)),
                    DisplayUtil.dip2px(context, Integer.parseInt(bean.horizontal_padding)),DisplayUtil.dip2px(context, Integer.parseInt(bean.vertical_padding)));

        }

        if(bean.horizontal_spacing!=null && !"".equals(bean.horizontal_spacing) && bean.vertical_spacing!=null && !"".equals(bean.vertical_spacing)){

            // params is changed in place; callers pass the inner view's own getLayoutParams()
            // object, so the margins reach that view without setLayoutParams.
            params.setMargins(DisplayUtil.dip2px(context, Integer.parseInt(bean.horizontal_spacing)),DisplayUtil.dip2px(context, Integer.parseInt(bean.vertical_spacing)),
                    DisplayUtil.dip2px(context, Integer.parseInt(bean.horizontal_spacing)),DisplayUtil.dip2px(context, Integer.parseInt(bean.vertical_spacing)));


        }

    }

    /**
     *  设置背景图、背景颜色、边距通用
     * @param context
     * @param bean
     * @param frameLayout
     * @param ivBg
     */
    public static void setCommonImageBakGrideView(Context context, NewStoreModuleInfoBean bean, FrameLayout frameLayout, ImageView ivBg, GridView gridView){

        if(bean==null || frameLayout==null || gridView==null ){
            return;
        }

        if( bean.backcolor!=null && !"".equals(bean.backcolor) ){
            frameLayout.setBackgroundColor(Color.parseColor(bean.backcolor));
        }

        if("1".equals(bean.show_img)){
            GlideHelper.setImageViewTransformationUrl(context, "https://ossalbum.zaltanex.com/"+bean.background, ivBg);
        }

        // The same rule applies here: frameLayout must sit directly in a LinearLayout for this
        // cast.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();

        if(bean.horizontal_padding!=null && !"".equals(bean.horizontal_padding) && bean.vertical_padding!=null && !"".equals(bean.vertical_padding)){

            layoutParams.setMargins(DisplayUtil.dip2px(context, Integer.parseInt(bean.horizontal_padding)),DisplayUtil.dip2px(context, Integer.parseInt(bean.vertical_padding)),
                    DisplayUtil.dip2px(context, Integer.parseInt(bean.horizontal_padding)),DisplayUtil.dip2px(context, Integer.parseInt(bean.vertical_padding)));

        }

    }

}
