/*
 * Shows the user's business code as text, with its QR image loaded from a fixed image host plus
 * the imageUrl extra, over a fixed background image. Tapping the copy button puts the code on the
 * system clipboard as plain text and confirms with a toast.
 */
package com.zaltanex.app.my.chuangyebang.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.utils.ToastUtil;

public class MyBusinessCodeActivity extends BasePresenterTitleActivity {
    ImageView ivBg;
    TextView tvCode;
    TextView tvCopyCode;
    ImageView ivCode;

    private String imageUrl;
    private String yewuCode;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mybusiness_code;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {

        setTitle("我的业务码");

        imageUrl = getIntent().getStringExtra("imageUrl");  //二维码
        yewuCode = getIntent().getStringExtra("code");      //业务码

        GlideHelper.showImageView(this, "https://images.example/" + imageUrl, ivCode);
        tvCode.setText("" + yewuCode);

        GlideHelper.showImageView(this, "https://images.example/mobile/resources/assets/img/spread_bg.jpg", ivBg);

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Handles only the copy button; any other id falls through the switch without effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_code:

                //得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The copied text is the same yewuCode value shown in tvCode, read from the intent
                // at startup; the clip label Label is only a description.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", "" + yewuCode));

                ToastUtil.showShortToast("已复制业务码");
                break;
        }
    }

}
