/*
 * Walks the login screens under Robolectric, with each server path answered by TestBackend's
 * respond, and reads back request counts and the last form posted to each path. click taps a view
 * and idles the main looper, so toasts and other work posted by the tap are done before the
 * asserts. The tests cover SMS login of an unregistered phone, the chosen area code sent as
 * area_id, and password login on SmsLoginActivity, which needs the agreement box ticked and then
 * registers the device for chat. They also cover WeChat login, whose answer arrives as a sticky
 * WeiXinLoginBean on the event bus. Sticky events are removed after each test.
 */
package com.zaltanex.app.login;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.WeiXinLoginBean;
import com.zaltanex.app.login.view.RegisterActivity;
import com.zaltanex.app.login.view.SmsLoginActivity;
import com.zaltanex.app.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.zaltanex.app.testsupport.TestBackend.requests;
import static com.zaltanex.app.testsupport.TestBackend.respond;
import static com.zaltanex.app.testsupport.TestBackend.shown;
import static com.zaltanex.app.testsupport.TestBackend.stub;
import static com.zaltanex.app.testsupport.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screens: SMS login with one-click login unavailable, password login, WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String USER_INFO = "index.php/Home/user/user_info_v1";
    private static final String AUTHORIZE = "index.php/Home/user/authorize_login_v1";
    private static final String LOGIN = "index.php/Home/index/login_v1";

    @After
    public void clearEvents() {
        // Sticky events stay on the bus and reach any later subscriber, so a login answer left
        // behind would be delivered to the next test's screen.
        EventBusUtils.removeAllStickyEvents();
    }

    private static void click(LoginActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(a.getMainLooper()).idle();
    }

    @Test
    public void smsLoginOfANewPhoneAsksForAPasswordAndLogsIn() {
        respond("index.php/Home/Index/register_area_code", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        // Code 203 on the phone check marks the number as unregistered, which is why the
        // invitation-code row shows later.
        respond(USER_INFO, "{\"code\":203,\"msg\":\"未注册\"}");
        respond("index.php/Home/user/send_smg_code_v1", "{\"code\":100,\"msg\":\"ok\"}");
        // The rd3_key in this answer ends up stored as session_key.
        respond(AUTHORIZE, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"rd3_key\":\"K1\",\"user_id\":\"7\"}}");
        respond("index.php/Home/user/get_user_info_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"user_id\":\"7\"}}");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // One-click login is unavailable here: the screen stays for SMS login.
        assertEquals("当前网络环境不支持认证~", ShadowToast.getTextOfLatestToast());
        assertEquals("版本：1.0", shown((android.widget.TextView) a.findViewById(R.id.tv_version)).getText().toString());

        ((EditText) a.findViewById(R.id.et_phone)).setText("1380000");
        click(a, R.id.tv_send_verification);
        // Seven digits fail the phone check on the device, and the toast comes before any request
        // is counted.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        int checks = requests(USER_INFO);
        int sent = requests("index.php/Home/user/send_smg_code_v1");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000000");
        click(a, R.id.tv_send_verification);
        waitUntil("the code sent", () -> requests("index.php/Home/user/send_smg_code_v1") > sent);
        // A single tap made exactly one phone check before the code was sent.
        assertEquals(checks + 1, requests(USER_INFO));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_invitcode).getVisibility());

        ((EditText) a.findViewById(R.id.et_password)).setText("1234");
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        // The code and the agreement are set but no new password yet, so login stops at a toast.
        click(a, R.id.tv_login);
        assertEquals("请设置密码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_setpassword)).setText("abc123");
        click(a, R.id.tv_login);
        // The screen finishing marks the end of a successful login.
        waitUntil("the login", a::isFinishing);
        Map<String, String> form = stub().lastForm(AUTHORIZE);
        assertEquals("13800000000", form.get("mobile_phone"));
        assertEquals("1234", form.get("sms_code"));
        assertEquals("abc123", form.get("password"));
        assertEquals("sms", form.get("type"));
        // The session is saved from the rd3_key of the authorize answer.
        assertEquals("K1", SPUtils.get(a, "session_key", ""));
    }

    @Test
    public void theChosenCountryGoesWithThePhoneCheck() {
        respond("index.php/Home/Index/register_area_code", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"country_code\":\"86\",\"chinese_name\":\"中国\"},{\"id\":\"2\",\"country_code\":\"852\",\"chinese_name\":\"香港\"}]}");
        respond(USER_INFO, "{\"code\":100,\"msg\":\"ok\"}");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits until the two area codes have reached the screen's list field.
        waitUntil("the area codes", () -> a.list.size() == 2);
        click(a, R.id.choose_country);
        android.support.v7.widget.RecyclerView areas = a.getWindow().getDecorView().findViewById(R.id.country_list);
        // The area list has not been laid out, so it is measured at 1080 px wide and up to 1920 px
        // tall and then placed, which creates the view holders that are tapped next.
        areas.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        areas.layout(0, 0, 1080, 1920);
        // Position 1 is the second entry, code 852 with id 2.
        areas.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("+852", ((android.widget.TextView) a.findViewById(R.id.choose_country)).getText().toString());

        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000000");
        int before = requests(USER_INFO);
        click(a, R.id.tv_send_verification);
        waitUntil("the phone check", () -> requests(USER_INFO) > before);
        // The request carries the entry's id, 2, not its country code.
        assertEquals("2", stub().lastForm(USER_INFO).get("area_id"));
    }

    @Test
    public void passwordLoginNeedsTheAgreementAndRegistersTheDevice() {
        // The phone-state permission is granted before the screens open; this test then expects
        // the device registration after login.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        respond(LOGIN, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"user_id\":\"8\",\"session_key\":\"S8\",\"user_name\":\"王\",\"phone\":\"13900000000\"}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_sms_login);
        SmsLoginActivity a = com.zaltanex.app.testsupport.TestBackend.next(login, SmsLoginActivity.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) a.findViewById(R.id.et_password)).setText("pw");
        int before = requests(LOGIN);
        a.findViewById(R.id.tv_login).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertEquals("请阅读并同意《服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // Without the agreement no login request is made.
        assertEquals(before, requests(LOGIN));

        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        a.findViewById(R.id.tv_login).performClick();
        waitUntil("the login", a::isFinishing);
        assertEquals("pw", stub().lastForm(LOGIN).get("password"));
        assertEquals("S8", SPUtils.get(a, "session_key", ""));
        // The user's details are saved as a whole object under userInfo.
        assertEquals("王", SPUtils.getUserInfo(a, "userInfo").user_name);
        waitUntil("the device", () -> requests("index.php/Home/onlinechat/add_device") > 0);
        // The device is registered with the new session key as rd3_key and android as port_type.
        assertEquals("S8", stub().lastForm("index.php/Home/onlinechat/add_device").get("rd3_key"));
        assertEquals("android", stub().lastForm("index.php/Home/onlinechat/add_device").get("port_type"));
    }

    @Test
    public void weChatCodeOfAnUnknownUserOpensRegistration() {
        // This answer gives status 2 and an openid, which the test expects to lead to
        // registration.
        respond(AUTHORIZE, "{\"code\":203,\"msg\":\"未绑定\",\"data\":{\"status\":2,\"openid\":\"OPEN1\"}}");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without the WeChat app the request goes nowhere and the screen stays for SMS login.
        click(a, R.id.iv_wechat_login);
        assertFalse(a.isFinishing());

        WeiXinLoginBean answer = new WeiXinLoginBean();
        answer.errCode = 0;
        answer.code = "WXCODE";
        // Posting the answer as a sticky event delivers it as the WeChat callback would, even to a
        // subscriber that registers later.
        EventBusUtils.postSticky(answer);
        // peek leaves the intent in place, so getNextStartedActivity can still read it below.
        waitUntil("the registration", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("WXCODE", stub().lastForm(AUTHORIZE).get("code"));
        assertEquals("wx", stub().lastForm(AUTHORIZE).get("type"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The openid from the authorize answer is handed to the registration screen.
        assertEquals("OPEN1", next.getStringExtra("openid"));
    }

    @Test
    public void refusedWeChatLoginOnlyTellsTheUser() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The login screen is opened through IntentManager from a plain activity rather than built
        // directly.
        com.zaltanex.app.intentmanager.IntentManager.jumpToLoginActivity(host, new Intent());
        LoginActivity a = com.zaltanex.app.testsupport.TestBackend.next(host, LoginActivity.class);
        int before = requests(AUTHORIZE);
        WeiXinLoginBean answer = new WeiXinLoginBean();
        // With errCode -4 the screen only shows a toast and posts nothing.
        answer.errCode = -4;
        EventBusUtils.postSticky(answer);
        shadowOf(a.getMainLooper()).idle();
        assertEquals("用户拒绝授权", ShadowToast.getTextOfLatestToast());
        // No authorize request was made for the refused answer.
        assertEquals(before, requests(AUTHORIZE));
        assertTrue(!a.isFinishing());
    }
}
