/*
 * Shows a store's home screen: a header with the shop's name, logo, counts, follow button and
 * optional background, above a six-page tab pager driven by a radio group. When the view is
 * created it binds the views, builds the pager and asks StoreHomePresenter for the store's home
 * data, passing itself as the IStoreHomeModel callback. onSuccess parses that JSON, fills the
 * header and hands the parsed module list to the host StoreActivity. The follow button keeps its
 * state in its view tag as a Boolean: the click handler reads it to choose between following and
 * unfollowing, and the follow callbacks and a sticky EventBus event update it. Store id, warehouse
 * id and rec_id are read from and written back to the host activity, so this fragment only works
 * inside StoreActivity.
 */
package com.zaltanex.app.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.adapter.StoreTabPagerAdapter;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.bean.NewStoreHomeBean;
import com.zaltanex.app.store.bean.NewStoreInfoBean;
import com.zaltanex.app.store.bean.NewStoreModuleDataItemBean;
import com.zaltanex.app.store.bean.NewStoreTemplateInfoBean;
import com.zaltanex.app.store.bean.newversion.MMultActivityBean;
import com.zaltanex.app.store.bean.newversion.MTextTitleBean;
import com.zaltanex.app.store.bean.newversion.NewStoreCategorysBean;
import com.zaltanex.app.store.bean.newversion.NewStoreModuleBean;
import com.zaltanex.app.store.bean.newversion.NewStoreModuleInfoBean;
import com.zaltanex.app.store.eventbean.StoreClassifyRefreshEvent;
import com.zaltanex.app.store.eventbean.StoreHomeRefreshAttentStateEvent;
import com.zaltanex.app.store.model.IStoreHomeModel;
import com.zaltanex.app.store.presenter.StoreHomePresenter;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 描述: 店铺首页
 */

