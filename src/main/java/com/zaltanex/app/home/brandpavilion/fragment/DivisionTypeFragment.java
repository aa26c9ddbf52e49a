/*
 * Shows a brand index as a ListView with two header views: a grid of the user's devices and a
 * paged grid of hot items. A letter ruler beside the list jumps to each letter section. initView
 * attaches the headers and starts the presenters' requests, and each presenter answers through one
 * of this fragment's onSuccess or onFail overloads. Clicking a brand, either in the list or in the
 * hot grid, requests its detail data, which then opens a right-hand popup grid. A pick there, or
 * in the device grid, launches the product screen. The fragment keeps the latest data in fields,
 * so each callback can use what an earlier one loaded.
 */
package com.zaltanex.app.home.brandpavilion.fragment;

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
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.intentmanager.IntentManager;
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

import org.json.JSONObject;

public class DivisionTypeFragment extends Fragment implements View.OnClickListener, CommonPopWindow.ViewClickListener, ITypeModel, ITypeHotModel, ITypeRightModel, ITypeMyEquipmentModel {
    public static final String TAG = "TypeFragment";
    private RulerWidget ruler;
    private List<String> listDatas;
    /**
     * Section keys in the order the server response listed them; they become the ruler's letters.
     */
    private List<String> mSections = new ArrayList<>();
    private ListView listView;
    private List<Station> stations;
    private float downY;
    private View myDeviceView;
    private LinearLayout llType;
    private TextView textView;
    private boolean flag = false;
    /**
     * Flat list that mixes section header beans (only pinYing set) with the brand beans under each
     * one; the list adapter is built on it.
     */
    private List<TypeBrandBean> typeBrands = new ArrayList<>();
    private TypeLetterListViewAdapter adapter;
    /**
     * Maps each section key to its index in typeBrands. It stays null until the brand response has
     * been parsed.
     */
    private Map<String, Integer> selector;
    private List<Station> newStations;
    private Handler handler;
    private OverlayThread overlayThread;
    private int headerHeight;
    private int height;
    private ClassifyTypePresenter typePresenter;
    private ClassifyTypeHotPresenter typeHotPresenter;
    private ClassifyTypeMyEquipmentPresenter equipmentPresenter;
    private ViewPager viewTenPager;
    /**
     * Number of hot items per ViewPager page.
     */
    private int mPageSize = 10;
    private int totalPage;
    private List<View> viewPagerList;
    private LinearLayout dotTenHorizontal;
    private LinearLayout layout;
    private LinearLayout layoutIndex;
    private View viewPagerTitleView;
    private ClassifyTypeRightPresenter typeRightPresenter;
    /**
     * Detail items from the last brand detail response, read when the popup builds its grid.
     */
    private List<TypeRightBean.DataBean> dataBeen;
    private BannerHandler typeHotVpHandler;
    private GridView gvDevice;
    private ImageView ivAddDevice;
    /**
     * Icon and name of the last clicked brand or hot item; the popup header shows them.
     */
    private String excavatorImg;
    private String excavatorName;
    private MyDeviceGridViewdapter deviceGridViewdapter;
    private String[] proName = {"\u540d\u79f00", "\u540d\u79f01", "\u540d\u79f02", "\u540d\u79f03", "\u540d\u79f04",
            "\u540d\u79f05", "\u540d\u79f06", "\u540d\u79f07", "\u540d\u79f08", "\u540d\u79f09", "\u540d\u79f010",
            "\u540d\u79f011", "\u540d\u79f012", "\u540d\u79f013", "\u540d\u79f014", "\u540d\u79f015", "\u540d\u79f016",
            "\u540d\u79f017", "\u540d\u79f018", "\u540d\u79f019"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_classify_type, container, false);

        llType = inflate.findViewById(R.id.ll_type);
        listView = inflate.findViewById(R.id.listView);
        textView = inflate.findViewById(R.id.tv);
        ruler = inflate.findViewById(R.id.sidrbar);
        // The ruler reports letters touched, and LetterListViewListener scrolls the list to that
        // section.
        ruler.setOnTouchingLetterChangedListener(new LetterListViewListener());
        initOverlay();
        initView(inflate);


