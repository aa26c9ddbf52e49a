/*
 * Drives the main screen opened at position 4, the my tab, under Robolectric with a session key
 * set and a registered user-info answer. The tests check the account fields, the order badges, the
 * VIP link and logging out. The static helpers are shared with the other test classes: login sets
 * the session, myTab builds the logged-in tab and waits for the user's name, open taps one of that
 * tab's views and returns the screen it started, and idTexts and rowTexts collect shown strings
 * for assertions. Because open calls myTab and myTab calls login, each helper starts from a
 * freshly logged-in state.
 */
package com.zaltanex.app.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.login.LoginActivity;
import com.zaltanex.app.my.view.MasonryVIPActivity;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** The session key the login screen stores; the my tab and its screens read it. */
    public static void login() {
        // The backend is set up before the key is stored and before any screen starts; the same
        // stub() is queried later by the tests for the forms the app sent.
        TestBackend.stub();
        SPUtils.put(RuntimeEnvironment.getApplication(), "session_key", "k1");
        // The key goes to both shared preferences and this static field; the logout test expects
        // both to be emptied, so a logged-in state needs both set.
        GlobalConstantUrl.rd3_key = "k1";
    }

    /** The my tab of the main screen, logged in, as the app shows it; the user's data from the stand-in. */
    public static MainActivity myTab() {
        login();
        // The badges below come from pay_count 4, which shows as a visible "4", and
        // confirmed_count 0, whose badge is hidden.
        TestBackend.respond("/index.php/Home/user/basicinfo_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"unique_code\":\"U10086\","
                + "\"rank\":\"钻石VIP\",\"user_picture\":\"a/head.jpg\",\"user_name\":\"张三\",\"user_money\":128.5,\"reds\":\"5\",\"pay_points\":\"860\",\"couponses\":\"3\","
                + "\"pay_count\":4,\"confirmed_count\":0,\"is_cyh_partner\":\"2\",\"is_plus\":1}}");
        // The extra position 4 picks the tab, and setup() runs create, start and resume, so the
        // tab's info request is made inside this call.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 4)).setup().get();
        final TextView name = main.findViewById(R.id.tv_user_name);
        // The name is filled only once the info answer has been handled, so callers read the other
        // fields from that answer only after it has arrived.
        TestBackend.waitUntil("the user's name", () -> "张三".equals(name.getText().toString()));
        return main;
    }

    /** The screen that a tap on the my tab's view opens, built from the intent the tap made. */
    public static <T extends Activity> T open(int viewId, Class<T> cls) {
        MainActivity main = myTab();
        TestBackend.shown(main.findViewById(viewId)).performClick();
        // The condition is true at once, but waitUntil still lets time pass before the caller's
        // own taps.
        TestBackend.waitUntil("the click guard released", () -> true);
        // The caller gets the built activity of type cls that main started, not just its intent.
        return TestBackend.next(main, cls);
    }

    /** The texts and hints shown under root that read as a view's id ("et phone") rather than a label. */
    public static List<String> idTexts(View root) {
        List<String> found = new ArrayList<>();
        // A hidden subtree is skipped whole, because isShown is false when the view or any
        // ancestor is not visible.
        if (!root.isShown()) {
            return found;
        }
        if (root instanceof TextView) {
            for (CharSequence text : new CharSequence[]{((TextView) root).getText(), ((TextView) root).getHint()}) {
                // The pattern needs lowercase words joined by single spaces or underscores: "et
                // phone" and "tv_name" match, while "Login", a Chinese label, "et  phone" and an
                // empty text do not.
                if (text != null && text.toString().matches("[a-z]+([ _][a-z]+)*")) {
                    found.add(text.toString());
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(idTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** The texts a list shows once laid out tall enough for all its rows, nested lists included. */
    public static List<String> rowTexts(RecyclerView list) {
        // Width is fixed at exactly 1080, and height may reach at most 20000. A list whose height
        // wraps its content then grows to hold its rows, instead of binding only the rows that fit
        // one screen; content past 20000 pixels would still be cut off.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Laying out at the measured height attaches the rows as children, so collect can reach
        // their texts.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    /**
     * Unlike idTexts, only each view's own visibility is checked, not its ancestors or its window,
     * because the list was laid out by hand; INVISIBLE and GONE both cut off a branch.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Every visible TextView adds its text, empty ones included, and so do subclasses such
            // as Button and EditText.
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void myTabShowsTheUserAndItsCountsAndOpensTheVipScreen() {
        MainActivity main = myTab();
        // The label is the unique_code U10086 from the answer, with a prefix added by the tab.
        assertEquals("账号：U10086", TestBackend.shown((TextView) main.findViewById(R.id.unique_code)).getText().toString());
        assertEquals("128.5", TestBackend.shown((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("860", ((TextView) main.findViewById(R.id.tv_integral)).getText().toString());
        TextView toPay = main.findViewById(R.id.tv_obligation_num);
        assertEquals(View.VISIBLE, toPay.getVisibility());
        assertEquals("4", toPay.getText().toString());
        // A zero count hides its badge.
        assertEquals(View.GONE, main.findViewById(R.id.tv_wait_receive_num).getVisibility());

        // No sibling of the rank label may show id-like placeholder text; an empty list means none
        // was found.
        assertEquals(new ArrayList<String>(), idTexts((View) main.findViewById(R.id.tv_zhuanshi_vip).getParent()));
        assertEquals("钻石VIP", TestBackend.shown((TextView) main.findViewById(R.id.tv_zhuanshi_vip)).getText().toString());
        main.findViewById(R.id.tv_zhuanshi_vip).performClick();
        // The click only records an intent; getNextStartedActivity removes it, so a second call
        // would not see it again.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MasonryVIPActivity.class.getName(), next.getComponent().getClassName());
        // Lets the click guard re-enable itself before the next test's clicks.
        TestBackend.waitUntil("the click guard released", () -> true);
    }

    @Test
    public void logoutClearsTheSessionAndShowsTheLoggedOutTab() {
        MainActivity main = myTab();
        // The logout answer is registered after the tab has loaded; empty data is enough, because
        // the effects checked follow from code 100.
        TestBackend.respond("/index.php/Home/index/loginout_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        main.findViewById(R.id.tv_exit_login).performClick();
        final TextView name = main.findViewById(R.id.tv_user_name);
        // The toast, key, balance and preference checks below all rely on the logout answer having
        // been handled, so the test waits for the name to reset to the not-logged-in string first.
        TestBackend.waitUntil("the logged-out name", () -> main.getString(R.string.Notloggedin).equals(name.getText().toString()));
        assertEquals("退出登录成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("", GlobalConstantUrl.rd3_key);
        // After logout the balance reads 0 instead of the earlier 128.5.
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("", SPUtils.get(main, "session_key", ""));

        // Logged out, a tap that needs the user opens the login screen instead of the bill.
        TestBackend.waitUntil("the click guard released", () -> true);
        main.findViewById(R.id.tv_bill).performClick();
        // With the session cleared, the recorded intent names the login screen, so the tap was
        // routed before the bill screen could open.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
