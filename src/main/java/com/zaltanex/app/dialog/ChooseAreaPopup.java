/*
 * A bottom popup for picking a delivery region from an AreaListBean that must be supplied through
 * setAreaListBean before the popup builds its content. Two linked wheels list provinces and the
 * cities of the chosen province, and a five-column grid lists open cities; typing in the search
 * field swaps these for a list of remote search results. Wheel moves and grid taps write the
 * shared delivery_region_id and title fields, which the confirm button hands to OnComfimClick.
 * Tapping a search result calls the listener directly with that row's id and part of its title.
 * Either path then dismisses the popup.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.zaltanex.app.R;
import com.zaltanex.app.home.bean.AreaListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.model.SpecialSubJectModel;
import com.zaltanex.app.home.presenter.SpecialSubjectPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.GridSpacingItemDecoration;
import com.zaltanex.app.utils.ListItemDecoration;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaPopup extends BottomPopupView {
    /**
     * Filter values stored by setCat_id; of these, only cat_id and type reach the region search
     * request in search().
     */
    String cat_id, brand_id, type, activity_id;
    private LoopView loopView, loopView_city;
    private RecyclerView city_list, city_list_list;
    private EditText search_city;
    private LinearLayout provice_layout;
    private TextView tips;

    public ChooseAreaPopup(Context context) {
        super(context);
    }

    public void setCat_id(String cat_id, String brand_id, String type, String activity_id) {
        this.cat_id = cat_id;
        this.brand_id = brand_id;
        this.type = type;
        this.activity_id = activity_id;
    }

    /**
     * Region data read without a null check by initPopupContent and initLoopView, so it has to be
     * set before the popup is shown.
     */
    private AreaListBean areaListBean;

    public void setAreaListBean(AreaListBean areaListBean) {
        this.areaListBean = areaListBean;
    }

    private TextView tv_buy_now;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    CityAdapter adapter;
    private CityListAdapter cityListAdapter;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        loopView = findViewById(R.id.loopView);
        loopView_city = findViewById(R.id.loopView_city);
        tv_buy_now = findViewById(R.id.tv_buy_now);
        city_list = findViewById(R.id.city_list);
        city_list_list = findViewById(R.id.city_list_list);
        search_city = findViewById(R.id.search_city);
        provice_layout = findViewById(R.id.provice_layout);
        tips = findViewById(R.id.tips);
        // Runs after the view lookups because it fills loopView and loopView_city.
        initLoopView();
        findViewById(R.id.close_pop).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_buy_now).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the region chosen last by the wheels or the grid; both values are null if
                // the chosen province has no cities.
                if (onComfimClick != null) {
                    onComfimClick.onClick(delivery_region_id, title);
                }
                dismiss();
            }
        });
        // Both adapters are created before the text watcher is attached, since search results are
        // written into cityListAdapter.
        setAdapter();
        setListCityAdapter();
        searchCity();
        // Preselects the first city of the first province, matching the wheels' starting position,
        // so confirming without touching anything still sends a region.
        if (areaListBean.data.list.size() > 0 && areaListBean.data.list.get(0).children != null && areaListBean.data.list.get(0).children.size() > 0) {
            delivery_region_id = areaListBean.data.list.get(0).children.get(0).id;
            title = areaListBean.data.list.get(0).children.get(0).title;
        }
    }

    private void searchCity() {
        search_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any text starts a search and shows only the result list; clearing the field
                // rebuilds the open-city grid and brings back the grid, the wheels and the tips.
                if (s.length() > 0) {
                    search();
                    tips.setVisibility(GONE);
                    city_list_list.setVisibility(VISIBLE);
                    city_list.setVisibility(GONE);
                    provice_layout.setVisibility(GONE);
                } else {
                    setAdapter();
                    tips.setVisibility(VISIBLE);
                    city_list_list.setVisibility(GONE);
                    city_list.setVisibility(VISIBLE);
                    provice_layout.setVisibility(VISIBLE);
                }
                provice_layout.setFocusable(true);
                provice_layout.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void search() {
        // The query is captured before the request so the callback can compare it with the field's
        // text at the time the reply arrives.
        final String query = EditTextUtil.getEditTxtContent(search_city);
        new SpecialSubjectPresenter(new SpecialSubJectModel() {
            @Override
            public void onSuccess(AreaListBean bean) {
                // Drops stale replies: results for "ab" that arrive after the user has typed "abc"
                // are ignored, so a slow reply cannot replace newer results.
                if (!TextUtils.equals(query, EditTextUtil.getEditTxtContent(search_city))) {
                    return;
                }
                cityListAdapter.getAllData().clear();
                cityListAdapter.addAllData(bean.data.list);
                cityListAdapter.notifyDataSetChanged();
                // 搜索结果列表最多显示8行
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) city_list_list.getLayoutParams();
                // Rows are counted as 35dp each: 12 results cap at 8 × 35 = 280dp, 3 results give
                // 105dp, and no results give a height of 0.
                if (bean.data.list.size() > 8) {
                    params.height = DisplayUtil.dip2px(getContext(), 35) * 8;
                } else {
                    params.height = DisplayUtil.dip2px(getContext(), 35) * bean.data.list.size();
                }
                city_list_list.setLayoutParams(params);
            }

            @Override
            public void onSuccess(HomeBaoKuanListBean bean) {

            }

            @Override
            public void onSuccess(ProductScreenBean bean) {

            }
        }).search_region(getContext(), query, cat_id, "", type, "");
    }

    /**
     * Fills the province wheel with every top-level title and the city wheel with the first
     * province's children; the two listeners keep the wheels in step.
     */
    private void initLoopView() {
        List<String> provice = new ArrayList<>();
        List<String> city = new ArrayList<>();
        if (areaListBean.data != null) {
            for (int i = 0; i < areaListBean.data.list.size(); i++) {
                provice.add(areaListBean.data.list.get(i).title);
            }
            if (areaListBean.data.list != null && areaListBean.data.list.size() > 0) {
                // The first province is expected to have a non-null children list here.
                for (int i = 0; i < areaListBean.data.list.get(0).children.size(); i++) {
                    city.add(areaListBean.data.list.get(0).children.get(i).title);
                }
            }
        }
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Remembered so the city wheel's listener indexes into the province chosen last.
                provicePosition = index;
                // The same list object is cleared, refilled and then passed to the city wheel
                // again.
                city.clear();
                // Switching province selects its first city by default, or clears the selection
                // when the province has no cities.
                if (areaListBean.data.list.get(index).children.size() > 0) {
                    delivery_region_id = areaListBean.data.list.get(index).children.get(0).id;
                    title = areaListBean.data.list.get(index).children.get(0).title;
                } else {
                    delivery_region_id = null;
                    title = null;
                }
                for (int i = 0; i < areaListBean.data.list.get(index).children.size(); i++) {
                    city.add(areaListBean.data.list.get(index).children.get(i).title);
                }
                loopView_city.setItems(city);
            }
        });
        loopView_city.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index counts within the current province's children: province 2 with city 3
                // reads list.get(2).children.get(3).
                delivery_region_id = areaListBean.data.list.get(provicePosition).children.get(index).id;
                title = areaListBean.data.list.get(provicePosition).children.get(index).title;
            }
        });
        loopView.setItems(provice);
        loopView_city.setItems(city);
    }

    /**
     * The current selection is shared by the wheels, the grid and the confirm button; whichever of
     * them writes last decides what confirm sends.
     */
    private String delivery_region_id;
    private String title;

    /**
     * A fresh grid adapter is built on every call, because this also runs when the search text is
     * cleared. The spacing decoration is added only on the first call, since a RecyclerView keeps
     * earlier decorations and each added one adds its own spacing.
     */
    private void setAdapter() {
        adapter = new CityAdapter(getContext(), new ArrayList<>());
        city_list.setLayoutManager(new GridLayoutManager(getContext(), 5));
        city_list.setAdapter(adapter);
        adapter.addAllData(areaListBean.data.open_city);
        if (!citySpacingAdded) {
            // Uses the app's own DisplayUtil for the 2dp spacing, not the zxing one imported
            // above.
            city_list.addItemDecoration(new GridSpacingItemDecoration(5, com.zaltanex.app.utils.DisplayUtil.dip2px(getContext(), 2), false));
            citySpacingAdded = true;
        }
    }

    private boolean citySpacingAdded;

    private void setListCityAdapter() {
        cityListAdapter = new CityListAdapter(getContext(), new ArrayList<>());
        city_list_list.setLayoutManager(new LinearLayoutManager(getContext()));
        city_list_list.setAdapter(cityListAdapter);
        // setListCityAdapter runs once from initPopupContent, so this decoration is added only
        // once.
        city_list_list.addItemDecoration(new ListItemDecoration(getContext()));
    }

    private int provicePosition = 0;

    /**
     * Grid cells are RadioButtons whose checked state and colour follow each item's check flag.
     */
    public class CityAdapter extends BaseRecyclerAdapter<AreaListBean.DataDTO.OpenCityDTO> {
        public CityAdapter(Context context, List<AreaListBean.DataDTO.OpenCityDTO> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, AreaListBean.DataDTO.OpenCityDTO item) {
            holder.setText(R.id.putong, item.title);
            RadioButton view = (RadioButton) holder.getView(R.id.putong);
            view.setChecked(item.check);
            if (item.check) {
                view.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
            } else {
                view.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice: clear every flag, flag the tapped cell, redraw the grid, then
                    // make that city the region the confirm button sends.
                    for (int i = 0; i < getAllData().size(); i++) {
                        getAllData().get(i).check = false;
                    }
                    getAllData().get(position).check = true;
                    CityAdapter.this.notifyDataSetChanged();
                    delivery_region_id = item.id;
                    title = item.title;
                }
            });
            // Titles longer than three characters get 5dp side padding instead of 10dp, so a
            // four-character name has less padding than a two-character one.
            if (item.title.length() > 3) {
                view.setPadding(DisplayUtil.dip2px(mContext, 5), DisplayUtil.dip2px(mContext, 4), DisplayUtil.dip2px(mContext, 5), DisplayUtil.dip2px(mContext, 4));
            } else {
                view.setPadding(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 4), DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 4));

            }
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.city_open_layout;
        }
    }


    public class CityListAdapter extends BaseRecyclerAdapter<AreaListBean.DataDTO.ListDTO> {
        public CityListAdapter(Context context, List<AreaListBean.DataDTO.ListDTO> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, AreaListBean.DataDTO.ListDTO item) {
            holder.setText(R.id.putong, item.title);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only titles that contain a hyphen reach the listener, and the title passed
                    // is the part between the first and second hyphen: "A-B-C" sends "B". "A-"
                    // splits into one part and only dismisses.
                    if (onComfimClick != null && item.title.contains("-")) {
                        String[] strings = item.title.split("-");
                        if (strings.length > 1) {
                            onComfimClick.onClick(item.id, strings[1]);
                        }
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.city_list_layout;
        }
    }


    /**
     * Receives the region id and the display title; from the confirm button either one may be
     * null.
     */
    public interface OnComfimClick {
        void onClick(String delivery_region_id, String title);
    }

    OnComfimClick onComfimClick;

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_area_popup;
    }

    @Override
    public int getMinimumHeight() {
        // The minimum height comes from the zxing DisplayUtil's static screen height.
        return DisplayUtil.screenhightPx;
    }
}
