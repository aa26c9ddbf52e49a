/*
 * Opens article 41 through DataJumpProcess.homeJumpType with a type-6 ad, as the home screen does.
 * TestBackend answers the article detail and comment paths. The first test goes through the send
 * box: an empty send only shows a toast, and a filled one posts article_id, content and an empty
 * cid. Tapping a comment's count points the box at that comment, so the next send carries its
 * comment_id as cid, and tapping the comment area points it back at the article. The second test
 * checks that reloading the detail after a comment keeps two video players instead of adding more.
 */
package com.zaltanex.app.home.view;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zaltanex.app.R;
import com.zaltanex.app.home.HomeTabScreensTest;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * An article that a home ad opens, and the comments and replies sent under it.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyDetailActivityTest {
    /**
     * Comments and replies both post to this one path; only the cid field tells them apart.
     */
    private static final String COMMENT = "index.php/Home/article/articleommnet_v1";

    @After
    public void restoreAnswers() throws java.io.IOException {
        HomeTabScreensTest.restore("index.php/Home/article/article_detail_v1");
    }

    @Test
    public void aCommentGoesToTheArticleAndAReplyToItsComment() {
        TestBackend.stub();
        TestBackend.respond("index.php/Home/article/article_detail_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"like_num\":\"5\",\"article\":"
                + "{\"article_id\":\"41\",\"title\":\"液压油多久换\",\"author\":\"老王\",\"add_time\":\"2026-12-01\",\"content\":\"两千小时\"},\"commentfirst\":["
                + "{\"comment_id\":\"301\",\"user_name\":\"老李\",\"content\":\"学到了\",\"comment_time\":\"2026-12-02\"},"
                + "{\"comment_id\":\"302\",\"user_name\":\"小张\",\"content\":\"有视频吗\",\"comment_time\":\"2026-12-03\"}]}}");
        // The nested data code 1 is the answer that the test treats as a successful comment, since
        // it then waits for the success toast.
        TestBackend.respond(COMMENT, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"code\":1}}");
        StrategyDetailActivity article = openArticle();
        HomeTabScreensTest.shows(article, "液压油多久换", "老王", "老李");

        EditText box = (EditText) article.findViewById(R.id.et_send_content);
        View send = article.findViewById(R.id.tv_send);
        // This baseline makes sent + 2 count only the comment and the reply, which also proves the
        // empty tap posted nothing.
        final int sent = TestBackend.requests(COMMENT);
        send.performClick();
        assertEquals("请输入发送内容", ShadowToast.getTextOfLatestToast());
        box.setText("讲得好");
        // The condition holds at once, so the wait only runs pending main-thread work. Butter
        // Knife's debouncing click listener ignores further taps until a posted reset runs, and
        // without it the next performClick would be dropped.
        TestBackend.waitUntil("Butter Knife's tap guard", () -> true);
        send.performClick();
        TestBackend.waitUntil("the comment", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> form = TestBackend.stub().lastForm(COMMENT);
        assertEquals("41", form.get("article_id"));
        assertEquals("讲得好", form.get("content"));
        // A comment on the article sends cid as an empty string rather than leaving the field out.
        assertEquals("", form.get("cid"));
        // The box is emptied once the comment succeeds.
        assertEquals("", box.getText().toString());

        // findViewById returns the first tv_num in the tree, which is the first comment's, so the
        // reply target is comment 301 and the hint names its author.
        article.findViewById(R.id.tv_num).performClick();
        assertEquals("回复老李", box.getHint().toString());
        box.setText("同意");
        TestBackend.waitUntil("Butter Knife's tap guard", () -> true);
        send.performClick();
        TestBackend.waitUntil("the reply", () -> TestBackend.requests(COMMENT) == sent + 2);
        // The reply carries the tapped comment's id as cid.
        assertEquals("301", TestBackend.stub().lastForm(COMMENT).get("cid"));
        // Tapping the comment area clears the reply target, and the hint goes back to the article.
        TestBackend.shown(article.findViewById(R.id.ll_comment)).performClick();
        assertEquals("回复文章", box.getHint().toString());
    }

    @Test
    public void anArticleReloadedAfterACommentShowsEachVideoOnce() {
        TestBackend.stub();
        // The like count is a %s slot, so a reload can be told apart by the number it shows. Both
        // videos belong to article 41.
        String detail = "{\"code\":100,\"msg\":\"ok\",\"data\":{\"like_num\":\"%s\",\"exist_video\":1,\"article_video\":["
                + "{\"id\":\"1\",\"article_id\":\"41\",\"video_url\":\"a.mp4\",\"img_url\":\"a.png\"},"
                + "{\"id\":\"2\",\"article_id\":\"41\",\"video_url\":\"b.mp4\",\"img_url\":\"b.png\"}],"
                + "\"article\":{\"article_id\":\"41\",\"title\":\"液压油多久换\",\"author\":\"老王\",\"add_time\":\"2026-12-01\",\"content\":\"两千小时\"}}}";
        TestBackend.respond("index.php/Home/article/article_detail_v1", String.format(detail, "5"));
        TestBackend.respond(COMMENT, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"code\":1}}");
        StrategyDetailActivity article = openArticle();
        HomeTabScreensTest.shows(article, "液压油多久换", "5");
        // The video container holds one child per entry in article_video.
        LinearLayout videos = TestBackend.shown((LinearLayout) article.findViewById(R.id.ll_vpayer));
        assertEquals(2, videos.getChildCount());

        // Set before sending, so the reload that follows a successful comment gets like count 6.
        TestBackend.respond("index.php/Home/article/article_detail_v1", String.format(detail, "6"));
        ((EditText) article.findViewById(R.id.et_send_content)).setText("讲得好");
        TestBackend.shown(article.findViewById(R.id.tv_send)).performClick();
        // Seeing 6 proves the reload has finished before the children are counted again.
        HomeTabScreensTest.shows(article, "6");
        // Still two after the reload, so the screen replaces the old players instead of appending
        // the new ones to them.
        assertEquals(2, videos.getChildCount());
    }

    /** Opens article 41 the way a home ad of type 6 does. */
    private static StrategyDetailActivity openArticle() {
        // A bare activity stands in as the home screen that starts the jump.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HomeMainItemBean ad = new HomeMainItemBean();
        ad.ad_type = "6";
        // homeJumpType reads the article id from aid in this JSON.
        ad.ad_params = "{\"aid\":\"41\"}";
        DataJumpProcess.homeJumpType(home, ad);
        return TestBackend.next(home, StrategyDetailActivity.class);
    }
}
