/*
 * Brand center screen: a ListView of brands grouped under section keys, a four-column grid of
 * recommended brand logos as its header, and a side ruler that jumps to a section.
 * initEventAndData creates the presenter, setAdapter builds the header and its adapter, and
 * getList sends two presenter requests and attaches the ruler listener.
 * onsSuccess(HotCakeBurstingGoodsBean) fills the header grid. onsSuccess(String) parses a JSON
 * object whose keys become section headers, flattens them with their brands into typeBrands, and
 * records each header's position in selector, which the ruler listener reads to scroll.
 */
package com.zaltanex.app.home.hotcake;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.classify.adapter.BrandListAdapter;
import com.zaltanex.app.classify.bean.BrandBean;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.customview.RulerWidget;
import com.zaltanex.app.customview.interf.OnTouchingLetterChangedListener;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.hotcake.bean.CustomerCenterBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.model.BrandRecommendationModel;
import com.zaltanex.app.home.hotcake.presenter.BrandRecommendPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import butterknife.BindView;

public class BrandRecommendationActivity_2401 extends BasePresenterTitleActivity implements BrandRecommendationModel {


    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.sidrbar)
    RulerWidget ruler;
    @BindView(R.id.tv)
    TextView textView;
    private BrandListAdapter adapter;
    private BrandRecommendPresenter brandRecommendPresenter;

    private Handler handler;
    private OverlayThread overlayThread;

    /**
     * Maps each section key to its index in typeBrands. It stays null until onsSuccess(String)
     * parses a response, and until then the ruler listener ignores touches.
     */
    private Map<String, Integer> selector;
    /**
     * Flat list that mixes section-header beans, which have only pinYing assigned, with the brand
     * beans that follow each header, in the order the JSON keys are iterated.
     */
    private List<BrandBean> typeBrands = new ArrayList<>();
    /**
     * Section keys in the same order as typeBrands, handed to the ruler as its index labels.
     */
    private List<String> mSections = new ArrayList<>();
    /**
     * Sent with the introduce-list request; nothing in this class changes it, so it stays 1.
     */
    private int page = 1;

    private View headView;
    private RecyclerView list_brand;
    private BrandRecommAdapter brandRecommAdapter;

    @Override
    protected int getLayout() {
        return R.layout.brandrecommend_new;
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {
        brandRecommendPresenter = new BrandRecommendPresenter(mContext, this);
        setTitle(getString(R.string.Brandcenter));
        setAdapter();
        getList();
    }

    private void setAdapter() {
        // Inflated with a null parent, then added as a ListView header so the logo grid scrolls
        // together with the brand list.
        headView = LayoutInflater.from(mContext).inflate(R.layout.classify_type_brand_head, null);
        list_brand = (RecyclerView) headView.findViewById(R.id.list_brand);
        // Adding the header shifts list positions by getHeaderViewsCount, which the ruler listener
        // adds back when it scrolls.
        listView.addHeaderView(headView);
        list_brand.setLayoutManager(new GridLayoutManager(mContext, 4));
        brandRecommAdapter = new BrandRecommAdapter(mContext, new ArrayList<ProductItemBean>());
        list_brand.setAdapter(brandRecommAdapter);
        // The Handler posts to the looper of the thread that calls initEventAndData, so
        // OverlayThread's run executes there rather than on a new thread.
        handler = new Handler();
        overlayThread = new OverlayThread();
    }

    private void getList() {
        brandRecommendPresenter.brand_recommend_list();
        brandRecommendPresenter.brand_introduce_list(page, GlobalConstantUrl.rd3_key, "1");
        // Attached right after the requests are sent; touches that come before the brand list
        // arrives are dropped because selector is still null.
        ruler.setOnTouchingLetterChangedListener(new LetterListViewListener());
        textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onsSuccess(HotCakeBurstingGoodsBean rBean) {
        // Replaces the header grid's contents on each response rather than appending to them.
        brandRecommAdapter.getAllData().clear();
        brandRecommAdapter.addAllData(rBean.data.list);
        brandRecommAdapter.notifyDataSetChanged();
    }

    @Override
    public void onsSuccess(String result) {
        try {
            // The concatenation makes a null result reach JSONObject as text rather than as null;
            // any input that isn't a JSON object ends in the catch below.
            JSONObject object = new JSONObject("" + result);
            int code = object.getInt("code");
            // Any code other than success shows the server's msg and leaves the list untouched.
            if (code != Constants.WEB_RESP_CODE_SUCCESS) {
                ToastUtil.showShortToast(object.getString("msg"));
                return;
            }
            JSONObject data = object.getJSONObject("data");
            // Each key of data is one section; its value, read as a string, is parsed by
            // JsonUtil.jsonToList into BrandBean objects.
            Iterator itKeys = data.keys();
            while (itKeys.hasNext()) {
                String s = (String) itKeys.next();
                BrandBean brandBean = new BrandBean();
                brandBean.pinYing = s;
                // The header is added before its brands, so a header's index marks where its
                // section starts. For keys A with two brands and B with one, typeBrands is [A, a1,
                // a2, B, b1] and selector gets A→0, B→3.
                typeBrands.add(brandBean);
                List<BrandBean> lists = JsonUtil.jsonToList(data.optString(s), BrandBean.class);
                typeBrands.addAll(lists);
                mSections.add(s);
            }
            ruler.setIndexStr(mSections.toArray(new String[mSections.size()]));
            selector = new HashMap<>();
            // 遍历pinYing 存入selector
            for (int index = 0; index < typeBrands.size(); index++) {
                // Only beans with pinYing set become jump targets; if a key repeats, the last
                // index seen wins.
                if (typeBrands.get(index).pinYing != null) {
                    selector.put(typeBrands.get(index).pinYing, index);
                }
            }

            // A new adapter is built over the shared typeBrands list on each successful parse.
            adapter = new BrandListAdapter(mContext, typeBrands);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // getItemAtPosition is used because position counts the header view; the
                    // instanceof check skips the header row, whose item is not a BrandBean.
                    Object item = listView.getItemAtPosition(position);
                    if (item != null && item instanceof BrandBean) {
                        Intent intent = new Intent();
                        // Sends the same extras as the header grid's click, except that the id
                        // comes from wpbbrand_id rather than brand_id.
                        intent.putExtra("type", 3);
                        intent.putExtra("name", ((BrandBean) item).brand_name);
                        intent.putExtra("id", ((BrandBean) item).wpbbrand_id);
                        IntentManager.jumpToProductScreenActivity(mContext, intent);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class LetterListViewListener implements OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            if (selector == null)
                return;
            if (selector.get(s) != null) {
                // With one header view and section B at index 3 in typeBrands, the list scrolls to
                // position 4.
                int position = selector.get(s) + listView.getHeaderViewsCount();
                listView.setSelection(position);
                textView.setText(s);
                textView.setVisibility(View.VISIBLE);
                // Removing the pending hide first restarts the delay, so quick letter changes keep
                // the overlay visible until touches pause.
                handler.removeCallbacks(overlayThread);
                // 延迟1.5秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 1500);
            }
        }
    }

    /**
     * Binds recommended brands to the header grid. A tap sends type 3 with brand_name and brand_id
     * to IntentManager.jumpToProductScreenActivity.
     */
    public class BrandRecommAdapter extends BaseRecyclerAdapter<ProductItemBean> {

        public BrandRecommAdapter(Context context, List<ProductItemBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final ProductItemBean item) {
            ImageView brand_img = holder.getImageView(R.id.brand_img);
            GlideHelper.showImageView(mContext,item.brand_logo,brand_img);
            holder.setClickListener(R.id.brand_img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 3);
                    intent.putExtra("name", item.brand_name);
                    intent.putExtra("id", item.brand_id);
                    IntentManager.jumpToProductScreenActivity(mContext, intent);
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_brandrecommend_recycler;
        }
    }

    /**
     * A Runnable posted through handler, not a thread. It hides the overlay with GONE, while
     * getList first hides it with INVISIBLE.
     */
    private class OverlayThread implements Runnable {
        public void run() {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onsSuccess(ComponyBean rBean) {

    }

    @Override
    public void onsSuccess(CustomerCenterBean rBean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }
}