public class StoreHomeFragment extends Fragment implements IStoreHomeModel, View.OnClickListener, CommonPopWindow.ViewClickListener {
    private AppBarLayout appbar;
    private FrameLayout store_search;
    private ImageView back_store;
    private ImageView ivStoreHead;
    private LinearLayout llIntroduction;
    private TextView tvCompanyName;
    private TextView tvZhunxiang;
    private TextView tvKefu;
    private TextView tvAttentionNubmer;
    private TextView tvSalesVolume;
    private TextView tvGoodsNumber;
    private ImageView tvIconSearch;
    private TextView tvSearch;
    /**
     * Host activity, assigned in onAttach; holds the store id, warehouse_id, ad_id and rec_id this
     * fragment reads, and receives rec_id, warehouse_id, shop_title and shop_headimg back from the
     * parsed responses.
     */
    private StoreActivity storeActivity;
    private ImageView ivSoreBg;
    private TextView tvAttentionAction;
    private RadioGroup radiogroup;
    private RadioButton rb_home;
    private RadioButton rb_gooods;
    private RadioButton rb_jingxuan;
    @BindView(R.id.rb_qc)
    RadioButton rb_qc;
    @BindView(R.id.rb_youhuijuan)
    RadioButton rb_youhuijuan;
    @BindView(R.id.rb_huiyuan)
    RadioButton rb_huiyuan;
    private NoScrollViewPager vp_content;
    /**
     * Pages of vp_content; index i here pairs with index i in list_Title and with the
     * setCurrentItem index chosen by the radio group listener.
     */
    private List<Fragment> fragmentList;
    private List<String> list_Title;
    private Unbinder mUnbinder;
    /**
     * Set in onSuccess before setInfoData runs, because the shop name label is built as name
     * followed by this city in parentheses.
     */
    private String warehouse_city;
    /**
     * Filled from the hot_keywords array in onSuccess and passed to the store search screen;
     * entries are appended, so each successful response adds to the list.
     */
    private List<String> hotKeywords = new ArrayList<>();
    private StoreHomePresenter homePresenter;
    /**
     * Parsed modules collected in onSuccess and handed to the host's homeListenEvent; like
     * hotKeywords it is appended to and never cleared here.
     */
    private List<NewStoreModuleBean> moduleBeenS = new ArrayList<>();
    /**
     * Static, so every instance shares it and it keeps the last logo address built by setInfoData.
     */
    public static String storeHeadImag = "";
    private ImageView store_share;
    /**
     * Shown only when the response's is_official value equals "1"; nothing in this class hides it
     * again.
     */
    @BindView(R.id.pic_order_zone_self)
    ImageView pic_order_zone_self;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a StoreActivity; every later use
        // of storeActivity depends on this assignment.
        storeActivity = (StoreActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_home, container, false);
        // Binding must happen before initView, because the radio group handler wired there calls
        // selectLine on the @BindView fields; the Unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }
    /**
     * Underline views for the six tabs, in page order; selectLine shows exactly one of them for an
     * index from 0 to 5.
     */
    @BindView(R.id.one_line)
    LinearLayout one_line;
    @BindView(R.id.two_line)
    LinearLayout two_line;
    @BindView(R.id.three_line)
    LinearLayout three_line;
    @BindView(R.id.four_line)
    LinearLayout four_line;
    @BindView(R.id.five_line)
    LinearLayout five_line;
    @BindView(R.id.six_line)
    LinearLayout six_line;
    private void initView(View view) {
        appbar = (AppBarLayout) view.findViewById(R.id.appbar);
        vp_content = (NoScrollViewPager) view.findViewById(R.id.vp_content);
        // Page changes are driven by the radio group listener below through setCurrentItem.
        vp_content.setNoScroll(true);
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // Six pages in tab order: the home page, then the pages picked by rb_gooods, rb_jingxuan,
        // rb_qc, rb_youhuijuan and rb_huiyuan; the string arguments go to each page's getInstane
        // as given.
        fragmentList.add(new StoreHomeItemHomeFrag());
        fragmentList.add(StorePromotionFragment.getInstane("1"));
        fragmentList.add(StoreBargainFragment.getInstane("2"));
        fragmentList.add(StorePromotionFragment.getInstane("3"));
        fragmentList.add(CouponFragment.getInstane("3"));
        fragmentList.add(JoinMemberFragment.getInstane());
        list_Title.add("首页");
        list_Title.add("商品促销");
        list_Title.add("好货清仓");
        list_Title.add("好货清仓");
        list_Title.add("优惠券");
        list_Title.add("会员");
        // The child fragment manager is used because the pages are nested inside this fragment.
        vp_content.setAdapter(new StoreTabPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title));
// Keeps up to four pages on each side of the current one alive; from page 0, pages 1 to 4 stay
// loaded and page 5 is created when it is reached.
vp_content.setOffscreenPageLimit(4);
        ivSoreBg = view.findViewById(R.id.iv_sore_bg);



        store_search = view.findViewById(R.id.store_search);
        // Alpha runs from 0 to 255, so 101 leaves the search box background at about 40 percent
        // opacity.
        store_search.getBackground().setAlpha(101);
        back_store = view.findViewById(R.id.back_store);

        ivStoreHead = view.findViewById(R.id.iv_store_head);
        llIntroduction = view.findViewById(R.id.ll_introduction);
        llIntroduction.setOnClickListener(this);
        tvCompanyName = view.findViewById(R.id.tv_company_name);
        tvGoodsNumber = view.findViewById(R.id.tv_goods_number);
        tvZhunxiang = view.findViewById(R.id.tv_zhunxiang);
        tvKefu = view.findViewById(R.id.tv_kefu);
        tvAttentionNubmer = view.findViewById(R.id.tv_attention_nubmer);
        tvSalesVolume = view.findViewById(R.id.tv_sales_volume);
        tvAttentionAction = view.findViewById(R.id.tv_attention_action);
        // The tag starts as false so the Boolean unboxing in onClick and in the follow callbacks
        // never meets a null tag before store data arrives.
        tvAttentionAction.setTag(false);

        back_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        tvIconSearch = view.findViewById(R.id.tv_icon_search);
        tvSearch = view.findViewById(R.id.tv_search);


