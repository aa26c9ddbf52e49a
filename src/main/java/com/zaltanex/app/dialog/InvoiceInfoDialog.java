/*
 * Shows a full-width, content-height dialog on a transparent window that holds a text body and a
 * confirm button. The confirm button dismisses the dialog, and setContent replaces the body text
 * before or after show.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;

public class InvoiceInfoDialog {
	Dialog dialog;
	Context context;
	LinearLayout buttonLayout;
	TextView btnContent,tv_sure;

	public InvoiceInfoDialog(Context context) {
		this.context = context;

		dialog = new AlertDialog.Builder(context,R.style.dialogNoBg).create();

		View view = LayoutInflater.from(context).inflate(R.layout.dialog_invoice_info,null);

		tv_sure = (TextView) view.findViewById(R.id.tv_sure);
		btnContent = (TextView) view.findViewById(R.id.btn_content);

		// Replaces the AlertDialog created above; this Dialog is the one that show and dismiss act
		// on.
		dialog = new Dialog(context,R.style.dialogNoBg);
		dialog.setContentView(view);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		DisplayMetrics metric = context.getResources().getDisplayMetrics();
		int width = metric.widthPixels;
		int height = metric.heightPixels;
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Outside taps do not close it; the confirm button's listener calls dismiss.
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setAttributes(layoutParams);
		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setContent(String content){
		// A null content leaves the current text unchanged.
		if (content == null)return;
		btnContent.setText(content);
	}

	public void show() {
		dialog.show();
	}

	public void setOk(View.OnClickListener onClickListener){
	}

	public void setOk(String content, View.OnClickListener onClickListener){
	}

	public void setColorOk(int color){
	}

	public void setCancel(){
	}

	public void setCanel(String content, View.OnClickListener onClickListener){
	}

	public void setCanelType(){
	}

	public void dismiss() {
		// Skipped when the dialog is not showing, so repeated calls do nothing.
		if (dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
