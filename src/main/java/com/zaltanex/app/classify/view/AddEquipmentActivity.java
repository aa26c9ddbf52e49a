/*
 * Screen where the user picks a brand and then a model to add as one of their machines. Two brand
 * sources feed it: a letter-grouped brand list, parsed into typeBrands with a letter-to-row map
 * for the side index bar, and a paged grid of hot brands shown in a header above that list.
 * Picking a brand from either one stores its id, name and icon and asks typeRightPresenter for its
 * models, whose result opens a right-side popup grid. Picking a model there sends the add request
 * with the brand and model fields plus itemId, and a reply with status "y" posts itemBean and
 * closes the screen.
 */
package com.zaltanex.app.classify.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.classify.adapter.ClassifyEightViewPagerAdpter;
import com.zaltanex.app.classify.adapter.ClassifyTypeHotEightGridViewAdpter;
import com.zaltanex.app.classify.adapter.TypeLetterListViewAdapter;
import com.zaltanex.app.classify.adapter.TypeScreenGridViewdapter;
import com.zaltanex.app.classify.bean.AddEquipmentBean;
import com.zaltanex.app.classify.bean.MyEquipmentItemBean;
import com.zaltanex.app.classify.bean.TypeBrandBean;
import com.zaltanex.app.classify.bean.TypeHotBean;
import com.zaltanex.app.classify.bean.TypeHotItemBean;
import com.zaltanex.app.classify.bean.TypeRightBean;
import com.zaltanex.app.classify.model.ITypeAddEquipmentModel;
import com.zaltanex.app.classify.model.ITypeHotModel;
import com.zaltanex.app.classify.model.ITypeModel;
import com.zaltanex.app.classify.model.ITypeRightModel;
import com.zaltanex.app.classify.presenter.ClassifyTypeHotPresenter;
import com.zaltanex.app.classify.presenter.ClassifyTypePresenter;
import com.zaltanex.app.classify.presenter.ClassifyTypeRightPresenter;
import com.zaltanex.app.classify.presenter.TypeAddEquipmentPresenter;
import com.zaltanex.app.customview.RulerWidget;
import com.zaltanex.app.customview.interf.OnTouchingLetterChangedListener;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
 * 添加我的设备
 * */
public class AddEquipmentActivity extends BasePresenterTitleActivity implements ITypeModel, ITypeHotModel, ITypeRightModel, CommonPopWindow.ViewClickListener, ITypeAddEquipmentModel {

    /**
     * These four views are package-private because AddEquipmentActivity_ViewBinding assigns them
     * directly; they are null until it runs and again after its unbind.
     */
    LinearLayout llType;
    ListView listView;
    TextView textView;
    RulerWidget ruler;
    private ClassifyTypeHotPresenter typeHotPresenter;
    private View viewPagerTitleView;
    private ViewPager viewTenPager;
    private List<View> viewPagerList;
    private int totalPage; //总页数
    private int mPageSize = 10;    //每页个数
    private LinearLayout dotTenHorizontal;
    private ClassifyTypePresenter typePresenter;
    private List<TypeBrandBean> typeBrands = new ArrayList<>();
    private TypeLetterListViewAdapter adapter;
    private Map<String, Integer> selector;//存放含有索引字母的位置
    private String excavatorImg;
    private String excavatorName;
    private ClassifyTypeRightPresenter typeRightPresenter;
    private List<TypeRightBean.DataBean> dataBeen;
    /**
     * brandid, machineid, machinename and shortname start empty and are filled by the brand and
     * model picks before they go out together in the add request.
     */
    private String brandid = "";
    private String machineid = "";
    private String machinename = "";
    private String shortname = "";
    /**
     * Taken from the intent's "id" extra, or an empty string when it is absent; sent as the item
     * id of the add request.
     */
    private String itemId;
    private TypeAddEquipmentPresenter addEquipmentPresenter;
    /**
     * Built anew on each model pick and posted through EventBusUtils only when the add request
     * reports status "y".
     */
    private MyEquipmentItemBean itemBean;
    private List<String> listDatas;

    @Override
    protected int getLayout() {
        return R.layout.fragment_classify_type;
    }

    @Override
    protected void initEventAndData() {
        setTitle("添加我的设备");
        ruler.setOnTouchingLetterChangedListener(new LetterListViewListener());
        String id = getIntent().getStringExtra("id");
        itemId = id;
        if (id == null) {
            itemId = "";
        }
        initOverlay();
        initView();
    }

