/*
 * Runs the chat screens against a socket.io chat server started once for the class on a free port,
 * with its URL put in the zaltanex.chat system property. Before each test a second client connects
 * and logs in for shop 771 as the service side. The events that client receives are queued as
 * "name payload" strings in toService, so tests block on that queue for what the app sent. Each
 * test saves a user, registers HTTP answers such as the chat history on TestBackend, and builds
 * NewSessionDetailActivity or GoodsDetailServiceActivity. It then checks what the service received
 * and what the screen shows.
 */
package com.zaltanex.app.news.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.bean.LoginItemBean;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.news.bean.SendProductBean;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.productdetail.bean.ShopinfoBean;
import com.zaltanex.app.socketio.view.GoodsDetailServiceActivity;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;
import stubs.chat.ChatServer;

import static com.zaltanex.app.testsupport.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service chat against the chat stand-in, with a service client on the other side. */
@RunWith(RobolectricTestRunner.class)
public class NewSessionDetailActivityTest {
    private static ChatServer chat;
    /**
     * The service-side client, made anew for each test and closed after it.
     */
    private Socket service;
    /**
     * Filled from the socket's event threads and read with poll timeouts, so a missing event fails
     * a test after ten seconds instead of hanging it.
     */
    private final BlockingQueue<String> toService = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void startChat() throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket is closed at once so the chat server
        // can bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        chat = ChatServer.start(port);
        System.setProperty("zaltanex.chat", chat.url());
    }

    @AfterClass
    public static void stopChat() {
        chat.stop();
    }

    @Before
    public void connectTheService() throws Exception {
        TestBackend.stub();
        service = IO.socket(chat.url());
        // The service listens for customer messages and read-state saves, and queues each one with
        // its first argument.
        service.on("customerMsgOne", args -> toService.add("customerMsgOne " + args[0]));
        service.on("save_msg_states", args -> toService.add("save_msg_states " + args[0]));
        // The test waits up to ten seconds for the connection, so the login below goes out on a
        // connected socket.
        final java.util.concurrent.CountDownLatch connected = new java.util.concurrent.CountDownLatch(1);
        service.once(Socket.EVENT_CONNECT, args -> connected.countDown());
        service.connect();
        assertTrue("the service connected", connected.await(10, TimeUnit.SECONDS));
        // Logs in for shop 771, the store_id the tests open the chat with.
        service.emit("login", new JSONObject("{\"user_id\":\"k1\",\"ec_shop_id\":\"771\",\"identity\":1}"));
    }

    @After
    public void closeTheService() {
        service.close();
    }

    /**
     * Sends a typed message to the service, shows the service's answer and reports that answer as
     * read.
     */
    @Test
    public void aMessageGoesToTheServiceAndTheAnswerIsShownAndRead() throws Exception {
        UserInfoPhoneBean.DataBean user = new UserInfoPhoneBean.DataBean();
        user.user_id = "u7";
        user.nick_name = "小王";
        // The user id u7 saved as session info is expected in the message the service receives.
        SPUtils.saveUserSessionInfo(RuntimeEnvironment.getApplication(), "sessionInfo", user);
        // One history message of each send_type, both text (msg_type 1).
        TestBackend.respond("index.php/Home/onlinechat/customer_history", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"send_type\":1,\"msg_type\":1,\"msg_content\":\"昨天的订单\"},{\"send_type\":2,\"msg_type\":1,\"msg_content\":\"已经发货\"}]}}");
        // FLAG_ACTIVITY_NEW_TASK is needed because the chat is started from the application
        // context.
        Intent intent = new Intent().putExtra("store_id", "771").putExtra("title", "在线客服")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentManager.jumpToNewSessionDetail(RuntimeEnvironment.getApplication(), intent);
        // The intent from IntentManager is taken from the application shadow and used to build the
        // activity, so the extras it sets are what the screen reads.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewSessionDetailActivity a = Robolectric.buildActivity(NewSessionDetailActivity.class, started).setup().get();
        RecyclerView list = a.findViewById(R.id.lv_session_content);
        TestBackend.waitForTexts(a, "昨天的订单", "已经发货");

        ((EditText) a.findViewById(R.id.et_send_content)).setText("你是骗子吗");
        a.findViewById(R.id.iv_send).performClick();
        // Blocks for up to ten seconds; null means the service got nothing.
        String received = toService.poll(10, TimeUnit.SECONDS);
        assertNotNull(received);
        assertTrue(received, received.contains("你是骗子吗") && received.contains("u7"));
        // The bubble on the screen hides the word list's words; the service gets the text as typed.
        waitUntil("the bubble", () -> TestBackend.visibleTexts(a).contains("你是**吗"));

        // The item count before the answer, so the wait below sees exactly one new row.
        int shown = list.getAdapter().getItemCount();
        // A text message (content_type "1") addressed to user u7.
        service.emit("userMessage", new JSONObject("{\"user_id\":\"u7\",\"content\":\"您好，请讲\",\"content_type\":\"1\"}"));
        waitUntil("the answer", () -> list.getAdapter().getItemCount() == shown + 1);
        waitUntil("the answer shown", () -> TestBackend.visibleTexts(a).contains("您好，请讲"));
        String read = toService.poll(10, TimeUnit.SECONDS);
        // Once the answer is shown, the app reports it read with its user id and the port type
        // "android".
        assertEquals("save_msg_states {\"user_id\":\"u7\",\"type\":\"android\"}", read);

        a.findViewById(R.id.base_title_right).performClick();
        // The title's right button opens the service info screen with the same store_id.
        assertEquals("771", TestBackend.next(a, KeFuBaseInfoActivity.class).getIntent().getStringExtra("store_id"));
    }

    /**
     * Sends a bargain card once the chat is logged in, then sends a quick question picked from the
     * matches for typed text.
     */
    @Test
    public void aBargainRecordAndAQuickQuestionGoToTheService() throws Exception {
        TestBackend.respond("index.php/Home/onlinechat/customer_history", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        // Two quick questions, of which only the first contains "退".
        TestBackend.respond("index.php/Home/onlinechat/customer_capacity", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"problem\":\"怎么退货\",\"answer\":\"七天内\"},{\"problem\":\"几天发货\",\"answer\":\"两天\"}]}");
        UserInfoPhoneBean.DataBean user = new UserInfoPhoneBean.DataBean();
        user.user_id = "u9";
        SPUtils.saveUserSessionInfo(RuntimeEnvironment.getApplication(), "sessionInfo", user);
        // As the message list's bargain row opens it.
        SendProductBean bargain = new SendProductBean();
        bargain.goods_id = "g1";
        bargain.goods_name = "滤芯";
        bargain.goods_price = "99";
        bargain.goods_spec = "大号";
        // The card is tapped once the chat has taken the app's login (it drops a message before it).
        BlockingQueue<String> toApp = new LinkedBlockingQueue<>();
        // With once, the listener catches only the next login answer.
        com.zaltanex.app.WaPeiBapApplication.getInstance().getSocket().once("historyres", args -> toApp.add("historyres"));
        // type "2" with a goodsBean opens the chat with the bargain card ready to send.
        NewSessionDetailActivity a = Robolectric.buildActivity(NewSessionDetailActivity.class, new Intent()
                .putExtra("store_id", "771").putExtra("type", "2").putExtra("goodsBean", bargain)).setup().get();
        TestBackend.waitForTexts(a, "滤芯", "发送砍价记录");
        // Waiting for historyres keeps the card from being tapped before the chat's login, when it
        // would be dropped.
        assertNotNull("the chat's login answer", toApp.poll(10, TimeUnit.SECONDS));
        a.findViewById(R.id.tv_send_product).performClick();
        String card = toService.poll(10, TimeUnit.SECONDS);
        // msg_type 6 marks the bargain card; the payload must also hold its goods name and the
        // user id.
        assertTrue(card, card.contains("\"msg_type\":6") && card.contains("滤芯") && card.contains("u9"));
        // The bargain bar is hidden once the card is sent.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.kanjia_jilv).getVisibility());

        ListView questions = a.findViewById(R.id.lv_capacity);
        EditText box = a.findViewById(R.id.et_send_content);
        // The text is set again on every check because the match list is filtered on a text
        // change, and the quick questions may still be loading at the first change.
        waitUntil("the quick questions", () -> {
            box.setText("退");
            return questions.getVisibility() == android.view.View.VISIBLE;
        });
        assertEquals(1, questions.getCount());
        // Tapping the single match sends it as a question and hides the list.
        shadowOf(questions).performItemClick(0);
        String question = toService.poll(10, TimeUnit.SECONDS);
        assertTrue(question, question.contains("怎么退货"));
        assertEquals(android.view.View.GONE, questions.getVisibility());
    }

    /**
     * Loads an older page above a product row, then checks that the product row still opens its
     * own goods.
     */
    @Test
    public void aProductRowOpensItsOwnProductAfterOlderHistoryComesAbove() throws Exception {
        UserInfoPhoneBean.DataBean user = new UserInfoPhoneBean.DataBean();
        user.user_id = "u12";
        SPUtils.saveUserSessionInfo(RuntimeEnvironment.getApplication(), "sessionInfo", user);
        String history = "index.php/Home/onlinechat/customer_history";
        // First page: one product row (msg_type 4) for goods g1.
        TestBackend.respond(history, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"send_type\":1,\"msg_type\":4,\"goods_id\":\"g1\",\"w_id\":\"w1\",\"goods_name\":\"滤芯\"}]}}");
        NewSessionDetailActivity a = Robolectric.buildActivity(NewSessionDetailActivity.class,
                new Intent().putExtra("store_id", "771")).setup().get();
        TestBackend.waitForTexts(a, "滤芯");
        // The next history request is answered with an older product row for g0.
        TestBackend.respond(history, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"send_type\":1,\"msg_type\":4,\"goods_id\":\"g0\",\"w_id\":\"w0\",\"goods_name\":\"机油\"}]}}");
        // A pull down on the list asks for the older page, which comes in above the shown row.
        android.view.View refresh = TestBackend.shown(a.findViewById(R.id.refresh));
        long t = android.os.SystemClock.uptimeMillis();
        // A hand-built drag: down at y 10, ten moves of 60 pixels each, 10 ms apart, reaching y
        // 610, then up at 110 ms, which is far enough to start the pull refresh.
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, 100, 10 + 60 * i, 0));
        }
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, 100, 610, 0));
        RecyclerView list = a.findViewById(R.id.lv_session_content);
        waitUntil("the older page", () -> {
            // Each check runs 100 ms of main-looper time so the refresh and the work it posts can
            // finish.
            shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 2;
        });
        TestBackend.waitForTexts(a, "机油", "滤芯");
        // After the insert the g1 row sits at position 1; its click must open g1, not the g0 now
        // at position 0.
        TestBackend.shown(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_product)).performClick();
        assertEquals("g1", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
    }

    /**
     * Rebinding a holder from a bargain row to a product row must hide the bargain-only views.
     */
    @Test
    public void aBargainRowsViewBoundAgainToAProductHidesTheBargainButton() throws Exception {
        UserInfoPhoneBean.DataBean user = new UserInfoPhoneBean.DataBean();
        user.user_id = "u13";
        SPUtils.saveUserSessionInfo(RuntimeEnvironment.getApplication(), "sessionInfo", user);
        // Row 0 is a bargain (msg_type 6) and row 1 a product (msg_type 4).
        TestBackend.respond("index.php/Home/onlinechat/customer_history", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"send_type\":1,\"msg_type\":6,\"goods_id\":\"g6\",\"goods_name\":\"液压泵\"},"
                + "{\"send_type\":1,\"msg_type\":4,\"goods_id\":\"g4\",\"goods_name\":\"滤芯\"}]}}");
        NewSessionDetailActivity a = Robolectric.buildActivity(NewSessionDetailActivity.class,
                new Intent().putExtra("store_id", "771")).setup().get();
        TestBackend.waitForTexts(a, "液压泵", "滤芯");
        // As the list reuses a row's view for another message: bound to the bargain, then the product.
        RecyclerView list = a.findViewById(R.id.lv_session_content);
        // A holder of row 0's view type is created and bound to both positions in turn, as a
        // recycled view would be.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals(android.view.View.GONE, row.itemView.findViewById(R.id.tv_send_product).getVisibility());
        // finis_price, like tv_send_product, must not keep the state it had from the bargain
        // binding.
        assertEquals(android.view.View.GONE, row.itemView.findViewById(R.id.finis_price).getVisibility());
    }

    /**
     * With no saved session, the photo button still leads to the album screen.
     */
    @Test
    public void withoutASavedSessionThePhotoAlbumStillOpens() {
        IntentManager.jumpToNewSessionDetail(RuntimeEnvironment.getApplication(), new Intent()
                .putExtra("store_id", "771").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewSessionDetailActivity a = Robolectric.buildActivity(NewSessionDetailActivity.class, started).setup().get();
        // The storage permission is granted first, so the album opens without a permission prompt.
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        TestBackend.shown(a.findViewById(R.id.iv_photo)).performClick();
        android.view.View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestBackend.shown(pop.findViewById(R.id.tv_photo_album)).performClick();
        // The album is started for a result, so the test reads it from the started-for-result
        // record.
        assertEquals(com.zaltanex.app.selectorimage.activity.FolderListActivity.class.getName(),
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * When the network comes back after a disconnect, the receiver logs the chat in again.
     */
    @Test
    public void aReturningNetworkLogsTheChatInAgain() throws Exception {
        UserInfoPhoneBean.DataBean user = new UserInfoPhoneBean.DataBean();
        user.user_id = "u11";
        SPUtils.saveUserSessionInfo(RuntimeEnvironment.getApplication(), "sessionInfo", user);
        com.zaltanex.app.base.Constants.chat_user_id = "771";
        BlockingQueue<String> toApp = new LinkedBlockingQueue<>();
        // Listens on the application's socket for historyres, the login answer.
        com.zaltanex.app.WaPeiBapApplication.getInstance().getSocket().on("historyres", args -> toApp.add("historyres"));
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is reported as the active one.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // Marks that the connection had dropped before the network came back.
        com.zaltanex.app.receiver.thread.CirculationThread.hasDisconnected = true;
        new com.zaltanex.app.receiver.NetworkChangeReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        // A historyres on the app socket shows the login was sent again.
        assertEquals("historyres", toApp.poll(10, TimeUnit.SECONDS));
        // The flag is cleared once the chat has logged in again.
        assertTrue(!com.zaltanex.app.receiver.thread.CirculationThread.hasDisconnected);
        // The application's socket is closed so it does not stay connected into other tests.
        com.zaltanex.app.WaPeiBapApplication.getInstance().getSocket().close();
    }

    /**
     * The goods-detail chat loads the session's stored history and sends new messages.
     */
    @Test
    public void theGoodsChatShowsTheSessionsHistory() throws Exception {
        // The service sends a message from u5 and waits for the server's acknowledgement, so the
        // history holds the message before the screen asks for it.
        service.emit("userMessage", new JSONObject("{\"user_id\":\"u5\",\"content\":\"早上好\",\"content_type\":\"1\"}"),
                (io.socket.client.Ack) args -> toService.add("stored"));
        assertEquals("stored", toService.poll(10, TimeUnit.SECONDS));
        LoginItemBean user = new LoginItemBean();
        user.user_id = "u5";
        user.user_name = "老李";
        // This screen's user is saved as userInfo, unlike the session info the other tests save.
        SPUtils.saveUserInfo(RuntimeEnvironment.getApplication(), "userInfo", user);
        GoodsBean goods = new GoodsBean();
        goods.shopinfo = new ShopinfoBean();
        // The shop's shipping_id 771 is the chat partner, matching the service's login.
        goods.shopinfo.shipping_id = "771";
        GoodsDetailServiceActivity a = Robolectric.buildActivity(GoodsDetailServiceActivity.class,
                new Intent().putExtra("bean", goods)).setup().get();
        ListView list = a.findViewById(R.id.lv_session_content);
        // Exactly the one stored message is expected in the history.
        waitUntil("the history", () -> list.getCount() == 1);
        waitUntil("the history shown", () -> TestBackend.visibleTexts(a).contains("早上好"));

        ((EditText) a.findViewById(R.id.et_send_content)).setText("有货吗");
        a.findViewById(R.id.iv_send).performClick();
        String received = toService.poll(10, TimeUnit.SECONDS);
        assertTrue(received, received.contains("有货吗") && received.contains("u5"));
        waitUntil("the bubble", () -> TestBackend.visibleTexts(a).contains("有货吗"));
    }

    /**
     * Expects a shop's automatic reply to appear after a sent message.
     */
    @Test
    public void theShopsAutomaticReplyFollowsAMessage() throws Exception {
        // The data of chat_automsg is the reply text.
        TestBackend.respond("index.php/Home/onlinechat/chat_automsg", "{\"code\":100,\"msg\":\"ok\",\"data\":\"客服马上就到\"}");
        TestBackend.respond("index.php/Home/onlinechat/customer_history", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        UserInfoPhoneBean.DataBean user = new UserInfoPhoneBean.DataBean();
        user.user_id = "u8";
        SPUtils.saveUserSessionInfo(RuntimeEnvironment.getApplication(), "sessionInfo", user);
        // Store 772, not the 771 that the service logged in for.
        NewSessionDetailActivity a = Robolectric.buildActivity(NewSessionDetailActivity.class,
                new Intent().putExtra("store_id", "772")).setup().get();
        // Waits only for the request; its answer is handled later.
        waitUntil("the automatic reply text", () -> TestBackend.requests("index.php/Home/onlinechat/chat_automsg") > 0);
        // Its answer reaches the screen on the main thread soon after the request.
        for (int i = 0; i < 10; i++) {
            // Each sleep gives the network thread time to post the answer, and idle then runs it
            // on the main looper.
            Thread.sleep(50);
            shadowOf(a.getMainLooper()).idle();
        }
        ((EditText) a.findViewById(R.id.et_send_content)).setText("在吗");
        a.findViewById(R.id.iv_send).performClick();
        // Three seconds of looper time are run, so any work posted with a delay up to then runs.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil("the automatic reply", () -> TestBackend.visibleTexts(a).contains("客服马上就到"));
    }
}
