/*
 * Covers the VAT-ticket fail and edit screens under Robolectric with TestBackend answers. A
 * DataBean filled in by the test travels as the "bean" extra, and each screen's started intent is
 * taken from its shadow and built by hand. The rejected-ticket test queues the apply answer first.
 * It then checks that an emptied bank account stops the commit before any request, and that a
 * filled one sends the form and finishes the screen.
 */
package com.zaltanex.app.my.personinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A turned-down VAT ticket shows its reason and leads to the edit screen, which refuses an empty
 * field and sends each detail under its own form name.
 */
@RunWith(RobolectricTestRunner.class)
public class IncreasedTicketTest {

    /**
     * Used both to queue the answer and to count how many requests reached this path.
     */
    private static final String APPLY = "index.php/Home/store/apply_vatspecial_v1";

    @Test
    public void rejectedTicketIsEditedAndSentAgain() {
        TestBackend.respond(APPLY, "{\"code\":100,\"msg\":\"\"}");
        IncreasedTicketBean.DataBean bean = new IncreasedTicketBean.DataBean(0, 0, "", "");
        // Status "2" makes the fail screen show 审核驳回 and the remark. Status "0" in the other test
        // shows 审核中 instead.
        bean.status = "2";
        bean.remark = "税号有误";
        bean.corporate_name = "某某公司";
        bean.duty_paragraph = "91500000";
        bean.reg_address = "重庆市";
        bean.reg_tel = "023-1234";
        bean.open_bank = "建设银行";
        bean.bank_number = "6217000";

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        IntentManager.jumpToIncreasedTicketFailActivity(from, intent);
        // Robolectric records a started activity without launching it. The fail screen is
        // therefore built from the intent that IntentManager started.
        Activity fail = Robolectric.buildActivity(IncreasedTicketFailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.visibleTexts(fail).contains("审核驳回"));
        assertTrue(TestBackend.visibleTexts(fail).contains("税号有误"));

        fail.findViewById(R.id.tv_edit).performClick();
        // The edit screen is expected to take the bean's fields, so the bank account field opens
        // holding 6217000.
        final Activity edit = Robolectric.buildActivity(IncreasedTicketEditActivity.class, shadowOf(fail).getNextStartedActivity()).setup().get();
        EditText account = edit.findViewById(R.id.et_bank_account);
        assertEquals("6217000", account.getText().toString());

        account.setText("");
        edit.findViewById(R.id.tv_commit).performClick();
        // An empty field is refused on the device itself. The request count stays 0, which proves
        // no form left the screen.
        assertEquals("请填写完整的增票资质信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestBackend.requests(APPLY));

        account.setText("6217001");
        // Runs pending main-thread work before the second commit, so it is handled apart from the
        // first one.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.tv_commit).performClick();
        // The answer comes back later, so the test polls until the screen finishes before reading
        // its result code.
        TestBackend.waitUntil("the answer", edit::isFinishing);
        assertEquals(100, shadowOf(edit).getResultCode());
        Map<String, String> form = TestBackend.stub().lastForm(APPLY);
        assertEquals("某某公司", form.get("corporate_name"));
        assertEquals("91500000", form.get("duty_paragraph"));
        // The edited account goes out, not the 6217000 the bean carried.
        assertEquals("6217001", form.get("bank_number"));
        // Only the presence of rd3_key is checked, not its value.
        assertFalse(form.get("rd3_key") == null);
    }

    @Test
    public void ticketUnderReviewOffersNoEdit() {
        IncreasedTicketBean.DataBean bean = new IncreasedTicketBean.DataBean(0, 0, "", "");
        // With status "0" the screen must offer no 重新编辑 action.
        bean.status = "0";
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        Activity fail = Robolectric.buildActivity(IncreasedTicketFailActivity.class, intent).setup().get();
        assertTrue(TestBackend.visibleTexts(fail).contains("审核中"));
        assertFalse(TestBackend.visibleTexts(fail).contains("重新编辑"));
    }
}
