/*
 * Lets the user pick an excavator model and returns it to the caller with result code 100. The
 * left ListView has two header views, a my-device grid and a paged hot-model grid, above a brand
 * list grouped by first letter. A RulerWidget index jumps to each letter group. Four presenters
 * load the data, and each response type has its own onSuccess overload. Tapping a brand or hot
 * model stores its name and image and requests its sub-models, which open in a right-side popup;
 * picking a sub-model or a saved device sets the result and finishes.
 */
package com.zaltanex.app.classify.view;

import android.content.Context;
import android.content.Intent;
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
import com.zaltanex.app.customview.RulerWidget;
import com.zaltanex.app.customview.interf.OnTouchingLetterChangedListener;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.handle.BannerHandler;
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

public class ClassifyTypeActivity extends BasePresenterTitleActivity implements View.OnClickListener, CommonPopWindow.ViewClickListener, ITypeModel, ITypeHotModel, ITypeRightModel, ITypeMyEquipmentModel {


    public static final String TAG = "TypeFragment";
    /**
     * handler and overlayThread are only created in onSuccess(String), on the same path that
     * builds selector. The letter listener returns early while selector is null.
     */
    private Handler handler;
    private OverlayThread overlayThread;
    /**
     * Maps a section letter to the index of that letter's header row in typeBrands. The index does
     * not include the list's header views.
     */
    private Map<String, Integer> selector;
    /**
     * Large overlay label for the touched letter. It starts invisible and OverlayThread hides it
     * again.
     */
    private TextView textView;
    private TypeLetterListViewAdapter adapter;
    private ListView listView;//左侧索引
    private LinearLayout layout;
    private LinearLayout layoutIndex;
    private LinearLayout llType;//右边弹出
    private boolean flag = false;

    private List<View> viewPagerList;//每页的网格view
    private ViewPager viewTenPager;
    /**
     * Drives the hot-model pager's carousel. Message 0 is sent in initView and removed in
     * onDestroy.
     */
    private BannerHandler typeHotVpHandler;

    private ClassifyTypePresenter typePresenter;
    private ClassifyTypeRightPresenter typeRightPresenter;
    private ClassifyTypeHotPresenter typeHotPresenter;
    private LinearLayout dotTenHorizontal;
    private List<Station> stations;

    private List<Station> newStations;
    private List<String> listDatas;
    /**
     * Section letters in the order they were read. They are passed to the ruler as its index.
     */
    private List<String> mSections = new ArrayList<>();
    /**
     * Flat backing list for the left ListView. For each letter it holds a header bean whose
     * pinYing is the letter, followed by that letter's brands.
     */
    private List<TypeBrandBean> typeBrands = new ArrayList<>();
    /**
     * Sub-models from the latest right-side response. getChildView reads it when the popup is
     * built.
     */
    private List<TypeRightBean.DataBean> dataBeen;

    private int height;
    private int totalPage;
    /**
     * Hot models per pager page. initViewPager derives totalPage from it.
     */
    private int mPageSize = 10;
    private String[] proName = {"名称0", "名称1", "名称2", "名称3", "名称4",
            "名称5", "名称6", "名称7", "名称8", "名称9", "名称10",
            "名称11", "名称12", "名称13", "名称14", "名称15", "名称16",
            "名称17", "名称18", "名称19"};
    /**
     * Name and image of the last brand or hot model tapped. They are shown in the popup's header.
     */
    private String excavatorName;
    private String excavatorImg;

    private View myDeviceView;//我的设备
    private View viewPagerTitleView;//热门机型标题
    private RulerWidget ruler;

    private ClassifyTypeMyEquipmentPresenter equipmentPresenter;//我的设备模块p

    private GridView gvDevice;


    private MyDeviceGridViewdapter deviceGridViewdapter;


    private ImageView ivAddDevice;



    @Override
    protected int getLayout() {
        return R.layout.fragment_classify_type;
    }

    @Override
    protected void initEventAndData() {
        setTitle("机型");
        llType = (LinearLayout) findViewById(R.id.ll_type);
        listView = (ListView) this.findViewById(R.id.listView);
        textView = (TextView) findViewById(R.id.tv);
        ruler = findViewById(R.id.sidrbar);
        // The ruler's index strings are only set after the letter data arrives. Touches before
        // that are ignored because selector is still null.
        ruler.setOnTouchingLetterChangedListener(new LetterListViewListener());

        initOverlay();

        // Adds both list headers and starts the data requests.
        initView();
    }

    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(this);

