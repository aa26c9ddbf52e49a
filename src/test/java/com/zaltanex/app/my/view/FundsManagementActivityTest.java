/*
 * Robolectric test that the funds screen shows the balances from useraccount_v1 for a logged-in
 * user.
 */
package com.zaltanex.app.my.view;

import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FundsManagementActivityTest {
    private static final String PATH = "/index.php/Home/user/useraccount_v1";

    @Test
    public void showsTheBalances() {
        login();
        // recharge_amount fills the available balance, surplus_amount the credit line and
        // pay_points the points, each shown as the string in the reply.
        TestBackend.respond(PATH, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"recharge_amount\":\"128.50\",\"surplus_amount\":\"3000.00\",\"pay_points\":\"860\"}}");
        FundsManagementActivity screen = open(R.id.ll_balance, FundsManagementActivity.class);
        final TextView balance = screen.findViewById(R.id.tv_available_balance);
        TestBackend.waitUntil("the balance", () -> "128.50".equals(balance.getText().toString()));
        // Of the three values, only tv_frost_balance puts a label before its value.
        assertEquals("授信余额：3000.00", ((TextView) screen.findViewById(R.id.tv_frost_balance)).getText().toString());
        assertEquals("860", ((TextView) screen.findViewById(R.id.tv_integral)).getText().toString());
    }
}
