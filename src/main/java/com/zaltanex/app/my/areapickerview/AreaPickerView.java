/*
 * A bottom-anchored dialog that lets the user drill down through three region levels (province,
 * city, then county/district) on three RecyclerView pages inside a tabbed ViewPager. Each level's
 * item click asks RegionLevelPresenter for the children of the picked region and sets `type`.
 * `onSuccess` then uses `type` to route the returned list to the right adapter and switch to the
 * next tab. The tab titles live in `strings`, and its size sets how many pages are visible.
 * Picking a county/district dismisses the dialog and reports the three ids and the joined name
 * through the callback.
 */
package com.zaltanex.app.my.areapickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.adapter.AreaRegionLevelAdapter;
import com.zaltanex.app.my.bean.RegionItemBean;
import com.zaltanex.app.my.bean.RegionLevelBean;
import com.zaltanex.app.my.model.personinfo.RegionLevelModel;
import com.zaltanex.app.my.presenter.personinfo.RegionLevelPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerView extends Dialog implements RegionLevelModel {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Tab titles, one per visible level. It is created only in setSelect, so setSelect must run
     * before onCreate; otherwise the pager adapter's getCount has no list to read.
     */
    private List<String> strings;
    /**
     * The three prebuilt pages (province, city, area), reused by the pager rather than inflated
     * per position.
     */
    private List<View> views;
    private RecyclerView areaRecyclerView;
    private RecyclerView cityRecyclerView;
    private AreaRegionLevelAdapter areaAdapter;
    private AreaRegionLevelAdapter cityAdapter;
    private AreaRegionLevelAdapter provinceAdapter;
    private List<RegionItemBean> provinceBeans;
    private List<RegionItemBean> cityBeans;
    private List<RegionItemBean> areaBeans;
    /**
     * Index of the row just clicked at each level; -1 means nothing picked yet.
     */
    private int provinceSelected = -1;
    private int citySelected = -1;
    private int areaSelected = -1;
    /**
     * Index picked earlier at each level. It is used to clear the old highlight and to scroll back
     * to that row when its page is shown again; -1 means none.
     */
    private int oldProvinceSelected = -1;
    private int oldCitySelected = -1;
    private int oldAreaSelected = -1;
    private AreaPickerViewCallback areaPickerViewCallback;
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    private String locationName = "";
    private Context context;
    private RegionLevelPresenter levelPresenter;
    private boolean isCreate;
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private TextView tvTitlebarLeft;
    /**
     * Parent id sent with the first request in onCreate, which loads the top-level province list.
     */
    private String id = "1";
    /**
     * Which level the next onSuccess result belongs to: 0 provinces, 1 cities, 2
     * counties/districts.
     */
    private int type = 0;

    public interface AreaPickerViewCallback {
        void callback(String provinceId, String cityId, String areaId, String locationName);
    }

    public AreaPickerView(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);

        Window window = getWindow();
        levelPresenter = new RegionLevelPresenter(this);
        // The province request is issued with type still 0, so its result fills the province
        // adapter.
        levelPresenter.getRegionLevelData(context, id);
        isCreate = true;
        // Bottom gravity plus MATCH_PARENT width makes the dialog a full-width sheet along the
        // screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PickerAnim);

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tvTitlebarLeft = (TextView) findViewById(R.id.tv_titlebar_left);
        tvTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        final View view1 = LayoutInflater.from(context).inflate(R.layout.layout_area_recyclerview, null, false);
        final View view2 = LayoutInflater.from(context).inflate(R.layout.layout_area_recyclerview, null, false);
        final View view3 = LayoutInflater.from(context).inflate(R.layout.layout_area_recyclerview, null, false);

        final RecyclerView provinceRecyclerView = view1.findViewById(R.id.recyclerview);
        cityRecyclerView = view2.findViewById(R.id.recyclerview);
        areaRecyclerView = view3.findViewById(R.id.recyclerview);
        views = new ArrayList<>();
        views.add(view1);
        views.add(view2);
        views.add(view3);
        // Only the first strings.size() of the three views are paged in, because getCount returns
        // the title count.
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        //设置省列表
        provinceAdapter = new AreaRegionLevelAdapter(context);
        provinceRecyclerView.setAdapter(provinceAdapter);
        LinearLayoutManager regionlManager = new LinearLayoutManager(context);
        provinceRecyclerView.setLayoutManager(regionlManager);
        provinceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, final int position) {
                Log.e("AreaPickerView", oldProvinceSelected + "~~~" + oldCitySelected + "~~~" + oldAreaSelected);
                // A new province invalidates any city and county lists held from the previous
                // pick.
                cityBeans.clear();
                areaBeans.clear();

                // The new row is highlighted and any different earlier row is un-highlighted, so
                // only one province shows as selected.
                provinceBeans.get(position).setStatus(true);
                provinceSelected = position;
                if (oldProvinceSelected != -1 && oldProvinceSelected != provinceSelected) {
                    provinceBeans.get(oldProvinceSelected).setStatus(false);
                    Log.e("AreaPickerView", "请空");
                }
                // Changing province forgets the lower-level picks, so the city and area pages
                // scroll back to the top.
                if (position != oldProvinceSelected) {
                    oldCitySelected = -1;
                    oldAreaSelected = -1;
                }
                // Titles are rebuilt so tab 0 shows the province and tab 1 shows the placeholder.
                // For example, titles [P, C, A] become [X, placeholder] when another province X is
                // picked, which hides the area page. Re-picking the same province keeps the later
                // titles.
                strings.set(0, provinceBeans.get(position).region_name);
                if (strings.size() == 1) {
                    strings.add("请选择");
                } else if (strings.size() > 1) {
                    if (position != oldProvinceSelected) {
                        strings.set(1, "请选择");
                        if (strings.size() == 3) {
                            strings.remove(2);
                        }
                    }
                }
                provinceName = provinceBeans.get(position).region_name;
                provinceId = provinceBeans.get(position).region_id;

                // The child request uses the province id. type becomes 1 so the result fills the
                // city page; oldProvinceSelected is only updated once that result arrives.
                levelPresenter.getRegionLevelData(context, provinceId);
                type = 1;
            }
        });

        //设置市列表
        cityBeans = new ArrayList<>();
        cityAdapter = new AreaRegionLevelAdapter(context);
        LinearLayoutManager cityManager = new LinearLayoutManager(context);
        cityRecyclerView.setLayoutManager(cityManager);
        cityRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, final int position) {
                areaBeans.clear();
                // Same highlight swap as for provinces. Unlike the province level, the old index
                // is updated right away here.
                cityBeans.get(position).setStatus(true);
                citySelected = position;
                if (oldCitySelected != -1 && oldCitySelected != citySelected) {
                    cityBeans.get(oldCitySelected).setStatus(false);
                }
                if (position != oldCitySelected) {
                    oldAreaSelected = -1;
                }
                oldCitySelected = citySelected;
                // Tab 1 takes the city name, and tab 2 is added or reset to the placeholder. For
                // example, [P, placeholder] becomes [P, C, placeholder].
                strings.set(1, cityBeans.get(position).region_name);
                if (strings.size() == 2) {
                    strings.add("请选择");
                } else if (strings.size() == 3) {
                    strings.set(2, "请选择");
                }

                cityName = cityBeans.get(position).region_name;
                cityId = cityBeans.get(position).region_id;

                levelPresenter.getRegionLevelData(context, cityId);
                type = 2;
            }
        });

        //设置县/区列表
        areaBeans = new ArrayList<>();
        areaAdapter = new AreaRegionLevelAdapter(context);
        LinearLayoutManager areaManager = new LinearLayoutManager(context);
        areaRecyclerView.setLayoutManager(areaManager);
        areaRecyclerView.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, final int position) {
                // This is the final level, so no further request is made.
                areaSelected = position;
                oldAreaSelected = areaSelected;
                strings.set(2, areaBeans.get(position).region_name);
                viewPagerAdapter.notifyDataSetChanged();

                // The full location name is the province, city and area names joined with no
                // separator.
                locationName = provinceName + cityName + areaBeans.get(position).region_name;
                areaId = areaBeans.get(position).region_id;
                areaAdapter.notifyDataSetChanged();
                dismiss();
                // The callback must be set with setAreaPickerViewCallback before an area can be
                // picked, because it is called here without a check.
                areaPickerViewCallback.callback(provinceId, cityId, areaId, locationName);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On switching pages, that level's list scrolls to its earlier pick, or to the top
                // if there is none.
                switch (position) {
                    case 0:
                        provinceRecyclerView.scrollToPosition(oldProvinceSelected != -1 ? oldProvinceSelected : 0);
                        break;
                    case 1:
                        cityRecyclerView.scrollToPosition(oldCitySelected != -1 ? oldCitySelected : 0);
                        break;
                    case 2:
                        areaRecyclerView.scrollToPosition(oldAreaSelected != -1 ? oldAreaSelected : 0);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onSuccess(RegionLevelBean data) {
        // A response with no list leaves every page and title unchanged.
        if (data.data == null) {
            return;
        }

        if (type == 0) {
            System.out.println("获取城市信息-----" + data.toString());
            // Provinces are appended to the adapter, and provinceBeans keeps the same list for
            // click handling.
            provinceAdapter.addAllData(data.data);
            provinceBeans = data.data;
        } else if (type == 1) {
            // The city list is replaced rather than appended, so results from an earlier province
            // do not pile up.
            cityAdapter.deleteAllData();
            cityAdapter.addAllData(data.data);
            cityBeans = data.data;
            // Tabs are re-bound and the pager is refreshed so a title added by the click becomes a
            // tab before tab 1 is selected.
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(1).select();

            // The province pick is recorded as the old one only after its cities arrive.
            oldProvinceSelected = provinceSelected;
        } else if (type == 2) {
            // The area list is replaced in the same way. The city adapter is refreshed too, so the
            // new city highlight is redrawn.
            areaAdapter.deleteAllData();
            areaBeans = data.data;
            areaAdapter.addAllData(data.data);

            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();

            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(2).select();
        }
    }

    /**
     * Pages the three fixed views, with one page and one tab title for each entry in strings.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return strings.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
            Log.e("AreaPickView", "------------destroyItem");
        }
    }

    /**
     * Sets the receiver of the final selection. It must be set before a county/district is
     * clicked.
     */
    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * 重置标题；传入 null 时回到省级选择
     */
    public void setSelect(int... selected) {
        // The title list is always rebuilt. With a null argument it becomes a single placeholder,
        // leaving only the province page.
        strings = new ArrayList<>();
        if (selected == null) {
            strings.add("请选择");
            // The views only exist after onCreate. Once they do, the tabs are re-bound, tab 0 is
            // selected and the lower lists are emptied, so picking restarts at the province level.
            if (isCreate) {
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(0).select();
                cityBeans.clear();
                areaBeans.clear();
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
            }
            return;
        }
    }
}
