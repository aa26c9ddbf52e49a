/*
 * Connects a TicketCollectorInfoActivity's annotated fields to the views with matching ids in
 * source, and later undoes that. The constructor looks up each required view through the Finder
 * and casts it to its field's type. It also adds debounced click listeners to the two choice
 * views, and these forward to target.onViewClicked. It keeps the target and those two views so
 * unbind can null the target's fields, detach the listeners and then drop its own references; a
 * second unbind call throws.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class TicketCollectorInfoActivity_ViewBinding<T extends TicketCollectorInfoActivity> implements Unbinder {
	/**
	 * Set to null once unbind has run, which is how unbind detects a repeat call.
	 */
	protected T target;

	/**
	 * These two views are kept only so unbind can remove the click listeners set in the
	 * constructor.
	 */
	private View tvChoiceTypeView;
	private View tvChoiceTaitouView;

	public TicketCollectorInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		target.etOrderNumber = finder.findRequiredViewAsType(source, R.id.et_order_number, "field 'etOrderNumber'", EditText.class);
		View view;
		// The view is fetched untyped first because it serves both as the field, after the cast,
		// and as the click source; the description names both uses for the error raised when no
		// view has this id.
		view = finder.findRequiredView(source, R.id.tv_choice_type, "field 'tvChoiceType' and method 'onViewClicked'");
		target.tvChoiceType = finder.castView(view, R.id.tv_choice_type, "field 'tvChoiceType'", TextView.class);
		tvChoiceTypeView = view;
		// DebouncingOnClickListener ignores further clicks until the main thread has re-enabled
		// it, so rapid repeat taps reach onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
		view = finder.findRequiredView(source, R.id.tv_choice_taitou, "field 'tvChoiceTaitou' and method 'onViewClicked'");
		target.tvChoiceTaitou = finder.castView(view, R.id.tv_choice_taitou, "field 'tvChoiceTaitou'", TextView.class);
		tvChoiceTaitouView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.llIndividualInvoice = finder.findRequiredViewAsType(source, R.id.ll_individual_invoice, "field 'llIndividualInvoice'", LinearLayout.class);
		target.etDanweiName = finder.findRequiredViewAsType(source, R.id.et_danwei_name, "field 'etDanweiName'", EditText.class);
		target.etShuihao = finder.findRequiredViewAsType(source, R.id.et_shuihao, "field 'etShuihao'", EditText.class);
		target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
		target.tvIdentificationNumber = finder.findRequiredViewAsType(source, R.id.tv_identification_number, "field 'tvIdentificationNumber'", TextView.class);
		target.tvRegisterAddress = finder.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
		target.tvRegisterPhone = finder.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tvRegisterPhone'", EditText.class);
		target.tvDepositBank = finder.findRequiredViewAsType(source, R.id.tv_deposit_bank, "field 'tvDepositBank'", EditText.class);
		target.tvBankAccount = finder.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", EditText.class);
		target.etReceiverName = finder.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'etReceiverName'", EditText.class);
		target.etReceiverPhone = finder.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'etReceiverPhone'", EditText.class);
		target.tvReceiverAddress = finder.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
		target.etReceiverDetailAddress = finder.findRequiredViewAsType(source, R.id.et_receiver_detail_address, "field 'etReceiverDetailAddress'", EditText.class);
		target.tvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, after which target is null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.etOrderNumber = null;
		target.tvChoiceType = null;
		target.etContent = null;
		target.tvChoiceTaitou = null;
		target.llIndividualInvoice = null;
		target.etDanweiName = null;
		target.etShuihao = null;
		target.tvCompanyName = null;
		target.tvIdentificationNumber = null;
		target.tvRegisterAddress = null;
		target.tvRegisterPhone = null;
		target.tvDepositBank = null;
		target.tvBankAccount = null;
		target.etReceiverName = null;
		target.etReceiverPhone = null;
		target.tvReceiverAddress = null;
		target.etReceiverDetailAddress = null;
		target.tvSubmit = null;

		// The listeners hold the target, so removing them stops these views from calling into the
		// activity after unbind.
		tvChoiceTypeView.setOnClickListener(null);
		tvChoiceTypeView = null;
		tvChoiceTaitouView.setOnClickListener(null);
		tvChoiceTaitouView = null;

		// Cleared last so a repeat call fails the check above.
		this.target = null;
	}
}
