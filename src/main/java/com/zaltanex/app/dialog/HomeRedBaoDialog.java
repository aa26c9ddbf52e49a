/*
 * Wraps a platform Dialog that shows a full-width, content-height panel on a transparent window. A
 * close icon dismisses it, and setContent fills the instruction text.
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
import android.widget.TextView;

import com.zaltanex.app.R;

public class HomeRedBaoDialog {
	private Dialog dialog;
	private Context context;
	private ImageView iv_close;
	private TextView tv_info_1;

	public HomeRedBaoDialog(Context context) {
		this.context = context;
		dialog = new AlertDialog.Builder(context,R.style.dialogNoBg).create();
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_red_bao,null);
		tv_info_1 = (TextView) view.findViewById(R.id.tv_info_1);
		iv_close = (ImageView) view.findViewById(R.id.iv_close);
		// This Dialog replaces the AlertDialog assigned above and is the instance that show and
		// dismiss act on.
		dialog = new Dialog(context,R.style.dialogNoBg);
		dialog.setContentView(view);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		DisplayMetrics metric = context.getResources().getDisplayMetrics();
		int width = metric.widthPixels;
		int height = metric.heightPixels;
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Touching outside the panel does not close it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setAttributes(layoutParams);
		iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setContent(String content){
		if (content == null)return;
		// The given count is embedded in a fixed sentence. A null content is ignored and leaves
		// the previous text in place.
		tv_info_1.setText("1.转发该店铺链接到朋友圈,该链接有" + content + "个人以上点击,即可获取红包");
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		// Does nothing when the dialog is not showing, so it can be called repeatedly, as the
		// close icon does.
		if (dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
