/*
 * Walks each step of the shop application as its own screen against answers registered with
 * TestBackend. The loading screen routes by status, and the entry screen needs the agreement and a
 * package. The package, contact, shop and bank forms each load saved values, refuse a missing or
 * malformed field with a toast, post their form and start the next step. Each test opens its step
 * through the IntentManager call that the step before uses, waits for the server's text, clicks,
 * and reads back the posted form through TestBackend.stub().lastForm. The tall-screen qualifier
 * gives lists room to lay out their rows, so getChildAt finds them.
 */
package com.zaltanex.app.my.inappliy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.view.AppliyChoosePackageAct;
import com.zaltanex.app.my.inappliy.view.AppliyFillBankInfoActivity;
import com.zaltanex.app.my.inappliy.view.AppliyFillInfoActivity;
import com.zaltanex.app.my.inappliy.view.AppliyFillInfoTwoActivity;
import com.zaltanex.app.my.inappliy.view.AppliyFillStoreInfoActivity;
import com.zaltanex.app.my.inappliy.view.AppliyInStatusActivity;
import com.zaltanex.app.my.inappliy.view.AppliyInStatusFinishActivity;
import com.zaltanex.app.my.inappliy.view.AppliyInWeChatPayPassStatusAct;
import com.zaltanex.app.my.inappliy.view.AppliyInZoomImageActivity;
import com.zaltanex.app.my.inappliy.view.ZoomImageActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps of applying to open a shop, each from its opener with what the server saved: the
 * entry needs the agreement and a package, each form refuses a missing field, and each sends what
 * it shows and goes on to the next step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AppliyInStepsTest {

    /**
     * Common path prefix of every merchants endpoint used here.
     */
    private static final String M = "index.php/Home/merchants/";
    /**
     * The success envelope is left open after data:, so each answer appends its data value and the
     * closing brace.
     */
    private static final String OK = "{\"code\":100,\"msg\":\"\",\"data\":";

    /**
     * Builds one package entry. choose 1 marks it as already picked by the server and 0 as not
     * picked; price and category count are fixed.
     */
    private static String meal(String id, String name, int choose) {
        return "{\"id\":\"" + id + "\",\"setmeal_name\":\"" + name + "\",\"price\":\"99\",\"choose\":" + choose + ",\"setmeal_catenum\":\"3\"}";
    }

    /**
     * Idles the main looper before clicking so that posted UI work, such as filling fields from a
     * load, has already run.
     */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** The step that jump opens (the previous step's own call), built from the intent it made. */
    private static <T extends Activity> T open(java.util.function.BiConsumer<Activity, Intent> jump, Intent intent, Class<T> cls) {
        // The blank activity lets the jump call start the step, and TestBackend.next builds that
        // step from the intent the call produced.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        jump.accept(from, intent);
        return TestBackend.next(from, cls);
    }

    @Test
    public void entryNeedsTheAgreementAndAPackage() {
        // Status 1 makes the loading screen go on to the entry screen, unlike statuses 2 to 4 in
        // the routing test below.
        TestBackend.respond(M + "check_apply_merchants_status_v2", OK + "{\"status\":1}}");
        // There are two blocks: the first holds two packages and the second holds one, and there
        // are two questions. No package is preselected, so the entry screen must refuse to go on
        // until one is picked.
        TestBackend.respond(M + "apply_merchants_chooseblock_v2", OK + "{\"merchants_touch_nav\":[\"五金\",\"建材\"],\"merchants_block\":["
                + "{\"id\":\"1\",\"block_bigimg\":\"A.png\",\"merchants_meal\":[" + meal("11", "基础套餐", 0) + "," + meal("12", "高级套餐", 0) + "]},"
                + "{\"id\":\"2\",\"block_bigimg\":\"B.png\",\"merchants_meal\":[" + meal("21", "乙套餐", 0) + "]}],"
                + "\"merchants_issue\":[{\"problem\":\"怎么入驻\",\"answer\":\"先选套餐\"},{\"problem\":\"多久审核\",\"answer\":\"三天\"}]}}");
        // Attachment names appear on the entry screen wrapped in 《》, as the wait below expects for
        // the second one.
        TestBackend.respond(M + "shopAnnex_v1", OK + "[{\"id\":1,\"name\":\"入驻协议.pdf\",\"url\":\"x.pdf\"},{\"id\":2,\"name\":\"资质说明.doc\",\"url\":\"y.doc\"}]}");
        TestBackend.respond(M + "apply_merchants_choosemeal_v2", OK + "\"\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToAppliyInLoading(from, new Intent());
        Activity loading = TestBackend.next(from, AppliyInLoadingActivity.class);
        // The loading screen starts the next screen only after the status answer arrives, so the
        // test waits for that.
        TestBackend.waitUntil("the status", () -> shadowOf(loading).peekNextStartedActivity() != null);
        final Activity entry = TestBackend.next(loading, AppliyInActivity.class);
        TestBackend.waitForTexts(entry, "高级套餐", "乙套餐", "怎么入驻", "《资质说明.doc》");

        // The agreement is the first refusal, because it is checked before the package.
        click(entry, R.id.tv_sure);
        assertEquals("请阅读并同意《速达通创业邦外包服务协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) entry.findViewById(R.id.cb_agreement)).setChecked(true);
        click(entry, R.id.tv_sure);
        assertEquals("请选择入驻套餐", ShadowToast.getTextOfLatestToast());

        // In the first block's package list, the second row is meal 12, so the post below must
        // carry meal_id 12.
        ViewGroup block = entry.findViewById(R.id.lv_taocan);
        ((ViewGroup) block.getChildAt(0).findViewById(R.id.lv_item)).getChildAt(1).performClick();
        click(entry, R.id.tv_sure);
        TestBackend.waitUntil("the fill-in step", () -> shadowOf(entry).peekNextStartedActivity() != null);
        assertEquals(AppliyFillInfoActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertEquals("12", TestBackend.stub().lastForm(M + "apply_merchants_choosemeal_v2").get("meal_id"));

        // Idling again lets the start from the entry screen settle before the block image is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // The second block's picture opens the zoom screen, and with two blocks its counter reads
        // 2/2.
        block.getChildAt(1).findViewById(R.id.iv_bg).performClick();
        Activity zoom = TestBackend.next(entry, AppliyInZoomImageActivity.class);
        TestBackend.waitForTexts(zoom, "2/2");
    }

    @Test
    public void packageStepSendsTheServersChoice() {
        // The server both marks meal 12 as chosen and records it in merchants_steps_fields, so
        // next can be pressed without picking.
        TestBackend.respond(M + "apply_merchants_choosemeal_v1", OK + "{\"merchants_steps_fields\":{\"meal_id\":\"12\"},\"meal\":["
                + meal("11", "基础套餐", 0) + "," + meal("12", "高级套餐", 1) + "]}}");
        final Activity step = open(IntentManager::jumpToAppliyChoosePackage, new Intent().putExtra("id", "1"), AppliyChoosePackageAct.class);
        TestBackend.waitForTexts(step, "基础套餐", "高级套餐");
        click(step, R.id.tv_xia);
        TestBackend.waitUntil("the fill-in step", () -> shadowOf(step).peekNextStartedActivity() != null);
        assertEquals(AppliyFillInfoActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        // Meal 12 is posted even though no row was touched.
        assertEquals("12", TestBackend.stub().lastForm(M + "apply_merchants_choosemeal_v1").get("meal_id"));
    }

    @Test
    public void contactStepChecksTheEmail() {
        // The phone number comes from the user-info endpoint, not from the application answer.
        TestBackend.respond("index.php/Home/user/get_user_info_v1", OK + "{\"mobile_phone\":\"13800000000\"}}");
        TestBackend.respond(M + "apply_merchants_userinfo_v1", OK + "{\"contactname\":\"李四\",\"contactemail\":\"li@example.com\"}}");
        final Activity step = open(IntentManager::jumpToAppliyFillInfo, new Intent(), AppliyFillInfoActivity.class);
        TestBackend.waitForTexts(step, "李四", "13800000000", "li@example.com");
        EditText email = step.findViewById(R.id.et_email);
        // Without an @ the email fails the format check, so the step stays where it is.
        email.setText("li.example.com");
        click(step, R.id.tv_xia);
        assertEquals("请输入正确的邮箱格式！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step).getNextStartedActivity());

        email.setText("si@example.com");
        click(step, R.id.tv_xia);
        TestBackend.waitUntil("the papers step", () -> shadowOf(step).peekNextStartedActivity() != null);
        assertEquals(AppliyFillInfoTwoActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> form = TestBackend.stub().lastForm(M + "apply_merchants_userinfo_v1");
        // The email is posted as typed, while the phone is the one loaded from user info.
        assertEquals("si@example.com", form.get("contactEmail"));
        assertEquals("13800000000", form.get("contactPhone"));
    }

    @Test
    public void contactStepAsksForANameTheServerHasNot() {
        // The saved contact has no contactname, so the name is the missing field that blocks the
        // step.
        TestBackend.respond(M + "apply_merchants_userinfo_v1", OK + "{\"contactemail\":\"li@example.com\"}}");
        final Activity step = open(IntentManager::jumpToAppliyFillInfo, new Intent(), AppliyFillInfoActivity.class);
        TestBackend.waitForTexts(step, "li@example.com");
        TestBackend.shown(step.findViewById(R.id.tv_xia)).performClick();
        assertEquals("请输入法人姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step).getNextStartedActivity());
    }

    @Test
    public void shopStepNeedsAPasswordAndSendsTheCategories() {
        // setmeal_catenum 2 caps the number of category picks and is shown as 最多可选择2个. Two
        // categories are already saved.
        TestBackend.respond(M + "apply_merchants_shopinfo_v2", OK + "{\"seg_id\":\"3\",\"seg_name\":\"五金\",\"online_shopname\":\"李记五金\","
                + "\"admin_name\":\"lisi\",\"setmeal_catenum\":\"2\",\"company_image\":\"logo.png\","
                + "\"company_categorys\":[{\"cat_id\":\"7\",\"cat_name\":\"工具\"},{\"cat_id\":\"8\",\"cat_name\":\"紧固件\"}]}}");
        TestBackend.respond(M + "get_industry_segments_v1", OK + "[{\"seg_id\":\"3\",\"seg_name\":\"五金\"},{\"seg_id\":\"4\",\"seg_name\":\"建材\"}]}");
        final Activity step = open(IntentManager::jumpToAppliyFillStoreInfo, new Intent(), AppliyFillStoreInfoActivity.class);
        TestBackend.waitForTexts(step, "李记五金", "lisi", "最多可选择2个", "工具", "紧固件");
        // The password field starts empty, so the first click is refused.
        click(step, R.id.tv_xia);
        assertEquals("请设置您的后台登录密码", ShadowToast.getTextOfLatestToast());

        ((EditText) step.findViewById(R.id.et_htdlmm)).setText("abc123");
        click(step, R.id.tv_xia);
        TestBackend.waitUntil("the bank step", () -> shadowOf(step).peekNextStartedActivity() != null);
        assertEquals(AppliyFillBankInfoActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> form = TestBackend.stub().lastForm(M + "apply_merchants_shopinfo_v2");
        // Saved category ids are joined with commas in order, so 7 and 8 become "7,8".
        assertEquals("7,8", form.get("company_category"));
        assertEquals("logo.png", form.get("company_image"));
    }

    @Test
    public void bankStepSendsTheAccountAndTheAuditFollows() {
        // The step submits the loaded values without any edits.
        TestBackend.respond(M + "apply_merchants_banknumberinfo_v2", OK + "{\"bank_name\":\"工商银行\",\"linked_bank_number\":\"6222000011112222\","
                + "\"company_bank_name\":\"李记五金有限公司\",\"branch_bank_name\":\"东城支行\"}}");
        final Activity step = open(IntentManager::jumpToAppliyFillBankInfo, new Intent(), AppliyFillBankInfoActivity.class);
        // The account number is shown in groups of four digits, but the assertion below shows it
        // posted without spaces.
        TestBackend.waitForTexts(step, "李记五金有限公司", "6222 0000 1111 2222", "工商银行", "东城支行");
        click(step, R.id.tv_xia);
        TestBackend.waitUntil("the audit step", () -> shadowOf(step).peekNextStartedActivity() != null);
        assertEquals(AppliyInStatusActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> form = TestBackend.stub().lastForm(M + "apply_merchants_banknumberinfo_v2");
        assertEquals("choose", form.get("type"));
        assertEquals("6222000011112222", form.get("linked_bank_number"));
    }

    @Test
    public void weChatStepShowsWhoMustSign() {
        // Status 3 with shop_wxsn_status 1 must produce text mentioning 法人微信 and must show the
        // contact number.
        TestBackend.respond(M + "merchants_wxstatus", OK + "{\"status\":\"3\",\"shop_wxsn_status\":\"1\",\"contact_number\":\"400-100\",\"legal_validation_url_qr\":\"qr.png\"}}");
        Activity step = open(IntentManager::appliyInWeChatPayPassStatusAct, new Intent(), AppliyInWeChatPayPassStatusAct.class);
        TestBackend.waitUntil("the status", () -> TestBackend.visibleTexts(step).toString().contains("法人微信"));
        assertTrue(TestBackend.visibleTexts(step).toString().contains("400-100"));
    }

    @Test
    public void loadingOpensTheScreenOfEachStatus() {
        // Screens are indexed by status minus two: 2 is the audit screen, 3 the finished screen
        // and 4 the WeChat pay status screen.
        String[] screens = {AppliyInStatusActivity.class.getName(), AppliyInStatusFinishActivity.class.getName(), AppliyInWeChatPayPassStatusAct.class.getName()};
        for (int status = 2; status <= 4; status++) {
            // Each pass registers a new status before building a fresh loading screen, so the
            // answer read is this pass's own.
            TestBackend.respond(M + "check_apply_merchants_status_v2", OK + "{\"status\":" + status + "}}");
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            IntentManager.jumpToAppliyInLoading(from, new Intent());
            final Activity loading = TestBackend.next(from, AppliyInLoadingActivity.class);
            TestBackend.waitUntil("the status", () -> shadowOf(loading).peekNextStartedActivity() != null);
            assertEquals(screens[status - 2], shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void zoomShowsThePictureItWasOpenedOn() {
        // Position 1 of two urls opens the second picture, so the counter reads 2/2 and the 保存
        // button is on the page.
        Intent intent = new Intent().putExtra("position", 1).putExtra("type", "1")
                .putExtra("data", new java.util.ArrayList<>(java.util.Arrays.asList("https://img.example/a.png", "https://img.example/b.png")));
        Activity zoom = open(IntentManager::zoomImageActivity, intent, ZoomImageActivity.class);
        TestBackend.waitForTexts(zoom, "2/2", "保存");
    }
}
