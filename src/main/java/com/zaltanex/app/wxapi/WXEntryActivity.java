/*
 * Receives WeChat SDK login and share results and has no screen of its own. onCreate takes the
 * IWXAPI held by the application object and passes it the launching intent, and the SDK calls back
 * onReq or onResp. onResp uses the error code and whether the response is a SendAuth.Resp to
 * choose an outcome. A successful login is converted to a WeiXinLoginBean and posted as a sticky
 * event; every other outcome picks a string resource that is shown as a toast. The activity
 * finishes after any response.
 */
package com.zaltanex.app.wxapi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zaltanex.app.R;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.WeiXinLoginBean;
import com.zaltanex.app.utils.json.JsonUtil;

/**
 * 微信分享、登录回调
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI	            api;
    private final int REQUEST_PAY    = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API object is not created here, so this activity depends on the application having
        // set it up. A null value would throw inside the try below and be caught there.
        api = WaPeiBapApplication.getInstance().getWeiXinApi();

        try {
            // Decodes the intent and calls back onReq or onResp on this activity. If this throws,
            // the exception is only printed and finish() is never reached.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        System.out.println("baseResp:onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        System.out.println("baseResp:resp");

        String result = null;

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only SendAuth responses are treated as login. Every other response type counts
                // as a share.
                if (baseResp instanceof SendAuth.Resp) {
                    // 登录授权成功，将结果转发给登录页面
                    WeiXinLoginBean weiXinLoginBean = JsonUtil.
                            parseJsonToBean(JSON.toJSONString(baseResp),
                                            WeiXinLoginBean.class);
                    // result stays null on this path, so a successful login shows no toast. The
                    // bean reaches the login page only through this event.
                    EventBusUtils.postSticky(weiXinLoginBean);

                } else {
                    result = getResources().getString(R.string.share_errcode_success);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (baseResp instanceof SendAuth.Resp) {
                    result = getResources().getString(R.string.login_errcode_cancel);

                } else {
                    result = getResources().getString(R.string.share_errcode_cancel);
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (baseResp instanceof SendAuth.Resp) {
                    result = getResources().getString(R.string.login_errcode_deny);

                } else {
                    result = getResources().getString(R.string.share_errcode_deny);
                }
                break;
            // Both this case and default show the share "unknown" text, even when the response is
            // a login response.
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = getResources().getString(R.string.share_errcode_unknown);
                break;
            default:
                result = getResources().getString(R.string.share_errcode_unknown);
                break;

        }

        // result is null only for a successful SendAuth response.
        if (result != null) {
            Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
        }
        // Runs for every error code, so each callback closes this activity.
        finish();

    }

}
