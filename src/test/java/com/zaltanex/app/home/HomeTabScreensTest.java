/*
 * Drives the home tab of MainActivity with answers registered on TestBackend for each request
 * path. It then taps the title grid, icon grid, strategy link and service button, and checks which
 * screen starts, what it shows and which form fields reach the back end. The helpers build the
 * tab, wait for texts, tap icons and list rows as a finger would, and find views by their exact
 * text. Answers registered by a test stay in place for later tests, so logOut resets
 * GlobalConstantUrl.rd3_key and reloads the answers from the data files for the paths it lists.
 */
package com.zaltanex.app.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.view.MoreStrategyActivity;
import com.zaltanex.app.home.view.NewExclusiveActivity;
import com.zaltanex.app.home.view.RewardInviteActivity;
import com.zaltanex.app.home.view.RewardInviteChangeListAct;
import com.zaltanex.app.home.view.RewardInviteGiftSureAct;
import com.zaltanex.app.home.view.SessionListNewActivity;
import com.zaltanex.app.home.view.StrategyDetailActivity;
import com.zaltanex.app.login.LoginActivity;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialStateInfoActivvity;
import com.zaltanex.app.my.personinfo.ReceiverAddressActivity;
import com.zaltanex.app.news.view.ComplaintAdviceListAct;
import com.zaltanex.app.news.view.NewSessionDetailActivity;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that the home tab's icons, links and buttons open, each shown with what the
 * stand-in sends.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabScreensTest {

    /**
     * The title list is registered before the activity is built, so it is in place while the tab
     * sets up. Its two entries, rookie then invite, are what the tests rely on when they wait for
     * two items and tap position 0 or 1. With loggedIn, a session key is stored first, so taps
     * that need a login go through.
     */
    private static MainActivity home(boolean loggedIn) {
        TestBackend.stub();
        if (loggedIn) {
            SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "session_key", "k1");
        }
        TestBackend.respond("Home/index/home_barlist_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"name\":\"新人专享\",\"app_url\":\"/pages/activity/rookie\",\"pic\":\"a.png\"},"
                + "{\"id\":\"2\",\"name\":\"邀请有礼\",\"app_url\":\"/pages/activity/invite\",\"pic\":\"b.png\"}]}");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Gives the paths back the answers of the stand-in's data files, for the tests that follow. */
    public static void restore(String... paths) throws java.io.IOException {
        for (String path : paths) {
            // The path maps to a file under the working directory; for example,
            // Home/index/home_barlist_v1 reads stubs/server/data/Home/index/home_barlist_v1.json.
            // A path with no file keeps whatever answer it last had.
            java.io.File file = new java.io.File("stubs/server/data/" + path + ".json");
            if (file.exists()) {
                TestBackend.respond(path, new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
    }

    /** Waits until the screen shows the texts; a failure names what it showed instead. */
    public static void shows(Activity screen, String... texts) {
        try {
            TestBackend.waitForTexts(screen, texts);
        } catch (AssertionError e) {
            // The original message comes first, with the texts the screen did show appended, so a
            // timeout says what was there instead.
            throw new AssertionError(e.getMessage() + "; shown: " + TestBackend.visibleTexts(screen));
        }
    }

    /** Taps the home icon at position, as the icon grid's rows take their taps. */
    private static void tapIcon(MainActivity main, int position) {
        // The grid is looked up inside the gv_content_view section, so only that section's
        // grid_icon is taken.
        final GridView grid = (GridView) main.findViewById(R.id.gv_content_view).findViewById(R.id.grid_icon);
        // Waits for both icons to be bound; an earlier tap would find no adapter or fewer rows.
        TestBackend.waitUntil("the icons", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // A fresh row view is made from the adapter and clicked, so the tap runs the listener set
        // on the row, not the grid's item-click path.
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    /** Taps the list row that shows text where a finger would: its nearest clickable view. */
    public static void tapRow(Activity screen, String text) {
        // Starts from the first TextView whose whole text equals the given text, searched depth
        // first from the decor view; the text must be on screen, or view is null.
        View view = find(screen.getWindow().getDecorView(), text);
        // Climbs parents until it reaches a view with its own click listener, or the direct child
        // of an AdapterView or RecyclerView, since that child is the row its list knows.
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)
                && !(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        // A row of an AdapterView with no listener of its own is tapped through the list with its
        // position and item id, so the list's OnItemClickListener runs. A listener-owning view or
        // a RecyclerView row is clicked directly.
        if (view.getParent() instanceof AdapterView && !view.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /**
     * Depth-first search in child order that returns the first TextView whose full text matches
     * exactly. A partial match does not count, and null means no match. Buttons are TextViews, so
     * a labelled button is found the same way.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Later tests see no session key and the stand-in's own answers. */
    @After
    public void logOut() throws java.io.IOException {
        // Runs after every test, failed ones included, so the key field and the listed answers
        // start each following test alike.
        GlobalConstantUrl.rd3_key = "";
        // Only paths with a data file get an answer back; other paths set in these tests keep the
        // last answer given.
        restore("Home/index/home_barlist_v1", "index.php/Home/rookie/rookie_goods_list_v1", "index.php/Home/invit/invit_index_v1", "index.php/Home/invit/receiving_prizes_v1", "index.php/Home/invit/invit_list_v1", "index.php/Home/article/article_bar_v1", "index.php/Home/article/article_barlist_v1", "index.php/Home/article/article_detail_v1", "index.php/Home/onlinechat/customer_access");
    }

    @Test
    public void aTitleIconAsksAGuestToLogInFirst() {
        MainActivity main = home(false);
        final GridView titles = (GridView) main.findViewById(R.id.gr_title);
        TestBackend.waitUntil("the titles", () -> titles.getAdapter() != null && titles.getAdapter().getCount() == 2);
        // Position 1 is the second title, the invite entry; with no session key the tap starts
        // LoginActivity instead.
        titles.performItemClick(null, 1, 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Storing the key on the running screen is enough for the same tap to open the invite
        // screen, so the key is read at tap time, not at start.
        SPUtils.put(main, "session_key", "k1");
        titles.performItemClick(null, 1, 0);
        assertEquals(RewardInviteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theEntrepreneurshipTitleOpensTheScreenOfTheApplyStatus() {
        TestBackend.stub();
        SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "session_key", "k1");
        // A single title with the apply link, so position 0 is the entrepreneurship entry.
        TestBackend.respond("Home/index/home_barlist_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[{\"id\":\"5\",\"name\":\"创业榜\",\"app_url\":\"/packageB/pages/spread/apply\",\"pic\":\"c.png\"}]}");
        // The tap is expected to open the status screen under status 1 with is_open 0.
        TestBackend.respond("index.php/Home/user/cyb_apply_status_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"status\":1,\"is_open\":0}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final GridView titles = (GridView) main.findViewById(R.id.gr_title);
        TestBackend.waitUntil("the title", () -> titles.getAdapter() != null && titles.getAdapter().getCount() == 1);
        // Pops the intents started during setup so the next one checked is the tap's; the empty
        // body is all the loop needs.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the tabs' permission requests
        }
        // Unlike the test above, this passes the first child, made visible by TestBackend.shown,
        // as the tapped view.
        titles.performItemClick(TestBackend.shown(titles.getChildAt(0)), 0, 0);
        // The start is awaited, not assumed to be immediate; peek leaves the intent in place for
        // getNextStartedActivity below.
        TestBackend.waitUntil("the screen of the status", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(EntrepreneurialStateInfoActivvity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNewcomerIconShowsTheRookieGoodsTheEmptyHintOrTheServerMessage() {
        // Registered before home() builds the tab, so this answer is in place when icon 0 opens
        // the screen.
        TestBackend.respond("index.php/Home/rookie/rookie_goods_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"goods_id\":\"1\",\"goods_name\":\"新人斗齿\",\"rookie_price\":\"9.90\",\"shop_price\":\"45.00\",\"goods_number\":\"8\",\"sales_volume\":\"3\"},"
                + "{\"goods_id\":\"2\",\"goods_name\":\"新人滤芯\",\"rookie_price\":\"19.90\",\"shop_price\":\"60.00\",\"goods_number\":\"4\",\"sales_volume\":\"1\"}]}}");
        MainActivity main = home(false);
        tapIcon(main, 0);
        NewExclusiveActivity screen = TestBackend.next(main, NewExclusiveActivity.class);
        shows(screen, "新人斗齿", "新人滤芯");
        assertFalse(screen.findViewById(R.id.tv_empty_hint).isShown());

        // The same icon is tapped again on the same main screen with a new answer, and
        // TestBackend.next takes the newly started screen.
        TestBackend.respond("index.php/Home/rookie/rookie_goods_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        tapIcon(main, 0);
        shows(TestBackend.next(main, NewExclusiveActivity.class), "亲，当前暂无信息！");

        // Code 300 with null data: the msg is expected as a toast, not as list content.
        TestBackend.respond("index.php/Home/rookie/rookie_goods_list_v1", "{\"code\":300,\"msg\":\"活动已结束\",\"data\":null}");
        tapIcon(main, 0);
        TestBackend.next(main, NewExclusiveActivity.class);
        TestBackend.waitUntil("the message", () -> "活动已结束".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theNewcomerSalesSortAsksForTheGoodsBySales() {
        String goods = "index.php/Home/rookie/rookie_goods_list_v1";
        // Counts earlier requests so the checks below see only this test's requests; for example,
        // with 5 before, the total must end at 7.
        int before = TestBackend.requests(goods);
        MainActivity main = home(false);
        tapIcon(main, 0);
        NewExclusiveActivity screen = TestBackend.next(main, NewExclusiveActivity.class);
        // The first page must be asked for before the answer changes, so the new answer only
        // serves the sorted request.
        TestBackend.waitUntil("the first page", () -> TestBackend.requests(goods) == before + 1);
        TestBackend.respond(goods, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"page_info\":{\"totalData\":\"1\",\"currentPage\":1,\"totalPage\":1},"
                + "\"list\":[{\"goods_id\":\"101\",\"goods_thumb\":\"images/goods_thumb_0.png\",\"goods_name\":\"销量第一\",\"rookie_price\":\"20.00\"}]}}");
        TestBackend.shown(screen.findViewById(R.id.tv_sale)).performClick();
        // The sales page is shown before the test ends, so no frame of this screen is left for the next test.
        TestBackend.waitForTexts(screen, "销量第一");
        // Exactly two requests: the first page and the one made by the sales tab.
        assertEquals(before + 2, TestBackend.requests(goods));
        assertEquals("sales_volume", TestBackend.stub().lastForm(goods).get("sort"));
    }

    @Test
    public void aGiftIsExchangedWhenEnoughFriendsWereInvited() {
        // Three friends invited and one already used; the two gifts need 2 and 5 invites.
        TestBackend.respond("index.php/Home/invit/invit_index_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"invit_code\":\"ZX88\","
                + "\"invit_info\":{\"invit_total\":\"3\",\"invit_use_getnum\":\"1\"},\"goods_list\":["
                + "{\"invit_goods_id\":\"61\",\"goods_name\":\"工具箱\",\"consume_invit\":\"2\"},"
                + "{\"invit_goods_id\":\"62\",\"goods_name\":\"黄油枪\",\"consume_invit\":\"5\"}]}}");
        TestBackend.respond("index.php/Home/invit/receiving_prizes_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{"
                + "\"goods\":{\"invit_goods_id\":\"61\",\"goods_name\":\"工具箱\"},\"address\":{\"address_id\":\"7\",\"consignee\":\"王工\","
                + "\"mobile\":\"13800000000\",\"province_name\":\"江西\",\"city_name\":\"南昌\",\"district_name\":\"东湖区\",\"address\":\"八一大道1号\"}}}");
        TestBackend.respond("index.php/Home/invit/prizes_order_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"ok\"}");
        TestBackend.respond("index.php/Home/invit/invit_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"goods_name\":\"工具箱\",\"invit_time\":\"2026-12-01\",\"goods_number\":\"1\"},"
                + "{\"id\":\"2\",\"goods_name\":\"手电筒\",\"invit_time\":\"2026-11-02\",\"goods_number\":\"1\"}]}");
        MainActivity main = home(true);
        tapIcon(main, 1);
        RewardInviteActivity invite = TestBackend.next(main, RewardInviteActivity.class);
        shows(invite, "ZX88", "当前邀请人数：3人", "已用邀请人数：1人");
        // Scrolls down to the gift grid so its rows count as visible for shows.
        invite.findViewById(R.id.sv_invite).scrollTo(0, invite.findViewById(R.id.gv_invite).getTop());
        shows(invite, "工具箱", "黄油枪");

        ((View) find(invite.getWindow().getDecorView(), "黄油枪").getParent()).findViewById(R.id.tv_get_gift).performClick();
        // With 3 invited and 1 used, neither count reaches the 5 that the gift above needs, so its
        // tap only gives this toast. The toolbox's 2 is reached either way, so only the toolbox
        // opens the confirm screen. Each button is found in the row that holds the gift's name.
        assertEquals("很抱歉，您的兑换所需邀请人数不足5人", ShadowToast.getTextOfLatestToast());
        ((View) find(invite.getWindow().getDecorView(), "工具箱").getParent()).findViewById(R.id.tv_get_gift).performClick();
        RewardInviteGiftSureAct sure = TestBackend.next(invite, RewardInviteGiftSureAct.class);
        // The consignee and phone are expected joined without a space, and the province, city,
        // district and street joined the same way.
        shows(sure, "王工13800000000", "江西南昌东湖区八一大道1号", "工具箱(赠品)");
        TestBackend.shown(sure.findViewById(R.id.ll_address)).performClick();
        // The started intent is taken off here so it is not mistaken for a later one.
        assertEquals(ReceiverAddressActivity.class.getName(), shadowOf(sure).getNextStartedActivity().getComponent().getClassName());
        // Butter Knife's debouncing listener ignores a further tap until a posted task allows taps
        // again. This always-true wait is used to let that task run before the confirm tap.
        TestBackend.waitUntil("Butter Knife's tap guard", () -> true);

        sure.findViewById(R.id.tv_confirm_change).performClick();
        // The confirm screen finishes after the exchange, so waiting on isFinishing keeps the form
        // checks below from reading too early.
        TestBackend.waitUntil("the exchange", () -> sure.isFinishing());
        // The order must carry the gift id 61 from the gift list and the address id 7 from the
        // confirm screen's address.
        assertEquals("61", TestBackend.stub().lastForm("index.php/Home/invit/prizes_order_v1").get("invit_goods_id"));
        assertEquals("7", TestBackend.stub().lastForm("index.php/Home/invit/prizes_order_v1").get("address_id"));
        // After the exchange, the list of exchanged gifts opens from the confirm screen.
        shows(TestBackend.next(sure, RewardInviteChangeListAct.class), "工具箱", "手电筒");
    }

    @Test
    public void theStrategyLinkOpensTheArticlesAndOneArticle() {
        TestBackend.respond("index.php/Home/article/article_bar_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[{\"cat_id\":\"1\",\"cat_name\":\"保养\"},{\"cat_id\":\"2\",\"cat_name\":\"选购\"}]}");
        TestBackend.respond("index.php/Home/article/article_barlist_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":1,\"curPage\":1,\"article_index_new\":["
                + "{\"article_id\":\"41\",\"title\":\"液压油多久换\",\"author\":\"老王\",\"comment\":[]},{\"article_id\":\"42\",\"title\":\"斗齿怎么选\",\"author\":\"小李\",\"comment\":[]}]}}");
        TestBackend.respond("index.php/Home/article/article_detail_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"like_num\":\"5\",\"article\":"
                + "{\"article_id\":\"41\",\"title\":\"液压油多久换\",\"author\":\"老王\",\"add_time\":\"2026-12-01\",\"content\":\"<p>两千小时</p>\"},\"comment\":[]}}");
        MainActivity main = home(false);
        // The link is found by its text inside the sb_advertisement section.
        find(main.findViewById(R.id.sb_advertisement), "更多").performClick();
        MoreStrategyActivity more = TestBackend.next(main, MoreStrategyActivity.class);
        shows(more, "保养", "选购", "液压油多久换", "老王", "斗齿怎么选");

        tapRow(more, "液压油多久换");
        StrategyDetailActivity detail = TestBackend.next(more, StrategyDetailActivity.class);
        shows(detail, "液压油多久换", "老王");
        // The detail request must carry the tapped article's id, 41, in its id field.
        assertEquals("41", TestBackend.stub().lastForm("index.php/Home/article/article_detail_v1").get("id"));
    }

    @Test
    public void aRefusedLoadOfMoreArticlesAsksForTheSamePageAgain() {
        String articles = "index.php/Home/article/article_barlist_v1";
        TestBackend.respond("index.php/Home/article/article_bar_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[{\"cat_id\":\"1\",\"cat_name\":\"保养\"}]}");
        // This answer has no page info, and the screen still shows its single article.
        TestBackend.respond(articles, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"article_index_new\":[{\"article_id\":\"41\",\"title\":\"液压油多久换\",\"comment\":[]}]}}");
        MainActivity main = home(false);
        find(main.findViewById(R.id.sb_advertisement), "更多").performClick();
        MoreStrategyActivity more = TestBackend.next(main, MoreStrategyActivity.class);
        shows(more, "液压油多久换");
        View refresh = TestBackend.shown(more.findViewById(R.id.refresh));
        // The refusal is registered only after the first page is shown, so only the load of more
        // gets it.
        TestBackend.respond(articles, "{\"code\":400,\"msg\":\"请稍后再试\"}");
        TestBackend.pullUp(refresh);
        TestBackend.waitUntil("the refused page", () -> "请稍后再试".equals(ShadowToast.getTextOfLatestToast()));

        TestBackend.respond(articles, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"article_index_new\":[{\"article_id\":\"42\",\"title\":\"斗齿怎么选\",\"comment\":[]}]}}");
        TestBackend.pullUp(refresh);
        shows(more, "液压油多久换", "斗齿怎么选");
        // A refused load must not advance the page, so the retry that succeeds asks for page 2
        // again.
        assertEquals("2", TestBackend.stub().lastForm(articles).get("page"));
    }

    @Test
    public void theServiceButtonListsTheChatsOnlyWhenLoggedInAndAChatIsDeleted() {
        // An entry with id 0 and one shop chat; z_unread_count 3 is expected in the title as the
        // message count.
        TestBackend.respond("index.php/Home/onlinechat/customer_access", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"z_unread_count\":3,\"list\":["
                + "{\"id\":\"0\",\"shop_name\":\"活动优惠\",\"content\":\"新品上架\",\"is_new\":\"0\"},"
                + "{\"id\":\"81\",\"shop_name\":\"配件一店\",\"ec_shop_id\":\"771\",\"content\":\"您好，请讲\",\"unread_count\":\"3\",\"is_top\":\"0\"}]}}");
        MainActivity guest = home(false);
        guest.findViewById(R.id.tv_service).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // A new main screen, this time with a session key.
        MainActivity main = home(true);
        main.findViewById(R.id.tv_service).performClick();
        SessionListNewActivity chats = TestBackend.next(main, SessionListNewActivity.class);
        shows(chats, "消息(3)", "配件一店", "您好，请讲", "官方客服", "平台攻略", "投诉建议");
        // Pops the intents the chat screen started on opening, so the next one checked is the
        // tap's.
        while (shadowOf(chats).getNextStartedActivity() != null) {
            // the screen's permission requests
        }
        tapRow(chats, "配件一店");
        android.content.Intent chat = shadowOf(chats).getNextStartedActivity();
        assertEquals(NewSessionDetailActivity.class.getName(), chat.getComponent().getClassName());
        // The shop chat opens with its ec_shop_id, 771, as store_id, not with its chat id 81.
        assertEquals("771", chat.getStringExtra("store_id"));
        TestBackend.shown(find(chats.getWindow().getDecorView(), "官方客服")).performClick();
        // The official service entry opens a chat with store_id 0.
        assertEquals("0", shadowOf(chats).getNextStartedActivity().getStringExtra("store_id"));
        TestBackend.shown(find(chats.getWindow().getDecorView(), "平台攻略")).performClick();
        assertEquals(MoreStrategyActivity.class.getName(), shadowOf(chats).getNextStartedActivity().getComponent().getClassName());
        TestBackend.shown(find(chats.getWindow().getDecorView(), "投诉建议")).performClick();
        assertEquals(ComplaintAdviceListAct.class.getName(), shadowOf(chats).getNextStartedActivity().getComponent().getClassName());

        TestBackend.respond("index.php/Home/onlinechat/delete_access", "{\"code\":100,\"msg\":\"删除成功\",\"data\":\"\"}");
        // Counts list requests so the reload after the delete can be told apart.
        int lists = TestBackend.requests("index.php/Home/onlinechat/customer_access");
        ((View) find(chats.getWindow().getDecorView(), "配件一店").getParent().getParent()).findViewById(R.id.cancle_foucus).performClick();
        // The delete button above sits in the row two levels over the shop name; only the dialog's
        // OK button sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // A successful delete reloads the list once, so the count must rise by exactly one.
        TestBackend.waitUntil("the list again", () -> TestBackend.requests("index.php/Home/onlinechat/customer_access") == lists + 1);
        // The delete must carry the chat's id, 81, not the shop id.
        assertEquals("81", TestBackend.stub().lastForm("index.php/Home/onlinechat/delete_access").get("id"));
    }
}
