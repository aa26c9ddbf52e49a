/*
 * Collects a membership application (contact name, three-level region, address, customer type,
 * company name, and two photo grids) and submits it through StoreHomeAllGoodsPresenter. On start
 * it reads shop_id and is_audit from the intent, sends two presenter requests, and loads region
 * data from ACache or from AreaRegionPresenter. Server replies arrive through the onGoodsSuccess
 * overloads: one shows or hides form rows, one fills in earlier answers, one inserts uploaded
 * image paths, and one shows a toast and closes. Photos are chosen in FolderListActivity, then
 * compressed and uploaded in onActivityResult, and the returned paths are added to the grids.
 */
package com.zaltanex.app.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.productdetail.bean.GoodsgalleryBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.store.bean.AreaRegionBean;
import com.zaltanex.app.store.bean.AreaRegionItemBean;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.model.IAreaRegionModel;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.presenter.AreaRegionPresenter;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;
import com.zaltanex.app.utils.ACache;
import com.zaltanex.app.utils.BitmapUtil;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.GridSpacingItemDecoration;
import com.zaltanex.app.utils.KeyboardUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//会员申请
public class MembershipApplication extends BasePresenterTitleActivity implements IStoreHomeAllGoodsModel, IAreaRegionModel {
    EditText contact_name_tv, address_tv, company_name_tv;
    TextView customer_type_tv, area_tv;
    LinearLayout contact_name, customer_type, company_name, business_license_imgs, business_place_imgs, area, address;
    RecyclerView businesslicense, placeofbusiness;
    /**
     * Customer type is 1-based: picker index 0 becomes 1, and 0 means no type has been chosen yet.
     * confim sends it as a string.
     */
    private int customer_type_value = 0;
    private OptionsPickerView jinePicker, regionPickerView;
    private List<String> customerList = new ArrayList<>();
    private StoreHomeAllGoodsPresenter allGoodsPresenter;
    private BusinessAdapter adapter, businessAdapter;
    private MPermissionHelper permissionHelper;
    /**
     * Set when an add tile is tapped, so that the later upload result lands in the licence grid
     * (true) or the premises grid (false).
     */
    private boolean isBusiness = false;
    private String shop_id;
    /**
     * Image records rebuilt from filled-in data and from each picker result; confim sends the
     * adapters' contents, not these lists.
     */
    private ArrayList<ImageFolderBean> businessList = new ArrayList<>();
    private ArrayList<ImageFolderBean> businessPlace = new ArrayList<>();
    /**
     * Read from the launching intent and passed back unchanged on submit.
     */
    private String is_audit = "";
    /**
     * Parallel name and id lists for the region picker: level one per province, level two indexed
     * by province, level three by province then city. One set of picker indexes therefore reads
     * both a name and its id.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Set by the region picker, or for ids also by the filled-in data. They stay empty until
     * either happens and are sent as they are by confim.
     */
    private String province_id = "", province_name = "";
    private String city_id = "", city_name = "";
    private String district_id = "", district_name = "";
    private AreaRegionPresenter areaRegionPresenter;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_memebership;
    }

    @Override
    protected void initEventAndData() {
        setTitle("会员申请");
        setAdapter();
    }

    void finishPage() {
        finish();
    }

    /**
     * Joins each grid's image paths with commas, skipping the last item because each adapter keeps
     * an empty-string add tile at its end. For example, ["a.jpg","b.jpg",""] gives "a.jpg,b.jpg,"
     * and cutting the trailing comma leaves "a.jpg,b.jpg". An empty grid gives "" and the cut is
     * skipped.
     */
    void confim() {
        String business_license_data = "";
        for (int i = 0; i < businessAdapter.getAllData().size() - 1; i++) {
            String head = businessAdapter.getAllData().get(i);
            business_license_data += head + ",";
        }
        String business_place_data = "";
        for (int i = 0; i < adapter.getAllData().size() - 1; i++) {
            String head = adapter.getAllData().get(i);
            business_place_data += head + ",";
        }
        if (!"".equals(business_license_data)) {
            business_license_data = business_license_data.substring(0, business_license_data.length() - 1);
        }
        if (!"".equals(business_place_data)) {
            business_place_data = business_place_data.substring(0, business_place_data.length() - 1);
        }
        // Every field is sent even when onGoodsSuccess(NewStoreHomeAllGoodsBean) has hidden its
        // row; the region ids come from the picker or from the filled-in data.
        allGoodsPresenter.agents_join_v1(shop_id, EditTextUtil.getEditTxtContent(contact_name_tv), province_id, city_id, district_id, EditTextUtil.getEditTxtContent(address_tv), customer_type_value + "", EditTextUtil.getEditTxtContent(company_name_tv), business_place_data, business_license_data, is_audit, GlobalConstantUrl.rd3_key);
    }

    private void setAdapter() {
        // Must be read before the presenter calls below, which send shop_id.
        shop_id = this.getIntent().getStringExtra("shop_id");
        is_audit = this.getIntent().getStringExtra("is_audit");
        allGoodsPresenter = new StoreHomeAllGoodsPresenter(mContext, this);
        allGoodsPresenter.agents_audit_setting(shop_id, GlobalConstantUrl.rd3_key);
        allGoodsPresenter.agents_audit_log(GlobalConstantUrl.rd3_key);
        List<String> list = new ArrayList<>();
        // Licence grid: two columns and maxCount 2. The empty string added below is the add tile,
        // which must stay last.
        businessAdapter = new BusinessAdapter(mContext, list, 2);
        businesslicense.setAdapter(businessAdapter);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        businesslicense.setLayoutManager(manager);
        businesslicense.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtil.dip2px(mContext, 10), false));
        businessAdapter.addData("");

        // Premises grid: three columns and maxCount 6, with its own trailing add tile.
        adapter = new BusinessAdapter(mContext, new ArrayList<String>(), 6);
        placeofbusiness.setAdapter(adapter);
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 3);
        placeofbusiness.setLayoutManager(manager2);
        placeofbusiness.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dip2px(mContext, 10), false));
        adapter.addData("");

        // Order matters: the picker index plus one is the customer_type value, and the filled-in
        // data maps it back with minus one.
        customerList.add("维修厂");
        customerList.add("贸易商");
        customerList.add("机主");
        permissionHelper = new MPermissionHelper(this);

        //地址相关数据
        getAddress();
        // Builds jinePicker, which customer_type_tv shows; it has to exist before that tap.
        setType();
    }

    /**
     * Uses the cached region JSON when present; otherwise it sends a request and waits for
     * onRegionSuccess. Both paths end in initRegionData, which builds regionPickerView.
     */
    private void getAddress() {
        if (ACache.get(mContext).getAsString("addressList") != null) {
            String addressResult = ACache.get(mContext).getAsString("addressList");
            Gson gson = new Gson();
            AreaRegionBean bean = gson.fromJson(addressResult, AreaRegionBean.class);
            initRegionData(bean.data);
        } else {
            areaRegionPresenter = new AreaRegionPresenter(this);
            areaRegionPresenter.getServiceAreaReferInfo(mContext);
        }
    }

    /**
     * When region data has not loaded yet, this tap only starts a request. The picker is built
     * when the data arrives and opens on a later tap.
     */
    void area_tv() {
        KeyboardUtil.hideKeyboard(contact_name_tv);
        if (regionPickerView != null) {
            regionPickerView.show();
        } else {
            if (areaRegionPresenter == null) {
                areaRegionPresenter = new AreaRegionPresenter(MembershipApplication.this);
            }
            areaRegionPresenter.getServiceAreaReferInfo(mContext);
        }
    }

    void customer_type_tv() {
        jinePicker.show();
    }

    private void setType() {
        jinePicker = new OptionsPickerBuilder(MembershipApplication.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                customer_type_value = options1 + 1;
                customer_type_tv.setText(customerList.get(options1));
            }
        }).build();
        jinePicker.setPicker(customerList);//一级选择器
    }

    /**
     * Each flag is 1 to show a row and any other value to hide it; the area flag drives both the
     * region row and the address row.
     */
    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean bean) {
        //联系人姓名(1显示0隐藏)，所在地区，详细地址，客户类型，营业场地照片，公司名称，营业执照照片
        setIsShow(bean.data.contact_name, contact_name);
        setIsShow(bean.data.area, area);
        setIsShow(bean.data.area, address);
        setIsShow(bean.data.customer_type, customer_type);
        setIsShow(bean.data.business_place_imgs, business_place_imgs);
        setIsShow(bean.data.company_name, company_name);
        setIsShow(bean.data.business_license_imgs, business_license_imgs);
    }

    private void setIsShow(int is_show, LinearLayout linearLayout) {
        linearLayout.setVisibility(is_show == 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onGoodsSuccess(CouPonListBean bean) {

    }

    /**
     * Fills in the form from earlier data. customer_type is mapped back to its label only when it
     * is above 0, and saved image paths are inserted before each grid's trailing add tile so the
     * tile stays last.
     */
    @Override
    public void onGoodsSuccess(CouponGoodsBean bean) {
        contact_name_tv.setText(bean.data.contact_name);
        area_tv.setText(bean.data.province_str + bean.data.city_str + bean.data.district_str);
        address_tv.setText(bean.data.address);
        if (bean.data.customer_type > 0) {
            customer_type_tv.setText(customerList.get(bean.data.customer_type - 1));
        }
        company_name_tv.setText(bean.data.company_name);
        customer_type_value = bean.data.customer_type;
        province_id = bean.data.province;
        city_id = bean.data.city;
        district_id = bean.data.district;
        businessAdapter.addAllData(businessAdapter.getAllData().size() - 1, bean.data.business_license_imgs);
        businessAdapter.notifyDataSetChanged();
        adapter.addAllData(adapter.getAllData().size() - 1, bean.data.business_place_imgs);
        adapter.notifyDataSetChanged();
        // Rebuilt as already-remote entries (second argument true), so they match what the grids
        // now show.
        businessList.clear();
        for (int i = 0; i < bean.data.business_license_imgs.size(); i++) {
            businessList.add(new ImageFolderBean(bean.data.business_license_imgs.get(i), true));
        }
        businessPlace.clear();
        for (int i = 0; i < bean.data.business_place_imgs.size(); i++) {
            businessPlace.add(new ImageFolderBean(bean.data.business_place_imgs.get(i), true));
        }

    }

    @Override
    public void onGoodsFail(String msg) {

    }

    /**
     * Uploaded paths go before the add tile of the grid that isBusiness named when the picker was
     * opened.
     */
    @Override
    public void onGoodsSuccess(ImageListBean bean) {
        if (isBusiness) {
            businessAdapter.addAllData(businessAdapter.getAllData().size() - 1, bean.data);
            businessAdapter.notifyDataSetChanged();
        } else {
            adapter.addAllData(adapter.getAllData().size() - 1, bean.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGoodsSuccess(CommSuccessBean bean) {
        showToast(bean.data.toString());
        finish();
    }

    @Override
    public void onJoinSuccess(String result) {

    }

    /**
     * Region data fetched over the network goes through the same builder as cached data.
     */
    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        initRegionData(bean.data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 2, the code passed to FolderListActivity, is handled;
        // any other result is ignored.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 2) {
                    List<ImageFolderBean> resultcameraList = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (resultcameraList == null) return;
                    // Both lists are cleared, then only the list for the grid that opened the
                    // picker is refilled.
                    businessList.clear();
                    businessPlace.clear();

                    if (resultcameraList.size() > 0) {
                        if (isBusiness) {
                            businessList.addAll(resultcameraList);
                        } else {
                            businessPlace.addAll(resultcameraList);
                        }
                        Map<String, RequestBody> params = new HashMap<>();
                        for (int i = 0; i < resultcameraList.size(); i++) {
                            // Entries with isHttpPath are already on the server and are not
                            // uploaded again. Each local file is compressed to a name indexed by
                            // its position in the result.
                            if (!resultcameraList.get(i).isHttpPath) {
                                File newFile = BitmapUtil.compressImage(resultcameraList.get(i).path, "persion_head_" + i);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
                                // The key carries the file name inside the part header, so each
                                // entry becomes a file[] part with its own filename.
                                params.put("file[]\"; filename=\"" + newFile.getName(), requestBody);
                            }
                        }
                        // Nothing is sent when every selected image was already remote.
                        if (params.size() > 0) {
                            allGoodsPresenter.setPersonInfoHeadImage(mContext, "data/agents/business_place", params, GlobalConstantUrl.rd3_key);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Grid adapter whose data ends with an empty-string add tile. Real images are inserted before
     * it and removed with their close button.
     */
    public class BusinessAdapter extends BaseRecyclerAdapter<String> {
        private int maxCount;

        public BusinessAdapter(Context context, List<String> data, int maxCount) {
            super(context, data);
            this.maxCount = maxCount;
        }

        /**
         * Caps the visible count at maxCount, which hides the add tile once the grid is full. With
         * maxCount 2 and ["a","b",""], three items exist but only two are shown.
         */
        @Override
        public int getItemCount() {
            if (getAllData().size() > maxCount) {
                return maxCount;
            }
            return super.getItemCount();
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final String item) {
            Log.e("wpb", item);
            // An empty item is the add tile: show the chooser and hide the image and the close
            // button.
            if (TextUtils.isEmpty(item)) {
                holder.setVisible(R.id.img_show, View.GONE);
                holder.setVisible(R.id.choose_img, View.VISIBLE);
                holder.setVisible(R.id.close_img, View.GONE);
            } else {
                holder.setVisible(R.id.img_show, View.VISIBLE);
                holder.setVisible(R.id.choose_img, View.GONE);
                holder.setVisible(R.id.close_img, View.VISIBLE);
                GlideHelper.setImageViewRound(mContext, "https://images.example/" + item, holder.getImageView(R.id.img_show), R.drawable.no_image_adver);
            }
            // maxCount 2 picks the two-image tip; any other value picks the six-image tip.
            holder.setText(R.id.choose_tips, maxCount == 2 ? "最多两张" : "最多六张");
            holder.setClickListener(R.id.close_img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the item at this bound position and redraws the whole grid so the
                    // remaining positions rebind.
                    mData.remove(position);
                    notifyDataSetChanged();
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(item)) {
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                if (maxCount == 2) { //营业执照
                                    isBusiness = true;
                                } else { //门店
                                    isBusiness = false;
                                }
                                // The last argument is how many more images fit: maxCount minus
                                // the real images. For example, premises with 4 images plus the
                                // tile has size 5, so 6 - (5 - 1) = 2.
                                FolderListActivity.startFolderListActivity((Activity) mContext, 2, isBusiness ? new ArrayList<ImageFolderBean>() : new ArrayList<ImageFolderBean>(), maxCount - (getAllData().size() - 1));
                            }

                            @Override
                            public void permissionRegisterError(String... permission) {

                            }
                        }, "android.permission.READ_EXTERNAL_STORAGE");
                    } else {
                        // Tapping a real image opens the viewer on every item except the trailing
                        // tile, starting at the tapped position.
                        List<GoodsgalleryBean> imageBean = new ArrayList<>();
                        for (int i = 0; i < mData.size() - 1; i++) {
                            imageBean.add(new GoodsgalleryBean(mData.get(i)));
                        }
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        intent.putExtra("data", (Serializable) imageBean);
                        IntentManager.jumpToProductDetailImageActivity(mContext, intent);
                    }
                }
            });

        }

        @Override
        public int getItemLayoutId(int type) {
            return R.layout.item_busineess_layout;
        }
    }

    /**
     * Flattens the region tree into the six parallel lists and builds the three-level region
     * picker. On null input it returns at once and keeps the existing lists and picker.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> data) {
        if (data == null) return;
        options1Region.clear();
        options1RegionId.clear();
        options2Region.clear();
        options2RegionId.clear();
        options3Region.clear();
        options3RegionId.clear();
        try {
            for (int i = 0; i < data.size(); i++) {  //处理一级
                options1Region.add("" + data.get(i).region_name); //一级名称
                options1RegionId.add("" + data.get(i).region_id); //一级ID
                ArrayList<String> o2 = new ArrayList<>();
                ArrayList<String> o2_ids = new ArrayList<>(); //二级地址ID
                ArrayList<ArrayList<String>> o3 = new ArrayList<>();
                ArrayList<ArrayList<String>> o3_ids = new ArrayList<>(); //三级地址ID
                List<AreaRegionItemBean> second = data.get(i).list;
                for (int j = 0; second != null && j < second.size(); j++) {  //处理二级
                    o2.add("" + second.get(j).region_name); //二级名称
                    o2_ids.add("" + second.get(j).region_id);
                    ArrayList<String> temp = new ArrayList<>();
                    ArrayList<String> t_ids = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> third = second.get(j).list;
                    if (third == null || third.size() == 0) {  //二级地址下为空则需要填补
                        temp.add("");
                        t_ids.add("");
                    } else {
                        for (int k = 0; k < third.size(); k++) {  //处理三级 //三级名称
                            temp.add("" + third.get(k).region_name);
                            t_ids.add("" + third.get(k).region_id);
                        }
                    }
                    o3.add(temp);
                    o3_ids.add(t_ids);
                }
                // A province with no cities gets one blank city with id "0" and one blank district
                // with id "0". A blank district under an existing city has an empty id instead.
                // Either way, every picker index path reaches a name and an id.
                if (second == null || second.size() == 0) {
                    o2.add("");
                    o2_ids.add("0");
                    ArrayList<String> temp = new ArrayList<>();
                    ArrayList<String> t_ids = new ArrayList<>();
                    temp.add("");
                    t_ids.add("0");
                    o3.add(temp);
                    o3_ids.add(t_ids);
                }
                options2Region.add(o2);
                options2RegionId.add(o2_ids);
                options3Region.add(o3);
                options3RegionId.add(o3_ids);

            }
            // Picker indexes read names and ids from the same positions. For example, (0,1,0) sets
            // the area text to options1Region[0]-options2Region[0][1]-options3Region[0][1][0] and
            // takes the ids from the same slots of the id lists.
            regionPickerView = new OptionsPickerBuilder(MembershipApplication.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = options1Region.get(options1)
                            + "-" + options2Region.get(options1).get(option2)
                            + "-" + options3Region.get(options1).get(option2).get(options3);
                    area_tv.setText(tx);
                    province_id = options1RegionId.get(options1);
                    city_id = options2RegionId.get(options1).get(option2);
                    district_id = options3RegionId.get(options1).get(option2).get(options3);

                    province_name = options1Region.get(options1);
                    city_name = options2Region.get(options1).get(option2);
                    district_name = options3Region.get(options1).get(option2).get(options3);
                }
            }).build();
            regionPickerView.setPicker(options1Region, options2Region, options3Region);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void useNightMode(boolean isNight) {


    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


}
