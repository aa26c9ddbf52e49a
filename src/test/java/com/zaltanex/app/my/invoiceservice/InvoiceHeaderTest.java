/*
 * Robolectric tests drive the invoice header screens through IntentManager, with server answers
 * set in TestBackend before each screen opens. Most tests reach the header list through headers(),
 * which loads two headers, one with status "0" and one with status "1", and returns the list once
 * both names are shown. The add-header test walks the form's type and user choices. A separate
 * test picks two images through pickImage before saving. Each test ends by reading, through
 * TestBackend.stub().lastForm, the last form sent to an endpoint.
 */
package com.zaltanex.app.my.invoiceservice;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invoice headers: the list adds a header (ordinary and personal at first, VAT asking for a tax
 * number), and in choosing mode applies with the chosen header for the orders it was given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class InvoiceHeaderTest {

    /**
     * Path prefix shared by every invoice endpoint in these tests; each call appends the endpoint
     * name.
     */
    private static final String I = "index.php/Home/Invoice/";
    /**
     * Opening of a success answer up to the data key; callers append the data object plus one
     * extra closing brace for the outer object, as in OK + "{...}}".
     */
    private static final String OK = "{\"code\":100,\"msg\":\"\",\"data\":";

    private static String header(String id, String name, String status) {
        // One header row as JSON. Status is the field the choosing-mode test varies: "0" for the
        // header the list refuses to apply with, "1" for one it accepts.
        return "{\"header_id\":\"" + id + "\",\"corporate_name\":\"" + name + "\",\"invoice_type_str\":\"普通发票\",\"invoice_user\":\"2\",\"status\":\"" + status + "\"}";
    }

    /**
     * The list answer is set before the jump so the screen's first request already finds it; the
     * returned activity has rendered both rows.
     */
    private static Activity headers(Intent intent) {
        TestBackend.respond(I + "user_invoice_header_list", OK + "{\"is_invoice_auth\":\"0\",\"list\":[" + header("5", "甲公司", "0") + "," + header("6", "乙公司", "1") + "]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToNewInvoiceServiceNew(from, intent);
        Activity list = TestBackend.next(from, InvoiceHeaderListActivity.class);
        TestBackend.waitForTexts(list, "甲公司", "乙公司");
        return list;
    }

    private static void click(Activity activity, int id) {
        // Runs the main looper's pending tasks first, so views changed by earlier posted work are
        // settled before the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    @Test
    public void aHeaderIsAdded() {
        // Answer to the save request, set before the list opens because the test later only taps
        // through the form.
        TestBackend.respond(I + "user_invoice_header_set", OK + "{\"status\":\"1\",\"header_id\":\"9\"}}");
        Activity list = headers(new Intent());
        click(list, R.id.add_invoice_head);
        final Activity add = TestBackend.next(list, AddInvoiceHeadActivity.class);
        // Saving with an empty corporate_name stops at a toast.
        click(add, R.id.add_invoice_head);
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());

        ((EditText) TestBackend.shown(add.findViewById(R.id.corporate_name))).setText("丙公司");
        // After zengzhisui, qiye_suihao and choose_img are shown, and saving without a tax number
        // stops at the second toast.
        click(add, R.id.zengzhisui);
        assertEquals(View.VISIBLE, add.findViewById(R.id.qiye_suihao).getVisibility());
        TestBackend.shown(add.findViewById(R.id.choose_img));
        click(add, R.id.add_invoice_head);
        assertEquals("请输入企业税号", ShadowToast.getTextOfLatestToast());

        // putong hides qiye_suihao again. qiye then shows shouqi_click, whose tap reveals
        // reg_address, and geren is the last choice before saving.
        click(add, R.id.putong);
        assertEquals(View.GONE, add.findViewById(R.id.qiye_suihao).getVisibility());
        click(add, R.id.qiye);
        TestBackend.shown(add.findViewById(R.id.shouqi_click)).performClick();
        TestBackend.shown(add.findViewById(R.id.reg_address));
        click(add, R.id.geren);
        click(add, R.id.add_invoice_head);
        TestBackend.waitUntil("the saved header", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // With putong and geren as the last choices, the form carries "1" for both invoice_type
        // and invoice_user.
        Map<String, String> form = TestBackend.stub().lastForm(I + "user_invoice_header_set");
        assertEquals("1", form.get("invoice_type"));
        assertEquals("1", form.get("invoice_user"));
        assertEquals("丙公司", form.get("corporate_name"));
    }

    @Test
    public void choosingModeAppliesWithTheChosenHeader() {
        TestBackend.respond(I + "user_apply_invoice", "{\"code\":100,\"msg\":\"申请成功\",\"data\":\"\"}");
        // isSelect turns on choosing mode, and orderId carries the orders with a comma after each
        // id.
        final Activity list = headers(new Intent().putExtra("isSelect", true).putExtra("orderId", "11,12,"));
        RecyclerView rows = list.findViewById(R.id.invoicehead_list);
        // Row 0 is header 5 with status "0", so the tap only raises the not-reviewed toast. Row 1
        // is header 6 with status "1" and becomes the chosen one.
        rows.getChildAt(0).performClick();
        assertEquals("抬头还未审核，请等商家审核通过在申请开票", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(1).performClick();
        click(list, R.id.add_invoice_head);
        TestBackend.waitUntil("the application", list::isFinishing);
        Map<String, String> form = TestBackend.stub().lastForm(I + "user_apply_invoice");
        // The trailing comma of "11,12," is gone from the sent order_id, and header_id "6" is the
        // second row's.
        assertEquals("11,12", form.get("order_id"));
        assertEquals("6", form.get("header_id"));
    }

    @Test
    public void aHeaderCanBeAddedWhenTheListFailedToLoad() {
        // A code other than 100 makes the list show the server's msg as a toast; the add button
        // must still open the add screen.
        TestBackend.respond(I + "user_invoice_header_list", "{\"code\":101,\"msg\":\"系统繁忙\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToNewInvoiceServiceNew(from, new Intent());
        Activity list = TestBackend.next(from, InvoiceHeaderListActivity.class);
        TestBackend.waitUntil("the failed list", () -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.shown(list.findViewById(R.id.add_invoice_head)).performClick();
        TestBackend.next(list, AddInvoiceHeadActivity.class);
    }

    /** Picks a photo for the slot and waits until the uploaded image is put in it (Glide tags its view). */
    private static void pickImage(final Activity add, int pick, final int slot, String url) throws Exception {
        // Upload answer for this pick, set on each call so the second pick's upload returns its
        // own url.
        TestBackend.respond("index.php/Home/merchants/upload_file", OK + "{\"url\":\"" + url + "\"}}");
        TestBackend.shown(add.findViewById(pick)).performClick();
        ImageFolderBean photo = new ImageFolderBean();
        // createTempFile makes a real file, so the bean's path points at a file that exists.
        photo.path = File.createTempFile("header", ".jpg").getPath();
        // Answers the picker the activity started, with RESULT_OK and the chosen photo in the
        // "list" extra as an ArrayList.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("list", new ArrayList<>(Collections.singletonList(photo))));
        TestBackend.waitUntil("the uploaded image", () -> add.findViewById(slot).getTag(R.id.glide_tag) != null);
    }

    @Test
    public void aHeaderNeedingAnAuthorizationLetterIsSavedWithIt() throws Exception {
        // is_invoice_auth "1" is the case in which the add screen takes a second image, the
        // authorization letter, next to the licence.
        TestBackend.respond(I + "user_invoice_header_list", OK + "{\"is_invoice_auth\":\"1\",\"list\":[" + header("5", "甲公司", "1") + "]}}");
        TestBackend.respond(I + "user_invoice_header_set", OK + "{\"status\":\"1\",\"header_id\":\"9\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToNewInvoiceServiceNew(from, new Intent());
        Activity list = TestBackend.next(from, InvoiceHeaderListActivity.class);
        TestBackend.waitForTexts(list, "甲公司");
        TestBackend.shown(list.findViewById(R.id.add_invoice_head)).performClick();
        final Activity add = TestBackend.next(list, AddInvoiceHeadActivity.class);
        // Camera and storage permissions are granted to the app before any image button is tapped.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((EditText) TestBackend.shown(add.findViewById(R.id.corporate_name))).setText("丙公司");
        TestBackend.shown(add.findViewById(R.id.qiye)).performClick();
        ((EditText) TestBackend.shown(add.findViewById(R.id.duty_sn))).setText("91320300MA1");
        pickImage(add, R.id.choose_img, R.id.img_show, "data/audit/licence.jpg");
        pickImage(add, R.id.choose_img_two, R.id.img_show_two, "data/audit/letter.jpg");
        TestBackend.shown(add.findViewById(R.id.add_invoice_head)).performClick();
        TestBackend.waitUntil("the saved header", add::isFinishing);
        // The url returned by the second pick's upload is the one sent as authorization_image.
        assertEquals("data/audit/letter.jpg", TestBackend.stub().lastForm(I + "user_invoice_header_set").get("authorization_image"));
    }
}
