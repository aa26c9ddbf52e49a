/*
 * Follows the advertising release steps reached from the service area's cooperate button. The
 * service area home is opened before each test. cooperate stubs the is_service_refer answer, taps
 * tv_hezuo and builds the screen that answer routes to. is_refer 0 leads to the package list,
 * apply_status 0 to the review-pending page, and apply_status 1 to the finished state. Other tests
 * open later steps directly through IntentManager: the paid step's countdown, and the form's map
 * picker handing a place back.
 */
package com.zaltanex.app.servicearea.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.servicearea.ServiceAreaActivity;
import com.zaltanex.app.servicearea.tencentMaps.MapChooseActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The advertising release steps as the service area's cooperate button opens them. */
@RunWith(RobolectricTestRunner.class)
public class AdvertiseReleaseTest {
    private static final String REFER = "index.php/Home/Service/is_service_refer";
    /**
     * Service area home built fresh before each test; cooperate taps its button.
     */
    private ServiceAreaActivity home;

    @Before
    public void openTheServiceArea() {
        TestBackend.stub();
        EventBusUtils.removeAllStickyEvents();
        // Toasts are reset so that waitForToast and the toast assertions see only this test's
        // messages.
        ShadowToast.reset();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToServiceAreaActivity(host, new Intent());
        home = TestBackend.next(host, ServiceAreaActivity.class);
    }

    /**
     * Stubs the apply state with referData, taps cooperate and builds the screen it opens as next.
     * The request count is taken before the tap, so only a new is_service_refer request plus a
     * started activity end the wait.
     */
    private <T extends Activity> T cooperate(String referData, Class<T> next) {
        TestBackend.respond(REFER, "{\"code\":100,\"msg\":\"ok\",\"data\":" + referData + "}");
        int before = TestBackend.requests(REFER);
        home.findViewById(R.id.tv_hezuo).performClick();
        TestBackend.waitUntil("the apply state", () -> TestBackend.requests(REFER) > before
                && shadowOf(home).peekNextStartedActivity() != null);
        return TestBackend.next(home, next);
    }

    /** Two packages, 3 and 2; chosen is the one the server says the applicant holds. */
    private static void packages(String chosen) {
        TestBackend.respond("index.php/Home/Service/service_combo", "{\"code\":100,\"msg\":\"ok\",\"map\":{\"service_meal_id\":\""
                + chosen + "\"},\"data\":[{\"id\":\"3\",\"setmeal_catenum\":\"8\"},{\"id\":\"2\",\"setmeal_catenum\":\"3\"}]}");
    }

