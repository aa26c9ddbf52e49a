/*
 * Shows a titled rules screen whose text view turns its trailing text into an underlined blue
 * link. Everything after the first "回" character is given three spans covering the same range:
 * underline, colour #03A1FC, and a ClickableSpan. Tapping the linked text opens
 * CommissionSharingActivity.
 */
package com.zaltanex.app.my.partner;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

public class RevenueRulesActivity extends BasePresenterTitleActivity {
    @BindView(R.id.underline)
    TextView underline;

    @Override
    protected int getLayout() {
        return R.layout.activity_revenuerules;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("收益规则说明");

        // The styled range starts one past the first "回" and runs to the end. For "abc回def",
        // indexOf gives 3, so the spans cover 4 to 7, "def". If "回" is absent, indexOf gives -1
        // and the range starts at 0, so the whole text is styled.
        SpannableString msp = new SpannableString(underline.getText().toString());
        //设置下划线文字
        msp.setSpan(new UnderlineSpan(), underline.getText().toString().indexOf("回") + 1, msp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //设置文字的前景色
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#03A1FC")), underline.getText().toString().indexOf("回") + 1, msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置ClackableSpan实现点击事件
        msp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // gotoActivity comes from the base activity and is called with the target screen's
                // class.
                gotoActivity(CommissionSharingActivity.class);

            }

        }, underline.getText().toString().indexOf("回") + 1, msp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod a TextView does not deliver touches to a ClickableSpan, so
        // the link would not respond.
        underline.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is replaced only after all spans are set, and it must be set after reading
        // underline's current text, which is the source of msp.
        underline.setText(msp);
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
