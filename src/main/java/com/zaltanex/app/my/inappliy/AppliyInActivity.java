/*
 * Builds the merchant sign-up screen. On start it fetches the package list, business-area tiles
 * and FAQ entries through one presenter, and the attachment document list through a second, then
 * fills the views from their callbacks. The view binding routes clicks on the agreement link and
 * the confirm button to onViewClicked. Confirming needs the agreement box ticked and a package
 * chosen in the list adapter, then posts that choice and opens the info-filling screen on a
 * success code. initEventAndData writes adapters straight into lvTaocan and gvBusinessarea, so the
 * bound fields have to be set before it runs.
 */
package com.zaltanex.app.my.inappliy;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.adapter.AppliyInBusinessAreaAdapter;
import com.zaltanex.app.my.inappliy.adapter.AppliyInFaqAdapter;
import com.zaltanex.app.my.inappliy.adapter.AppliyInV2Adapter;
import com.zaltanex.app.my.inappliy.bean.AppliyInEnclosureBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInV2Bean;
import com.zaltanex.app.my.inappliy.bean.MerchantsIssueBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInEnclosureModel;
import com.zaltanex.app.my.inappliy.model.IAppliyInModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyInEnclosurePresenter;
import com.zaltanex.app.my.inappliy.presenter.AppliyInPresenter;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.util.List;

/**
 * Description：  申请入驻-入驻申请
 */
public class AppliyInActivity  extends BasePresenterTitleActivity implements IAppliyInModel,IAppliyInEnclosureModel {
    /**
     * Package-private so AppliyInActivity_ViewBinding, in the same package, can assign these
     * fields on bind and null them again on unbind.
     */
    MyGridView gvTaocan;
    CheckBox cbAgreement;
    TextView tvFuwuxieyi;
    TextView tvSure;
    MyListView lvTaocan;
    MyGridView gvBusinessarea;
    MyListView lvFaq;
    LinearLayout llFaqcontent;
    TextView tvFujianTitle;
    LinearLayout llEnclosure;

    /**
     * Shows the package rows, and at confirm time its getMealId supplies the chosen package.
     */
    private AppliyInV2Adapter inAdapter;
    private AppliyInBusinessAreaAdapter businessAreaAdapter;
    private AppliyInFaqAdapter inFaqAdapter;

