/*
 * Exercises the classify tab and its fragments under Robolectric, with responses set through
 * TestBackend. It covers the category list and right pane, the brand page with its letter rows, a
 * sticky event that chooses the page, and a category list shorter than the last choice. The last
 * tests leave the screen before the categories arrive. They then check that nothing is toasted, or
 * that the pane appears on return.
 */
package com.zaltanex.app.classify;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.classify.fragment.ProductFragment;
import com.zaltanex.app.classify.fragment.newfrg.AccessoryFragment;
import com.zaltanex.app.classify.fragment.newfrg.DiggerFragment;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.HomeClassifyEvent;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The classify tab of the main screen: categories on the left, the chosen one's groups right. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {

    /**
     * Path that openTab and the digger and accessory tests answer.
     */
    static final String CATEGORIES = "index.php/Home/category/getexcavater_accessory";
    /**
     * Two categories. Excavators has two ad_list entries and a Crawler group of two items. Parts
     * has no ad_list, and its Hydraulics group is empty.
     */
    static final String CATEGORIES_JSON = "{\"code\":100,\"msg\":\"ok\",\"data\":["
            + "{\"cat_alias_name\":\"Excavators\",\"banner_img\":\"b1.png\",\"ad_list\":[{\"ad_code\":\"a1.png\"},{\"ad_code\":\"a2.png\"}],\"children\":["
            + "{\"category_label\":\"Crawler\",\"category_label_id\":\"7\",\"children\":["
            + "{\"cat_name\":\"Mini\",\"wpbencode_id\":\"m1\"},{\"cat_name\":\"Large\",\"wpbencode_id\":\"m2\"}]}]},"
            + "{\"cat_alias_name\":\"Parts\",\"banner_img\":\"b2.png\",\"children\":["
            + "{\"category_label\":\"Hydraulics\",\"category_label_id\":\"8\",\"children\":[]}]}]}";

    private MainActivity openTab() {
        TestBackend.respond(CATEGORIES, CATEGORIES_JSON);
        // Position 1 opens the main screen on the classify tab.
        Intent intent = new Intent().putExtra("position", 1);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The classify tab's own view, whose ids other tabs may also use. */
    static View tab(MainActivity activity) {
        // Looks through the support fragments because ids such as listview may exist in other tabs
        // too, and findViewById on the activity could return theirs.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClassifyFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no classify tab");
    }

    @Test
    public void showsTheCategoriesAndTheChosenOnesGroups() {
        final MainActivity activity = openTab();
        // The first category's name shows between dashes once the right pane has filled.
        TestBackend.waitUntil("the right pane", () -> TestBackend.visibleTexts(activity).contains("—Excavators—"));
        assertTrue(TestBackend.visibleTexts(activity).contains("Crawler"));
        // One dot for each ad_list entry of the first category.
        assertEquals(2, TestBackend.shown((ViewGroup) tab(activity).findViewById(R.id.dot_horizontal)).getChildCount());
        final ListView left = tab(activity).findViewById(R.id.listview);
        assertEquals(2, left.getAdapter().getCount());

        // Row 1 is Parts; clicking it selects it, and the pane refills.
        left.performItemClick(left.getChildAt(1), 1, 1);
        TestBackend.waitUntil("the second category", () -> TestBackend.visibleTexts(activity).contains("—Parts—"));
        assertTrue(TestBackend.visibleTexts(activity).contains("Hydraulics"));
    }

    @Test
    public void theBrandPageListsBrandsByLetterAndOneOpensItsGoods() {
        TestBackend.respond("index.php/Home/Brand/brand_recommend_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{"
                + "\"A\":[{\"brand_name\":\"Atlas\",\"wpbbrand_id\":\"a1\"}],\"C\":[{\"brand_name\":\"Cat\",\"wpbbrand_id\":\"c1\"},{\"brand_name\":\"Case\",\"wpbbrand_id\":\"c2\"}]}}");
        MainActivity activity = openTab();
        View tab = tab(activity);
        ((RadioButton) tab.findViewById(R.id.rb_brand)).setChecked(true);
        final ListView brands = tab.findViewById(R.id.listView);
        // The list's header (the recommended logos) comes first, then a letter row before its brands.
        TestBackend.waitUntil("the brands", () -> brands.getAdapter() != null && brands.getAdapter().getCount() == 6);
        // Rows are header 0, letter A 1, Atlas 2, letter C 3, Cat 4 and Case 5, so position 3 is
        // the C letter row.
        assertEquals("C", ((com.zaltanex.app.classify.bean.BrandBean) brands.getItemAtPosition(3)).pinYing);

        // Position 5 is Case, so the goods screen gets type 3, id c2 and its name.
        brands.performItemClick(null, 5, 5);
        Intent goods = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(3, goods.getIntExtra("type", 0));
        assertEquals("c2", goods.getStringExtra("id"));
        assertEquals("Case", goods.getStringExtra("name"));
    }

    @Test
    public void aPostedPageChecksItsOwnButton() {
        // Posted sticky before the activity exists, so the tab picks it up when created. The
        // finally removes it so later tests don't start on the brand page.
        EventBusUtils.postSticky(new HomeClassifyEvent(1));
        View tab;
        try {
            tab = tab(openTab());
        } finally {
            EventBusUtils.removeStickyEvent(HomeClassifyEvent.class);
        }

        // Page 1 is the brand page: its button is checked, its underline shown and the first
        // underline invisible.
        assertEquals(1, ((ViewPager) tab.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(((RadioButton) tab.findViewById(R.id.rb_brand)).isChecked());
        TestBackend.shown(tab.findViewById(R.id.two_line));
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.one_line).getVisibility());
    }

    @Test
    public void aShorterCategoryListThanTheLastChoiceShowsItsFirstCategory() {
        String path = "index.php/Home/category/all_product_cate_v1";
        // The first fragment gets the two-category list, and index 1 is picked.
        TestBackend.respond(path, CATEGORIES_JSON);
        final FragmentActivity first = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        first.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ProductFragment()).commitNow();
        final ListView left = first.findViewById(R.id.listview);
        TestBackend.waitUntil("the categories", () -> left.getChildCount() == 2);
        TestBackend.shown(left.getChildAt(1));
        left.performItemClick(left.getChildAt(1), 1, 1);
        TestBackend.waitUntil("the second category", () -> TestBackend.visibleTexts(first).contains("—Parts—"));

        // The new list has only one category, so index 1 would be out of range; the second
        // fragment has to show Tools instead.
        TestBackend.respond(path, "{\"code\":100,\"msg\":\"ok\",\"data\":[{\"cat_alias_name\":\"Tools\",\"banner_img\":\"b3.png\",\"children\":[]}]}");
        final FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        again.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ProductFragment()).commitNow();
        TestBackend.waitUntil("the only category", () -> TestBackend.visibleTexts(again).contains("—Tools—"));
    }

    /** Opens the fragment alone, then leaves the screen (to the background, or closed) before its categories arrive. */
    private static ActivityController<FragmentActivity> leaveBeforeTheCategories(Fragment fragment, boolean close) {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final ListView left = screen.get().findViewById(R.id.listview);
        // Pausing and stopping before waiting lets the response arrive while the screen is in the
        // background.
        screen.pause().stop();
        if (close) {
            screen.destroy();
        }
        // Waits on the left list's adapter, which gets filled even though the screen is not
        // visible.
        TestBackend.waitUntil("the categories", () -> left.getAdapter().getCount() == 2);
        return screen;
    }

    @Test
    public void categoriesArrivingAfterTheScreenClosedShowNoMessage() {
        TestBackend.respond("index.php/Home/category/all_product_cate_v1", CATEGORIES_JSON);
        leaveBeforeTheCategories(new ProductFragment(), true);
        // A response that arrives after destroy shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void diggerCategoriesArrivingInTheBackgroundShowTheirPaneOnReturn() {
        TestBackend.respond(CATEGORIES, CATEGORIES_JSON);
        // mPosition is static, so it is reset to the first category in case an earlier test left
        // another value.
        DiggerFragment.mPosition = 0;
        // Starting and resuming the same controller brings the screen back to the foreground.
        FragmentActivity activity = leaveBeforeTheCategories(new DiggerFragment(), false).start().resume().get();
        TestBackend.waitForTexts(activity, "—Excavators—");
    }

    @Test
    public void accessoryCategoriesArrivingAfterTheScreenClosedShowNoMessage() {
        TestBackend.respond(CATEGORIES, CATEGORIES_JSON);
        leaveBeforeTheCategories(new AccessoryFragment(), true);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
