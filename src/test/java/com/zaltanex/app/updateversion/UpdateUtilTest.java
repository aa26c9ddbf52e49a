/*
 * Checks the version query that UpdateUtil.checkUpdate sends from a host activity, and the dialog
 * it raises, by setting the JSON answer for the version path before each check. A reply with
 * is_upgrade false leaves no dialog. A forced upgrade shows a dialog whose cancel button is
 * hidden. Tapping download fetches the apk at new_url and starts an ACTION_VIEW intent for the
 * package-archive type. The static Constants.isDownLoadAppGoing flag is watched so that a download
 * still running from another test does not skew the count of apk requests.
 */
package com.zaltanex.app.updateversion;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.testsupport.TestBackend;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.zaltanex.app.testsupport.TestBackend.requests;
import static com.zaltanex.app.testsupport.TestBackend.respond;
import static com.zaltanex.app.testsupport.TestBackend.stub;
import static com.zaltanex.app.testsupport.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The check for a new version and its dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateUtilTest {
    /**
     * Path used both to set the version answer and to count how often the version was asked for.
     */
    private static final String VERSION = "index.php/Home/System/get_version";

    @Test
    public void noDialogWithoutANewVersionAndAForcedOneCannotBeDismissed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        respond(VERSION, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_upgrade\":false}}");
        // The count is taken before the call, so the wait below ends on this check's own request
        // whatever earlier tests sent.
        int before = requests(VERSION);
        UpdateUtil.checkUpdate(host);
        waitUntil("the check", () -> requests(VERSION) == before + 1);
        assertNull(ShadowDialog.getLatestDialog());

        // Same host, now answered with is_upgrade and is_force_upgrade both true; new_url is never
        // fetched in this test because no button is tapped.
        respond(VERSION, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_upgrade\":true,\"is_force_upgrade\":true,"
                + "\"new_desc\":\"修复了聊天的问题\",\"new_url\":\"http://127.0.0.1:1/app.apk\"}}");
        UpdateUtil.checkUpdate(host);
        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.btn_title)).getText().toString());
        assertEquals("修复了聊天的问题", ((TextView) dialog.findViewById(R.id.btn_content)).getText().toString());
        assertEquals("下载", ((TextView) dialog.findViewById(R.id.btn_ok)).getText().toString());
        // Only the download button is left: cancel is GONE, so a forced upgrade offers no way to
        // skip it.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void theNewVersionIsDownloadedAndHandedToTheInstaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The apk body is set before the version answer so it can be served as soon as the tap
        // starts the download; new_url is the backend base URL plus this same path.
        respond("app/zaltanex-2.0.apk", "APK-BYTES");
        respond(VERSION, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_upgrade\":true,\"is_force_upgrade\":false,"
                + "\"new_desc\":\"新版本\",\"new_url\":\"" + stub().baseUrl() + "app/zaltanex-2.0.apk\"}}");
        UpdateUtil.checkUpdate(host);
        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() != null);
        // The tap starts the download of new_url, and the test looks for the installer among the
        // application's started activities rather than the host's.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Application app = RuntimeEnvironment.getApplication();
        waitUntil("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI ends in the apk's file name, the last segment of new_url: zaltanex-2.0.apk.
        assertEquals("zaltanex-2.0.apk", install.getData().getLastPathSegment());
    }

    @Test
    public void aSecondTapOnTheForcedDialogDownloadsTheNewVersionOnce() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The flag is static and shared across tests, so any download left running by another test
        // is waited out before this one begins.
        waitUntil("no download", () -> !Constants.isDownLoadAppGoing);
        respond("app/zaltanex-2.1.apk", "APK-BYTES");
        respond(VERSION, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_upgrade\":true,\"is_force_upgrade\":true,"
                + "\"new_desc\":\"新版本\",\"new_url\":\"" + stub().baseUrl() + "app/zaltanex-2.1.apk\"}}");
        // Baseline for the apk path, so the final assertion counts only this test's downloads.
        int before = requests("app/zaltanex-2.1.apk");
        UpdateUtil.checkUpdate(host);
        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() != null);
        View ok = TestBackend.shown(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Two taps in a row on the same button; the assertion below allows a single request for
        // both.
        ok.performClick();
        ok.performClick();
        // Waits until the apk was requested and the flag has dropped, so a second request would
        // already have been counted: with before at 0, the count must end at 1.
        waitUntil("the download", () -> requests("app/zaltanex-2.1.apk") > before && !Constants.isDownLoadAppGoing);
        assertEquals(before + 1, requests("app/zaltanex-2.1.apk"));
    }
}
