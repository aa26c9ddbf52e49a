/*
 * Shows a bottom sheet for picking one language entry from a list of ChooseCountryBean.DataBean
 * items. setList must be called before the popup initialises its content, because setAdapter
 * copies the list into the adapter at that point. Tapping a row makes it the only checked item and
 * records its lang field in the popup. The confirm button passes that recorded lang to
 * OnComfimClick but does not close the sheet. The close button only dismisses.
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

public class ChooseYuyanPopup extends BottomPopupView {

    List<ChooseCountryBean.DataBean> list;
    OnComfimClick onComfimClick;
    RecyclerView country_list;
    private ImageView close_pop;
    private GoodsAdapter adapter;
    /**
     * Stays null until a row is tapped. An item that arrives with isCheck already true shows as
     * selected, but confirm still reports null until some row is tapped.
     */
    private String lang;

    public void setList(List<ChooseCountryBean.DataBean> list) {
        this.list = list;
    }

    public ChooseYuyanPopup(Context context) {
        super(context);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        country_list = findViewById(R.id.country_list);
        findViewById(R.id.confim).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is not dismissed here, so the listener must close it if needed.
                if (onComfimClick != null) {
                    onComfimClick.onClick(lang);
                }
            }
        });
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setAdapter();
    }

    private void setAdapter() {
        // The adapter starts with an empty list and is then filled from list, so it works on its
        // own collection rather than on the field.
        adapter = new GoodsAdapter(getContext(), new ArrayList<ChooseCountryBean.DataBean>());
        country_list.setLayoutManager(new LinearLayoutManager(getContext()));
        country_list.setAdapter(adapter);
        adapter.addAllData(list);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_yuyan_popup;
    }

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    @Override
    public int getMinimumHeight() {
        return (int) (DisplayUtil.getWindowHight(getContext()) * 0.5);
    }

    public interface OnComfimClick {
        void onClick(String lang);
    }

    public class GoodsAdapter extends BaseRecyclerAdapter<ChooseCountryBean.DataBean> {

        public GoodsAdapter(Context context, List<ChooseCountryBean.DataBean> mItems) {
            super(context, mItems);
        }

        @Override
        public void bindData(final RecyclerViewHolder holder, final int position, final ChooseCountryBean.DataBean item) {
            // Row text is local_name followed by name in parentheses, e.g. "Deutsch" and "German"
            // give "Deutsch(German)".
            holder.setText(R.id.warehouse_namme, item.local_name + "(" + item.name + ")");
            holder.setVisible(R.id.isselect, item.isCheck ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears isCheck on every item before setting it on the tapped one, so at most
                    // one row stays checked. notifyDataSetChanged then rebinds every row so the
                    // checkmarks update.
                    for (int i = 0; i < getAllData().size(); i++) {
                        getAllData().get(i).isCheck = false;
                    }
                    lang = item.lang;
                    item.isCheck = true;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.yuyan_item_layout;
        }
    }
}
