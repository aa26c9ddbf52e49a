/*
 * Lets the user pick one of three fixed invoice options from a list and returns the chosen text to
 * the caller. The adapter tracks the highlighted row, and content holds the matching string. The
 * confirm button sends content back with result code 1 and closes the screen.
 */
package com.zaltanex.app.productdetail.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.productdetail.adapter.InvoiceInfoAdapter;
import com.zaltanex.app.utils.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票内容
 */

public class InvoiceInfoActivity extends BasePresenterTitleActivity {
    /**
     * These fields are public so InvoiceInfoActivity_ViewBinding can assign them.
     */
    public ListView lvInvoice;
    public TextView tvSure;
    private List<String> mList;
    private InvoiceInfoAdapter infoAdapter;
    private String content;
    @Override
    protected void initEventAndData() {
        setTitle("发票内容");
        tvSure.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCE), 60));
        mList = new ArrayList<String>();
        mList.add("不开发票(联系客服)");
        mList.add("开增值税普票");
        mList.add("开增值税专票");

        infoAdapter = new InvoiceInfoAdapter(this);
        infoAdapter.addAllData(mList);
        lvInvoice.setAdapter(infoAdapter);
        // The starting choice comes from the adapter's static mPosition. It must be 0, 1 or 2 for
        // this three-item list, or get throws IndexOutOfBoundsException.
        content = mList.get(InvoiceInfoAdapter.mPosition);
        lvInvoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // For example, tapping the third row sets content to "开增值税专票" and tells the
                // adapter to highlight index 2.
                content = mList.get(position);
                infoAdapter.setPosition(position);
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_info;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * If no row was tapped, content keeps the starting choice from initEventAndData. The caller
     * reads it from the "content" extra with result code 1.
     */
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("content",content);
        setResult(1,intent);
        finish();
    }
}
