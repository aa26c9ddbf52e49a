/*
 * Presents a bottom popup that lists ChatComplainBean.DataBean entries with checkboxes. Tapping a
 * row flips that entry's check flag and redraws the list. The confirm button joins the ids and
 * report names of every checked entry into two comma-separated strings and passes them to the
 * OnComfimClick callback. The constructor's list is shown through GoodsAdapter once
 * initPopupContent runs. The close view dismisses the popup, while confirm leaves dismissing to
 * the callback.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.zaltanex.app.R;
import com.zaltanex.app.news.bean.ChatComplainBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TouShuopup extends BottomPopupView {

    RecyclerView list;
    private GoodsAdapter adapter;
    /**
     * The constructor replaces this initial empty list with the caller's list.
     */
    private List<ChatComplainBean.DataBean> listBean = new ArrayList<>();
    OnComfimClick onComfimClick;

    public TouShuopup(Context context, List<ChatComplainBean.DataBean> listBean) {
        super(context);
        this.listBean = listBean;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        list = (RecyclerView) findViewById(R.id.list);
        setAdapter();
        findViewById(R.id.close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_buy_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each checked entry appends its value plus a comma, in list order. For example,
                // checked ids 3 and 7 build "3,7,", and the names are built the same way.
                StringBuffer ids = new StringBuffer();
                StringBuffer names = new StringBuffer();
                for (int i = 0; i < adapter.getAllData().size(); i++) {
                    if (adapter.getAllData().get(i).check) {
                        ids.append(adapter.getAllData().get(i).id + ",");
                        names.append(adapter.getAllData().get(i).report_name + ",");
                    }
                }

                // Nothing selected: append a separator so the trailing-comma trim below yields empty strings
                if (TextUtils.isEmpty(ids.toString())) {
                    ids.append(",");
                    names.append(",");
                }

                // When no callback is registered, tapping confirm has no effect.
                if (onComfimClick != null){
                    // Dropping the last character removes the trailing comma: "3,7," becomes
                    // "3,7", and the lone "," added when nothing is checked becomes "".
                    onComfimClick.onClickBuy(ids.toString().substring(0, ids.toString().length() - 1), names.toString().substring(0, names.toString().length() - 1));
                }
            }
        });
    }

    private void setAdapter() {
        adapter = new GoodsAdapter(getContext(), new ArrayList<ChatComplainBean.DataBean>());
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.addAllData(listBean);
    }

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    public interface OnComfimClick {
        void onClickBuy(String ids, String names);
    }

    @Override
    public int getMinimumHeight() {
        // The popup asks for a minimum height of DisplayUtil.screenhightPx, however long the list
        // is.
        return DisplayUtil.screenhightPx;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.toushu_popup;
    }

    public class GoodsAdapter extends BaseRecyclerAdapter<ChatComplainBean.DataBean> {

        public GoodsAdapter(Context mContext, List<ChatComplainBean.DataBean> mData) {
            super(mContext, mData);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final ChatComplainBean.DataBean item) {
            // The checkbox is set from the bean's flag on every bind, so a recycled row never
            // shows another entry's state.
            holder.setText(R.id.title, item.report_name);
            ((CheckBox) holder.getView(R.id.child_checkBox)).setChecked(item.check);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the entry itself, which the confirm handler later reads
                    // through getAllData. notifyDataSetChanged rebinds every row so that the
                    // checkbox follows.
                    item.check = !item.check;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemLayoutId(int i) {
            return R.layout.toushu_item;
        }
    }
}
