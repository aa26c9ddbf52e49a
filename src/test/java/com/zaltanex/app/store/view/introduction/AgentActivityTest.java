/*
 * Tests the agency application form, which first loads an earlier application from
 * agents_isjoin_common and shows its region as province, city and district names joined by "-".
 * The first test edits one field and submits, then checks the result code and the fields sent to
 * JOIN. The second test opens the region picker over a stubbed region tree and checks the text
 * after confirming.
 */
package com.zaltanex.app.store.view.introduction;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The agency application, opened from the store's introduction with the store's id. */
@RunWith(RobolectricTestRunner.class)
public class AgentActivityTest {
    /**
     * The submit path; the first test reads its last form with lastForm.
     */
    private static final String JOIN = "/index.php/Home/store/agents_join_v1";

    @Test
    public void earlierApplicationFillsTheFormAndSubmittingItSendsTheFields() {
        TestBackend.stub();
        GlobalConstantUrl.rd3_key = "k1";
        // The earlier application carries both region ids (10, 11, 12) and names; the screen shows
        // the names, while the ids are what gets sent.
        TestBackend.respond("/index.php/Home/store/agents_isjoin_common", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"company_name\":\"乙公司\","
                + "\"work_year\":\"5\",\"major_work\":\"配件\",\"company_num\":\"20\",\"contact_name\":\"李四\",\"contact_phone\":\"13800000000\","
                + "\"province\":\"10\",\"province_name\":\"江苏\",\"city\":\"11\",\"city_name\":\"南京\",\"district\":\"12\",\"district_name\":\"玄武\"}}");
        // A success with empty data is enough for the submit to finish the screen.
        TestBackend.respond(JOIN, "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        // The id extra "12" is sent back as shop_id on submit.
        final AgentActivity agent = Robolectric.buildActivity(AgentActivity.class, new Intent().putExtra("id", "12")).setup().get();
        final TextView region = agent.findViewById(R.id.tv_jxqy);
        // The region text is filled only after the answer lands, so this waits on it instead of
        // reading it at once.
        TestBackend.waitUntil("the earlier application", () -> "江苏-南京-玄武".equals(region.getText().toString()));
        assertEquals("乙公司", ((EditText) agent.findViewById(R.id.et_qymc)).getText().toString());

        ((EditText) agent.findViewById(R.id.et_lxr)).setText("王五");
        // Only et_lxr was edited; every other field still holds the earlier application's values
        // when submitted.
        agent.findViewById(R.id.tv_sure).performClick();
        // Submitting ends with the screen finishing, and the result code 101 is checked after
        // that.
        TestBackend.waitUntil("the form sent", agent::isFinishing);
        assertEquals(101, shadowOf(agent).getResultCode());
        Map<String, String> form = TestBackend.stub().lastForm(JOIN);
        assertEquals("12", form.get("shop_id"));
        assertEquals("王五", form.get("contact_name"));
        // City is sent as the earlier application's id "11", not as its name.
        assertEquals("11", form.get("city"));
    }

    @Test
    public void anEarlierRegionCanBeChangedWhenACityHasNoDistrictList() {
        TestBackend.stub();
        GlobalConstantUrl.rd3_key = "k1";
        TestBackend.respond("/index.php/Home/store/agents_isjoin_common", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"company_name\":\"乙公司\","
                + "\"province\":\"10\",\"province_name\":\"江苏\",\"city\":\"11\",\"city_name\":\"南京\",\"district\":\"12\",\"district_name\":\"玄武\"}}");
        // A one-province tree where 杭州 has a district list and 宁波 has no list key at all.
        TestBackend.respond("/index.php/Home/Service/region_level_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[{\"region_id\":\"20\",\"region_name\":\"浙江\",\"list\":["
                + "{\"region_id\":\"21\",\"region_name\":\"杭州\",\"list\":[{\"region_id\":\"22\",\"region_name\":\"西湖\"}]},{\"region_id\":\"23\",\"region_name\":\"宁波\"}]}]}");
        final AgentActivity agent = Robolectric.buildActivity(AgentActivity.class, new Intent().putExtra("id", "12")).setup().get();
        final TextView region = agent.findViewById(R.id.tv_jxqy);
        TestBackend.waitUntil("the earlier region", () -> "江苏-南京-玄武".equals(region.getText().toString()));
        // The region text is tapped again on each idle pass until a shown "确定" button exists in
        // the decor view.
        TestBackend.waitUntil("the region picker", () -> {
            TestBackend.shown(region).performClick();
            return TestBackend.button(agent.getWindow().getDecorView(), "确定") != null;
        });
        // shown() fails if the confirm button is hidden or has no size, so a click on an unseen
        // button cannot pass.
        TestBackend.shown(TestBackend.button(agent.getWindow().getDecorView(), "确定")).performClick();
        // Confirming without moving the picker gives the first entry at each level, 浙江-杭州-西湖,
        // which replaces the earlier region.
        assertEquals("浙江-杭州-西湖", region.getText().toString());
    }
}
