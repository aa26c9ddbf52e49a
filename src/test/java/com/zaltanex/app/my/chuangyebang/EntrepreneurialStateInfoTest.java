/*
 * Checks the member center screen, its per-tab shop lists and its earnings screen, plus the status
 * screen's path back to the form. The tests register answers for the detail, shop-list and
 * earnings paths, then read the sent forms back with lastForm to tell which tab asked: type 1 at
 * start, and 3 after rb_huanguan is tapped. These tests do not call login. Screens are built
 * either straight from the recorded intent or through TestBackend.next.
 */
package com.zaltanex.app.my.chuangyebang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialAuditStatusActivity;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialEarnManagementAct;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialStateInfoActivvity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An open member sees their code and, per tab, the shops they brought in; the earnings row lists
 * the months of the shown tab. A turned-down application leads back to the form in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class EntrepreneurialStateInfoTest {

    private static final String LIST = "index.php/Home/user/user_cyb_center_v1";
    private static final String EARN = "index.php/Home/user/cyb_withdraw_v1";

    @Test
    public void showsMemberShopsAndEarnings() {
        TestBackend.respond("index.php/Home/user/cyb_detail_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"cyb_code\":\"CY88\","
                + "\"user_name\":\"李四\",\"qrcode_uri\":\"\",\"user_picture\":\"\"}}");
        TestBackend.respond(LIST, "{\"code\":100,\"msg\":\"\",\"data\":[{\"month\":\"2018-07\",\"list\":[{\"shop_name\":\"甲店\"},"
                + "{\"shop_name\":\"乙店\"}]},{\"month\":\"2018-06\",\"list\":[]}]}");
        TestBackend.respond(EARN, "{\"code\":100,\"msg\":\"\",\"data\":{\"draw_date\":\"10\",\"list\":[{\"month\":\"2018-07\","
                + "\"number\":\"2\",\"amount\":\"30.00\",\"is_withdraw\":\"1\"},{\"month\":\"2018-06\",\"number\":\"0\",\"amount\":\"0.00\",\"is_withdraw\":\"0\"}]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToEntrepreneurialStateInfo(from, new Intent());
        // Built from the intent that the jump recorded, so the screen receives exactly what
        // IntentManager put in.
        final Activity info = Robolectric.buildActivity(EntrepreneurialStateInfoActivvity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TestBackend.waitUntil("the member", () -> TestBackend.visibleTexts(info).contains("李四"));
        assertTrue(TestBackend.visibleTexts(info).contains("业务码：CY88"));
        TestBackend.waitUntil("the shops", () -> TestBackend.visibleTexts(info).contains("2018-07"));
        assertTrue(TestBackend.visibleTexts(info).containsAll(java.util.Arrays.asList("2家", "甲店")));
        // The first load asks with type 1, the tab shown by default.
        assertEquals("1", TestBackend.stub().lastForm(LIST).get("type"));
        // Tapping the month header collapses it, and its shops disappear from the visible texts.
        TestBackend.shown(info.findViewById(R.id.ll_title)).performClick();
        assertFalse(TestBackend.visibleTexts(info).contains("甲店"));

        info.findViewById(R.id.rb_huanguan).performClick();
        // Both tabs get the same answer, so the test waits on the sent type rather than on texts.
        TestBackend.waitUntil("the crown tab", () -> "3".equals(TestBackend.stub().lastForm(LIST).get("type")));

        // Idling lets the tab switch's posted work finish before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.ll_shouyiguanli).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(EntrepreneurialEarnManagementAct.class.getName(), next.getComponent().getClassName());
        final Activity earn = Robolectric.buildActivity(EntrepreneurialEarnManagementAct.class, next).setup().get();
        TestBackend.waitUntil("the months", () -> TestBackend.visibleTexts(earn).contains("30.00"));
        assertTrue(TestBackend.visibleTexts(earn).contains("2家"));
        // The earnings screen asks with the type of the tab shown when it was opened, 3 here, not
        // the default 1.
        assertEquals("3", TestBackend.stub().lastForm(EARN).get("type"));
        // Only 2018-07 has is_withdraw 1, so exactly one of the two months shows the withdraw
        // button text.
        assertEquals(1, TestBackend.visibleTexts(earn).stream().filter("申请提现"::equals).count());
    }

    @Test
    public void eachTabKeepsItsOwnShops() {
        TestBackend.respond("index.php/Home/user/cyb_detail_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"cyb_code\":\"CY88\"}}");
        TestBackend.respond(LIST, "{\"code\":100,\"msg\":\"\",\"data\":[{\"month\":\"2018-07\",\"list\":[{\"shop_name\":\"甲店\"}]}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToEntrepreneurialStateInfo(from, new Intent());
        final Activity info = TestBackend.next(from, EntrepreneurialStateInfoActivvity.class);
        TestBackend.waitForTexts(info, "业务码：CY88", "甲店");
        View silver = TestBackend.shown(info.findViewById(R.id.rb_baiyin));
        View crown = TestBackend.shown(info.findViewById(R.id.rb_huanguan));
        // A baseline count lets the wait require three new requests, one per tap.
        final int asked = TestBackend.requests(LIST);
        // silver, crown and silver again, each tapped before the answers have come
        silver.performClick();
        crown.performClick();
        silver.performClick();
        // the pager now holds the silver and the crown page as its first two children
        ViewPager pages = info.findViewById(R.id.vp_content);
        final ListView silverShops = TestBackend.shown((ListView) pages.getChildAt(0));
        final ListView crownShops = TestBackend.shown((ListView) pages.getChildAt(1));
        // Each page must end with exactly the single shop from its answer; an answer applied to
        // the wrong page, or twice to one page, would leave a count of 0 or 2.
        TestBackend.waitUntil("both tabs' shops", () -> TestBackend.requests(LIST) == asked + 3
                && silverShops.getAdapter().getCount() > 0 && crownShops.getAdapter().getCount() > 0);
        assertEquals(1, silverShops.getAdapter().getCount());
        assertEquals(1, crownShops.getAdapter().getCount());
    }

    @Test
    public void rejectedApplicationOpensTheFormForEditing() {
        Intent intent = new Intent();
        intent.putExtra("state", 2);
        Activity status = Robolectric.buildActivity(EntrepreneurialAuditStatusActivity.class, intent).setup().get();
        // State 2 shows the refused text and the reapply button.
        assertTrue(TestBackend.visibleTexts(status).contains("审核驳回"));
        status.findViewById(R.id.tv_reapply).performClick();
        Intent next = shadowOf(status).getNextStartedActivity();
        assertEquals(EntrepreneurialStateActivity.class.getName(), next.getComponent().getClassName());
        // is_edit set to true makes the form load the stored application, which the resend test
        // depends on.
        assertTrue(next.getBooleanExtra("is_edit", false));

        Activity waiting = Robolectric.buildActivity(EntrepreneurialAuditStatusActivity.class, new Intent().putExtra("state", 1)).setup().get();
        // State 1 is the waiting state, and it shows no reapply text.
        assertFalse(TestBackend.visibleTexts(waiting).contains("重新申请"));
    }
}