    private static void waitForToast(String text) {
        TestBackend.waitUntil(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNewApplicantPicksAPackageAndAnEmptyFormIsRefused() {
        // An empty service_meal_id means the applicant holds no package.
        packages("");
        AdvertiseReleaseActivity release = cooperate("{\"is_refer\":0}", AdvertiseReleaseActivity.class);
        final GridView packages = release.findViewById(R.id.lv_release);
        TestBackend.waitUntil("the packages", () -> packages.getChildCount() == 2);

        // The form's saved data carries cyb_service_money 50, which the form writes into
        // tv_youhui.
        TestBackend.respond("index.php/Home/Service/edit_service_detail",
                "{\"code\":100,\"msg\":\"ok\",\"data\":{\"cyb_user_id\":\"7\",\"cyb_service_money\":\"50\"}}");
        // The second package has setmeal_catenum 3, which the form must show as its limit of 3
        // choices.
        TestBackend.shown(packages.getChildAt(1).findViewById(R.id.iv_right)).performClick();
        AdvertiseReleaseFillInfoActivity form = TestBackend.next(release, AdvertiseReleaseFillInfoActivity.class);
        TestBackend.waitForTexts(form, "最多可选择3个");
        TestBackend.waitUntil("the saved data", () -> "优惠50元".equals(((TextView) form.findViewById(R.id.tv_youhui)).getText().toString()));
        // For this applicant these fields must stay hidden, even though tv_youhui already holds
        // its text.
        assertFalse(form.findViewById(R.id.et_yewuma).isShown() || form.findViewById(R.id.tv_youhui).isShown()
                || form.findViewById(R.id.iv_add_logo).isShown());
        // Submitting the empty form must be refused with the toast asking for the enterprise
        // photo.
        TestBackend.shown(form.findViewById(R.id.tv_submit)).performClick();
        assertEquals("请上传企业照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedApplyStateShowsTheServersMessage() {
        // A code other than 100 must toast the server's msg and start no screen.
        TestBackend.respond(REFER, "{\"code\":0,\"msg\":\"no such user\"}");
        home.findViewById(R.id.tv_hezuo).performClick();
        waitForToast("no such user");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void choosingAnotherPackageEndsInTheUnpaidAnswer() {
        // The applicant holds package 2, so choosing package 3 is a change. service_replace
        // answers it with an order and pay data.
        packages("2");
        TestBackend.respond("index.php/Home/Service/service_replace", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"order_id\":\"9\",\"app_pay_data\":\"biz=1\"}}");
        AdvertiseReleaseStateFinishActivity finished = cooperate(
                "{\"is_refer\":1,\"list\":{\"id\":\"55\",\"apply_status\":\"1\",\"service_meal_id\":\"1\"}}",
                AdvertiseReleaseStateFinishActivity.class);
        finished.findViewById(R.id.tv_reselect_package).performClick();
        AdvertiseReleaseChooseActivity choose = TestBackend.next(finished, AdvertiseReleaseChooseActivity.class);
        final GridView packages = choose.findViewById(R.id.lv_release);
        // The held package is marked as chosen, and the bottom bar holding the change button is
        // shown.
        TestBackend.waitForTexts(choose, "已选");
        assertTrue(choose.findViewById(R.id.ll_bottom).isShown());

        // Position 0 is package 3, the one not held.
        packages.performItemClick(packages.getChildAt(0), 0, 0);
        TestBackend.shown(packages.getChildAt(0).findViewById(R.id.item_bg));
        // Without the agreement checked, the change is refused with a toast.
        choose.findViewById(R.id.tv_sure_change).performClick();
        assertEquals("请阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) choose.findViewById(R.id.cb_agreement)).setChecked(true);
        choose.findViewById(R.id.tv_sure_change).performClick();
        // The pay dialog: one payment option is chosen, then confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_zhifuba_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        // The payment does not succeed here. The test expects the failure toast, the new package
        // id 3 in the posted form, and the screen still open with nothing else started.
        waitForToast("支付失败");
        assertEquals("3", TestBackend.stub().lastForm("index.php/Home/Service/service_replace").get("service_meal_id"));
        assertTrue(!choose.isFinishing());
        assertNull(shadowOf(choose).getNextStartedActivity());
    }

    @Test
    public void aPendingApplicationShowsItIsUnderReview() {
        AdvertiseReleaseStateLoadingActivity pending = cooperate(
                "{\"is_refer\":1,\"list\":{\"id\":\"55\",\"apply_status\":\"0\",\"service_meal_id\":\"2\"}}",
                AdvertiseReleaseStateLoadingActivity.class);
        TestBackend.waitForTexts(pending, "提交成功，请等待管理员审核！");
    }

    @Test
    public void thePaidStepCountsDownToTheReviewState() {
        IntentManager.jumpToAdvertiseReleasePaySuccess(home, new Intent().putExtra("id", "55").putExtra("mealId", "2"));
        AdvertiseReleasePaySuccessActivity paid = TestBackend.next(home, AdvertiseReleasePaySuccessActivity.class);
        // Idling the main looper for four seconds runs the paid page's countdown through. The page
        // must then open the finished state with the same id and finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(paid).getNextStartedActivity();
        assertEquals(AdvertiseReleaseStateFinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("55", next.getStringExtra("id"));
        assertTrue(paid.isFinishing());
    }

    @Test
    public void theMapPickerHandsThePlaceBackToTheForm() {
        IntentManager.jumpToAdvertiseReleaseFillInfo(home, new Intent().putExtra("mealId", "2").putExtra("num", "3"));
        AdvertiseReleaseFillInfoActivity form = TestBackend.next(home, AdvertiseReleaseFillInfoActivity.class);
        form.findViewById(R.id.tv_choice_locate).performClick();
        // The request is kept before the map activity is built, because its result is handed back
        // to the form by hand through receiveResult below.
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        MapChooseActivity map = TestBackend.next(form, MapChooseActivity.class);
        WebView web = map.findViewById(R.id.mWebView);
        // The map page reports the chosen place by loading a callback URL. Intercepting that URL
        // must finish the picker with a result built from the latng, addr and name query values.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://callback?latng=28.68,115.85&addr=1%20Fenghe%20Road&name=Ganjiang%20Depot");
        assertTrue(map.isFinishing());
        shadowOf(form).receiveResult(request,
                shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The form shows the place's name, with the URL's percent-encoding undone.
        assertEquals("Ganjiang Depot", ((TextView) form.findViewById(R.id.tv_choice_locate)).getText().toString());
    }
}
