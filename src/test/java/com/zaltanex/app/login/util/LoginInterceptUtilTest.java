/*
 * Checks that a 4001 answer on the logistics list ends the stored session. Before the screen
 * loads, a saved session key still leaves isWhetherLogin false, while GlobalConstantUrl.rd3_key
 * holds that key. After the screen shows the server's message and hands over to LoginActivity, the
 * stored key and rd3_key are both empty and isNoLogin reports true.
 */
package com.zaltanex.app.login.util;

import android.content.Intent;

import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.login.LoginActivity;
import com.zaltanex.app.news.view.TradeLogisticsActivity;
import com.zaltanex.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.testsupport.TestBackend.next;
import static com.zaltanex.app.testsupport.TestBackend.respond;
import static com.zaltanex.app.testsupport.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login guard, and an answer that says the session has expired. */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptUtilTest {

    @Test
    public void anExpiredSessionIsForgotten() {
        // The canned answer is registered before the activity is built, so the list request made
        // during setup already meets the expiry code.
        respond("index.php/Home/Order/my_logistics_list_v1", "{\"code\":4001,\"msg\":\"登录已过期\"}");
        SPUtils.put(RuntimeEnvironment.getApplication(), "session_key", "OLD");
        assertFalse(LoginInterceptUtil.isWhetherLogin(RuntimeEnvironment.getApplication()));
        assertEquals("OLD", GlobalConstantUrl.rd3_key);

        TradeLogisticsActivity screen = Robolectric.buildActivity(TradeLogisticsActivity.class, new Intent()).setup().get();
        waitUntil("the expiry", () -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));
        // next waits until the screen has started LoginActivity, and the cleared values are
        // checked only after that hand-off.
        next(screen, LoginActivity.class);
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "session_key", ""));
        assertEquals("", GlobalConstantUrl.rd3_key);
        assertTrue(LoginInterceptUtil.isNoLogin(RuntimeEnvironment.getApplication()));
    }
}
