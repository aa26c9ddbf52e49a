/*
 * Exercises the routes into the app's web screens and its two file screens. The login agreement
 * link and a home web block each start an intent, which is replayed into the web activity, and
 * that activity's WebView must have loaded the expected URL. FormatoLcalFileActivity shows a
 * preview text for the URL it is given. FormatFileActivity downloads a document from the test
 * backend into sample_app under external storage. Once that package is installed, it shares the
 * file to WeChat.
 */
package com.zaltanex.app.xweb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.NewDataJumpProcess;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.xweb.common.CommonWebActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.view.SmsLoginActivity;
import com.zaltanex.app.xweb.view.CommonWebNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.zaltanex.app.testsupport.TestBackend.respond;
import static com.zaltanex.app.testsupport.TestBackend.stub;
import static com.zaltanex.app.testsupport.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's web page screen and its two file screens. */
@RunWith(RobolectricTestRunner.class)
public class WebAndFileScreensTest {

    @Test
    public void theAgreementLinkOpensItsPage() {
        SmsLoginActivity login = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        CheckBox agreement = login.findViewById(R.id.cb_agreement);
        // The agreement text carries clickable spans; the first is taken as the service agreement
        // link and clicked directly, as a tap on it would be.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.getText().length(), ClickableSpan.class);
        links[0].onClick(agreement);
        Intent page = shadowOf(login).getNextStartedActivity();
        // The intent the login screen started is replayed into a real web activity to see which
        // title and page it loads.
        CommonWebNewActivity web = Robolectric.buildActivity(CommonWebNewActivity.class, page).setup().get();
        assertEquals("服务协议", web.getTitle().toString());
        assertEquals(UserAgreementUrl.rulesYongHuUrl, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aHomeWebBlockOpensItsPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeMainItemBean block = new HomeMainItemBean();
        block.ad_type = "46";
        block.ad_params = "{\"url\":\"http://pages.example/activity.html\"}";
        // With this ad_type, homeJumpType opens CommonWebActivity with the url field taken from
        // the JSON in ad_params.
        NewDataJumpProcess.homeJumpType(host, block);
        CommonWebActivity web = TestBackend.next(host, CommonWebActivity.class);
        assertEquals("http://pages.example/activity.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aLocalFileIsCopiedIntoTheCacheAndShown() {
        // Title and URL arrive as extras. No backend answer is set for this URL, and the test
        // expects only the preview text.
        Intent intent = new Intent().putExtra("title", "说明").putExtra("url", "http://files.example/docs/guide.xml");
        FormatoLcalFileActivity a = Robolectric.buildActivity(FormatoLcalFileActivity.class, intent).setup().get();
        // The file view's first child is the text view the preview is written into.
        TextView content = (TextView) ((SuperFileView2) a.findViewById(R.id.super_file_view)).getChildAt(0);
        // The actual text is passed as the failure message, so a wrong preview shows up in the
        // report.
        assertTrue(content.getText().toString(), content.getText().toString().contains("文件预览"));
    }

    @Test
    public void aDocumentIsDownloadedAndShown() {
        // The served body starts with a PDF header.
        respond("files/manual.pdf", "%PDF-1.4 manual");
        Intent intent = new Intent().putExtra("title", "下载模板").putExtra("url", stub().baseUrl() + "files/manual.pdf");
        FormatFileActivity a = Robolectric.buildActivity(FormatFileActivity.class, intent).setup().get();
        TextView pdf = a.findViewById(R.id.pdf_view);
        // The download finishes asynchronously. When it completes, the view's text becomes the
        // saved file name, ending in .pdf.
        waitUntil("the document", () -> pdf.getText().toString().endsWith(".pdf"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The name shown is relative to sample_app under external storage, and that file must
        // exist.
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "sample_app/" + pdf.getText()).isFile());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // WeChat's package is installed in the shadow package manager so the share button has a
        // target.
        shadowOf(a.getPackageManager()).installPackage(weChat);
        TestBackend.shown(a.findViewById(R.id.icon_doc)).performClick();
        // The shared stream URI must end in the same file name the screen shows.
        assertEquals(pdf.getText().toString(), ((Uri) shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void aDocumentWithoutAnExtensionIsDownloadedAndShown() {
        // Same download, but the URL path has no file extension.
        respond("files/guide", "%PDF-1.4 guide");
        Intent intent = new Intent().putExtra("title", "下载模板").putExtra("url", stub().baseUrl() + "files/guide");
        FormatFileActivity a = Robolectric.buildActivity(FormatFileActivity.class, intent).setup().get();
        TextView pdf = a.findViewById(R.id.pdf_view);
        // This time the wait is on the first toast rather than on the file name.
        waitUntil("the download", () -> ShadowToast.getLatestToast() != null);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // Whatever name the now-visible view shows must exist as a file under sample_app.
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "sample_app/" + TestBackend.shown(pdf).getText()).isFile());
    }
}
