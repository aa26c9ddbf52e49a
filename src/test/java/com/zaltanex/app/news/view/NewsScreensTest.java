/*
 * Robolectric tests that drive the message centre's screens through the app's own code paths. Each
 * test sets a JSON answer for a server path with respond, opens a screen either directly or from
 * the intent an IntentManager jump leaves on a plain host activity, and polls with waitUntil until
 * the asynchronous load has landed. It then checks rows, toasts, the next started intent and the
 * last form posted to the path. An intent captured from one screen is passed to open to build the
 * next screen, and results go back through receiveResult. An answer must be set before the request
 * that should get it, and set again before a later request on the same path that needs a different
 * one.
 */
package com.zaltanex.app.news.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.zaltanex.app.testsupport.TestBackend.pullUp;
import static com.zaltanex.app.testsupport.TestBackend.next;
import static com.zaltanex.app.testsupport.TestBackend.requests;
import static com.zaltanex.app.testsupport.TestBackend.respond;
import static com.zaltanex.app.testsupport.TestBackend.shown;
import static com.zaltanex.app.testsupport.TestBackend.stub;
import static com.zaltanex.app.testsupport.TestBackend.visibleTexts;
import static com.zaltanex.app.testsupport.TestBackend.waitForTexts;
import static com.zaltanex.app.testsupport.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre's screens: shipments, chat complaints and order complaints. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    /** The screen IntentManager opens from host for the intent. */
    private static <T extends Activity> T open(Class<T> screen, Intent started) {
        // setup() drives the activity through create, start, resume and visible, so its layout
        // exists and whatever it requests on start has already been sent when get() hands it back.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * Returns the intent the host started with startActivity and removes it from the shadow's
     * queue, so a second call yields the following one, or null if there is none.
     */
    private static Intent jumped(Activity host) {
        return shadowOf(host).getNextStartedActivity();
    }

    /** Drags the layout's content up from its bottom and lets go, as a user asks for more rows. */
    @Test
    public void tradeLogisticsListsTheShipments() {
        // The answer says total 1 yet lists two shipments, and the test still expects two rows, so
        // the rows follow the list array rather than total.
        respond("index.php/Home/Order/my_logistics_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"order_sn\":\"SN1\",\"logistics_name\":\"顺丰\",\"number\":\"SF100\",\"telephone\":\"95338\",\"address\":\"北京\"},"
                + "{\"order_sn\":\"SN2\",\"logistics_name\":\"中通\",\"number\":\"ZT200\",\"telephone\":\"95311\",\"address\":\"上海\"}]}}");
        // A bare Activity serves as the caller, so the intent checked is the one IntentManager
        // builds.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToTradeLogistics(host, new Intent());
        Activity a = open(TradeLogisticsActivity.class, jumped(host));
        // The adapter count is awaited first; the row texts are then awaited on their own, since
        // they can appear only once the rows are laid out.
        waitUntil("the list", () -> ((ListView) a.findViewById(R.id.xrv_collect)).getCount() == 2);
        // The row shows order_sn behind the prefix "单号：", so SN2 appears as "单号：SN2".
        waitUntil("the rows", () -> visibleTexts(a).contains("单号：SN2"));
        assertTrue(visibleTexts(a).contains("顺丰"));
        assertTrue(visibleTexts(a).contains("ZT200"));
    }

    @Test
    public void anAnswerWithoutDataEndsTheLoadOfMoreShipments() {
        String path = "index.php/Home/Order/my_logistics_list_v1";
        // total 2 with one row leaves more to load, so a pull-up sends another request.
        respond(path, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"total\":2,\"list\":["
                + "{\"order_sn\":\"SN1\",\"logistics_name\":\"顺丰\",\"number\":\"SF100\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToTradeLogistics(host, new Intent());
        Activity a = open(TradeLogisticsActivity.class, jumped(host));
        waitForTexts(a, "单号：SN1");
        TwinklingRefreshLayout refresh = shown(a.findViewById(R.id.refresh));
        int before = requests(path);
        // This answer has code 100 but no data field, and it serves the next request.
        respond(path, "{\"code\":100,\"msg\":\"ok\"}");
        pullUp(refresh);
        // The layout's last child is taken as its load-more footer, and the assertion below pins
        // that down.
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        assertTrue(footer instanceof LoadingView);
        // Exactly one extra request and a hidden footer show that the load ended even though no
        // data came.
        waitUntil("the footer to close", () -> requests(path) == before + 1 && !footer.isShown());
        pullUp(refresh);
        // A second pull still sends a request (before + 2), so an answer without data does not
        // stop later loads of more.
        waitUntil("another load of more", () -> requests(path) == before + 2);
    }

    @Test
    public void aChatComplaintNeedsTextAndClosesBothScreens() {
        respond("index.php/Home/onlinechat/get_customer_report", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"report_name\":\"态度恶劣\"},{\"id\":\"2\",\"report_name\":\"回复太慢\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToChatComplain(host, new Intent().putExtra("store_id", "771"));
        ChatComplainActivity list = open(ChatComplainActivity.class, jumped(host));
        ListView reasons = list.findViewById(R.id.lv_content);
        // The two reasons in the answer become two list rows.
        waitUntil("the reasons", () -> reasons.getCount() == 2);
        waitUntil("the reason rows", () -> visibleTexts(list).contains("回复太慢"));
        // Position 1 is "回复太慢", whose id "2" later shows up as customer_report_id.
        shadowOf(reasons).performItemClick(1);
        // The detail is started for a result, which is what lets it close the list when it
        // finishes.
        Intent detailIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("771", detailIntent.getStringExtra("store_id"));

        ChatComplainDetailActivity detail = open(ChatComplainDetailActivity.class, detailIntent);
        // With the content empty, the tap only shows a toast; the submit answer is not set until
        // the next step.
        detail.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        respond("index.php/Home/onlinechat/customer_report_submit", "{\"code\":100,\"msg\":\"ok\"}");
        ((EditText) detail.findViewById(R.id.et_content)).setText("客服不回复");
        // Idling the main looper runs the work the text change posted, so the following tap sees
        // the typed content.
        shadowOf(detail.getMainLooper()).idle();
        detail.findViewById(R.id.tv_submit).performClick();
        waitUntil("the submission", detail::isFinishing);
        // The form maps store_id 771 to ec_shop_id and the picked reason's id to
        // customer_report_id.
        Map<String, String> form = stub().lastForm("index.php/Home/onlinechat/customer_report_submit");
        assertEquals("客服不回复", form.get("source_content"));
        assertEquals("771", form.get("ec_shop_id"));
        assertEquals("2", form.get("customer_report_id"));
        // The detail finishes with result code 100, the code the list screen reacts to.
        assertEquals(100, shadowOf(detail).getResultCode());

        // Handing result 100 back to the list makes it finish as well, so both screens close.
        shadowOf(list).receiveResult(detailIntent, 100, null);
        assertTrue(list.isFinishing());
    }

    @Test
    public void aChatComplaintSentAgainAfterARefusalKeepsItsImage() throws Exception {
        // The image upload answers with the stored name "report/1.jpg", which the submission must
        // carry.
        respond("index.php/Home/onlinechat/customer_report_img", "{\"code\":100,\"msg\":\"ok\",\"data\":\"report/1.jpg\"}");
        ChatComplainDetailActivity detail = open(ChatComplainDetailActivity.class,
                new Intent().putExtra("report_id", "2").putExtra("store_id", "771"));
        // The album hands back the picked photo under "list" (request code 2).
        com.zaltanex.app.selectorimage.bean.ImageFolderBean photo = new com.zaltanex.app.selectorimage.bean.ImageFolderBean();
        // A real temporary file gives the photo an existing path.
        photo.path = java.io.File.createTempFile("complain", ".jpg").getPath();
        // onActivityResult is called directly with request code 2 and the photo list under "list",
        // as the album returns it.
        detail.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("list", new java.util.ArrayList<>(java.util.Collections.singletonList(photo))));
        // The counter reading "1张/4" shows the picked photo was taken in.
        waitUntil("the image", () -> visibleTexts(detail).contains("1张/4"));

        String submit = "index.php/Home/onlinechat/customer_report_submit";
        // A code 101 answer is a refusal; its msg is what the toast shows.
        respond(submit, "{\"code\":101,\"msg\":\"提交失败\"}");
        ((EditText) detail.findViewById(R.id.et_content)).setText("客服不回复");
        shadowOf(detail.getMainLooper()).idle();
        detail.findViewById(R.id.tv_submit).performClick();
        waitUntil("the refusal", () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        respond(submit, "{\"code\":100,\"msg\":\"ok\"}");
        // No new photo is picked before this second tap, yet the form below still carries the
        // uploaded name in report_img.
        detail.findViewById(R.id.tv_submit).performClick();
        waitUntil("the complaint", detail::isFinishing);
        assertEquals("report/1.jpg", stub().lastForm(submit).get("report_img"));
    }

    @Test
    public void anOrderComplaintNeedsATypeAndADescription() {
        respond("index.php/Home/onlinechat/complain_suggest_option_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"cu_id\":\"5\",\"cu_name\":\"发货慢\"},{\"cu_id\":\"6\",\"cu_name\":\"质量问题\"}]}");
        respond("index.php/Home/onlinechat/order_complain_suggest_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"已提交\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 100 makes IntentManager start the screen for a result, so the intent is
        // read from the for-result queue.
        IntentManager.jumpToComplaintAdvice(host, new Intent().putExtra("order_id", "O9"), 100);
        ComplaintAdviceDetailAct a = open(ComplaintAdviceDetailAct.class, shadowOf(host).getNextStartedActivityForResult().intent);
        RadioGroup types = a.findViewById(R.id.rg);
        waitUntil("the types", () -> types.getChildCount() == 2);
        assertEquals("质量问题", ((RadioButton) types.getChildAt(1)).getText().toString());

        // The count taken before the taps lets the test prove that neither refused tap reached the
        // server.
        int before = requests("index.php/Home/onlinechat/order_complain_suggest_v1");
        a.findViewById(R.id.tv_submit).performClick();
        // The type is checked first: with nothing chosen, only this toast appears.
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        ((RadioButton) types.getChildAt(1)).setChecked(true);
        a.findViewById(R.id.tv_submit).performClick();
        // With a type but no text, the description toast appears and still nothing is sent.
        assertEquals("请输入投诉描述内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, requests("index.php/Home/onlinechat/order_complain_suggest_v1"));

        ((EditText) a.findViewById(R.id.et_content)).setText("质量太差");
        a.findViewById(R.id.tv_submit).performClick();
        waitUntil("the complaint", a::isFinishing);
        Map<String, String> form = stub().lastForm("index.php/Home/onlinechat/order_complain_suggest_v1");
        // cu_id is "6", the id of the second button, checked above.
        assertEquals("6", form.get("cu_id"));
        assertEquals("O9", form.get("order_id"));
        assertEquals("质量太差", form.get("suggest"));
        // The success toast shows the answer's data string.
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        // The first button stays unchecked, so only the checked type was taken.
        assertFalse(((RadioButton) types.getChildAt(0)).isChecked());
    }

    @Test
    public void theServiceProfileShowsItsShopAndOpensItsQrCode() {
        respond("index.php/Home/onlinechat/chat_profile", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"store_name\":\"配件城\","
                + "\"store_address\":\"长沙\",\"company_phone\":\"0731-1\",\"real_name\":\"小张\",\"wxwork_qrcode\":\"qr.png\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToKeFuBaseInfo(host, new Intent().putExtra("store_id", "771"));
        KeFuBaseInfoActivity a = open(KeFuBaseInfoActivity.class, jumped(host));
        waitUntil("the profile", () -> visibleTexts(a).contains("配件城"));
        assertTrue(visibleTexts(a).contains("长沙"));
        assertTrue(visibleTexts(a).contains("小张"));
        a.findViewById(R.id.tv_call).performClick();
        // The call button dials company_phone as a tel: URI.
        assertEquals("tel:0731-1", shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.code_pic).performClick();
        // Tapping the QR image opens the zoom viewer holding exactly one picture, the
        // wxwork_qrcode.
        Intent zoom = shadowOf(a).getNextStartedActivity();
        ComplaintPhotoZoomActivity photo = open(ComplaintPhotoZoomActivity.class, zoom);
        assertEquals(1, ((ViewPager) photo.findViewById(R.id.vp_preview)).getAdapter().getCount());

        // The profile's complaint: the reason comes from the screen's pop-up.
        respond("index.php/Home/onlinechat/get_customer_report", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"report_name\":\"态度恶劣\"},{\"id\":\"2\",\"report_name\":\"回复太慢\"}]}");
        respond("index.php/Home/onlinechat/customer_report_submit", "{\"code\":100,\"msg\":\"ok\"}");
        // The complaint button starts the detail for a result with no reason picked yet.
        a.findViewById(R.id.tv_complain).performClick();
        ChatComplainDetailActivity detail = open(ChatComplainDetailActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        // The pop-up opens once the reasons have come.
        waitUntil("the reasons", () -> {
            // The tap is repeated inside the wait because the pop-up only opens once the reasons
            // have loaded; an earlier tap finds no list.
            detail.findViewById(R.id.toushu).performClick();
            return detail.getWindow().getDecorView().findViewById(R.id.list) != null;
        });
        // The reasons list is looked up through the detail window's decor view.
        RecyclerView reasons = detail.getWindow().getDecorView().findViewById(R.id.list);
        // Without an explicit measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        reasons.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, 1920);
        // Position 1 is "回复太慢", reason id "2".
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        // tv_buy_now confirms the pick, which copies the reason name into items_yuanyin.
        detail.getWindow().getDecorView().findViewById(R.id.tv_buy_now).performClick();
        assertEquals("回复太慢", ((android.widget.TextView) detail.findViewById(R.id.items_yuanyin)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_content)).setText("不理人");
        shadowOf(detail.getMainLooper()).idle();
        detail.findViewById(R.id.tv_submit).performClick();
        waitUntil("the complaint", detail::isFinishing);
        assertEquals("2", stub().lastForm("index.php/Home/onlinechat/customer_report_submit").get("customer_report_id"));
        // ec_shop_id is the store_id 771 that the profile passed on to the detail.
        assertEquals("771", stub().lastForm("index.php/Home/onlinechat/customer_report_submit").get("ec_shop_id"));
    }

    @Test
    public void aMessageCategoryListsItsMessagesAndABargainOpensTheShopsChat() {
        respond("index.php/Home/pushmsg/get_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":1,\"list\":["
                + "{\"push_type\":\"砍价\",\"push_name\":\"砍价进行中\",\"push_msg\":\"还差一点\",\"goods_img\":\"g.png\",\"goods_name\":\"滤芯\","
                + "\"goods_price\":\"99\",\"pdd_price\":\"10\",\"shop_id\":\"771\",\"shop_name\":\"配件城\"},"
                + "{\"push_type\":\"系统\",\"push_name\":\"货源失效\",\"push_msg\":\"已下架\",\"push_rule_id\":\"20\"}]}}");
        // The "id" extra 21 is sent to the server as push_rule_id.
        InstationNewsListActivity a = open(InstationNewsListActivity.class,
                new Intent().putExtra("id", "21").putExtra("name", "砍价消息"));
        RecyclerView list = a.findViewById(R.id.xrv_collect);
        waitUntil("the messages", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("21", stub().lastForm("index.php/Home/pushmsg/get_list").get("push_rule_id"));
        waitUntil("the rows", () -> visibleTexts(a).contains("砍价进行中"));
        assertTrue(visibleTexts(a).contains("滤芯"));

        // The first row is the bargain message, so its details and chat buttons are visible.
        shown(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.click_details));
        shown(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.call_kefu)).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        // The chat opens for the row's shop_id passed as store_id, with type "2".
        assertEquals(NewSessionDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("771", chat.getStringExtra("store_id"));
        assertEquals("2", chat.getStringExtra("type"));

        // Scrolling makes the RecyclerView bind the second row so it gets a view holder.
        list.scrollToPosition(1);
        waitUntil("the second row", () -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second row is a 系统 message with push_rule_id 20; tapping it opens the placeholder
        // screen titled 系统公告.
        InstationPlaceholderActivity notice = next(a, InstationPlaceholderActivity.class);
        assertEquals("系统公告", notice.getTitle().toString());
    }

    @Test
    public void theSessionListsComplaintsShowTheOrdersAndReloadAfterAComplaint() {
        String orders = "index.php/Home/onlinechat/complain_suggest_order_v1";
        // Two orders, the second with two goods, so that each shop name and goods name reaches the
        // list.
        respond(orders, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":1,\"order_list\":["
                + "{\"order_id\":\"O1\",\"order_sn\":\"SN101\",\"order_status_str\":\"已完成\",\"order_amount\":\"99\","
                + "\"shop_info\":{\"shop_name\":\"配件城\"},\"ordergoods\":[{\"goods_name\":\"滤芯\",\"goods_price\":\"99\",\"goods_number\":\"1\"}]},"
                + "{\"order_id\":\"O2\",\"order_sn\":\"SN102\",\"order_status_str\":\"待收货\",\"order_amount\":\"30\","
                + "\"shop_info\":{\"shop_name\":\"机油店\"},\"ordergoods\":[{\"goods_name\":\"机油\"},{\"goods_name\":\"黄油\"}]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToSessionListActivity(host, new Intent());
        // SessionListNewActivity is built from the intent the jump left on the host.
        Activity sessions = next(host, com.zaltanex.app.home.view.SessionListNewActivity.class);
        // tv_refund leads from the session list to the complaint order list.
        sessions.findViewById(R.id.tv_refund).performClick();
        ComplaintAdviceListAct a = next(sessions, ComplaintAdviceListAct.class);
        waitForTexts(a, "配件城", "SN101", "滤芯", "机油店");
        RecyclerView list = a.findViewById(R.id.xrv_content);
        // Each row's tv_taosu starts the order complaint for a result with that row's order_id.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_taosu).performClick();
        Intent complaint = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("O1", complaint.getStringExtra("order_id"));

        // The reload that follows the complaint gets an empty answer.
        respond(orders, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":0,\"order_list\":[]}}");
        // Result 100 from the complaint makes the list request its orders again.
        shadowOf(a).receiveResult(complaint, 100, null);
        // With no orders left, the empty view shows its placeholder text.
        waitUntil("the emptied list", () -> a.findViewById(R.id.empty_view).getVisibility() == android.view.View.VISIBLE);
        assertTrue(visibleTexts(a).contains("亲，暂无内容～!"));
    }

    @Test
    public void aFailedLoadOfMoreComplaintOrdersAsksForTheSamePageAgain() {
        String orders = "index.php/Home/onlinechat/complain_suggest_order_v1";
        // totalPage 2 after page one leaves a second page to load.
        respond(orders, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":2,\"order_list\":["
                + "{\"order_id\":\"O1\",\"order_sn\":\"SN101\",\"ordergoods\":[{\"goods_name\":\"滤芯\"}]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToSessionListActivity(host, new Intent());
        Activity sessions = next(host, com.zaltanex.app.home.view.SessionListNewActivity.class);
        sessions.findViewById(R.id.tv_refund).performClick();
        ComplaintAdviceListAct a = next(sessions, ComplaintAdviceListAct.class);
        waitForTexts(a, "SN101");
        TwinklingRefreshLayout refresh = shown(a.findViewById(R.id.refresh));
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        int before = requests(orders);
        // A body that is not JSON makes the load of more fail.
        respond(orders, "not json");
        pullUp(refresh);
        // One more request and a closed footer show that the failed load ended.
        waitUntil("the failed page", () -> requests(orders) == before + 1 && !footer.isShown());

        respond(orders, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":2,\"order_list\":["
                + "{\"order_id\":\"O2\",\"order_sn\":\"SN102\",\"ordergoods\":[{\"goods_name\":\"机油\"}]}]}}");
        pullUp(refresh);
        RecyclerView list = a.findViewById(R.id.xrv_content);
        // The second pull adds O2 behind O1, giving two items.
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        waitForTexts(a, "SN102");
        // page is "2" again rather than 3, so the failed load did not move the page counter
        // forward.
        assertEquals("2", stub().lastForm(orders).get("page"));
    }

    @Test
    public void thePartnershipScreenLeadsToTheApplications() {
        // is_refer 0 is the state this test walks the partnership screen with.
        respond("index.php/Home/Service/is_service_refer", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_refer\":0}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToPartenShip(host, new Intent());
        PartenShipActivity a = open(PartenShipActivity.class, jumped(host));
        // tv_rz opens the application loading screen with position 0.
        a.findViewById(R.id.tv_rz).performClick();
        Intent apply = shadowOf(a).getNextStartedActivity();
        assertEquals("com.zaltanex.app.my.inappliy.AppliyInLoadingActivity", apply.getComponent().getClassName());
        assertEquals(0, apply.getIntExtra("position", -1));

        // Pending work on the main looper is run before the second tap.
        shadowOf(a.getMainLooper()).idle();
        a.findViewById(R.id.tv_gg).performClick();
        // The advert screen is not started inside the click itself, so the test waits until an
        // intent is queued; peek leaves it in place for the get below.
        waitUntil("the advert screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.zaltanex.app.servicearea.view.AdvertiseReleaseActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
