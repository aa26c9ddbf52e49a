/*
 * Inflates fragment_product_right for the fragment's view and hands the inflated view to initView
 * before returning it.
 */
package com.zaltanex.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.zaltanex.app.R;

/**
 * 店铺首页右边的商品列表
 */
public class StoreProductRightFragment extends Fragment {
    private GridView gv_right;

    private String str;
    private String[] strs = {"测试1", "测试2", "测试3", "测试4"};
    /**
     * Public constant that other code can use as a tag for this fragment.
     */
    public  static final String  TAG = "ProductRightFragment";



    private TextView tv_title;
    public StoreProductRightFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_right, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
    }
}
