/*
 * Runs one chat conversation with a shop over the application's shared Socket.IO socket. It shows
 * history and incoming messages in a list and sends text or image messages. initEventAndData reads
 * the session item and stored login info, builds the list adapter, connects, emits a "login" event
 * and registers six listeners; onDestroy removes those same six listeners and disconnects. Text
 * goes straight to emit with content_type "1". An image is picked by camera or album from a bottom
 * popup and uploaded by the presenter, and onSuccess then emits the returned URL with content_type
 * "2". Incoming "historyres" and "customerMsgOne" payloads are parsed on the UI thread and
 * appended to the adapter.
 */
package com.zaltanex.app.home.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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
import com.zaltanex.app.home.bean.session.SessionListItemBean;
import com.zaltanex.app.home.bean.session.SocketIoSendMessageBean;
import com.zaltanex.app.home.model.ISessionChatUploadImgModel;
import com.zaltanex.app.home.presenter.SessionChatUploadImgPresenter;
import com.zaltanex.app.login.bean.LoginItemBean;
import com.zaltanex.app.my.bean.ProviderUploadImageBean;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.socketio.bean.SocketIoLoginBean;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import io.socket.emitter.Emitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * des:会话详情页面
 */
public class SessionDetailActivity extends BasePresenterTitleActivity implements CommonPopWindow.ViewClickListener, ISessionChatUploadImgModel {

    /**
     * These view fields are package-private so that SessionDetailActivity_ViewBinding, in the same
     * package, can assign them before initEventAndData uses them.
     */
    RelativeLayout rvDetail;
    ListView lvSessionContent;
    EditText etSendContent;
    ImageView ivPhoto;
    ImageView ivSend;
    /**
     * The session handed in by the starting Intent; its shop_name, shop_logo and ec_shop_id feed
     * the title, the adapter and every outgoing message.
     */
    private SessionListItemBean itemBean;
    private MPermissionHelper permissionHelper;
    private SessionChatUploadImgPresenter uploadImgPresenter;
    /**
     * 图片的地址
     */
    private String mTempPhotoPath;
    /**
     * 图片的Uri
     */
    private Uri imageUri;
    private LoginItemBean loginItemBean;
    private SessionDetailAdapter detailAdapter;
    @Override
    protected void initEventAndData() {
        // The starting Intent must carry a SessionListItemBean under "bean"; if it is absent,
        // itemBean is null and the setTitle call on the next line throws.
        itemBean = (SessionListItemBean) getIntent().getSerializableExtra("bean");
        setTitle(itemBean.shop_name);

        loginItemBean = SPUtils.getUserInfo(this, "userInfo");
        // Without stored login info the method stops here, so no adapter, socket login, listeners,
        // permission helper or upload presenter are set up; the null checks on permissionHelper in
        // the popup handlers cover this case.
        if (loginItemBean == null)
            return;
        detailAdapter = new SessionDetailAdapter(this);
        // The adapter gets two avatar sources: the user's stored head image, and the shop logo
        // path appended to a fixed image host.
        detailAdapter.setHeadUrl("" + SPUtils.get(this, "user_head", ""), "https://ossalbum.example/" + itemBean.shop_logo);
        lvSessionContent.setAdapter(detailAdapter);


        // The login payload combines the stored user name and head image, the logged-in user_id
        // and phone, and the shop id of this session; the literal numbers and strings are passed
        // as they stand.
        ioLoginBean = new SocketIoLoginBean(""+SPUtils.get(this, "user_name", ""), loginItemBean.user_id,
                0,"" + SPUtils.get(this, "user_head", ""),
                0,itemBean.ec_shop_id,loginItemBean.phone,
                1,"1","1");
        System.out.println("ioLoginBean-"+JsonUtil.getJSONObjectToBean(ioLoginBean));
        //建立连接
        WaPeiBapApplication.getInstance().getSocket().connect();
        //登录
        WaPeiBapApplication.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(ioLoginBean));
        //监听方法
        WaPeiBapApplication.getInstance().getSocket().on("historyres", onHistoryConnect);
        // The listeners are registered after connect and emit return; the Socket.IO client buffers
        // emits made before the connection opens.
        WaPeiBapApplication.getInstance().getSocket().on("customerMsgOne", oncustomerMsgConnect);

