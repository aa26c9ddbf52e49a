/*
 * Shows a list of merchant positions and, in a child fragment container, the items of the selected
 * position. The presenter loads the positions once from initView; onSuccess fills the list, keeps
 * the reply and shows the entry at mPosition, while onItemClick stores the tapped row in mPosition
 * and swaps in a fresh right-hand fragment for it. mPosition is static, so the selection is shared
 * by every instance and outlives this fragment. The chosen entry reaches the right-hand fragment
 * only as a Serializable argument under its TAG key.
 */
package com.zaltanex.app.home.brandpavilion.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionMerchantLeftAdapter;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionMerchantBean;
import com.zaltanex.app.home.brandpavilion.model.IBrandPavilionMerchantModel;
import com.zaltanex.app.home.brandpavilion.presenter.BrandPavilionMerchantPresenter;

import java.util.ArrayList;
import java.util.List;

public class BrandPavilionMerchantFragment extends Fragment implements AdapterView.OnItemClickListener,
        IBrandPavilionMerchantModel
{

    private ListView listView;
    private List<ProductItemBean> productItemList;
    private BrandPavilionMerchantLeftAdapter adapter;
    private BrandPavilionMerchantPresenter productPresenter;
    private BrandPavilionMerchantRightFragment productRightFragment;
    private BrandPavilionMerchantBean productBean;
    /**
     * position
     */
    public static int mPosition;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_classify_product, container, false);
        initView(view);
        return view;
    }

    private void initView(View view)
    {
        listView = view.findViewById(R.id.listview);

        productItemList = new ArrayList<>();
        adapter = new BrandPavilionMerchantLeftAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // A right-hand fragment is created up front so onSuccess has one to place; onItemClick
        // replaces it with a new instance on every tap.
        productRightFragment = new BrandPavilionMerchantRightFragment();

        productPresenter = new BrandPavilionMerchantPresenter(this);
        // The reply comes back through onSuccess, which shows the first selection.
        productPresenter.getBrandPavilionMerchantInfo();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The tapped row is stored and the list redrawn before the null check, so the selection
        // changes even when no data has arrived yet.
        mPosition = position;
        adapter.notifyDataSetChanged();
        if (productBean == null)
        {
            return;
        }

        // A fresh instance is needed per tap because arguments cannot be set on a fragment that is
        // already active; replace removes the previous one from the container.
        productRightFragment = new BrandPavilionMerchantRightFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, productRightFragment);
        Bundle bundle = new Bundle();
        // The entry is passed as a Serializable argument and read back by the right-hand fragment
        // in its onCreate.
        bundle.putSerializable(BrandPavilionMerchantRightFragment.TAG, productBean.data.get(mPosition));
        productRightFragment.setArguments(bundle);
        transaction.commit();
    }

    @Override
    public void onSuccess(BrandPavilionMerchantBean productBean)
    {
        // The list is filled and the reply kept before the emptiness check, so later taps can look
        // up entries in it.
        adapter.addAllData(productBean.data);
        this.productBean = productBean;
        if (productBean.data != null && !productBean.data.isEmpty())
        {
            // mPosition may be left over from an earlier reply, so it is reset when out of range.
            // Example: mPosition 4 with three entries becomes 0, while 2 stays 2.
            if (mPosition >= productBean.data.size())
            {
                mPosition = 0;
            }
            // The instance made in initView is placed here, and it gets its arguments before the
            // transaction commits.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, productRightFragment);
            Bundle bundle = new Bundle();
            bundle.putSerializable(BrandPavilionMerchantRightFragment.TAG, productBean.data.get(mPosition));
            productRightFragment.setArguments(bundle);
            transaction.commit();
        }

    }
}
