/*
 * Opens a brand's introduction through IntentManager from a bare activity. It checks the shown
 * brand fields and the brand_id sent in the request form, then checks that the more button starts
 * the brand's goods list.
 */
package com.zaltanex.app.classify.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A brand's introduction, as the brand lists and the home and store modules open it. */
@RunWith(RobolectricTestRunner.class)
public class BrandIntroductionActivityTest {

    @Test
    public void showsTheBrandAndItsMoreButtonOpensTheBrandsGoods() {
        TestBackend.respond("index.php/Home/brand/introduce_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"brand_id\":\"3\",\"brand_name\":\"Komatsu\","
                + "\"brand_company\":\"Komatsu Ltd\",\"brand_desc\":\"Diggers since 1921\",\"brand_logo\":\"k.png\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The id extra becomes the brand_id posted to introduce_v1.
        IntentManager.jumpToBrandIntroductionActivity(from, new Intent().putExtra("id", "3"));
        BrandIntroductionActivity brand = TestBackend.next(from, BrandIntroductionActivity.class);
        TestBackend.waitForTexts(brand, "Komatsu", "Komatsu Ltd", "Diggers since 1921");
        assertEquals("3", TestBackend.stub().lastForm("index.php/Home/brand/introduce_v1").get("brand_id"));

        // After the click, the looper is idled so the start runs; the goods screen gets type 3 and
        // the brand name.
        brand.findViewById(R.id.tv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent goods = shadowOf(brand).getNextStartedActivity();
        assertEquals(3, goods.getIntExtra("type", 0));
        assertEquals("Komatsu", goods.getStringExtra("name"));
    }
}
