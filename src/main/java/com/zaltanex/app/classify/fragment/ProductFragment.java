/*
 * Shows product categories as a left-hand list and the chosen category in a ProductRightFragment
 * child placed in fragment_container. ClassifyProductPresenter's reply lands in onSuccess, which
 * refills the list and builds the right pane. A tap in onItemClick moves the selection and
 * rebuilds the pane, or fetches again when no data has loaded. The selected index lives in the
 * static mPosition, so all instances share it and it outlives this fragment.
 */
package com.zaltanex.app.classify.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.adapter.ClassifyLeftAdapter;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.classify.presenter.ClassifyProductPresenter;
import com.zaltanex.app.utils.ListViewClickCenterUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends Fragment implements AdapterView.OnItemClickListener,IProductModel {

    private ListView listView;
    private ClassifyLeftAdapter adapter;
    private List<ProductItemBean> productItemList;
    private ProductRightFragment productRightFragment;
    private ClassifyProductPresenter productPresenter;//分类接口P
    private ProductBean productBean;
    private ListViewClickCenterUtil listViewClickCenterUtil;
    /**
     * Index of the selected category; onSuccess resets it to 0 when a new list is too short to
     * contain it.
     */
    public static int mPosition =0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_classify_product, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        listView = rootView.findViewById(R.id.listview);
        productItemList = new ArrayList<>();

        adapter = new ClassifyLeftAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        productRightFragment = new ProductRightFragment();
        
        productPresenter = new ClassifyProductPresenter(this);
        productPresenter.getClassifyProductData();//请求商品分类接口


        listViewClickCenterUtil = new ListViewClickCenterUtil();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //把你点击的item传递过去，就会自动滑动到屏幕中央
        if (listViewClickCenterUtil!=null)  {
            // Scrolls the tapped row toward the middle of the list.
            listViewClickCenterUtil.changeTextLocation(listView, position);
        }

        mPosition=position;
        // Update ListView
        adapter.notifyDataSetChanged();
        // Update Detail Content
        if(null != productBean  && productBean.data!= null && productBean.data.get(mPosition) != null) {

            ProductRightFragment rightFragment = new ProductRightFragment();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProductRightFragment", productBean.data.get(mPosition));
            rightFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.fragment_container,rightFragment);
            fragmentTransaction.commit();
        }else {
            if (productPresenter!=null){
                productPresenter.getClassifyProductData();//请求商品分类接口
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A failed or unfinished first load is retried on every resume until productBean is set.
        if (productBean==null){
            if (productPresenter!=null){
                productPresenter.getClassifyProductData();//请求商品分类接口
            }
        }

    }

    @Override
    public void onFail(String string) {
        // Shows the failure message as given.
        ToastUtil.showShortToast(string);
    }

    /**
     * Replaces the left list and shows the category at mPosition, or the first one when the new
     * list is shorter than that. A reply that lands after the fragment left its activity builds no
     * right pane.
     */
    @Override
    public void onSuccess(ProductBean responseBean) {
        if (adapter!=null){
            // The adapter is refilled even when the right-pane step below is skipped.
            adapter.clear();
            adapter.addAllData(responseBean.data);
        }
        this.productBean = responseBean;

        if(responseBean.data!= null && !responseBean.data.isEmpty() && isAdded()) {
            if (mPosition >= responseBean.data.size()) mPosition = 0;
            ProductRightFragment rightFragment = new ProductRightFragment();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProductRightFragment", responseBean.data.get(mPosition));
            rightFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.fragment_container,rightFragment);
            // Unlike the commit used in onItemClick, commitAllowingStateLoss does not throw when
            // the reply lands after the activity has saved its state.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
