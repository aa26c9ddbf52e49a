/*
 * Opens each confirmation dialog from the screen that shows it, using replies served through
 * TestBackend, and checks what its buttons do on that screen. A reply code, a missing address, a
 * menu entry or a row tap makes the dialog appear. The helpers shown and click find a dialog by a
 * view id among Robolectric's shown dialogs. Cancelling must send nothing, and confirming must
 * send the request, start a screen or finish the current one.
 */
package com.zaltanex.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.FollowCollectionsActivity;
import com.zaltanex.app.my.personinfo.ReceiverAddressActivity;
import com.zaltanex.app.productdetail.UpToDateNewProductDetailActivity;
import com.zaltanex.app.productdetail.view.NewSureOrderActivity;
import com.zaltanex.app.my.order.NewOrderDetailsActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;


import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each dialog opened by a tap (or an answer) on the screen that opens it; its buttons reach that screen. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    /** The dialog shown last that holds the view (a screen's loading dialog may come and go beside it). */
    private static Dialog shown(int id) {
        // Walks the list from its end so that, when several dialogs hold the id, the one shown
        // last wins; it returns null when none does.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private static void click(int id) {
        // Throws a NullPointerException if no shown dialog has the id, so a missing dialog fails
        // the test here.
        shown(id).findViewById(id).performClick();
    }

    @Test
    public void orderWithoutAnAddressLeavesForTheAddressesOnceTheDialogIsConfirmed() {
        login();
        // A code 408 reply to the order-info request is what leads this screen to build its
        // address dialog.
        TestBackend.respond("index.php/Home/order/submit_order_info_v1", "{\"code\":408,\"msg\":\"请先设置收货地址\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToSureOrderDetailsActivity(from, new Intent().putExtra("id", "5,6"));
        final NewSureOrderActivity screen = TestBackend.next(from, NewSureOrderActivity.class);
        // The dialog field is filled only after the reply is handled, so the test waits before it
        // reads the field by reflection.
        TestBackend.waitUntil("the dialog", () -> ReflectionHelpers.getField(screen, "sureOrderDialog") != null);
        Dialog dialog = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "sureOrderDialog"), "dialog");
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();
        // One tap on OK both finishes the order screen and starts the address list, passing the
        // flag and the goods ids "5,6" from the opening intent.
        assertTrue(screen.isFinishing());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReceiverAddressActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("unsetAddress", false));
        assertEquals("5,6", started.getStringExtra("good_ids"));
    }

    @Test
    public void cartWithoutAnAddressAsksForOneAndOpensTheAddresses() {
        // An empty address list in the reply makes the cart ask for an address.
        Activity host = PopupChoiceTest.cart("{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        TestBackend.waitUntil("the dialog", () -> shown(R.id.tv_ok) != null && shown(R.id.tv_ok).isShowing());
        assertEquals("请添加收货地址", ((TextView) shown(R.id.tv_ok).findViewById(R.id.tv_content)).getText().toString());
        click(R.id.tv_ok);
        // After OK the dialog is closed and the host starts the address list, marked as opened
        // from an order.
        assertFalse(shown(R.id.tv_ok).isShowing());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ReceiverAddressActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("fromOrderDetail", false));
    }

    @Test
    public void orderDetailsDeleteTheOrderOnlyOnceItsDialogIsConfirmed() {
        login();
        // Requests are counted under this key, so the cancel check below compares counts for this
        // exact path.
        String delete = "Home/Order/delete_order";
        // An order with status 4 and every item returned: openDeleteDialog expects the more menu
        // to hold 删除订单 as its entry for this state.
        TestBackend.respond("index.php/Home/order/order_detail_v2", "{\"code\":100,\"msg\":\"\",\"data\":{\"order_id\":\"900\",\"order_sn\":\"SN900\","
                + "\"new_status\":4,\"is_all_return\":1,\"pay_status\":\"2\",\"order_status\":\"5\",\"consignee\":\"张三\",\"mobile\":\"13800000000\","
                + "\"region_name\":\"北京\",\"address\":\"长安街1号\",\"shop_info\":{\"shop_name\":\"一号店\"},\"order_amount\":\"90.00\",\"coupons\":\"0\","
                + "\"redpacks\":\"0\",\"ordergoods\":[],\"order_return_list\":[]}}");
        TestBackend.respond(delete, "{\"code\":100,\"msg\":\"ok\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToOrderDetailsActivity(from, new Intent().putExtra("id", "900"));
        final NewOrderDetailsActivity screen = TestBackend.next(from, NewOrderDetailsActivity.class);
        TestBackend.waitForTexts(screen, "SN900");
        // The request count taken before the dialog opens lets the cancel step below prove that no
        // delete was sent.
        int before = TestBackend.requests(delete);
        openDeleteDialog(screen);
        click(R.id.btn_cancel);
        assertFalse(shown(R.id.btn_cancel).isShowing());
        assertEquals(before, TestBackend.requests(delete));
        // The dialog is opened a second time, because cancelling closed the first one.
        openDeleteDialog(screen);
        click(R.id.btn_ok);
        // The screen finishes only after the delete reply arrives, and the form must carry the
        // order id 900.
        TestBackend.waitUntil("the deletion", screen::isFinishing);
        assertEquals("900", TestBackend.stub().lastForm(delete).get("order_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followedGoodsAreDroppedOnlyOnceTheRowsDialogIsConfirmed() {
        login();
        String fav = "index.php/Home/fav/fav_goods_v1";
        // Two followed goods; row 0 has rec_id 11, and that value must come back in the unfollow
        // form.
        TestBackend.respond("/index.php/Home/fav/my_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":1,\"list\":["
                + "{\"goods_id\":\"6393\",\"goods_name\":\"液压泵总成\",\"shop_price\":\"880.00\",\"rec_id\":\"11\"},"
                + "{\"goods_id\":\"6394\",\"goods_name\":\"斗齿\",\"shop_price\":\"45.00\",\"rec_id\":\"12\"}]}}");
        TestBackend.respond(fav, "{\"code\":100,\"msg\":\"ok\"}");
        FollowCollectionsActivity screen = Robolectric.buildActivity(FollowCollectionsActivity.class).setup().get();
        TestBackend.waitForTexts(screen, "液压泵总成");
        RecyclerView goods = screen.findViewById(R.id.goods_list);
        int before = TestBackend.requests(fav);
        // Each unfollow tap opens a new dialog, which shows how many goods are affected, here 1.
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancle_foucus).performClick();
        assertEquals("确定要取消这1个商品吗？", ((TextView) shown(R.id.btn_content).findViewById(R.id.btn_content)).getText().toString());
        click(R.id.btn_cancel);
        assertEquals(before, TestBackend.requests(fav));
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancle_foucus).performClick();
        click(R.id.btn_ok);
        // The unfollow is sent only after OK, as a fav request whose fav_type is del.
        TestBackend.waitUntil("the unfollow", () -> TestBackend.requests(fav) > before);
        assertEquals("11", TestBackend.stub().lastForm(fav).get("rec_id"));
        assertEquals("del", TestBackend.stub().lastForm(fav).get("fav_type"));
    }

    @Test
    public void goodsOffTheShelfCloseTheirDetailOnceTheDialogIsConfirmed() {
        // Code 999 with an off-shelf message is the reply that leads the detail screen to show its
        // dialog.
        TestBackend.respond("index.php/Home/goods/goods_detail_v1", "{\"code\":999,\"msg\":\"商品已下架\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToProductDetailActivity(from, new Intent().putExtra("id", "9"));
        final UpToDateNewProductDetailActivity screen = TestBackend.next(from, UpToDateNewProductDetailActivity.class);
        TestBackend.waitUntil("the dialog", () -> shown(R.id.btn_ok) != null && shown(R.id.btn_ok).isShowing());
        // The screen stays open while the dialog shows and finishes only when the dialog is
        // confirmed.
        assertFalse(screen.isFinishing());
        click(R.id.btn_ok);
        assertTrue(screen.isFinishing());
    }

    /** The more menu's only entry for an order returned in full: 删除订单. */
    private static void openDeleteDialog(Activity screen) {
        // Runs pending main-thread work first, so that the screen's loading dialog and layout have
        // settled before the tap.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.more_tv).performClick();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The menu is taken to be the last child added to the content view, which is where this
        // pop-up is attached.
        ViewGroup menu = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // The entry sits three levels down, at the first child of each level.
        TextView entry = (TextView) ((ViewGroup) ((ViewGroup) menu.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals("删除订单", entry.getText().toString());
        entry.performClick();
        assertTrue(shown(R.id.btn_ok).isShowing());
    }
}
