/*
 * Checks the store-manager recruitment list: a code 100 answer fills one row per shop, and a code
 * 203 answer shows the server's msg in a toast and leaves the list empty.
 */
package com.zaltanex.app.my.view;

import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecruitingSotremanagersActivityTest {
    /**
     * One path serves both screens; the second respond replaces the first answer.
     */
    private static final String PATH = "/index.php/Home/user/store_manage_recruit_list";

    @Test
    public void listsTheRecruitingStoresAndShowsAFailure() {
        login();
        TestBackend.respond(PATH, "{\"code\":100,\"msg\":\"ok\",\"data\":[{\"shop_name\":\"徐工配件店\",\"region_name\":\"徐州\"},"
                + "{\"shop_name\":\"三一直营店\",\"region_name\":\"长沙\"}]}");
        RecruitingSotremanagersActivity screen = Robolectric.buildActivity(RecruitingSotremanagersActivity.class).setup().get();
        final ListView list = screen.findViewById(R.id.lv_content);
        TestBackend.waitUntil("two rows", () -> list.getAdapter().getCount() == 2);
        // Each row is the shop name, two spaces, then the region.
        assertEquals("三一直营店  长沙", list.getAdapter().getItem(1));

        TestBackend.respond(PATH, "{\"code\":203,\"msg\":\"暂未开放\"}");
        // A new screen is built so that it requests again and reads the replaced answer.
        RecruitingSotremanagersActivity again = Robolectric.buildActivity(RecruitingSotremanagersActivity.class).setup().get();
        TestBackend.waitUntil("the message", () -> "暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        // The failing answer adds no rows.
        assertEquals(0, ((ListView) again.findViewById(R.id.lv_content)).getAdapter().getCount());
    }
}
