/*
 * Feeds WXEntryActivity and WXPayEntryActivity the response objects the WeChat SDK delivers and
 * checks what each screen does with them. A successful login posts a sticky WeiXinLoginBean
 * carrying the code and closes the entry screen. A pay response fills in the result screen, whose
 * order button opens the order list. Sticky events are cleared after every test so that one test's
 * login bean cannot be read by another.
 */
package com.zaltanex.app.wxapi;

import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.WeiXinLoginBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.testsupport.TestBackend.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The activities WeChat answers to: the login code and the pay result. */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {

    @After
    public void clearEvents() {
        EventBusUtils.removeAllStickyEvents();
    }

    @Test
    public void anAuthorisedLoginHandsItsCodeToTheLoginScreen() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code, and the code is the value handed on to the login
        // screen.
        resp.errCode = 0;
        resp.code = "CODE42";
        entry.onResp(resp);
        // The bean is read back as a sticky event, so a screen that subscribes after the post can
        // still receive it.
        WeiXinLoginBean login = EventBus.getDefault().getStickyEvent(WeiXinLoginBean.class);
        assertEquals("CODE42", login.code);
        assertEquals(0, login.errCode);
        // Once the code is handed on, the entry screen finishes itself.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aPaidOrderShowsSuccessAndLeadsToTheOrders() {
        // The static flag is reset to 0 before each pay test so that a value set elsewhere cannot
        // change how the result is handled.
        Constants.WEIXIN_PAY_RETURN_IDENTIFY = 0;
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        pay.onResp(resp);
        assertEquals("支付成功", ((TextView) pay.findViewById(R.id.tv_explain)).getText().toString());
        assertEquals("查看订单", ((TextView) pay.findViewById(R.id.tv_look_order)).getText().toString());
        // The button must be visible before it is clicked; the click opens the order list, named
        // by class, and finishes the pay screen.
        shown(pay.findViewById(R.id.tv_look_order)).performClick();
        assertEquals("com.zaltanex.app.my.view.AllOrderNewActivity",
                org.robolectric.Shadows.shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aCancelledPaymentShowsTheUnpaidResult() {
        Constants.WEIXIN_PAY_RETURN_IDENTIFY = 0;
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // -2 is the SDK's user-cancel code; it is shown both as a toast and in the explanation
        // text.
        resp.errCode = -2;
        pay.onResp(resp);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("支付取消", ((TextView) pay.findViewById(R.id.tv_explain)).getText().toString());
        // After a cancel, the outer layout must be visible and the order button stays visible too.
        shown(pay.findViewById(R.id.out_layout));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_look_order).getVisibility());
    }
}
