/*
 * Shows a store's machine-type picker: a list of brands grouped under letter headings, with two
 * header rows above it (the user's devices grid and a paged grid of hot models) and a letter ruler
 * that jumps through the list. Four presenters fetch data and report back through the onSuccess
 * overloads and onFail. Tapping a brand or hot model stores its icon and name and requests its
 * sub-types; the reply opens a right-side popup, and tapping a sub-type or a device opens the
 * store product screen with ids read from the host StoreActivity. onAttach must run before
 * onCreateView, since initView already reads storeActivity.
 */
package com.zaltanex.app.store.fragment;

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
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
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
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.model.IStoreHomeModel;
import com.zaltanex.app.store.presenter.StoreHomePresenter;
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

/**
 * Implements the four model callback interfaces so each presenter built in initView reports its
 * result straight back to this fragment.
 */
public class StoreTypeFragment extends Fragment implements View.OnClickListener, CommonPopWindow.ViewClickListener, ITypeModel, ITypeHotModel, ITypeRightModel, ITypeMyEquipmentModel {
    public static final String TAG = "TypeFragment";
    private LinearLayout layout;
    private ListView listView;
    private TextView textView;
    private LinearLayout llType;
    private TypeLetterListViewAdapter adapter;
    private boolean flag = false;
    private List<Station> stations;
    private List<Station> newStations;
    private int height;
    /**
     * Maps each letter key to its index in typeBrands; it stays null until the brand list loads,
     * so ruler touches before that do nothing.
     */
    private Map<String, Integer> selector;
    private Handler handler;
    private RulerWidget ruler;
    private OverlayThread overlayThread;
    private View viewPagerTitleView;
    private List<View> viewPagerList;
    private int totalPage;
    /**
     * Hot models shown per ViewPager page; initViewPager divides the list by it to get the page
     * count.
     */
    private int mPageSize = 10;
    private BannerHandler typeHotVpHandler;// 头部广告ViewPager的刷新器
    private ViewPager viewTenPager;
    private LinearLayout dotTenHorizontal;
    private ClassifyTypePresenter typePresenter;
    private ClassifyTypeHotPresenter typeHotPresenter;
    private ClassifyTypeRightPresenter typeRightPresenter;
    private ClassifyTypeMyEquipmentPresenter equipmentPresenter;
    /**
     * Written by onSuccess(TypeRightBean) just before the popup opens, then read by getChildView
     * to fill the popup grid.
     */
    private List<TypeRightBean.DataBean> dataBeen;
    /**
     * excavatorImg and excavatorName are set on each brand or hot-model tap and read by
     * getChildView for the popup header.
     */
    private String excavatorImg;
    private String excavatorName;
    private String excavatorId;
    /**
     * Host activity, cast in onAttach; it supplies the popup anchor, the store, rec and warehouse
     * ids put into every product-screen intent, and the title.
     */
    private StoreActivity storeActivity;
    private View myDeviceView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        storeActivity = (StoreActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_type, container, false);
        llType = (LinearLayout) view.findViewById(R.id.ll_type);
        listView = (ListView) view.findViewById(R.id.listView);
        textView = (TextView) view.findViewById(R.id.tv);
        ruler = (RulerWidget) view.findViewById(R.id.sidrbar);
        ruler.setOnTouchingLetterChangedListener(new LetterListViewListener());
        // initOverlay needs textView, so it must run after the findViewById calls above; initView
        // then adds the list headers and starts the fetches.
        initOverlay();

