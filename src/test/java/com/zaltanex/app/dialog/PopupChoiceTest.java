package com.zaltanex.app.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.my.bean.order.OrderScreenShopBean;
import com.zaltanex.app.productdetail.bean.GoodsNewGoodsBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsItemBean;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.news.bean.ChatComplainBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Each pop-up opened as its screen opens it; a tap on an entry hands the choice to the screen. */
@RunWith(RobolectricTestRunner.class)
public class PopupChoiceTest {
    private Activity activity;
    private final List<String> chosen = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lays out the pop-up's list and taps the view (0: the row itself) in the row at the position. */
    private void tapIn(View popup, int listId, int position, int viewId) {
        RecyclerView list = popup.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** The button with the text somewhere under the view (the picker's confirm). */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays out the pop-up's list and taps the row at the position. */
    private void tapRow(View popup, int listId, int position) {
        RecyclerView list = popup.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void refundReasonPopupHandsBackThePositionAndType() {
        // As ApplyRefundActivity.setChooseAddress opens it for the after-sales types (type 2).
        ChooseReasonApplicationPopup popup = new ChooseReasonApplicationPopup(activity, Arrays.asList("退货", "换货"), 2);
        XPopup.get(activity).asCustom(popup).show();
        popup.setOnComfimClick(new ChooseReasonApplicationPopup.OnComfimClick() {
            @Override
            public void onClick(int position, int type) {
                chosen.add(position + "/" + type);
            }
        });
        tapRow(popup, R.id.list_recycle, 1);
        assertEquals("[1/2]", chosen.toString());
        assertNull(popup.getParent());
    }

    private static ChooseCountryBean.DataBean country(String id, String name, String code, String lang) {
        ChooseCountryBean.DataBean bean = new ChooseCountryBean.DataBean();
        bean.id = id;
        bean.chinese_name = name;
        bean.name = name;
        bean.local_name = name;
        bean.country_code = code;
        bean.lang = lang;
        return bean;
    }

    @Test
    public void countryPopupLeavesOutTwoRegionsAndHandsBackTheCode() {
        // As LoginActivity.choose_country opens it.
        ChooseCountryPopup popup = new ChooseCountryPopup(activity);
        popup.setOnComfimClick(new ChooseCountryPopup.OnComfimClick() {
            @Override
            public void onClick(String quhao, String id) {
                chosen.add(quhao + "/" + id);
            }
        });
        popup.setList(Arrays.asList(country("1", "中国", "86", "zh-cn"), country("2", "中国台湾", "886", "zh-tw"),
                null, country("3", "美国", "1", "en-us")));
        XPopup.get(activity).asCustom(popup).show();
        RecyclerView list = popup.findViewById(R.id.country_list);
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(popup, R.id.country_list, 1);
        assertEquals("[+1/3]", chosen.toString());
    }

    @Test
    public void languagePopupConfirmsTheTappedLanguage() {
        // As AboutActivity.language opens it.
        ChooseYuyanPopup popup = new ChooseYuyanPopup(activity);
        popup.setOnComfimClick(new ChooseYuyanPopup.OnComfimClick() {
            @Override
            public void onClick(String lang) {
                chosen.add(lang);
            }
        });
        popup.setList(new ArrayList<>(Arrays.asList(country("1", "中文", "86", "zh-cn"), country("2", "English", "1", "en-us"))));
        XPopup.get(activity).asCustom(popup).show();
        tapRow(popup, R.id.country_list, 1);
        popup.findViewById(R.id.confim).performClick();
        assertEquals("[en-us]", chosen.toString());
    }

    @Test
    public void payPopupHandsBackTheWayAndInviteCode() {
        // As ActivateMembershipActivity opens it.
        ChoosePayPopup popup = new ChoosePayPopup(activity);
        XPopup.get(activity).asCustom(popup).show();
        popup.setOnComfimClick(new ChoosePayPopup.OnComfimClick() {
            @Override
            public void onClick(int way, String code) {
                chosen.add(way + ":" + code);
            }
        });
        popup.findViewById(R.id.select_ali).performClick();
        ((EditText) popup.findViewById(R.id.partner_invite_code)).setText("P7");
        popup.findViewById(R.id.add_address).performClick();
        assertEquals("[2:P7]", chosen.toString());
        assertNull(popup.getParent());
    }

    @Test
    public void brandPopupMarksTheTappedBrandAndKeepsTheMachineType() {
        // As ComponyFragment opens it for brands, with the earlier choice marked.
        List<ComponyBean.DataBean.BrandListBean> brands = new ArrayList<>();
        for (String name : new String[]{"三一", "徐工"}) {
            ComponyBean.DataBean.BrandListBean brand = new ComponyBean.DataBean.BrandListBean();
            brand.brand_name = name;
            brands.add(brand);
        }
        List<ComponyBean.DataBean.CompanyChoiceBean.ExcavatorListBean> machines = new ArrayList<>();
        machines.add(new ComponyBean.DataBean.CompanyChoiceBean.ExcavatorListBean());
        ChooseBrndPopup popup = new ChooseBrndPopup(activity, brands, machines, 1);
        popup.setChooseType(0, 0);
        XPopup.get(activity).asCustom(popup).show();
        popup.setOnComfimClick(new ChooseBrndPopup.OnComfimClick() {
            @Override
            public void onClick(int brand, int machine) {
                chosen.add(brand + "/" + machine);
            }
        });
        assertEquals("选择品牌", ((TextView) popup.findViewById(R.id.title_pop)).getText().toString());
        tapRow(popup, R.id.coupon_list, 1);
        assertEquals("[1/0]", chosen.toString());
        assertTrue(brands.get(1).isCheck);
        assertFalse(brands.get(0).isCheck);
    }

    @Test
    public void complaintPopupHandsBackTheCheckedReasons() {
        // As ChatComplainDetailActivity opens it.
        List<ChatComplainBean.DataBean> reasons = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ChatComplainBean.DataBean reason = new ChatComplainBean.DataBean();
            reason.id = "" + i;
            reason.report_name = "原因" + i;
            reasons.add(reason);
        }
        TouShuopup popup = new TouShuopup(activity, reasons);
        popup.setOnComfimClick(new TouShuopup.OnComfimClick() {
            @Override
            public void onClickBuy(String ids, String names) {
                chosen.add(ids + "|" + names);
            }
        });
        XPopup.get(activity).asCustom(popup).show();
        popup.findViewById(R.id.tv_buy_now).performClick();
        tapRow(popup, R.id.list, 0);
        tapRow(popup, R.id.list, 2);
        popup.findViewById(R.id.tv_buy_now).performClick();
        assertEquals("[|, 1,3|原因1,原因3]", chosen.toString());
    }

    @Test
    public void sortPopupTurnsPriceOrderAndStockOnAndOff() {
        // As NewProductScreenActivity opens it under its sort bar.
        GoodListPopup popup = new GoodListPopup(activity);
        popup.setStock("0");
        popup.setOrder("asc");
        popup.setSort("shop_price");
        popup.setOnGoodsPopClick(new GoodListPopup.OnGoodPopClick() {
            @Override
            public void getOrder(String order) {
                chosen.add("order:" + order);
            }

            @Override
            public void getClickStock(String stock) {
                chosen.add("stock:" + stock);
            }
        });
        View anchor = new View(activity);
        XPopup.get(activity).asCustom(popup).atView(anchor).show();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.three_img).getVisibility());
        popup.findViewById(R.id.Fromhightolow).performClick();
        XPopup.get(activity).asCustom(popup).atView(anchor).show();
        popup.findViewById(R.id.Fromhightolow).performClick();
        XPopup.get(activity).asCustom(popup).atView(anchor).show();
        popup.findViewById(R.id.only_youhuo).performClick();
        assertEquals("[order:desc, order:, stock:1]", chosen.toString());
    }

