/*
 * Customer-service chat screen opened from a goods detail page, using the application-wide
 * socket.io connection. initEventAndData reads the goods bean and the stored user, emits "login",
 * and registers listeners whose history and incoming-message lists are appended to the list
 * adapter. Text is sent from the input box. Images come from the camera or the album picker, are
 * uploaded by the presenter, and are sent as a URL once onSuccess reports the upload.
 * loginItemBean, storeId and the shared sendMessageBean tie these paths together. onDestroy
 * disconnects the socket and removes the same listener instances that were registered.
 */
package com.zaltanex.app.socketio.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.adapter.SessionDetailAdapter;
import com.zaltanex.app.home.bean.session.HistorySessionNewsBean;
import com.zaltanex.app.home.bean.session.SocketIoSendMessageBean;
import com.zaltanex.app.home.model.ISessionChatUploadImgModel;
import com.zaltanex.app.home.presenter.SessionChatUploadImgPresenter;
import com.zaltanex.app.login.bean.LoginItemBean;
import com.zaltanex.app.my.bean.ProviderUploadImageBean;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.socketio.bean.SocketIoLoginBean;
import com.zaltanex.app.store.fragment.StoreHomeFragment;
import com.zaltanex.app.utils.CalendarUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:商品详情客服聊天
 */
public class GoodsDetailServiceActivity extends BasePresenterTitleActivity implements CommonPopWindow.ViewClickListener,
        ISessionChatUploadImgModel {


    /**
     * Package-private so GoodsDetailServiceActivity_ViewBinding can assign them, and it clears
     * them again on unbind.
     */
    RelativeLayout rvDetail;
    ListView lvSessionContent;
    EditText etSendContent;
    ImageView ivPhoto;
    ImageView ivSend;
    private GoodsBean goodsBean;
    /**
     * Defaults to "", so login and message payloads carry an empty shop id when the intent has no
     * goods bean or no shopinfo.
     */
    private String storeId = "";
    private SessionDetailAdapter detailAdapter;
    private LoginItemBean loginItemBean;
    private SocketIoLoginBean ioLoginBean;
    private MPermissionHelper permissionHelper;
    private Uri imageUri;
    private String mTempPhotoPath;
    private SessionChatUploadImgPresenter uploadImgPresenter;
    /**
     * Rebuilt on every text send and every finished image upload, then read inside the posted
     * Runnable or straight after being filled.
     */
    private SocketIoSendMessageBean sendMessageBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_session_detail;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // The goods bean comes from the "bean" extra. When it is absent, storeId stays "".
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("bean");
        setTitle("挖配宝客服");
        if (goodsBean != null)
            if (goodsBean.shopinfo != null) {
                // The shop's shipping_id is the value sent as ec_shop_id in the login and message
                // payloads.
                storeId = goodsBean.shopinfo.shipping_id;
            }


//设置适配器
        detailAdapter = new SessionDetailAdapter(this);
        lvSessionContent.setAdapter(detailAdapter);
        // When no user is stored under "userInfo", ioLoginBean stays null, and attemptSend and
        // onSuccess return before emitting anything.
        loginItemBean = SPUtils.getUserInfo(this, "userInfo");
        if (loginItemBean != null) {
            ioLoginBean = new SocketIoLoginBean(loginItemBean.user_name, loginItemBean.user_id, loginItemBean.headimg,
                    storeId, loginItemBean.phone);
            // Gives the adapter the user's head image and the static head image last set on
            // StoreHomeFragment.
            detailAdapter.setHeadUrl(loginItemBean.headimg, StoreHomeFragment.storeHeadImag);
        }
        System.out.println("ioLoginBean-" + JsonUtil.getJSONObjectToBean(ioLoginBean));

        // The socket is connected and "login" is emitted before any listener is attached. The
        // listeners are fields so that onDestroy can pass the same references to off.
        WaPeiBapApplication.getInstance().getSocket().connect();
        WaPeiBapApplication.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(ioLoginBean));
        //获取历史消息
        WaPeiBapApplication.getInstance().getSocket().on("historyres", onHistoryConnect);
        WaPeiBapApplication.getInstance().getSocket().on("customerMsgOne", oncustomerMsgConnect);
