/*
 * Shows a store's membership application status inside StoreActivity and lets the user apply or
 * reapply. onResume asks allGoodsPresenter for agents_info for storeActivity.id, and the reply
 * arrives in onGoodsSuccess(NewStoreHomeAllGoodsBean), which saves is_audit and switches the
 * visible views by audit status and agent_rank. The apply buttons open a confirmation dialog. On
 * confirm, a second presenter fetches the audit settings, and the result either opens the
 * MembershipApplication form or submits directly through allGoodsPresenter. A successful submit
 * reaches onGoodsSuccess(CommSuccessBean), which puts the screen into the pending state. onAttach
 * must set storeActivity, and initView must create allGoodsPresenter, before onResume or a click
 * uses either of them.
 */
package com.zaltanex.app.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.dialog.MembershipApplicationDialog;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.store.MembershipApplication;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ListItemDecoration;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class JoinMemberFragment extends Fragment implements IStoreHomeAllGoodsModel {
    private StoreActivity storeActivity;
    private NewStoreHomeAllGoodsBean newStoreHomeAllGoodsBean;
    private StoreHomeAllGoodsPresenter allGoodsPresenter;
    private ImageView join_member_img;
    private RecyclerView status_list;
    private StatusAdapter statusAdapter;
    private TextView add_member,effective_time,reapply_tv;
    private WebView webview;
    private FrameLayout layout_join;
    private TextView refuse,agree,refuse_tips;
    private LoadingDialog loadingDialog;
    /**
     * Starts empty, so MembershipApplication gets "" if the user applies before the first
     * agents_info reply arrives; the switch also handles "3" and "4", which this comment does not
     * list.
     */
    private String is_audit = "";//商家端审核状态，-1：未提交申请，0：审核中，1：通过，2：不通过
    private LinearLayout close_huiyuan;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity;
        // storeActivity.id is the shop id sent with every request.
        storeActivity = (StoreActivity) context;
    }
    /**
     * The bundle stays empty and no argument is read back; it only gives the fragment a non-null
     * arguments object.
     */
    public static JoinMemberFragment getInstane() {
        JoinMemberFragment fragment = new JoinMemberFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_member, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        join_member_img = view.findViewById(R.id.join_member_img);
        close_huiyuan = view.findViewById(R.id.close_huiyuan);
        status_list = view.findViewById(R.id.status_list);
        add_member = view.findViewById(R.id.add_member);
        effective_time = view.findViewById(R.id.effective_time);
        webview = view.findViewById(R.id.webview);
        layout_join = view.findViewById(R.id.layout_join);
        refuse = view.findViewById(R.id.refuse);
        agree = view.findViewById(R.id.agree);
        refuse_tips = view.findViewById(R.id.refuse_tips);
        reapply_tv = view.findViewById(R.id.reapply_tv);
        // Built with this fragment as the callback, so agents_info and agents_join_v1 replies land
        // in the overrides below; onCreateView runs before onResume, so this is set before the
        // first request.
        allGoodsPresenter = new StoreHomeAllGoodsPresenter(this);
        setAdapter();
        add_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBtn();
            }
        });

        // Hides the rules page and shows the join layout again.
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_join.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);

            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Same flow as add_member; this button is only made visible in status "3".
        reapply_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBtn();
            }
        });
    }

    /**
     * Each call also runs initWebView, which shows a new loading dialog and reloads the rules
     * page, whether or not the user confirms.
     */
    private void submitBtn() {
        MembershipApplicationDialog  membershipApplicationDialog = new MembershipApplicationDialog(getContext());
        membershipApplicationDialog.setCancel();
        membershipApplicationDialog.show();
        membershipApplicationDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the not-logged-in branch the dialog stays open, so the user returns to it
                // after logging in.
                if (TextUtils.isEmpty(GlobalConstantUrl.rd3_key)) {
                    //没登陆先去登陆
                    IntentManager.jumpToLoginActivity(getContext(), new Intent());
                } else {
                    //登陆了才能请求接口
                    membershipApplicationDialog.dismiss();
                    // Uses a separate presenter with its own callback so the audit-settings reply
                    // does not reach this fragment's onGoodsSuccess(NewStoreHomeAllGoodsBean),
                    // which would redraw the status screen; only that overload does anything here.
                    StoreHomeAllGoodsPresenter store = new StoreHomeAllGoodsPresenter(getContext(), new IStoreHomeAllGoodsModel() {
                        @Override
                        public void onGoodsSuccess(NewStoreHomeAllGoodsBean newStoreHomeAllGoodsBean) {
                            // If any of the six field flags equals 1, the form activity is opened.
                            // For example, company_name == 1 with the rest 0 opens
                            // MembershipApplication. If all six are anything else, the application
                            // is sent at once with every form field empty.
                            if (newStoreHomeAllGoodsBean.data.contact_name == 1 || newStoreHomeAllGoodsBean.data.area == 1 || newStoreHomeAllGoodsBean.data.customer_type == 1
                                    || newStoreHomeAllGoodsBean.data.business_place_imgs == 1 || newStoreHomeAllGoodsBean.data.company_name == 1
                                    || newStoreHomeAllGoodsBean.data.business_license_imgs == 1

                            ) {
                                Intent intent = new Intent();
                                // is_audit lets the form activity know whether this is a first
                                // application or a reapplication.
                                intent.putExtra("shop_id", storeActivity.id);
                                intent.putExtra("is_audit", is_audit);
                                intent.setClass(getContext(), MembershipApplication.class);
                                startActivity(intent);
                            }else {
                                // Goes through allGoodsPresenter, whose callback is this fragment,
                                // so the success reply updates this screen rather than the
                                // anonymous callback above.
                                allGoodsPresenter.agents_join_v1(storeActivity.id, "", "", "", "", "", "", "", "", "", "", GlobalConstantUrl.rd3_key);
                            }

                        }

                        @Override
                        public void onGoodsSuccess(ImageListBean imageListBean) {

                        }

                        @Override
                        public void onGoodsSuccess(CommSuccessBean commSuccessBean) {


                        }

                        @Override
                        public void onGoodsSuccess(CouponGoodsBean couponGoodsBean) {

                        }

                        @Override
                        public void onGoodsSuccess(CouPonListBean couPonListBean) {

                        }

                        @Override
                        public void onGoodsFail(String error) {

                        }

                        @Override
                        public void onJoinSuccess(String msg) {

                        }
                    });
                    store.agents_audit_setting(storeActivity.id, GlobalConstantUrl.rd3_key);
                }


            }
        });
        initWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from MembershipApplication or login refreshes the
        // status.
        allGoodsPresenter.agents_info(getActivity(), storeActivity.id, GlobalConstantUrl.rd3_key);
    }

    /**
     * Loads a fixed rules page into the embedded WebView and shows a loading dialog until the page
     * reports full progress.
     */
    private void initWebView() {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.showDialog();
        webview.loadUrl("https://rules.example/detail?mtag=4&detail_id=24");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // instead of passing them to another app.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = webview.getSettings();
        webview.getSettings().setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        //设置缩放
        webSettings.setSupportZoom(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webview.setWebChromeClient(new WebChromeClient() {

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // The dialog is dismissed only at 100, so a page that never finishes
                        // leaves it showing.
                        if (newProgress == 100) {
                            loadingDialog.dismissDialog();
                        }
                    }
                }
        );
        // Overview mode together with the wide viewport scales the page to the view's width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

    }

    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean newStoreHomeAllGoodsBean) {
        this.newStoreHomeAllGoodsBean = newStoreHomeAllGoodsBean;
        // Stored for submitBtn, which passes it to the form activity.
        is_audit = newStoreHomeAllGoodsBean.data.is_audit;
        int wid = DisplayUtil.getWindowWidth(getContext());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) join_member_img.getLayoutParams();
        double scale = 2.16;
        // The banner height keeps a 2.16:1 ratio over the screen width minus 20dp. For example, a
        // 1080px-wide screen at density 3 gives (1080 − 60) / 2.16 = 472.2, truncated to 472px.
        // setLayoutParams is only called in cases "1" and "3".
        int hei = (int) ((wid - DisplayUtil.dip2px(getContext(), 20)) / scale);
        params.height = hei;
        // Status values are compared as strings; a value matching no case leaves the views as they
        // are.
        switch (newStoreHomeAllGoodsBean.data.is_audit) {
            case "-1": //申请未提交
                layout_join.setVisibility(View.VISIBLE);
                getList(newStoreHomeAllGoodsBean);

                break;
            case "0": //申请已提交待审核
                join_member_img.setImageResource(R.mipmap.pic_brand_member_check_shenhezhong);
                layout_join.setVisibility(View.VISIBLE);
                add_member.setText("已提交，待商家审核");
                // Turning off clicks stops a second submission while the first is waiting for
                // review.
                add_member.setClickable(false);
                // The tier list is emptied so no membership levels are offered while the
                // application is pending.
                statusAdapter.getAllData().clear();
                statusAdapter.notifyDataSetChanged();
                break;
            case "1"://申请通过
                add_member.setVisibility(View.GONE);
                Log.e("wpb",wid+"---"+params.height);
                join_member_img.setLayoutParams(params);

                effective_time.setVisibility(View.VISIBLE);
                effective_time.setText("有效期："+newStoreHomeAllGoodsBean.data.effective_time);
                // Picks the banner image and the colour of the validity text for the rank; any
                // other rank keeps the current image and colour.
                switch (newStoreHomeAllGoodsBean.data.agent_rank) {//1:一级代理（钻石会员），2：二级代理（铂金会员），3：（黄金会员）
                    case "1":
                        join_member_img.setImageResource(R.mipmap.pic_brand_member_diamond);
                        effective_time.setTextColor(ContextCompat.getColor(getContext(), R.color.cFFECD0));
                        break;
                    case "2":
                        join_member_img.setImageResource(R.mipmap.pic_brand_member_silver);
                        effective_time.setTextColor(ContextCompat.getColor(getContext(), R.color.c536D93));
                        break;
                    case "3":
                        join_member_img.setImageResource(R.mipmap.pic_brand_member_gold);
                        effective_time.setTextColor(ContextCompat.getColor(getContext(), R.color.cC84F31));
                        break;
                }

                break;
            // Shows the rejection tip and offers the tier list again with reapply text; add_member
            // still calls submitBtn.
            case "2"://申请不通过
                layout_join.setVisibility(View.VISIBLE);
                add_member.setText("重新申请");
                refuse_tips.setVisibility(View.VISIBLE);
                getList(newStoreHomeAllGoodsBean);
                break;
            // Hides the apply button and shows reapply_tv, with the banner and button background
            // chosen by agent_rank.
            case "3":
                add_member.setVisibility(View.GONE);
                join_member_img.setLayoutParams(params);
                reapply_tv.setVisibility(View.VISIBLE);
                switch (newStoreHomeAllGoodsBean.data.agent_rank) {//1:一级代理（钻石会员），2：二级代理（铂金会员），3：（黄金会员）
                    case "1":
                        join_member_img.setImageResource(R.mipmap.pic_brand_member_diamond_gq);
                        reapply_tv.setBackgroundResource(R.drawable.reapply_zuanshi);
                        break;
                    case "2":
                        join_member_img.setImageResource(R.mipmap.pic_brand_card_silver_gq);
                        reapply_tv.setBackgroundResource(R.drawable.reapply_bojing);
                        break;
                    case "3":
                        join_member_img.setImageResource(R.mipmap.pic_brand_card_gold_gq);
                        reapply_tv.setBackgroundResource(R.drawable.reapply_huangjing);
                        break;
                }
                break;
            case "4":
                // Only reveals close_huiyuan; no other view is changed here.
                close_huiyuan.setVisibility(View.VISIBLE);
                break;

        }
    }
    /**
     * Clearing first keeps repeated onResume replies from stacking duplicate rows. Three rows are
     * always added in the same order, filled from tree_agent_rank, two_agent_rank and
     * one_agent_rank.
     */
    private void getList(NewStoreHomeAllGoodsBean newStoreHomeAllGoodsBean) {
        statusAdapter.getAllData().clear();
        statusAdapter.addData(new IncreasedTicketBean.DataBean(R.mipmap.pic_brand_card_gold, ContextCompat.getColor(getContext(), R.color.c805515), "黄金会员", newStoreHomeAllGoodsBean.data.tree_agent_rank));
        statusAdapter.addData(new IncreasedTicketBean.DataBean(R.mipmap.pic_brand_card_silver, ContextCompat.getColor(getContext(), R.color.c0E4C99), "铂金会员", newStoreHomeAllGoodsBean.data.two_agent_rank));
        statusAdapter.addData(new IncreasedTicketBean.DataBean(R.mipmap.pic_brand_card_diamond, ContextCompat.getColor(getContext(), R.color.c3128AE), "钻石会员", newStoreHomeAllGoodsBean.data.one_agent_rank));
        statusAdapter.notifyDataSetChanged();

    }

    /**
     * The adapter starts with an empty list, which getList fills later. Rows are stacked
     * vertically with a 5dp divider in color_f5f5f5.
     */
    private void setAdapter() {
        statusAdapter = new StatusAdapter(getContext(), new ArrayList<>());
        status_list.setAdapter(statusAdapter);
        status_list.setLayoutManager(new LinearLayoutManager(getContext()));
        status_list.addItemDecoration(new ListItemDecoration(getContext(), DisplayUtil.dip2px(getContext(), 5), R.color.color_f5f5f5));
    }

    @Override
    public void onGoodsSuccess(CommSuccessBean commSuccessBean) {
        // Sets the same pending state as status "0" on the spot, without waiting for the next
        // agents_info call. It also hides the rules WebView and reapply_tv, which the "0" case
        // does not touch.
        ToastUtil.showShortToast("申请成功");
        add_member.setText("已提交，待商家审核");
        add_member.setVisibility(View.VISIBLE);
        join_member_img.setImageResource(R.mipmap.pic_brand_member_check_shenhezhong);
        layout_join.setVisibility(View.VISIBLE);
        reapply_tv.setVisibility(View.GONE);
        webview.setVisibility(View.GONE);
        add_member.setClickable(false);
        statusAdapter.getAllData().clear();
        statusAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodsSuccess(CouponGoodsBean couponGoodsBean) {

    }

    @Override
    public void onGoodsSuccess(CouPonListBean couPonListBean) {

    }

    @Override
    public void onGoodsSuccess(ImageListBean imageListBean) {

    }

    @Override
    public void onGoodsFail(String error) {

    }

    @Override
    public void onJoinSuccess(String msg) {

    }

    /**
     * Binds each DataBean into one row: the card image from resImg, statu_name and name as the two
     * texts, and tv_color applied to both texts.
     */
    public class StatusAdapter extends BaseRecyclerAdapter<IncreasedTicketBean.DataBean> {

        public StatusAdapter(Context context, List<IncreasedTicketBean.DataBean> datas) {
            super(context, datas);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, IncreasedTicketBean.DataBean item) {
            holder.getImageView(R.id.img_statu).setImageResource(item.resImg);
            holder.setText(R.id.price_statu, item.statu_name);
            holder.setText(R.id.price_details, item.name);
            holder.setTextColor(R.id.price_statu, item.tv_color);
            holder.setTextColor(R.id.price_details, item.tv_color);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_member_statu_recycler;
        }
    }
}
