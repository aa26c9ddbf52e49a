/*
 * Bottom sheet that shows one goods item's image, name and points price, taken from the bean
 * passed to the constructor, with an AddAndSub control for choosing a quantity. Confirming passes
 * the item id and the chosen number to OnComfimClick but leaves the sheet open, so the caller
 * decides when to close it. The close icon first calls the listener's dismiss and then dismisses
 * the sheet itself.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsItemBean;

public class ChoosePointPopup extends BottomPopupView {

    private ImageView close_pop,iv_;
    private TextView tv_name,tv_money;
    OnComfimClick onComfimClick;
    private NewStoreHomeAllGoodsItemBean bean;
    private AddAndSub myAddSub;

    /**
     * bean is read in initPopupContent, so it must not be null by the time the popup is shown.
     */
    public ChoosePointPopup(Context context, NewStoreHomeAllGoodsItemBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_pointl_popup;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        iv_ = findViewById(R.id.iv_);
        tv_name = findViewById(R.id.tv_name);
        tv_money = findViewById(R.id.tv_money);
        myAddSub = findViewById(R.id.myAddSub);

        GlideHelper.setImageViewUrl(getContext(),bean.goods_img,iv_);
        tv_name.setText(bean.goods_name);
        // The points value is shown followed by the points label, so a points_num of 500 becomes
        // 500 plus that label.
        tv_money.setText(bean.points_num+"积分");
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onComfimClick!=null){
                    onComfimClick.dismiss();
                }
                dismiss();
            }
        });
        findViewById(R.id.add_address).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onComfimClick!=null){
                    // The quantity is read from AddAndSub at tap time, so it reflects the last
                    // adjustment the user made.
                    onComfimClick.onClick(bean.id,myAddSub.getNumber());
                }
            }
        });

    }

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    /**
     * 最小高度为屏幕高度
     */
    @Override
    public int getMinimumHeight() {
        // Uses the screen height held in the zxing library's DisplayUtil, not the app's
        // DisplayUtil that the other popups use.
        return (int) (DisplayUtil.screenhightPx);
    }

    public interface OnComfimClick {
        void onClick(String tag,int num);

        void dismiss();
    }

}