        // The presenter receives this fragment as its callback; the request uses the store id, the
        // city_id saved in SPUtils (empty string when none is saved), the warehouse id and the ad
        // id from the host.
        homePresenter = new StoreHomePresenter(getActivity(), this);
       homePresenter.getStoreHomeData(storeActivity.id, "" + SPUtils.get(getActivity(), "city_id", ""),storeActivity.warehouse_id,storeActivity.ad_id ,GlobalConstantUrl.rd3_key);

        // Reports a visit for this store once when the view is built.
        maidian(storeActivity.id);
        tvAttentionAction.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        radiogroup=(RadioGroup)view.findViewById(R.id.radiogroup) ;
        rb_home=(RadioButton)view.findViewById(R.id.rb_home);
        rb_gooods=(RadioButton)view.findViewById(R.id.rb_gooods);
        rb_jingxuan=(RadioButton)view.findViewById(R.id.rb_jingxuan);
        store_share=(ImageView)view.findViewById(R.id.store_share);
        store_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a new StoreHomeFragment instance as an EventBus event; subscribers
                // registered for that type receive it.
                EventBusUtils.post(new StoreHomeFragment());
            }
        });
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to the page at the same position in fragmentList and to the
                // underline index passed to selectLine, so tabs 0 to 5 stay in step.
                switch (checkedId){
                    case R.id.rb_home: // 首页
                        if(vp_content!=null){
                            vp_content.setCurrentItem(0);
                        }
                        selectLine(0);

                        break;
                    case R.id.rb_gooods: // 商品
                        if(vp_content!=null){
                            vp_content.setCurrentItem(1);
                        }
                        // Choosing this tab reports another visit through maidian, so each
                        // selection of it sends one more statistics request.
                        maidian( storeActivity.id);
                        selectLine(1);

                        break;
                    case R.id.rb_jingxuan:
                        if(vp_content!=null){
                            vp_content.setCurrentItem(2);
                        }
                        selectLine(2);

                        break;
                    case R.id.rb_qc:
                        if(vp_content!=null){
                            vp_content.setCurrentItem(3);
                        }
                        selectLine(3);

                        break;
                    case R.id.rb_youhuijuan: // 优惠券
                        if(vp_content!=null){
                            vp_content.setCurrentItem(4);
                        }
                        selectLine(4);

                        break;
                    case R.id.rb_huiyuan: // 会员
                        if(vp_content!=null){
                            vp_content.setCurrentItem(5);
                        }
                        selectLine(5);

                        break;
                }
            }
        });

        // Assumes appbar is a direct child of a CoordinatorLayout with an AppBarLayout.Behavior;
        // other layout params throw ClassCastException here, and a missing behavior fails on the
        // next line.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
      behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback()
        {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout)
            {
             // Returning true lets the user drag the app bar itself to collapse or expand the
             // header.
             return true;
            }
        });
        // Registration lets receiveEventBus get sticky follow-state events; onDestroy removes the
        // sticky event and unregisters.
        EventBusUtils.register(this);
        //点击客服
        kefuClick();
    }

    /**
     * 高亮选中标签的下划线并放大其文字
     */
    private void selectLine(int i){
        // Every tab is first reset to a hidden underline and 15dip text, then only index i gets a
        // visible underline and 16dip text; an index outside 0 to 5 leaves all tabs reset.
        one_line.setVisibility(View.INVISIBLE);
        rb_home.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        two_line.setVisibility(View.INVISIBLE);
        rb_gooods.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        three_line.setVisibility(View.INVISIBLE);
        rb_jingxuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        four_line.setVisibility(View.INVISIBLE);
        rb_qc.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        five_line.setVisibility(View.INVISIBLE);
        rb_youhuijuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        six_line.setVisibility(View.INVISIBLE);
        rb_huiyuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        switch (i){
            case 0:
                one_line.setVisibility(View.VISIBLE);
                rb_home.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                break;
            case 1:
                two_line.setVisibility(View.VISIBLE);
                rb_gooods.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                break;
            case 2:
                three_line.setVisibility(View.VISIBLE);
                rb_jingxuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                break;
            case 3:
                four_line.setVisibility(View.VISIBLE);
                rb_qc.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                break;
            case 4:
                five_line.setVisibility(View.VISIBLE);
                rb_youhuijuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                break;
            case 5:
                six_line.setVisibility(View.VISIBLE);
                rb_huiyuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                break;
        }

    }
    //点击客服
    private void kefuClick() {
        // Opens the same shop introduction screen as the introduction area in onClick, with the
        // same rec_id, id and warehouse_id extras.
        tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When LoginInterceptUtil.isWhetherLogin returns true the click is dropped and no
                // screen opens.
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("rec_id", storeActivity.rec_id);
                intent.putExtra("id", storeActivity.id);
                intent.putExtra("warehouse_id", storeActivity.warehouse_id);
                IntentManager.jumpToShopIntroduction(getActivity(), intent);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // storeActivity is checked because setUserVisibleHint can be called before onAttach has
        // set it.
        if (getUserVisibleHint()){
            if (storeActivity!=null){
                storeActivity.setTitle("示例商城商家");
            }
        }
    }

    /**
     * 上报店铺访问统计
     */
    private void maidian(String id) {
        // A separate presenter with empty callbacks is used so the statistics response never
        // reaches this fragment's onSuccess, which would try to parse it as store home data.
        StoreHomePresenter  homePresenter1 = new StoreHomePresenter(getContext(), new IStoreHomeModel() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onAttentSuccess(AttentNewStoreBean attentNewStoreBean) {

            }

            @Override
            public void onCancelAttentSuccess(CommSuccessBean commSuccessBean) {

            }
        });
        // Sends the visit report for the given store id with the same key the other requests use.
        homePresenter1.visitor_statistics(id,GlobalConstantUrl.rd3_key);
    }
    @Override
    public void onSuccess(String result) {
        //解析JSON数据
        if (result==null){
            // A null response is ignored and leaves the header as it was.
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(""+result);
            // Only code 100 is parsed as store data; any other code shows the response's msg as a
            // toast.
            if (jsonObject.getInt("code")==100){
                final JSONObject obj = jsonObject.getJSONObject("data");
                // getString throws JSONException when a key is missing; the catch at the end then
                // stops parsing, leaving any header updates made so far.
                warehouse_city = obj.getString("warehouse_city");
                // rec_id is kept on the host so the introduction, search and unfollow requests can
                // send it.
                storeActivity.rec_id = obj.getString("rec_id");
                if (obj.has("info")){
                    //店铺的信息
                    String info = obj.getString("info");
                    // The info object is re-read as a string and mapped to NewStoreInfoBean, which
                    // fills the name, counts, follow state and logo.
                    NewStoreInfoBean infoBean = JsonUtil.parseJsonToBean(""+info,NewStoreInfoBean.class);
                    setInfoData(infoBean);
                }
                if (obj.has("template_info")){
                    //店铺的头部信息
                    String template_info = obj.getString("template_info");
                    NewStoreTemplateInfoBean newStoreTemplateInfoBean = JsonUtil.parseJsonToBean(""+template_info,NewStoreTemplateInfoBean.class);
                   setTemplateInfoData(newStoreTemplateInfoBean);
                }
                // Replaces the warehouse id sent with the request, so later follow and search
                // actions use the server's value.
                if (obj.has("warehouse_id")){
                    storeActivity.warehouse_id=obj.getString("warehouse_id");
                }
                if(obj.has("is_official")){
                    //1是官方
                    if("1".equals(obj.getString("is_official"))){
                        pic_order_zone_self.setVisibility(View.VISIBLE);
                    }

                }
                //店铺分类
                EventBusUtils.postSticky(new StoreClassifyRefreshEvent());
                //热点关键字
                JSONArray hotKeyWordsArray = obj.getJSONArray("hot_keywords");
                 // Appends each keyword in array order; a missing hot_keywords array throws and
                 // ends parsing here.
                 for (int i=0;i<hotKeyWordsArray.length();i++){
                     hotKeywords.add(hotKeyWordsArray.getString(i));
                 }
                //模块
                JSONArray moduleArr = null;
                // module_list may arrive as an object keyed by module or as an array, so its
                // string form is tokenized again to learn which.
                Object json = new JSONTokener(""+obj.get("module_list")).nextValue();
                // Example: {"a":{...},"b":{...}} becomes a two-element array holding the two
                // values in the order the key iterator returns them; each value must itself be an
                // object or getJSONObject throws.
                if (json instanceof JSONObject){
                    //当前是一个Object,那么需要转换为JSONArray
                    JSONObject jsonObject_ = (JSONObject) json;
                    moduleArr = new JSONArray();
                    Iterator iterator = jsonObject_.keys();
                    while (iterator.hasNext()){
                        String key = iterator.next().toString();
                        JSONObject valueObject = jsonObject_.getJSONObject(key);
                        moduleArr.put(valueObject);
                    }
                }else if (json instanceof JSONArray){
                    moduleArr = (JSONArray) json;
                }
                // Any other type, such as a string or null, ends parsing here, so cou_list, the
                // modules and the homeListenEvent delivery are all skipped.
                if (moduleArr==null){
                    return;
                }
                //优惠券信息
                String cou_list = obj.getString("cou_list");
                // One couList object is parsed once and the same list is attached to every module
                // below.
                List couList = JsonUtil.jsonToList(cou_list, Object.class);
                for (int i = 0; i < moduleArr.length(); i++) {
                    //解析每一个对象
                    NewStoreModuleBean newStoreModuleBean = new NewStoreModuleBean();
                    JSONObject jsonObject_ = moduleArr.getJSONObject(i);
                    // Modules lacking either an info or a data entry are skipped and not added to
                    // moduleBeenS.
                    if (!jsonObject_.has("info")||!jsonObject_.has("data")){
                        continue;
                    }
                    String moduleInfoStr = jsonObject_.getString("info");
                    String moduleDataStr = jsonObject_.getString("data");
                    NewStoreModuleInfoBean newStoreModuleInfoBean = JsonUtil.parseJsonToBean(moduleInfoStr, NewStoreModuleInfoBean.class);
                    newStoreModuleBean.info = newStoreModuleInfoBean;
                    newStoreModuleBean.cou_list = couList;
                    System.out.println("店铺数据解析----class_name-"+newStoreModuleInfoBean.class_name);
                    // class_name picks which field of the bean holds the parsed data; only that
                    // field is filled for a module.
                    switch (newStoreModuleInfoBean.class_name) {
                        case "m_text_title"://文本标题
                            newStoreModuleBean.mTextTitleBean = JsonUtil.parseJsonToBean(moduleDataStr,MTextTitleBean.class);
                            break;
                        case "m_recom_class"://推荐分类
                            newStoreModuleBean.categorysBeanS = JsonUtil.jsonToList(moduleDataStr,NewStoreCategorysBean.class);
                            break;
                        case "m_mult_activity"://多活动
                            newStoreModuleBean.mMultActivityBeenS = JsonUtil.jsonToList(moduleDataStr,MMultActivityBean.class);
                            break;
                             default:
                            // Any class name not listed above is parsed as a list of
                            // NewStoreModuleDataItemBean into the generic data field.
                            newStoreModuleBean.data = JsonUtil.jsonToList(moduleDataStr,NewStoreModuleDataItemBean.class);
                            break;
                    }
                   moduleBeenS.add(newStoreModuleBean);
                }
                // The whole accumulated list is delivered only when the host has set
                // homeListenEvent; otherwise the modules stay only in moduleBeenS.
                if (storeActivity!=null&&storeActivity.homeListenEvent!=null){
                    storeActivity.homeListenEvent.getStoreHomeData(moduleBeenS);
                }
            }else{
                // The server's msg is shown as a toast for any code other than 100.
                ToastUtil.showShortToast(jsonObject.getString("msg"));
            }
        }catch (JSONException e){
            // Covers JSON errors anywhere above; the stack trace and message are printed and the
            // screen keeps whatever was filled before the error.
            e.printStackTrace();
            System.out.println("店铺信息解析报错----"+e.getMessage());
        }
    }

    @Override
    public void onAttentSuccess(AttentNewStoreBean attentNewStoreBean) {
        // A null result leaves the button unchanged.
        if (attentNewStoreBean==null){
            return;
        }
        // On a failing code only the message is shown; the tag and button keep their current
        // state.
        if (attentNewStoreBean.code!= Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast(""+attentNewStoreBean.msg);
        }else{
            // The button flips from its current tag rather than being set to followed, so the tag
            // must already match the screen before this call.
            if (!(boolean)tvAttentionAction.getTag()){
                tvAttentionAction.setText("已关注");
                tvAttentionAction.setBackgroundResource(R.drawable.store_focus_select_bg);
                tvAttentionAction.setTag(true);
            }else{
                tvAttentionAction.setText("关注");
                tvAttentionAction.setBackgroundResource(R.drawable.store_focus_nomal_bg);
                tvAttentionAction.setTag(false);
            }
            if (attentNewStoreBean.data!=null){
                // The rec_id returned by the follow request replaces the host's value, which a
                // later unfollow request sends.
                storeActivity.rec_id=attentNewStoreBean.data.rec_id;
            }
            // Asks the classify view to refresh after the follow state changes.
            EventBusUtils.postSticky(new StoreClassifyRefreshEvent());
        }
    }

    @Override
    public void onCancelAttentSuccess(CommSuccessBean commSuccessBean) {
        if (commSuccessBean==null){
            return;
        }
        if (commSuccessBean.code!=Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast(""+commSuccessBean.msg);
        }else{
            // Same flip as in onAttentSuccess: a successful unfollow moves the button from its
            // current tag to the opposite state.
            if (!(boolean)tvAttentionAction.getTag()){
                tvAttentionAction.setText("已关注");
                tvAttentionAction.setBackgroundResource(R.drawable.store_focus_select_bg);
                tvAttentionAction.setTag(true);
            }else{
                tvAttentionAction.setText("关注");
                tvAttentionAction.setBackgroundResource(R.drawable.store_focus_nomal_bg);
                tvAttentionAction.setTag(false);
            }
            EventBusUtils.postSticky(new StoreClassifyRefreshEvent());
        }
    }

    /**
     * Sticky, main-thread subscriber: sets the button directly to the event's state instead of
     * flipping, and stores that state in the tag so later clicks choose the right request.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void receiveEventBus(StoreHomeRefreshAttentStateEvent event){
        if (event==null){
            return;
        }
        if (event.isAttent){
            tvAttentionAction.setText("已关注");
            tvAttentionAction.setBackgroundResource(R.drawable.store_focus_select_bg);
        }else{
            tvAttentionAction.setText("关注");
            tvAttentionAction.setBackgroundResource(R.drawable.store_focus_nomal_bg);
        }
        tvAttentionAction.setTag(event.isAttent);
    }

    /**
     * 设置店铺数据
     */
    private void setInfoData(NewStoreInfoBean infoBean) {
        // The DataBean only wraps the parsed info; a null infoBean leaves dataBean.info null and
        // returns before any view is touched.
        NewStoreHomeBean.DataBean dataBean = new NewStoreHomeBean.DataBean();
        if (infoBean!=null){
            dataBean.info = infoBean;
        }
        if (dataBean.info==null){
            return;
        }
        // Example: shop_name "A" and warehouse_city "B" give the label "A(B)"; the same string is
        // stored as the host's shop_title below.
        tvCompanyName.setText(dataBean.info.shop_name+"("+warehouse_city+")");
        //关注数量
        tvAttentionNubmer.setText(dataBean.info.count_gaze+"人关注");
        //销售量
        tvSalesVolume.setText("订单："+dataBean.info.sales_volume);
        //商品数量
        tvGoodsNumber.setText("商品："+dataBean.info.count_goods);
        // A gaze_status of "active" means followed; any other value, including null, shows the
        // unfollowed state.
        if ("active".equals(dataBean.info.gaze_status)){
            //已关注
            tvAttentionAction.setText("已关注");
            tvAttentionAction.setBackgroundResource(R.drawable.store_focus_select_bg);
            tvAttentionAction.setTag(true);
        }else{
            //未关注
            tvAttentionAction.setTag(false);
            tvAttentionAction.setText("关注");
            tvAttentionAction.setBackgroundResource(R.drawable.store_focus_nomal_bg);
        }
        // The logo address is the image host prefix plus shop_logo; the same string is stored in
        // storeHeadImag and on the host.
        GlideHelper.showImageView(getActivity(), "https://img.store.example/"+dataBean.info.shop_logo,ivStoreHead);
        storeHeadImag = "https://img.store.example/"+dataBean.info.shop_logo;
        if (storeActivity!=null){
            storeActivity.shop_title = dataBean.info.shop_name+"("+warehouse_city+")";
            storeActivity.shop_headimg = storeHeadImag;
        }
    }

    /**
     * 设置店铺头部信息
     */
    private void setTemplateInfoData(NewStoreTemplateInfoBean templateInfobean) {
        // Nothing is drawn unless both the template info and its header are present.
        NewStoreHomeBean.DataBean dataBean = new NewStoreHomeBean.DataBean();
        if (templateInfobean!=null){
            dataBean.template_info = templateInfobean;
        }
        if (dataBean.template_info==null||dataBean.template_info.header==null){
            return;
        }
        //背景颜色
        if (dataBean.template_info.header.shop_color!=null){
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // nothing in this method catches it.
            appbar.setBackgroundColor(Color.parseColor(dataBean.template_info.header.shop_color));
        }
        //背景图
        if ("1".equals(dataBean.template_info.header.headtype)){
            // Only headtype "1" loads a background image; it arrives asynchronously and then
            // replaces the color set above.
            Glide.with(getActivity()).load("https://img.store.example/"+dataBean.template_info.header.headbg_img).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // By the time the bitmap is ready, appbar or the bitmap may be null, so both
                    // are checked before use.
                    if (appbar!=null&&resource!=null){
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        appbar.setBackground(bitmapDrawable);
                    }
                }
            });
        }
    }

    private void setDynamicallyChangingColor(String color) {
        // An empty string keeps the current search text color.
        if ("".equals(color)){
            return;
        }
        tvSearch.setTextColor(Color.parseColor(color));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky event stops a later instance of this fragment from receiving this
        // store's stale follow state when it registers.
        EventBusUtils.removeStickyEvent(StoreHomeRefreshAttentStateEvent.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onClick(View v) {
        // A single Intent is shared by all cases; each case adds its own extras.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.ll_introduction://公司情况
                // When LoginInterceptUtil.isWhetherLogin returns true the click is dropped and no
                // screen opens.
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                intent.putExtra("rec_id",storeActivity.rec_id);
                intent.putExtra("id",storeActivity.id);
                intent.putExtra("warehouse_id",storeActivity.warehouse_id);
                IntentManager.jumpToShopIntroduction(getActivity(),intent);
                break;
            case R.id.tv_attention_action:
                // The Boolean tag decides the request: true sends an unfollow with the stored
                // rec_id, false sends a follow with the warehouse id.
                if ((boolean)tvAttentionAction.getTag()){
                    //已关注---取消关注
                    homePresenter.cancelAttentStore(storeActivity.id,storeActivity.rec_id,GlobalConstantUrl.rd3_key);
                }else{
                    homePresenter.setAttentStore(storeActivity.id,storeActivity.warehouse_id,GlobalConstantUrl.rd3_key);
                }
                break;
            case R.id.tv_search:
                // Without a host there are no store ids to send, so the search screen is not
                // opened.
                if (storeActivity==null){
                    return;
                }
                intent.putExtra("store_id", storeActivity.id);
                intent.putExtra("warehouse_id", storeActivity.warehouse_id);
                intent.putExtra("rec_id",storeActivity.rec_id);
                // hotKeywords is an ArrayList, so the Serializable cast holds; the search screen
                // receives every keyword collected so far.
                intent.putExtra("keyword", (Serializable) hotKeywords);
                IntentManager.jumpToStoreSearchActivity(getActivity(),intent);
                break;
        }
    }

    /**
     * Required by CommonPopWindow.ViewClickListener; this fragment does nothing with the popup's
     * view.
     */
    @Override
    public void getChildView(PopupWindow mPopWindow, View contentView, int layoutResId) {

    }
}
