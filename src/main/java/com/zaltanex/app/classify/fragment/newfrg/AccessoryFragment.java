/*
 * Shows a left-hand category list and, in the child container, a DiggerRightFragment for the
 * selected row, loading the data through ClassifyDiggerPresenter with argument 2. initView creates
 * the presenter and starts the first load. The presenter answers through onSuccess or onFail, and
 * onSuccess fills the list and opens the right pane for mPosition. A tap updates mPosition and
 * then either opens that row's pane from the stored productBean or requests the data again when
 * none is held. Every right pane opened here carries TAG_ITEM = 1.
 */
package com.zaltanex.app.classify.fragment.newfrg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.adapter.newfrag.AccessoryLeftAdapter;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.classify.presenter.ClassifyDiggerPresenter;
import com.zaltanex.app.utils.ListViewClickCenterUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//配饰
public class AccessoryFragment extends Fragment implements AdapterView.OnItemClickListener, IProductModel {
    private ListView listView;
    private DiggerRightFragment productRightFragment;
    /**
     * Static, so one selection is shared by all instances and survives recreating the fragment.
     * onSuccess reopens that row once new data arrives, provided the row is still below the list
     * size.
     */
    public static int mPosition = 0;

    private AccessoryLeftAdapter adapter;
    private List<ProductItemBean> productItemList;
    private ListViewClickCenterUtil listViewClickCenterUtil;
    private ClassifyDiggerPresenter diggerPresenter;
    /**
     * Last successful response. It is null until onSuccess runs, and onItemClick and onResume use
     * that to decide whether to fetch again.
     */
    private  ProductBean productBean;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_product, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        listView = (ListView) view.findViewById(R.id.listview);

        productItemList = new ArrayList<>();
        adapter = new AccessoryLeftAdapter(getActivity());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
        productRightFragment = new DiggerRightFragment();
        diggerPresenter = new ClassifyDiggerPresenter(this);
        diggerPresenter.getClassifyDiggerData(2);
        listViewClickCenterUtil = new ListViewClickCenterUtil();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listViewClickCenterUtil != null) {
            listViewClickCenterUtil.changeTextLocation(listView, position);
        }
        // Stored before the lookup below, which indexes productBean.data by it.
        mPosition = position;
        adapter.notifyDataSetChanged();

        // With nothing loaded yet, only a new request is made, and the pane later opens from
        // onSuccess using the mPosition just stored. Example: tapping row 3 before any response
        // sets mPosition = 3, and onSuccess then opens row 3 if the list has at least four
        // entries.
        if (productBean == null || productBean.data == null || productBean.data.get(mPosition) == null) {
            if (diggerPresenter != null) {
                diggerPresenter.getClassifyDiggerData(2);
            }
        }else {
            DiggerRightFragment productRightFragment = new DiggerRightFragment();
            FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putSerializable(DiggerRightFragment.TAG, productBean.data.get(mPosition));
                bundle.putInt(DiggerRightFragment.TAG_ITEM, 1);
                productRightFragment.setArguments(bundle);
            transaction1.replace(R.id.fragment_container, productRightFragment);
            transaction1.commit();

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Retries the load when no response is stored, for example after onFail left productBean
        // null.
        if (productBean == null) {
            if (diggerPresenter != null) {
                diggerPresenter.getClassifyDiggerData(2);
            }
        }
    }


    @Override
    public void onSuccess(ProductBean bean) {
        if (adapter != null) {
            adapter.clear();
            adapter.addAllData(bean.data);
        }
        productBean = bean;
        // isAdded guards getChildFragmentManager, and the bounds check stops a static mPosition
        // left from a longer list from indexing past a shorter one.
        if (bean.data != null && mPosition < bean.data.size() && isAdded()) {
            DiggerRightFragment productRightFragment = new DiggerRightFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putSerializable(DiggerRightFragment.TAG, bean.data.get(mPosition));
                bundle.putInt(DiggerRightFragment.TAG_ITEM, 1);
                productRightFragment.setArguments(bundle);
            transaction.replace(R.id.fragment_container, productRightFragment);
            // commitAllowingStateLoss lets a response that arrives after the state was saved still
            // replace the pane; plain commit() would throw in that case.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

}
