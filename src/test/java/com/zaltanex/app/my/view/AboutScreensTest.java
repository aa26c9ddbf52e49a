/*
 * Covers the about screens. The first test loads the language list, stores a chosen language, and
 * logs out. The second opens about-app, waits for the download code, and confirms an account
 * cancellation that the server refuses. Both open the about screen through MineFragmentTest.open
 * after registering canned answers.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.view.HomeLocationActivity;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.my.MineFragmentTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** About us (language, logout) and about the app (download code, account cancellation). */
@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {
    /**
     * Success envelope with empty data, which is all logout needs.
     */
    private static final String OK = "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}";

    @Test
    public void languageChoiceIsStoredAndLogoutEndsTheSession() {
        TestBackend.respond("/index.php/Home/Index/lang_list", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"lang\":\"zh-cn\",\"name\":\"Chinese\",\"local_name\":\"中文\"},{\"lang\":\"en-us\",\"name\":\"English\",\"local_name\":\"English\"}]}");
        TestBackend.respond("/index.php/Home/index/loginout_v1", OK);
        AboutActivity about = open(R.id.tv_about, AboutActivity.class);
        // The activity's list field is read directly; two entries mean the language answer has
        // been applied.
        TestBackend.waitUntil("the languages", () -> about.list.size() == 2);
        TestBackend.shown(about.findViewById(R.id.switc_city)).performClick();
        assertEquals(HomeLocationActivity.class.getName(), shadowOf(about).getNextStartedActivityForResult().intent.getComponent().getClassName());
        about.findViewById(R.id.language).performClick();
        RecyclerView rows = about.findViewById(R.id.country_list);
        // Measures and lays out the list by hand so its rows exist as children. Without this,
        // getChildAt would find no row to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is the en-us entry. After confirmation it is stored split at the dash: en as lan
        // and us as country.
        rows.getChildAt(1).performClick();
        about.findViewById(R.id.confim).performClick();
        assertEquals("en", SPUtils.get(about, "lan", ""));
        assertEquals("us", SPUtils.get(about, "country", ""));
        assertEquals(about.getString(R.string.Setsuccessfully), ShadowToast.getTextOfLatestToast());

        // Waiting on an always-true condition lets queued main-thread work run, so the click guard
        // frees the logout button.
        TestBackend.waitUntil("the click guard released", () -> true);
        about.findViewById(R.id.tv_exit_login).performClick();
        TestBackend.waitUntil("the screen closed", about::isFinishing);
        // Logging out must reset the session key to the empty string.
        assertEquals("", GlobalConstantUrl.rd3_key);
        assertEquals("退出登录成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutAppShowsTheDownloadCodeAndAsksToCancelTheAccount() {
        TestBackend.respond("/index.php/Home/Index/download_app", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"url\":\"a/qr.png\"}}");
        // Code 201 refuses the cancellation, and its message is what the toast must show.
        TestBackend.respond("/index.php/Home/user/user_logout_v1", "{\"code\":201,\"msg\":\"有未完成订单\"}");
        AboutActivity about = open(R.id.tv_about, AboutActivity.class);
        about.findViewById(R.id.tv_about).performClick();
        AboutAppActivity app = TestBackend.next(about, AboutAppActivity.class);
        TestBackend.waitUntil("the download code", () -> app.findViewById(R.id.ll_load_ercode).getVisibility() == View.VISIBLE);

        app.findViewById(R.id.tv_logout).performClick();
        // Cancellation asks for confirmation in a dialog before any request is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the refusal", () -> "有未完成订单".equals(ShadowToast.getTextOfLatestToast()));
        // The cancellation request must carry the session key, here k1.
        assertEquals("k1", TestBackend.stub().lastForm("/index.php/Home/user/user_logout_v1").get("rd3_key"));
    }
}
