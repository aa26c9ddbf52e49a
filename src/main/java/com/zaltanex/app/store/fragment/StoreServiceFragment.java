/*
 * Runs a customer-service chat between the logged-in user and the shop held by the hosting
 * StoreActivity, over the application's shared Socket.IO socket. When the view is built, the
 * fragment logs in to the socket with the user's profile and the shop id, then registers
 * listeners. History and incoming-message events are parsed into HistorySessionNewsBean lists and
 * appended to the list adapter on the UI thread. Text is sent straight from the input box. Images
 * come from the camera or an album picker, pass through the upload presenter, and are sent as
 * messages once onSuccess reports the file URL. Each sent message is also appended locally as an
 * outgoing item.
 */
package com.zaltanex.app.store.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaltanex.app.R;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.adapter.SessionDetailAdapter;
import com.zaltanex.app.home.bean.session.HistorySessionNewsBean;
import com.zaltanex.app.home.bean.session.SocketIoSendMessageBean;
import com.zaltanex.app.home.model.ISessionChatUploadImgModel;
import com.zaltanex.app.home.presenter.SessionChatUploadImgPresenter;
import com.zaltanex.app.login.bean.LoginItemBean;
import com.zaltanex.app.my.bean.ProviderUploadImageBean;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.socketio.bean.SocketIoLoginBean;
import com.zaltanex.app.store.StoreActivity;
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
 * <pre>
 *      desc   : 商铺客服聊天
 *
 * </pre>
 */

public class StoreServiceFragment extends Fragment implements ISessionChatUploadImgModel, CommonPopWindow.ViewClickListener {

    /**
     * These view fields are filled by StoreServiceFragment_ViewBinding when onCreateView binds,
     * and set back to null by unbind. rvDetail is the anchor the image popup is shown against.
     */
    RelativeLayout rvDetail;
    ListView lvSessionContent;
    ImageView ivPhoto;
    EditText etSendContent;
    ImageView ivSend;
    /**
     * Holds the displayed messages. History, incoming and locally sent messages are all appended
     * to it.
     */
    private SessionDetailAdapter detailAdapter;

    /**
     * Set in onAttach. Its id is the shop id sent with the login payload and with each outgoing
     * message, and it receives the title when this page becomes visible.
     */
    private StoreActivity storeActivity;

    /**
     * Read from SPUtils in initView. When it is null, no login payload is built and both send
     * paths return without sending.
     */
    private LoginItemBean loginItemBean;
    private SocketIoLoginBean ioLoginBean;
    /**
     * Rebuilt for each outgoing message by attemptSend and onSuccess, then serialized with
     * JsonUtil for the userMessage event.
     */
    private SocketIoSendMessageBean sendMessageBean;

    private MPermissionHelper permissionHelper;
    /**
     * Absolute path of the camera output file, set by takePhoto. When request code 1 returns, the
     * captured image is uploaded from this path.
     */
    private String mTempPhotoPath;
    /**
     * Content URI for the same file, passed to the camera as EXTRA_OUTPUT so the capture lands at
     * mTempPhotoPath.
     */
    private Uri imageUri;

    /**
     * Uploads picked or captured images. It reports back through onSuccess, because this fragment
     * is passed to it as its ISessionChatUploadImgModel.
     */
    private SessionChatUploadImgPresenter uploadImgPresenter;
    private Unbinder unbinder;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the fragment can only be attached to a StoreActivity; any other host
        // throws ClassCastException here.
        storeActivity= (StoreActivity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_session_detail, container, false);
        // Binding must come before initView, which sets the adapter on lvSessionContent.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        detailAdapter=new SessionDetailAdapter(getActivity());
        lvSessionContent.setAdapter(detailAdapter);

        loginItemBean = SPUtils.getUserInfo(getActivity(), "userInfo");

        if(loginItemBean!=null){
            // The login payload carries the user's name, id, avatar and phone, plus the shop id.
            // Both avatars are handed to the adapter: the user's own and the shop's from
            // StoreHomeFragment.storeHeadImag.
            ioLoginBean=new SocketIoLoginBean(loginItemBean.user_name,loginItemBean.user_id,loginItemBean.headimg,storeActivity.id,loginItemBean.phone);
            detailAdapter.setHeadUrl(loginItemBean.headimg,StoreHomeFragment.storeHeadImag);
        }

        System.out.println("ioLoginBean-"+JsonUtil.getJSONObjectToBean(ioLoginBean));

