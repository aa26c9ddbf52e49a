/*
 * Starts a WeChat payment from pay data returned by the server. payWeiXin copies the fields of a
 * WxpayDataBean into a PayReq and sends it through an IWXAPI that it creates and registers with
 * Constants.WEIXIN_APP_ID. Before sending, it writes the caller's identifier into a shared static
 * in Constants. After sending, if the WeChat package is not installed, it shows a toast on the
 * main thread.
 */
package com.zaltanex.app.productdetail.wxpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.utils.ToastUtil;

public class WXPayUtil {
    /**
     * The static api is replaced with a freshly created instance on every payWeiXin call.
     */
    private  static IWXAPI api = null;


    public static  void    payWeiXin( Context mContext , int    fromIdentify  , CreateOrderWXBean.DataBean.WxpayDataBean wxpayDataBean ) {
        // A null context or null pay data returns without sending anything and leaves
        // WEIXIN_PAY_RETURN_IDENTIFY unchanged.
        if( mContext  == null || wxpayDataBean == null ){
            return;
        }
        // The identifier is stored before the request goes out, so code that reads this static
        // once the payment returns sees which caller started it.
        Constants.WEIXIN_PAY_RETURN_IDENTIFY = fromIdentify;
        api = WXAPIFactory.createWXAPI( mContext ,  Constants.WEIXIN_APP_ID );
        api.registerApp( Constants.WEIXIN_APP_ID );
        PayReq   request = new   PayReq();
        request.appId = wxpayDataBean.appid;
        request.partnerId = wxpayDataBean.partnerid;
        request.prepayId = wxpayDataBean.prepayid;
        request.nonceStr = wxpayDataBean.noncestr;
        request.timeStamp = wxpayDataBean.timestamp;
        // The bean's packageX field supplies PayReq's package value.
        request.packageValue = wxpayDataBean.packageX;
        request.sign = wxpayDataBean.sign;
        System.out.println("调起了微信支付---wxpayDataBean--"+wxpayDataBean.toString());
        System.out.println("调起了微信支付--------------------------------");
        // The install check runs only after sendReq, so the request is sent whether or not the
        // client is present.
        api.sendReq( request );
        //判断是否安装了微信客户端
        if( !WeiXinShareUtil.isInstallApp( mContext , "com.tencent.mm" ) ){
            // Toast needs a Looper on its thread, so this new thread hands it to the main Looper
            // for showing.
            new     Thread( new   Runnable(){
                @Override
                public void run() {
                    new Handler( Looper.getMainLooper() ).post( new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToast( "您需要安装微信客户端" );
                        }
                    } );
                }
            } ).start();

        }
    }

}
