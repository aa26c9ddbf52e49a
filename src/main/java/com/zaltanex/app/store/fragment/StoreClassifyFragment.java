/*
 * Shows a store's product categories as a left-hand list and the chosen category's subcategories
 * in a child fragment on the right, under a header with the shop's name, counts and a follow
 * button. The host must be a StoreActivity, whose id, warehouse_id and rec_id feed every request.
 * Building the view starts the category request, and its result is kept in the static mData, which
 * StoreClassifyRightFrag reads by index. A sticky StoreClassifyRefreshEvent triggers the header
 * request. Follow and unfollow results update the button and post a sticky
 * StoreHomeRefreshAttentStateEvent so other screens can match the state.
 */
package com.zaltanex.app.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.news.dataprocess.NewsJumpeSession;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.adapter.StoreClassifyLeftAdapter;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.bean.newversion.NewStoreClassifyTopInfoBean;
import com.zaltanex.app.store.eventbean.StoreClassifyRefreshEvent;
import com.zaltanex.app.store.eventbean.StoreHomeRefreshAttentStateEvent;
import com.zaltanex.app.store.model.IStoreAttentModel;
import com.zaltanex.app.store.model.IStoreClassifyModel;
import com.zaltanex.app.store.model.IStoreHomeModel;
import com.zaltanex.app.store.presenter.StoreAttentPresenter;
import com.zaltanex.app.store.presenter.StoreClassifyPresenter;
import com.zaltanex.app.store.presenter.StoreHomePresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreClassifyFragment extends Fragment implements AdapterView.OnItemClickListener,
        IStoreClassifyModel, View.OnClickListener, IStoreAttentModel {
    private StoreClassifyLeftAdapter adapter;
    private StoreClassifyRightFrag rightFragment;
    private boolean isViewCreate;
    private boolean isViewVisible;
    private ListView listView;
    private StoreActivity storeActivity;
    /**
     * Not read or written anywhere in this class.
     */
    public static int mPosition;
    /**
     * Shared category list that StoreClassifyRightFrag indexes by its "position" argument; set in
     * onSuccess and null until the first successful response.
     */
    public static List<ProductItemBean> mData = null;
    private TextView tvAttentionNubmer;
    private TextView tvSalesVolume;
    private TextView tvGoodsNumber;
    private TextView tvKefu;
    private TextView tvAttentionAction;
    private ImageView ivStoreHead;
    private TextView tvCompanyName;
    private StoreClassifyPresenter classifyPresenter;
    private StoreAttentPresenter attentPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreate = true;
        lazyLoad();
    }

    /**
     * The title is set only when storeActivity is non-null, because this hint can arrive before
     * onAttach has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (storeActivity != null) {
                storeActivity.setTitle("产品分类");
            }
        }
        if (isVisibleToUser) {
            isViewVisible = true;
            lazyLoad();
        } else {
            isViewVisible = false;
        }
    }

    private void lazyLoad() {
        if (!isViewCreate)
            return;
    }

    /**
     * The cast throws ClassCastException if the host is not a StoreActivity; later code reads
     * fields from storeActivity without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        storeActivity = (StoreActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_classify, container, false);
        initView(view);
        return view;
    }

    /**
     * onAttach runs before onCreateView, so storeActivity is already set when its id is read here.
     */
    private void initView(View view) {
        listView = (ListView) view.findViewById(R.id.listview);
        adapter = new StoreClassifyLeftAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        ivStoreHead = view.findViewById(R.id.iv_store_head);
        tvCompanyName = view.findViewById(R.id.tv_company_name);
        tvGoodsNumber = view.findViewById(R.id.tv_goods_number);
        tvKefu = view.findViewById(R.id.tv_kefu);
        tvAttentionNubmer = view.findViewById(R.id.tv_attention_nubmer);
        tvSalesVolume = view.findViewById(R.id.tv_sales_volume);
        tvAttentionAction = view.findViewById(R.id.tv_attention_action);
        // The tag holds the follow state as a Boolean, and onClick casts it back. It starts as
        // false so a click before the header loads sends a follow request.
        tvAttentionAction.setTag(false);
        tvAttentionAction.setOnClickListener(this);
        // Created here so onSuccess can place it in the container with position 0 once the
        // category data arrives.
        rightFragment = new StoreClassifyRightFrag();
        //分类数据
        classifyPresenter = new StoreClassifyPresenter(StoreClassifyFragment.this);
        classifyPresenter.getStoreClassifyData(storeActivity.id);
        // Registration comes after classifyPresenter is assigned, so a sticky refresh event
        // delivered during registration finds the presenter ready.
        EventBusUtils.register(this);
        attentPresenter = new StoreAttentPresenter(this);
        // Reports the visit for this store; the callbacks are empty, so the result is ignored.
        new StoreHomePresenter(getContext(), new IStoreHomeModel() {
            @Override
            public void onSuccess(String responseBean) {

            }

            @Override
            public void onAttentSuccess(AttentNewStoreBean responseBean) {

            }

            @Override
            public void onCancelAttentSuccess(CommSuccessBean responseBean) {

            }
        }).visitor_statistics(storeActivity.id, GlobalConstantUrl.rd3_key);

        tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("store_id", storeActivity.id);
                intent.putExtra("title", EditTextUtil.getTextViewContent(tvCompanyName));
                NewsJumpeSession.setEntranceSessionDetail(getActivity(), intent);
            }
        });
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered
     * when initView registers. The request includes the city_id preference, or "" when it is
     * unset, and its result arrives in onInfoSuccess.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(StoreClassifyRefreshEvent event) {
        if (event == null) {
            return;
        }
        if (classifyPresenter == null) {
            classifyPresenter = new StoreClassifyPresenter(StoreClassifyFragment.this);
        }
        classifyPresenter.getStoreClassifyInfoData(storeActivity.id, storeActivity.warehouse_id,
                SPUtils.get(getActivity(), "city_id", "") + "", GlobalConstantUrl.rd3_key);
        System.out.println("店铺分类------id=" + storeActivity.id);
        System.out.println("店铺分类------warehouse_id=" + storeActivity.warehouse_id);
    }

    /**
     * The adapter records the tapped row for the left list. The right pane is replaced with a new
     * fragment whose "position" argument picks the entry in mData; for example, tapping row 2
     * shows mData.get(2).
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setPosition(position);
        rightFragment = new StoreClassifyRightFrag();
        FragmentTransaction transaction = StoreClassifyFragment.this.getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, rightFragment);
        Bundle b = new Bundle();
        b.putInt("position", position);
        rightFragment.setArguments(b);
        transaction.commit();
    }

    //成功数据分类数据
    @Override
    public void onSuccess(ProductBean responseBean) {
        // A null response or null data returns early, so the adapter, mData and right pane stay as
        // they were.
        if (responseBean == null) {
            return;
        }
        if (responseBean.data == null) {
            return;
        }
        // mData must be set before the transaction commits, because the right fragment reads it
        // when its view is built.
        adapter.addAllData(responseBean.data);
        mData = responseBean.data;
        //初始化右侧界面
        FragmentTransaction transaction = StoreClassifyFragment.this.getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, rightFragment);
        Bundle b = new Bundle();
        // The first category is shown until the user taps another row.
        b.putInt("position", 0);
        rightFragment.setArguments(b);
        transaction.commit();
    }

    //成功数据
    @Override
    public void onInfoSuccess(NewStoreClassifyTopInfoBean responseBean) {
        // Any null level or a non-success code returns without changing the header.
        if (responseBean == null) {
            return;
        }
        if (responseBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (responseBean.data == null) {
            return;
        }
        tvCompanyName.setText(responseBean.data.shop_name + "(" + responseBean.data.warehouse_city + ")");
        tvAttentionNubmer.setText("关注：" + responseBean.data.count_gaze);
        tvSalesVolume.setText("订单：" + responseBean.data.sales_volume);
        tvGoodsNumber.setText("商品：" + responseBean.data.count_goods);
        System.out.println("关注状态--------------" + responseBean.data.gaze_status);
        // Only "active" counts as followed; any other value, including null, shows the follow
        // prompt and resets the tag to false.
        if ("active".equals(responseBean.data.gaze_status)) {
            tvAttentionAction.setText("已关注");
            tvAttentionAction.setTextColor(getResources().getColor(R.color.color_9));
            tvAttentionAction.setTag(true);
        } else {
            tvAttentionAction.setText("+关注");
            tvAttentionAction.setTextColor(getResources().getColor(R.color.color_E60012));
            tvAttentionAction.setTag(false);
        }
        //图片加载
        GlideHelper.showImageView(getActivity(),
                "https://ossalbum.example/" + responseBean.data.shop_logo,
                ivStoreHead);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_attention_action://关注
                if (storeActivity == null) {
                    return;
                }
                // The Boolean tag set by initView, onInfoSuccess or the attention callbacks
                // chooses the action: true sends an unfollow using storeActivity.rec_id, false
                // sends a follow with the warehouse id.
                boolean isSelect = (boolean) tvAttentionAction.getTag();
                if (isSelect) {
                    attentPresenter.setCancelAttentStore(storeActivity.id,
                            storeActivity.rec_id, GlobalConstantUrl.rd3_key);
                } else {
                    attentPresenter.setAttentStore(storeActivity.id,
                            storeActivity.warehouse_id, GlobalConstantUrl.rd3_key);
                }
                break;
        }
    }

    //取消关注成功
    @Override
    public void onCancelAttentSuccess(CommSuccessBean responseBean) {
        // On a non-success code the server message is shown and the button is left unchanged.
        if (responseBean == null) {
            return;
        }
        if (responseBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(responseBean.msg + "");
            return;
        }
        tvAttentionAction.setText("关注");
        tvAttentionAction.setTextColor(getResources().getColor(R.color.color_E60012));
        tvAttentionAction.setTag(false);
        // The sticky event reaches subscribers even if they register later.
        EventBusUtils.postSticky(new StoreHomeRefreshAttentStateEvent(false));
    }

    //关注成功
    @Override
    public void onAttentSuccess(AttentNewStoreBean responseBean) {
        if (responseBean == null) {
            return;
        }
        if (responseBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(responseBean.msg + "");
            return;
        }
        // The label and colour change only when the tag was false, so a repeated success leaves
        // the button as it is.
        boolean isSelect = (boolean) tvAttentionAction.getTag();
        if (!isSelect) {
            tvAttentionAction.setText("已关注");
            tvAttentionAction.setTextColor(getResources().getColor(R.color.color_9));
            tvAttentionAction.setTag(true);
        }
        if (responseBean.data != null) {
            // Stores the returned rec_id so a later unfollow request in onClick can send it.
            storeActivity.rec_id = responseBean.data.rec_id;
        }
        EventBusUtils.postSticky(new StoreHomeRefreshAttentStateEvent(true));
    }
}
