/*
 * Shows a bottom sheet that lists the given reason strings and reports which row the user taps.
 * The constructor stores the list and a type value, and initPopupContent reads both to build the
 * adapter and size the list, so they must be set before the popup initialises its content. A row
 * tap passes the row position and the stored type to OnComfimClick, closes the sheet and then
 * notifies the dismiss listener. The cancel view only closes the sheet and notifies the dismiss
 * listener.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ListItemDecoration;

import java.util.List;

public class ChooseReasonApplicationPopup extends BottomPopupView {

    OnComfimClick onComfimClick;
    OnDismisListen onDismisListen;
    private TextView cancle;
    private RecyclerView list_recycle;
    private AddressAdapter addressAdapter;
    private List<String> reasonList;
    /**
     * Used for two things: choosing the list height and being echoed back through
     * OnComfimClick.onClick.
     */
    private int type;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        cancle = findViewById(R.id.cancle);
        list_recycle = findViewById(R.id.list_recycle);
        // This cast requires list_recycle to sit directly inside a LinearLayout in
        // choose_areason_popup; any other parent throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) list_recycle.getLayoutParams();
        params.width = DisplayUtil.getWindowWidth(getContext());
        // The list height is a share of the window height. For a 2000 px window, type 1 gives 600
        // px and any other type gives 300 px. The width is always the full window width.
        if (type == 1) {
            params.height = (int) ((DisplayUtil.getWindowHight(getContext()) * 0.3));
        } else {
            params.height = (int) ((DisplayUtil.getWindowHight(getContext()) * 0.15));
        }
        list_recycle.setLayoutParams(params);
        addressAdapter = new AddressAdapter(getContext(), reasonList);
        list_recycle.setAdapter(addressAdapter);
        list_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a 0.5 dp divider in color_f5f5f5 between the rows.
        list_recycle.addItemDecoration(new ListItemDecoration(getContext(), DisplayUtil.dip2px(getContext(), 0.5f), R.color.color_f5f5f5));
        cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the listener runs, so the listener sees a popup that
                // is already dismissing.
                dismiss();
                if (onDismisListen != null) {
                    onDismisListen.dismiss();
                }
            }
        });

    }


    public ChooseReasonApplicationPopup(Context context, List<String> reasonList, int type) {
        super(context);

        this.reasonList = reasonList;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_areason_popup;
    }

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    public void setOnDismissListen(OnDismisListen onDismisListen) {
        this.onDismisListen = onDismisListen;
    }

    @Override
    public int getMinimumHeight() {
        return (int) (DisplayUtil.getWindowHight(getContext()) * 0.5);
    }

    public interface OnDismisListen {
        void dismiss();
    }

    public interface OnComfimClick {
        void onClick(int position, int type);
    }

    /**
     * This is an inner, non-static class so that row clicks can read the popup's listeners and
     * type, and can call dismiss() on it.
     */
    public class AddressAdapter extends BaseRecyclerAdapter<String> {


        public AddressAdapter(Context context, List<String> mItems) {
            super(context, mItems);
        }


        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final String item) {
            holder.setText(R.id.tv_title, item);
            // The position is captured when the row is bound. The handler reports the position
            // from the last bind, not one read at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onComfimClick != null) {
                        onComfimClick.onClick(position, type);
                    }
                    dismiss();
                    if (onDismisListen != null) {
                        onDismisListen.dismiss();
                    }
                }
            });
        }


        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_reason;
        }
    }

}
