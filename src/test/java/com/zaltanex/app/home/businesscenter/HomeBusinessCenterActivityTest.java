/*
 * Opens the business center through IntentManager with seg_id "1" and checks its area heading,
 * "挖掘机". It waits for the two shops in the backend's default answer, then taps the second row,
 * which should start StoreActivity with id "2".
 */
package com.zaltanex.app.home.businesscenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The business center: the shops the server lists, one tap into a shop. */
@RunWith(RobolectricTestRunner.class)
public class HomeBusinessCenterActivityTest {

    @Test
    public void theListedShopsShowAndARowOpensItsShop() {
        TestBackend.stub();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToHomeBusinessCenter(host, new Intent().putExtra("seg_id", "1"));
        HomeBusinessCenterActivity screen = Robolectric.buildActivity(HomeBusinessCenterActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        assertEquals("挖掘机", ((TextView) screen.findViewById(R.id.tv_businessarea)).getText().toString());
        final RecyclerView list = screen.findViewById(R.id.xrv_collect);
        // The list fills asynchronously, so the test waits for its adapter count rather than
        // checking at once.
        TestBackend.waitUntil("the shops", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(TestBackend.visibleTexts(screen).contains("shop_name 2"));

        // A view holder exists only once its row is laid out, so the tap waits for position 1 to
        // be bound.
        TestBackend.waitUntil("the rows", () -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("id"));
    }
}
