/*
 * Lists bargaining records in a RecyclerView inside a dialog that is 80% of the screen width. The
 * list height is fixed at 45% of the screen height. The records passed to the constructor are
 * loaded once into an adapter taken from UpToDateNewProductDetailActivity, and nothing here
 * reloads them. The close icon dismisses the dialog. Outside-touch and back-key behaviour stay as
 * the theme sets them until setCanceledOnTouchOutside() or setCancelable() changes them.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltanex.app.R;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.productdetail.UpToDateNewProductDetailActivity;
import com.zaltanex.app.utils.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框类
 */
public class LookPeopleDialog {
    Dialog dialog;
    Context context;
    ImageView close_dialog;
    RecyclerView people_list;

    public LookPeopleDialog(Context context, List<BargainingRecordListBean.DataBean> data) {
        this.context = context;
        this.dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_look_people, null);
        people_list = (RecyclerView) view.findViewById(R.id.people_list);
        close_dialog = (ImageView) view.findViewById(R.id.close_dialog);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthScreen = dm.widthPixels;
        int heightScreen = dm.heightPixels;

        // The cast needs people_list's parent in the layout to be a LinearLayout, otherwise it
        // throws ClassCastException. The height is 45% of the screen height: a screen 1920 px tall
        // gives 864 px. A long list then scrolls inside that area and does not stretch the dialog.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) people_list.getLayoutParams();
        layoutParams2.height = (int) (heightScreen * 0.45);
        people_list.setLayoutParams(layoutParams2);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The width is 80% of the screen: 1080 px gives 864 px.
        layoutParams.width = (int) (widthScreen * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
        setUserAdapter(data);

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 所有用户显示adapter
     */
    private void setUserAdapter(List<BargainingRecordListBean.DataBean> data) {
        // The adapter starts with an empty list. The records are added by addAllData() only after
        // the adapter, layout manager and divider are attached to the view.
        final UpToDateNewProductDetailActivity.UserAdapter adapter = new UpToDateNewProductDetailActivity.UserAdapter(context, new ArrayList<BargainingRecordListBean.DataBean>(), false);
        people_list.setAdapter(adapter);
        people_list.setLayoutManager(new LinearLayoutManager(context));
        // addItemDecoration adds a decoration and does not replace earlier ones. setUserAdapter
        // runs once per dialog, so one divider decoration is added.
        people_list.addItemDecoration(new ListItemDecoration(context));
        adapter.addAllData(data);

    }


    public void show() {

        dialog.show();
    }

    /**
     * 点击黑色空白内容是否取消对话框显示
     *
     * @param isTouch
     */
    public void setCanceledOnTouchOutside(boolean isTouch) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isTouch);
        }
    }

    /**
     * 是否启用点击手机返回键退出对话框
     *
     * @param istrue
     */
    public void setCancelable(boolean istrue) {
        if (dialog != null) {
            dialog.setCancelable(istrue);
        }

    }


    public void dismiss() {
        /**
         * 判断dialog是否存在
         */
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

        }
    }


}
