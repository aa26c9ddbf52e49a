/*
 * Robolectric tests of a store's introduction and its card. The first test fills the introduction
 * from one shop_abount_v1 answer, then checks how single fields are turned into text: orders,
 * phone, follow state, agency state and the certificate row. The second builds the card from a
 * QR-code answer and taps the title's right button to save it. It checks the toast that follows.
 */
package com.zaltanex.app.store.view.introduction;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The store's introduction, opened with the extras the store page's header gives. */
@RunWith(RobolectricTestRunner.class)
public class ShopIntroductionActivityTest {

    @Test
    public void introductionShowsTheStoreAndItsAgencyState() {
        TestBackend.stub();
        // Both a stored session_key and rd3_key are set to "k1" before the screen is built.
        SPUtils.put(RuntimeEnvironment.getApplication(), "session_key", "k1");
        GlobalConstantUrl.rd3_key = "k1";
        // The fields below map to the checks after the wait: sales_volume to the order count,
        // gaze_status to the follow text, agent_states to the agency text, and an empty
        // certificate_img to the hidden row.
        TestBackend.respond("/index.php/Home/store/shop_abount_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"shop_name\":\"甲店\",\"shop_logo\":\"a.png\","
                + "\"shop_address\":\"玄武路1号\",\"industry_name\":\"工程机械\",\"sales_volume\":\"30\",\"gaze_status\":\"active\",\"certificate_img\":\"\","
                + "\"agent_states\":1,\"start_time\":\"2018-05-01\",\"shop_tel\":\"025-1234\",\"count_goods\":8,\"count_gaze\":12,\"is_service_shop\":0}}");
        Intent intent = new Intent().putExtra("rec_id", "r1").putExtra("id", "12").putExtra("warehouse_id", "w1");
        final ShopIntroductionActivity intro = Robolectric.buildActivity(ShopIntroductionActivity.class, intent).setup().get();
        final TextView name = intro.findViewById(R.id.tv_company_name);
        // Every other view is read only after the name has arrived, since they are all filled from
        // the same answer.
        TestBackend.waitUntil("the store's name", () -> "甲店".equals(name.getText().toString()));

        // sales_volume "30" is shown with the "订单:" prefix.
        assertEquals("订单:30", ((TextView) intro.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("025-1234", ((TextView) intro.findViewById(R.id.tv_seller_phone)).getText().toString());
        // gaze_status "active" is shown as "已关注".
        assertEquals("已关注", ((TextView) intro.findViewById(R.id.tv_attention_action)).getText().toString());
        // agent_states 1: the application is under review.
        assertEquals("已提交", ((TextView) TestBackend.shown(intro.findViewById(R.id.tv_agent))).getText().toString());
        // No certificate picture: its row is hidden.
        assertEquals(View.GONE, intro.findViewById(R.id.ll_qiyezizhi).getVisibility());
        // The explanation link stays visible even with no certificate.
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tvMoreExplain).getVisibility());
    }

    /** The store's card, opened with the extras the introduction's 查看店铺名片 gives, saved as a picture of the card. */
    @Test
    public void theStoresCardIsSavedAsAPicture() {
        TestBackend.stub();
        GlobalConstantUrl.rd3_key = "k1";
        // Given without a leading slash, unlike the other paths in these tests.
        TestBackend.respond("index.php/Home/store/get_seller_shopinfo_qrcode_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"shop_name\":\"甲店\",\"shop_wxapp_qrcode\":\"qr/shop/a.png\"}}");
        // Storage permissions are granted up front and DCIM/Camera is created under external
        // storage, so the folder exists before saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        Intent intent = new Intent().putExtra("id", "12").putExtra("warehouse_id", "w1");
        StoreCardActivity card = Robolectric.buildActivity(StoreCardActivity.class, intent).setup().get();
        // Waits for the store name before tapping, so the card's data has loaded.
        TestBackend.waitForTexts(card, "甲店");
        TestBackend.shown(card.findViewById(R.id.base_title_right)).performClick();
        // No idle comes between the tap and this check, so the toast must be shown during the
        // click itself.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
