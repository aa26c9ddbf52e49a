/*
 * Fills in the my tab's application forms and checks what each one sends. Every test opens its
 * form through MineFragmentTest.open and registers a canned answer for the form's path. It then
 * submits step by step, so each validation toast can be checked before the final request's form
 * fields are read from the stub. A success answer closes the provider form, while a refusal leaves
 * the partner form open.
 */
package com.zaltanex.app.my.view;

import android.app.Activity;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import static com.zaltanex.app.my.MineFragmentTest.idTexts;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The my tab's application forms: provider, platform entry and partner, dinner draw. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationFormsTest {

    /**
     * Sets a field's text by id. Every id passed must be an EditText, or the cast fails.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Lets queued main-thread work run before each click, so Butter Knife accepts repeated clicks
     * on the same submit button.
     */
    private static void tap(Activity screen, int id) {
        TestBackend.waitUntil("the click guard released", () -> true);
        screen.findViewById(id).performClick();
    }

    @Test
    public void providerFormChecksItsFieldsAndSendsThem() {
        String path = "/index.php/Home/user/apply_supply_v1";
        TestBackend.respond(path, "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        ProviderActivity screen = open(R.id.tv_provider, ProviderActivity.class);
        assertEquals(new ArrayList<String>(), idTexts(screen.getWindow().getDecorView()));
        // On an empty form the company name is checked first.
        tap(screen, R.id.tv_submit);
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_company_name, "徐州机械");
        type(screen, R.id.et_company_introduce, "挖机配件");
        type(screen, R.id.et_superior_product, "液压泵");
        type(screen, R.id.et_contact_number, "13800000000");
        type(screen, R.id.et_linkman, "王五");
        // Every other field is filled, so only the mail format check can refuse.
        type(screen, R.id.et_company_mail, "not-a-mail");
        tap(screen, R.id.tv_submit);
        assertEquals("请输入正确的邮箱格式！", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_company_mail, "ww@example.com");
        tap(screen, R.id.tv_submit);
        TestBackend.waitUntil("the screen closed", screen::isFinishing);
        // Success both closes the screen and toasts.
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> form = TestBackend.stub().lastForm(path);
        assertEquals("徐州机械", form.get("company_name"));
        assertEquals("液压泵", form.get("superior_product"));
        // The contact number is sent under the mobile_phone field.
        assertEquals("13800000000", form.get("mobile_phone"));
        assertEquals("ww@example.com", form.get("company_mail"));
    }

    @Test
    public void partnerFormSendsItsTypeAndStaysOpenOnARefusal() {
        String path = "/Home/User/shop_apply";
        // Code 202 is a refusal: its message is toasted, and the form must stay open.
        TestBackend.respond(path, "{\"code\":202,\"msg\":\"已提交过申请\"}");
        ApplyPartnerActivity screen = open(R.id.tv_cooperative, ApplyPartnerActivity.class);
        TestBackend.waitForTexts(screen, "申请合伙人");
        assertEquals(new ArrayList<String>(), idTexts(screen.getWindow().getDecorView()));
        // On an empty form the name is checked first.
        tap(screen, R.id.tv_sure);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_name, "王五");
        type(screen, R.id.et_phone, "13800000000");
        type(screen, R.id.et_company_name, "徐州机械");
        type(screen, R.id.et_company_address, "徐州市");
        tap(screen, R.id.tv_sure);
        TestBackend.waitUntil("the refusal", () -> "已提交过申请".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        Map<String, String> form = TestBackend.stub().lastForm(path);
        // A partner application is sent with type 2.
        assertEquals("2", form.get("type"));
        assertEquals("王五", form.get("user_name"));
        assertEquals("徐州市", form.get("address"));
    }

    @Test
    public void dinnerDrawNeedsTheCodeThenRegisters() {
        String path = "/Home/User/luck_draw";
        TestBackend.respond(path, "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        DinnerSweepstakesActivity screen = open(R.id.tv_dinner_sweepstakes, DinnerSweepstakesActivity.class);
        assertEquals(new ArrayList<String>(), idTexts(screen.getWindow().getDecorView()));
        type(screen, R.id.et_name, "王五");
        tap(screen, R.id.tv_submit);
        // With only the name filled, the missing verification code is reported.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_verification, "8866");
        tap(screen, R.id.tv_submit);
        TestBackend.waitUntil("the answer", () -> "抽奖录入成功".equals(ShadowToast.getTextOfLatestToast()));
        // The verification code is sent under the code field.
        assertEquals("8866", TestBackend.stub().lastForm(path).get("code"));
    }
}
