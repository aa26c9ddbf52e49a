/*
 * Shows one brand's introduction. initEventAndData reads the id extra, asks
 * BrandIntroductPresenterImpl for the data and configures the WebView. showUpdateData then fills
 * in the logo, name, company and description, and loads an HTML page of three stacked images. The
 * view fields are filled by BrandIntroductionActivity_ViewBinding, which also sends the fold icon
 * and more-link clicks to onViewClicked.
 */
package com.zaltanex.app.classify.view;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.classify.bean.BrandIntroductBean;
import com.zaltanex.app.classify.model.BrandIntroductContract;
import com.zaltanex.app.classify.presenter.BrandIntroductPresenterImpl;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;

public class BrandIntroductionActivity extends BasePresenterTitleActivity<BrandIntroductPresenterImpl> implements BrandIntroductContract.View {


    ImageView ivBrand;
    TextView tvBrand;
    TextView tvBrandCompany;
    TextView tvMore;
    TextView tvExplain;
    ImageView ivUnfold;
    WebView wvIntroduction;

    /**
     * id starts as the intent extra and is replaced by the server's brand_id. brandName stays null
     * until data arrives, so tapping tv_more before then sends a null name.
     */
    private String id,brandName;


    @Override
    protected int getLayout() {
        return R.layout.activity_brand_introduction;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new BrandIntroductPresenterImpl();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("品牌介绍");
        tvExplain.setMaxLines(3);
        // The tag holds the collapsed state. onViewClicked casts it to boolean, so it has to be
        // set here before any click.
        ivUnfold.setTag(true);
        id = getIntent().getStringExtra("id");
        mPresenter.getBrandIntroductData(id);
        System.out.println("品牌介绍"+"---id="+id);
        WebSettings settings = wvIntroduction.getSettings();
        settings.setJavaScriptEnabled(true);// 支持js
        settings.setSupportZoom(true);// 设置支持缩放
        settings.setBuiltInZoomControls(true);// 设置显示缩放按钮
        // 使用宽视口
        settings.setUseWideViewPort(true);
        // 设为true后，自适应屏幕
        settings.setLoadWithOverviewMode(true);
        //起初展示html的时候,为了显示阅读比例适合,设置如下:
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //低端的android手机上最好把渲染的优先级提高到high.
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    /**
     * 更改主题.
     *
     * @param isNightMode 是否夜间模式.
     */
    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * A true tag means collapsed: a tap expands the text to 100 lines and shows the fold icon. A
     * false tag goes back to 3 lines and the unfold icon.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_unfold:
                if((boolean)ivUnfold.getTag()){
                    ivUnfold.setTag(false);
                    tvExplain.setMaxLines(100);
                    ivUnfold.setBackgroundResource(R.drawable.icon_fold);
                }else{
                    ivUnfold.setTag(true);
                    tvExplain.setMaxLines(3);
                    ivUnfold.setBackgroundResource(R.drawable.icon_unfold);
                }
                break;
            case R.id.tv_more:
                Intent intent=new Intent();
                intent.putExtra("type",3);
                intent.putExtra("name",brandName);
                intent.putExtra("id",id);
                IntentManager.jumpToProductScreenActivity(this,intent);
                break;
        }
    }

    @Override
    public void showUpdateData(BrandIntroductBean brandIntroductBean) {
        // With no data, the views stay empty and the intent id is kept.
        if(brandIntroductBean.data==null){
            return;
        }
        brandName=brandIntroductBean.data.brand_name;
        id = brandIntroductBean.data.brand_id;
        System.out.println("介绍的数据-----"+brandIntroductBean.toString());
        GlideHelper.showImageView(mContext,"https://ossalbum.zaltanex.com/data/brandlogo/"+brandIntroductBean.data.brand_logo,ivBrand);
        tvBrand.setText(""+brandIntroductBean.data.brand_name);
        tvBrandCompany.setText(""+brandIntroductBean.data.brand_company);
        tvExplain.setText(""+brandIntroductBean.data.brand_desc);
        // Each image fills the full page width. The single-column layout and overview mode set
        // earlier make the page fit the screen. Relative image paths resolve against the base URL
        // passed below.
        String new_content = "<html><center>"+"<img style=\"width:100%\" src='"+brandIntroductBean.data.introduce_img_one+"' />"+
                "<img style=\"width:100%\" src='"+brandIntroductBean.data.introduce_img_two+"' />"+
                "<img style=\"width:100%\" src='"+brandIntroductBean.data.introduce_img_three+"' />"+ "</html>";
        wvIntroduction.loadDataWithBaseURL("https://ossalbum.zaltanex.com/data/introduceimg/", new_content, "text/html", "utf-8", null);
    }
}
