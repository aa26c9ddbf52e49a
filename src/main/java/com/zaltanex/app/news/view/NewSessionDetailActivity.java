/*
 * Runs the chat screen between the signed-in user and one store's customer service over the
 * application-wide socket.io connection. initEventAndData reads the store, product and source type
 * from the intent, connects and logs in, registers the incoming-event listeners and starts the
 * history, auto-message, quick-answer and unread-count requests. Text, quick-answer, voice, image
 * and product messages share one send pattern: fill a SocketIoSendMessageBean, emit it as
 * userMessage, append a matching HistorySessionNewsBean to detailAdapter, then post a 3-second
 * delayed hiddenmes emit of the auto-message text. Voice and image messages are uploaded through
 * presenters first and are sent only from their success callbacks. onDestroy removes the same
 * listener instances that initEventAndData registered and then disconnects, so the two lists must
 * be kept in step.
 */
package com.zaltanex.app.news.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.apprighttopmark.DesktopCornerUtil;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.session.HistorySessionNewsBean;
import com.zaltanex.app.home.bean.session.SocketIoSendMessageBean;
import com.zaltanex.app.home.model.ISessionChatUploadImgModel;
import com.zaltanex.app.home.presenter.SessionChatUploadImgPresenter;
import com.zaltanex.app.home.view.SessionListNewActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.ProviderUploadImageBean;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.news.adapter.NewCapacityAdapter;
import com.zaltanex.app.news.adapter.SessionDetailRecyclerAdapter;
import com.zaltanex.app.news.bean.ChatCustomerCapacityBean;
import com.zaltanex.app.news.bean.ChatCustomerCapacityItemBean;
import com.zaltanex.app.news.bean.ChatGoodsInfoBean;
import com.zaltanex.app.news.bean.GroupCustomerMsgBean;
import com.zaltanex.app.news.bean.IsofflineBean;
import com.zaltanex.app.news.bean.IsreadBean;
import com.zaltanex.app.news.bean.MsgReadStatesBean;
import com.zaltanex.app.news.bean.NewsMsgDetailBean;
import com.zaltanex.app.news.bean.OnCustomerMsgBean;
import com.zaltanex.app.news.bean.PrompttimeMsgBean;
import com.zaltanex.app.news.bean.SaveMsgStatesBean;
import com.zaltanex.app.news.bean.SendProductBean;
import com.zaltanex.app.news.bean.UpLoadMp3Bean;
import com.zaltanex.app.news.customview.EmojiImageView;
import com.zaltanex.app.news.model.IChatCustomerCapacityModel;
import com.zaltanex.app.news.model.IChatGoodsInfoModel;
import com.zaltanex.app.news.model.INewsMsgDetailModel;
import com.zaltanex.app.news.model.IUpLoadMp3Model;
import com.zaltanex.app.news.presenter.ChatAutomsgPresenter;
import com.zaltanex.app.news.presenter.ChatCustomerCapacityPresenter;
import com.zaltanex.app.news.presenter.ChatGoodsInfoPresenter;
import com.zaltanex.app.news.presenter.CustomerUnreadPresenter;
import com.zaltanex.app.news.presenter.NewsMsgDetailPresenter;
import com.zaltanex.app.news.presenter.NewsUpLoadMp3Presenter;
import com.zaltanex.app.news.record.RecordTextView;
import com.zaltanex.app.news.util.MediaManager;
import com.zaltanex.app.news.util.SensitivewordFilter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.socketio.bean.SocketIoLoginBean;
import com.zaltanex.app.utils.CalendarUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import butterknife.BindView;
import butterknife.OnClick;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 聊天详情页面
 */
