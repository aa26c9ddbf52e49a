package com.zaltanex.app.popwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.productdetail.view.NewSureOrderActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PopWindowTest {
    private Activity activity;
    private View anchor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new View(activity);
        activity.setContentView(anchor);
    }

    @Test
    public void commonPopWindowHandsItsViewToTheScreenAndDimsUntilClosed() {
        // As the screens open the photo chooser: the screen wires the inflated view in getChildView.
        final List<String> heard = new ArrayList<>();
        final List<View> shown = new ArrayList<>();
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
                        heard.add(layoutResId == R.layout.pop_selector_imgae_bottom ? "photo pop" : "other");
                        shown.add(popupWindow.getContentView());
                        view.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                heard.add("take photo");
                                CommonPopWindow.dismiss();
                            }
                        });
                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(activity)
                .showAsBottom(anchor);
        assertTrue(CommonPopWindow.isShowing());
        assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0.001f);

        shown.get(0).findViewById(R.id.tv_take_photo).performClick();
        assertEquals("[photo pop, take photo]", heard.toString());
        assertFalse(CommonPopWindow.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
    }

    @Test
    public void theOrdersInvoiceWindowShowsTheChosenKindsSectionsAndChecksTheUnitFields() throws Exception {
        // As the order screen opens it from its invoice row; a second tap closes it.
        login();
        TestBackend.respond("index.php/Home/order/submit_order_info_v1", new String(Files.readAllBytes(Paths.get("src/test/resources/store/sure_order.json")), "UTF-8"));
        TestBackend.respond("/index.php/Home/Order/check_submit_order_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        IntentManager.jumpToSureOrderDetailsActivity(activity, new Intent().putExtra("id", "5,9"));
        NewSureOrderActivity order = TestBackend.next(activity, NewSureOrderActivity.class);
        TestBackend.waitForTexts(order, "甲店");
        order.findViewById(R.id.tv_invoice_info).performClick();
        InvoiceInfoBottomPopWindow window = ReflectionHelpers.getField(order, "invoiceInfoBottomPopWindow");
        assertTrue(window.isShowing());
        View root = window.getContentView();
        ((RadioButton) root.findViewById(R.id.rb_vat_special_invoice)).setChecked(true);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_invoice_special).getVisibility());
        ((RadioButton) root.findViewById(R.id.rb_plain_invoice)).setChecked(true);
        assertEquals(View.GONE, root.findViewById(R.id.ll_invoice_special).getVisibility());
        ((RadioButton) root.findViewById(R.id.rb_goods_detail)).setChecked(true);
        ((RadioButton) root.findViewById(R.id.rb_unit)).setChecked(true);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_company).getVisibility());
        ((EditText) root.findViewById(R.id.et_company_name)).setText("某某机械");
        root.findViewById(R.id.tv_sure).performClick();
        assertEquals("请填写纳税人识别码", ShadowToast.getTextOfLatestToast());
        assertTrue(window.isShowing());

        root.findViewById(R.id.tv_invoice_info).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper();
        order.findViewById(R.id.tv_invoice_info).performClick();
        assertFalse(window.isShowing());
    }
}
