/*
 * Wires the views of an invoice-header screen into fields of an AddInvoiceHeadActivity and routes
 * clicks on nine views to methods of that activity. The constructor looks up each view in source
 * through the Finder and stores it on the target. For each clickable view it also keeps its own
 * reference in a private field and attaches a debounced listener. unbind reverses this: it nulls
 * the target's view fields, detaches the nine listeners and drops the target, so it must follow
 * the constructor and can succeed only once per instance.
 */
package com.zaltanex.app.my.invoiceservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AddInvoiceHeadActivity_ViewBinding<T extends AddInvoiceHeadActivity> implements Unbinder {
  /**
   * Activity whose fields receive the views; set in the constructor and cleared at the end of
   * unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Clicked views are kept here so unbind can remove their listeners, including views that are
   * bound only to a method and have no field on the target.
   */
  private View view2131232445;

  private View view2131231024;

  private View view2131231043;

  private View view2131231044;

  private View view2131231149;

  private View view2131230810;

  private View view2131231003;

  private View view2131231004;

  private View view2131232833;

  /**
   * Lookups run in a fixed order, and the first missing view or wrong type ends construction with
   * an exception, leaving the target only partly bound.
   */
  public AddInvoiceHeadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class; the quoted text
    // only names the field in the error raised when the view is absent or of another type.
    target.fapiao_leixing = finder.findRequiredViewAsType(source, R.id.fapiao_leixing, "field 'fapiao_leixing'", RadioGroup.class);
    target.taitou_leixing = finder.findRequiredViewAsType(source, R.id.taitou_leixing, "field 'taitou_leixing'", RadioGroup.class);
    target.qiye_suihao = finder.findRequiredViewAsType(source, R.id.qiye_suihao, "field 'qiye_suihao'", LinearLayout.class);
    target.zhuche_address = finder.findRequiredViewAsType(source, R.id.zhuche_address, "field 'zhuche_address'", LinearLayout.class);
    target.zhuche_phone = finder.findRequiredViewAsType(source, R.id.zhuche_phone, "field 'zhuche_phone'", LinearLayout.class);
    target.kaihu_bank = finder.findRequiredViewAsType(source, R.id.kaihu_bank, "field 'kaihu_bank'", LinearLayout.class);
    target.bank_zhanghao = finder.findRequiredViewAsType(source, R.id.bank_zhanghao, "field 'bank_zhanghao'", LinearLayout.class);
    target.putong = finder.findRequiredViewAsType(source, R.id.putong, "field 'putong'", RadioButton.class);
    target.zengzhisui = finder.findRequiredViewAsType(source, R.id.zengzhisui, "field 'zengzhisui'", RadioButton.class);
    target.geren = finder.findRequiredViewAsType(source, R.id.geren, "field 'geren'", RadioButton.class);
    target.qiye = finder.findRequiredViewAsType(source, R.id.qiye, "field 'qiye'", RadioButton.class);
    // The view is fetched once with findRequiredView so the same instance serves as the typed
    // field, the saved listener holder and the click source; the description names both the field
    // and the method for error messages.
    view = finder.findRequiredView(source, R.id.shouqi_click, "field 'shouqi_click' and method 'shouqi_click'");
    target.shouqi_click = finder.castView(view, R.id.shouqi_click, "field 'shouqi_click'", LinearLayout.class);
    view2131232445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener ignores further clicks until the main thread re-enables
        // handling, and that flag is shared by all such listeners, so a quick double tap calls
        // shouqi_click once.
        target.shouqi_click();
      }
    });
    target.shouqi = finder.findRequiredViewAsType(source, R.id.shouqi, "field 'shouqi'", TextView.class);
    target.taitou_layout = finder.findRequiredViewAsType(source, R.id.taitou_layout, "field 'taitou_layout'", LinearLayout.class);
    target.tips = finder.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.corporate_name = finder.findRequiredViewAsType(source, R.id.corporate_name, "field 'corporate_name'", EditText.class);
    target.duty_sn = finder.findRequiredViewAsType(source, R.id.duty_sn, "field 'duty_sn'", EditText.class);
    target.reg_address = finder.findRequiredViewAsType(source, R.id.reg_address, "field 'reg_address'", EditText.class);
    target.reg_tel = finder.findRequiredViewAsType(source, R.id.reg_tel, "field 'reg_tel'", EditText.class);
    target.open_bank = finder.findRequiredViewAsType(source, R.id.open_bank, "field 'open_bank'", EditText.class);
    target.bank_number = finder.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", EditText.class);
    // view_line is bound as a plain View with no cast, so any widget type with that id is
    // accepted.
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.img_default = finder.findRequiredViewAsType(source, R.id.img_default, "field 'img_default'", ImageView.class);
    view = finder.findRequiredView(source, R.id.click_default, "field 'click_default' and method 'click_default'");
    target.click_default = finder.castView(view, R.id.click_default, "field 'click_default'", LinearLayout.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_default();
      }
    });
    target.agree_bottom = finder.findRequiredViewAsType(source, R.id.agree_bottom, "field 'agree_bottom'", LinearLayout.class);
    target.cb_agreement = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.yingyezhizhao = finder.findRequiredViewAsType(source, R.id.yingyezhizhao, "field 'yingyezhizhao'", LinearLayout.class);
    target.placeofbusiness = finder.findRequiredViewAsType(source, R.id.placeofbusiness, "field 'placeofbusiness'", RecyclerView.class);
    target.shouquanhan = finder.findRequiredViewAsType(source, R.id.shouquanhan, "field 'shouquanhan'", LinearLayout.class);
    target.shouquanhan_list = finder.findRequiredViewAsType(source, R.id.shouquanhan_list, "field 'shouquanhan_list'", RecyclerView.class);
    target.img_show = finder.findRequiredViewAsType(source, R.id.img_show, "field 'img_show'", ImageView.class);
    target.img_show_two = finder.findRequiredViewAsType(source, R.id.img_show_two, "field 'img_show_two'", ImageView.class);
    target.yingyezhizhao_img = finder.findRequiredViewAsType(source, R.id.yingyezhizhao_img, "field 'yingyezhizhao_img'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.close_img, "field 'close_img' and method 'close_img'");
    target.close_img = finder.castView(view, R.id.close_img, "field 'close_img'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_img();
      }
    });
    view = finder.findRequiredView(source, R.id.close_img_two, "field 'close_img_two' and method 'close_img_two'");
    target.close_img_two = finder.castView(view, R.id.close_img_two, "field 'close_img_two'", ImageView.class);
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_img_two();
      }
    });
    // down_moban is bound only to a click handler; the activity gets no field for it, so this
    // private field is the only reference unbind can use to detach the listener.
    view = finder.findRequiredView(source, R.id.down_moban, "method 'down_moban'");
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.down_moban();
      }
    });
    view = finder.findRequiredView(source, R.id.add_invoice_head, "method 'add_invoice_head'");
    view2131230810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_invoice_head();
      }
    });
    view = finder.findRequiredView(source, R.id.choose_img, "method 'choose_img'");
    view2131231003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_img();
      }
    });
    view = finder.findRequiredView(source, R.id.choose_img_two, "method 'choose_img_two'");
    view2131231004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_img_two();
      }
    });
    // Unlike the other handlers, onViewClicked receives the clicked view, which lets one method
    // tell ids apart; here only tv_increased_agreement routes to it.
    view = finder.findRequiredView(source, R.id.tv_increased_agreement, "method 'onViewClicked'");
    view2131232833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is read into a local first so the null check and all the clearing below act on one
   * value.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here, before it would dereference view
    // fields that were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the activity no longer holds these views after unbinding; any later
    // access to them through the activity sees null.
    target.fapiao_leixing = null;
    target.taitou_leixing = null;
    target.qiye_suihao = null;
    target.zhuche_address = null;
    target.zhuche_phone = null;
    target.kaihu_bank = null;
    target.bank_zhanghao = null;
    target.putong = null;
    target.zengzhisui = null;
    target.geren = null;
    target.qiye = null;
    target.shouqi_click = null;
    target.shouqi = null;
    target.taitou_layout = null;
    target.tips = null;
    target.corporate_name = null;
    target.duty_sn = null;
    target.reg_address = null;
    target.reg_tel = null;
    target.open_bank = null;
    target.bank_number = null;
    target.view_line = null;
    target.img_default = null;
    target.click_default = null;
    target.agree_bottom = null;
    target.cb_agreement = null;
    target.yingyezhizhao = null;
    target.placeofbusiness = null;
    target.shouquanhan = null;
    target.shouquanhan_list = null;
    target.img_show = null;
    target.img_show_two = null;
    target.yingyezhizhao_img = null;
    target.close_img = null;
    target.close_img_two = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target, so the views no longer keep the activity reachable; the field is then
    // nulled so this binding drops the view as well.
    view2131232445.setOnClickListener(null);
    view2131232445 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131231004.setOnClickListener(null);
    view2131231004 = null;
    view2131232833.setOnClickListener(null);
    view2131232833 = null;

    // Clearing target last marks the binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