        //监听连接
        WaPeiBapApplication.getInstance().getSocket().on("connect", onConnect);
        //监听断开
        WaPeiBapApplication.getInstance().getSocket().on("disconnect", onDisconnect);
        //连接失败
        WaPeiBapApplication.getInstance().getSocket().on("connect_error", onConnectError);
        //连接超时
        WaPeiBapApplication.getInstance().getSocket().on("connect_timeout", onConnectTimeoutError);
        // These two objects are created only when login info exists; the popup handlers and
        // onActivityResult depend on them.
        permissionHelper = new MPermissionHelper(this);
        uploadImgPresenter = new SessionChatUploadImgPresenter(this);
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
    protected int getLayout() {
        return R.layout.activity_session_detail;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * This method receives clicks from the binding's listeners on iv_photo and iv_send. The popup
     * opened for iv_photo passes its views back through getChildView, because this activity is set
     * as its ViewClickListener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //发送图片：选择照片
            case R.id.iv_photo:
                // Builds a full-width bottom sheet anchored to rvDetail, with the rest of the
                // screen dimmed to alpha 0.7.
                CommonPopWindow.newBuilder().setView(R.layout.pop_selector_imgae_bottom)//设置PopupWindow布局
                        .setAnimationStyle(R.style.PickerAnim)//设置动画
                        .setBackgroundDrawable(new BitmapDrawable())//设置背景
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//设置size
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(rvDetail);
                break;
            case R.id.iv_send:
                //发送消息
                attemptSend();
                break;
        }
    }

    /**
     * This field holds the message most recently built by attemptSend or onSuccess and is replaced
     * on each send.
     */
    private SocketIoSendMessageBean sendMessageBean;
    /**
     * 发送文字
     */
    private void attemptSend() {
        String content = etSendContent.getText().toString().trim();
        // Input is trimmed first, so a whitespace-only entry such as "   " becomes "" and only
        // shows the toast; nothing is emitted.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入发送内容");
            return;
        }
        if (loginItemBean == null)
            return;
        sendMessageBean = new SocketIoSendMessageBean();
        sendMessageBean.content = content;
        sendMessageBean.user_id = loginItemBean.user_id;
        sendMessageBean.ec_shop_id = itemBean.ec_shop_id;
        sendMessageBean.img = "" + SPUtils.get(this, "user_head", "");
        sendMessageBean.phone = loginItemBean.phone;
        // "1" marks a text message; onSuccess uses "2" for an image URL.
        sendMessageBean.content_type = "1";
        emit(sendMessageBean);
    }

    /**
     * Sends one message to the chat. The emit runs off the UI thread, and connect() is called
     * before each emit.
     */
    private void emit(final SocketIoSendMessageBean message) {
        // Each call starts its own thread, and the emitted object is the one passed in, not the
        // sendMessageBean field, which a later send may replace.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WaPeiBapApplication.getInstance().getSocket().connect();
                // The bean is serialized to a JSON object and sent as a "userMessage" event.
                WaPeiBapApplication.getInstance().getSocket().emit("userMessage", JsonUtil.getJSONObjectToBean(message));
            }
        }).start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // off receives the same listener instances that were registered, so only this activity's
        // handlers are removed before the shared socket is disconnected.
        WaPeiBapApplication.getInstance().getSocket().off("historyres", onHistoryConnect);
        WaPeiBapApplication.getInstance().getSocket().off("customerMsgOne", oncustomerMsgConnect);
        WaPeiBapApplication.getInstance().getSocket().off("connect", onConnect);
        WaPeiBapApplication.getInstance().getSocket().off("disconnect", onDisconnect);
        WaPeiBapApplication.getInstance().getSocket().off("connect_error", onConnectError);
        WaPeiBapApplication.getInstance().getSocket().off("connect_timeout", onConnectTimeoutError);
        WaPeiBapApplication.getInstance().getSocket().disconnect();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app can cause this activity to be recreated before onActivityResult runs.
        // Saving the path here and restoring it below keeps it available for the case 1 upload.
        outState.putString("mTempPhotoPath", mTempPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");
    }


    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Only the image selector popup layout is handled; any other layout is ignored.
        if (layoutResId != R.layout.pop_selector_imgae_bottom)
            return;
        TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
        TextView tvPhotoAlbum = view.findViewById(R.id.tv_photo_album);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        //拍照
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPopWindow.dismiss();
                if (permissionHelper == null)
                    return;
                // The camera flow requests CAMERA and WRITE_EXTERNAL_STORAGE, because the photo is
                // written to external storage; if either is denied, nothing happens.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... s) {
                        //调用系统相机
                        takePhoto();
                    }

                    @Override
                    public void permissionRegisterError(String... s) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });

        //相册
        tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPopWindow.dismiss();
                if (permissionHelper == null)
                    return;
                // The album picker opens only after READ_EXTERNAL_STORAGE is granted; denial is
                // silently ignored.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... s) {
                        FolderListActivity.startFolderListActivity(SessionDetailActivity.this, 2, new ArrayList<>(), 1);
                    }

                    @Override
                    public void permissionRegisterError(String... s) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonPopWindow.dismiss();
            }
        });

    }

    /**
     * 调用相机拍照
     */
    private void takePhoto() {
        //调用系统相机
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //用于保存调用相机拍照后所生成的文件
        File photoDir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        // Creates the takePhoto folder under the external storage root, with any missing parents.
        if (!photoDir.exists())
            photoDir.mkdirs();
        // The file name is fixed, so every capture reuses one path; an old file is deleted first
        // so the camera writes a fresh image.
        File jpgfile = new File(photoDir, "photo_persion_info" + ".jpg");
        System.out.println("图片存在？==="+jpgfile.exists());
        if (jpgfile.exists()) {
            jpgfile.delete();
        }
        mTempPhotoPath = jpgfile.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // The camera writes the full image to the file behind this URI via EXTRA_OUTPUT, so case 1
        // in onActivityResult reads mTempPhotoPath and not the result Intent.
        imageUri = FileProvider7.getUriForFile(this, jpgfile);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 1 selects the camera branch in onActivityResult.
        startActivityForResult(intentCamera, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both the camera and the album.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            //拍照
            case 1: {
                uploadImgPresenter.uploadChatImage(this, mTempPhotoPath, GlobalConstantUrl.rd3_key);
                break;
            }
            case 2: {
                //相册选择
                List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
                if (list == null)
                    return;
                if (list.size() > 0) {
                    ImageFolderBean folderBean = list.get(0);
                    //上传
                    uploadImgPresenter.uploadChatImage(this, folderBean.path, GlobalConstantUrl.rd3_key);
                }
                break;
            }
        }

    }

    @Override
    public void onSuccess(ProviderUploadImageBean bean) {
        System.out.println("上传聊天图片返回的数据---"+bean);
        if (bean == null)
            return;
        if (bean.data == null)
            return;
        if (bean.data.error == 0) {
            if(bean.data.url != null){
                if(bean.data.url.file != null){
                    sendMessageBean = new SocketIoSendMessageBean();
                    sendMessageBean.content = bean.data.url.file.url;
                    sendMessageBean.user_id = loginItemBean.user_id;
                    sendMessageBean.ec_shop_id = itemBean.ec_shop_id;
                    sendMessageBean.img = "" + SPUtils.get(this, "user_head", "");
                    sendMessageBean.phone = loginItemBean.phone;
                    //类型-图片
                    sendMessageBean.content_type = "2";
                    emit(sendMessageBean);
                }
            }
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }





    /**
     * Built once in initEventAndData and emitted with the "login" event.
     */
    private SocketIoLoginBean ioLoginBean;


    //监听连接
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {

        }
    };

    //聊天历史消息
    private Emitter.Listener onHistoryConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null)
                return;
            if (args[0] == null)
                return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //解析数据
                    String data = args[0] + "";
                    //解析
                    List<HistorySessionNewsBean> list = JsonUtil.jsonToList(data, HistorySessionNewsBean.class);
                    detailAdapter.addAllData(list);
                }
            });
        }
    };
    //监听客服消息
    private Emitter.Listener oncustomerMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null)
                return;
            if (args[0] == null)
                return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //解析数据
                    String data = args[0] + "";
                    //解析
                    List<HistorySessionNewsBean> list = JsonUtil.jsonToList(data, HistorySessionNewsBean.class);
                    detailAdapter.addAllData(list);
                }
            });
        }
    };

    /**
     * 断开连接
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The disconnect, error and timeout listeners only log their first argument; they do
            // not reconnect or change the UI.
            System.out.println("SessionDetailActivity断开连接 " + args[0]);
        }
    };
    //连接失败
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("SessionDetailActivity连接 失败" + args[0]);
        }
    };
    //连接超时
    private Emitter.Listener onConnectTimeoutError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("SessionDetailActivity连接 超时" + args[0]);
        }
    };

}
