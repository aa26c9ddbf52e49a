/*
 * Shows a classification screen: a brand list grouped under letter headings, with a letter ruler
 * for jumping, and two list headers holding a "my device" grid and a paged hot-brand carousel.
 * Four presenters fetch data and call back into the overloaded onSuccess methods, which fill the
 * list, the carousel and the device grid. Tapping a brand in the list or the carousel asks the
 * right-side presenter for its product types and stores the brand's icon and name in fields the
 * resulting popup reads. The device grid is refreshed when the fragment becomes visible, on
 * EventBus events and on a result from the add-equipment screen.
 */
package com.zaltanex.app.classify.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.classify.adapter.ClassifyEightViewPagerAdpter;
import com.zaltanex.app.classify.adapter.ClassifyTypeHotEightGridViewAdpter;
import com.zaltanex.app.classify.adapter.MyDeviceGridViewdapter;
import com.zaltanex.app.classify.adapter.TypeLetterListViewAdapter;
import com.zaltanex.app.classify.adapter.TypeScreenGridViewdapter;
import com.zaltanex.app.classify.bean.MyEquipmentItemBean;
import com.zaltanex.app.classify.bean.Station;
import com.zaltanex.app.classify.bean.TypeBrandBean;
import com.zaltanex.app.classify.bean.TypeHotBean;
import com.zaltanex.app.classify.bean.TypeHotItemBean;
import com.zaltanex.app.classify.bean.TypeMyEquipmentBean;
import com.zaltanex.app.classify.bean.TypeMyEquipmentDetailsBean;
import com.zaltanex.app.classify.bean.TypeRightBean;
import com.zaltanex.app.classify.model.ITypeHotModel;
import com.zaltanex.app.classify.model.ITypeModel;
import com.zaltanex.app.classify.model.ITypeMyEquipmentModel;
import com.zaltanex.app.classify.model.ITypeRightModel;
import com.zaltanex.app.classify.presenter.ClassifyTypeHotPresenter;
import com.zaltanex.app.classify.presenter.ClassifyTypeMyEquipmentPresenter;
import com.zaltanex.app.classify.presenter.ClassifyTypePresenter;
import com.zaltanex.app.classify.presenter.ClassifyTypeRightPresenter;
import com.zaltanex.app.classify.view.AddEquipmentActivity;
import com.zaltanex.app.customview.RulerWidget;
import com.zaltanex.app.customview.interf.OnTouchingLetterChangedListener;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ScrollviewNestedListviewUtil;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 分类下的Type Fragment
 */
public class TypeFragment extends Fragment implements View.OnClickListener, CommonPopWindow.ViewClickListener, ITypeModel, ITypeHotModel, ITypeRightModel, ITypeMyEquipmentModel {
    public static final String TAG = "TypeFragment";
    /**
     * Set in onAttach; its llMain view anchors the product-type popup.
     */
    private MainActivity mainActivity;
    private LinearLayout llType;
    private ListView listView;
    private TextView textView;
    private RulerWidget ruler;
    /**
     * Created in the brand-list callback together with overlayThread, after selector; the ruler
     * listener returns early while selector is null.
     */
    private Handler handler;
    private OverlayThread overlayThread;
    /**
     * Maps each section key to the index of its heading row in typeBrands, not counting the list
     * headers.
     */
    private Map<String, Integer> selector;
    private List<Station> stations;
    private List<Station> newStations;
    private List<String> listDatas;
    private int height;
    private LinearLayout layout;
    private LinearLayout layoutIndex;
    /**
     * adapter
     */
    private TypeLetterListViewAdapter adapter;
    /**
     * 索引字母
     */
    private List<String> mSections = new ArrayList<>();
    private boolean flag = false;
    /**
     * 品牌 A-Z
     */
    private List<TypeBrandBean> typeBrands = new ArrayList<>();
    private String[] proName = {"名称0", "名称1", "名称2", "名称3", "名称4",
            "名称5", "名称6", "名称7", "名称8", "名称9", "名称10",
            "名称11", "名称12", "名称13", "名称14", "名称15", "名称16",
            "名称17", "名称18", "名称19"};