//connetct连接获取
        WaPeiBapApplication.getInstance().getSocket().on("connect", onConnect);
        //断开连接 获取
        WaPeiBapApplication.getInstance().getSocket().on("disconnect", onDisconnect);
        //连接 失败
        WaPeiBapApplication.getInstance().getSocket().on("connect_error", onConnectError);
        //连接 超时
        WaPeiBapApplication.getInstance().getSocket().on("connect_timeout", onConnectTimeoutError);

        permissionHelper = new MPermissionHelper(this);
        // Passes this activity as the ISessionChatUploadImgModel, so upload results come back
        // through onSuccess.
        uploadImgPresenter = new SessionChatUploadImgPresenter(this);

    }

    /**
     * Called by the debouncing click listeners the binding class attaches to iv_photo and iv_send.
     * Other view ids fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            相册
            case R.id.iv_photo:

                // Bottom popup for choosing a picture source. getChildView below wires its buttons
                // only when it is handed this same layout id.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_imgae_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(rvDetail);
                break;
            case R.id.iv_send:
                attemptSend();
                break;
        }
    }

    private void attemptSend() {
        // Trimmed first, so input made only of whitespace shows the empty-content toast and is not
        // sent.
        final String message = etSendContent.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showShortToast("请输入发送内容");
            return;
        }
        if (loginItemBean == null) {
            return;
        }
        sendMessageBean = new SocketIoSendMessageBean();
        sendMessageBean.content = message;
        sendMessageBean.user_id = loginItemBean.user_id;
        sendMessageBean.ec_shop_id = storeId;
        sendMessageBean.img = loginItemBean.headimg;
        sendMessageBean.phone = loginItemBean.phone;
        // "1" marks a text message. onSuccess sends "2" for images, and the local list items use
        // the matching msg_type.
        sendMessageBean.content_type = "1";
//发送消息
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WaPeiBapApplication.getInstance().getSocket().connect();
                // The Ack ignores its arguments, so the local bubble below is added whether or not
                // the server acknowledges the message.
                WaPeiBapApplication.getInstance().getSocket().emit("userMessage", JsonUtil.getJSONObjectToBean(sendMessageBean), new Ack() {
                    @Override
                    public void call(Object... args) {
                    }
                });
                HistorySessionNewsBean bean = new HistorySessionNewsBean();
                // send_type 1 is used for every item this screen adds for its own outgoing text or
                // images.
                bean.send_type = 1;
                bean.msg_type = 1;
                bean.msg_content = message;
                bean.send_time_format = CalendarUtil.getCurrentTime();
                detailAdapter.addData(bean);
                // The input is cleared only after the message has been emitted and shown.
                etSendContent.setText("");
            }
        });

    }

    /**
     * Has an empty body but is still registered and removed with the others.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {

        @Override
        public void call(Object... args) {

        }
    };

    private Emitter.Listener onHistoryConnect = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            // Returns when there are no arguments or the first is null. Otherwise only the first
            // argument is used, converted to a string before parsing.
            if (args == null) return;
            if (args[0] == null) return;
            // Socket events arrive on the client's event thread, so parsing and the adapter update
            // are posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<HistorySessionNewsBean> newsBeanList = JsonUtil.jsonToList("" + args[0], HistorySessionNewsBean.class);
                    detailAdapter.addAllData(newsBeanList);
                }
            });

        }
    };
    /**
     * Same handling as history: each payload of new messages is parsed as a list and appended
     * after what is already shown.
     */
    private Emitter.Listener oncustomerMsgConnect = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            if (args == null) return;
            if (args[0] == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<HistorySessionNewsBean> newsBeanList = JsonUtil.jsonToList("" + args[0], HistorySessionNewsBean.class);
                    detailAdapter.addAllData(newsBeanList);
                }
            });


        }
    };
    /**
     * Disconnect, connect-error and timeout listeners only print their first argument.
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            System.out.println("SessionDetailActivity断开连接 " + args[0]);

        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            System.out.println("SessionDetailActivity连接 失败" + args[0]);
        }
    };

    private Emitter.Listener onConnectTimeoutError = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            System.out.println("SessionDetailActivity连接 超时" + args[0]);
        }
    };

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        // Returning null together with false from toggleOverridePendingTransition leaves the
        // transition unchanged.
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The socket is application-wide, so it is disconnected and each listener is removed here.
        // Otherwise a later chat screen would get this activity's handlers as well, and the socket
        // would keep a reference to this activity.
        WaPeiBapApplication.getInstance().getSocket().disconnect();
        WaPeiBapApplication.getInstance().getSocket().off("historyres", onHistoryConnect);
        WaPeiBapApplication.getInstance().getSocket().off("customerMsgOne", oncustomerMsgConnect);
        WaPeiBapApplication.getInstance().getSocket().off("connect", onConnect);
        WaPeiBapApplication.getInstance().getSocket().off("disconnect", onDisconnect);
        WaPeiBapApplication.getInstance().getSocket().off("connect_error", onConnectError);
        WaPeiBapApplication.getInstance().getSocket().off("connect_timeout", onConnectTimeoutError);
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
//        通过类型判断dialog的类型，做一次效验，初级判断
        if (layoutResId != R.layout.pop_selector_imgae_bottom) {
            return;
        }
        TextView takePhotoView = view.findViewById(R.id.tv_take_photo);
        TextView photoAlbumView = view.findViewById(R.id.tv_photo_album);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
//        拍照,需要同时判断两个权限：拍照权限和内部存储权限
        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPopWindow.dismiss();
                // The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE because the photo is
                // written to external storage. If either is denied, nothing happens after the
                // popup closes.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        takePhoto();
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
//       相册选择,需要判断内部存储权限
        photoAlbumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPopWindow.dismiss();
                // Opening the album needs only READ_EXTERNAL_STORAGE. If it is denied, nothing
                // happens.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
//                        跳转图片选择界面
                        FolderListActivity.startFolderListActivity(GoodsDetailServiceActivity.this,
                                2, new ArrayList<String>(), 1);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);

            }
        });
//       取消
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPopWindow.dismiss();
            }
        });
    }

    /**
     * 调用系统相机拍照
     */
    private void takePhoto() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
