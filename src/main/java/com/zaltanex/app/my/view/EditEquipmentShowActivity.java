/*
 * Shows an editor for one of four equipment details, chosen by the integer "type" extra, with a
 * matching heading, reference photo and hint text, and prefills the text box with the "inputValue"
 * extra. The companion binding class assigns the view fields and routes taps on the close and
 * submit views to the methods here. Submitting returns the edited text and the same type to the
 * caller and closes the screen.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.utils.EditTextUtil;

public class EditEquipmentShowActivity extends BasePresenterTitleActivity {
    TextView close;
    TextView type_title;
    ImageView img_show;
    TextView tips;
    EditText input;
    private int type;
    private String inputValue;
    /**
     * title, img and Tips are parallel arrays read with the same index, so type must be 0 to 3;
     * for type 1 all three lookups take their second entry, and any other value throws
     * ArrayIndexOutOfBoundsException before a view is filled.
     */
    private String[] title={"设备型号","设备编号","发动机型号","发动机编码"};

    private String[] img={
            "https://oss.shop.example/data/assist_bargain/6571364e19d35.png",
            "https://oss.shop.example/data/assist_bargain/65713a12b8d1f.png",
            "https://oss.shop.example/data/assist_bargain/65713aac0585e.png",
            "https://oss.shop.example/data/assist_bargain/65713b3b69bfb.png"
    };
    private String[] Tips={
            "注：1、整机名牌的位置，一般都在驾驶室右侧\n2、不同主机厂家的名牌显示位置略有不同",
            "注：1、不同主机厂家的名牌显示位置略有不同\n2、设备编码均为出厂编码( 识别码 )的后5-6位数字",
            "注：1、发动机名牌的位置，一般在气门室盖上 \n2、不同主机厂家的名牌显示位置略有不同",
            "注：1、发动机名牌的位置，一般在气门室盖上 \n2、不同主机厂家的名牌显示位置略有不同",

    };


    @Override
    protected void initEventAndData() {
        setTitle("编辑设备信息");

        // getExtras returns null when the intent carries no extras, which makes the next line
        // throw; a missing "type" key reads as 0, the first entry.
        Bundle bundle = getIntent().getExtras();
        type=  bundle.getInt("type");
        inputValue=  bundle.getString("inputValue");
        type_title.setText(title[type]);
        tips.setText(Tips[type]);
        GlideHelper.setImageViewUrl(mContext,img[type],img_show);
        input.setText(inputValue);
    }


    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_editequipment_show;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

     /**
      * Only hides the close view; the screen stays open and no result is set.
      */
     void close() {
        close.setVisibility(View.GONE);
    }


     void tv_submit() {
         Intent intent = new Intent();
         intent.putExtra("name",EditTextUtil.getEditTxtContent(input));
         intent.putExtra("type",type);
        // Result code 100 with the extras "name" (the box text) and "type" lets the caller tell
        // which field came back.
        setResult(100,intent);
        finish();
    }

    private void finalSubmission(){

    }


}
