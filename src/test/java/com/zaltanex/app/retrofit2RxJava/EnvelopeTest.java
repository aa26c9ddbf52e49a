/*
 * Drives the city lookup presenter against the stubbed backend to check how the two envelope cases
 * are handled. The first test answers with code 2003 and expects no data callback. It expects an
 * error activity started with FLAG_ACTIVITY_NEW_TASK, and the server's msg shown in that activity.
 * The second test answers with code 100 and a new_token. It expects the bean delivered and the
 * city posted as the city_name form field. It also expects the token stored both in
 * GlobalConstantUrl.rd3_key and in preferences under session_key.
 */
package com.zaltanex.app.retrofit2RxJava;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zaltanex.app.Error2003Activity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.bean.LocationRegionidBean;
import com.zaltanex.app.home.presenter.LocationRegionidPresenter;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The answer envelope {code, msg, new_token, data} as every request of the app reads it, here
 * through the home tab's city lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {
    private static final String LOOKUP = "index.php/Home/Location/location_regionid_v1";

    @Test
    public void code2003OpensTheErrorPageWithTheServersMessage() {
        TestBackend.respond(LOOKUP, "{\"code\":2003,\"msg\":\"系统维护中\"}");
        Context app = RuntimeEnvironment.getApplication();
        // The callback throws if the presenter hands any data on for a 2003 answer, since that
        // code must stop at the error page.
        new LocationRegionidPresenter(bean -> { throw new AssertionError("no data on 2003"); })
                .getlocationRegionidData("南昌市");

        // The answer arrives asynchronously, so the test waits for a start to be recorded on the
        // application's shadow. A start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK
        // on Android, which the assertion below checks.
        TestBackend.waitUntil("the error page", () -> shadowOf((android.app.Application) app).peekNextStartedActivity() != null);
        Intent intent = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(Error2003Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Building the error page from the very intent that was started checks that the message
        // travels inside that intent and is shown in tv_.
        Activity page = Robolectric.buildActivity(Error2003Activity.class, intent).setup().get();
        assertEquals("系统维护中", ((TextView) page.findViewById(R.id.tv_)).getText().toString());
    }

    @Test
    public void aNewTokenReplacesTheHeldSessionKey() {
        TestBackend.respond(LOOKUP, "{\"code\":100,\"msg\":\"ok\",\"new_token\":\"token-after-0123\","
                + "\"data\":{\"region_id\":\"36\",\"region_name\":\"南昌市\"}}");
        // A different key is held before the call, so the assertions below can tell that the
        // answer's new_token replaced it rather than matching by chance.
        GlobalConstantUrl.rd3_key = "token-before-0123";
        List<LocationRegionidBean> answers = new ArrayList<>();
        new LocationRegionidPresenter(answers::add).getlocationRegionidData("南昌市");

        TestBackend.waitUntil("the city", () -> !answers.isEmpty());
        assertEquals("36", answers.get(0).data.region_id);
        // The form last posted to the lookup path must carry the city name that was passed to
        // getlocationRegionidData.
        assertEquals("南昌市", TestBackend.stub().lastForm(LOOKUP).get("city_name"));
        assertEquals("token-after-0123", GlobalConstantUrl.rd3_key);
        // The new token must also be persisted under session_key, not only kept in the static
        // field.
        assertEquals("token-after-0123", SPUtils.get(RuntimeEnvironment.getApplication(), "session_key", ""));
    }
}
