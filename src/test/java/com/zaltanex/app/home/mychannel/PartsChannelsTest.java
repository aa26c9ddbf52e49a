package com.zaltanex.app.home.mychannel;

import android.app.Activity;
import android.content.Intent;

import com.zaltanex.app.home.mychannel.view.ClearanceActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(screen).contains("goods_name 2"));
        List<String> texts = TestBackend.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("goods_name 1"));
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
    }
}