        initView(view);
        return view;
    }

    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Keeps the centre letter hidden until the ruler is touched.
        textView.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Flat list mixing letter rows, which carry only pinYing, with the brand rows that follow each
     * letter; the letter adapter and selector both index into it.
     */
    private List<TypeBrandBean> typeBrands = new ArrayList<>();

    private MyDeviceGridViewdapter deviceGridViewdapter;
    private GridView gvDevice;

    private class LetterListViewListener implements OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            if (selector == null) {
                return;
            }
            if (selector.get(s) != null) {
                // The index is into typeBrands, but the list shows two header views first, so they
                // are added: a letter at index 5 is selected at list position 7.
                int position = selector.get(s);
                position += listView.getHeaderViewsCount(); //增加适配器头部数 一般为多种布局
                //listview 快速滑动
                listView.setSelection(position);
                //屏幕中间显示字母
                textView.setText(s);
                //显示
                textView.setVisibility(View.VISIBLE);
                //......发送一个延时
                handler.removeCallbacks(overlayThread);
                // Removing the pending hide first restarts the 1.5 s timer, so the letter stays
                // visible while the finger keeps moving.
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
                // Request code 1 is what onActivityResult checks before adding the new device.
                startActivityForResult(intent, 1);
                break;
        }
    }


    @Override
    public void onSuccess(String result) {
        try {
            // Prefixing with an empty string turns a null result into the text null, which fails
            // to parse and ends in the catch below.
            JSONObject object = new JSONObject("" + result);
            if (object.getInt("code") == 100) {
                JSONObject dataobj = object.getJSONObject("data");
                // Cleared first so a repeated response rebuilds the list instead of appending to
                // it.
                typeBrands.clear();
                Iterator<String> iterator = dataobj.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    TypeBrandBean brandBean = new TypeBrandBean();
                    brandBean.pinYing = key;
                    typeBrands.add(brandBean);
                    // Each key first gets a letter row, then its brands. If the brand items carry
                    // no pinYing, {A:[a1,a2],B:[b1]} gives [A,a1,a2,B,b1] and selector {A:0,B:3}.
                    List<TypeBrandBean> infoList = JsonUtil.jsonToList(dataobj.optString(key), TypeBrandBean.class);
                    typeBrands.addAll(infoList);
                }
                selector = new HashMap<>();//标记每个字母下标
                // Only rows with a non-null pinYing are indexed; if two rows share a key, the
                // later index wins.
                for (int i = 0; i < typeBrands.size(); i++) {
                    if (typeBrands.get(i).pinYing != null) {
                        selector.put(typeBrands.get(i).pinYing, i);
                    }
                }
                this.adapter = new TypeLetterListViewAdapter(getActivity(), typeBrands);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Letter rows built above carry no wpbexcavator_id and the two header
                        // views no item, so tapping them does nothing.
                        if(parent.getItemAtPosition(position) == null || ((TypeBrandBean) parent.getItemAtPosition(position)).wpbexcavator_id ==null){
                            return;
                        }
                        // The sub-type reply arrives in onSuccess(TypeRightBean), which opens the
                        // popup; getChildView then reads the image and name stored on the next two
                        // lines.
                        typeRightPresenter.getClassifyTypeRightData(((TypeBrandBean) parent.getItemAtPosition(position)).wpbexcavator_id);
                        excavatorImg = ((TypeBrandBean) parent.getItemAtPosition(position)).touch_icon;
                        excavatorName = ((TypeBrandBean) parent.getItemAtPosition(position)).excavator_name;
                    }
                });
                // The handler and hide runnable are created only once brand data has loaded, right
                // after selector is filled.
                handler = new Handler();
                overlayThread = new OverlayThread();
            } else {
                // Any code other than 100 shows the server's msg text and leaves the list as it
                // was.
                ToastUtil.showShortToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "报错: " + e.getMessage());
        }
    }

    //用于隐藏屏幕中间的字母提示
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String failInfo) {
        ToastUtil.showShortToast(failInfo);
    }

    @Override
    public void onSuccess(TypeHotBean bean) {
        // Null data skips building the hot-model pager, so that header stays empty.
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
        // While a popup is already open, the new data is stored but no second popup is opened; the
        // open popup keeps the grid it was built with.
        if (CommonPopWindow.isShowing()) return;
        CommonPopWindow.newBuilder()
                .setView(R.layout.classify_type_screen_pop)
                .setAnimationStyle(R.style.AnimationRighttFade)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(DisplayUtil.getWindowWidth(getActivity()) / 4 * 3, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(getActivity())
                .showAsRight(storeActivity.llStore);
    }

    @Override
    public void onSuccess(TypeMyEquipmentDetailsBean bean) {
    }

    @Override
    public void onSuccess(TypeMyEquipmentBean bean) {
        // Null data leaves the device grid without an adapter; onActivityResult creates one on
        // demand.
        if (bean.data == null) {
            return;
        }
        initDevice(bean.data);
    }

    @Override
    public void getChildView(PopupWindow pop, View view, int layoutResId) {
        if (layoutResId == R.layout.classify_type_screen_pop) {
            ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
            TextView tvName = (TextView) view.findViewById(R.id.tv_type_screen_name);
            GridView gvTypeScreen = (GridView) view.findViewById(R.id.gv_type_screen);
            TypeScreenGridViewdapter typeScreenGridViewdapter = new TypeScreenGridViewdapter(getActivity(), dataBeen);
            gvTypeScreen.setAdapter(typeScreenGridViewdapter);
            // The icon path stored on tap is appended to a fixed image host to form the full URL.
            GlideHelper.showImageView(getContext(), "https://ossalbum.zaltanex.com/" + excavatorImg, ivHead);
            // Appending an empty string shows the text null if no name was stored.
            tvName.setText(excavatorName + "");
            gvTypeScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    // The extras match those sent from the device grid, so the product screen gets
                    // the same shape of request from both paths.
                    intent.putExtra("type", 1);
                    intent.putExtra("name", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).excavator_name);
                    intent.putExtra("id", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).wpbexcavator_id);
                    intent.putExtra("store_id", storeActivity.id);
                    intent.putExtra("rec_id", storeActivity.rec_id);
                    intent.putExtra("warehouse_id", storeActivity.warehouse_id);
                    IntentManager.jumpToStoreProductScreenActivity(getActivity(), intent);
                    // Closing the popup lets the next sub-type reply open a new one, since
                    // onSuccess(TypeRightBean) returns early while one is showing.
                    CommonPopWindow.dismiss();
                }
            });
        }

    }

    private void initView(View view) {
        // Header order matters: the device grid is added before the hot pager, giving the two
        // headers the letter jump skips over.
        myDeviceView = LayoutInflater.from(getActivity()).inflate(R.layout.classify_type_my_device_title_s, null);
        gvDevice = (GridView) myDeviceView.findViewById(R.id.gv_device);
        ivAddDevice = (ImageView) myDeviceView.findViewById(R.id.iv_add_device);
        ivAddDevice.setOnClickListener(this);
        listView.addHeaderView(myDeviceView);
        viewPagerTitleView = LayoutInflater.from(getActivity()).inflate(R.layout.classify_type_hot_viewpager_title, null);
        viewTenPager = (ViewPager) viewPagerTitleView.findViewById(R.id.vp_ten);
        dotTenHorizontal = (LinearLayout) viewPagerTitleView.findViewById(R.id.dot_ten_horizontal);
        listView.addHeaderView(viewPagerTitleView);
        // Brands, hot models and devices are fetched at once; the sub-type presenter is only
        // created here and queried on each tap.
        typePresenter = new ClassifyTypePresenter(this);
        typePresenter.getClassifyProductData();
        typeHotPresenter = new ClassifyTypeHotPresenter(this);
        typeHotPresenter.getClassifyTypeHotData();
        typeRightPresenter = new ClassifyTypeRightPresenter(this);
        equipmentPresenter = new ClassifyTypeMyEquipmentPresenter(this);
        equipmentPresenter.getTypeMyEquipmentData(GlobalConstantUrl.rd3_key);
        // Pending messages of an earlier handler are cleared before a new one is bound to
        // viewTenPager; onDestroy clears them again.
        if (typeHotVpHandler != null) {
            typeHotVpHandler.removeMessages(0);
        }
        typeHotVpHandler = new BannerHandler(viewTenPager);
        typeHotVpHandler.sendEmptyMessage(0);
        shopMai();
    }

    /**
     * Reports a visitor for the host store's id; the callbacks are empty, so the response is
     * ignored.
     */
    private void shopMai() {
        StoreHomePresenter storeHomePresenter = new StoreHomePresenter(getContext(), new IStoreHomeModel() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onAttentSuccess(AttentNewStoreBean bean) {

            }

            @Override
            public void onCancelAttentSuccess(CommSuccessBean bean) {

            }
        });
        storeHomePresenter.visitor_statistics(storeActivity.id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (typeHotVpHandler != null) {
            typeHotVpHandler.removeMessages(0);
        }
    }


    /**
     * Sets up the device grid from the fetched list or, from onActivityResult, from an empty list;
     * a null list leaves the grid unchanged.
     */
    private void initDevice(final List<MyEquipmentItemBean> beans) {
        if (beans == null) {
            return;
        }
        deviceGridViewdapter = new MyDeviceGridViewdapter(getActivity(), beans);
        gvDevice.setAdapter(deviceGridViewdapter);
        gvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = gvDevice.getItemAtPosition(position);
                // The instanceof check also skips taps on anything that is not a device row.
                if (item != null && item instanceof MyEquipmentItemBean) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 1);
                    intent.putExtra("name", ((MyEquipmentItemBean) item).shortname);
                    intent.putExtra("id", ((MyEquipmentItemBean) item).excavator_id);
                    intent.putExtra("store_id", storeActivity.id);
                    intent.putExtra("rec_id", storeActivity.rec_id);
                    intent.putExtra("warehouse_id", storeActivity.warehouse_id);
                    IntentManager.jumpToStoreProductScreenActivity(getActivity(), intent);
                }
            }
        });
        // More than 9 devices fix the grid at 3 rows. Otherwise rows are size/3 rounded up, at
        // least 1, so 4 devices give 2 rows, 6 give 2 and 0 give 1.
        if (beans.size() > 9) {
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvDevice, 3, 6);
        } else {
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvDevice, Math.max(1, (beans.size() + 2) / 3), 6);
        }

    }

    private ImageView ivAddDevice;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            if (data == null) {
                return;
            }
            MyEquipmentItemBean bean = (MyEquipmentItemBean) data.getSerializableExtra("bean");
            // If the device fetch has not yet produced an adapter, an empty grid is set up first
            // so addData has a target.
            if (deviceGridViewdapter == null) {
                initDevice(new ArrayList<MyEquipmentItemBean>());
            }
            deviceGridViewdapter.addData(bean);
        }
    }

    private void initViewPager(final List<TypeHotItemBean> list) {
        // Page count rounds up: 23 hot models at 10 per page give 3 pages, and an empty list gives
        // 0 pages and an empty pager.
        totalPage = (int) Math.ceil(list.size() * 1.0 / mPageSize);// 根据数据总数和每页数量计算页数
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            final GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_classify_ten_gongge_gridview, null);
            // Each page's adapter gets the whole list plus its page index and page size.
            gridView.setAdapter(new ClassifyTypeHotEightGridViewAdpter(getActivity(), list, i, mPageSize));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object item = gridView.getItemAtPosition(position);
                    if (item != null && item instanceof TypeHotItemBean) {
                        // excavatorId is set only on this hot-model path; brand-list taps leave it
                        // unchanged.
                        excavatorId = ((TypeHotItemBean) item).excavator_id;
                        typeRightPresenter.getClassifyTypeRightData(((TypeHotItemBean) item).excavator_id);
                        excavatorImg = ((TypeHotItemBean) item).touch_icon;
                        excavatorName = ((TypeHotItemBean) item).excavator_name;
                    }
                }
            });
            viewPagerList.add(gridView);
        }
        viewTenPager.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        // The indicator listens for page changes and draws one dot per page in dotTenHorizontal.
        viewTenPager.addOnPageChangeListener(new PageIndicator(getContext(), dotTenHorizontal, totalPage));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // The hint can be set before onAttach, while storeActivity is still null, so the title
            // is set only once the host is known.
            if (storeActivity != null) {
                storeActivity.setTitle("选择机型");
            }
        }
    }
}
