/*
 * Robolectric test for the complaint screen, which loads options from suggest_v1 into a GridView
 * of check boxes and posts apply_suggest_v1 only after both text and at least one option are
 * given. The test meets the two refusals in order, text first and then option, before a submit
 * that closes the screen.
 */
package com.zaltanex.app.my.view;

import android.widget.EditText;
import android.widget.GridView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.MineFragmentTest;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplaintAdviceActivityTest {
    private static final String SUBMIT = "/index.php/Home/User/apply_suggest_v1";

    @Test
    public void submitNeedsTextAndAnOptionThenSendsTheCheckedIds() {
        login();
        TestBackend.respond("/index.php/Home/user/suggest_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"complain\":["
                + "{\"cu_id\":\"3\",\"cu_name\":\"发货慢\"},{\"cu_id\":\"5\",\"cu_name\":\"质量差\"},{\"cu_id\":\"7\",\"cu_name\":\"客服\"}]}}");
        TestBackend.respond(SUBMIT, "{\"code\":100,\"msg\":\"ok\",\"data\":\"感谢反馈\"}");
        ComplaintAdviceActivity screen = open(R.id.tv_complaint_advice, ComplaintAdviceActivity.class);
        final GridView options = screen.findViewById(R.id.gv_xuanxiang);
        // The grid holds one child per complain entry.
        TestBackend.waitUntil("three options", () -> options.getChildCount() == 3);
        // The options shown are the grid's; the layout's own check boxes are not read and stay hidden.
        assertFalse(screen.findViewById(R.id.cb_kftd).isShown());
        assertEquals(new ArrayList<String>(), MineFragmentTest.idTexts(screen.getWindow().getDecorView()));

        TestBackend.shown(screen.findViewById(R.id.tv_submit)).performClick();
        assertEquals("请输入投诉建议内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_advice)).setText("配件晚到两天");
        // Idles the main looper so that work posted by the earlier click has run before the next
        // submit.
        shadowOf(screen.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择您要投诉的选项", ShadowToast.getTextOfLatestToast());

        // Checks the first and third options, whose cu_id values are 3 and 7.
        TestBackend.shown(options.getChildAt(0).findViewById(R.id.cb_item)).performClick();
        TestBackend.shown(options.getChildAt(2).findViewById(R.id.cb_item)).performClick();
        shadowOf(screen.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        // A code-100 reply finishes the screen.
        TestBackend.waitUntil("the screen closed", screen::isFinishing);
        // stores_maintain joins the checked ids with commas in grid order, giving 3,7.
        assertEquals("3,7", TestBackend.stub().lastForm(SUBMIT).get("stores_maintain"));
        assertEquals("配件晚到两天", TestBackend.stub().lastForm(SUBMIT).get("company_desc"));
    }
}
