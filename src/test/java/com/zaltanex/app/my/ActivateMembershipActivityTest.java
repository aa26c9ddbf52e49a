package com.zaltanex.app.my;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ActivateMembershipActivityTest {
    private static final String ORDER = "/index.php/Home/Plus/submit_order";

    @Test
    public void buyingPlusNeedsTheAgreementAndOrdersThePlanShown() {
        login();
        String plan = "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_plus\":0,\"plus_id\":\"7\",\"plus_name\":\"PLUS年卡\",\"plus_original_price\":\"199\","
                + "\"plus_price\":\"99\",\"plus_desc_list\":[{\"name\":\"免运费\",\"desc\":\"全年包邮\"},{\"name\":\"折扣\",\"desc\":\"会员价\"}]}}";
        TestBackend.respond("/index.php/Home/Plus/is_plus", plan);
        TestBackend.respond("/index.php/Home/Plus/plus_info", plan);
        TestBackend.respond(ORDER, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"wxpay_data\":{\"appid\":\"wx1\",\"prepayid\":\"p1\"}}}");
        ActivateMembershipActivity screen = Robolectric.buildActivity(ActivateMembershipActivity.class).setup().get();
        final TextView price = screen.findViewById(R.id.plus_price);
        TestBackend.waitUntil("the plan's price", () -> "￥99/年".equals(price.getText().toString()));
        assertEquals("开通plus会员享2大特权", ((TextView) screen.findViewById(R.id.title_plus)).getText().toString());

        screen.findViewById(R.id.btn_price).performClick();
        assertEquals("请先同意示例商城PLUS会员用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        TestBackend.waitUntil("the click guard released", () -> true);
        screen.findViewById(R.id.btn_price).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.select_wx).performClick();
        ((EditText) confirm.findViewById(R.id.partner_invite_code)).setText("P88");
        confirm.findViewById(R.id.add_address).performClick();
        TestBackend.waitUntil("the order request", () -> TestBackend.stub().lastForm(ORDER) != null);
        Map<String, String> form = TestBackend.stub().lastForm(ORDER);
        assertEquals("7", form.get("plus_id"));
        assertEquals("99", form.get("price"));
        assertEquals("13", form.get("pay_code"));
        assertEquals("P88", form.get("partner_invite_code"));
    }
}