        // The letter overlay starts hidden and is only shown while the ruler is being touched.
        textView.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
    }


    //监听右边的索引
    private class LetterListViewListener implements OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String letter) {
            // Ignores touches until onSuccess(String) has built the index. A letter with no entry
            // in selector is ignored as well.
            if (selector == null) return;
            if (selector.get(letter) != null) {
                int position = selector.get(letter);
                // selector indexes typeBrands, but ListView positions count the two header views
                // first, so that count is added. Example: with group A holding two brands that
                // carry no pinYing, followed by group B, B's header row is typeBrands index 3 and
                // list position 3 + 2 = 5.
                position = position + listView.getHeaderViewsCount();
                //在这里设置Position
                listView.setSelection(position);//直接移动到索引的条目
                textView.setText(letter);
                textView.setVisibility(View.VISIBLE);
                // Removing the pending hide first restarts the 1.5 s delay. The overlay therefore
                // disappears 1.5 s after the last letter change, not the first.
                handler.removeCallbacks(overlayThread);
                //延迟1.5秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 1500);
            }

        }
    }

    //设置overlay不可见
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            textView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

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
    public void onClick(View view) {
        // Only the add-device button in the my-device header is routed here. Request code 1 is
        // matched again in onActivityResult.
        switch (view.getId()) {
            case R.id.iv_add_device:
                Intent intent=new Intent();
                intent.setClass(ClassifyTypeActivity.this,AddEquipmentActivity.class);
                startActivityForResult(intent,1);
                break;
        }

    }


    //机型字母分类访问成功
    @Override
    public void onSuccess(String json) {
        try {
            JSONObject jsonObject = new JSONObject("" + json);

            // Any code other than 100 shows the server's msg and leaves the list without an
            // adapter.
            if(jsonObject.getInt("code")!=100){
                ToastUtil.showShortToast(jsonObject.getString("msg"));
                return;
            }
            JSONObject data = jsonObject.getJSONObject("data");
            // Each key of data is one section letter. Its value is a JSON array of brands for that
            // letter.
            Iterator<String> sIterator = data.keys();
            while (sIterator.hasNext()) {
                // 获得key
                String key = sIterator.next();
                TypeBrandBean typeBrandBean = new TypeBrandBean();
                typeBrandBean.pinYing = key;
                // The header bean goes in before its brands, so selector later points at the first
                // row of the group.
                typeBrands.add(typeBrandBean);//设置开头的字母

                // optString returns the array as text, which JsonUtil turns into TypeBrandBean
                // objects.
                List<TypeBrandBean> list = JsonUtil.jsonToList(data.optString(key), TypeBrandBean.class);

                typeBrands.addAll(list);
                mSections.add(key);


            }

            // The ruler shows exactly the letters received, in the same order as the list groups.
            ruler.setIndexStr(mSections.toArray(new String[mSections.size()]));

            selector = new HashMap<>();
            //记录 selector
            //记录左侧字母右侧第一个item中的然后将左侧的字段索引右侧的item第一条
            for (int i = 0; i < typeBrands.size(); i++) {
                if (typeBrands.get(i).pinYing != null) {
                    selector.put(typeBrands.get(i).pinYing, i);
                }
            }
            // The adapter is set only here, after both headers were added in initView. Before
            // Android 4.4, ListView requires headers to be added before setAdapter.
            adapter = new TypeLetterListViewAdapter(ClassifyTypeActivity.this, typeBrands);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    // getItemAtPosition counts the header views. Headers added without data give
                    // null, so taps on the two header rows stop at the null check.
                    TypeBrandBean typeBrandBean = (TypeBrandBean) parent.getItemAtPosition(position);
                    if (typeBrandBean == null) return;
                    System.out.println("listView=====点击了吗" + typeBrandBean.wpbexcavator_id);
                    // Only rows that carry a wpbexcavator_id ask for sub-models. The name and
                    // image saved next are what the popup will show.
                    if (typeBrandBean.wpbexcavator_id == null) return;

                    typeRightPresenter.getClassifyTypeRightData(((TypeBrandBean) parent.getItemAtPosition(position)).wpbexcavator_id);
                    excavatorImg = ((TypeBrandBean) parent.getItemAtPosition(position)).touch_icon;
                    excavatorName = ((TypeBrandBean) parent.getItemAtPosition(position)).excavator_name;

                }
            });

            // The overlay handler exists only after a successful letter load.
            handler = new Handler();
            overlayThread = new OverlayThread();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "报错: " + e.getMessage());
        }


    }


    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showShortToast(errorMsg);
    }

    @Override
    public void onSuccess(TypeHotBean bean) {
        // Without data the hot-model header keeps its empty pager.
        if (bean.data == null) return;
        initViewPager(bean.data);
    }

    //展示右侧弹出模块
    @Override
    public void onSuccess(TypeRightBean bean) {
        if (bean.data == null) return;


        //初始化弹出数据
        dataBeen = bean.data;

        // dataBeen is replaced even when a popup is already open, but the open popup is not
        // rebuilt with it.
        if (CommonPopWindow.isShowing()) return;


        // Popup width is three quarters of the window, computed in integer steps. A 1080 px window
        // gives 1080 / 4 * 3 = 810, and a 1079 px window gives 269 * 3 = 807.
        CommonPopWindow.newBuilder()
                .setView(R.layout.classify_type_screen_pop)
                .setAnimationStyle(R.style.AnimationRighttFade)//动画
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(DisplayUtil.getWindowWidth(ClassifyTypeActivity.this) / 4 * 3, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(ClassifyTypeActivity.this)

                .showAsRight(llType);
    }


    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {

        // Only the sub-model layout is filled. It reads dataBeen, excavatorImg and excavatorName,
        // all of which were stored before the popup was opened.
        if (layoutResId == R.layout.classify_type_screen_pop) {
            ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
            TextView tvTypeScreenName = (TextView) view.findViewById(R.id.tv_type_screen_name);
            GridView gvTypeScreen = (GridView) view.findViewById(R.id.gv_type_screen);


            TypeScreenGridViewdapter gridViewdapter = new TypeScreenGridViewdapter(ClassifyTypeActivity.this, dataBeen);

            gvTypeScreen.setAdapter(gridViewdapter);
            GlideHelper.showImageView(mContext, "https://images.example/" + excavatorImg, ivHead);
            tvTypeScreenName.setText("" + excavatorName);//设置名称
            gvTypeScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    // Popup picks carry type 1 along with name and id. Device picks in initDevice
                    // send only name and id, so a caller reading type gets its own default for
                    // them.
                    intent.putExtra("type", 1);
                    intent.putExtra("name", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).excavator_name);
                    intent.putExtra("id", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).wpbexcavator_id);
                    // Dismissing first keeps the popup from staying attached to the window that
                    // finish is about to close.
                    CommonPopWindow.dismiss();
                    setResult(100,intent);
                    finish();
                }
            });


        }
    }

    //我的设备模块-数据返回
    @Override
    public void onSuccess(TypeMyEquipmentBean bean) {
        // With null data the device grid gets no adapter, so onActivityResult builds one when the
        // first device is added.
        if(bean.data==null) return;
         initDevice(bean.data);
    }

    @Override
    public void onSuccess(TypeMyEquipmentDetailsBean bean) {

    }


    private void initView() {
        //我的设备界面
        myDeviceView = LayoutInflater.from(this).inflate(R.layout.classify_type_my_device_title, null);
        // The device grid lives inside the first header view, so it scrolls with the brand list.
        gvDevice = myDeviceView.findViewById(R.id.gv_device);
        ivAddDevice = (ImageView) myDeviceView.findViewById(R.id.iv_add_device);
        ivAddDevice.setOnClickListener(this);
        listView.addHeaderView(myDeviceView);

        //热门机型的标题
        viewPagerTitleView = LayoutInflater.from(this).inflate(R.layout.classify_type_hot_viewpager_title, null);
        viewTenPager = (ViewPager) viewPagerTitleView.findViewById(R.id.vp_ten);
        dotTenHorizontal = (LinearLayout) viewPagerTitleView.findViewById(R.id.dot_ten_horizontal);


        // With two headers, brand rows start at list position 2. This is the offset the letter
        // listener adds.
        listView.addHeaderView(viewPagerTitleView);//添加热门机型的标题


        //树形获取
        typePresenter = new ClassifyTypePresenter(this);
        // The letter data arrives in onSuccess(String), which builds the brand list and the ruler
        // index.
        typePresenter.getClassifyProductData();

        //热门机型获取
        typeHotPresenter = new ClassifyTypeHotPresenter(this);
        typeHotPresenter.getClassifyTypeHotData();

        //右侧展示
        typeRightPresenter = new ClassifyTypeRightPresenter(this);

        //我的设备展示
        equipmentPresenter = new ClassifyTypeMyEquipmentPresenter(this);
        equipmentPresenter.getTypeMyEquipmentData(GlobalConstantUrl.rd3_key);

        //图片轮播
        typeHotVpHandler = new BannerHandler(viewTenPager);
        // The carousel starts before the hot-model pages exist. initViewPager fills viewTenPager
        // when that data arrives.
        typeHotVpHandler.sendEmptyMessage(0);//发送这条图片轮播消息
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing message 0 keeps queued carousel messages from reaching the pager after the
        // activity is gone.
        if (typeHotVpHandler != null)
            typeHotVpHandler.removeMessages(0);
    }


    private void initDevice(List<MyEquipmentItemBean> dataBeans) {

        // Each call builds a new adapter, replacing any earlier grid contents.
        deviceGridViewdapter = new MyDeviceGridViewdapter(ClassifyTypeActivity.this, dataBeans);

        gvDevice.setAdapter(deviceGridViewdapter);

        gvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The instanceof check skips anything in the grid that is not a saved device.
                Object itemAtPosition = gvDevice.getItemAtPosition(position);
                if(itemAtPosition==null) return;
                if(itemAtPosition instanceof MyEquipmentItemBean){
                    Intent intent=new Intent();
                    MyEquipmentItemBean itemBean = (MyEquipmentItemBean) itemAtPosition;
                    intent.putExtra("name",itemBean.shortname);
                    intent.putExtra("id",itemBean.excavator_id);
                    setResult(100,intent);
                    finish();
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result code of 1 for request 1 from the add-device button is handled. Any other
        // result is ignored.
        if(requestCode==1&&resultCode==1){
            if(data==null)return;

            MyEquipmentItemBean myEquipmentItemBean = (MyEquipmentItemBean) data.getSerializableExtra("bean");

            // If the device list never loaded, a one-item grid is built from the new device.
            // Otherwise the device is appended to the existing adapter.
            if (deviceGridViewdapter == null) {
                List<MyEquipmentItemBean> list = new ArrayList<>();
                list.add(myEquipmentItemBean);
                initDevice(list);
                return;
            }
            deviceGridViewdapter.addData(myEquipmentItemBean);
        }
    }

    /**
     * Builds one GridView page per mPageSize hot models. Each page's adapter gets the full list
     * together with its page index and page size, and the dot indicator gets totalPage dots.
     * Example: 23 hot models with a page size of 10 give ceil(2.3) = 3 pages, while an empty list
     * gives 0 pages and an empty pager.
     */
    private void initViewPager(List<TypeHotItemBean> beens) {
        //计算页数
        totalPage = (int) Math.ceil(beens.size() * 1.0 / mPageSize);
        //设置所有要添加的网格view
        viewPagerList = new ArrayList<>();
        //循环初始化view
        for (int i = 0; i < totalPage; ++i) {
            //因为界面一样,使用同一个gidview布局
            final GridView gridView = (GridView) LayoutInflater.from(this).inflate(R.layout.item_classify_ten_gongge_gridview, null);
            //设置适配器界面

            gridView.setAdapter(new ClassifyTypeHotEightGridViewAdpter(this, beens, i, mPageSize));
            //设置点击事件
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Each page has its own grid and adapter, so the item is looked up in that
                    // page's grid. The type check lets only hot models through.
                    Object itemAtPosition = gridView.getItemAtPosition(position);
                    if (itemAtPosition == null) return;
                    if (itemAtPosition instanceof TypeHotItemBean) {
                        // Follows the same path as a brand tap: request the sub-models and store
                        // the name and image for the popup header.
                        typeRightPresenter.getClassifyTypeRightData(((TypeHotItemBean) itemAtPosition).excavator_id);
                        excavatorImg = ((TypeHotItemBean) itemAtPosition).touch_icon;
                        excavatorName = ((TypeHotItemBean) itemAtPosition).excavator_name;
                    }


                }
            });
            //添加数据到 viewList类中
            viewPagerList.add(gridView);
        }
        //设置适配器
        viewTenPager.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        //设置滚动监听事件
        viewTenPager.addOnPageChangeListener(new PageIndicator(ClassifyTypeActivity.this, dotTenHorizontal, totalPage));
    }


}
