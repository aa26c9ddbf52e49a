/*
 * Robolectric tests for the VIP page, which reads the rank, savings and buy status from
 * price_rank_view and posts price_rank_order when the user pays. info builds that reply with only
 * buy_status changing, so the two tests separate how 1 and 0 switch between the renew button and
 * the open row.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MasonryVIPActivityTest {
    private static final String INFO = "/index.php/Home/user/price_rank_view";
    private static final String PAY = "/index.php/Home/user/price_rank_order";

    /**
     * Builds a code-100 rank reply with price 199.00, an expiry date, saved money 320.00 and two
     * pay codes; buyStatus is written in as a bare number.
     */
    private static String info(int buyStatus) {
        return "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_integral_order\":1,\"rank\":{\"name\":\"钻石VIP\",\"price\":\"199.00\"},"
                + "\"user\":{\"expiry_time\":\"2027-06-30\"},\"discounts\":\"9.5折\",\"cyb_pricevip_money\":\"320.00\",\"points\":860,"
                + "\"buy_status\":" + buyStatus + ",\"pays\":[{\"pay_code\":\"wxpay\"},{\"pay_code\":\"alipay\"}]}}";
    }

    @Test
    public void memberSeesExpiryAndRenewPaysWithTheInvitationCode() {
        login();
        TestBackend.respond(INFO, info(1));
        // A code-201 reply refuses the payment, and its msg is shown as a toast.
        TestBackend.respond(PAY, "{\"code\":201,\"msg\":\"邀请码无效\"}");
        MasonryVIPActivity vip = open(R.id.tv_zhuanshi_vip, MasonryVIPActivity.class);
        final TextView price = vip.findViewById(R.id.tv_price);
        // Prices are shown with a ¥ prefix, so 199.00 appears as ¥199.00.
        TestBackend.waitUntil("the rank's price", () -> "¥199.00".equals(price.getText().toString()));
        assertEquals("2027-06-30", ((TextView) vip.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("¥320.00", ((TextView) vip.findViewById(R.id.tv_leijiyisheng)).getText().toString());
        // buy_status 1 shows the renew button and hides the open row.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.tv_vt_renew).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.ll_kaitong_).getVisibility());

        ((EditText) vip.findViewById(R.id.et_yaoqingma)).setText("INV42");
        vip.findViewById(R.id.tv_vt_renew).performClick();
        TestBackend.waitUntil("the refusal", () -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> form = TestBackend.stub().lastForm(PAY);
        // The order uses wxpay, the first entry in pays, and sends the invitation code as
        // cyb_code.
        assertEquals("wxpay", form.get("pay_code"));
        assertEquals("INV42", form.get("cyb_code"));
    }

    @Test
    public void nonMemberSeesTheOpenButtonOnly() {
        login();
        TestBackend.respond(INFO, info(0));
        MasonryVIPActivity vip = open(R.id.tv_zhuanshi_vip, MasonryVIPActivity.class);
        final TextView price = vip.findViewById(R.id.tv_price);
        TestBackend.waitUntil("the rank's price", () -> "¥199.00".equals(price.getText().toString()));
        // buy_status 0 reverses this and also hides ll_province_time.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.ll_kaitong_).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.tv_vt_renew).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.ll_province_time).getVisibility());
    }
}
