/*
 * Drives the company-papers form of the shop application in Robolectric. Each test registers an
 * answer for the company-info endpoint with TestBackend and opens the form from a blank activity
 * through IntentManager, so the form gets the intent the app itself builds. It then waits for the
 * server's answer to fill the fields before it acts. The first test checks that an empty company
 * name is refused and which form fields are posted on success. The second checks the area picker
 * when a province has no cities.
 */
package com.zaltanex.app.my.inappliy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.view.AppliyFillInfoTwoActivity;
import com.zaltanex.app.my.inappliy.view.AppliyFillStoreInfoActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The papers step shows what the server saved, refuses to go on without the company name, and
 * otherwise sends every field under its own name and goes on to the shop step.
 */
@RunWith(RobolectricTestRunner.class)
public class AppliyFillInfoTwoTest {

    /**
     * The papers form both loads from and posts to this endpoint, and lastForm reads back what was
     * posted here.
     */
    private static final String COMPANY = "index.php/Home/merchants/apply_merchants_companyinfo_v2";

    /**
     * Idling the main looper first runs posted work, such as filling the fields from the server
     * answer, so the click sees the settled screen.
     */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    @Test
    public void savedPapersAreSentOnUnderTheirNames() {
        // Every saved field is answered, so each posted value checked below can only have come
        // from this answer.
        TestBackend.respond(COMPANY, "{\"code\":100,\"msg\":\"\",\"data\":{\"companyname\":\"甲公司\",\"organization_code\":\"91110000X\","
                + "\"legal_person\":\"李四\",\"lat\":\"39.9\",\"lng\":\"116.4\",\"company_address\":\"长安街1号\",\"region_scope\":\"1,2,3\","
                + "\"region_name\":\"北京 东城\",\"license_fileimg\":\"a/license.png\",\"legal_person_fileimg\":\"a/front.png\","
                + "\"legal_person_fileimg_back\":\"a/back.png\",\"hard_idcard_img\":\"a/hold.png\",\"establish_date\":\"2020-01-01\","
                + "\"business_term\":\"长期\",\"license_address\":\"东城区\",\"personal_start_date\":\"2019-05-01\","
                + "\"personal_end_date\":\"2039-05-01\",\"personalno\":\"110101199001011234\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToAppliyFillInfoTwo(from, new Intent());
        // getNextStartedActivity takes the intent that jumpToAppliyFillInfoTwo started, and the
        // form is built from it.
        final Activity papers = Robolectric.buildActivity(AppliyFillInfoTwoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        final EditText company = papers.findViewById(R.id.et_gsmc);
        // The load is asynchronous, and clearing the name before it lands would be overwritten by
        // the loaded value.
        TestBackend.waitUntil("the saved papers", () -> "甲公司".equals(company.getText().toString()));

        // With the name empty, the click must only toast and start nothing.
        company.setText("");
        click(papers, R.id.tv_xia);
        assertEquals("请填写营业执照上的公司名称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(papers).getNextStartedActivity());

        company.setText("乙公司");
        click(papers, R.id.tv_xia);
        TestBackend.waitUntil("the shop step", () -> shadowOf(papers).peekNextStartedActivity() != null);
        assertEquals(AppliyFillStoreInfoActivity.class.getName(), shadowOf(papers).getNextStartedActivity().getComponent().getClassName());
        // Apart from the edited companyName, none of these values was typed in. Each reaches the
        // form from the answer, sometimes under another key: companyname becomes companyName and
        // personalno becomes personalNo.
        Map<String, String> form = TestBackend.stub().lastForm(COMPANY);
        assertEquals("choose", form.get("type"));
        assertEquals("乙公司", form.get("companyName"));
        assertEquals("a/license.png", form.get("license_fileImg"));
        assertEquals("91110000X", form.get("organization_code"));
        assertEquals("a/hold.png", form.get("hard_idcard_img"));
        // Coordinates are sent with five decimals, so lng "116.4" becomes "116.40000" and lat
        // "39.9" becomes "39.90000".
        assertEquals("116.40000", form.get("lng"));
        assertEquals("39.90000", form.get("lat"));
        // Dates go out with dots instead of dashes, so "2019-05-01" becomes "2019.05.01".
        assertEquals("2019.05.01", form.get("personal_start_date"));
        assertEquals("110101199001011234", form.get("personalNo"));
    }

    @Test
    public void anAreaCanBeChosenInAProvinceWithoutCities() {
        TestBackend.respond(COMPANY, "{\"code\":100,\"msg\":\"\",\"data\":{\"companyname\":\"甲公司\",\"region_name\":\"北京 东城\"}}");
        // In the region list, Jiangxi has no list at all, while Hubei has one city, Wuhan, whose
        // own list is empty.
        TestBackend.respond("index.php/Home/Service/region_level_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"region_id\":\"14\",\"region_name\":\"Jiangxi\"},{\"region_id\":\"17\",\"region_name\":\"Hubei\",\"list\":["
                + "{\"region_id\":\"1701\",\"region_name\":\"Wuhan\",\"list\":[]}]}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToAppliyFillInfoTwo(from, new Intent());
        final Activity papers = TestBackend.next(from, AppliyFillInfoTwoActivity.class);
        final TextView area = papers.findViewById(R.id.tv_choice_area);
        TestBackend.waitForTexts(papers, "北京 东城");
        // The click is repeated inside the wait because the picker only opens once the region list
        // has arrived. The wait ends when a 确定 button is in the window.
        TestBackend.waitUntil("the area picker", () -> {
            TestBackend.shown(area).performClick();
            return TestBackend.button(papers.getWindow().getDecorView(), "确定") != null;
        });
        TestBackend.shown(TestBackend.button(papers.getWindow().getDecorView(), "确定")).performClick();
        // Confirming at once yields Jiangxi, which has no cities, so the city and area parts are
        // empty and the text is the province name followed by two dashes.
        assertEquals("Jiangxi--", area.getText().toString());
    }
}
