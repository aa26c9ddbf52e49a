/*
 * A partial-shadow popup menu whose top bar is padded to sit below the status bar, with four
 * entries and a close area. Tapping the close area dismisses the popup. Tapping an entry only
 * passes a fixed code from 1 to 4 to the OnPopClick listener and leaves the popup open, so the
 * listener decides whether to navigate or dismiss. The listener is read at tap time, so it can be
 * set any time before the user taps.
 */
package com.zaltanex.app.home.hotcake.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.utils.DisplayUtil;

public class ChooseOrderPop extends PartShadowPopupView {
    RelativeLayout dismiss_pop;
    OnPopClick onPopClick;
    public ChooseOrderPop(Context context) {
        super(context);
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        dismiss_pop = findViewById(R.id.dismiss_pop);
        /**
         * 在代码中设置状态栏
         */
        int statuHeigth = ImmersionBar.getStatusBarHeight((Activity) getContext());
        // The sides get 20dp and the top gets the status bar height plus 10dp, so a 63px status
        // bar gives 63px + 10dp on top and keeps the bar content out from under the status bar.
        dismiss_pop.setPadding(DisplayUtil.dip2px(getContext(), 20),statuHeigth+DisplayUtil.dip2px(getContext(), 10),DisplayUtil.dip2px(getContext(), 20),DisplayUtil.dip2px(getContext(), 10));
        findViewById(R.id.dismiss_pop).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each entry below does nothing when no listener is set, because the popup never dismisses
        // itself on these taps.
        findViewById(R.id.index).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到首页
                if (onPopClick!=null){
                    onPopClick.clcik(1);
                }
            }
        });

        findViewById(R.id.shop_car).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //购物车
                if (onPopClick!=null){
                    onPopClick.clcik(2);
                }
            }
        });

        findViewById(R.id.my_changgou).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的常购
                if (onPopClick!=null){
                    onPopClick.clcik(3);
                }
            }
        });

        findViewById(R.id.order_huishou).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //以旧换新
                if (onPopClick!=null){
                    onPopClick.clcik(4);
                }
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_order_pop;
    }

    public void setOnPopClick(OnPopClick onPopClick) {
        this.onPopClick = onPopClick;
    }


    /**
     * Receives 1 for home, 2 for cart, 3 for frequent purchases and 4 for trade-in, matching the
     * entry tapped.
     */
    public interface OnPopClick{
        void clcik(int pos);
    }

}
