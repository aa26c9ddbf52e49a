/*
 * Shows a list of complaint entries fetched from the server and opens a detail screen for the
 * tapped one. initEventAndData reads store_id from the launching intent and attaches the adapter
 * to lvContent, which the view binder must already have set. It then posts the request, whose
 * success callback parses the JSON into ChatComplainBean and fills the adapter only when the
 * response code is the success code. Tapping a row passes its id and the store_id to the detail
 * screen with request code 100, and a result of 100 coming back closes this screen too.
 */
package com.zaltanex.app.news.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.httputil.HttpUtil;
import com.zaltanex.app.news.adapter.ChatComplainAdapter;
import com.zaltanex.app.news.bean.ChatComplainBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.utils.json.GsonTools;

import java.util.HashMap;
import java.util.Map;

public class ChatComplainActivity extends BasePresenterTitleActivity {
    private String store_id;
    private ChatComplainAdapter complainAdapter;
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_complain;
    }

    @Override
    protected void createPresenter() {

    }

    MyListView lvContent;
    @Override
    protected void initEventAndData() {
        setTitle("投诉");
        // Null if the launcher supplied no store_id; it is passed on unchanged to the detail
        // screen.
        store_id=getIntent().getStringExtra("store_id");
        complainAdapter=new ChatComplainAdapter(this);
        lvContent.setAdapter(complainAdapter);
        getRequestData();
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row whose adapter item is null is ignored, so the detail screen is never
                // opened without an id.
                ChatComplainBean.DataBean item=(ChatComplainBean.DataBean)parent.getItemAtPosition(position);
                if (null==item){return;}
                Intent intent=new Intent();
                intent.putExtra("report_id",item.id);
                intent.putExtra("store_id",store_id);
                intent.setClass(ChatComplainActivity.this,ChatComplainDetailActivity.class);
                // Request code 100 is the one checked in onActivityResult.
                startActivityForResult(intent,100);
            }
        });
    }

    /**
     * 获取聊天投诉列表
     */
    private void getRequestData(){
        Map<String, Object> map = new HashMap<>();
        // The request body carries only source_type, set to 1.
        map.put("source_type", 1);
        HttpUtil.post(this, GlobalConstantUrl.getCustomerReportUrl,map, new HttpUtil.OnResultListener() {
            @Override
            public void onSuccess(String result) {
                // A null body is ignored, and the list keeps whatever it already shows.
                if (result == null){
                    return;
                }
                ChatComplainBean bean = GsonTools.getPerson(result,ChatComplainBean.class);
                setComplainAdapter(bean);
            }

            @Override
            public void onError(Exception e, String errorInfo) {
                // Errors go to the shared exception handler, and the adapter is left unchanged.
                BaseExceptionUtil.onError(e);
            }
        });
    }

    private void setComplainAdapter(ChatComplainBean bean){
        if (null==bean){return;}
        // Any other code, or a body that failed to parse into a bean, leaves the adapter
        // untouched.
        if (bean.code== Constants.WEB_RESP_CODE_SUCCESS){
           complainAdapter.addAllData(bean.data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100, so backing out of the detail screen with a cancelled result
        // keeps this list open.
        if(requestCode==100&&resultCode==100){
            ChatComplainActivity.this.finish();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
