/*
 * Walks the app's start as a user meets it: the launcher activity, the splash, then the main
 * screen with its tabs, advancing the Robolectric main looper by hand. Each step reads the
 * activity the previous one started from its shadow, builds it with the same intent, and prints
 * its visible texts. The other tests open the main screen on a chosen tab, send the splash to the
 * service area when that is the stored home, and give the splash a backcolor without a leading #.
 */
package com.zaltanex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import org.robolectric.RuntimeEnvironment;

import com.zaltanex.app.login.SplashActivity;
import com.zaltanex.app.login.SplashOneActivity;
import com.zaltanex.app.servicearea.ServiceAreaActivity;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as a person sees it: the launcher activity, the splash with its background from
 * the stand-in, then the main screen with its five tabs and the home tab's data from the
 * stand-in (stubs/server/data). Each screen's shown texts are printed:
 * mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Path of the splash background request, used to count how often the splash asked.
     */
    private static final String SPLASH = "index.php/Home/Index/start_up_page_v2";

    @Test
    public void launcherGoesThroughTheSplashToTheMainScreen() throws Exception {
        TestBackend.stub();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashOneActivity.class.getName(), launch.getComponent().getClassName());

        Activity splashOne = show(Robolectric.buildActivity(SplashOneActivity.class, launch).setup().get());
        // Advances the main looper's clock by 2 s, so tasks due by then run and the first splash
        // starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Request count before SplashActivity exists, so countDown can see a new request from it.
        int asked = TestBackend.requests(SPLASH);
        Activity splash = next(splashOne, SplashActivity.class);
        countDown(splash, asked);
        show(splash);
        // 4 s more lets the splash's timed tasks run, and it starts the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        MainActivity main = (MainActivity) next(splash, MainActivity.class);
        // Waits for a category label from the home tab's data, so the printed texts include it.
        TestBackend.waitUntil("the home tab's data", () -> TestBackend.visibleTexts(main).contains("挖机配件"));
        show(main);
        List<String> texts = TestBackend.visibleTexts(main);
        assertTrue(texts.containsAll(Arrays.asList("首页", "分类", "本地商家", "购物车", "我的")));
        // Without a position extra, the home button starts checked.
        assertTrue(main.rbHome.isChecked());
    }

    @Test
    public void mainScreenOpensTheTabOfItsPositionExtra() {
        TestBackend.stub();
        // Position 3 checks the shopping cart button; onNewIntent with 4 then switches the running
        // screen to the my button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(main.rbShopcart.isChecked());

        main.onNewIntent(new Intent().putExtra("position", 4));
        assertTrue(main.rbMy.isChecked());
    }

    @Test
    public void splashOpensTheServiceAreaWhenItIsTheStoredHome() {
        TestBackend.stub();
        // Stored before the splash is built, so it is read during startup.
        SPUtils.put(RuntimeEnvironment.getApplication(), "is_home_servicearea", 1);
        int asked = TestBackend.requests(SPLASH);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        countDown(splash, asked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ServiceAreaActivity.class.getName(), next.getComponent().getClassName());
        Activity area = Robolectric.buildActivity(ServiceAreaActivity.class, next).setup().get();
        // The condition clicks both pickers on every poll. It passes only once both views are
        // shown, the confirm text appears exactly twice, and no toast has appeared.
        TestBackend.waitUntil("the region and category pickers, no toast", () -> TestBackend.shown(area.findViewById(R.id.tv_sheng)).performClick()
                && TestBackend.shown(area.findViewById(R.id.tv_chuangpinfenlei)).performClick()
                && java.util.Collections.frequency(TestBackend.visibleTexts(area), "确定") == 2 && ShadowToast.shownToastCount() == 0);
    }

    @Test
    public void splashWithAColourItCannotReadStillOpensTheMainScreenOnce() {
        TestBackend.respond(SPLASH, "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"url\":\"splash/start_1080x1920.png\",\"backcolor\":\"F5A623\",\"describe\":\"1080*1920\"}]}");
        int asked = TestBackend.requests(SPLASH);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        countDown(splash, asked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so this null proves the main screen was
        // started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Waits until the splash asked for its backgrounds and, with the answer, started its countdown. */
    private static void countDown(Activity splash, int asked) {
        // Polls until the request count passes the recorded one and some visible text ends with
        // the countdown's suffix.
        TestBackend.waitUntil("the splash's countdown", () -> TestBackend.requests(SPLASH) > asked
                && TestBackend.visibleTexts(splash).stream().anyMatch(t -> t.endsWith("跳过")));
    }

    /** Builds the activity that the given one started last, checking its class. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static Activity show(Activity activity) {
        // Runs pending main-looper tasks, so the printed texts reflect the screen after them.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + TestBackend.visibleTexts(activity));
        return activity;
    }
}
