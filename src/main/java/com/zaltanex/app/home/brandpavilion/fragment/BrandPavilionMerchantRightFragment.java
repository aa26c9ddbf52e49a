/*
 * Shows the items of one merchant position in a grid, taken from the Serializable argument stored
 * under TAG, and passes a tapped item to DataJumpProcess.homeJumpType. onCreate reads the argument
 * before onCreateView builds the view, so initView works from whatever entry the caller passed.
 */
package com.zaltanex.app.home.brandpavilion.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.ExpandableGridView;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionMerchantRightAdapter;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionMerchantIetmBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;

public class BrandPavilionMerchantRightFragment extends Fragment
{
    private ExpandableGridView gvRight;
    private BrandPavilionMerchantIetmBean itemBean;
    private BrandPavilionMerchantRightAdapter rightGridViewdapter;
    /**
     * Argument key under which the caller stores the position entry for this fragment.
     */
    public static final String TAG = "ProductRightFragment";

    private TextView tv_explain;

    private boolean sIsScrolling = false;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View inflate = inflater.inflate(R.layout.fragment_brandpavilion_merchant_right, container, false);
        initView(inflate);
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so itemBean is set when initView chooses what to show;
        // getArguments is dereferenced directly, so arguments must be set before the fragment is
        // added.
        itemBean = (BrandPavilionMerchantIetmBean) getArguments().getSerializable(TAG);
    }

    private void initView(View view)
    {
        tv_explain = view.findViewById(R.id.tv_explain);
        gvRight = view.findViewById(R.id.gv_right);
        // With no entry, or an entry with an empty item list, the explanation text shows in place
        // of the grid.
        if(itemBean==null || itemBean.ads_list.size()==0)
        {
            tv_explain.setVisibility(View.VISIBLE);
            gvRight.setVisibility(View.GONE);
        }else {
            tv_explain.setVisibility(View.GONE);
            gvRight.setVisibility(View.VISIBLE);
        }
        // The adapter is built from the entry's item list even when the grid is hidden.
        rightGridViewdapter = new BrandPavilionMerchantRightAdapter(getActivity(), itemBean.ads_list);
        gvRight.setAdapter(rightGridViewdapter);

        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition reads the item from the grid's adapter; a null item ends the
                // tap without a jump.
                HomeMainItemBean tag = (HomeMainItemBean) parent.getItemAtPosition(position);
                if (tag == null)
                {
                    return;
                }
                // The item and the current activity are handed to DataJumpProcess.homeJumpType,
                // which performs the jump.
                DataJumpProcess.homeJumpType(getActivity(), tag);
            }
        });

    }



}
