/*
 * Runs the invite-reward screen. Each time the screen resumes, it asks RewardInvitePresenter for
 * data. onSuccess then fills in the invitation code, the invited and used counts, the gift grid
 * and an auto-scrolling ad banner. When the grid adapter reports a tapped gift, getGift checks it
 * against the counts that onSuccess stored, then either shows a toast or opens the confirm screen.
 * Clicks sent from the view binding open the exchange list, scroll to the rules, or copy the code
 * to the clipboard.
 */
package com.zaltanex.app.home.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.home.adapter.RewardInviteGridViewAdapter;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteBean;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteItemBean;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.model.RewardInviteModel;
import com.zaltanex.app.home.presenter.RewardInvitePresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

public class RewardInviteActivity extends BasePresenterTitleActivity implements RewardInviteModel, RewardInviteGridViewAdapter.IGetGift {
    ScrollView svInvite;
    ViewPager vpIcon;
    LinearLayout dotHorizontal;
    TextView tvChangeList;
    TextView tvActivityRules;
    MyGridView gvInvite;
    TextView tvInvitationCode;
    TextView tvCopyInvitationCode;
    TextView tvCurrentInvitPersons;
    TextView tvInvitedPersons;
    TextView tvImmediatelyInvit;

    private RewardInviteGridViewAdapter inviteGridViewAdapter;
    private RewardInvitePresenter invitePresenter;
    private ViewpagerImageUrlAdapter imageUrlAdapter;
    private BannerHandler bannerHandler;
    private PageIndicator pageIndicator;
    /**
     * Total invites and invites already spent, parsed from the last response that carried
     * invit_info. When invit_info is absent they keep their earlier values, which start at 0.
     */
    private int currentInvitPersons, invitedPersons;

    @Override
    public void useNightMode(boolean isNightMode) {
    }

    @Override
    protected void initEventAndData() {
        setTitle("邀请有礼");
        bannerHandler = new BannerHandler(vpIcon);
        inviteGridViewAdapter = new RewardInviteGridViewAdapter(this);
        inviteGridViewAdapter.setGetGift(this);
        gvInvite.setAdapter(inviteGridViewAdapter);
        // onResume uses this presenter, so initEventAndData must have run before the first resume.
        invitePresenter = new RewardInvitePresenter(this);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so the screen reloads each time it comes back to the
        // front.
        invitePresenter.getRewardInviteData(GlobalConstantUrl.rd3_key);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, which stops the banner's
        // scrolling once the activity is gone.
        bannerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSuccess(RewardInviteBean bean) {
        if (bean == null) return;
        if (bean.data == null) return;
        // Appending an empty string turns the code into text whatever the field's type is.
        tvInvitationCode.setText(bean.data.invit_code + "");
        if (bean.data.invit_info != null) {
            tvCurrentInvitPersons.setText("当前邀请人数：" + bean.data.invit_info.invit_total + "人");
            tvInvitedPersons.setText("已用邀请人数：" + bean.data.invit_info.invit_use_getnum + "人");
            // The counts go through a string so the parse works whatever their field type is. A
            // non-numeric value throws NumberFormatException.
            currentInvitPersons = Integer.parseInt(bean.data.invit_info.invit_total + "");
            invitedPersons = Integer.parseInt(bean.data.invit_info.invit_use_getnum + "");
        } else {
            tvCurrentInvitPersons.setText("当前邀请人数：0人");
            tvInvitedPersons.setText("已用邀请人数：0人");
        }
        // The gift grid is filled before the ad check, so gifts still appear when the response has
        // no ads.
        inviteGridViewAdapter.addAllData(bean.data.goods_list);
        if (bean.data.invit_ads == null) return;
        imageUrlAdapter = new ViewpagerImageUrlAdapter(this, bean.data.invit_ads);
        vpIcon.setAdapter(imageUrlAdapter);
        // Clears pending scroll messages and the old indicator before the new ones are set up.
        // Without this, repeated onSuccess calls, one per resume, would stack scrollers and
        // indicators on the same ViewPager.
        bannerHandler.removeCallbacksAndMessages(null);
        if (pageIndicator != null) vpIcon.removeOnPageChangeListener(pageIndicator);
        // With one ad, the dots are hidden and no rotation starts. With three ads, a three-dot
        // PageIndicator is attached and message 0 starts the rotation.
        if (bean.data.invit_ads.size() < 2) {
            dotHorizontal.setVisibility(View.GONE);
        } else {
            dotHorizontal.removeAllViews();
            pageIndicator = new PageIndicator(this, dotHorizontal, bean.data.invit_ads.size());
            vpIcon.addOnPageChangeListener(pageIndicator);
            bannerHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reward_invite;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * The view binding calls this for each bound clickable view. An id without a case below does
     * nothing.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_change_list:
                //兑换列表
                IntentManager.jumpToRewardInviteChangeListAct(this, intent);
                break;
            case R.id.tv_activity_rules:
                //活动规则
                svInvite.post(new Runnable() {
                    public void run() {
                        svInvite.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.tv_copy_invitation_code:
                //复制邀请码
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "text" only describes the clip. The copied content is the invitation
                // code shown on screen.
                ClipData clip = ClipData.newPlainText("text", EditTextUtil.getTextViewContent(tvInvitationCode));
                cmb.setPrimaryClip(clip);
                ToastUtil.showShortToast("已复制邀请码");
                break;
        }
    }

    @Override
    public void getGift(RewardInviteItemBean data) {
        // Available invites are the total minus the used count. For example, 5 total and 3 used
        // leave 2: a gift with consume_invit "3" shows the shortfall toast, and one with "2" opens
        // the confirm screen with invit_goods_id under the key "id". consume_invit must parse as
        // an int.
        if (currentInvitPersons - invitedPersons < Integer.parseInt(data.consume_invit))
            ToastUtil.showShortToast("很抱歉，您的兑换所需邀请人数不足" + data.consume_invit + "人");
        else {
            Intent intent = new Intent();
            intent.putExtra("id", data.invit_goods_id);
            IntentManager.jumpToRewardInviteGiftSureAct(this, intent);
        }
    }
}
