/*
 * Shows a bottom popup with a title, a content text and a close view. The title goes into one of
 * two title views, depending on which setter is called, and the close view dismisses the popup.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.zaltanex.app.R;

public class ZhihuCommentPopup extends BottomPopupView {
    TextView title_pop,title_pop_wuliu;
    TextView title_content;
    ImageView close_pop;

    public ZhihuCommentPopup(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop=(ImageView)findViewById(R.id.close_pop);
        close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setTitle(String title,String content){
        // The views are fetched on every call rather than cached, so the popup's layout must
        // already contain them when this runs.
        title_pop = (TextView) findViewById(R.id.title_pop);
        title_content = (TextView) findViewById(R.id.title_content);
        title_pop_wuliu = (TextView) findViewById(R.id.title_pop_wuliu);

        // Shows title_pop and hides title_pop_wuliu, and setWuLiuTitle does the opposite. The last
        // call decides which title is visible, and both methods write to the shared title_content.
        title_pop.setVisibility(View.VISIBLE);
        title_pop_wuliu.setVisibility(View.GONE);
        title_pop.setText(title);
        title_content.setText(content);
    }

    public void setWuLiuTitle(String title,String content){
        title_pop = (TextView) findViewById(R.id.title_pop);
        title_content = (TextView) findViewById(R.id.title_content);
        title_pop_wuliu = (TextView) findViewById(R.id.title_pop_wuliu);

        title_pop.setVisibility(View.GONE);
        title_pop_wuliu.setVisibility(View.VISIBLE);
        title_pop_wuliu.setText(title);
        title_content.setText(content);
    }

    @Override
    public int getMinimumHeight() {
        // Asks for a minimum height of DisplayUtil.screenhightPx, regardless of how long the text
        // is.
        return DisplayUtil.screenhightPx;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }
}
