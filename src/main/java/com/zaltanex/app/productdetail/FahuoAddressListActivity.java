/*
 * Shows the places goods ship from as a four-column grid of radio-button cells. initEventAndData
 * reads the "city" extra, which is one string with items separated by "、", and setAdapter splits
 * it into one cell per item for CityAdapter. The RecyclerView is bound by ButterKnife through the
 * generated binder. The presenter callbacks have empty bodies here, and the two model adapters
 * mirror the ones in ModelListActivity.
 */
package com.zaltanex.app.productdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.zaltanex.app.my.bean.MasonryVipAlipayPayBean;
import com.zaltanex.app.my.bean.MasonryVipInfoBean;
import com.zaltanex.app.my.bean.MasonryVipPayBean;
import com.zaltanex.app.my.model.masonryvip.IMasonryVipInfoModel;
import com.zaltanex.app.my.presenter.masonryvip.MasonryVipPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

public class FahuoAddressListActivity extends BasePresenterTitleActivity implements IMasonryVipInfoModel {
    @BindView(R.id.model_list)
    RecyclerView model_list;
    private MasonryVipPresenter vipPresenter;
    private CityAdapter adapter;
    /**
     * Raw extra value, for example "A、B、C", kept whole until setAdapter splits it.
     */
    private String city;

    @Override
    protected void initEventAndData() {
        setTitle("发货地");
        Bundle extras = getIntent().getExtras();
        // city is set only when the extra is present. setAdapter calls city.contains, so the
        // intent must carry "city".
        if (extras.containsKey("city")) {
            city = extras.getString("city");
        }
        setAdapter();

    }

    private void setAdapter() {
        List<String> models = new ArrayList<>();
        // Example: "A、B、C" becomes [A, B, C], and "A、B、" becomes [A, B] because split drops
        // trailing empty strings. A string without the separator becomes a single cell.
        if (city.contains("、")) {
            models.addAll(Arrays.asList(city.split("、")));
        } else {
            models.add(city);
        }
        adapter = new CityAdapter(mContext, new ArrayList<>());
        // The grid uses 4 spans, so the span count given to GridSpacingItemDecoration below must
        // stay 4 as well, or the spacing will not line up with the columns.
        model_list.setLayoutManager(new GridLayoutManager(mContext, 4));
        model_list.setAdapter(adapter);
        adapter.addAllData(models);
        // Each call adds another decoration, so running setAdapter twice would stack the spacing.
        model_list.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dip2px(mContext, 2), false));

    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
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
    protected int getLayout() {
        return R.layout.activity_fahuodillist;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void onSuccess(MasonryVipInfoBean data) {
    }

    @Override
    public void onPaySuccess(MasonryVipPayBean masonryVipPayBean) {

    }

    @Override
    public void onAlipayPaySuccess(MasonryVipAlipayPayBean masonryVipAlipayPayBean) {

    }


    /**
     * Each row shows a group's parent_name and then one flow-laid child view for each entry in
     * item.data.
     */
    public class ModelListAdapter extends BaseRecyclerAdapter<MasonryVipInfoBean.DataBean.PaysBean> {

        public ModelListAdapter(Context context, List<MasonryVipInfoBean.DataBean.PaysBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, MasonryVipInfoBean.DataBean.PaysBean item) {
            holder.setText(R.id.parent_name, item.parent_name);
            AutoFlowLayout autoFlowLayout = holder.getView(R.id.ll_discount_coupon_content);
            autoFlowLayout.setHorizontalSpace(10);
            autoFlowLayout.setVerticalSpace(10);
            // Rows are recycled, so the old children are removed first; without this, names from
            // an earlier binding would pile up in the row.
            autoFlowLayout.removeAllViews();
            for (int k = 0; k < item.data.size(); k++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_model_child_layout, null);
                TextView adress_tv = view.findViewById(R.id.parent_name);
                // Concatenating with an empty string turns the name into text, so a null name
                // shows as the word null.
                adress_tv.setText("" + item.data.get(k).excavator_name);
                autoFlowLayout.addView(view);
            }

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_model_layout;
        }


    }

    /**
     * One cell per bean, showing only its excavator_name.
     */
    public class ModelListItemAdapter extends BaseRecyclerAdapter<MasonryVipInfoBean.DataBean.PaysBean> {

        public ModelListItemAdapter(Context context, List<MasonryVipInfoBean.DataBean.PaysBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, MasonryVipInfoBean.DataBean.PaysBean item) {
            holder.setText(R.id.parent_name, item.excavator_name);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_model_child_layout;
        }


    }


    /**
     * Each cell is a RadioButton styled in code: 13 sp text (setTextSize(float) takes sp), colour
     * color_3, and padding of 15 dp on the left and right and 9 dp on the top and bottom,
     * converted to pixels.
     */
    public class CityAdapter extends BaseRecyclerAdapter<String> {

        public CityAdapter(Context context, List<String> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, String item) {
            // The text is set through the holder first; the same view is then fetched again to
            // apply the styling.
            holder.setText(R.id.putong, item);
            RadioButton radButton = holder.getView(R.id.putong);
            radButton.setTextSize(13f);
            radButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            radButton.setPadding(com.uuzuche.lib_zxing.DisplayUtil.dip2px(mContext, 15),
                    com.uuzuche.lib_zxing.DisplayUtil.dip2px(mContext, 9), com.uuzuche.lib_zxing.DisplayUtil.dip2px(mContext, 15),
                    com.uuzuche.lib_zxing.DisplayUtil.dip2px(mContext, 9));
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.city_open_layout;
        }


    }
}
