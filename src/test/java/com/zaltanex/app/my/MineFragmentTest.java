package com.zaltanex.app.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.view.MasonryVIPActivity;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** The session key the login screen stores; the my tab and its screens read it. */
    public static void login() {
        TestBackend.stub();
        SPUtils.put(RuntimeEnvironment.getApplication(), "session_key", "k1");
        GlobalConstantUrl.rd3_key = "k1";
    }

    @Test
    public void myTabShowsTheUserAndItsCountsAndOpensTheVipScreen() {
        login();
        TestBackend.respond("/index.php/Home/user/basicinfo_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"unique_code\":\"U10086\","
                + "\"rank\":\"钻石VIP\",\"user_picture\":\"a/head.jpg\",\"user_name\":\"张三\",\"user_money\":128.5,\"reds\":\"5\",\"pay_points\":\"860\",\"couponses\":\"3\","
                + "\"pay_count\":4,\"confirmed_count\":0,\"is_cyh_partner\":\"2\",\"is_plus\":1}}");
        Intent intent = new Intent().putExtra("position", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        final TextView name = main.findViewById(R.id.tv_user_name);
        TestBackend.waitUntil("the user's name", () -> "张三".equals(name.getText().toString()));

        assertEquals("账号：U10086", ((TextView) main.findViewById(R.id.unique_code)).getText().toString());
        assertEquals("128.5", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("860", ((TextView) main.findViewById(R.id.tv_integral)).getText().toString());
        TextView toPay = main.findViewById(R.id.tv_obligation_num);
        assertEquals(View.VISIBLE, toPay.getVisibility());
        assertEquals("4", toPay.getText().toString());
        // A zero count hides its badge.
        assertEquals(View.GONE, main.findViewById(R.id.tv_wait_receive_num).getVisibility());

        main.findViewById(R.id.tv_zhuanshi_vip).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MasonryVIPActivity.class.getName(), next.getComponent().getClassName());
        // Lets the click guard re-enable itself before the next test's clicks.
        TestBackend.waitUntil("the click guard released", () -> true);
    }
}
