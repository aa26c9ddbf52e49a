/*
 * Covers the parts channels: the old parts market, the clearance list and the new-parts section
 * with its search, checked against TestBackend's stubbed goods. It also covers the recent-search
 * list, which is stored through RecentSearchDao and shown again when the search screen resumes.
 * Screens after the first are reached by clicking and taking the next started activity with
 * TestBackend.next, so the intents carry whatever the clicked screen put in them.
 */
package com.zaltanex.app.home.mychannel;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.greendao.home.bean.RecentSearchBean;
import com.zaltanex.app.greendao.home.dao.RecentSearchDao;
import com.zaltanex.app.home.mychannel.view.ClearanceActivity;
import com.zaltanex.app.home.mychannel.view.MyChannelSearchActivity;
import com.zaltanex.app.home.mychannel.view.MyChannelSearchProductActivity;
import com.zaltanex.app.home.mychannel.view.OpenNewPartsSectionActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The parts channels list the goods the server sends. */
@RunWith(RobolectricTestRunner.class)
public class PartsChannelsTest {

    @Test
    public void theOldPartsMarketListsItsGoods() {
        TestBackend.stub();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToOldPartsMarket(host, new Intent());
        final OldPartsMarketActivity screen = Robolectric.buildActivity(OldPartsMarketActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        // The list fills after the goods request answers; waiting for the second item first means
        // the later snapshot of visible texts is complete.
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(screen).contains("goods_name 2"));
        List<String> texts = TestBackend.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("goods_name 1"));
        // name 1 is a second field of the stubbed goods that the rows display, besides goods_name.
        assertTrue(texts.toString(), texts.contains("name 1"));
    }

    @Test
    public void theClearanceListsItsGoods() {
        TestBackend.stub();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToClearanceActivity(host, new Intent());
        final ClearanceActivity screen = Robolectric.buildActivity(ClearanceActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(screen).contains("goods_name 1"));
        // The container must end up displayed once the goods have arrived.
        TestBackend.shown(screen.findViewById(R.id.ll_container));
    }

    @Test
    public void theNewPartsSectionsSearchFindsGoodsByAHotWord() {
        TestBackend.stub();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToOpenNewPartsSection(host, new Intent());
        // TestBackend.next replaces the manual buildActivity call used in the other tests, taking
        // the activity the host started as the given class.
        final OpenNewPartsSectionActivity screen = TestBackend.next(host, OpenNewPartsSectionActivity.class);
        TestBackend.waitForTexts(screen, "goods_name 1", "goods_name 2");

        screen.findViewById(R.id.tv_search).performClick();
        MyChannelSearchActivity search = TestBackend.next(screen, MyChannelSearchActivity.class);
        final MyGridView words = search.findViewById(R.id.gv_fast_search);
        TestBackend.waitUntil("the hot words", () -> words.getChildCount() >= 2);
        // The word is read from the grid adapter before the click so the request form can be
        // compared against exactly what was tapped, whatever order the stub returns the words in.
        String word = (String) words.getItemAtPosition(1);
        words.performItemClick(words.getChildAt(1), 1, 1);
        MyChannelSearchProductActivity found = TestBackend.next(search, MyChannelSearchProductActivity.class);
        TestBackend.waitForTexts(found, "goods_name 1");
        // stub() is called again here only to reach lastForm. The keyword field of the last
        // new-parts goods request must equal the tapped hot word.
        assertEquals(word, TestBackend.stub().lastForm("index.php/Home/used/chai_new_goods_list_v1").get("keyword"));
    }

    @Test
    public void aTermSearchedAgainAfterTheRecentOnesAreDeletedIsListedAgain() {
        TestBackend.stub();
        // One recent term is stored before the screen opens, so the recent grid starts with one
        // child.
        RecentSearchDao.insertRecentSearch(new RecentSearchBean("液压泵"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToMyChannelSearch(host, new Intent());
        ActivityController<MyChannelSearchActivity> controller = Robolectric.buildActivity(MyChannelSearchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible();
        MyChannelSearchActivity search = controller.get();
        final MyGridView recent = search.findViewById(R.id.gv_recent_search);
        TestBackend.waitUntil("the recent search", () -> recent.getChildCount() == 1);

        // Deleting the recent searches and then searching the same term again must store it afresh
        // rather than treat it as already present.
        TestBackend.shown(search.findViewById(R.id.iv_recent_delete)).performClick();
        TestBackend.shown((EditText) search.findViewById(R.id.et_search)).setText("液压泵");
        TestBackend.shown(search.findViewById(R.id.tv_search)).performClick();
        TestBackend.next(search, MyChannelSearchProductActivity.class);
        // Pausing and resuming is what makes the screen reload its recent list here, since the
        // search opened another activity.
        controller.pause().resume();
        TestBackend.waitUntil("the recent search", () -> recent.getChildCount() == 1);
        TestBackend.shown(recent.getChildAt(0));
        // The single item is the term searched after the delete, so exactly one row with that text
        // is expected, not zero and not a duplicate.
        assertEquals("液压泵", recent.getItemAtPosition(0));
    }
}
