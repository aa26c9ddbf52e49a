/*
 * Checks the two screens that the application status leads to: the in-audit screen and the
 * finished-shop screen. Each test registers the screen's status answer, gets the intent from
 * IntentManager and checks which activity it targets. It then builds that activity from the intent
 * and waits until the server's text is visible.
 */
package com.zaltanex.app.my.inappliy;

import android.app.Activity;
import android.content.Intent;

import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.view.AppliyInStatusActivity;
import com.zaltanex.app.my.inappliy.view.AppliyInStatusFinishActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The status screens that the application status leads to show what the server answers. */
@RunWith(RobolectricTestRunner.class)
public class AppliyInStatusTest {

    /**
     * Status 2 selects the in-audit screen, and any other value selects the finished screen. The
     * helper returns the intent started from a blank activity, so each test sees the app's own
     * intent and extras.
     */
    private Intent next(int status) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        if (status == 2) {
            IntentManager.jumpToAppliyInStatus(from, new Intent());
        } else {
            IntentManager.jumpToAppliyInStatusFinish(from, new Intent());
        }
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void submittedPapersShowTheAuditMessage() {
        TestBackend.respond("index.php/Home/merchants/merchants_status_v1",
                "{\"code\":100,\"msg\":\"\",\"data\":{\"merchants_audit\":\"0\",\"merchants_message\":\"资料审核中\"}}");
        // The audit message comes from merchants_message in the answer, so seeing it on screen
        // proves the screen reads that answer.
        Intent intent = next(2);
        assertEquals(AppliyInStatusActivity.class.getName(), intent.getComponent().getClassName());
        final Activity status = Robolectric.buildActivity(AppliyInStatusActivity.class, intent).setup().get();
        TestBackend.waitUntil("the audit message", () -> TestBackend.visibleTexts(status).contains("资料审核中"));
    }

    @Test
    public void openShopShowsTheLoginName() {
        TestBackend.respond("index.php/Home/merchants/merchants_success_v1",
                "{\"code\":100,\"msg\":\"\",\"data\":{\"url\":\"http://seller.example/\",\"login_name\":\"shop01\"}}");
        // Any status other than 2 selects the finished screen, since the helper only tells 2 apart
        // from the rest.
        Intent intent = next(3);
        assertEquals(AppliyInStatusFinishActivity.class.getName(), intent.getComponent().getClassName());
        final Activity finish = Robolectric.buildActivity(AppliyInStatusFinishActivity.class, intent).setup().get();
        TestBackend.waitUntil("the login name", () -> TestBackend.visibleTexts(finish).contains("shop01"));
        // The seller url is checked only after the login name is shown, because both come from the
        // same answer.
        assertTrue(TestBackend.visibleTexts(finish).contains("http://seller.example/"));
    }
}
