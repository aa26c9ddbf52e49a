/*
 * Shows a form screen: supplies its layout, sets the screen title and looks up one extra view when
 * the base class calls initEventAndData. Its widget fields are filled by the matching view-binding
 * class. That class also sends clicks on the type and taitou choice views to onViewClicked. The
 * fields stay null until that binding runs and are set back to null on unbind. The presenter,
 * error and night-mode hooks are left empty.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

/**
 * 收票人信息界面
 */
public class TicketCollectorInfoActivity extends BasePresenterTitleActivity {
	/**
	 * Click target for tvChoiceType and tvChoiceTaitou, wired by the view-binding class; it only
	 * reads the clicked view's id.
	 */
	public void onViewClicked(View view) {
		view.getId();
	}

	@Override
	protected void createPresenter() {

	}

	@Override
	protected int getLayout() {
		return R.layout.activity_ticket_collector_info;
	}

	@Override
	protected TransitionMode getOverridePendingTransitionMode() {
		return null;
	}

	@Override
	protected void initEventAndData() {
		setTitle("收票人信息");
		// This view is looked up by id here, not bound by annotation, so it is set only after
		// initEventAndData runs.
		collectorInfoItemView = findViewById(R.id.collector_info_item_view);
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

	/**
	 * Each annotated field is assigned by the binding constructor and set to null by its unbind,
	 * so none of them can be used before binding or after unbinding.
	 */
	@BindView(R.id.et_order_number)
	EditText etOrderNumber;
	@BindView(R.id.tv_choice_type)
	TextView tvChoiceType;
	@BindView(R.id.et_content)
	EditText etContent;
	@BindView(R.id.tv_choice_taitou)
	TextView tvChoiceTaitou;
	@BindView(R.id.ll_individual_invoice)
	LinearLayout llIndividualInvoice;
	@BindView(R.id.et_danwei_name)
	EditText etDanweiName;
	@BindView(R.id.et_shuihao)
	EditText etShuihao;
	@BindView(R.id.tv_company_name)
	TextView tvCompanyName;
	@BindView(R.id.tv_identification_number)
	TextView tvIdentificationNumber;
	@BindView(R.id.tv_register_address)
	TextView tvRegisterAddress;
	@BindView(R.id.tv_register_phone)
	EditText tvRegisterPhone;
	@BindView(R.id.tv_deposit_bank)
	EditText tvDepositBank;
	@BindView(R.id.tv_bank_account)
	EditText tvBankAccount;
	@BindView(R.id.et_receiver_name)
	EditText etReceiverName;
	@BindView(R.id.et_receiver_phone)
	EditText etReceiverPhone;
	@BindView(R.id.tv_receiver_address)
	TextView tvReceiverAddress;
	@BindView(R.id.et_receiver_detail_address)
	EditText etReceiverDetailAddress;
	@BindView(R.id.tv_submit)
	TextView tvSubmit;


	View collectorInfoItemView;
}
