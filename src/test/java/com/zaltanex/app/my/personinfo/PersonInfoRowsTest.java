/*
 * Walks the screens the person-info rows open, each started from a PersonInfoActivity built by
 * personInfo. Every test queues the answers its screens request, taps through them and follows
 * each started activity with TestBackend.next. It checks three things: the toasts raised for bad
 * input before any request, the fields of the latest form sent to each endpoint, and whether a
 * screen finishes. The last test opens the approved VAT ticket from the invoice service instead of
 * from person info.
 */
package com.zaltanex.app.my.personinfo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.areapickerview.AreaPickerView;
import com.zaltanex.app.my.invoiceservice.NewInvoiceServiceActivity;
import com.zaltanex.app.my.view.PersonInfoActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens the person-info rows open (phone, passwords, pay password, addresses, provider), and
 * the approved VAT ticket that the invoice service opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoRowsTest {

    /**
     * Idles the main looper before every click. Work posted by earlier steps, such as handled
     * answers or layout, then runs before the screen reacts to the tap.
     */
    private static void tap(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Toasts raised after a backend answer come later than the tap, so this polls for the exact
     * text instead of reading the latest toast once.
     */
    private static void waitForToast(String text) {
        TestBackend.waitUntil(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static PersonInfoActivity personInfo() {
        login();
        // The profile's mobile_phone 13900000000 is what the pay-password screen later masks as
        // 139****0000 and still sends in full.
        TestBackend.respond("/index.php/Home/user/profile_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"sex\":2,\"user_name\":\"李四\","
                + "\"user_picture\":\"a/b.jpg\",\"mobile_phone\":\"13900000000\",\"rank_id\":0}}");
        // poper_state 0 makes the pay-password row open the set flow. The pay test later queues
        // poper_state 1 to get the change flow.
        TestBackend.respond("index.php/Home/user/check_paypover_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"poper_state\":0}}");
        final PersonInfoActivity screen = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        TestBackend.waitForTexts(screen, "李四", "13900000000");
        return screen;
    }

    @Test
    public void newPhoneNumberIsConfirmedWithTheSmsCode() {
        TestBackend.respond("Home/user/usereditmobile", "{\"code\":100,\"msg\":\"\",\"data\":{\"status\":\"y\",\"msg\":\"修改成功\"}}");
        PersonInfoActivity person = personInfo();
        tap(person, R.id.tv_phone);
        Activity one = TestBackend.next(person, ModifyPhoneOneActivity.class);
        tap(one, R.id.tv_sure_change);
        // Tapping with no number gives this toast and opens no second screen. The number is typed
        // only afterwards.
        assertEquals("请输入修改的手机号", ShadowToast.getTextOfLatestToast());
        type(one, R.id.et_phone_1, "13712345678");
        tap(one, R.id.tv_sure_change);

        Activity two = TestBackend.next(one, ModifyPhoneTwoActivity.class);
        // The second screen shows the number typed on the first with +86 in front.
        assertTrue(TestBackend.visibleTexts(two).contains("您的手机号：+86 13712345678"));
        type(two, R.id.et_verification_code, "1234");
        tap(two, R.id.tv_sure_change);
        TestBackend.waitUntil("the change", two::isFinishing);
        Map<String, String> form = TestBackend.stub().lastForm("Home/user/usereditmobile");
        assertEquals("13712345678", form.get("mobile"));
        assertEquals("1234", form.get("sms_mobile_code"));
    }

    @Test
    public void loginPasswordNeedsTwoEqualNewOnes() {
        TestBackend.respond("index.php/Home/user/set_password_v1", "{\"code\":100,\"msg\":\"\"}");
        PersonInfoActivity person = personInfo();
        tap(person, R.id.tv_alter_login_password);
        Activity screen = TestBackend.next(person, AlterUserPassWordActivity.class);
        // The new passwords differ, 222222 against 333333, so the first tap stops at the mismatch
        // toast. Only the second entry is then corrected.
        type(screen, R.id.et_old_password, "111111");
        type(screen, R.id.et_new_password_1, "222222");
        type(screen, R.id.et_new_password_2, "333333");
        tap(screen, R.id.tv_sure_change);
        assertEquals("请确认两次输入的新密码是否一致", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_new_password_2, "222222");
        tap(screen, R.id.tv_sure_change);
        TestBackend.waitUntil("the change", screen::isFinishing);
        assertEquals("111111", TestBackend.stub().lastForm("index.php/Home/user/set_password_v1").get("old_password"));
    }

    @Test
    public void payPasswordRefusedCodeStaysAndTheForgottenOneIsReset() {
        // The set_paycode answer has code 100 but status "n" in its data. The test expects that
        // data msg as the toast and the screen to stay open.
        TestBackend.respond("index.php/Home/user/set_paycode_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"status\":\"n\",\"msg\":\"验证码错误\"}}");
        TestBackend.respond("index.php/Home/user/set_forgetcode_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"status\":\"y\",\"msg\":\"设置成功\"}}");
        PersonInfoActivity person = personInfo();
        tap(person, R.id.tv_set_pay_password);
        Activity set = TestBackend.next(person, SetPayPasswordActivity.class);
        assertTrue(TestBackend.visibleTexts(set).contains("139****0000"));
        type(set, R.id.et_verification_code, "1234");
        type(set, R.id.et_pay_password, "123456");
        type(set, R.id.et_pay_password_1, "123456");
        tap(set, R.id.tv_sure);
        waitForToast("验证码错误");
        assertFalse(set.isFinishing());
        // The full number from the profile is sent, not the masked one the screen shows.
        assertEquals("13900000000", TestBackend.stub().lastForm("index.php/Home/user/set_paycode_v1").get("mobile"));

        // Once a pay password exists, the row changes it, and offers the forgotten-password screen.
        TestBackend.respond("index.php/Home/user/check_paypover_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"poper_state\":1}}");
        // A new PersonInfoActivity is built after poper_state 1 is queued, because the row's label
        // and target are read as the screen opens.
        PersonInfoActivity again = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        TestBackend.waitForTexts(again, "李四", again.getString(R.string.Changepaymentpassword));
        tap(again, R.id.tv_set_pay_password);
        Activity change = TestBackend.next(again, SetPayPasswordActivity.class);
        assertTrue(TestBackend.visibleTexts(change).contains("修改支付密码"));
        tap(change, R.id.tv_forget_password);
        Activity forget = TestBackend.next(change, ForgetPayPasswordAct.class);
        type(forget, R.id.et_verification_code, "1234");
        type(forget, R.id.et_pay_password, "123456");
        type(forget, R.id.et_pay_password_1, "654321");
        tap(forget, R.id.tv_sure);
        // The two passwords differ, 123456 against 654321, so this toast appears and no reset is
        // sent before the correction.
        assertEquals("两次密码输入不一致,请确认", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_pay_password_1, "123456");
        tap(forget, R.id.tv_sure);
        TestBackend.waitUntil("the reset", forget::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressesAreMadeDefaultAndEdited() {
        // Only the first address carries province, city and district ids (2, 3 and 4). The list
        // text joins region_name and address, such as 重庆渝北区 with 龙溪街道1号.
        TestBackend.respond("index.php/Home/order/get_user_address_v1", "{\"code\":100,\"msg\":\"\",\"data\":[{\"address_id\":\"1\",\"consignee\":"
                + "\"王五\",\"mobile\":\"13911112222\",\"region_name\":\"重庆渝北区\",\"address\":\"龙溪街道1号\",\"province\":\"2\",\"city\":\"3\","
                + "\"district\":\"4\"},{\"address_id\":\"2\",\"consignee\":\"赵六\",\"mobile\":\"13833334444\",\"region_name\":\"四川成都\",\"address\":\"春熙路2号\"}]}");
        TestBackend.respond("index.php/Home/order/set_default_address_v1", "{\"code\":100,\"msg\":\"\"}");
        TestBackend.respond("index.php/Home/order/set_address_v1", "{\"code\":100,\"msg\":\"保存成功\"}");
        PersonInfoActivity person = personInfo();
        tap(person, R.id.tv_receiver_address);
        Activity list = TestBackend.next(person, ReceiverAddressActivity.class);
        TestBackend.waitForTexts(list, "王五", "重庆渝北区龙溪街道1号", "赵六", "四川成都春熙路2号");
        ListView rows = list.findViewById(R.id.lv_address);
        // Row 1 is 赵六's address, so the default request carries id "2".
        rows.getChildAt(1).findViewById(R.id.tv_onclick).performClick();
        waitForToast("设置成功");
        assertEquals("2", TestBackend.stub().lastForm("index.php/Home/order/set_default_address_v1").get("id"));

        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Activity edit = TestBackend.next(list, AddEditAddressActivity.class);
        // "123" is refused as a phone number before any save request. The eleven-digit number
        // typed next passes.
        type(edit, R.id.et_phone, "123");
        tap(edit, R.id.tv_save);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_phone, "13955556666");
        tap(edit, R.id.tv_save);
        TestBackend.waitUntil("the save", edit::isFinishing);
        Map<String, String> form = TestBackend.stub().lastForm("index.php/Home/order/set_address_v1");
        // The edit keeps the row's address_id 1 from the first list entry.
        assertEquals("1", form.get("address_id"));
        assertEquals("13955556666", form.get("mobile"));
    }

    /** The list on the picker's page for level, once that page is current and shows rows. */
    private static RecyclerView levelList(ViewPager pages, int level) {
        // The loop only runs while the pager's current item is level. Until the picker moves to
        // that page the method gives null, which the waiting caller treats as "not yet".
        for (int i = 0; pages.getCurrentItem() == level && i < pages.getChildCount(); i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.recyclerview);
            // Pages sit side by side, so the page for level starts at level times the pager width.
            // With a width of 360 px, level 2 starts at 720. Its list must also have rows before
            // it counts.
            if (pages.getChildAt(i).getLeft() == level * pages.getWidth() && list.getChildCount() > 0) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void newAddressTakesTheRegionPickedLevelByLevel() {
        // An empty address list leaves only the add button. region_level answers the same two
        // regions for every request, so each picker level lists 重庆 then 四川.
        TestBackend.respond("index.php/Home/order/get_user_address_v1", "{\"code\":100,\"msg\":\"\",\"data\":[]}");
        TestBackend.respond("index.php/Home/Order/region_level", "{\"code\":100,\"msg\":\"\",\"data\":[{\"region_id\":\"2\","
                + "\"region_name\":\"重庆\"},{\"region_id\":\"3\",\"region_name\":\"四川\"}]}");
        TestBackend.respond("index.php/Home/order/set_address_v1", "{\"code\":100,\"msg\":\"保存成功\"}");
        PersonInfoActivity person = personInfo();
        tap(person, R.id.tv_receiver_address);
        Activity list = TestBackend.next(person, ReceiverAddressActivity.class);
        tap(list, R.id.tv_add_address);
        Activity add = TestBackend.next(list, AddEditAddressActivity.class);
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13911112222");
        tap(add, R.id.tv_save);
        // Name and phone pass, but with no region chosen the save stops at this toast.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        tap(add, R.id.tv_location);
        Dialog areas = null;
        // Keeps the last AreaPickerView among the dialogs shown so far, ignoring any other
        // dialogs.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            areas = shown instanceof AreaPickerView ? shown : areas;
        }
        final ViewPager pages = areas.findViewById(R.id.viewpager);
        for (int level = 0; level < 3; level++) {
            final int shown = level;
            TestBackend.waitUntil("level " + level, () -> levelList(pages, shown) != null);
            // Child 1 is 四川, region_id 3, at each of the three levels.
            levelList(pages, level).getChildAt(1).performClick();
        }
        // Three picks of 四川 are joined into 四川四川四川. For the same reason province and district are
        // both "3" in the saved form.
        TestBackend.waitForTexts(add, "四川四川四川");
        type(add, R.id.et_detail_address, "春熙路2号");
        tap(add, R.id.tv_save);
        TestBackend.waitUntil("the save", add::isFinishing);
        Map<String, String> form = TestBackend.stub().lastForm("index.php/Home/order/set_address_v1");
        assertEquals("3", form.get("province"));
        assertEquals("3", form.get("district"));
        assertEquals("春熙路2号", form.get("address"));
    }

    @Test
    public void serviceProviderAsksForTheCodeBeforeConfirming() {
        PersonInfoActivity person = personInfo();
        tap(person, R.id.tv_service_provider);
        Activity provider = TestBackend.next(person, ServiceProviderActivity.class);
        tap(provider, R.id.tv_bind);
        // An empty invitation code gives this toast. Once a code is typed, the tap shows a
        // confirmation dialog; this test neither confirms it nor checks any request.
        assertEquals("请输入服务商邀请码", ShadowToast.getTextOfLatestToast());
        type(provider, R.id.et_invitation_code, "SP01");
        tap(provider, R.id.tv_bind);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void approvedVatTicketShowsItsDetailsAndIsDeleted() {
        login();
        // Status "1" with these fields is expected to open IncreasedTicketFinishActivity, which
        // shows the company, tax number and account.
        TestBackend.respond("index.php/Home/store/check_apply_vatspecial_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"status\":\"1\","
                + "\"corporate_name\":\"某某公司\",\"duty_paragraph\":\"91500000\",\"bank_number\":\"6217000\"}}");
        TestBackend.respond("index.php/Home/store/del_invoice_vatspecial_v1", "{\"code\":100,\"msg\":\"\"}");
        Activity invoices = Robolectric.buildActivity(NewInvoiceServiceActivity.class).setup().get();
        tap(invoices, R.id.tv_zpzz);
        // The invoice screen starts the ticket screen only after the check answer arrives, so the
        // test polls for a started activity before following it.
        TestBackend.waitUntil("the ticket", () -> shadowOf(invoices).peekNextStartedActivity() != null);
        Activity ticket = TestBackend.next(invoices, IncreasedTicketFinishActivity.class);
        TestBackend.waitForTexts(ticket, "某某公司", "91500000", "6217000");
        tap(ticket, R.id.tv_delete);
        // The delete asks for confirmation first. The deletion request goes out only after btn_ok
        // in that latest dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the deletion", ticket::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