    private static ProductItemBean tier(String num) {
        ProductItemBean tier = new ProductItemBean();
        tier.wholesale_num = num;
        tier.wholesale_price = "9";
        return tier;
    }

    @Test
    public void cartPopupBuysTheTierQuantityAndHoldsTheCountWithinStock() {
        // As ComponyFragment.setShoppCart opens it for a goods item with two bulk tiers.
        GoodsBean goods = new GoodsBean();
        goods.goods_name = "滤芯";
        goods.goods_price = "12";
        goods.goods_unit = "件";
        goods.goods_number = 40;
        goods.warehouse_goods_wholesale = new ArrayList<>(Arrays.asList(tier("10"), tier("50")));
        AddCarCommentPopup popup = new AddCarCommentPopup(activity);
        popup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int num, boolean isadd) {
                chosen.add(num + ":" + isadd);
            }
        });
        popup.setValue(goods);
        popup.setAddCar(true);
        XPopup.get(activity).asCustom(popup).show();
        assertEquals("加入购物车", ((TextView) popup.findViewById(R.id.tv_buy_now)).getText().toString());
        assertFalse(goods.warehouse_goods_wholesale.get(1).isCanClick);

        tapRow(popup, R.id.warehouse_goods_wholesale, 1);
        popup.findViewById(R.id.tv_buy_now).performClick();
        tapRow(popup, R.id.warehouse_goods_wholesale, 0);
        popup.findViewById(R.id.tv_buy_now).performClick();
        assertTrue(goods.warehouse_goods_wholesale.get(0).isCheck);
        for (int i = 0; i < 31; i++) {
            popup.findViewById(R.id.num_add).performClick();
        }
        assertEquals("不能大于最大库存量", ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.tv_buy_now).performClick();
        assertEquals("[1:true, 10:true, 40:true]", chosen.toString());
    }

    @Test
    public void searchFilterPopupHandsBackStockInvoiceAndPriceOrderUntilReset() {
        // As NewProductScreenActivity opens it with the invoice group shown.
        GoodsListCommentPopup popup = new GoodsListCommentPopup(activity, true);
        popup.setOnGoodsPopClick(new GoodsListCommentPopup.OnGoodPopClick() {
            @Override
            public void getClickStock(String sort, String order, String stock, String freeInsurance, String invoiceType) {
                chosen.add(sort + "," + order + "," + stock + "," + freeInsurance + "," + invoiceType);
            }
        });
        XPopup.get(activity).asCustom(popup).show();
        tapIn(popup, R.id.list, 1, R.id.select_option);
        tapIn(popup, R.id.InvoiceType, 0, R.id.select_option);
        tapIn(popup, R.id.price_list, 0, R.id.select_option);
        tapIn(popup, R.id.price_list, 1, R.id.select_option);
        popup.findViewById(R.id.confim_btn).performClick();
        XPopup.get(activity).asCustom(popup).show();
        popup.findViewById(R.id.reset_btn).performClick();
        popup.findViewById(R.id.confim_btn).performClick();
        assertEquals("[shop_price,desc,1,-1,2, goods_sn,,0,-1,-1]", chosen.toString());
    }

    @Test
    public void orderFilterPopupTakesTheStartDateFromItsPickerAndNeedsShops() {
        // As AllOrderNewActivity opens it, with an earlier start date.
        OrderSearchCommentPopup popup = new OrderSearchCommentPopup(activity);
        popup.setBeferTime("2024-01-01");
        popup.setDataBean(new ArrayList<OrderScreenShopBean.DataBean>());
        popup.setOnComfimClick(new OrderSearchCommentPopup.OnComfimClick() {
            @Override
            public void onClick(String beforeTime, String afterTime, String ruIdString, String ruId) {
                chosen.add(beforeTime + "|" + afterTime + "|" + ruIdString + "|" + ruId);
            }
        });
        XPopup.get(activity).asCustom(popup).show();
        assertEquals("2024-01-01", ((TextView) popup.findViewById(R.id.start_time)).getText().toString());
        popup.findViewById(R.id.choose_shangjia).performClick();
        assertEquals("暂无商家", ShadowToast.getTextOfLatestToast());

        popup.findViewById(R.id.start_time).performClick();
        button(popup.findViewById(R.id.order_pop_view), "确定").performClick();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        popup.findViewById(R.id.confim_btn).performClick();
        assertEquals("[" + today + "|||]", chosen.toString());
    }

    @Test
    public void serviceNotesShowIconRowsOrGiftRows() {
        // As UpToDateNewProductDetailActivity opens it for the service notes and for the gifts.
        GoodsNewGoodsBean note = new GoodsNewGoodsBean("七天无理由");
        note.remark = "签收后七天内可退";
        GoodsDetailsServicePopup notes = new GoodsDetailsServicePopup(activity, new ArrayList<>(Arrays.asList(note)), false);
        XPopup.get(activity).asCustom(notes).show();
        notes.setTitle("服务说明");
        tapIn(notes, R.id.coupon_list, 0, R.id.remark);
        RecyclerView list = notes.findViewById(R.id.coupon_list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("签收后七天内可退", ((TextView) row.findViewById(R.id.remark)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.is_give_layout).getVisibility());

        GoodsDetailsServicePopup gifts = new GoodsDetailsServicePopup(activity, new ArrayList<>(Arrays.asList(note)), true);
        XPopup.get(activity).asCustom(gifts).show();
        tapIn(gifts, R.id.coupon_list, 0, R.id.give_name);
        row = ((RecyclerView) gifts.findViewById(R.id.coupon_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("七天无理由", ((TextView) row.findViewById(R.id.give_name)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.baozhang_layout).getVisibility());
    }

    @Test
    public void noticePopupShowsTheTitleOrTheLogisticsTitle() {
        ZhihuCommentPopup popup = new ZhihuCommentPopup(activity);
        XPopup.get(activity).asCustom(popup).show();
        popup.setWuLiuTitle("物流说明", "三天内发货");
        assertEquals(View.VISIBLE, popup.findViewById(R.id.title_pop_wuliu).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.title_pop).getVisibility());
        popup.setTitle("说明", "内容");
        assertEquals("说明", ((TextView) popup.findViewById(R.id.title_pop)).getText().toString());
        popup.findViewById(R.id.close_pop).performClick();
        assertNull(popup.getParent());
    }

    @Test
    public void pointsPopupHandsBackTheGoodsAndCountAndTellsWhenClosed() {
        // As PointsMallActivity opens it for a goods item of the points mall.
        NewStoreHomeAllGoodsItemBean goods = new NewStoreHomeAllGoodsItemBean();
        goods.id = "g9";
        goods.goods_name = "保温杯";
        goods.points_num = "500";
        ChoosePointPopup popup = new ChoosePointPopup(activity, goods);
        popup.setOnComfimClick(new ChoosePointPopup.OnComfimClick() {
            @Override
            public void onClick(String id, int num) {
                chosen.add(id + "x" + num);
            }

            @Override
            public void dismiss() {
                chosen.add("closed");
            }
        });
        XPopup.get(activity).asCustom(popup).show();
        assertEquals("500积分", ((TextView) popup.findViewById(R.id.tv_money)).getText().toString());
        popup.findViewById(R.id.num_add).performClick();
        popup.findViewById(R.id.add_address).performClick();
        popup.findViewById(R.id.close_pop).performClick();
        assertEquals("[g9x2, closed]", chosen.toString());
        assertNull(popup.getParent());
    }
}
