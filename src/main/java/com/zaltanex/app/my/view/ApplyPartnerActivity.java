/*
 * Shows an application form to become a partner or a settled merchant, chosen by the type extra,
 * under a WebView that displays the matching banner image. Tapping the submit view runs
 * onViewClicked, which checks the four fields in order and sends them, with the type, to the
 * presenter. showUpdateData then closes the screen on a success code or shows the server's
 * message.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.model.ApplyPartnerContract;
import com.zaltanex.app.my.presenter.ApplyPartnerImpl;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

public class ApplyPartnerActivity extends BasePresenterTitleActivity<ApplyPartnerImpl>
  implements ApplyPartnerContract.View
{
  private String body;
  EditText etCompanyAddress;
  EditText etCompanyName;
  EditText etName;
  EditText etPhone;
  private String title;
  TextView tvSure;
  private String type;
  WebView wvBg;

  protected void createPresenter()
  {
    this.mPresenter = new ApplyPartnerImpl();
  }

  protected int getLayout()
  {
    return R.layout.activity_apply_partner;
  }

  protected TransitionMode getOverridePendingTransitionMode()
  {
    return null;
  }

  protected void initEventAndData()
  {
    // Either extra may be absent. A null type selects the partner image below and is passed
    // unchanged to the submit request.
    this.title = getIntent().getStringExtra("title");
    this.type = getIntent().getStringExtra("type");
    setTitle(this.title);
    this.tvSure.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_00A5E6), 60));
    // These settings fit the page to the screen width in a single column, so the 100%-wide image
    // scales to the view.
    WebSettings settings = this.wvBg.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    this.wvBg.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    // Only the exact string "1" selects the settled image. Every other value, null included, gets
    // the partner image.
    if ("1".equals(this.type))
      this.body = "<html><img style= width:100%;height:auto src='https://cdn.example/mobile/resources/assets/img/settled.jpg' /></html>";
    else
      this.body = "<html><img style= width:100%;height:auto src='https://cdn.example/mobile/resources/assets/img/partner.jpg' /></html>";
    // A null base URL works here because the image src is an absolute address.
    this.wvBg.loadDataWithBaseURL(null, this.body, "text/html", "utf-8", null);
  }

  /**
   * Validation stops at the first empty field and shows a toast naming it, checking name, then
   * phone, then company name, then address. Nothing is sent until all four have content, and only
   * emptiness is checked, not the phone format.
   */
  public void onViewClicked()
  {
    if (EditTextUtil.isEditTextEmpty(this.etName))
    {
      ToastUtil.showShortToast("请输入姓名");
      return;
    }
    if (EditTextUtil.isEditTextEmpty(this.etPhone))
    {
      ToastUtil.showShortToast("请输入联系电话");
      return;
    }
    if (EditTextUtil.isEditTextEmpty(this.etCompanyName))
    {
      ToastUtil.showShortToast("请输入公司名称");
      return;
    }
    if (EditTextUtil.isEditTextEmpty(this.etCompanyAddress))
    {
      ToastUtil.showShortToast("请输入联系地址");
      return;
    }
    // The argument order differs from the check order: company name first, then name, phone and
    // address, then type and rd3_key.
    this.mPresenter.applyPartnerSubmit(EditTextUtil.getEditTxtContent(this.etCompanyName), EditTextUtil.getEditTxtContent(this.etName), EditTextUtil.getEditTxtContent(this.etPhone), EditTextUtil.getEditTxtContent(this.etCompanyAddress), this.type, GlobalConstantUrl.rd3_key);
  }

  public void showError(String msg)
  {
  }

  public void showUpdateData(CommSuccessBean bean)
  {
    if (bean == null)
      return;
    // Only WEB_RESP_CODE_SUCCESS closes the form. Any other code keeps the entered data and shows
    // bean.msg, which reads "null" if the server sent no message.
    if (bean.code == Constants.WEB_RESP_CODE_SUCCESS)
    {
      ToastUtil.showShortToast("申请成功，后台管理员将尽快与您联系！");
      finish();
    }
    else
    {
      ToastUtil.showShortToast("" + bean.msg);
    }
  }

  public void useNightMode(boolean enabled)
  {
  }
}
