package com.zaltanex.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Each dialog shown as its screen shows it: its buttons reach the screen's listener. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    private Activity activity;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private View.OnClickListener record(final String what) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heard.add(what);
            }
        };
    }

    private static Dialog shown() {
        return ShadowDialog.getLatestDialog();
    }

    private static void click(int id) {
        shown().findViewById(id).performClick();
    }

    @Test
    public void deleteConfirmRunsTheScreensOk() {
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(activity, "删除订单");
        dialog.setOk("删除", record("delete"));
        dialog.setCanel(record("keep"));
        dialog.show();
        click(R.id.btn_cancel);
        click(R.id.btn_ok);
        assertEquals("[keep, delete]", heard.toString());
    }

    @Test
    public void newConfirmRunsOk() {
        SureNewConfirmDialog dialog = new SureNewConfirmDialog(activity, "取消关注？");
        dialog.setTitle("提示");
        dialog.setOk(record("ok"));
        dialog.show();
        click(R.id.btn_ok);
        assertEquals("[ok]", heard.toString());
    }

    @Test
    public void orderConfirmRunsOk() {
        SureOrderConfirmDialog dialog = new SureOrderConfirmDialog(activity, "确认下单？");
        dialog.setOk(record("order"));
        dialog.show();
        click(R.id.btn_ok);
        assertEquals("[order]", heard.toString());
    }

    @Test
    public void singleSureClosesByItselfUntilTheScreenTakesOk() {
        SingleSureDialog dialog = new SingleSureDialog(activity);
        dialog.show();
        click(R.id.btn_ok);
        assertFalse(shown().isShowing());
        dialog.setOk("知道了", record("ok"));
        dialog.show();
        click(R.id.btn_ok);
        assertEquals("[ok]", heard.toString());
    }

    @Test
    public void productDetailConfirmRunsOk() {
        ProductDetailConfirmDialog dialog = new ProductDetailConfirmDialog(activity);
        dialog.setContent("该商品已下架");
        dialog.setOk(record("ok"));
        dialog.show();
        click(R.id.btn_ok);
        assertEquals("[ok]", heard.toString());
    }

    @Test
    public void packageMailRulesClosesOnOk() {
        PackageMailRulesDialog dialog = new PackageMailRulesDialog(activity);
        dialog.setContent("满99包邮");
        dialog.show();
        click(R.id.btn_ok);
        assertFalse(shown().isShowing());
    }

    @Test
    public void addressDialogRunsOk() {
        AddressDialog dialog = new AddressDialog(activity);
        dialog.setTitle("提示");
        dialog.setContent("请先添加收货地址");
        dialog.setOk("去添加", record("add"));
        dialog.show();
        click(R.id.tv_ok);
        assertEquals("[add]", heard.toString());
    }

    @Test
    public void logisticDialogRunsOkAndCancelCloses() {
        LogisticDialog dialog = new LogisticDialog(activity);
        dialog.setTitle("物流");
        dialog.setOk(record("copy"));
        dialog.setCancel("关闭");
        dialog.show();
        click(R.id.tv_ok);
        click(R.id.tv_cancel);
        assertEquals("[copy]", heard.toString());
        assertFalse(shown().isShowing());
    }

    @Test
    public void buyerMessageDialogHandsTheTypedMessageBack() {
        final ChangeBuyermessageDialog dialog = new ChangeBuyermessageDialog(activity);
        dialog.setContent("周末送货");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heard.add(dialog.getContent());
            }
        });
        dialog.show();
        ((EditText) shown().findViewById(R.id.et_content)).setText("工作日送货");
        click(R.id.btn_ok);
        assertEquals("[工作日送货]", heard.toString());
    }

    @Test
    public void payTypeDialogTellsWhichWayWasTapped() {
        PayTypeDialog dialog = new PayTypeDialog(activity);
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heard.add(v.getId() == R.id.tv_weixin_1 ? "wx" : "ali");
            }
        });
        dialog.show();
        click(R.id.tv_zhifuba_1);
        assertEquals("[ali]", heard.toString());
    }

    @Test
    public void invoiceAndRedPacketNoticesClose() {
        InvoiceInfoDialog invoice = new InvoiceInfoDialog(activity);
        invoice.setContent("发票说明");
        invoice.show();
        click(R.id.tv_sure);
        assertFalse(shown().isShowing());
        HomeRedBaoDialog redBao = new HomeRedBaoDialog(activity);
        redBao.setContent("新人红包");
        redBao.show();
        click(R.id.iv_close);
        assertFalse(shown().isShowing());
    }

    @Test
    public void loadingDialogShowsItsTip() {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setTvLoadDialog("加载中…");
        dialog.showDialog();
        assertEquals("加载中…", ((TextView) shown().findViewById(R.id.loading_tip_txt)).getText().toString());
        dialog.dismissDialog();
        assertFalse(shown().isShowing());
    }
}
