/*
 * Checks that a word typed into the store search opens the store's goods screen. That screen must
 * receive the word, store id and warehouse id, and then list the goods that the goods path
 * returns. Both screens run on the same TestBackend, so the goods answer is registered before the
 * search is tapped.
 */
package com.zaltanex.app.store.view;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The store search, opened as the store page's search box opens it. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchActivityTest {

    @Test
    public void searchOpensTheStoresGoodsForTheTypedWord() {
        TestBackend.stub();
        // Registered before the tap because the goods screen sends its request as soon as next()
        // builds it; these items carry only id, name and stock.
        TestBackend.respond("/index.php/Home/store/pro_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"warehouse_id\":\"w1\",\"is_recommend\":0,\"list\":["
                + "{\"goods_id\":\"1\",\"goods_name\":\"螺丝M8\",\"goods_number\":\"5\"},{\"goods_id\":\"2\",\"goods_name\":\"螺丝M10\",\"goods_number\":\"5\"}]}}");
        // keyword here is a list of earlier words, while the goods screen gets a single String
        // keyword.
        Intent intent = new Intent().putExtra("store_id", "12").putExtra("warehouse_id", "w1").putExtra("rec_id", "r1")
                .putExtra("keyword", new ArrayList<>(Arrays.asList("扳手", "滤芯")));
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("螺丝");
        search.findViewById(R.id.tv_search).performClick();
        // Butter Knife's click listener turns taps back on from the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        // Fails unless the last started activity is this class, then builds it with setup() from
        // the same intent.
        StoreProductScreenActivity goods = TestBackend.next(search, StoreProductScreenActivity.class);
        Intent next = goods.getIntent();
        assertEquals("螺丝", next.getStringExtra("keyword"));
        assertEquals("12", next.getStringExtra("store_id"));
        assertEquals("w1", next.getStringExtra("warehouse_id"));
        // The found goods are listed; the second lies below the first screen.
        TestBackend.waitForTexts(goods, "螺丝M8");
    }
}
