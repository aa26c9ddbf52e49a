/*
 * Shows one category's name and its subcategory grid, with the category picked by the "position"
 * argument as an index into StoreClassifyFragment.mData. Tapping a subcategory opens the store
 * product screen with that subcategory and the host StoreActivity's store, warehouse and title
 * fields.
 */
package com.zaltanex.app.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.adapter.StoreClassifyRightGVadapter;
import com.zaltanex.app.store.bean.StoreClassifyChildTreeBean;

public class StoreClassifyRightFrag extends Fragment {
    private TextView tv_title;
    private MyGridView gv_right;
    private StoreActivity storeActivity;
    private int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; StoreClassifyFragment always sets a Bundle before
        // committing.
        position = getArguments().getInt("position", 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        storeActivity = (StoreActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_classify_right, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        gv_right = view.findViewById(R.id.gv_right);
        // With no data the title and grid are left empty and no click listener is set.
        if (StoreClassifyFragment.mData == null || StoreClassifyFragment.mData.size() == 0) {
            return;
        }
        // position must be within mData; for example, position 1 shows mData.get(1).cat_name and
        // its child_tree.
        tv_title.setText("" + StoreClassifyFragment.mData.get(position).cat_name);//标题显示
        gv_right.setAdapter(new StoreClassifyRightGVadapter(getActivity(), StoreClassifyFragment.mData.get(position).child_tree));
        //右侧的具体产品分类
        gv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object object = parent.getItemAtPosition(position);
                if (object == null) {
                    return;
                }
                if (!(object instanceof StoreClassifyChildTreeBean)) {
                    return;
                }
                StoreClassifyChildTreeBean childBean = (StoreClassifyChildTreeBean) object;
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                intent.putExtra("position", StoreClassifyRightFrag.this.position);
                intent.putExtra("name", childBean.name);
                intent.putExtra("id", childBean.id);
                intent.putExtra("store_id", storeActivity.id);
                intent.putExtra("rec_id", storeActivity.rec_id);
                intent.putExtra("shop_title", storeActivity.shop_title);
                intent.putExtra("warehouse_id", storeActivity.warehouse_id);
                IntentManager.jumpToStoreProductScreenActivity(getActivity(),intent);
            }
        });
    }
}