    /**
     * 我的设备标题
     */
    private View myDeviceView;

    /**
     * Lives inside myDeviceView, the first list header.
     */
    private GridView gvDevice;
    private ImageView ivAddDevice;
    private MyDeviceGridViewdapter deviceGridViewdapter;


    /**
     * HotTen标题
     */
    private View viewPagerTitleView;
    /**
     * Lives inside viewPagerTitleView, the second list header, and is driven by typeHotVpHandler.
     */
    private ViewPager viewTenPager;
    private LinearLayout dotTenHorizontal;

    /**
     * GridView 中的数量
     */
    private int mPageSize = 10;
    /**
     * Number of carousel pages, computed in initViewPager from the item count and mPageSize.
     */
    private int totalPage;
    private List<View> viewPagerList;//所有的view（ViewPager中，每个view就是一个Page）
    /**
     * Created in initView with message 0; that message is removed again in onDestroy.
     */
    private BannerHandler typeHotVpHandler;//Viewpager 轮播

    /**
     * 获取品牌列表
     */
    private ClassifyTypePresenter typePresenter;
    /**
     * 获取Hot 双十data(品牌)
     */
    private ClassifyTypeHotPresenter typeHotPresenter;
    /**
     * Makes no request when created; each brand tap in the list or carousel calls it with that
     * brand's id.
     */
    private ClassifyTypeRightPresenter typeRightPresenter;

