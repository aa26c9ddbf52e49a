/*
 * Shows a list of titles for one type_id and opens a detail screen when a row is tapped.
 * getInstance stores type_id in the fragment arguments, and onCreate reads it back. onCreateView
 * inflates the layout, starts the request through BrandRecommendPresenter and attaches an empty
 * adapter. The presenter answers through the BrandRecommendationModel callbacks, and only the
 * CustomerCenterBean one changes the screen, by replacing the adapter's rows.
 */
package com.zaltanex.app.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.home.hotcake.bean.CustomerCenterBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.model.BrandRecommendationModel;
import com.zaltanex.app.home.hotcake.presenter.BrandRecommendPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MsgListFragment extends Fragment implements BrandRecommendationModel {

    /**
     * Looked up by hand in initView rather than bound by a binding class.
     */
    RecyclerView xrvContent;


    private BrandRecommAdapter adapter;

    private BrandRecommendPresenter presenter;
    private String type_id;

    /**
     * Arguments are kept by the framework when the fragment is recreated, so type_id survives,
     * which a constructor argument would not.
     */
    public static MsgListFragment getInstance(String type_id) {
        MsgListFragment fragment = new MsgListFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type_id",type_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through getInstance, because with no arguments getArguments returns
        // null and this line throws.
        type_id=getArguments().getString("type_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_msg_list, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        xrvContent = (RecyclerView) view.findViewById(R.id.xrv_content);
        // The request is sent before setAdapter runs, so its success callback has to arrive after
        // setAdapter, since onsSuccess dereferences adapter.
        setReqestPage();
        setAdapter();
    }


    private void setAdapter() {
        // Starts with an empty list, and rows appear only when onsSuccess(CustomerCenterBean)
        // delivers data.
        adapter = new BrandRecommAdapter(getContext(), new ArrayList<CustomerCenterBean.DataBean>());
        xrvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        xrvContent.setAdapter(adapter);
        xrvContent.addItemDecoration(new ListItemDecoration(getContext()));
    }

    int page = 1;

    private void setReqestPage() {
        presenter = new BrandRecommendPresenter(getContext(), this);
        presenter.get_automatic_reply_list(type_id);
    }

    /**
     * The other result types from the shared model interface are not used by this screen, so their
     * callbacks do nothing.
     */
    @Override
    public void onsSuccess(ComponyBean bean) {

    }

    @Override
    public void onsSuccess(String response) {

    }

    @Override
    public void onsSuccess(CustomerCenterBean bean) {
        // Clearing first makes each response replace the rows rather than add to them, so a
        // response of 5 items shows exactly 5 rows.
        adapter.getAllData().clear();
        adapter.addAllData(bean.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onsSuccess(HotCakeBurstingGoodsBean bean) {

    }

    /**
     * Failures are ignored, and the list keeps its current rows.
     */
    @Override
    public void onFail(String msg) {

    }

    public class BrandRecommAdapter extends BaseRecyclerAdapter<CustomerCenterBean.DataBean> {


        public BrandRecommAdapter(Context context, List<CustomerCenterBean.DataBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, CustomerCenterBean.DataBean b) {

            // A final copy is taken so the anonymous click listener can capture it.
            final CustomerCenterBean.DataBean item = b;
            holder.setText(R.id.title, item.title);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Sends the tapped item's article_id and this fragment's type_id to
                    // CustomerCenterDetailsActivity.
                    intent.putExtra("id", item.article_id);
                    intent.putExtra("type_id",type_id);
                    intent.setClass(getContext(), CustomerCenterDetailsActivity.class);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            // Every row uses the same layout, whatever the viewType.
            return R.layout.item_customer_layout;
        }
    }

}
