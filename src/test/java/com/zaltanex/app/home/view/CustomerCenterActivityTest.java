/*
 * Opens the customer-service centre with three answers registered on TestBackend: the chat
 * sessions with their unread count, the common questions, and one answer's content. It checks the
 * preview and question list, switches the tab, and opens one question's answer screen, checking
 * the article_id sent. It then taps the chat button and reads the started intent. The @After hook
 * puts the three registered paths back so later tests in the run do not get these bodies.
 */
package com.zaltanex.app.home.view;

import android.app.Activity;
import android.content.Intent;

import com.zaltanex.app.R;
import com.zaltanex.app.home.HomeTabScreensTest;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.news.view.NewSessionDetailActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer-service centre: the platform's chat preview, the common questions of each kind,
 * one answer, and the way into the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerCenterActivityTest {

    /** Later tests see the stand-in's own answers. */
    @After
    public void restoreAnswers() throws java.io.IOException {
        // restore takes the paths whose bodies respond replaced here; a path left out would keep
        // this test's answer for later tests.
        HomeTabScreensTest.restore("index.php/Home/onlinechat/customer_access", "index.php/Home/Article/get_automatic_reply_list", "index.php/Home/Article/get_automatic_reply_info");
    }

    @Test
    public void showsTheQuestionsAnAnswerAndOpensThePlatformChat() {
        TestBackend.stub();
        // Two sessions come back: a shop with ec_shop_id 5 and the platform entry with ec_shop_id
        // 771. The preview must pick the platform one's name and content.
        TestBackend.respond("index.php/Home/onlinechat/customer_access", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"z_unread_count\":2,\"list\":["
                + "{\"id\":\"80\",\"ec_shop_id\":\"5\",\"shop_name\":\"配件一店\",\"content\":\"到货了\"},"
                + "{\"id\":\"81\",\"ec_shop_id\":\"771\",\"shop_name\":\"平台客服\",\"content\":\"您好，请讲\"}]}}");
        TestBackend.respond("index.php/Home/Article/get_automatic_reply_list", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"article_id\":\"21\",\"title\":\"如何退货\"},{\"article_id\":\"22\",\"title\":\"多久发货\"}]}");
        TestBackend.respond("index.php/Home/Article/get_automatic_reply_info", "{\"code\":100,\"msg\":\"ok\",\"data\":"
                + "{\"title\":\"如何退货\",\"content\":\"<p>七天内申请</p>\",\"list\":[]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToCustomServiceActivity(from, new Intent());
        CustomerCenterActivity centre = TestBackend.next(from, CustomerCenterActivity.class);
        // The lone 2 is z_unread_count from the session answer; the two titles come from the
        // question list.
        HomeTabScreensTest.shows(centre, "平台客服", "您好，请讲", "2", "如何退货", "多久发货");
        TestBackend.shown(centre.findViewById(R.id.rb_2)).performClick();
        // Switching to rb_2 must reveal its underline view.
        TestBackend.shown(centre.findViewById(R.id.two_line));

        HomeTabScreensTest.tapRow(centre, "如何退货");
        CustomerCenterDetailsActivity answer = TestBackend.next(centre, CustomerCenterDetailsActivity.class);
        HomeTabScreensTest.shows(answer, "如何退货", "七天内申请");
        // The first question row carries article_id 21, and that id is the one sent when its
        // answer is requested.
        assertEquals("21", TestBackend.stub().lastForm("index.php/Home/Article/get_automatic_reply_info").get("article_id"));

        centre.findViewById(R.id.customer_btn).performClick();
        Intent chat = shadowOf(centre).getNextStartedActivity();
        assertEquals(NewSessionDetailActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the platform session's ec_shop_id, 771, not the other shop's 5, so
        // the store_id comes from the platform entry.
        assertEquals("771", chat.getStringExtra("store_id"));
    }
}
