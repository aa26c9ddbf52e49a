/*
 * Shows a bottom sheet listing country calling codes that the caller supplies through setList, and
 * reports the tapped entry's code and id through OnComfimClick. setList filters the input and
 * copies it into list. initPopupContent then finds the views, wires the close icon and calls
 * setAdapter, which loads list into a new GoodsAdapter once. So setList belongs before the popup
 * content is built, because a later call does not refresh the shown rows. The click listener is
 * read at tap time, so it can be set at any point.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseCountryPopup extends BottomPopupView {

    private ImageView close_pop;
    RecyclerView country_list;
    OnComfimClick onComfimClick;
    List<ChooseCountryBean.DataBean> list;

    private GoodsAdapter adapter;

    /**
     * Builds a new list rather than keeping the caller's. It skips null entries, entries with no
     * chinese_name, and any whose chinese_name contains either of the two listed substrings. A
     * null argument leaves an empty list, not null.
     */
    public void setList(List<ChooseCountryBean.DataBean> list) {
        this.list = new ArrayList<>();
        if(list!=null){
            for(ChooseCountryBean.DataBean dataBean:list){
                if(dataBean!=null&&dataBean.chinese_name!=null){
                    if(!dataBean.chinese_name.contains("台湾")&&!dataBean.chinese_name.contains("澳门")){
                        this.list.add(dataBean);
                    }
                }
            }
        }
    }

    public ChooseCountryPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_country_popup;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        country_list = findViewById(R.id.country_list);
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setAdapter();
    }

    private void setAdapter() {
        // The adapter starts empty and gets its rows through addAllData, so the filtered list
        // field is the only data source.
        adapter = new GoodsAdapter(getContext(), new ArrayList<ChooseCountryBean.DataBean>());
        country_list.setLayoutManager(new LinearLayoutManager(getContext()));
        country_list.setAdapter(adapter);
        adapter.addAllData(list);
    }

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    /**
     * 最小高度为Window的0.5
     */
    @Override
    public int getMinimumHeight() {
        // For example, a window height of 1600 px gives a minimum of 800.
        return (int) (DisplayUtil.getWindowHight(getContext()) * 0.5);
    }

    /**
     * Each row shows chinese_name followed by the code in brackets, so code 44 reads "name( +44)".
     * A tap passes "+44" with the entry's id. Because onComfimClick is read at tap time, a
     * listener set after binding still receives the tap.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<ChooseCountryBean.DataBean> {

        public GoodsAdapter(Context context, List<ChooseCountryBean.DataBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final ChooseCountryBean.DataBean dataBean) {
            holder.setText(R.id.warehouse_namme, dataBean.chinese_name + "( +" + dataBean.country_code + ")");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onComfimClick != null) {
                        onComfimClick.onClick("+" + dataBean.country_code,dataBean.id);
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.quhao_item_layout;
        }
    }


    /**
     * quhao receives the calling code already prefixed with a plus sign, and id is the entry's id
     * string as stored in the bean.
     */
    public interface OnComfimClick {
        void onClick(String quhao,String id);
    }

}
