/*
 * Lists a set of ProductItemBean categories in a vertical RecyclerView taken from the fragment
 * arguments. onCreate reads the list under the key TAG, and onCreateView builds the view and binds
 * it through ClassifyProductRightRecyclerAdapter. moveToPosition lets the owner scroll the list to
 * an entry, and it only works after onCreateView has assigned rvContent.
 */
package com.zaltanex.app.classify.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.adapter.ClassifyProductRightRecyclerAdapter;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.utils.RecyclerviewSlideUtil;

import java.util.List;

public class ProductRightBackupsFragment extends Fragment{

    public static final String TAG ="ProductRightFragment";
    private  String str;
    private RecyclerView rvContent;
    private ClassifyProductRightRecyclerAdapter rightRecyclerAdapter;

    private boolean sIsScrolling = false;
    private List<ProductItemBean> mlist;

    public ProductRightBackupsFragment() {
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_right, container, false);
        initView(view);
        return view;
    }

    /**
     * Delegates to RecyclerviewSlideUtil with the list index; before onCreateView runs, rvContent
     * is still null.
     */
    public void moveToPosition(int index){
        RecyclerviewSlideUtil.moveToAppointPosition(rvContent,index);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: the arguments must carry a Serializable List of ProductItemBean under
        // TAG, and a missing Bundle throws NullPointerException here.
        mlist = (List<ProductItemBean>) getArguments().getSerializable(TAG);
    }

    private void initView(View view){
        rvContent = (RecyclerView) view.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setItemViewCacheSize(100);// 设置缓存数比默认的大，这样就会一次性缓存添加的项目，就不会滑动时再去加载数据。
        // The adapter is built from mlist as read in onCreate, which the fragment lifecycle runs
        // before onCreateView.
        rightRecyclerAdapter = new ClassifyProductRightRecyclerAdapter(getActivity(),mlist);
        rvContent.setAdapter(rightRecyclerAdapter);
        addOnScrollListener();
    }

    private void addOnScrollListener() {
    }
}