        // Connects the shared socket, emits login, then registers handlers by event name. The same
        // listener instances are passed to off in onDestroy, which is why they are kept in fields.
        WaPeiBapApplication.getInstance().getSocket().connect();
        WaPeiBapApplication.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(ioLoginBean));
        WaPeiBapApplication.getInstance().getSocket().on("historyres", onHistoryConnect);
        WaPeiBapApplication.getInstance().getSocket().on("customerMsgOne", oncustomerMsgConnect);
        WaPeiBapApplication.getInstance().getSocket().on("connect", onConnect);
        WaPeiBapApplication.getInstance().getSocket().on("disconnect", onDisconnect);
        WaPeiBapApplication.getInstance().getSocket().on("connect_error", onConnectError);
        WaPeiBapApplication.getInstance().getSocket().on("connect_timeout", onConnectTimeoutError);

        // The helper and the presenter are created here, so they exist only once the view has been
        // created.
        permissionHelper=new MPermissionHelper(getActivity());
        uploadImgPresenter=new SessionChatUploadImgPresenter(this);

    }

    /**
     * Does nothing on connect. It is kept so the registration can be undone in onDestroy.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

        }
    };

    /**
     * Handles historyres. It ignores null args or a null first argument, and drops the event when
     * the fragment is detached (getActivity() is null). The first argument is turned into a string
     * and parsed as a JSON list, and the adapter is updated inside runOnUiThread.
     */
    private Emitter.Listener onHistoryConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }

            if(getActivity()==null){
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<HistorySessionNewsBean> historySessionNewsBeans= JsonUtil.jsonToList(args[0]+"",HistorySessionNewsBean.class);
                    detailAdapter.addAllData(historySessionNewsBeans);
                }
            });

        }
    };

    /**
     * Handles customerMsgOne exactly as history is handled: the first argument is parsed as a list
     * and appended after the messages already shown.
     */
    private Emitter.Listener oncustomerMsgConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null) {
                return;
            }

            if (args[0] == null) {
                return;
            }

            if(getActivity()==null){
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<HistorySessionNewsBean> historySessionNewsBeans= JsonUtil.jsonToList(args[0]+"",HistorySessionNewsBean.class);
                    detailAdapter.addAllData(historySessionNewsBeans);
                }
            });

        }
    };

    /**
     * Logs the disconnect reason taken from the first argument.
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("SessionDetailActivity断开连接 " + args[0]);
        }
    };

    /**
     * Logs the connection error passed as the first argument.
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("SessionDetailActivity连接 失败" + args[0]);
        }
    };

    /**
     * Logs the timeout detail passed as the first argument.
     */
    private Emitter.Listener onConnectTimeoutError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("SessionDetailActivity连接 超时" + args[0]);
        }
    };

    /**
     * Sets the host title whenever this page becomes visible. The storeActivity check covers calls
     * that arrive before onAttach.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getUserVisibleHint()){
            if(storeActivity!=null){
                storeActivity.setTitle("示例商城");
            }
        }
    }

    /**
     * Click target for the photo and send icons, wired by the binding class. The photo icon opens
     * a bottom popup; its buttons are wired in getChildView, because this fragment is passed as
     * the popup's ViewClickListener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_imgae_bottom)//设置弹出框布局
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())//设置弹出框背景图 透明
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//窗口大小
                        .setViewOnClickListener(this)//监听弹出框布局或者子类
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)//背景透明度
                        .build(getActivity())
                        .showAsBottom(rvDetail);
                break;

            case R.id.iv_send:
                attemptSend();
                break;
        }
    }

    /**
     * Sends the trimmed text of the input box as a content_type "1" message.
     */
    private void attemptSend() {
        final String message = etSendContent.getText().toString().trim();
        // Whitespace-only input trims to empty. For example, "  " shows a toast and sends nothing.
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showShortToast("请输入发送内容");
            return;
        }

        // With no logged-in user there are no sender fields, so it returns silently and the typed
        // text is kept.
        if (loginItemBean == null) {
            return;
        }
        sendMessageBean = new SocketIoSendMessageBean();
        sendMessageBean.content = message;
        sendMessageBean.user_id = loginItemBean.user_id;
        sendMessageBean.ec_shop_id = storeActivity.id;
        sendMessageBean.img = loginItemBean.headimg;
        sendMessageBean.phone = loginItemBean.phone;
        sendMessageBean.content_type = "1";

        // The emit and the local echo run in one runnable. The message is appended with send_type
        // 1 and msg_type 1, and the input is cleared without waiting for the acknowledgement,
        // whose callback is empty.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // connect is called before every emit as well as at startup.
                WaPeiBapApplication.getInstance().getSocket().connect();
                WaPeiBapApplication.getInstance().getSocket().emit("userMessage", JsonUtil.getJSONObjectToBean(sendMessageBean), new Ack() {
                    @Override
                    public void call(Object... args) {

                    }
                });
                HistorySessionNewsBean bean = new HistorySessionNewsBean();
                bean.send_type = 1;
                bean.msg_type = 1;
                bean.msg_content = message;
                bean.send_time_format = CalendarUtil.getCurrentTime();
                detailAdapter.addData(bean);

                etSendContent.setText("");
            }
        });

    }

    /**
     * Disconnects the shared socket and removes the message and connection-state listeners.
     * unbind nulls the view fields, so nothing may touch them after
     * this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WaPeiBapApplication.getInstance().getSocket().disconnect();
        WaPeiBapApplication.getInstance().getSocket().off("historyres", onHistoryConnect);
        WaPeiBapApplication.getInstance().getSocket().off("customerMsgOne", oncustomerMsgConnect);
        WaPeiBapApplication.getInstance().getSocket().off("connect", onConnect);
        WaPeiBapApplication.getInstance().getSocket().off("disconnect", onDisconnect);
        WaPeiBapApplication.getInstance().getSocket().off("connect_error", onConnectError);
        WaPeiBapApplication.getInstance().getSocket().off("connect_timeout", onConnectTimeoutError);
        unbinder.unbind();

        // permissionHelper is null if initView never ran.
        if (permissionHelper != null) {
            permissionHelper.destroy();
        }
    }

    /**
     * CommonPopWindow calls this with the inflated popup view. Only the image-picker layout is
     * handled here: it wires take-photo, album and cancel, and each of them dismisses the popup
     * first.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {

        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
            TextView tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
            TextView tvPhotoAlbum = (TextView) view.findViewById(R.id.tv_photo_album);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

            tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CommonPopWindow.dismiss();
                    // The camera path asks for CAMERA and WRITE_EXTERNAL_STORAGE because the
                    // capture is written to a file on external storage. Denial does nothing.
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

            tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();

                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {

                            // Opens the folder picker with an empty preselection and a limit of
                            // one image. Request code 2 routes its result to the album branch of
                            // onActivityResult.
                            Intent intent = new Intent(getActivity(), FolderListActivity.class);
                            ArrayList<ImageFolderBean> imageBeens = new ArrayList<ImageFolderBean>();
                            intent.putExtra("list", imageBeens);
                            intent.putExtra("max_num", 1);
                            startActivityForResult(intent, 2);
                        }

                        @Override
                        public void permissionRegisterError(String... permission) {

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();

                }
            });
        }

    }

    /**
     * Prepares an output file in a takePhoto folder on external storage, creating the folder if
     * needed, then starts the camera with request code 1.
     */
    private void takePhoto() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String sdCard = Environment.getExternalStorageDirectory() + File.separator;
        File dirFile = new File(sdCard + "takePhoto" + File.separator);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // 固定文件名，已存在时先删除旧文件
        File tmpFile = new File(dirFile, "photo_persion_info" + ".jpg");
        System.out.println("图片存在？===" + tmpFile.exists());
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        // The upload for code 1 reads this field, not the returned intent.
        mTempPhotoPath = tmpFile.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // 拍照
        imageUri = FileProvider7.getUriForFile(getActivity(), tmpFile);
        // 为拍摄的图片指定一个存储的路径
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, 1);

    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or picker uploads nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 1:
                    uploadImgPresenter.uploadChatImage(getActivity(), mTempPhotoPath, GlobalConstantUrl.rd3_key);
                    break;

                case 2:
                    // The picker returns its selection under "list". Only the first entry's path
                    // is uploaded, which matches max_num 1, and an empty or null list does
                    // nothing.
                    List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (list == null) {
                        return;
                    }

                    if (list.size() > 0) {
                        uploadImgPresenter.uploadChatImage(getActivity(), list.get(0).path, GlobalConstantUrl.rd3_key);
                    }
                    break;
            }
        }
    }



    /**
     * Receives the upload result from the presenter. If error is 0 and a file URL is present, the
     * image is sent as a content_type "2" message whose content is a fixed prefix plus the file
     * url. It is then appended locally with msg_type 2. Any other error code shows the response
     * msg.
     */
    @Override
    public void onSuccess(ProviderUploadImageBean uploadImageBean) {
        if (uploadImageBean == null) {
            return;
        }

        if (uploadImageBean.data == null) {
            return;
        }

        if (uploadImageBean.data.error == 0) {

            // A success response with no url or no file is ignored silently, and so is a missing
            // login.
            if (uploadImageBean.data.url != null && uploadImageBean.data.url.file != null) {
                if (loginItemBean == null) {
                    return;
                }
                sendMessageBean = new SocketIoSendMessageBean();
                sendMessageBean.content = "https://album.example/" + uploadImageBean.data.url.file.url;
                sendMessageBean.user_id = loginItemBean.user_id;
                sendMessageBean.ec_shop_id = storeActivity.id;
                sendMessageBean.img = loginItemBean.headimg;
                sendMessageBean.phone = loginItemBean.phone;
                sendMessageBean.content_type = "2";

                WaPeiBapApplication.getInstance().getSocket().connect();
                WaPeiBapApplication.getInstance().getSocket().emit("userMessage", JsonUtil.getJSONObjectToBean(sendMessageBean));

                HistorySessionNewsBean bean = new HistorySessionNewsBean();
                bean.send_type = 1;
                bean.msg_type = 2;
                bean.msg_content = sendMessageBean.content;
                bean.send_time_format = CalendarUtil.getCurrentTime();
                detailAdapter.addData(bean);
            }
        } else {
            // The empty-string concatenation turns a null msg into the text "null" rather than
            // throwing.
            ToastUtil.showShortToast("" + uploadImageBean.msg);
        }
    }

}
