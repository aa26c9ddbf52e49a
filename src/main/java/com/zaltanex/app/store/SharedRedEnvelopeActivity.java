/*
 * Shows a share-for-red-packet screen where a set number of friends must help before a countdown
 * ends. initEventAndData reads the store name, amount, ids and required helper count from the
 * launching Intent, then builds one empty grid slot per required helper. onResume asks the
 * presenter for the packet info and passes this activity as the callback target. The
 * NewStoreHomeAllGoodsBean callback fills slots with the helpers so far and restarts the
 * countdown, and at zero the screen switches to its failure layout. onPause stops and drops the
 * timer, and the next response builds a fresh one from the server's remaining time.
 */
package com.zaltanex.app.store;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsItemBean;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.GridSpacingItemDecoration;
import com.zaltanex.app.utils.TimerUtil;

import java.util.ArrayList;
import java.util.List;

public class SharedRedEnvelopeActivity extends BasePresenterTitleActivity implements IStoreHomeAllGoodsModel{
    ImageView top_img;
    RecyclerView share_people_list;
    TextView red_amount;
    TextView red_limit_click;
    TextView countdown;
    TextView store_name;
    ImageView img_zk;
    LinearLayout zhankai;
    TextView zk_tv;
    TextView InviteFriends;
    LinearLayout daojishi_layout;
    ImageView fail_img;
    LinearLayout bottom_layout;
    TextView fail_tv;

