package com.zaltanex.app.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Shares pages, mini-program pages and files to WeChat through the app's WeChat API. The bean's
 * url holds a web address for the web shares and the id or path of the page for the mini-program
 * shares; wxSceneSession picks the chat (Type_WXSceneSession) or the moments (Type_WXSceneTimeline).
 */
public class WeiXinShareUtil {

    public static final int Type_WXSceneSession = SendMessageToWX.Req.WXSceneSession;
    public static final int Type_WXSceneTimeline = SendMessageToWX.Req.WXSceneTimeline;

    /** The app's mini program, as WeChat names it. */
    private static final String MINI_PROGRAM_USER_NAME = "gh_zaltanex";
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /** Whether the app of the given package is installed. */
    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands a file to WeChat's share screen. */
    public static void shareWechatFriend(Context context, File file) {
        if (!isInstallApp(context, WEIXIN_PACKAGE)) {
            ToastUtil.showShortToast("您需要安装微信客户端");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WEIXIN_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A web page. */
    public static void shareUrlToWx(WeiXinShareBean bean) {
        shareUrlToWxBitmap(bean, null);
    }

    /** A web page with a thumbnail. */
    public static void shareUrlToWxBitmap(WeiXinShareBean bean, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.url;
        send(message(webpage, bean, thumb), "webpage", bean.wxSceneSession);
    }

    /** A mini-program page whose path the bean carries (bargain, red packet and video shares). */
    public static void shareKanJia(WeiXinShareBean bean, Context context) {
        shareMini(bean, bean.url, null);
    }

    public static void shareMiniProgram(WeiXinShareBean bean) {
        shareMini(bean, "pages/goods/index?id=" + bean.url, null);
    }

    public static void shareBillMiniProgram(WeiXinShareBean bean) {
        shareMini(bean, "pages/bill/index?gids=" + bean.url + "&urid=" + bean.desc, null);
    }

    public static void shareStoreHomeProgram(WeiXinShareBean bean, Context context) {
        shareMini(bean, "pages/store/index?id=" + bean.url + "&wh_id=" + bean.wh_id, null);
    }

    public static void shareCompanyProfileMiniProgram(WeiXinShareBean bean, Context context) {
        shareMini(bean, "pages/company/index?shop_id=" + bean.url, null);
    }

    public static void shareProviderInvitationMiniProgram(WeiXinShareBean bean, Context context) {
        shareMini(bean, "pages/person/index?scene=code%3D" + bean.url, null);
    }

    /** The bean's url is the page path, as the invite screen builds it. */
    public static void shareMiniNewCustomer(WeiXinShareBean bean, Context context) {
        shareMini(bean, bean.url, null);
    }

    public static void shareStrategyDetailMiniProgram(WeiXinShareBean bean, Context context, Bitmap thumb) {
        shareMini(bean, "pages/article/detail?id=" + bean.url, thumb);
    }

    /** The strategy's web page, to the moments. */
    public static void shareStrategyDetailToTimeline(WeiXinShareBean bean, Context context) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.url;
        send(message(webpage, bean, null), "webpage", Type_WXSceneTimeline);
    }

    private static void shareMini(WeiXinShareBean bean, String path, Bitmap thumb) {
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = "https://www.zaltanex.example/";
        mini.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        mini.userName = MINI_PROGRAM_USER_NAME;
        mini.path = path;
        // Mini-program cards go to chats only.
        send(message(mini, bean, thumb), "miniProgram", Type_WXSceneSession);
    }

    private static WXMediaMessage message(WXMediaMessage.IMediaObject object, WeiXinShareBean bean, Bitmap thumb) {
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = bean.title;
        msg.description = bean.desc;
        if (thumb != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
            msg.thumbData = out.toByteArray();
        }
        return msg;
    }

    private static void send(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        WaPeiBapApplication.getInstance().getWeiXinApi().sendReq(req);
    }
}
