/*
 * Shows product categories in a left ListView and the details of the selected category in a
 * fragment on the right. initEventAndData asks ClassifyProductPresenter for the data. onSuccess
 * fills the list and shows the entry at mPosition. Each later list click records the new position
 * and swaps in a fresh right-hand fragment carrying that entry. The selected index lives in the
 * static mPosition, which outlives any single instance and is reset to 0 in onDestroy; failures
 * only show a toast.
 */
package com.zaltanex.app.classify.view;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.classify.adapter.ClassifyLeftActAdapter;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.classify.fragment.ProductRightActFragment;
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.classify.presenter.ClassifyProductPresenter;
import com.zaltanex.app.utils.ListViewClickCenterUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifyProductActivity extends BasePresenterTitleActivity implements AdapterView.OnItemClickListener, IProductModel {

    /**
     * Static, so its value is shared by every instance of this activity. onItemClick writes it
     * before refreshing the adapter and reading the entry, and onDestroy puts it back to 0.
     */
    public static int mPosition = 0;
    private ListView listView;//产品左侧显示条目
    /**
     * Stays null until onSuccess runs. onItemClick checks it, so a click before the data arrives
     * only updates the position and refreshes the list.
     */
    private ProductBean productBean;
    private ClassifyLeftActAdapter adapter;
    private List<ProductItemBean> productItemList; //ListView 分类条目
    private ClassifyProductPresenter productPresenter;

    private ProductRightActFragment productRightFragment;//产品右侧显示详情
    private ListViewClickCenterUtil listViewClickCenterUtil;


    @Override
    protected int getLayout() {
        return R.layout.fragment_classify_product;
    }

    @Override
    protected void initEventAndData() {
        setTitle("产品");
        listView = this.findViewById(R.id.listview);
        productItemList = new ArrayList<>();
        adapter = new ClassifyLeftActAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);


        // Created up front because onSuccess places this instance in fragment_container for the
        // first display.
        productRightFragment = new ProductRightActFragment();//右侧详情fragment
        productPresenter = new ClassifyProductPresenter(this, this);
        // The result comes back through onSuccess or onFail, which this activity implements as
        // IProductModel.
        productPresenter.getClassifyProductData();

        listViewClickCenterUtil = new ListViewClickCenterUtil();
    }


    @Override
    public void useNightMode(boolean isNightMode) {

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
    protected void createPresenter() {

    }


    @Override
    public void showError(String msg) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //点击列表就会居中
        if (listViewClickCenterUtil != null)
            listViewClickCenterUtil.changeTextLocation(listView, position);


        mPosition = position;//记录点击位置,因为点击位置要进行改变
        adapter.notifyDataSetChanged();
        // Without data there is no entry to hand to the right side, so the fragment swap is
        // skipped.
        if (productBean == null) return;
        productRightFragment = new ProductRightActFragment();//把之前的那个添加布局删除
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();//获取fragment管理器
        // replace removes whatever fragment is in fragment_container, so only one details page
        // exists at a time.
        mFragmentTransaction.replace(R.id.fragment_container, productRightFragment);//添加布局
        Bundle bundle = new Bundle();
        // The chosen entry travels as a Serializable argument under the key ProductRightFragment,
        // and the fragment must read the same key. Example: clicking row 2 sends
        // productBean.data.get(2).
        bundle.putSerializable("ProductRightFragment", productBean.data.get(mPosition));

        productRightFragment.setArguments(bundle);

        mFragmentTransaction.commit();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because mPosition is static, skipping this reset would make the next opening of the
        // screen start at the old index.
        mPosition = 0;//当离开界面时回到第一个位置
    }


    //访问成功回调
    @Override
    public void onSuccess(ProductBean productBean) {
        adapter.addAllData(productBean.data);
        this.productBean = productBean;
        // A null or empty list leaves the right side blank. Otherwise the entry at mPosition is
        // shown, which is 0 unless it was changed since the last onDestroy.
        if (productBean.data != null && !productBean.data.isEmpty()) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();//获取fragment管理器
            mFragmentTransaction.replace(R.id.fragment_container, productRightFragment);//添加布局
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProductRightFragment", productBean.data.get(mPosition));
            productRightFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the transaction run even if the reply arrives after the
            // activity state was saved, where a plain commit would throw.
            mFragmentTransaction.commitAllowingStateLoss();
        }
    }

    //访问失败回调
    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showShortToast(errorMsg);
    }


}