    private void initView() {
        viewPagerTitleView = LayoutInflater.from(this).inflate(R.layout.classify_type_hot_viewpager_title, null);
        viewTenPager = (ViewPager) viewPagerTitleView.findViewById(R.id.vp_ten);
        dotTenHorizontal = (LinearLayout) viewPagerTitleView.findViewById(R.id.dot_ten_horizontal);
        // The hot-brand pager sits in a list header, so list positions are shifted by
        // getHeaderViewsCount, which the letter listener adds back.
        listView.addHeaderView(viewPagerTitleView);
        //品牌
        typePresenter = new ClassifyTypePresenter(this);
        // The presenters take this activity as their callback, so results return through its
        // onSuccess overloads.
        typePresenter.getClassifyProductData();

        //热门品牌
        typeHotPresenter = new ClassifyTypeHotPresenter(this);
        typeHotPresenter.getClassifyTypeHotData();

        //筛选型号
        typeRightPresenter = new ClassifyTypeRightPresenter(this);

        //添加我的设备
        addEquipmentPresenter = new TypeAddEquipmentPresenter(this);
    }

    //先隐藏字母提示
    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(this);
        textView.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Parses the brand list reply: a non-success code shows the server msg and stops; otherwise
     * each key of data is a letter, added as a row with only pinYing set, followed by that
     * letter's brands. Any parse or key error is caught and logged, leaving the adapter and
     * selector unset.
     */
    @Override
    public void onSuccess(String json) {
        try {
            JSONObject obj = new JSONObject(json + "");
            int code = obj.getInt("code");
            if (code != Constants.WEB_RESP_CODE_SUCCESS) {
                //获取数据失败...
                ToastUtil.showShortToast(obj.getString("msg"));
                return;
            }
            JSONObject dataObj = obj.getJSONObject("data");
            Iterator it = dataObj.keys();//对json的key进行遍历
            while (it.hasNext()) {
                String key = (String) it.next();//如"A,B,C"
                TypeBrandBean brandBean = new TypeBrandBean();
                brandBean.pinYing = key;
                typeBrands.add(brandBean);
                List<TypeBrandBean> brandBeans = JsonUtil.jsonToList(dataObj.optString(key), TypeBrandBean.class);
                // Rows are appended to typeBrands, so the order is letter row, its brands, the
                // next letter row and so on, in the order the JSON keys are iterated.
                typeBrands.addAll(brandBeans);
            }
            // Each row with a pinYing, such as the letter rows added above, maps its letter to its
            // row index: "A" followed by 3 brands gives "A" to 0 and "B" to 4.
            selector = new HashMap<String, Integer>();
            for (int i = 0; i < typeBrands.size(); i++) {
                if (typeBrands.get(i).pinYing != null) {
                    selector.put(typeBrands.get(i).pinYing, i);
                }
            }
            adapter = new TypeLetterListViewAdapter(this, typeBrands);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object object = parent.getItemAtPosition(position);
                    if (object == null || !(object instanceof TypeBrandBean))
                        return;
                    TypeBrandBean typeBrandBean = (TypeBrandBean) object;
                    // Rows lacking a wpbexcavator_id are ignored so no model query goes out
                    // without a brand id.
                    if (typeBrandBean.wpbexcavator_id == null) {
                        return;
                    }
                    // The brand fields stored next are read later by the model popup header and by
                    // the add request.
                    typeRightPresenter.getClassifyTypeRightData(typeBrandBean.wpbexcavator_id);
                    excavatorImg = typeBrandBean.touch_icon;    //工程机械的图标
                    excavatorName = typeBrandBean.excavator_name;//工程机械的名字
                    brandid = typeBrandBean.wpbexcavator_id;  //品牌id
                    machinename = typeBrandBean.excavator_name;//品牌名称--
                }
            });
            // handler and overlayThread are created only here, after selector is filled; the
            // letter listener uses them once selector is non-null.
            handler = new Handler();
            overlayThread = new OverlayThread();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("w de ", "报错: " + ex.getMessage());
        }
    }

    private Handler handler;
    private OverlayThread overlayThread;

    @Override
    public void onSuccess(TypeHotBean typeHotBean) {
        initViewPager(typeHotBean.data);
    }


    private void initViewPager(final List<TypeHotItemBean> datas) {
        // Page count rounded up: 23 hot brands at 10 per page give ceil(2.3) = 3 pages, and an
        // empty list gives 0 pages and no grids.
        totalPage = (int) Math.ceil(datas.size() * 1.0 / mPageSize);
        //init ViewPager
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            //每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) LayoutInflater.from(this).inflate(R.layout.item_classify_ten_gongge_gridview, null);
            // Each page's adapter receives the full list together with its page index and the page
            // size.
            gridView.setAdapter(new ClassifyTypeHotEightGridViewAdpter(this, datas, i, mPageSize));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //这里指的是点击热门品牌 然后该品牌下边的型号
                    Object object = gridView.getItemAtPosition(position);
                    if (object == null || !(object instanceof TypeHotItemBean))
                        return;
                    TypeHotItemBean hotItemBean = (TypeHotItemBean) object;
                    // Same brand selection as the letter list, but keyed by excavator_id and with
                    // no null check on that id.
                    typeRightPresenter.getClassifyTypeRightData(hotItemBean.excavator_id);
                    excavatorImg = hotItemBean.touch_icon;    //工程机械的图标
                    excavatorName = hotItemBean.excavator_name;//工程机械的名字
                    brandid = hotItemBean.excavator_id;     //品牌id
                    machinename = hotItemBean.excavator_name; //品牌名称--

                }
            });
            viewPagerList.add(gridView);
        }

        //设置适配器
        viewTenPager.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        // 小圆点指示器
        viewTenPager.addOnPageChangeListener(new PageIndicator(this, dotTenHorizontal, totalPage));


    }

    //字母索引条的触摸监听器
    private class LetterListViewListener implements OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String s) {
            if (selector == null) {
                return;
            }
            //selector的key是索引字母，value值就是对应key在集合中的索引位置
            if (selector.get(s) != null) {
                // Adding getHeaderViewsCount skips the hot-brand header: with one header, a letter
                // at row 4 is selected as list position 5.
                int index = (int) selector.get(s) + listView.getHeaderViewsCount();//标头数量
                listView.setSelection(index);
                textView.setText(s);
                textView.setVisibility(View.VISIBLE);
                // Removing the pending hide first restarts the timer, so the letter stays shown
                // until 1.5 s after the last matching touch.
                handler.removeCallbacks(overlayThread);
                //延迟1.5秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 1500);
            }

        }
    }

    //设置覆盖层隐藏 textview
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            // The view may have been cleared by the binding's unbind before this delayed hide
            // runs.
            if (textView != null)
                textView.setVisibility(View.GONE);
        }
    }

    /**
     * Each model list reply replaces dataBeen, but an already open popup is left as it is and not
     * rebuilt with the new list. The popup is three quarters of the window width, dividing first:
     * 1080 px gives 1080/4*3 = 810.
     */
    @Override
    public void onSuccess(TypeRightBean typeRightBean) {
        if (typeRightBean.data == null)
        {
            return;
        }
        dataBeen = typeRightBean.data;
        if (CommonPopWindow.isShowing()) {
            return;
        }
        /**
         * 滑块
         */
        CommonPopWindow.newBuilder()
                .setView(R.layout.classify_type_screen_pop)
                .setAnimationStyle(R.style.AnimationRighttFade)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize((DisplayUtil.getWindowWidth(this)) / 4 * 3, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)//0.0~1.0
                .build(this)
                .showAsRight(llType);
    }

    /**
     * Callback registered through setViewOnClickListener with the popup's inflated view; for the
     * model popup it fills the grid from dataBeen and the header from the stored brand icon and
     * name.
     */
    @Override
    public void getChildView(PopupWindow pop, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.classify_type_screen_pop:
                ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
                TextView tvScreenName = (TextView) view.findViewById(R.id.tv_type_screen_name);
                GridView gvScreen = (GridView) view.findViewById(R.id.gv_type_screen);
                gvScreen.setAdapter(new TypeScreenGridViewdapter(this, dataBeen));
                GlideHelper.showImageView(mContext, "https://ossalbum.example/" + excavatorImg, ivHead);
                tvScreenName.setText(excavatorName + "");
                gvScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Object object = parent.getItemAtPosition(position);
                        if (object != null && object instanceof TypeRightBean.DataBean) {
                            //这里是确定了我的设备的每一个--
                            itemBean = new MyEquipmentItemBean();
                            TypeRightBean.DataBean gridViewBean = (TypeRightBean.DataBean) object;
                            // itemBean takes the model's excavator_id, while machineid sent to the
                            // server takes its wpbexcavator_id.
                            itemBean.shortname = gridViewBean.excavator_name;
                            itemBean.excavator_id = gridViewBean.excavator_id;

                            machineid = gridViewBean.wpbexcavator_id;// 型号id--
                            shortname = gridViewBean.excavator_name;// 型号名称--
                            // Uses brandid and machinename left by the last brand pick and itemId
                            // from the intent.
                            addEquipmentPresenter.getTypeAddEquipmentData(brandid,
                                    machineid, machinename, shortname, itemId, GlobalConstantUrl.rd3_key);
                        }
                        // The popup closes on any tap, even when the tapped item is not a model
                        // and no request was sent.
                        CommonPopWindow.dismiss();
                    }
                });
                break;

        }
    }

    /**
     * Only status "y" counts as added: it shows the info text, posts itemBean and finishes; any
     * other status shows the info and keeps the screen open for another pick, and a reply without
     * data shows nothing.
     */
    @Override
    public void onSuccess(AddEquipmentBean addEquipmentBean) {
        System.out.println("添加设备返回数据===" + addEquipmentBean.toString());
        if (addEquipmentBean.data == null)
            return;
        if ("y".equals(addEquipmentBean.data.status)) {
            ToastUtil.showShortToast("" + addEquipmentBean.data.info);
            EventBusUtils.post(itemBean);
            finish();
        } else {
            ToastUtil.showShortToast("" + addEquipmentBean.data.info);
        }
    }
}