    /**
     * Constructed with this activity as its IAppliyInModel listener, so the initial info result
     * arrives in onSuccess(AppliyInV2Bean). It also sends the package-choice request.
     */
    private AppliyInPresenter inPresenter;
    /**
     * Constructed with this activity as its IAppliyInEnclosureModel listener.
     */
    private AppliyInEnclosurePresenter inEnclosurePresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_in;
    }

    /**
     * Left empty because both presenters are built in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        // No custom transition mode is supplied, and toggleOverridePendingTransition below returns
        // false as well.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("申请入驻");

        // Adapters are attached before the requests go out, so the result callbacks always have an
        // adapter to add data to.
        inAdapter = new AppliyInV2Adapter(this);
        lvTaocan.setAdapter(inAdapter);
        businessAreaAdapter = new AppliyInBusinessAreaAdapter(this);
        gvBusinessarea.setAdapter(businessAreaAdapter);


        inPresenter = new AppliyInPresenter(this);
        // Both requests are issued without waiting on each other. Their callbacks fill separate
        // views (packages, areas and FAQ here; attachment title and list there), so the order in
        // which they return does not matter.
        inPresenter.getAppliyInInfo(GlobalConstantUrl.rd3_key);

        inEnclosurePresenter = new AppliyInEnclosurePresenter(this);
        inEnclosurePresenter.getAppliyInEnclosureInfo();
    }



    @Override
    public void showError(String msg) {

    }
    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Receives clicks from both bound views. The binding wraps each in a debouncing listener, so
     * rapid repeat taps are filtered before they get here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fuwuxieyi:
                checkPermission();
                break;
            case R.id.tv_sure:
                // The agreement is checked before the package, so when both are missing the user
                // sees only the agreement toast.
                if(!cbAgreement.isChecked()){
                    ToastUtil.showShortToast("请阅读并同意《速达通创业邦外包服务协议》");
                    return;
                }

                // A null id and an empty id both count as no package chosen.
                if(inAdapter.getMealId() == null || "".equals(inAdapter.getMealId())){
                    ToastUtil.showShortToast("请选择入驻套餐");
                    return;
                }

                // Sends the chosen package id with the same key used for loading. The reply comes
                // through this one-off callback, not through the activity's own onSuccess.
                inPresenter.getAppliyInChoose(inAdapter.getMealId(), GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                    @Override
                    public void onSuccess(CommSuccessBean commSuccessBean) {
                        if (commSuccessBean == null) {
                            return;
                        }
                        // Any other code leaves the user on this screen with no message.
                        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            ToastUtil.shortShow(AppliyInActivity.this,"选择成功");

                            // The intent carries no extras, so nothing about the chosen package is
                            // passed along here.
                            Intent intent = new Intent();
                            IntentManager.jumpToAppliyFillInfo(AppliyInActivity.this,intent);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 申请存储权限后打开入驻服务协议
     */
    private void checkPermission(){
        // The agreement viewer is opened only from the success callback, after both storage
        // permissions are granted.
        MPermissionHelper mPermissionHelper = new MPermissionHelper(this);
        mPermissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... value) {
                Intent intent1 = new Intent();
                // The same title and url extra pair is used when opening attachment documents in
                // setEnclosurecontent.
                intent1.putExtra("title","速达通开放平台商家入驻服务协议");
                intent1.putExtra("url", UserAgreementUrl.ruzhuFuwuXieyiUrl);
                IntentManager.jumpToFormatFile(AppliyInActivity.this,intent1);
            }

            @Override
            public void permissionRegisterError(String... value) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void onSuccess(AppliyInV2Bean appliyInResultBean) {
        if (appliyInResultBean == null) {
            return;
        }
        if (appliyInResultBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (appliyInResultBean.data == null) {
                return;
            }
            // Package rows come from merchants_block, business tiles from merchants_touch_nav, and
            // FAQ entries from merchants_issue.
            inAdapter.addAllData(appliyInResultBean.data.merchants_block);

            // Uses one column per business-area entry so that all of them sit in a single row; for
            // example, 4 entries give 4 columns. With a null or empty list, the grid keeps its
            // existing column count.
            if(appliyInResultBean.data.merchants_touch_nav != null && appliyInResultBean.data.merchants_touch_nav.size() > 0){
                gvBusinessarea.setNumColumns(appliyInResultBean.data.merchants_touch_nav.size());
            }

            businessAreaAdapter.addAllData(appliyInResultBean.data.merchants_touch_nav);

            setllFaqcontent(appliyInResultBean.data.merchants_issue);
        }
    }

    /**
     * Inflates one row per FAQ entry and appends it to llFaqcontent after whatever the container
     * already holds. A null list adds nothing.
     */
    private void setllFaqcontent(List<MerchantsIssueBean> contents){
        if(contents == null){
            return;
        }

        for (int i = 0; i < contents.size(); i++) {
            // Each row is a fresh inflation, so every row gets its own title, toggle and answer
            // views captured by its own listener.
            View view = LayoutInflater.from(this).inflate(R.layout.item_appliy_in_faq, null);
            TextView tvTitle = (TextView)view.findViewById(R.id.tv_title);
            TextView tvDeatil = (TextView)view.findViewById(R.id.tv_deatil);
            TextView tvContent = (TextView)view.findViewById(R.id.tv_content);
            // The tag holds this row's expanded state as a Boolean. It starts as false to match
            // the answer being hidden below, and the cast in onClick relies on it always being
            // set.
            tvDeatil.setTag(false);
            tvTitle.setText(""+contents.get(i).problem);
            // From API 24 the flags overload is used with compact mode, and older devices use the
            // single-argument form. The answer is rendered as HTML in both cases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvContent.setText(Html.fromHtml(""+contents.get(i).answer, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvContent.setText(Html.fromHtml(""+contents.get(i).answer));
            }
            tvContent.setVisibility(View.GONE);
            tvDeatil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the tag and swaps the toggle label and the answer's
                    // visibility together, so the three always agree.
                    if((boolean)tvDeatil.getTag()){
                        tvDeatil.setTag(false);
                        tvDeatil.setText("查看解答∨");
                        tvContent.setVisibility(View.GONE);
                    }else{
                        tvDeatil.setTag(true);
                        tvDeatil.setText("收回解答∧");
                        tvContent.setVisibility(View.VISIBLE);
                    }
                }
            });
            llFaqcontent.addView(view);
        }
    }

    @Override
    public void onEnclosureSuccess(AppliyInEnclosureBean appliyInResultBean) {
        if (appliyInResultBean == null) {
            return;
        }
        if (appliyInResultBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            setEnclosurecontent(appliyInResultBean.data);
        }
    }

    /**
     * Hides the attachment title and container when the list is null or empty. Otherwise it shows
     * both and appends one tappable row per document, with each name shown between 《 and 》.
     */
    private void setEnclosurecontent(List<AppliyInEnclosureBean.DataBean> contents) {
        if(contents == null || contents.size() == 0){
            tvFujianTitle.setVisibility(View.GONE);
            llEnclosure.setVisibility(View.GONE);
        }else{
            tvFujianTitle.setVisibility(View.VISIBLE);
            llEnclosure.setVisibility(View.VISIBLE);

            for (int i = 0; i < contents.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_appliy_in_enclosure, null);
                TextView tvContent = (TextView)view.findViewById(R.id.tv_content);

                tvContent.setText("《"+contents.get(i).name+"》");
                // Copies the loop index into a final local so the click listener can use it after
                // the loop moves on.
                final int finalI = i;
                tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent();
                        // Reads the entry from the same list when the row is tapped, then opens it
                        // with that entry's name as the title and its url.
                        intent1.putExtra("title",contents.get(finalI).name);
                        intent1.putExtra("url", contents.get(finalI).url);
                        IntentManager.jumpToFormatFile(AppliyInActivity.this,intent1);
                    }
                });
                llEnclosure.addView(view);
            }
        }
    }
}
