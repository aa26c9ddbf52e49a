/*
 * Complaint feedback form for an order. On start it asks detailPresenter for the complaint types
 * and, when they arrive, adds one radio button per type. The user picks a type and writes a
 * description. Submit checks both inputs and hands the type id, order id and text to
 * commitPresenter. The two presenters report back through the two onSuccess overloads, which are
 * told apart by their bean types; only a successful commit closes the screen, with result code
 * 100.
 */
package com.zaltanex.app.news.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.news.bean.ComplaintAdviceDetailBean;
import com.zaltanex.app.news.model.IComplaintAdviceDetailModel;
import com.zaltanex.app.news.presenter.ComplaintAdviceCommitPresenter;
import com.zaltanex.app.news.presenter.ComplaintAdviceDetailPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

/**
 * 投诉建议
 */
public class ComplaintAdviceDetailAct extends BasePresenterTitleActivity implements IComplaintAdviceDetailModel,ICommonSuccessModel {
    private ComplaintAdviceDetailPresenter detailPresenter;
    private ComplaintAdviceCommitPresenter commitPresenter;
    private RadioGroup rg;
    private EditText etContent;
    private TextView tvContent;
    private TextView tvSubmit;
    /**
     * Selected type id; starts empty, so submit refuses until a button has been checked.
     */
    private  String cu_id="";
    /**
     * Read from the intent and passed to the commit unchanged, even if the extra is absent.
     */
    private String order_id;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news_complaint_advice;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("投诉反馈");
        rg = findViewById(R.id.rg);
        etContent =findViewById(R.id.et_content);
        tvContent =  findViewById(R.id.tv_content);
        tvSubmit =  findViewById(R.id.tv_submit);
        initCliker();
        detailPresenter = new ComplaintAdviceDetailPresenter(this);
        detailPresenter.getComplaintAdviceDetailInfo();
        order_id = getIntent().getStringExtra("order_id");
        commitPresenter = new ComplaintAdviceCommitPresenter(this);
    }

    private void initCliker() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The type is checked before the text, so an empty form reports the missing type first.
        if (cu_id==null||"".equals(cu_id)) {
            ToastUtil.showShortToast("请选择投诉类型");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etContent)) {
            ToastUtil.showShortToast("请输入投诉描述内容");
            return;
        }
        commitPresenter.setComplaintAdviceCommit(cu_id,order_id,EditTextUtil.getEditTxtContent(etContent),GlobalConstantUrl.rd3_key);
    }


    @Override
    public void onSuccess(CommSuccessBean commSuccessBean) {
        if (commSuccessBean==null) return;
        if (commSuccessBean.code== Constants.WEB_RESP_CODE_SUCCESS){
            // On success the server's data field is shown as the toast text.
            ToastUtil.showShortToast(commSuccessBean.data+"");
            setResult(100);
            finish();
        }else {
            ToastUtil.showShortToast(commSuccessBean.msg+"");
        }
    }

    @Override
    public void onSuccess(ComplaintAdviceDetailBean detailBean) {
        if (detailBean==null) return;
        if (detailBean.code==Constants.WEB_RESP_CODE_SUCCESS){
            // A non-success code or missing data leaves the group without buttons and shows no
            // message.
            if (detailBean.data==null) return;
            setRadioBtn(detailBean.data);
        }
    }

    /**
     *动态加载投诉类型RadioButton
     * @param typeList
     */
    private void setRadioBtn(List<ComplaintAdviceDetailBean.DataBean> typeList) {
        for (int i = 0; i < typeList.size(); i++) {
            // Inflated without a parent, so the button has no layout params until it is added to
            // the group.
            RadioButton radioBtn = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_complaintadvice_detail_radionbtn, null);
            radioBtn.setText("" + typeList.get(i).cu_name);
            // The tag holds the type id that a later selection copies into cu_id.
            radioBtn.setTag(typeList.get(i).cu_id);
            //将动态加载的RadioButton添加进RadioGroup中显示
            rg.addView(radioBtn, i);
            //单选按钮
            radioBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Acts only on checking; the unchecking calls made below re-enter this
                    // listener with false and return at once.
                    if (isChecked) {
                        // When the first button is checked, the pass for i == 0 first unchecks
                        // every button and clears the group; each pass then checks the child whose
                        // tag matches this button and unchecks the others.
                        for (int i = 0; i < rg.getChildCount(); i++) {
                            //判断第0项数据是否已经被选中
                            if (((RadioButton) rg.getChildAt(0)).isChecked() && i == 0) {
                                for (int j = 0; j < rg.getChildCount(); j++) {
                                    ((RadioButton) rg.getChildAt(j)).setChecked(false);
                                }
                                rg.clearCheck();
                            }
                            // Tags are compared as text, so equal ids match whatever type they
                            // were stored as.
                            if (!("" + rg.getChildAt(i).getTag()).equals("" + radioBtn.getTag())) {
                                ((RadioButton) rg.getChildAt(i)).setChecked(false);
                            } else {
                                ((RadioButton) rg.getChildAt(i)).setChecked(true);
                            }
                        }
                        cu_id = "" + radioBtn.getTag();

                    }
                }
            });

            //为RadioButton 设置外边距
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioBtn.getLayoutParams();
            // Params exist only after addView, which gives the button the group's default ones;
            // the 12dp top margin spaces the buttons apart.
            layoutParams.setMargins(0, DisplayUtil.dip2px(this,12), 0, 0);
            radioBtn.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置RaidBtn属性
     *
     * @param raidBtn
     */
    private void setRaidBtnAttribute(RadioButton raidBtn, ComplaintAdviceDetailBean.DataBean data) {
        // Returns without change if either argument is null; otherwise sets the label and stores
        // the id as a string tag.
        if (raidBtn == null) return;
        if (data == null) return;
        raidBtn.setText("" + data.cu_name);
        raidBtn.setTag("" + data.cu_id);
    }

}
