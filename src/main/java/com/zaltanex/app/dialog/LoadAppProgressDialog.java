/*
 * Shows a download progress dialog 75% of the screen width, with a progress bar, a percentage
 * label and optional ok and cancel buttons. The caller pushes progress through setProgressBar,
 * which closes the dialog once the value reaches exactly 100. The button setters attach the
 * caller's text, colour and listeners. setVisibilityLine hides the cancel button together with its
 * divider.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.progress.MyAppLoadProgressBar;

public class LoadAppProgressDialog {
	Dialog dialog;
	Context context;
	LinearLayout buttonLayout;
	SeekBar seekBar;
	MyAppLoadProgressBar progress_bar;
	TextView btnContent, btn_ok, btn_canel,tv_progress;
	ImageView iv_line;

	public LoadAppProgressDialog(Context context) {
		this.context = context;

		dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

		View view = LayoutInflater.from(context).inflate(R.layout.dialog_load_app_progress, null);

		btn_ok = (TextView) view.findViewById(R.id.btn_ok);
		btn_canel = (TextView) view.findViewById(R.id.btn_cancel);
		iv_line = (ImageView) view.findViewById(R.id.iv_line);
		progress_bar = (MyAppLoadProgressBar) view.findViewById(R.id.progress_bar);
		seekBar = (SeekBar) view.findViewById(R.id.seekBar);
		tv_progress = (TextView) view.findViewById(R.id.tv_progress);

		// Replaces the AlertDialog created above; show and dismiss act on this instance.
		dialog = new Dialog(context, R.style.dialogNoBg);
		dialog.setContentView(view);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		DisplayMetrics metric = context.getResources().getDisplayMetrics();
		int width = metric.widthPixels;
		int height = metric.heightPixels;
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		// With a 1080 px wide screen the window becomes 810 px wide; the height is not changed
		// here.
		layoutParams.width = (int) (width * 0.75);
		// Outside taps are off by default, and setCanceledOnTouchOutside and setCancelable can
		// change this later.
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setAttributes(layoutParams);
	}

	public void setContent(String content) {
		if (content == null || btnContent == null) return;
		btnContent.setText(content);
	}

	public void setProgressBar(int current) {
		if (progress_bar != null && tv_progress != null) {
			progress_bar.setProgress(current);
			tv_progress.setText("正在下载：" + current + "%");
			// Only exactly 100 closes the dialog. A value of 99 updates the bar and label, and a
			// value past 100 is shown but does not dismiss.
			if (current == 100){
				dismiss();
			}
		}
	}

	public void setVisibilityLine(){
		iv_line.setVisibility(View.GONE);
		btn_canel.setVisibility(View.GONE);
	}

	public void show() {
		dialog.show();
	}

	public void setCanceledOnTouchOutside(boolean flag) {
		if (dialog != null) {
			dialog.setCanceledOnTouchOutside(flag);
		}
	}

	public void setCancelable(boolean flag) {
		if (dialog != null) {
			dialog.setCancelable(flag);
		}
	}

	public void setOk(View.OnClickListener onClickListener) {
		btn_ok.setOnClickListener(onClickListener);
	}

	public void setOk(String content, View.OnClickListener onClickListener) {
		btn_ok.setText(content);
		btn_ok.setOnClickListener(onClickListener);
	}

	public void setColorOk(int color) {
		btn_ok.setTextColor(color);
	}

	public void setCancel() {
		// A view keeps only its last click listener, so this and setCanel replace each other, and
		// the later call wins.
		btn_canel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
	}

	public void setCanel(String content, View.OnClickListener onClickListener) {
		btn_canel.setText(content);
		btn_canel.setOnClickListener(onClickListener);
	}

	public void setCanelType() {
		// Fake bold thickens the cancel text through its paint without switching to a bold
		// typeface.
		btn_canel.getPaint().setFakeBoldText(true);
	}

	public void dismiss() {
		// Does nothing when the dialog is not showing, so the automatic close at 100 and a later
		// manual dismiss do not clash.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
