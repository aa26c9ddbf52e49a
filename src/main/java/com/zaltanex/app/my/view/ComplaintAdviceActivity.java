/*
 * Lets the user write a complaint or suggestion, pick complaint options from a grid, and submit
 * both. On start it asks ComplaintAdvicePresenter for the options, and
 * onSuccess(MyComplaintAdviceBean) adds them to ComplaintAdviceAdapter. The submit view calls
 * onViewClicked, which checks the input, joins the selected ids and sends them through
 * mPresenter.setComplaintAdvice. showUpdateData then closes the screen on a success code and
 * otherwise shows the server message.
 */
package com.zaltanex.app.my.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.monitor.MaxLengthWatcher;
import com.zaltanex.app.my.adapter.ComplaintAdviceAdapter;
import com.zaltanex.app.my.bean.MyComplaintAdviceBean;
import com.zaltanex.app.my.model.ComplaintAdviceContract;
import com.zaltanex.app.my.model.IComplaintAdviceModel;
import com.zaltanex.app.my.presenter.ComplaintAdvicePresenter;
import com.zaltanex.app.my.presenter.ComplaintAdvicePresenterImpl;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 投诉与建议
 */

public class ComplaintAdviceActivity extends BasePresenterTitleActivity<ComplaintAdvicePresenterImpl> implements ComplaintAdviceContract.View, IComplaintAdviceModel {

    TextView tvSubmit;
    EditText etAdvice;
    TextView tvAdviceNubmer;
    CheckBox cbKftd;
    CheckBox cbHfxld;
    CheckBox cbWl;
    CheckBox cbCpzs;
    CheckBox cbFch;
    CheckBox cbSjbjz;
    CheckBox cbXhbq;
    CheckBox cbZl;
    CheckBox cbSh;
    MyGridView gvXuanxiang;

    private ComplaintAdviceAdapter adviceAdapter;

    private ComplaintAdvicePresenter advicePresenter;


    @Override
    protected void initEventAndData() {
        setTitle("投诉建议");
        tvSubmit.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCE), 16));
        // MaxLengthWatcher is given the limit of 200 together with the input field and its counter
        // TextView.
        etAdvice.addTextChangedListener(new MaxLengthWatcher(200,etAdvice,tvAdviceNubmer));

        adviceAdapter=new ComplaintAdviceAdapter(this);
        gvXuanxiang.setAdapter(adviceAdapter);
        // A second presenter, separate from mPresenter, which takes this activity as its
        // IComplaintAdviceModel; here it is used only to fetch the option list.
        advicePresenter=new ComplaintAdvicePresenter(this);

        advicePresenter.getComplaintAdviceInfo();
        // The title bar's back view hides the keyboard from the clicked view before finishing.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_complaint_advice;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

        mPresenter = new ComplaintAdvicePresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Bound to the submit view. The text is checked before the options, so when both are missing
     * only the text prompt shows.
     */
    public void onViewClicked() {

        if (EditTextUtil.isEditTextEmpty(etAdvice)){
            ToastUtil.showShortToast("请输入投诉建议内容");
            return;
        }
        if (adviceAdapter.getIds()==null||adviceAdapter.getIds().size()==0){
            ToastUtil.showShortToast("请选择您要投诉的选项");
            return;
        }

        // Joins the selected ids with commas. For example, ids 3 and 7 build 3,7, and the trailing
        // comma is then cut to give 3,7; the cut is skipped when nothing was joined.
        String s = "";
        for (int i=0;i<adviceAdapter.getIds().size();i++) {
            s += adviceAdapter.getIds().get(i) + ",";
        }
        if(!"".equals(s)){
            s=s.substring(0,s.length()-1);
        }

        mPresenter.setComplaintAdvice(ComplaintAdviceActivity.this, EditTextUtil.getEditTxtContent(etAdvice), s,GlobalConstantUrl.rd3_key);


    }

    @Override
    public void showUpdateData(CommSuccessBean commSuccessBean) {

        // On success the toast shows the data field and the screen closes; on any other code it
        // shows msg and the user stays on the screen.
        if (commSuccessBean.code==Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast(commSuccessBean.data+"");
            finish();
        }else{
            ToastUtil.showShortToast(commSuccessBean.msg+"");
        }
    }


    /**
     * Joins the text of each checked box with commas and drops the last comma. For example, two
     * checked boxes labelled A and B give A,B, and no checked boxes give an empty string.
     */
    private String getStoresMaintain(CheckBox... checkBox) {

        String s = "";
        for (int i=0;i < checkBox.length; i++) {
            if (checkBox[i].isChecked()){
                s += checkBox[i].getText()+",";
            }
        }
        if(!"".equals(s)){
            s=s.substring(0,s.length()-1);
        }

        return s;
    }


    @Override
    public void onSuccess(MyComplaintAdviceBean complaintAdviceBean) {

        if (complaintAdviceBean==null){
            return;
        }

        if (complaintAdviceBean.data==null){
            return;
        }

        // Options are added only on a success code; a null bean or null data returns earlier with
        // nothing added.
        if (complaintAdviceBean.code== Constants.WEB_RESP_CODE_SUCCESS){

            adviceAdapter.addAllData(complaintAdviceBean.data.complain);
        }

    }
}
