/*
 * Runs a QR scan screen. It places a CaptureFragment with a custom layout into fl_my_container and
 * listens for results through analyzeCallback. A result that passes RegexPhoneUtils.isGoodsSn
 * opens the product detail page with a "goods_sn" extra and closes this screen. A rejected result
 * or a failed decode shows a toast and calls resetDecode. After 6000 ms, resetDecode feeds a
 * decode_failed message to the fragment's handler so scanning can continue. onDestroy drops any
 * such message that is still pending.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.ToastUtil;

public class HomeSaoActivity extends BasePresenterTitleActivity {

    CaptureFragment captureFragment;
    /**
     * Created lazily by the first resetDecode, so it stays null if no scan is ever rejected.
     */
    private Handler handler;

    TextView secondButton1;
    @Override
    protected void initEventAndData() {
        setTitle("扫一扫");
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.layout_home_sao_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

        secondButton1.setVisibility(View.GONE);
        secondButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_sao;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // A result that is not a goods code does not close the screen. It only schedules a
            // retry.
            if (!RegexPhoneUtils.isGoodsSn(result)) {
                ToastUtil.showShortToast("请扫描挖配宝商品二维码");
                resetDecode();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("goods_sn", result);
            IntentManager.jumpToProductDetailActivity(mContext, intent);
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            ToastUtil.showShortToast("扫描结果失败");
            resetDecode();
        }
    };

    private void resetDecode() {
        // Each call queues its own delayed runnable on the one handler, so repeated failures can
        // leave several retries pending at once.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (captureFragment != null) {
                    Message message = new Message();
                    // The message is passed straight to the fragment handler's handleMessage on
                    // this handler's thread, rather than being queued. If the fragment or its
                    // handler is gone, nothing happens.
                    message.what = R.id.decode_failed;
                    if (captureFragment.getHandler() != null) {
                        captureFragment.getHandler().handleMessage(message);
                    }
                }
            }
        }, 6000);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending retry, so none runs after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
