/*
 * Shows a brand catalogue as a ListView of brands grouped under letter headings, with a
 * four-column grid of recommended brand logos as the list's header and a side letter ruler that
 * jumps to a group. onCreateView binds the views, creates the presenter, builds the header and its
 * grid adapter, then starts two presenter requests whose results come back through the
 * BrandRecommendationModel callbacks. The String callback flattens the grouped brand JSON into
 * typeBrands and builds the letter-to-position map that the ruler listener reads. Tapping a logo
 * or a brand row opens the product screen with type 3, the brand name and an id.
 */
package com.zaltanex.app.classify.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.classify.adapter.BrandListAdapter;
import com.zaltanex.app.classify.bean.BrandBean;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.customview.RulerWidget;
import com.zaltanex.app.customview.interf.OnTouchingLetterChangedListener;
import com.zaltanex.app.eventbus.EventBusUtils;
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

public class BrindTypeFragment extends Fragment implements BrandRecommendationModel {

    private Unbinder mUnbinder;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.sidrbar)
    RulerWidget ruler;
    @BindView(R.id.tv)
    TextView textView;

    /**
     * Page number sent with the brand list request; nothing in this class changes it from 1.
     */
    private int page = 1;//默认第一页
    private BrandRecommendPresenter brandRecommendPresenter;
    private RecyclerView list_brand;
    private BrandRecommAdapter brandRecommAdapter;
    private View brandHeadView;
    /**
     * Flat list shown by BrandListAdapter: for each group, a BrandBean with only pinYing set as
     * the heading, followed by that group's brands.
     */
    private List<BrandBean> typeBrands = new ArrayList<>();
    private List<String> mSections = new ArrayList<>();//用于承装bean中的pinYing集合
    private BrandListAdapter adapter;
    private Handler handler;
    private OverlayThread overlayThread;
    /**
     * Maps each heading's pinYing to its index in typeBrands, for example A with two brands then B
     * gives A→0 and B→3; it stays null until a brand list parses, which the ruler listener checks.
     */
    private Map<String, Integer> selector;//map<P,2>

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.brandrecommend_new, container, false);
        // Binding must come before init, because init and setAdapter use listView, ruler and
        // textView.
        mUnbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * 初始化
     */
    private void init() {
        brandRecommendPresenter = new BrandRecommendPresenter(getContext(), this);
        // setAdapter runs before getList so that the header is on the ListView before any adapter
        // is set on it, and brandRecommAdapter exists before the request results are handled.
        setAdapter();
        getList();
    }
    /**
     * 为RecyclerView设置适配器
     */
    private void setAdapter() {
        brandHeadView = LayoutInflater.from(getContext()).inflate(R.layout.classify_type_brand_head, null);
        list_brand = (RecyclerView) brandHeadView.findViewById(R.id.list_brand);

        // The header takes ListView positions ahead of the brand rows, which is why the ruler
        // listener adds getHeaderViewsCount.
        listView.addHeaderView(brandHeadView);
        list_brand.setLayoutManager(new GridLayoutManager(getContext(), 4));
        brandRecommAdapter = new BrandRecommAdapter(getContext(), new ArrayList<ProductItemBean>());
        list_brand.setAdapter(brandRecommAdapter);

        // Handler() attaches to the calling thread's Looper; onCreateView runs on the main thread,
        // so the delayed hide also runs there.
        handler = new Handler();
        overlayThread = new OverlayThread();
    }

    private void getList() {
        // Asks for the recommended brands and the lettered brand list; this fragment was passed as
        // the model, so the results arrive through its onsSuccess and onFail overloads.
        brandRecommendPresenter.brand_recommend_list();
        brandRecommendPresenter.brand_introduce_list(page, GlobalConstantUrl.rd3_key, "1");
        // 右侧的滑块点击的事件
        ruler.setOnTouchingLetterChangedListener(new LetterListViewListener());
        textView.setVisibility(View.INVISIBLE);//初始隐藏字母提示
    }

    /**
     * Adapter for the header grid; each cell loads a brand logo, and tapping it opens the product
     * screen with that item's brand_name and brand_id.
     */
    public class BrandRecommAdapter extends BaseRecyclerAdapter<ProductItemBean> {
        public BrandRecommAdapter(Context context, List<ProductItemBean> list) {
            super(context, list);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_brandrecommend_recycler;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final ProductItemBean item) {
            ImageView imageView = holder.getImageView(R.id.brand_img);
            GlideHelper.showImageView(mContext, item.brand_logo, imageView);

            holder.setClickListener(R.id.brand_img, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent();
                    intent.putExtra("type", 3);
                    intent.putExtra("name", item.brand_name);
                    intent.putExtra("id", item.brand_id);
                    IntentManager.jumpToProductScreenActivity(mContext, intent);
                }
            });
        }
    }


    @Override
    public void onsSuccess(HotCakeBurstingGoodsBean hotCakeBurstingGoodsBean) {
        // Clearing the list from getAllData before adding means that a repeated result replaces
        // the grid's brands instead of appending to them.
        brandRecommAdapter.getAllData().clear();
        brandRecommAdapter.addAllData(hotCakeBurstingGoodsBean.data.list);
        // adapter stays null until onsSuccess(String) has built the brand list, so the null check
        // is needed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onsSuccess(CustomerCenterBean customerCenterBean) {

    }

    @Override
    public void onsSuccess(ComponyBean componyBean) {

    }

    @Override
    public void onsSuccess(String data) {
        try {
            // Prefixing with "" turns a null response into the text "null", which is not a JSON
            // object, so parsing throws and the catch handles it.
            JSONObject jsonObject1 = new JSONObject("" + data);
            // Only code 100 is treated as success; any other code shows the response's msg as a
            // toast.
            if (jsonObject1.getInt("code") == 100) {
                JSONObject mJsonObject = jsonObject1.getJSONObject("data");
                // Both lists are emptied first so that a repeated response rebuilds them instead
                // of duplicating headings and brands.
                typeBrands.clear();
                mSections.clear();
                // Each key is one heading; headings appear in the order keys() returns them, and
                // the ruler receives the same order through mSections.
                for (Iterator iterator = mJsonObject.keys(); iterator.hasNext(); ) {
                    String jsonKey = (String) iterator.next();
                    BrandBean brandBean = new BrandBean();
                    brandBean.pinYing = jsonKey;
                    typeBrands.add(brandBean);
                    // The value under each key is read as a string and parsed by JsonUtil into
                    // that heading's brands.
                    List<BrandBean> mBrandBeans = JsonUtil.jsonToList(mJsonObject.optString(jsonKey), BrandBean.class);
                    typeBrands.addAll(mBrandBeans);
                    mSections.add(jsonKey);
                }
                ruler.setIndexStr(mSections.toArray(new String[mSections.size()]));

                selector = new HashMap<>();
                // Every entry with a non-null pinYing becomes a key; if a value repeats, the later
                // index overwrites the earlier one.
                for (int i = 0; i < typeBrands.size(); i++) {
                    if (typeBrands.get(i).pinYing != null) {
                        selector.put(typeBrands.get(i).pinYing, i);
                    }
                }
                adapter = new BrandListAdapter(getContext(), typeBrands);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // getItemAtPosition counts the header, and a header added without data
                        // yields null here, so the check below ignores taps on the
                        // recommended-brands header.
                        Object itemAtPosition = listView.getItemAtPosition(i);
                        if (itemAtPosition != null && itemAtPosition instanceof BrandBean) {
                            Intent intent = new Intent();
                            intent.putExtra("type", 3);
                            BrandBean brandBean = (BrandBean) itemAtPosition;
                            intent.putExtra("name", brandBean.brand_name);
                            intent.putExtra("id", brandBean.wpbbrand_id);
                            IntentManager.jumpToProductScreenActivity(getContext(), intent);
                        }
                    }
                });

            } else {
                ToastUtil.showShortToast(jsonObject1.getString("msg"));
            }
        } catch (Exception e) {
            // A failure is only printed; if it happens partway through, typeBrands and mSections
            // keep whatever was added before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Scrolls the list to the touched letter's heading and shows that letter in textView until
     * 1500 ms after the last letter change; letters missing from selector do nothing.
     */
    private class LetterListViewListener implements OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            if (selector == null) {
                return;
            }
            if (selector.get(s) != null) {
                int position = selector.get(s);
                // selector indexes exclude the header, so the header count is added: with one
                // header, A→3 becomes setSelection(4).
                int mPos = listView.getHeaderViewsCount();
                position += mPos;
                listView.setSelection(position);
                textView.setText(s);
                textView.setVisibility(View.VISIBLE);
                // Removing the pending hide before posting it again restarts the 1500 ms delay on
                // each new letter.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1500);
            }
        }
    }

    // 隐藏字母提示
    private class OverlayThread implements Runnable {
        /**
         * Run by handler after the delay on the handler's thread, so it starts no thread of its
         * own; it sets GONE, whereas getList first hid the hint with INVISIBLE.
         */
        @Override
        public void run() {
            textView.setVisibility(View.GONE);
        }
    }
}
