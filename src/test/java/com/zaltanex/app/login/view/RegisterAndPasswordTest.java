/*
 * Drives the registration and forgotten-password screens against canned server answers, checking
 * both what each screen sends and how it reacts. Each test registers an answer per path with
 * respond, counts calls with requests and reads the last submitted form through stub().lastForm.
 * It then uses waitUntil or the main looper to let background answers land before asserting.
 * Screens are either built directly or reached by clicking through LoginActivity or
 * AlterUserPassWordActivity, with next collecting the started screen.
 */
package com.zaltanex.app.login.view;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.login.LoginActivity;
import com.zaltanex.app.my.personinfo.AlterUserPassWordActivity;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.zaltanex.app.testsupport.TestBackend.requests;
import static com.zaltanex.app.testsupport.TestBackend.respond;
import static com.zaltanex.app.testsupport.TestBackend.stub;
import static com.zaltanex.app.testsupport.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Registration (also the end of a WeChat login of a new user) and the forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndPasswordTest {
    /**
     * Shared paths so that the respond, requests and lastForm calls in a test all name the same
     * endpoint.
     */
    private static final String REGISTER = "index.php/Home/user/creat_user_v1";
    private static final String FORGET = "index.php/Home/user/forget_login_pwd_v1";

    /**
     * Sticky events are cleared after each test so an event posted in one test cannot reach a
     * screen built in the next.
     */
    @After
    public void clearEvents() {
        EventBusUtils.removeAllStickyEvents();
    }

    @Test
    public void registeringWithTheWeChatOpenidStoresTheSession() {
        respond("index.php/Home/Index/register_area_code",
                "{\"code\":100,\"msg\":\"ok\",\"data\":[{\"id\":\"1\",\"name\":\"中国\"},{\"id\":\"2\",\"name\":\"香港\"}]}");
        respond(REGISTER, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"rd3_key\":\"R9\",\"user_id\":\"9\"}}");
        // The openid extra must show up in the registration form, and the last assertion expects
        // the stored isWeChatLogin flag to be true afterwards.
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("openid", "OPEN1")).setup().get();
        ((EditText) a.findViewById(R.id.et_user)).setText("13700000000");
        ((EditText) a.findViewById(R.id.et_verification_code)).setText("5678");
        ((EditText) a.findViewById(R.id.et_password)).setText("pw1");
        // The count taken before the first click lets the test prove that the unchecked agreement
        // box stops the request itself, not just the screen's exit.
        int before = requests(REGISTER);
        a.findViewById(R.id.tv_register).performClick();
        // Idling the main looper runs any posted work, so the toast is shown before it is read.
        shadowOf(a.getMainLooper()).idle();
        assertEquals("请阅读并同意《服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertEquals(before, requests(REGISTER));

        ((CheckBox) a.findViewById(R.id.cb_agreement_btm)).setChecked(true);
        a.findViewById(R.id.tv_register).performClick();
        // Success is seen as the activity finishing, so the form and the stored session are
        // checked only after that.
        waitUntil("the registration", a::isFinishing);
        Map<String, String> form = stub().lastForm(REGISTER);
        assertEquals("13700000000", form.get("mobile_phone"));
        assertEquals("5678", form.get("sms_code"));
        assertEquals("OPEN1", form.get("openid"));
        // The rd3_key from the answer, R9, is what the test expects under session_key.
        assertEquals("R9", SPUtils.get(a, "session_key", ""));
        assertEquals(true, SPUtils.get(a, "isWeChatLogin", false));
    }

    @Test
    public void theLoginsRegisterButtonSendsACodeOnlyForAPhoneTheServerAccepts() {
        // user_info_v1 acts here as the phone check that decides whether send_smg_code_v1 is
        // called at all.
        String check = "index.php/Home/user/user_info_v1";
        String code = "index.php/Home/user/send_smg_code_v1";
        respond(code, "{\"code\":100,\"msg\":\"ok\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity a = TestBackend.next(login, RegisterActivity.class);
        ((EditText) a.findViewById(R.id.et_user)).setText("13500000000");
        // With a 101 answer the screen shows the server's msg and sends no code, so the count
        // taken just before stays the same.
        respond(check, "{\"code\":101,\"msg\":\"该手机号已被封禁\"}");
        int sent = requests(code);
        a.findViewById(R.id.tv_send_verification).performClick();
        waitUntil("the refusal", () -> "该手机号已被封禁".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, requests(code));

        // Switching the answer to 203 and idling the looper lets the earlier refusal settle before
        // the second click, which this time must lead to a code request for the typed phone.
        respond(check, "{\"code\":203,\"msg\":\"未注册\"}");
        shadowOf(a.getMainLooper()).idle();
        a.findViewById(R.id.tv_send_verification).performClick();
        waitUntil("the code", () -> requests(code) > sent);
        assertEquals("13500000000", stub().lastForm(code).get("mobile"));
    }

    @Test
    public void aNewPasswordIsSentWithTheCodeAndARefusalIsShown() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPasswordActivity a = TestBackend.next(login, ForgetPasswordActivity.class);
        ((TextView) a.findViewById(R.id.tv_phone)).setText("13600000000");
        ((EditText) a.findViewById(R.id.et_verification_code)).setText("1111");
        ((EditText) a.findViewById(R.id.et_password)).setText("new1");
        // The first attempt gets a 101 answer, so the screen must show the server's msg and stay
        // open, yet the form has still been sent and its fields can be checked.
        respond(FORGET, "{\"code\":101,\"msg\":\"验证码错误\"}");
        a.findViewById(R.id.tv_complete).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        Map<String, String> form = stub().lastForm(FORGET);
        assertEquals("1111", form.get("sms_code"));
        assertEquals("13600000000", form.get("mobile"));
        assertEquals("new1", form.get("password"));
        // The one typed password is expected in both password and password2, so the screen fills
        // the confirmation field itself.
        assertEquals("new1", form.get("password2"));

        // After a 100 answer the screen closes and its success toast is the latest one.
        respond(FORGET, "{\"code\":100,\"msg\":\"ok\"}");
        shadowOf(a.getMainLooper()).idle();
        a.findViewById(R.id.tv_complete).performClick();
        waitUntil("the change", a::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theForgottenPasswordOfTheSignedInUserSendsTheCodeToItsPhone() {
        String code = "index.php/Home/user/send_smg_code_v1";
        respond("index.php/Home/user/user_info_v1", "{\"code\":100,\"msg\":\"ok\"}");
        respond(code, "{\"code\":100,\"msg\":\"ok\"}");
        // The phone is passed only as an extra and never typed on the next screen, yet it is what
        // the code request must carry.
        AlterUserPassWordActivity change = Robolectric.buildActivity(AlterUserPassWordActivity.class,
                new Intent().putExtra("phone", "13900000000")).setup().get();
        TestBackend.shown(change.findViewById(R.id.tv_forgetpwd)).performClick();
        ForgetPasswordActivity a = TestBackend.next(change, ForgetPasswordActivity.class);
        // The screen shows the phone masked, keeping the first three and last four digits, so
        // 13900000000 shows as 139****0000, while the request still sends the full number.
        assertEquals("139****0000", TestBackend.shown((TextView) a.findViewById(R.id.tv_phone)).getText().toString());
        int sent = requests(code);
        TestBackend.shown(a.findViewById(R.id.tv_send_verification)).performClick();
        waitUntil("the code", () -> requests(code) > sent);
        assertEquals("13900000000", stub().lastForm(code).get("mobile"));
    }
}