public class NewSessionDetailActivity extends BasePresenterTitleActivity implements CommonPopWindow.ViewClickListener,
        ISessionChatUploadImgModel, INewsMsgDetailModel, IChatGoodsInfoModel {

    /**
     * Anchor view for the image-source popup opened from onViewClicked; the popup is shown along
     * its bottom.
     */
    @BindView(R.id.rv_detail)
    LinearLayout rvDetail;
    @BindView(R.id.et_send_content)
    EditText etSendContent;
    /**
     * Press-to-record control; initRecord makes it and etSendContent take turns being visible, and
     * a finished recording is handed to upMp3File.
     */
    @BindView(R.id.chat_record_text)
    RecordTextView chatRecordText;
    /**
     * Toggle between voice and keyboard input; its icon is swapped in initRecord to show which
     * mode a tap will switch to.
     */
    @BindView(R.id.chat_record_image)
    EmojiImageView chatRecordImage;
    /**
     * Message list fed by detailAdapter; scroll and touch listeners on it hide the soft keyboard.
     */
    @BindView(R.id.xc_recyclerView)
    XCRecyclerView lvSessionContent;
    /**
     * Pull-down container for the message list; a pull loads the next history page, and load-more
     * from the bottom is switched off.
     */
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Quick-answer suggestion list; setCapacity fills it with questions matching the current input
     * and hides it when nothing matches or the input is empty.
     */
    @BindView(R.id.lv_capacity)
    MyListView lvCapacity;

    /**
     * Product card panel shown when the launching intent carries a goodsBean; tv_send_product and
     * close_layout hide it again.
     */
    @BindView(R.id.kanjia_jilv)
    LinearLayout kanjia_jilv;
    @BindView(R.id.tv_goods_name_new)
    TextView tv_goods_name_new;
    @BindView(R.id.tv_price_new)
    TextView tv_price_new;
    @BindView(R.id.iv_goods_new)
    ImageView iv_goods_new;
    /**
     * Send button on the product card; its label is chosen by type in initEventAndData.
     */
    @BindView(R.id.tv_send_product_new)
    TextView tv_send_product_new;
    @BindView(R.id.kanjia_title)
    TextView kanjia_title;

    /**
     * Footer inflated in initEventAndData against the message list without attaching it; it starts
     * GONE, its close button hides it and sendMsg hides it after sending.
     */
    private View footView;
    private ImageView iv_goods;
    private TextView tv_goods_name;
    private TextView tv_price;
    private TextView tv_send_product;

    /**
     * Created anew on every initEventAndData run, so a new intent starts with an empty list; every
     * incoming and outgoing message is appended through it.
     */
    private SessionDetailRecyclerAdapter detailAdapter;

    /**
     * Assigned partway through initEventAndData; softInputHide checks it for null because keyboard
     * hiding can be reached before that assignment.
     */
    private InputMethodManager mImm;
    private MPermissionHelper permissionHelper;
    /**
     * Read from preferences in initEventAndData, which stops early when it is null; the send
     * methods read its ids, picture and phone for every outgoing message.
     */
    private UserInfoPhoneBean.DataBean userInfoBean;

    private String title;
    /**
     * Product mode from the intent: "2" selects content_type "6" and msg_type 6 in sendMsg plus a
     * different card label, while any other value, null included, takes the "4" path and also
     * fetches goods details.
     */
    private String type;
    /**
     * Auto-message text saved by the ChatAutomsgPresenter callback; until it arrives, or if the
     * server returns no data, it stays null and the delayed sendStringAutomsgContent calls return
     * without emitting.
     */
    private String dataDelayedString;
    /**
     * Normalised to an empty string when the intent has no phone extra.
     */
    private String phone;
    private String store_id;
    /**
     * Visitor city with its trailing character trimmed (see initEventAndData); passed to the
     * goods-info request.
     */
    private String city_name;
    /**
     * Copied into every outgoing SocketIoSendMessageBean; defaults to 0 when the intent lacks it.
     */
    private int source_type;
    /**
     * One-based history page; the refresh listener raises it before requesting and onFail lowers
     * it again, never below 1.
     */
    private int page = 1;

    /**
     * Camera output URI built in takePhoto; the matching file path in mTempPhotoPath is what
     * onActivityResult uploads for request code 1.
     */
    private Uri imageUri;
    private String mTempPhotoPath;
    private LinearLayoutManager layoutManager;
    /**
     * Login payload built in initEventAndData and rebuilt with login_state "2" when an isofflinee
     * event arrives.
     */
    private SocketIoLoginBean ioLoginBean;
    /**
     * Replaced with a new object on each send, so it only holds the most recently emitted message.
     */
    private SocketIoSendMessageBean sendMessageBean;

    private NewsMsgDetailPresenter msgDetailPresenter;
    private SessionChatUploadImgPresenter uploadImgPresenter;
    private NewsUpLoadMp3Presenter loadMp3Presenter;
    private CustomerUnreadPresenter unreadPresenter;
    private ChatCustomerCapacityPresenter capacityPresenter;
    private ChatGoodsInfoPresenter goodsInfoPresenter;
    private ChatAutomsgPresenter automsgPresenter;

    /**
     * Quick-answer entries appended by the capacity callback each time initEventAndData runs;
     * setCapacity filters this list and stops at once while it is empty.
     */
    private List<ChatCustomerCapacityItemBean> capacityList = new ArrayList<>();
    NewCapacityAdapter newCapacityAdapter;

    /**
     * Product from the goodsBean extra; onSuccess(ChatGoodsInfoBean) copies brand and price fields
     * into it, and sendMsg reads all of its fields.
     */
    private SendProductBean productBean;
    /**
     * Set by onNewIntent; on first launch it is null, so initEventAndData falls back to getIntent.
     */
    Intent intent;
    /**
     * True until the first prompttime notice has been appended; after that the handler ignores
     * later events and a re-run of initEventAndData does not register the listener again.
     */
    private boolean isPrompttime = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_session_detail;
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
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Created in initEventAndData; each of the four user send paths posts the 3-second
     * auto-message runnable on it, and they skip that step while it is still null.
     */
    private Handler delayedHandler;

    /**
     * Left empty; the presenters are created in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * Keeps the new intent and reruns the full setup, so the screen switches to the new store: a
     * fresh adapter, a repeated connect and login, and listeners registered again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.intent = intent;
        initEventAndData();
    }

    /**
     * socket.io's off removes a listener by instance, so each call here must pass the same
     * Emitter.Listener field that was passed to on.
     */
    private void offSocketListeners() {
        WaPeiBapApplication.getInstance().getSocket().off("customerMsgOne", oncustomerMsgConnect);
        WaPeiBapApplication.getInstance().getSocket().off("prompttime", prompttimeMsgConnect);
        WaPeiBapApplication.getInstance().getSocket().off("group_user_msg", groupUserMsgConnect);
        WaPeiBapApplication.getInstance().getSocket().off("receivegroup", receivegroupMsgConnect);
        WaPeiBapApplication.getInstance().getSocket().off("rquitgroup", rquitgroupMsgConnect);
        WaPeiBapApplication.getInstance().getSocket().off("save_msg_states", saveMsgStatesConnect);
        WaPeiBapApplication.getInstance().getSocket().off("hiddenmes", hiddenmesConnect);
        WaPeiBapApplication.getInstance().getSocket().off("isofflinee", isofflineeConnect);
        WaPeiBapApplication.getInstance().getSocket().off(Socket.EVENT_CONNECT, onConnect);
        WaPeiBapApplication.getInstance().getSocket().off(Socket.EVENT_DISCONNECT, onDisconnect);
        WaPeiBapApplication.getInstance().getSocket().off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        WaPeiBapApplication.getInstance().getSocket().off(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeoutError);
    }

    @Override
    protected void initEventAndData() {
        // Only the first setup takes the launch intent; after onNewIntent the stored intent is
        // used.
        if (intent == null) {
            intent = getIntent();
        }
        // Fills the global request key from the saved session_key preference when it is null or
        // empty, since every presenter call below passes it.
        if (GlobalConstantUrl.rd3_key == null || ("").equals(GlobalConstantUrl.rd3_key)) {
            GlobalConstantUrl.rd3_key = SPUtils.get(this, "session_key", "") + "";
        }
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        // An empty or absent title leaves the existing title in place.
        if (title != null && !("").equals(title)) {
            setTitle(title);
        }
        store_id = intent.getStringExtra("store_id");
        source_type = intent.getIntExtra("source_type", 0);
        phone = intent.getStringExtra("phone");
        productBean = (SendProductBean) intent.getSerializableExtra("goodsBean");
        if (phone == null) {
            phone = "";
        }
        userInfoBean = SPUtils.getUserSessionInfo(this, "sessionInfo");
        // Without saved user info nothing below runs: no adapter, socket login, listeners or
        // requests.
        if (userInfoBean == null) {
            return;
        }
        detailAdapter = new SessionDetailRecyclerAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lvSessionContent.setLayoutManager(linearLayoutManager);
        lvSessionContent.setAdapter(detailAdapter);

        // Builds the socket login payload from the saved user info and the current store.
        ioLoginBean = new SocketIoLoginBean(userInfoBean.user_name, userInfoBean.user_id, userInfoBean.user_picture, store_id, userInfoBean.mobile_phone);
        ioLoginBean.user_rank = userInfoBean.user_rank;
        // When the saved city name contains "市" anywhere, its last character is dropped; for
        // example "ABC市" becomes "ABC", and a name without that character is used unchanged.
        if ((SPUtils.get(NewSessionDetailActivity.this, "city_name", "") + "").contains("市")) {
            ioLoginBean.visitor_city = (SPUtils.get(NewSessionDetailActivity.this, "city_name", "") + "").substring(0, (SPUtils.get(NewSessionDetailActivity.this, "city_name", "") + "").length() - 1);
        } else {
            ioLoginBean.visitor_city = SPUtils.get(NewSessionDetailActivity.this, "city_name", "") + "";
        }
        city_name = ioLoginBean.visitor_city;
        //当前进入的ec_shop_id
        Constants.chat_user_id = store_id;

        //通知列表刷新
        EventBusUtils.post(new SessionListNewActivity());

        // Prints the login JSON for debugging.
        System.out.println("ioLoginBean-" + JsonUtil.getJSONObjectToBean(ioLoginBean));

        WaPeiBapApplication.getInstance().getSocket().connect();

        // Login is emitted right after connect so the server ties this socket to the user and
        // store before any message events.
        WaPeiBapApplication.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(ioLoginBean));
        //注册客服返回的消息
        WaPeiBapApplication.getInstance().getSocket().on("customerMsgOne", oncustomerMsgConnect);
        //prompttime
        if (isPrompttime) {
            // The prompttime listener is added only while no prompt has been shown yet.
            WaPeiBapApplication.getInstance().getSocket().on("prompttime", prompttimeMsgConnect);
        }
        //group_user_msg
        WaPeiBapApplication.getInstance().getSocket().on("group_user_msg", groupUserMsgConnect);
        //receivegroup
        WaPeiBapApplication.getInstance().getSocket().on("receivegroup", receivegroupMsgConnect);
        //rquitgroup
        WaPeiBapApplication.getInstance().getSocket().on("rquitgroup", rquitgroupMsgConnect);
        //save_msg_states
        WaPeiBapApplication.getInstance().getSocket().on("save_msg_states", saveMsgStatesConnect);

        // The server's hiddenmes events are appended as received; this screen emits hiddenmes from
        // sendStringAutomsgContent.
        WaPeiBapApplication.getInstance().getSocket().on("hiddenmes", hiddenmesConnect);
        //检查客服是否在线
        IsofflineBean isofflineBean = new IsofflineBean(userInfoBean.user_id);
        // Asks the server whether the service side is online; the isofflinee reply, handled by
        // isofflineeConnect, makes the screen log in again.
        WaPeiBapApplication.getInstance().getSocket().emit("isoffline", JsonUtil.getJSONObjectToBean(isofflineBean));
        //注册客服返回的消息
        WaPeiBapApplication.getInstance().getSocket().on("isofflinee", isofflineeConnect);
        // The four connection-lifecycle listeners only print status lines.
        WaPeiBapApplication.getInstance().getSocket().on(Socket.EVENT_CONNECT, onConnect);
        WaPeiBapApplication.getInstance().getSocket().on(Socket.EVENT_DISCONNECT, onDisconnect);
        WaPeiBapApplication.getInstance().getSocket().on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        WaPeiBapApplication.getInstance().getSocket().on(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeoutError);
        // The right title button becomes an icon that opens the store's info page, passing
        // store_id in the intent.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_kefu_more);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("store_id", store_id);
                IntentManager.jumpToKeFuBaseInfo(NewSessionDetailActivity.this, intent);
            }
        });
        permissionHelper = new MPermissionHelper(this);
        uploadImgPresenter = new SessionChatUploadImgPresenter(this);
        // This is the same LinearLayoutManager set above; keeping it in a field lets the socket
        // listeners scroll with an offset.
        layoutManager = (LinearLayoutManager) lvSessionContent.getLayoutManager();
        layoutManager.setStackFromEnd(false);// 设置RecyclerView从顶部开始显示
        msgDetailPresenter = new NewsMsgDetailPresenter(this);
        // Loads history page 1; the result arrives in onSuccess(NewsMsgDetailBean) or onFail.
        msgDetailPresenter.getNewsMsgDetailInfo(page, Constants.socketIoType, store_id, GlobalConstantUrl.rd3_key);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        // Only pull-down refresh is on, which fetches older history.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request; onFail lowers it so a failed page is
                // asked for again on the next pull.
                page++;
                msgDetailPresenter.getNewsMsgDetailInfo(page, Constants.socketIoType, store_id, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        lvSessionContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //如果键盘还未隐藏完全则隐藏
                    NewSessionDetailActivity.this.softInputHide();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Returning false lets the list still scroll and handle clicks after the keyboard is
        // hidden.
        lvSessionContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtil.hideKeyboard(v);
                NewSessionDetailActivity.this.softInputHide();
                return false;
            }
        });
        // On gaining focus the list scrolls to its last item, but only when it holds more than one
        // message.
        etSendContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (detailAdapter.getData() != null && detailAdapter.getData().size() > 1) {
                        lvSessionContent.smoothScrollToPosition(detailAdapter.getData().size() - 1);
                    }
                }
            }
        });

        // Shows the input and keyboard, then after 100 ms sends what 0 to handler, which scrolls
        // to the last item once the keyboard has had time to appear.
        etSendContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("DEBUG", "hide all");
                etSendContent.setVisibility(View.VISIBLE);
                softInputShow();
                etSendContent.requestFocus();
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 100);
                }
            }
        });
        // The left title button hides the keyboard before finishing so it does not stay up over
        // the previous screen.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                finish();
            }
        });
        // Inflated with attachToRoot false, so the layout parameters come from the list but the
        // view is not added to it here.
        footView = LayoutInflater.from(NewSessionDetailActivity.this).inflate(R.layout.layout_newsession_detail_sendproduct_bottom, lvSessionContent, false);
        iv_goods = (ImageView) footView.findViewById(R.id.iv_goods);
        tv_goods_name = (TextView) footView.findViewById(R.id.tv_goods_name);
        tv_price = (TextView) footView.findViewById(R.id.tv_price);
        tv_send_product = (TextView) footView.findViewById(R.id.tv_send_product);
        footView.findViewById(R.id.close_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footView.setVisibility(View.GONE);
            }
        });
        tv_send_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsg();

            }
        });
        footView.setVisibility(View.GONE);

        // A product card is shown only when a goodsBean extra was passed; type "2" shows the card
        // title and a different button label, and any other type hides the title and requests
        // goods details.
        if (productBean != null) {
            if ("2".equals(type)) {
                kanjia_jilv.setVisibility(View.VISIBLE);
                GlideHelper.showImageView(mContext, productBean.goods_img, iv_goods_new);
                tv_goods_name_new.setText(productBean.goods_name);
                tv_price_new.setText("¥" + productBean.goods_price);
                kanjia_title.setVisibility(View.VISIBLE);
                tv_send_product_new.setText("发送砍价记录");
            } else {
                kanjia_jilv.setVisibility(View.VISIBLE);
                GlideHelper.showImageView(mContext, productBean.goods_img, iv_goods_new);
                tv_goods_name_new.setText(productBean.goods_name);
                tv_price_new.setText("¥" + productBean.goods_price);
                kanjia_title.setVisibility(View.GONE);
                tv_send_product_new.setText("发送商品信息");
                goodsInfoPresenter = new ChatGoodsInfoPresenter(this);
                // The result comes back in onSuccess(ChatGoodsInfoBean), which enriches
                // productBean; a send before that returns uses the intent's values.
                goodsInfoPresenter.getChatGoodsInfo(store_id, city_name, productBean.goods_id, productBean.warehouse_id, GlobalConstantUrl.rd3_key);
            }
        }
        automsgPresenter = new ChatAutomsgPresenter();
        // Stores the auto-message text only for a success code with non-null data; the text is
        // later emitted 3 seconds after each user message.
        automsgPresenter.getChatAutoMsgInfo(store_id, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
            @Override
            public void onSuccess(CommSuccessBean successBean) {
                if (successBean == null) {
                    return;
                }
                if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (successBean.data == null) {
                        return;
                    }
                    dataDelayedString = "" + successBean.data;
                }
            }
        });
        delayedHandler = new Handler();
        capacityPresenter = new ChatCustomerCapacityPresenter();
        // Loads the quick-answer entries into capacityList; an error code or null data leaves the
        // list as it was.
        capacityPresenter.getChatCustomerCapacityInfo(store_id, GlobalConstantUrl.rd3_key, new IChatCustomerCapacityModel() {
            @Override
            public void onSuccess(ChatCustomerCapacityBean customerCapacityBean) {
                if (customerCapacityBean == null) {
                    return;
                }
                if (customerCapacityBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (customerCapacityBean.data == null) {
                        return;
                    }
                    capacityList.addAll(customerCapacityBean.data);
                }
            }
        });
        etSendContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input hides the suggestions; any other change refilters them with the full
                // current text.
                if (EditTextUtil.isEditTextEmpty(etSendContent)) {
                    lvCapacity.setVisibility(View.GONE);
                } else {
                    setCapacity(EditTextUtil.getTextViewContent(etSendContent));
                }
            }
        });
        // Loads the sensitive-word filter used to mask the local copy of sent text.
        filter = new SensitivewordFilter(this);
        initRecord();
        unreadPresenter = new CustomerUnreadPresenter();
        // Reads the unread count from the response data; a positive number is set as the launcher
        // badge, zero or a negative leaves the badge alone, and text that is not a number is
        // ignored, so "3" sets 3 and "abc" does nothing.
        unreadPresenter.getCustomerUnreadMsgInfo(store_id, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
            @Override
            public void onSuccess(CommSuccessBean successBean) {
                if (successBean == null) {
                    return;
                }
                if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    try {
                        int num = Integer.parseInt(successBean.data + "");
                        if (num > 0) {
                            DesktopCornerUtil.setBadgeNumber(num);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * Hides the product card and sends the product message.
     */
    void tv_send_product() {
        kanjia_jilv.setVisibility(View.GONE);
        sendMsg();
    }

    /**
     * Hides the product card without sending.
     */
    void close_layout() {
        kanjia_jilv.setVisibility(View.GONE);
    }

    /**
     * Sends the product as a message; it reads productBean and userInfoBean directly, so both must
     * be set.
     */
    private void sendMsg() {
        sendMessageBean = new SocketIoSendMessageBean();
        sendMessageBean.user_id = userInfoBean.user_id;
        sendMessageBean.ec_shop_id = store_id;
        sendMessageBean.img = userInfoBean.user_picture;
        sendMessageBean.phone = userInfoBean.mobile_phone;
        sendMessageBean.nickname = userInfoBean.nick_name;
        sendMessageBean.ec_shop_id = store_id;
        // The content type follows the product mode: "6" when type is "2", otherwise "4", and the
        // local copy below uses the same number as msg_type.
        if ("2".equals(type)) {
            sendMessageBean.content_type = "6";
        } else {
            sendMessageBean.content_type = "4";
        }
        sendMessageBean.source_type = source_type;
        // The goods image address is sent as the message content, and the full goods details
        // travel in the extra fields below.
        sendMessageBean.content = productBean.goods_img;
        sendMessageBean.goods_id = productBean.goods_id;
        sendMessageBean.goods_img = productBean.goods_img;
        sendMessageBean.goods_name = productBean.goods_name;
        sendMessageBean.goods_price = productBean.goods_price;
        sendMessageBean.goods_sn = productBean.goods_sn;
        sendMessageBean.w_id = productBean.warehouse_id;
        sendMessageBean.goods_number = productBean.goods_number;
        //品牌
        sendMessageBean.goods_brand = productBean.goods_brand;
        //规格型号
        sendMessageBean.goods_spec = productBean.goods_spec;
        //原价
        sendMessageBean.goods_original_price = productBean.goods_original_price;
        //采购价
        sendMessageBean.goods_purchase_price = productBean.goods_purchase_price;
        //维修价
        sendMessageBean.goods_maintain_price = productBean.goods_maintain_price;
        //经销价
        sendMessageBean.goods_dealer_price = productBean.goods_dealer_price;
        Log.e("wpb", productBean.goods_spec + "");
        Log.e("wpb", JsonUtil.getJSONObjectToBean(sendMessageBean) + "");
        WaPeiBapApplication.getInstance().getSocket().emit("userMessage", JsonUtil.getJSONObjectToBean(sendMessageBean));

        // Local copy for immediate display; push_main_id is set to goods_id, as
        // onSuccess(NewsMsgDetailBean) does for loaded history.
        HistorySessionNewsBean bean = new HistorySessionNewsBean();
        if ("2".equals(type)) {
            bean.msg_type = 6;
        } else {
            bean.msg_type = 4;
        }
        bean.msg_content = productBean.goods_img;
        bean.visitor_img = userInfoBean.user_picture;
        bean.goods_id = productBean.goods_id;
        bean.push_main_id = productBean.goods_id;
        bean.goods_name = productBean.goods_name;
        bean.goods_price = productBean.goods_price;
        bean.goods_sn = productBean.goods_sn;
        bean.send_time = CalendarUtil.getCurrentTime();
        detailAdapter.addItemData(bean);
        // Clears the input and hides the footer after sending.
        etSendContent.setText("");
        footView.setVisibility(View.GONE);
        // Emits the stored auto-message 3 seconds later; nothing is sent if no text was fetched.
        if (delayedHandler != null) {
            delayedHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendStringAutomsgContent(dataDelayedString);
                }
            }, 3 * 1000);
        }
    }

    /**
     * 上传Mp3文件
     *
     * @param mp3Url 录音文件路径
     */
    private void upMp3File(String mp3Url) {
        // The MP3 presenter is created on the first recording and reused afterwards.
        if (loadMp3Presenter == null) {
            loadMp3Presenter = new NewsUpLoadMp3Presenter();
        }
        // The voice message goes out only after a successful upload, using the server's audio_url
        // and audio_time; a null body, error code or null data sends nothing.
        loadMp3Presenter.getUpLoadMp3Info(mp3Url, GlobalConstantUrl.rd3_key, new IUpLoadMp3Model() {
            @Override
            public void onSuccess(UpLoadMp3Bean mp3Bean) {
                if (mp3Bean == null) {
                    return;
                }
                if (mp3Bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (mp3Bean.data == null) {
                        return;
                    }
                    sendMp3(mp3Bean.data.audio_url, mp3Bean.data.audio_time);
                }
            }
        });
    }


    /**
     * 初始化录音
     */
    private void initRecord() {
        // The recording time printed here is only logged; the duration actually sent is the one
        // the upload returns.
        chatRecordText.setOnFinishRecordListener(new RecordTextView.OnFinishRecordListener() {
            @Override
            public void onFinish(int time, String filePath) {
                upMp3File(filePath);
                System.out.println("mp3的录音time=" + time + "----filePath=" + filePath);
            }
        });
        chatRecordImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the recorder hidden, a tap switches to voice mode and shows the keyboard
                // icon; otherwise it switches back to text mode, shows the input and opens the
                // keyboard.
                if (chatRecordText.getVisibility() == View.GONE) {
                    NewSessionDetailActivity.this.hideAll();
                    etSendContent.setVisibility(View.GONE);
                    ImageView imageView = (ImageView) v;
                    imageView.setImageResource(R.mipmap.icon_chatting_softkeyboard);
                    chatRecordText.setVisibility(View.VISIBLE);
                } else {
                    NewSessionDetailActivity.this.hideAll();
                    ImageView imageView = (ImageView) v;
                    imageView.setImageResource(R.mipmap.icon_chatting_vodie);
                    etSendContent.setVisibility(View.VISIBLE);
                    softInputShow();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Resumes playback through MediaManager before the base class resumes; onPause pauses it
        // the same way.
        MediaManager.resume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        MediaManager.pause();
        super.onPause();
    }

    /**
     * @描述 隐藏全部的View
     */
    private void hideAll() {
        // Hides the keyboard and the recorder only; callers set the text input's visibility
        // themselves.
        NewSessionDetailActivity.this.softInputHide();
        chatRecordText.setVisibility(View.GONE);
    }

    /**
     * Makes the input focusable and focuses it without showing the keyboard.
     */
    private void setEditFocus() {
        etSendContent.setFocusable(true);
        etSendContent.setFocusableInTouchMode(true);
        etSendContent.requestFocus();
    }

    @Override
    public void onSuccess(ChatGoodsInfoBean infoBean) {
        // Copies stock, brand and the four prices from the goods response into productBean;
        // shop_price is stored as goods_original_price, and any failed check leaves productBean
        // untouched.
        if (infoBean == null) {
            return;
        }
        if (infoBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (infoBean.data == null) {
                return;
            }
            if (productBean != null) {
                productBean.goods_number = infoBean.data.goods_number;
                productBean.goods_brand = infoBean.data.goods_brand;
                productBean.goods_original_price = infoBean.data.shop_price;
                productBean.goods_purchase_price = infoBean.data.purchase_price;
                productBean.goods_maintain_price = infoBean.data.maintain_price;
                productBean.goods_dealer_price = infoBean.data.dealer_price;
            }
        }
    }

    private void setCapacity(String content) {
        // With no quick-answer entries loaded, typing shows nothing and the list keeps its current
        // visibility.
        if (capacityList == null || capacityList.size() == 0) {
            return;
        }
        List<ChatCustomerCapacityItemBean> list = new ArrayList<>();

        list.clear();

        // Keeps every entry whose problem text contains the typed text as a substring; for example
        // typing "ship" keeps "When will it ship?" but not "Shipping fee", because contains is
        // case-sensitive.
        for (int i = 0; i < capacityList.size(); i++) {
            if (capacityList.get(i).problem.contains(content)) {
                list.add(capacityList.get(i));
            }
        }
        if (list.size() > 0) {
            lvCapacity.setVisibility(View.VISIBLE);
            // A new adapter and click listener are set on each text change.
            newCapacityAdapter = new NewCapacityAdapter(this, list);
            lvCapacity.setAdapter(newCapacityAdapter);
            lvCapacity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    ChatCustomerCapacityItemBean itemBean = (ChatCustomerCapacityItemBean) adapterView.getItemAtPosition(position);
                    if (itemBean == null) {
                        return;
                    }
                    // Tapping a suggestion sends its question as an ordinary text message, clears
                    // the input and hides the list.
                    sendStringContent(itemBean.problem);
                    etSendContent.setText("");
                    lvCapacity.setVisibility(View.GONE);
                }
            });
        } else {
            lvCapacity.setVisibility(View.GONE);
        }
    }

    /**
     * @描述 唤醒输入法
     */
    private void softInputShow() {
        // Focus is requested before showSoftInput, since the keyboard is shown for the focused
        // view; SHOW_FORCED asks for it even without a direct user request.
        etSendContent.setFocusable(true);
        etSendContent.setFocusableInTouchMode(true);
        etSendContent.requestFocus();
        mImm.showSoftInput(etSendContent, InputMethodManager.SHOW_FORCED);
    }

    /**
     * @描述 隐藏输入法
     */
    private void softInputHide() {
        // Skips hiding when the manager or input is not set yet or the input has no window token,
        // that is, when it is not attached to a window.
        if (mImm != null && etSendContent != null && etSendContent.getWindowToken() != null) {
            mImm.hideSoftInputFromWindow(etSendContent.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.iv_send, R.id.iv_photo})
    public void onViewClicked(View view) {
        // Send runs attemptSend; the photo button hides the keyboard and opens the image-source
        // popup, whose buttons are wired in getChildView.
        switch (view.getId()) {
            //发送消息
            case R.id.iv_send:
                attemptSend();
                break;
            //显示选择图片的窗口
            case R.id.iv_photo:
                softInputHide();
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_imgae_bottom) //设置PopupWindow布局
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())//设置虚化背景色彩
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置宽高
                        .setViewOnClickListener(NewSessionDetailActivity.this)  //设置子布局点击事件
                        .setBackgroundDarkEnable(true)   //设置是否虚化背景
                        .setBackgroundAlpha(0.7f)  //设置虚化背景色彩的透明度
                        .build(NewSessionDetailActivity.this)
                        .showAsBottom(rvDetail);
                break;
        }
    }

    /**
     * @描述 尝试发送文本消息
     */
    private void attemptSend() {
        // The input is trimmed first, so whitespace-only text counts as empty and shows a toast
        // instead of sending.
        String content = etSendContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入发送内容");
            return;
        }
        sendStringContent(content);
        etSendContent.setText("");
    }

    /**
     * 发送提问
     *
     * @param content 文本内容
     */
    private void sendStringContent(String content) {
        sendMessageBean = new SocketIoSendMessageBean();
        // The emitted content is the text as typed; only the local copy below goes through the
        // sensitive-word filter.
        sendMessageBean.content = content;
        sendMessageBean.user_id = userInfoBean.user_id;
        sendMessageBean.ec_shop_id = store_id;
        sendMessageBean.img = userInfoBean.user_picture;
        sendMessageBean.phone = userInfoBean.mobile_phone;
        sendMessageBean.nickname = userInfoBean.nick_name;
        sendMessageBean.ec_shop_id = store_id;
        sendMessageBean.content_type = "1";
        sendMessageBean.source_type = source_type;
        WaPeiBapApplication.getInstance().getSocket().emit("userMessage", JsonUtil.getJSONObjectToBean(sendMessageBean));

        HistorySessionNewsBean bean = new HistorySessionNewsBean();
        // The local copy uses send_type 1, the same value that groupUserMsgConnect skips in
        // incoming group messages.
        bean.msg_type = 1;
        bean.send_type = 1;
        if (filter == null) {
            filter = new SensitivewordFilter(NewSessionDetailActivity.this);
        }
        // Matched sensitive words in the displayed copy are replaced with "*".
        bean.msg_content = filter.replaceSensitiveWord(content, 2, "*");
        bean.visitor_img = userInfoBean.user_picture;
        bean.visitor_user_name = userInfoBean.user_name;
        bean.send_time = CalendarUtil.getCurrentTime();
        detailAdapter.addItemData(bean);
        if (delayedHandler != null) {
            delayedHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendStringAutomsgContent(dataDelayedString);
                }
            }, 3 * 1000);
        }
    }

    private SensitivewordFilter filter;

    private void sendStringAutomsgContent(String content) {
        // Does nothing while the auto-message text is null or empty.
        if (content == null || ("").equals(content)) {
            return;
        }
        sendMessageBean = new SocketIoSendMessageBean();
        sendMessageBean.content = content;
        sendMessageBean.user_id = userInfoBean.user_id;
        sendMessageBean.ec_shop_id = store_id;
        sendMessageBean.img = userInfoBean.user_picture;
        sendMessageBean.phone = userInfoBean.mobile_phone;
        sendMessageBean.nickname = userInfoBean.nick_name;
        sendMessageBean.ec_shop_id = store_id;
        sendMessageBean.content_type = "1";
        sendMessageBean.source_type = source_type;
        // Emitted as hiddenmes and not added to the list here; if the server answers with a
        // hiddenmes event, hiddenmesConnect appends it.
        WaPeiBapApplication.getInstance().getSocket().emit("hiddenmes", JsonUtil.getJSONObjectToBean(sendMessageBean));
    }

    /**
     * 点击录音然后发送语音给客服
     *
     * @param mp3Url 语音地址
     * @param dur    语音时长
     */
    private void sendMp3(String mp3Url, int dur) {
        // Returns when user info was never loaded, because the upload callback can run after setup
        // stopped early.
        if (userInfoBean == null) {
            return;
        }
        sendMessageBean = new SocketIoSendMessageBean();
        sendMessageBean.content = mp3Url;
        sendMessageBean.user_id = userInfoBean.user_id;
        sendMessageBean.ec_shop_id = store_id;
        sendMessageBean.img = userInfoBean.user_picture;
        sendMessageBean.phone = userInfoBean.mobile_phone;
        sendMessageBean.nickname = userInfoBean.nick_name;
        sendMessageBean.ec_shop_id = store_id;
        // Voice messages use content type "3", carry the uploaded address as content and pass the
        // duration along in audio_time.
        sendMessageBean.content_type = "3";
        sendMessageBean.source_type = source_type;
        sendMessageBean.audio_time = dur;
        WaPeiBapApplication.getInstance().getSocket().emit("userMessage", JsonUtil.getJSONObjectToBean(sendMessageBean));

        HistorySessionNewsBean bean = new HistorySessionNewsBean();
        bean.msg_type = 3;
        bean.send_type = 1;
        bean.msg_content = mp3Url;
        bean.audio_time = dur;
        bean.visitor_img = userInfoBean.user_picture;
        bean.send_time = CalendarUtil.getCurrentTime();
        detailAdapter.addItemData(bean);
        if (delayedHandler != null) {
            delayedHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendStringAutomsgContent(dataDelayedString);
                }
            }, 3 * 1000);
        }
    }


    @Override
    public void onDestroy() {
        // Clears the current store id, removes the listeners, closes the socket and releases the
        // media player.
        super.onDestroy();
        //当前没有在进入的ec_shop_id
        Constants.chat_user_id = "";
        offSocketListeners();
        WaPeiBapApplication.getInstance().getSocket().disconnect();
        MediaManager.release();
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Wires the popup's three buttons; each one dismisses the popup before doing its work.
        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
            final TextView takePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
            final TextView photoAlbum = (TextView) view.findViewById(R.id.tv_photo_album);
            final TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    if (permissionHelper == null) {
                        permissionHelper = new MPermissionHelper(NewSessionDetailActivity.this);
                    }
                    // The camera opens only when both camera and storage-write permission are
                    // granted; a refusal does nothing.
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

            photoAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    if (permissionHelper == null) {
                        permissionHelper = new MPermissionHelper(NewSessionDetailActivity.this);
                    }
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {
                            // Opens the image picker once storage-read permission is granted; its
                            // result is handled under request code 2 in onActivityResult.
                            FolderListActivity.startFolderListActivity(NewSessionDetailActivity.this, 2,
                                    new ArrayList<>(), 1);
                        }

                        @Override
                        public void permissionRegisterError(String... permission) {
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
        }
    }

    /**
     * @描述 拍照
     */
    private void takePhoto() {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Captures go to a fixed file in a takePhoto folder on external storage; the folder is
        // created when absent.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }

        File photoFile = new File(file, "photo_persion_info.jpg");
        System.out.println("图片存在？===" + photoFile.exists());
        // Any earlier capture at that path is deleted first, so the upload reads only the new
        // photo.
        if (photoFile.exists()) {
            photoFile.delete();
        }
        mTempPhotoPath = photoFile.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // The camera app receives a FileProvider URI for the file, and the result comes back under
        // request code 1.
        imageUri = FileProvider7.getUriForFile(NewSessionDetailActivity.this, photoFile);
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intentFromCapture, 1);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; code 1 uploads the camera file and code 2
        // uploads the first picked image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:// 拍照
                    uploadImgPresenter.uploadChatImage(this, mTempPhotoPath, GlobalConstantUrl.rd3_key);
                    break;

                case 2://相册
                    List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    // A null picker list returns, and an empty one uploads nothing.
                    if (list == null) {
                        return;
                    }
                    if (list.size() > 0) {
                        ImageFolderBean imageFolderBean = list.get(0);
                        uploadImgPresenter.uploadChatImage(this, imageFolderBean.path, GlobalConstantUrl.rd3_key);
                    }
                    break;

            }
        }
    }

    /**
     * 上传聊天图片
     *
     * @param providerUploadImageBean 上传结果
     */
    @Override
    public void onSuccess(ProviderUploadImageBean providerUploadImageBean) {
        // The upload reply arrives here and is printed.
        System.out.println("上传聊天图片返回的数据---" + providerUploadImageBean);
        if (providerUploadImageBean == null) {
            return;
        }
        if (providerUploadImageBean.data == null) {
            return;
        }
        // An error value of 0 means success; any other value shows the server's msg as a toast and
        // sends nothing.
        if (providerUploadImageBean.data.error == 0) {
            if (providerUploadImageBean.data.url == null) {
                return;
            }
            if (providerUploadImageBean.data.url.file == null) {
                return;
            }
            sendMessageBean = new SocketIoSendMessageBean();
            // The sent content is a fixed base address followed by the relative path the upload
            // returned; the local copy below uses the same address.
            sendMessageBean.content = "https://images.chat-app.example/" + providerUploadImageBean.data.url.file.url;
            sendMessageBean.user_id = userInfoBean.user_id;
            sendMessageBean.img = userInfoBean.user_picture;
            sendMessageBean.phone = userInfoBean.mobile_phone;
            sendMessageBean.nickname = userInfoBean.nick_name;
            sendMessageBean.ec_shop_id = store_id;
            sendMessageBean.content_type = "2";
            sendMessageBean.source_type = source_type;
            WaPeiBapApplication.getInstance().getSocket().emit("userMessage", JsonUtil.getJSONObjectToBean(sendMessageBean));

            HistorySessionNewsBean bean = new HistorySessionNewsBean();
            bean.msg_type = 2;
            bean.send_type = 1;
            bean.msg_content = "https://images.chat-app.example/" + providerUploadImageBean.data.url.file.url;
            bean.visitor_img = userInfoBean.user_picture;
            bean.send_time = CalendarUtil.getCurrentTime();
            detailAdapter.addItemData(bean);
            // As with the other sends, the auto-message follows 3 seconds later.
            if (delayedHandler != null) {
                delayedHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendStringAutomsgContent(dataDelayedString);
                    }
                }, 3 * 1000);
            }
        } else {
            ToastUtil.showShortToast("" + providerUploadImageBean.msg);
        }
    }

    /**
     * 消息详情返回
     *
     * @param newsMsgDetailBean 消息详情
     */
    @Override
    public void onSuccess(NewsMsgDetailBean newsMsgDetailBean) {
        // The refresh spinner is stopped before any early return so a bad reply never leaves it
        // spinning.
        finishRefreshLayout();
        if (newsMsgDetailBean == null) {
            return;
        }
        if (newsMsgDetailBean.data == null) {
            return;
        }
        if (newsMsgDetailBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // On pages after the first, an empty or null list shows a no-more-messages toast.
            if (page != 1) {
                if (newsMsgDetailBean.data.list == null || newsMsgDetailBean.data.list.size() == 0) {
                    ToastUtil.shortShow(NewSessionDetailActivity.this, "暂无更多消息");
                }
            }
            if (newsMsgDetailBean.data.list == null) {
                return;
            }
            for (int i = 0; i < newsMsgDetailBean.data.list.size(); i++) {
                // Copies goods_id into push_main_id on every loaded message, as sendMsg does for
                // its local copy.
                newsMsgDetailBean.data.list.get(i).push_main_id = newsMsgDetailBean.data.list.get(i).goods_id;
            }
            detailAdapter.addAllData(newsMsgDetailBean.data.list);
            // Only the first page scrolls to the last item; older pages leave the scroll position
            // alone.
            if (page == 1) {
                lvSessionContent.scrollToPosition(detailAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onFail() {
        finishRefreshLayout();
        // Undoes the page increment made by the refresh listener; for example a failed page 3 sets
        // page back to 2, so the next pull asks for page 3 again, while page 1 stays 1.
        if (page > 1) page--;
    }

    private void finishRefreshLayout() {
        // Ends both the refresh and the load-more states, and skips this when the layout is not
        // bound.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * 滚动到最后一条消息
     */
    Handler handler = new Handler() {
        // Acts only on what 0 and only when the list and adapter exist; an empty adapter returns
        // so it never scrolls to index -1.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && lvSessionContent != null && detailAdapter != null) {
                if (detailAdapter.getItemCount() == 0) {
                    return;
                }
                lvSessionContent.scrollToPosition(detailAdapter.getItemCount() - 1);
            }
        }
    };

    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... arg0) {
            // Only prints that the connection is up.
            System.out.println("SessionDetailActivity连接成功");
        }
    };
    //服务器返回的消息
    private Emitter.Listener onHistoryConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Parses a JSON array of history messages and appends them all; the adapter is changed
            // on the UI thread because socket listeners run off it.
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            NewSessionDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<HistorySessionNewsBean> newsBeans = JsonUtil.jsonToList("" + String.valueOf(args[0]), HistorySessionNewsBean.class);
                    detailAdapter.addAllData(newsBeans);
                }
            });
        }
    };
    //客服返回的消息
    private Emitter.Listener oncustomerMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            // Work moves to the UI thread because socket.io listeners run on the client's own
            // thread and the list must be changed on the UI thread.
            NewSessionDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("客服监听返回的数据------" + String.valueOf(args[0]));
                    OnCustomerMsgBean customerMsgBean = JsonUtil.parseJsonToBean("" + String.valueOf(args[0]), OnCustomerMsgBean.class);
                    // Drops payloads that fail to parse or carry no messages.
                    if (customerMsgBean == null || customerMsgBean.msg_data == null || customerMsgBean.msg_data.size() == 0) {
                        return;
                    }
                    // Messages are kept only when the first item's ec_shop_id matches this
                    // screen's store_id; with a null store_id every batch is dropped.
                    if (store_id == null) {
                        return;
                    } else if (!store_id.equals(customerMsgBean.msg_data.get(0).ec_shop_id)) {
                        return;
                    }
                    detailAdapter.addAllMoreData(customerMsgBean.msg_data);
                    // Jumps to the last item when the list holds more than one message.
                    if (detailAdapter != null && detailAdapter.getData().size() > 1) {
                        if (layoutManager != null) {
                            layoutManager.scrollToPositionWithOffset(detailAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                        }
                    }
                    if (customerMsgBean.msg_data.size() == 0) {
                        return;
                    }
                    //设置聊天信息未读状态
                    MsgReadStatesBean readStatesBean = new MsgReadStatesBean();
                    // Read state is reported from the first message only: its customer and visitor
                    // ids go out as msg_read_states and its msg_id as isread, so a batch of three
                    // reports one msg_id.
                    readStatesBean.customer_id = customerMsgBean.msg_data.get(0).customer_id;
                    readStatesBean.user_id = customerMsgBean.msg_data.get(0).visitor_user_id;
                    WaPeiBapApplication.getInstance().getSocket().emit("msg_read_states", JsonUtil.getJSONObjectToBean(readStatesBean));
                    //设置消息已读
                    IsreadBean bean = new IsreadBean(customerMsgBean.msg_data.get(0).msg_id);
                    WaPeiBapApplication.getInstance().getSocket().emit("isread", JsonUtil.getJSONObjectToBean(bean));
                }
            });
        }
    };
    private Emitter.Listener prompttimeMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            NewSessionDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the first prompt is shown; later events stop here because the flag is
                    // cleared after appending.
                    if (!isPrompttime) {
                        return;
                    }
                    PrompttimeMsgBean msgBean = JsonUtil.parseJsonToBean("" + String.valueOf(args[0]), PrompttimeMsgBean.class);
                    if (msgBean == null) {
                        return;
                    }
                    // The notice is appended as a msg_type 10 row holding the server's msg text;
                    // the flag is cleared only when the adapter exists.
                    HistorySessionNewsBean bean = new HistorySessionNewsBean();
                    bean.msg_type = 10;
                    bean.msg_content = msgBean.msg;
                    if (detailAdapter != null) {
                        detailAdapter.addItemData(bean);
                        isPrompttime = false;
                        lvSessionContent.scrollToPosition(detailAdapter.getItemCount() - 1);
                    }
                }
            });
        }
    };
    private Emitter.Listener groupUserMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            NewSessionDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GroupCustomerMsgBean msgBean = JsonUtil.parseJsonToBean("" + String.valueOf(args[0]), GroupCustomerMsgBean.class);
                    if (msgBean == null) {
                        return;
                    }
                    if (msgBean.msg_data == null) {
                        return;
                    }
                    // Messages whose send_type is "1" are not appended; all others are added,
                    // scrolled to and reported as read.
                    if ("1".equals(msgBean.msg_data.send_type)) {
                        return;
                    }
                    // A single message is appended, then its ids are reported through
                    // msg_read_states and isread.
                    detailAdapter.addAlData(msgBean.msg_data);
                    if (detailAdapter != null && detailAdapter.getData().size() > 1) {
                        if (layoutManager != null) {
                            layoutManager.scrollToPositionWithOffset(detailAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                        }
                    }
                    //设置聊天信息未读状态
                    MsgReadStatesBean readStatesBean = new MsgReadStatesBean();
                    readStatesBean.customer_id = msgBean.msg_data.customer_id;
                    readStatesBean.user_id = msgBean.msg_data.visitor_user_id;
                    WaPeiBapApplication.getInstance().getSocket().emit("msg_read_states", JsonUtil.getJSONObjectToBean(readStatesBean));
                    //设置消息已读
                    IsreadBean bean = new IsreadBean(msgBean.msg_data.msg_id);
                    WaPeiBapApplication.getInstance().getSocket().emit("isread", JsonUtil.getJSONObjectToBean(bean));
                }
            });
        }
    };

    private Emitter.Listener receivegroupMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            NewSessionDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Sends the received payload straight back as joingroupunid.
                    WaPeiBapApplication.getInstance().getSocket().emit("joingroupunid", JsonUtil.getJSONObjectToBean(args[0]));
                }
            });
        }
    };

    private Emitter.Listener rquitgroupMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            NewSessionDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Sends the received payload straight back as quitgroup.
                    WaPeiBapApplication.getInstance().getSocket().emit("quitgroup", JsonUtil.getJSONObjectToBean(args[0]));
                }
            });
        }
    };

    private Emitter.Listener saveMsgStatesConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            NewSessionDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("SessionDetailActivity未读状态改变" + String.valueOf(args[0]));
                    System.out.println("SessionDetailActivity未读状态改变-user_id" + userInfoBean.user_id);
                    // When the event's user_id matches the signed-in user, the adapter is told to
                    // update its read state with setRightPosition; events for other users change
                    // nothing.
                    SaveMsgStatesBean msgStatesBean = JsonUtil.parseJsonToBean("" + String.valueOf(args[0]), SaveMsgStatesBean.class);
                    if (msgStatesBean.user_id.equals(userInfoBean.user_id)) {
                        detailAdapter.setRightPosition();
                    }
                }
            });
        }
    };

    private Emitter.Listener hiddenmesConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            NewSessionDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Parses one message and appends it; a payload that fails to parse is ignored.
                    HistorySessionNewsBean bean = JsonUtil.parseJsonToBean("" + String.valueOf(args[0]), HistorySessionNewsBean.class);
                    if (bean == null) {
                        return;
                    }
                    detailAdapter.addItemData(bean);
                }
            });
        }
    };

    private Emitter.Listener isofflineeConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            NewSessionDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Rebuilds the login payload from the current preferences and store with
                    // login_state "2" and emits login again, using the same city trimming as
                    // initEventAndData.
                    ioLoginBean = new SocketIoLoginBean(userInfoBean.user_name, userInfoBean.user_id, userInfoBean.user_picture, store_id, userInfoBean.mobile_phone);
                    ioLoginBean.user_rank = userInfoBean.user_rank;
                    if ((SPUtils.get(NewSessionDetailActivity.this, "city_name", "") + "").contains("市")) {
                        ioLoginBean.visitor_city = (SPUtils.get(NewSessionDetailActivity.this, "city_name", "") + "").substring(0, (SPUtils.get(NewSessionDetailActivity.this, "city_name", "") + "").length() - 1);
                    } else {
                        ioLoginBean.visitor_city = SPUtils.get(NewSessionDetailActivity.this, "city_name", "") + "";
                    }
                    ioLoginBean.login_state = "2";
                    System.out.println("ioLoginBean-" + JsonUtil.getJSONObjectToBean(ioLoginBean));

                    WaPeiBapApplication.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(ioLoginBean));
                }
            });

        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The disconnect, error and timeout listeners only print their first argument.
            System.out.println("SessionDetailActivity连接-断开连接 " + args[0]);
        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Prints the connection error's first argument.
            System.out.println("SessionDetailActivity连接 失败" + args[0]);
        }
    };

    private Emitter.Listener onConnectTimeoutError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Prints the timeout's first argument.
            System.out.println("SessionDetailActivity连接 超时" + args[0]);
        }
    };
}
