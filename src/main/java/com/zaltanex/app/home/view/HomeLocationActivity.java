/*
 * Lists the cities of the area list for the user to pick from. initEventAndData builds the list
 * and its tap handler, then asks HomeLocationPresenter for the data. onSuccess(String) takes the
 * JSON of the list, parses it, groups the cities with withLetterRows and replaces the adapter's
 * rows. The caller reads the picked HomeLocationBean from the result.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.home.adapter.HomeLocationListViewAdapter;
import com.zaltanex.app.home.bean.HomeLocationBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.home.presenter.HomeLocationPresenter;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择城市: the cities of the area list, under a title row for each first letter. A tap returns
 * the city as the "city" extra with result code 1.
 */
public class HomeLocationActivity extends BasePresenterTitleActivity implements IHomeLocationModel {

    private HomeLocationListViewAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_location;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("选择城市");
        ListView lvCity = (ListView) findViewById(R.id.lv_city);
        adapter = new HomeLocationListViewAdapter(this);
        lvCity.setAdapter(adapter);
        adapter.setICityItem(new HomeLocationListViewAdapter.ICityItem() {
            @Override
            public void getCityItem(HomeLocationBean stationBean) {
                Intent intent = new Intent();
                intent.putExtra("city", stationBean);
                // setResult comes before finish so the result is delivered when this activity
                // closes. The city travels as the bean itself, so HomeLocationBean must be
                // Serializable or Parcelable for putExtra to accept it.
                setResult(1, intent);
                finish();
            }
        });
        // The presenter is made here, not in createPresenter, and gets this activity as its
        // IHomeLocationModel.
        new HomeLocationPresenter(this).getHomeLocationData();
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * The area list: {"data":[{"excavator_id","excavator_name","region_first","parent_id"}]}.
     */
    @Override
    public void onSuccess(String json) {
        JsonElement data = null;
        // A body that is not JSON, or not a JSON object, throws inside this block and ends in the
        // parse-failure toast. A missing or non-array data shows the server's msg, or an empty
        // toast when there is none, and leaves the list as it was.
        try {
            JsonObject object = new JsonParser().parse(json).getAsJsonObject();
            data = object.get("data");
            if (data == null || !data.isJsonArray()) {
                ToastUtil.showShortToast(object.has("msg") ? object.get("msg").getAsString() : "");
                return;
            }
        } catch (RuntimeException e) {
            ToastUtil.showShortToast("数据解析失败");
            return;
        }
        List<HomeLocationBean> cities = new Gson().fromJson(data, new TypeToken<List<HomeLocationBean>>() {
        }.getType());
        // The old rows are cleared first so each answer replaces the list instead of adding to it.
        adapter.clear();
        adapter.addAllData(withLetterRows(cities));
    }

    /**
     * Sorts the cities by first letter and puts a title row (pinYing set) before each letter.
     */
    static List<HomeLocationBean> withLetterRows(List<HomeLocationBean> cities) {
        // Example: cities with region_first "b", "A" and "a" give letters B, A, A. The stable sort
        // keeps the two A cities in their order, so the rows are title A, the "A" city, the "a"
        // city, title B, the "b" city. A null or empty list yields no rows.
        List<HomeLocationBean> rows = new ArrayList<>();
        if (cities == null) {
            return rows;
        }
        List<HomeLocationBean> sorted = new ArrayList<>(cities);
        Collections.sort(sorted, new Comparator<HomeLocationBean>() {
            @Override
            public int compare(HomeLocationBean a, HomeLocationBean b) {
                return letter(a).compareTo(letter(b));
            }
        });
        // last starts null and letter never returns null, so the first city always gets a title
        // row.
        String last = null;
        for (HomeLocationBean city : sorted) {
            if (!letter(city).equals(last)) {
                last = letter(city);
                HomeLocationBean title = new HomeLocationBean();
                title.pinYing = last;
                rows.add(title);
            }
            rows.add(city);
        }
        return rows;
    }

    private static String letter(HomeLocationBean city) {
        // Letters are upper-cased so "a" and "A" share one group; a city with no region_first goes
        // under "#", which sorts before the letters A to Z.
        return city.region_first == null ? "#" : city.region_first.toUpperCase();
    }

    @Override
    public void onSuccess(HomeBaoKuanListBean bean) {

    }

    @Override
    public void onSuccess(SpecialSubjectListBean bean) {

    }

    @Override
    public void onSuccess(BargainingRecordListBean bean) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean bean) {

    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean bean) {

    }

    @Override
    public void onSuccess(WhoSaleListBean bean) {

    }

    @Override
    public void onSuccess(IndexHistoryListBean bean) {

    }
}
