/*
 * Robolectric tests for the store application screen, opened through MineFragmentTest.open from
 * its entry on the profile page, with TestBackend given a reply for each server path before the
 * screen asks for it. The screen's ViewPager holds the steps: item 0 is the contact form, item 1
 * the company step and item 2 the result, and the tests click and then wait for the pager to move.
 * The find_store reply chooses where the screen starts: status 1 starts on the form, and status 3
 * with an audit reason lands on the result page. The row and find helpers locate a row in the area
 * picker's lists by its text.
 */
package com.zaltanex.app.my.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.my.MineFragmentTest;
import com.zaltanex.app.my.areapickerview.AreaPickerView;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import static com.zaltanex.app.my.MineFragmentTest.open;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApplyServiceActivityTest {

    @Test
    public void firstStepAsksForTheNameThenThePhone() {
        // A status of 1 in the find_store reply keeps the screen on the first step.
        TestBackend.respond("/index.php/Home/user/find_store", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"status\":1}}");
        ApplyServiceActivity screen = open(R.id.tv_apply_service, ApplyServiceActivity.class);
        TestBackend.waitUntil("the first step", () -> screen.findViewById(R.id.tv_next) != null);
        // The first step is expected to give MineFragmentTest.idTexts an empty list.
        assertEquals(new ArrayList<String>(), MineFragmentTest.idTexts(screen.getWindow().getDecorView()));
        assertEquals("请输入企业名称", ((EditText) screen.findViewById(R.id.et_enterprise_name)).getHint().toString());
        // With the form empty, the first toast asks for the real-name field, not the enterprise
        // name whose hint is checked above.
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入店主姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_real_name)).setText("王五");
        // Waiting on an always-true condition gives the click guard a chance to release, so the
        // second click on tv_next is handled.
        TestBackend.waitUntil("the click guard released", () -> true);
        // With the name filled in, validation moves on to the phone field.
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Lets the click guard re-enable itself before the next test's clicks.
        TestBackend.waitUntil("the click guard released", () -> true);
    }

    @Test
    public void refusedApplicationShowsTheReasonAndResetGoesBackToStepOne() {
        // Status 3 with store_audit 2 makes the screen open on the refusal page and show
        // audit_message_desc in tv_error_info.
        TestBackend.respond("/index.php/Home/user/find_store", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"status\":3,\"store_audit\":\"2\",\"audit_message_desc\":\"营业执照不清晰\"}}");
        ApplyServiceActivity screen = open(R.id.tv_apply_service, ApplyServiceActivity.class);
        // The pager may still be sliding to the result page, so its text is read, not its place.
        TestBackend.waitUntil("the reason", () -> screen.findViewById(R.id.tv_error_info) != null
                && "营业执照不清晰".equals(((TextView) screen.findViewById(R.id.tv_error_info)).getText().toString()));
        ViewPager steps = screen.findViewById(R.id.vp_service_content);
        // Item 2 is the result page.
        assertEquals(2, steps.getCurrentItem());
        screen.findViewById(R.id.tv_reset_info).performClick();
        // The reset moves the pager back to item 0 at once, so no wait is needed before this
        // check.
        assertEquals(0, steps.getCurrentItem());
        TestBackend.waitUntil("the click guard released", () -> true);
    }

    @Test
    public void areaPickerFillsTheLocationAndStepOneSendsItsRegionIds() {
        String regions = "/index.php/Home/Order/region_level";
        TestBackend.respond("/index.php/Home/user/find_store", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"status\":1}}");
        // This reply feeds the province list; each later respond call replaces it just before the
        // click that loads the next level.
        TestBackend.respond(regions, level("10", "江苏省", "11", "浙江省"));
        ApplyServiceActivity screen = open(R.id.tv_apply_service, ApplyServiceActivity.class);
        screen.findViewById(R.id.tv_choice_location).performClick();
        // The picker's loading dialog opens over it, so it is not the latest one.
        Dialog picker = null;
        // Keeps the last AreaPickerView among all shown dialogs, skipping the loading dialog and
        // any other kind.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            picker = shown instanceof AreaPickerView ? shown : picker;
        }
        View province = row(picker, "江苏省");
        // The reply is set before the click so that the city request made by that click gets these
        // rows.
        TestBackend.respond(regions, level("20", "徐州市", "21", "南京市"));
        province.performClick();
        View city = row(picker, "徐州市");
        TestBackend.respond(regions, level("30", "云龙区", "31", "鼓楼区"));
        city.performClick();
        row(picker, "鼓楼区").performClick();
        // The location text joins the province, city and district names in that order.
        assertEquals("江苏省徐州市鼓楼区", ((TextView) screen.findViewById(R.id.tv_choice_location)).getText().toString());
        // The last region_level request asked for the children of region 20, the city chosen
        // before the district.
        assertEquals("20", TestBackend.stub().lastForm(regions).get("parent_id"));

        TestBackend.respond("/Home/User/apply_store", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        ((EditText) screen.findViewById(R.id.et_real_name)).setText("王五");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.et_detail_address)).setText("和平路8号");
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        // With the fields filled and agreement checked, tv_next posts the form to apply_store and,
        // on code 100, moves the pager to item 1.
        TestBackend.waitUntil("the click guard released", () -> true);
        screen.findViewById(R.id.tv_next).performClick();
        ViewPager steps = screen.findViewById(R.id.vp_service_content);
        TestBackend.waitUntil("the second step", () -> steps.getCurrentItem() == 1);
        Map<String, String> form = TestBackend.stub().lastForm("/Home/User/apply_store");
        // The ids sent are those of the picked rows: 10 for the province and 31 for the district,
        // which is the second row of its level, not the first.
        assertEquals("10", form.get("province_region_id"));
        assertEquals("31", form.get("district_region_id"));
        assertEquals("王五", form.get("contactName"));
    }

    @Test
    public void stepTwoNeedsAPhotoThenUploadsItAndSendsTheCompany() throws Exception {
        TestBackend.respond("/index.php/Home/user/find_store", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"status\":1}}");
        // The url in the upload reply is what the later apply_offline_store form sends as
        // stores_img.
        TestBackend.respond("/index.php/Home/user/upload_file", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"url\":\"data/store/1.jpg\"}}");
        TestBackend.respond("/Home/User/apply_offline_store", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        ApplyServiceActivity screen = open(R.id.tv_apply_service, ApplyServiceActivity.class);
        ((EditText) screen.findViewById(R.id.et_enterprise_name)).setText("徐州机械");
        ((EditText) screen.findViewById(R.id.et_enterprise_introduce)).setText("挖机维修");
        screen.findViewById(R.id.tv_submit).performClick();
        // Without a picked photo the submit stops at this toast.
        assertEquals("请选择企业照片", ShadowToast.getTextOfLatestToast());

        // The album hands back the picked photos under "list" (request code 2).
        ImageFolderBean photo = new ImageFolderBean();
        // createTempFile gives the photo a real, empty file on disk to upload.
        photo.path = File.createTempFile("shop", ".jpg").getPath();
        screen.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("list", new ArrayList<>(Collections.singletonList(photo))));
        TestBackend.waitUntil("the click guard released", () -> true);
        screen.findViewById(R.id.tv_submit).performClick();
        ViewPager steps = screen.findViewById(R.id.vp_service_content);
        // A successful apply_offline_store reply moves the pager to the result, item 2.
        TestBackend.waitUntil("the result step", () -> steps.getCurrentItem() == 2);
        Map<String, String> form = TestBackend.stub().lastForm("/Home/User/apply_offline_store");
        assertEquals("data/store/1.jpg", form.get("stores_img"));
        assertEquals("徐州机械", form.get("stores_company"));
    }

    /**
     * Builds a code-100 region_level reply listing two regions in the given order, each as a
     * region_id and region_name pair.
     */
    private static String level(String id1, String name1, String id2, String name2) {
        return "{\"code\":100,\"msg\":\"ok\",\"data\":[{\"region_id\":\"" + id1 + "\",\"region_name\":\"" + name1 + "\"},"
                + "{\"region_id\":\"" + id2 + "\",\"region_name\":\"" + name2 + "\"}]}";
    }

    /** Waits for the row showing text in the picker's lists. */
    private static View row(Dialog picker, String text) {
        // A one-slot array lets the lambda hand the found view out, since a lambda can only
        // capture effectively final locals.
        final View[] row = new View[1];
        // Searches the picker's whole window again on each poll until a row with this text
        // appears, so lists filled after a click are found.
        TestBackend.waitUntil(text, () -> (row[0] = find(picker.getWindow().getDecorView(), text)) != null);
        return row[0];
    }

    /**
     * Depth-first search that returns the first match, or null when no TextView under view shows
     * exactly text.
     */
    private static View find(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // rowTexts is called for its effect on the list before the children are read; the
            // texts it returns are not used.
            MineFragmentTest.rowTexts(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    // Returns the list's direct child row rather than the matching TextView inside
                    // it, so a click lands on the row.
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        } else if (view instanceof ViewGroup) {
            // Other containers are searched child by child; a RecyclerView never reaches this
            // branch, so a text inside a list always yields its row.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