    private ClassifyTypeMyEquipmentPresenter equipmentPresenter;
    /**
     * Icon path and name of the last tapped brand, read by getChildView when the popup is filled.
     */
    private String excavatorImg;
    private String excavatorName;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_classify_type, container, false);
        llType = (LinearLayout) view.findViewById(R.id.ll_type);
        listView = (ListView) view.findViewById(R.id.listView);
        textView = (TextView) view.findViewById(R.id.tv);
        ruler = (RulerWidget) view.findViewById(R.id.sidrbar);
        ruler.setOnTouchingLetterChangedListener(new LetterListViewListener());
        // Leaves the letter overlay hidden until the ruler is first touched.
        initOverlay();
        // Needs listView already found, because it adds the two headers to it before any adapter
        // is set.
        initView(view);
        // Sticky subscribers receive earlier posted events during registration, so
        // deviceGridViewdapter must already exist; initView creates it through setAdapter just
        // before.
        EventBusUtils.register(this);
        return view;
    }

    @SuppressLint("InflateParams")
    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        textView.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_device://添加设备
                // When this check returns true the tap is ignored and no screen opens.
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                Intent addEquipmentIntent = new Intent();
                addEquipmentIntent.setClass(getActivity(), AddEquipmentActivity.class);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(addEquipmentIntent, 1);
                break;

        }
    }

    /**
     * 右侧品牌列表
     *
     * @param jsonString
     */
    @Override
    public void onSuccess(String jsonString) {
        try {
            // A null reply becomes the text "null", which fails to parse as an object and ends in
            // the catch block.
            jsonString = "" + jsonString;
            JSONObject jsonObject = new JSONObject(jsonString);
            // Only code 100 continues; any other code shows the reply's msg and leaves the list as
            // it was.
            if (jsonObject.getInt("code") != 100) {
                ToastUtil.showShortToast(jsonObject.getString("msg"));
                return;
            }
            JSONObject data = jsonObject.getJSONObject("data");
            typeBrands.clear();
            mSections.clear();
            // Each key is a section whose value is a JSON array of brands. For example
            // {"A":[a1,a2],"B":[b1]} gives typeBrands [A-heading, a1, a2, B-heading, b1] and
            // mSections [A, B], in the order JSONObject iterates its keys.
            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                TypeBrandBean typeBrandBean = new TypeBrandBean();
                typeBrandBean.pinYing = key;
                typeBrands.add(typeBrandBean);
                List<TypeBrandBean> listBean = JsonUtil.jsonToList(data.optString(key), TypeBrandBean.class);
                typeBrands.addAll(listBean);
                mSections.add(key);
            }
            /**
             * 设置数据
             */
            ruler.setIndexStr(mSections.toArray(new String[mSections.size()])); // 设置ListView 索引数据源

            selector = new HashMap<>();
            // With the example above selector becomes {A:0, B:3}. Only rows whose pinYing is
            // non-null are recorded, and a later row with the same pinYing overwrites the earlier
            // index.
            for (int j = 0; j < typeBrands.size(); j++) {
                if (typeBrands.get(j).pinYing != null) {
                    //取索引字母
                    String firstLetter = typeBrands.get(j).pinYing;
                    selector.put(firstLetter, j);
                }
            }
            /**
             * 设置适配器
             */
            adapter = new TypeLetterListViewAdapter(getActivity(), typeBrands);
            // A new adapter replaces the old one each time the brand list arrives.
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions include the two headers; for a header row getItemAtPosition gives
                    // null because the headers were added without data, so the tap is ignored.
                    TypeBrandBean item = (TypeBrandBean) parent.getItemAtPosition(position);
                    if (item == null)
                        return;
                    System.out.println("listView=====点击了吗" + item.wpbexcavator_id);
                    // Rows without an id are ignored.
                    if (item.wpbexcavator_id == null) return;
                    // 品牌下的产品类型
                    typeRightPresenter.getClassifyTypeRightData(((TypeBrandBean) parent.getItemAtPosition(position)).wpbexcavator_id);
                    excavatorImg=((TypeBrandBean) parent.getItemAtPosition(position)).touch_icon;
                    excavatorName=((TypeBrandBean) parent.getItemAtPosition(position)).excavator_name;
                }
            });
            // From here on the ruler listener can show and hide the letter overlay.
            handler = new Handler();
            overlayThread = new OverlayThread();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "报错: " + e.getMessage());
        }
    }

    /**
     * 右侧列表请求失败
     *
     * @param errorMsg
     */
    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showShortToast(errorMsg);
    }

    /**
     * HotTen 双十请求成功
     *
     * @param object
     */
    @Override
    public void onSuccess(TypeHotBean object) {
        // Without data the carousel keeps whatever it showed before.
        if (object.data == null) {
            return;
        }
        initViewPager(object.data);
    }

    private List<TypeRightBean.DataBean> dataBeen;

    @Override
    public void onSuccess(TypeRightBean object) {
        if (object.data == null)
            return;
        // Stored before the popup is built so getChildView can read it.
        dataBeen = object.data;
        // If a popup is already open, the new data is kept but the open grid is not rebuilt.
        if (CommonPopWindow.isShowing()) return;
        // Width is three quarters of the window width with integer division, e.g. 1080 / 4 * 3 =
        // 810. Passing this fragment as the view listener lets getChildView fill the popup.
        CommonPopWindow.newBuilder()
                .setView(R.layout.classify_type_screen_pop)    // 设置PopupWindow View
                .setAnimationStyle(R.style.AnimationRighttFade)
                .setBackgroundDrawable(new BitmapDrawable())//点击边缘关闭
                .setSize(DisplayUtil.getWindowWidth(getActivity()) / 4 * 3, ViewGroup.LayoutParams.MATCH_PARENT)   // 设置宽高
                .setViewOnClickListener(this)                     // 设置View的点击事件
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(getActivity())
                .showAsRight(mainActivity.llMain);                       // 相对View的位置，有showAsDropDown、showAsUp、showAsLeft、showAsRight
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Only the product-type popup layout is filled here.
        if (layoutResId == R.layout.classify_type_screen_pop) {
            ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
            TextView tv_type_screen_name = (TextView) view.findViewById(R.id.tv_type_screen_name);
            GridView gv_type_screen= (GridView) view.findViewById(R.id.gv_type_screen);
            gv_type_screen.setAdapter(new TypeScreenGridViewdapter(getActivity(), dataBeen));

            // The stored icon path is appended to a fixed image host; a null path becomes "null"
            // in the address.
            GlideHelper.showImageView(getContext(),"https://ossalbum.zaltanex.com/"+excavatorImg,iv_head);
            // Appending "" shows the text "null" when no name was stored.
            tv_type_screen_name.setText(excavatorName+"");

            gv_type_screen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    /**
                     * 右側品牌明細跳轉
                     * 跳转产品搜索详情界面
                     */
                            Intent intent = new Intent();
                            // Type 1, the brand name and id, and the shared screen keyword are
                            // what the product screen receives.
                            intent.putExtra("type", 1);
                            intent.putExtra("name", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).excavator_name);
                            intent.putExtra("id", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).wpbexcavator_id); //品牌
                            System.out.println("右侧品牌明细--id=" + ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).wpbexcavator_id);
                            intent.putExtra("keyword", Constants.productScreenKeyWord);
                            IntentManager.jumpToProductScreenActivity(getActivity(), intent);
                            // Closes the popup once the product screen has been started.
                            CommonPopWindow.dismiss();
                }
            });
        }
    }

    /**
     * 我的设备请求成功
     *
     * @param object
     */
    @Override
    public void onSuccess(TypeMyEquipmentBean object) {
        // Without data the device grid keeps its current items.
        if (object.data == null)
            return;
        initDevice(object.data);
    }

    /**
     * 初始化View
     *
     * @param view
     */
    @SuppressLint("InflateParams")
    private void initView(View view) {
        // Inflated without a parent because it becomes a list header.
        myDeviceView = LayoutInflater.from(getActivity()).inflate(R.layout.classify_type_my_device_title_s, null);
        gvDevice = (GridView) myDeviceView.findViewById(R.id.gv_device);
        ivAddDevice = (ImageView) myDeviceView.findViewById(R.id.iv_add_device);
        ivAddDevice.setOnClickListener(this);
        // Headers are added here, before onSuccess(String) sets the list adapter; their count is
        // added to ruler positions.
        listView.addHeaderView(myDeviceView);
        viewPagerTitleView = LayoutInflater.from(getActivity()).inflate(R.layout.classify_type_hot_viewpager_title, null);
        viewTenPager = (ViewPager) viewPagerTitleView.findViewById(R.id.vp_ten);
        dotTenHorizontal = (LinearLayout) viewPagerTitleView.findViewById(R.id.dot_ten_horizontal);
        listView.addHeaderView(viewPagerTitleView);

        // Its reply arrives in onSuccess(String) and fills the brand list.
        typePresenter = new ClassifyTypePresenter(this);
        typePresenter.getClassifyProductData();// 获取右侧List品牌列表

        /**
         * HotTen双十
         */
        typeHotPresenter = new ClassifyTypeHotPresenter(this);
        // Its reply arrives in onSuccess(TypeHotBean) and builds the carousel pages.
        typeHotPresenter.getClassifyTypeHotData();

        typeRightPresenter = new ClassifyTypeRightPresenter(this);
        /**
         * 我的设备
         */
        equipmentPresenter = new ClassifyTypeMyEquipmentPresenter(this);
        // Its reply arrives in onSuccess(TypeMyEquipmentBean) and fills the device grid.
        equipmentPresenter.getTypeMyEquipmentData(GlobalConstantUrl.rd3_key);// 获取我的设备列表
        /**
         * 设置自动轮播
         */
        if (typeHotVpHandler != null)
            typeHotVpHandler.removeMessages(0);
        typeHotVpHandler = new BannerHandler(viewTenPager);
        typeHotVpHandler.sendEmptyMessage(0);

        // Creates the device adapter that the sticky event handlers and initDevice rely on.
        setAdapter();
    }

    private void setAdapter() {
        deviceGridViewdapter = new MyDeviceGridViewdapter(getActivity());
        gvDevice.setAdapter(deviceGridViewdapter);
        gvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any item that is not a MyEquipmentItemBean is ignored.
                Object itemAtPosition =gvDevice.getItemAtPosition(position);
                if(itemAtPosition!=null && itemAtPosition instanceof MyEquipmentItemBean){
                    /**
                     * 跳转产品搜索详情界面
                     */
                    Intent intent = new Intent();
                    // Sends the same extras as the popup grid, using the device's shortname and
                    // excavator_id.
                    intent.putExtra("type", 1);
                    MyEquipmentItemBean item=(MyEquipmentItemBean)itemAtPosition;
                    intent.putExtra("name", ((MyEquipmentItemBean)itemAtPosition).shortname);
                    intent.putExtra("id", item.excavator_id); //品牌id
                    System.out.println("右侧品牌明细--设备--id=" +item.excavator_id);
                    intent.putExtra("keyword", Constants.productScreenKeyWord);
                    IntentManager.jumpToProductScreenActivity(getActivity(), intent);
                }
            }
        });
    }

    /**
     * 销毁时删除轮播handler
     */
    @Override
    public void onDestroy() {
        // Stops the carousel messages and the EventBus delivery set up in onCreateView.
        super.onDestroy();
        if (typeHotVpHandler != null)
            typeHotVpHandler.removeMessages(0);
        EventBusUtils.unregister(this);
    }

    private void initDevice(List<MyEquipmentItemBean> data) {
        if (data == null)
            return;
        deviceGridViewdapter.addAllData(data);
        if (data == null)
            return;
        // More than 9 devices are capped at 3 rows. Otherwise rows are size / 3 rounded up, at
        // least 1. For example, 4 devices give 2 rows and 9 give 3.
        if (data.size() > 9) {
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvDevice, 3, 6);
        } else {
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvDevice, Math.max(1, (data.size() + 2) / 3), 6);
        }
    }

    /**
     * 收到事件后重新获取我的设备列表
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ShopCartEvent event) {
        // Sticky, so a ShopCartEvent posted before registration also triggers a reload as soon as
        // the fragment registers.
        equipmentPresenter.getTypeMyEquipmentData(GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from onClick; result code 1 equals Activity.RESULT_FIRST_USER, not
        // RESULT_OK.
        if (requestCode == 1 && resultCode == 1) {
            if (data == null)
                return;
            // Reads the added device from the "bean" extra; a missing extra gives null, which is
            // passed on to addData.
            MyEquipmentItemBean serializable = (MyEquipmentItemBean) data.getSerializableExtra("bean");
            deviceGridViewdapter.addData(serializable);
        }
    }

    /**
     * Sticky, so a device posted before registration is added during EventBus registration in
     * onCreateView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(MyEquipmentItemBean object) {
        deviceGridViewdapter.addData(object);
        // Rows are count / 3 + 1 up to 9 devices, else 3: for example 2 devices give 1 row, 6 give
        // 3 and 9 give 4.
        if (deviceGridViewdapter.getCount() > 9) {
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvDevice, 3, 6);
        } else {
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvDevice, deviceGridViewdapter.getCount() / 3 + 1, 6);
        }
    }

    /**
     * HotTen       初始化你需要轮播的GridView
     * 初始化热销双十
     *
     * @param typeHotItems
     */
    private void initViewPager(List<TypeHotItemBean> typeHotItems) {
        //GridView作为一个View对象添加到ViewPager集合中
        totalPage = (int) Math.ceil(typeHotItems.size() * 1.0 / mPageSize);
        // totalPage is the item count divided by mPageSize, rounded up: 23 items give 3 pages, an
        // empty list gives none. Each page is a fresh GridView whose adapter gets the full list,
        // its page index and the page size.
        viewPagerList = new ArrayList<View>();
        for (int i = 0; i < totalPage; i++) {
            //每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_classify_ten_gongge_gridview, null);
            // The page index i and mPageSize tell the adapter which slice of the full list this
            // page shows.
            gridView.setAdapter(new ClassifyTypeHotEightGridViewAdpter(getActivity(), typeHotItems, i, mPageSize));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object itemAtPosition = gridView.getItemAtPosition(position);
                    if(itemAtPosition==null || !(itemAtPosition instanceof TypeHotItemBean))
                        return;
                    // Same flow as a brand-list tap: request product types, then store the icon
                    // and name for the popup.
                    typeRightPresenter.getClassifyTypeRightData(((TypeHotItemBean) itemAtPosition).excavator_id);
                    excavatorImg=((TypeHotItemBean) itemAtPosition).touch_icon;
                    excavatorName=((TypeHotItemBean) itemAtPosition).excavator_name;
                }
            });
            // Pages are added in index order, which is the order ClassifyEightViewPagerAdpter
            // shows them in.
            viewPagerList.add(gridView);
        }
        //设置Viewpager的适配器
        viewTenPager.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        //ViewPager添加页面改变监听
        viewTenPager.addOnPageChangeListener(new PageIndicator(getContext(), dotTenHorizontal, totalPage));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads the device list whenever the fragment becomes visible; before initView has run
        // equipmentPresenter is null and nothing is requested.
        if (getUserVisibleHint()) {
            if (equipmentPresenter != null)
                equipmentPresenter.getTypeMyEquipmentData(GlobalConstantUrl.rd3_key);// 获取我的设备列表
        }
    }

    /**
     * Left empty; details replies cause no change here.
     */
    @Override
    public void onSuccess(TypeMyEquipmentDetailsBean object) {

    }


    /**
     * Jumps the brand list to the touched letter and briefly shows that letter in the overlay.
     */
    private class LetterListViewListener implements OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String s) {
            // Null until the brand list has arrived, so touches before then do nothing.
            if (selector == null) return;
            if (selector.get(s) != null) {
                // Adds the header count, e.g. B at index 3 with two headers gives list position 5.
                int position = selector.get(s) + listView.getHeaderViewsCount();
                listView.setSelection(position);
                textView.setText(s);
                textView.setVisibility(View.VISIBLE);
                // Removing the pending hide restarts the timer, so the overlay disappears 1500 ms
                // after the last letter change.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1500);
            }
        }
    }

    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            // Hides the overlay once the delay has passed.
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Touch-down Y and the header height that OnListViewTouch uses to clamp the header padding.
     */
    private float downY;
    private int headerHeight;

    /**
     * Slides the device header by changing its top padding between -headerHeight and 0, and
     * consumes the move only when it changes the padding.
     */
    private class OnListViewTouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Measured from the touch-down point rather than the previous move, so each
                    // move adds the whole distance since touch-down: padding -100 with a 30 move
                    // gives -70, and a following 40 move gives -30.
                    float moveY = motionEvent.getY() - downY;
                    int paddingTop = myDeviceView.getPaddingTop();
                    if (moveY > 0) {//向下滑动
                        if (myDeviceView.getPaddingTop() < 0) {//header隐藏区域
                            paddingTop = (int) (myDeviceView.getPaddingTop() + moveY);
                            // Clamps at 0 so the header never moves below its normal position.
                            if (paddingTop > 0)
                                paddingTop = 0;
                            myDeviceView.setPadding(0, paddingTop, 0, 0);
                            return true;
                        }
                    } else if (moveY < 0) {//向上滑动
                        if (myDeviceView.getPaddingTop() > -headerHeight) {//header下拉后的位置
                            paddingTop = (int) (moveY + myDeviceView.getPaddingTop());
                            // Clamps at -headerHeight so the header never moves higher than its
                            // own height.
                            if (-paddingTop > headerHeight)
                                paddingTop = -headerHeight;
                            myDeviceView.setPadding(0, paddingTop, 0, 0);
                            return true;
                        }
                    }
                    break;
            }
            return false;
        }
    }
}
