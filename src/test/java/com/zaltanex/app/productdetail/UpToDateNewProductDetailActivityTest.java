package com.zaltanex.app.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.productdetail.view.NewSureOrderActivity;
import com.zaltanex.app.productdetail.view.ProductEvaluateActivity;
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
            + "\"commentCol\":{\"all_comment\":\"2\",\"good_comment\":\"1\",\"in_comment\":\"1\",\"rotten_comment\":\"0\",\"img_comment\":\"0\"},"
            + "\"bargain_info\":{\"is_bargain\":0,\"finish_bargain_user_list\":[]},"
            + "\"goods\":{\"goods_id\":\"9\",\"wpbgoods_id\":\"w9\",\"goods_name\":\"Bucket tooth\",\"goods_sn\":\"BT-1\","
            + "\"shop_price\":\"120.00\",\"dealer_price\":\"100.00\",\"market_price\":\"150.00\",\"goods_number\":5,"
            + "\"goods_unit\":\"pc\",\"goods_weight\":\"1.5\",\"goods_width\":\"2\",\"goods_height\":\"3\",\"goods_length\":\"4\",\"city_name\":\"Jinan\",\"sales_volume\":\"12\",\"user_id\":\"0\","
            + "\"shopinfo\":{\"is_official\":\"0\",\"shop_id\":\"5\"},"
            + "\"goodsgallery\":[{\"img_url\":\"a.png\",\"thumb_url\":\"a.png\",\"img_original\":\"a.png\"},"
            + "{\"img_url\":\"b.png\",\"thumb_url\":\"b.png\",\"img_original\":\"b.png\"}],"
            + "\"excavator_list\":[{\"excavator_name\":\"PC200\"},{\"excavator_name\":\"PC300\"}],"
            + "\"service_tag\":[],\"give_tag\":[],\"warehouse_goods_wholesale\":[],\"coupons\":[]}}}";

    static final String ADD = "index.php/Home/cart/add_cart_v1";

    private static UpToDateNewProductDetailActivity open() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.respond(DETAIL, DETAIL_JSON);
        IntentManager.jumpToProductDetailActivity(list, new Intent().putExtra("id", "9"));
        final UpToDateNewProductDetailActivity detail = TestBackend.next(list, UpToDateNewProductDetailActivity.class);
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(detail).contains("1/2"));
        return detail;
    }

    /** Taps the bar's button, then the choice pop-up's confirm button. */
    private static void choose(UpToDateNewProductDetailActivity detail, int barButton) {
        detail.findViewById(barButton).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.ViewGroup content = detail.findViewById(android.R.id.content);
        View popup = content.getChildAt(content.getChildCount() - 1);
        popup.findViewById(R.id.tv_buy_now).performClick();
    }

    @Test
    public void addingToTheCartCountsOneMoreAndBuyingNowOpensTheOrder() {
        final UpToDateNewProductDetailActivity detail = open();
        TestBackend.respond(ADD, "{\"code\":100,\"msg\":\"ok\",\"data\":\"31\"}");
        choose(detail, R.id.tv_add_shopcart);
        final TextView badge = detail.findViewById(R.id.tv_shopcart_num);
        TestBackend.waitUntil("the cart badge", () -> "4".equals(badge.getText().toString()));
        assertEquals("0", TestBackend.stub().lastForm(ADD).get("issale"));

        choose(detail, R.id.tv_now_buy);
        TestBackend.waitUntil("the order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewSureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("31", order.getStringExtra("id"));
    }

    @Test
    public void theCommentsRowOpensTheGoodsComments() {
        final UpToDateNewProductDetailActivity detail = open();
        TestBackend.respond("index.php/Home/goods/get_goods_comment_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"p\":1,\"limit\":10,\"list\":["
                + "{\"id\":\"1\",\"username\":\"User A\",\"content\":\"Fits well\",\"rank\":\"5\",\"add_time\":\"2018-05-01\",\"thumb\":[]},"
                + "{\"id\":\"2\",\"username\":\"User B\",\"content\":\"Slow post\",\"rank\":\"3\",\"add_time\":\"2018-05-02\",\"thumb\":[]}]}}");
        detail.findViewById(R.id.ll_evaluate).performClick();
        ProductEvaluateActivity comments = TestBackend.next(detail, ProductEvaluateActivity.class);
        TestBackend.waitForTexts(comments, "User A", "Fits well", "User B");
        assertEquals("w9", TestBackend.stub().lastForm("index.php/Home/goods/get_goods_comment_v1").get("goods_id"));
        assertEquals("全部评价\n2", ((TextView) comments.findViewById(R.id.rb_all)).getText().toString());
    }

    @Test
    public void showsTheGoodsTheListItemNames() {
        final UpToDateNewProductDetailActivity detail = open();
        assertEquals("9", TestBackend.stub().lastForm(DETAIL).get("goods_id"));
        assertEquals("PC200、PC300等", ((TextView) detail.findViewById(R.id.excavator_list)).getText().toString());
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_shopcart_num)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.view_white).getVisibility());
    }
}
