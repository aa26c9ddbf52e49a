package com.zaltanex.app.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The product detail page as a list item opens it, filled from the goods detail answer. */
@RunWith(RobolectricTestRunner.class)
public class UpToDateNewProductDetailActivityTest {

    static final String DETAIL = "index.php/Home/goods/goods_detail_v1";
    static final String DETAIL_JSON = "{\"code\":100,\"msg\":\"ok\",\"data\":{\"cart_number\":\"3\","
            + "\"bargain_info\":{\"is_bargain\":0,\"finish_bargain_user_list\":[]},"
            + "\"goods\":{\"goods_id\":\"9\",\"wpbgoods_id\":\"w9\",\"goods_name\":\"Bucket tooth\",\"goods_sn\":\"BT-1\","
            + "\"shop_price\":\"120.00\",\"dealer_price\":\"100.00\",\"market_price\":\"150.00\",\"goods_number\":5,"
            + "\"goods_unit\":\"pc\",\"city_name\":\"Jinan\",\"sales_volume\":\"12\",\"user_id\":\"0\","
            + "\"shopinfo\":{\"is_official\":\"0\",\"shop_id\":\"5\"},"
            + "\"goodsgallery\":[{\"img_url\":\"a.png\",\"thumb_url\":\"a.png\",\"img_original\":\"a.png\"},"
            + "{\"img_url\":\"b.png\",\"thumb_url\":\"b.png\",\"img_original\":\"b.png\"}],"
            + "\"excavator_list\":[{\"excavator_name\":\"PC200\"},{\"excavator_name\":\"PC300\"}],"
            + "\"service_tag\":[],\"give_tag\":[],\"warehouse_goods_wholesale\":[],\"coupons\":[]}}}";

    @Test
    public void showsTheGoodsTheListItemNames() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.respond(DETAIL, DETAIL_JSON);
        IntentManager.jumpToProductDetailActivity(list, new Intent().putExtra("id", "9"));
        Intent started = shadowOf(list).getNextStartedActivity();
        final UpToDateNewProductDetailActivity detail =
                Robolectric.buildActivity(UpToDateNewProductDetailActivity.class, started).setup().get();

        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(detail).contains("1/2"));
        assertEquals("9", TestBackend.stub().lastForm(DETAIL).get("goods_id"));
        assertEquals("PC200、PC300等", ((TextView) detail.findViewById(R.id.excavator_list)).getText().toString());
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_shopcart_num)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.view_white).getVisibility());
    }
}