        return inflate;
    }

    /**
     * Starts the centre letter box hidden; it becomes visible only while the ruler is being
     * touched.
     */
    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // 处于中间位置显示的字母框
        textView.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);

        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

    }

    private class LetterListViewListener implements OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(String s) {
            // A touch before the brand response arrives is ignored. After selector is filled, that
            // same method creates handler and overlayThread, which are used below.
            if (selector == null) {
                return;
            }
            // Keys missing from selector are ignored, so a letter with no section does nothing.
            if (selector.get(s) != null) {

                // 该字母首次出现的位置
                int position = selector.get(s);
                //设置控制ListView的选择项，一共两种方法，一个是setSelection(position),另一个是setSelectionFromTop(position, y);
                //注意若开启ListView的HeaderView功能，要将position+ListView.getHeaderViewsCount()
                listView.setSelection(position + listView.getHeaderViewsCount());
                textView.setText(s);
                textView.setVisibility(View.VISIBLE);
                //设置1.5秒后中间那个字母框隐藏
                handler.removeCallbacks(overlayThread);
                // Removing the pending hide first restarts the 1.5 s countdown, so the box stays
                // up while the finger keeps moving across letters.
                handler.postDelayed(overlayThread, 1500);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_device:
                Intent intent = new Intent();
                intent.setClass(getActivity(), AddEquipmentActivity.class);
                // Request code 1 is the one onActivityResult checks before it reads the new
                // device.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String json) {
        try {
            // Prefixing with "" turns a null json into the text "null". That is not a JSON object,
            // so it throws and ends in the catch below.
            JSONObject object = new JSONObject("" + json);
            int code = object.getInt("code");
            // Any code other than success shows the server's msg and leaves the list untouched.
            if (code != Constants.WEB_RESP_CODE_SUCCESS) {
                ToastUtil.showShortToast(object.getString("msg"));
                return;
            }
            // Each key of data becomes one section: a header bean holding only the key in pinYing,
            // followed by that key's brands. The list is therefore flat, with headers and brands
            // interleaved. typeBrands and mSections are cleared first, so each response replaces
            // the earlier entries.
            JSONObject data = object.getJSONObject("data");
            typeBrands.clear();
            mSections.clear();
            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                TypeBrandBean typeBrandBean = new TypeBrandBean();
                typeBrandBean.pinYing = key;
                typeBrands.add(typeBrandBean);
                List<TypeBrandBean> typeBrandBeans = JsonUtil.jsonToList(data.optString(key), TypeBrandBean.class);
                typeBrands.addAll(typeBrandBeans);
                mSections.add(key);
            }

            ruler.setIndexStr(mSections.toArray(new String[mSections.size()]));
            // Each non-null pinYing maps to its index, and a later duplicate overwrites an earlier
            // one. If the brand beans carry no pinYing, {"A":[a1,a2],"B":[b1]} gives the list
            // [A,a1,a2,B,b1] with A→0 and B→3.
            selector = new HashMap<String, Integer>();
            for (int i = 0; i < typeBrands.size(); i++) {
                if (typeBrands.get(i).pinYing != null) {
                    selector.put(typeBrands.get(i).pinYing, i);
                }
            }
            adapter = new TypeLetterListViewAdapter(getActivity(), typeBrands);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TypeBrandBean item = (TypeBrandBean) parent.getItemAtPosition(position);
                    // Rows of the header views have no data, so getItemAtPosition returns null for
                    // them.
                    if (item == null) {
                        return;
                    }
                    System.out.println("listView=====点击了吗" + item.wpbexcavator_id);
                    // Section header beans have no wpbexcavator_id, so a tap on a letter row stops
                    // here.
                    if (item.wpbexcavator_id == null) {
                        return;
                    }
                    // The detail response comes back in onSuccess(TypeRightBean), which opens the
                    // popup. Its header shows the icon and name stored just below.
                    typeRightPresenter.getClassifyTypeRightData(((TypeBrandBean) parent.getItemAtPosition(position)).wpbexcavator_id);
                    excavatorImg = ((TypeBrandBean) parent.getItemAtPosition(position)).touch_icon;
                    excavatorName = ((TypeBrandBean) parent.getItemAtPosition(position)).excavator_name;
                }
            });

            // A new handler and overlay runnable are made on each brand response. Any hide still
            // posted to the old handler will not be cancelled by removeCallbacks on the new one.
            handler = new Handler();
            overlayThread = new OverlayThread();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "报错: " + e.getMessage());
        }
    }


    @Override
    public void onFail(String fail) {
        ToastUtil.showShortToast(fail);
    }

    @Override
    public void onSuccess(TypeHotBean bean) {
        if (bean.data == null) {
            return;
        }
        initViewPager(bean.data);
    }

    @Override
    public void onSuccess(TypeRightBean bean) {
        if (bean.data == null) {
            return;
        }
        dataBeen = bean.data;
        // While the popup is open, new detail data is stored but the popup is not rebuilt. The
        // open grid keeps showing its earlier adapter.
        if (CommonPopWindow.isShowing()) {
            return;
        }
        CommonPopWindow.newBuilder().setView(R.layout.classify_type_screen_pop)
                .setAnimationStyle(R.style.AnimationRighttFade)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize((DisplayUtil.getWindowWidth(getActivity()) / 4) * 3, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(getActivity()).showAsRight(llType);
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {

        switch (layoutResId) {

            case R.layout.classify_type_screen_pop:

                ImageView ivHead = view.findViewById(R.id.iv_head);
                TextView tvName = view.findViewById(R.id.tv_type_screen_name);
                GridView gvScreen = view.findViewById(R.id.gv_type_screen);
                // The grid shows dataBeen as it was when the popup was built.
                TypeScreenGridViewdapter typeScreenGridViewdapter = new TypeScreenGridViewdapter(getActivity(), dataBeen);
                gvScreen.setAdapter(typeScreenGridViewdapter);
                GlideHelper.showImageView(getContext(), "https://images.example/" + excavatorImg, ivHead);
                tvName.setText(excavatorName + "");
                gvScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("type", 1);
                        intent.putExtra("name", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).excavator_name);
                        intent.putExtra("id", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).wpbexcavator_id);
                        System.out.println("右侧品牌明细--id=" + ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).wpbexcavator_id);
                        intent.putExtra("keyword", Constants.productScreenKeyWord);
                        IntentManager.jumpToProductScreenActivity(getActivity(), intent);
                        // The popup is closed after the launch, so returning from the product
                        // screen shows the plain list.
                        CommonPopWindow.dismiss();
                    }
                });

                break;
        }


    }

    /**
     * Hides the letter box. LetterListViewListener posts it 1500 ms after the last letter touch.
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Drags move myDeviceView's top padding to slide that header in or out. The padding is kept
     * between -headerHeight (fully hidden) and 0 (fully shown).
     */
    private class OnListViewTouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:


                    downY = event.getY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentDownY = event.getY();

                    // Positive when the finger moves down, negative when it moves up, measured
                    // from the last ACTION_DOWN.
                    float offerty = currentDownY - downY;

                    int paddingTop = myDeviceView.getPaddingTop();

                    if (offerty > 0) {


                        if (myDeviceView.getPaddingTop() < 0) {
                            // Moving down reveals the header. If the padding is -40 and the drag
                            // is 60, MoveY is 20, which is clamped to 0.
                            int MoveY = (int) (myDeviceView.getPaddingTop() + offerty);
                            if (MoveY > 0) {
                                MoveY = 0;
                            }
                            myDeviceView.setPadding(0, MoveY, 0, 0);
                            // Returning true consumes the move while the header is still sliding,
                            // so the list does not scroll at the same time.
                            return true;
                        }


                    } else if (offerty < 0) {

                        if (myDeviceView.getPaddingTop() > -headerHeight) {
                            int MoveY = (int) (offerty + myDeviceView.getPaddingTop());

                            // Moving up hides the header, but never past -headerHeight. With
                            // headerHeight 100, padding -80 and a drag of -50, MoveY is -130,
                            // which is clamped to -100.
                            if (-MoveY > headerHeight) {
                                MoveY = -headerHeight;
                            }

                            myDeviceView.setPadding(0, MoveY, 0, 0);
                            return true;

                        }

                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                default:

                    break;
            }
            // Once the header is at either limit, the event is not consumed and the list scrolls
            // normally.
            return false;
        }
    }

    @Override
    public void onSuccess(TypeMyEquipmentBean bean) {
        if (bean.data == null) {
            return;
        }
        initDevice(bean.data);
    }

    @Override
    public void onSuccess(TypeMyEquipmentDetailsBean bean) {

    }

    private void initView(View inflate) {
        // Header views are added here, before onSuccess(String) sets the list adapter. That order
        // is the one older ListView versions require.
        myDeviceView = LayoutInflater.from(getActivity()).inflate(R.layout.classify_type_my_device_title_s, null);
        gvDevice = myDeviceView.findViewById(R.id.gv_device);
        ivAddDevice = myDeviceView.findViewById(R.id.iv_add_device);
        ivAddDevice.setOnClickListener(this);
        // The device grid is the first header and the hot pager is the second. Both count toward
        // getHeaderViewsCount.
        listView.addHeaderView(myDeviceView);
        viewPagerTitleView = LayoutInflater.from(getActivity()).inflate(R.layout.classify_type_hot_viewpager_title, null);

        viewTenPager = viewPagerTitleView.findViewById(R.id.vp_ten);
        dotTenHorizontal = viewPagerTitleView.findViewById(R.id.dot_ten_horizontal);

        listView.addHeaderView(viewPagerTitleView);

        typePresenter = new ClassifyTypePresenter(this);
        typePresenter.getClassifyProductData();
        typeHotPresenter = new ClassifyTypeHotPresenter(this);
        typeHotPresenter.getClassifyTypeHotData();
        // The detail presenter is only created here. Its request is sent on each brand or hot item
        // click.
        typeRightPresenter = new ClassifyTypeRightPresenter(this);
        equipmentPresenter = new ClassifyTypeMyEquipmentPresenter(this);
        equipmentPresenter.getTypeMyEquipmentData(GlobalConstantUrl.rd3_key);
        // Any pending message 0 from a previous handler is removed before a new handler takes the
        // pager.
        if (typeHotVpHandler != null) {
            typeHotVpHandler.removeMessages(0);
        }
        typeHotVpHandler = new BannerHandler(viewTenPager);
        typeHotVpHandler.sendEmptyMessage(0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing message 0 when the fragment is destroyed stops further posts to the pager.
        if (typeHotVpHandler != null) {
            typeHotVpHandler.removeMessages(0);
        }
    }


    private void initDevice(List<MyEquipmentItemBean> data) {
        if (data == null) {
            return;
        }
        // Each call builds a new adapter on gvDevice, so earlier device items are replaced, not
        // merged.
        deviceGridViewdapter = new MyDeviceGridViewdapter(getActivity());
        gvDevice.setAdapter(deviceGridViewdapter);

        gvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object itemAtPosition = gvDevice.getItemAtPosition(position);
                // The instanceof check also rejects null, so any row that is not a device item is
                // ignored.
                if (itemAtPosition == null || !(itemAtPosition instanceof MyEquipmentItemBean)) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                MyEquipmentItemBean bean = (MyEquipmentItemBean) itemAtPosition;
                intent.putExtra("name", bean.shortname);
                intent.putExtra("id", bean.excavator_id);
                System.out.println("右侧品牌明细--设备--id=" + bean.excavator_id);
                intent.putExtra("keyword", Constants.productScreenKeyWord);
                IntentManager.jumpToProductScreenActivity(getActivity(), intent);
            }
        });
        deviceGridViewdapter.addAllData(data);
        if (data == null) {
            return;
        }
        // More than nine devices fixes the grid at three rows. Otherwise rows are size / 3 rounded
        // up, at least 1: 4 items give 2 rows, 6 items give 2 rows and 0 items give 1 row.
        if (data.size() > 9) {
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvDevice, 3, 6);
        } else {
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvDevice, Math.max(1, (data.size() + 2) / 3), 6);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on a result for request 1 (the add device screen) that comes back with result
        // code 1.
        if (requestCode == 1 && resultCode == 1) {
            if (data == null) {
                return;
            }

            MyEquipmentItemBean bean = (MyEquipmentItemBean) data.getSerializableExtra("bean");
            // If the device response never arrived, initDevice with an empty list creates the
            // adapter and sets a one-row grid, so addData has an adapter to fill.
            if (deviceGridViewdapter == null) {
                initDevice(new ArrayList<MyEquipmentItemBean>());
            }

            deviceGridViewdapter.addData(bean);

        }
    }

    private void initViewPager(List<TypeHotItemBean> data) {
        // Pages are rounded up: 23 hot items with 10 per page give 3 pages, and 0 items give 0
        // pages.
        totalPage = (int) Math.ceil(data.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<>();

        for (int i = 0; i < totalPage; i++) {
            final GridView gridView = (GridView) LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.item_classify_ten_gongge_gridview, null);

            // Each page's adapter gets the full list plus its page index and the page size.
            gridView.setAdapter(new ClassifyTypeHotEightGridViewAdpter(getActivity(), data, i, mPageSize));

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object itemAtPosition = gridView.getItemAtPosition(position);
                    if (itemAtPosition == null || !(itemAtPosition instanceof TypeHotItemBean)) {
                        return;
                    }
                    // This goes through the same detail request and popup path as a brand row
                    // click in the list.
                    typeRightPresenter.getClassifyTypeRightData
                            (((TypeHotItemBean) itemAtPosition).excavator_id);
                    excavatorImg = ((TypeHotItemBean) itemAtPosition).touch_icon;
                    excavatorName = ((TypeHotItemBean) itemAtPosition).excavator_name;

                }
            });
            viewPagerList.add(gridView);

        }

        ClassifyEightViewPagerAdpter classifyEightViewPagerAdpter
                = new ClassifyEightViewPagerAdpter(viewPagerList);
        viewTenPager.setAdapter(classifyEightViewPagerAdpter);
        // The indicator draws one dot per page in dotTenHorizontal and updates them as the pager
        // changes page.
        PageIndicator pageIndicator
                = new PageIndicator(getContext(), dotTenHorizontal, totalPage);
        //viewPager滑动事件的监听，位置发生改变时释放的事件的方法，改变点样式。
        viewTenPager.addOnPageChangeListener(pageIndicator);
    }
}
