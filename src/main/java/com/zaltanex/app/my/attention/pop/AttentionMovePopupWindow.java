/*
 * Builds a wrap-content popup that shows a grid of KeyValueBean entries. The constructor sets the
 * size, focus, outside-touch handling and a fully transparent background. It then inflates the
 * popup layout, installs it as the content view and calls initData, which finds the grid and
 * attaches an AttentionMovePopupAdapter over the given list. Callers reach the grid through
 * gv_content, which is set by the time the constructor returns.
 */
package com.zaltanex.app.my.attention.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zaltanex.app.R;
import com.zaltanex.app.common.Bean.KeyValueBean;
import com.zaltanex.app.my.attention.adapter.AttentionMovePopupAdapter;

import java.util.List;

public class AttentionMovePopupWindow extends PopupWindow {


    private Context mContext;
    private List<KeyValueBean> mLists;
    private AttentionMovePopupAdapter movePopupAdapter;
    public GridView gv_content;

    public AttentionMovePopupWindow(Context mContext, List<KeyValueBean> lists) {
        super(mContext);
        this.mContext = mContext;
        this.mLists = lists;

        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // With outside touches enabled and the window focusable, a tap outside the popup dismisses
        // it, and focus also lets it receive the back key.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // 设置弹出窗体的透明背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // The view is inflated without a parent because the popup window hosts it once
        // setContentView runs.
        View conentView = LayoutInflater.from(mContext)
                .inflate(R.layout.popup_attention_move, null, false);

        this.setContentView(conentView);

        // initData must run after inflation, because it looks up the grid inside this content
        // view.
        initData(conentView);



    }

    private void initData(View conentView) {
        gv_content = (GridView) conentView.findViewById(R.id.gv_content);

        movePopupAdapter = new AttentionMovePopupAdapter(mContext, mLists);
        gv_content.setAdapter(movePopupAdapter);

    }
}