    private StoreHomeAllGoodsPresenter allGoodsPresenter;
    private ShareRedEnvelPeopleAdapter shareRedEnvelPeopleAdapter;
    private NewStoreHomeAllGoodsBean newStoreHomeAllGoodsBean;
    private TimerUtil timerUtil;
    /**
     * Remaining countdown from the latest response, decremented by one on each timer tick.
     */
    private long currConnTimes = 0;
    /**
     * Required helper count from the red_limit_click extra; it sets both the number of grid slots
     * and the shortfall shown on failure.
     */
    private int count=0;
    /**
     * True while the grid is expanded past its first 10 slots; read by the adapter's getItemCount.
     */
    private boolean isOpen = false;
    private boolean isShowDefalut = false;//是否是失败状态
    private String urid,mid,rid;

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("分享得专属红包");
        allGoodsPresenter =new StoreHomeAllGoodsPresenter(this);
        red_limit_click.setText("需"+getIntent().getStringExtra("red_limit_click")+"人助力");
        red_amount.setText(getIntent().getStringExtra("red_aver"));
        store_name.setText(getIntent().getStringExtra("name"));
        urid=getIntent().getStringExtra("urid");
        mid=getIntent().getStringExtra("mid");
        rid=getIntent().getStringExtra("rid");
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a whole
        // number, so the launching Intent must carry a numeric red_limit_click such as "5".
        count=Integer.parseInt(getIntent().getStringExtra("red_limit_click"));
        setTopImg();
    }

    private void setTopImg() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) top_img.getLayoutParams();
        params.width = DisplayUtil.getWindowWidth(mContext);
        // Keeps the top image at a width-to-height ratio of 1.57; a 1080-pixel-wide window gives
        // 1080 / 1.57 = 687.9, cast down to 687.
        params.height = (int) (DisplayUtil.getWindowWidth(mContext) / 1.57);
        top_img.setLayoutParams(params);

        shareRedEnvelPeopleAdapter = new ShareRedEnvelPeopleAdapter(mContext, new ArrayList<>());
        share_people_list.setLayoutManager(new GridLayoutManager(mContext, 5));
        share_people_list.setAdapter(shareRedEnvelPeopleAdapter);
        // One empty bean per required helper; each shows the pending placeholder until a response
        // fills in its avatar and name.
        for (int i = 0; i < count; i++) {
            NewStoreHomeAllGoodsItemBean newStoreHomeAllGoodsItemBean = new NewStoreHomeAllGoodsItemBean();
            shareRedEnvelPeopleAdapter.addData(newStoreHomeAllGoodsItemBean);
        }
        // The expand control appears only when there are more slots than the 10 that getItemCount
        // shows while collapsed, for example 12 slots in 5 columns.
        if (count > 10) zhankai.setVisibility(View.VISIBLE);
        share_people_list.addItemDecoration(new GridSpacingItemDecoration(5, DisplayUtil.dip2px(mContext, 20), true));
        share_people_list.setHasFixedSize(true);

    }

    @Override
    protected int getLayout() {
        return R.layout.layout_shareredenvelope;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back to the screen refreshes the
        // helper list and the countdown.
        if (allGoodsPresenter != null)
            allGoodsPresenter.Redenvelopeinfo(mContext,rid,GlobalConstantUrl.rd3_key);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onGoodsSuccess(ImageListBean object) {

    }

    @Override
    public void onGoodsFail(String msg) {

    }

    @Override
    public void onGoodsSuccess(CouponGoodsBean couponGoodsBean) {

    }

    @Override
    public void onGoodsSuccess(CommSuccessBean commSuccessBean) {

    }

    @Override
    public void onJoinSuccess(String msg) {

    }

    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean newStoreHomeAllGoodsBean) {
        // Kept because the timer callback reads clickstate from it to work out the shortfall.
        this.newStoreHomeAllGoodsBean=newStoreHomeAllGoodsBean;
        currConnTimes = newStoreHomeAllGoodsBean.data.countdown;
        // A new timer is built for each response. Any earlier timer is stopped first.
        if (timerUtil != null) timerUtil.timeStop();
        initTimerUtil();
        timerUtil.timeStart();
        // Copies avatars and names onto the placeholder slots by position. A clickstate longer
        // than count makes get(i) throw IndexOutOfBoundsException.
        for (int i=0;i<newStoreHomeAllGoodsBean.data.clickstate.size();i++){
            shareRedEnvelPeopleAdapter.getAllData().get(i).headimgurl= newStoreHomeAllGoodsBean.data.clickstate.get(i).headimgurl;
            shareRedEnvelPeopleAdapter.getAllData().get(i).nickname= newStoreHomeAllGoodsBean.data.clickstate.get(i).nickname;
        }
        shareRedEnvelPeopleAdapter.notifyDataSetChanged();
    }
    /**
     * Builds the countdown timer; the listener reads the timerUtil field at each tick, so it acts
     * on whichever instance was assigned last.
     */
    private void initTimerUtil() {
        TimerUtil.OnTimerChangeListener onTimerChangeListener = new TimerUtil.OnTimerChangeListener() {
            @Override
            public void doChange() {
                String resultTime = "";
                // Decrements before formatting, so a countdown of 3 shows 2, 1 and then 0 on three
                // successive ticks.
                currConnTimes = currConnTimes - 1;
                resultTime = timerUtil.secondConvertHourMinSecond(currConnTimes);
                // At zero the timer stops, the invite button, countdown and bottom layout are
                // hidden, and the failure image and text appear; every slot then redraws in its
                // failed state. With count 5 and 2 helpers, the text asks for 3 more.
                if (resultTime.equals("00:00:00")) {
                    timerUtil.timeStop();
                    InviteFriends.setVisibility(View.GONE);
                    daojishi_layout.setVisibility(View.GONE);
                    fail_img.setVisibility(View.VISIBLE);
                    bottom_layout.setVisibility(View.GONE);
                    fail_tv.setVisibility(View.VISIBLE);
                    fail_tv.setText("领取失败，还差"+(count-newStoreHomeAllGoodsBean.data.clickstate.size())+"位好友助力");
                    isShowDefalut=true;
                    shareRedEnvelPeopleAdapter.notifyDataSetChanged();
                }
                countdown.setText(resultTime);
            }
        };
        timerUtil = new TimerUtil(0, 1000, onTimerChangeListener);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stopped and dropped here so no tick updates the views while paused; onGoodsSuccess
        // builds the next timer once the resumed request returns.
        if (timerUtil != null) {
            timerUtil.timeStop();
            timerUtil = null;
        }
    }

    /**
     * Click handler bound to the zhankai view: flips isOpen, swaps the icon and label, and
     * notifies the adapter so getItemCount re-reads isOpen.
     */
    void zhankai() {
        if (isOpen) {
            isOpen = false;
            img_zk.setImageResource(R.drawable.icon_unfold);
            zk_tv.setText("展开更多");
        } else {
            isOpen = true;
            img_zk.setImageResource(R.drawable.icon_fold);
            zk_tv.setText("收起");
        }
        share_people_list.getAdapter().notifyDataSetChanged();
    }
    /**
     * Click handler bound to InviteFriends: shares a page path carrying this activity's mid and
     * urid through WeiXinShareUtil.shareKanJia.
     */
    void InviteFriends(){
        WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
        weiXinShareBean.title = "帮我点一下，邀请好友助力领红包";
        weiXinShareBean.url = "/packageC/pages/share_red_money_info/index?mid=" + mid + "&urid=" + urid;
        weiXinShareBean.iconUrl = "https://cdn.example/data/assist_bargain/64756047f0dc3.jpg";
        WeiXinShareUtil.shareKanJia(weiXinShareBean, mContext);
    }
    @Override
    public void onGoodsSuccess(CouPonListBean couPonListBean) {

    }
    /**
     * Grid adapter over the slot beans; it reads the activity's isShowDefalut and isOpen flags, so
     * changes to them take effect only after a notifyDataSetChanged.
     */
    public class ShareRedEnvelPeopleAdapter extends BaseRecyclerAdapter<NewStoreHomeAllGoodsItemBean> {
        public ShareRedEnvelPeopleAdapter(Context context, List<NewStoreHomeAllGoodsItemBean> list) {
            super(context, list);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_redenvelope_people;
        }

        @Override
        public void bindData(final RecyclerViewHolder holder, int position, final NewStoreHomeAllGoodsItemBean item) {
            CircleImageView img_head = (CircleImageView) holder.getView(R.id.img_head);
            // In the failed state every slot gets the same background image and its label is
            // hidden, whether or not a helper filled it.
            if (isShowDefalut){
                img_head.setImageResource(R.mipmap.pic_bg_redpacket_profile);
                holder.setVisible(R.id.people_tv,View.GONE);
                holder.setText(R.id.people_tv,"待邀请");
            }else {
                // An empty headimgurl marks a slot with no helper yet.
                if (TextUtils.isEmpty(item.headimgurl)){
                    img_head.setImageResource(R.mipmap.pic_redpacket_user);
                    holder.setText(R.id.people_tv,"待邀请");
                }else {
                    GlideHelper.setImageHead(mContext,item.headimgurl, img_head);
                    holder.setText(R.id.people_tv,item.nickname);
                }
            }


        }
        @Override
        public int getItemCount() {
            // Caps the grid at 10 slots while collapsed: 12 slots give 10 collapsed and 12
            // expanded, while 10 or fewer return the base count.
            if (getAllData().size() > 10) {
                if (isOpen) {
                    return super.getItemCount();
                }
                return 10;
            }
            return super.getItemCount();
        }
    }
}
