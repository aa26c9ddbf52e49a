/*
 * Checks how the supplier-application status screen reacts to the status in the supply_v1 answer
 * after a login. Status 2 shows a refusal with a visible re-apply button that starts
 * ProviderActivity. Status 0 shows an under-review message and removes that button.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProviderStatusActivityTest {

    @Test
    public void refusedApplicationOffersANewOne() {
        login();
        // Registered after login and before the screen is built, since building it sends the
        // request.
        TestBackend.respond("/index.php/Home/user/supply_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"status\":2}}");
        ProviderStatusActivity screen = Robolectric.buildActivity(ProviderStatusActivity.class).setup().get();
        final TextView status = screen.findViewById(R.id.tv_status);
        // The status text arrives asynchronously, so the test waits for it.
        TestBackend.waitUntil("the status", () -> "审核未通过".equals(status.getText().toString()));
        View again = screen.findViewById(R.id.tv_reedit);
        assertEquals(View.VISIBLE, again.getVisibility());
        again.performClick();
        // The shadow records the started intent without running the application form.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProviderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void underReviewOffersNothing() {
        login();
        TestBackend.respond("/index.php/Home/user/supply_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"status\":0}}");
        ProviderStatusActivity screen = Robolectric.buildActivity(ProviderStatusActivity.class).setup().get();
        final TextView status = screen.findViewById(R.id.tv_status);
        TestBackend.waitUntil("the status", () -> "审核中，请耐心等待".equals(status.getText().toString()));
        // Under review there is nothing to edit again, so the button is GONE rather than merely
        // invisible.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_reedit).getVisibility());
    }
}