//        这是拍照的图片存储地址，会在存储卡上保存一个名为photo_persion_info的图片
        File targetFile = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!targetFile.exists()) {
//            不存在则创建新的文件夹
            targetFile.mkdirs();
        }
        File file = new File(targetFile, "photo_persion_info.jpg");
        System.out.println("图片存在？===" +
                "" + file.exists());
        // Every capture reuses one fixed file name, so an earlier photo is deleted first and the
        // camera writes a new one.
        if (file.exists()) {
            file.delete();
        }
        // Kept in a field because the camera saves to EXTRA_OUTPUT and returns no image data.
        // onActivityResult uploads from this path.
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        //        兼容高版本的拍照，拍照后图片获取方式变化,不再从intent中获取。
//        而是提前放置一个相册地址，直接放置到目标位置中去
        imageUri = FileProvider7.getUriForFile(this, file);
//        打开相机，拍摄到imageUri里面去
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
//        startActivityForResult：
//        如果用Activity的startActivity方法打开子Activity，
//        在子Activity中设置返回的结果，Activity是接收不到结果的。
        startActivityForResult(takePhotoIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Uploads the captured photo from the path saved in takePhoto. The result
                    // arrives in onSuccess.
                    uploadImgPresenter.uploadChatImage(this, mTempPhotoPath, GlobalConstantUrl.rd3_key);
                    break;
                case 2:
//                    相册选择，只上传第一张
                    List<ImageFolderBean> selected = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (selected == null) {
                        return;
                    }
                    if (selected.size() > 0) {
                        uploadImgPresenter.uploadChatImage(this, selected.get(0).path, GlobalConstantUrl.rd3_key);
                    }
                    break;
            }
        }
    }

    /*上传成功*/
    @Override
    public void onSuccess(ProviderUploadImageBean uploadImageBean) {
        // Each missing level of the response stops silently. data.error 0 is success, and any
        // other value shows the top-level msg as a toast.
        if (uploadImageBean == null) return;
        if (uploadImageBean.data == null) return;
        if (uploadImageBean.data.error == 0) {
            if (uploadImageBean.data.url != null) {
                if (uploadImageBean.data.url.file == null) return;
                if (loginItemBean == null) return;
                sendMessageBean = new SocketIoSendMessageBean();
                // The message content is the fixed image host prefix joined to the file path the
                // upload returned. The same string is shown locally as msg_content.
                sendMessageBean.content = "https://images.example/" + uploadImageBean.data.url.file.url;
                sendMessageBean.user_id = loginItemBean.user_id;
                sendMessageBean.ec_shop_id = storeId;
                sendMessageBean.img = loginItemBean.headimg;
                sendMessageBean.phone = loginItemBean.phone;
                sendMessageBean.content_type = "2";
                // Unlike the text send, this emit passes no Ack, and the input box is left
                // untouched.
                WaPeiBapApplication.getInstance().getSocket().connect();
                WaPeiBapApplication.getInstance().getSocket().emit("userMessage", JsonUtil.getJSONObjectToBean(sendMessageBean));
                HistorySessionNewsBean newsBean = new HistorySessionNewsBean();
                newsBean.send_type = 1;
                newsBean.msg_type = 2;
                newsBean.msg_content = sendMessageBean.content;
                newsBean.send_time_format = CalendarUtil.getCurrentTime();
                detailAdapter.addData(newsBean);
            }

        } else {
            ToastUtil.showShortToast("" + uploadImageBean.msg);
        }
    }
}
