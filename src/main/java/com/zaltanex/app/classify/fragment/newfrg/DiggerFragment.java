/*
 * Shows a left category list beside a DiggerRightFragment pane, loading the data through
 * ClassifyDiggerPresenter with argument 1. Panes opened here carry no TAG_ITEM, so
 * DiggerRightFragment reads 0 for it. initView starts the first load, and onSuccess refills the
 * left adapter, stores the response and opens the pane for mPosition. A tap centres the row,
 * records mPosition and may request the data again. It then opens a pane that also passes the
 * tapped index under "selectPosition", a key onSuccess does not set.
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
import com.zaltanex.app.classify.adapter.newfrag.DiggerLeftAdapter;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.classify.presenter.ClassifyDiggerPresenter;
import com.zaltanex.app.utils.ListViewClickCenterUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DiggerFragment extends Fragment implements AdapterView.OnItemClickListener, IProductModel {

    private ListView listView;
    private DiggerRightFragment productRightFragment;
    /**
     * Static and separate from AccessoryFragment.mPosition. It is shared by all DiggerFragment
     * instances and kept when the fragment is recreated.
     */
    public static int mPosition = 0;

    private DiggerLeftAdapter adapter;
    private List<ProductItemBean> productItemList;
    private ListViewClickCenterUtil listViewClickCenterUtil;
    private ClassifyDiggerPresenter diggerPresenter;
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
        adapter = new DiggerLeftAdapter(getActivity());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
        productRightFragment = new DiggerRightFragment();
        diggerPresenter = new ClassifyDiggerPresenter(this);
        diggerPresenter.getClassifyDiggerData(1);
        listViewClickCenterUtil = new ListViewClickCenterUtil();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listViewClickCenterUtil != null) {
            listViewClickCenterUtil.changeTextLocation(listView, position);
        }
        mPosition = position;
        adapter.notifyDataSetChanged();

        // When nothing is loaded, the presenter is asked again. There is no else branch here, so
        // the pane replacement below follows in every case and reads productBean.data at
        // mPosition.
        if (productBean == null || productBean.data == null || productBean.data.get(mPosition) == null) {
            if (diggerPresenter != null) {
                diggerPresenter.getClassifyDiggerData(1);
            }
        }
        DiggerRightFragment productRightFragment = new DiggerRightFragment();
            FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
            // Only panes opened by a tap carry this key. Panes from onSuccess lack it, so
            // DiggerRightFragment's getInt yields 0 there. Example: tapping row 2 gives
            // selectPosition 2, while the first automatic pane gets 0.
            bundle.putInt("selectPosition",mPosition);
                bundle.putSerializable(DiggerRightFragment.TAG, productBean.data.get(mPosition));
                productRightFragment.setArguments(bundle);
            transaction1.replace(R.id.fragment_container, productRightFragment);
            transaction1.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries only when no response is stored, for example after onFail.
        if (productBean == null) {
            if (diggerPresenter != null) {
                diggerPresenter.getClassifyDiggerData(1);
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
        // The bounds check stops a static mPosition left from a longer list from indexing past the
        // new one, and isAdded guards getChildFragmentManager.
        if (bean.data != null && mPosition < bean.data.size() && isAdded()) {
            DiggerRightFragment productRightFragment = new DiggerRightFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putSerializable(DiggerRightFragment.TAG, bean.data.get(mPosition));
                productRightFragment.setArguments(bundle);
            transaction.replace(R.id.fragment_container, productRightFragment);
            // Accepts a response that arrives after the state was saved, where commit() would
            // throw.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onFail(String msg) {
        // Shows the presenter's failure message. productBean keeps its old value, so onResume
        // retries only if nothing was ever loaded.
        ToastUtil.showShortToast(msg);
    }

}
