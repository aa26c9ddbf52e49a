/*
 * Binds the views of a form screen to fields of an AppliyFillInfoTwoActivity and sends their
 * clicks back to it, using Butterknife's Finder and Unbinder types. The constructor looks up each
 * view by resource id in source and writes it into the matching field of target. For 17 of the 24
 * views it also installs a debouncing listener that calls target.onViewClicked. Those 17 views are
 * kept in private fields so that unbind can later detach their listeners and clear all 24 target
 * fields. unbind may run only once per instance.
 */
package com.zaltanex.app.my.inappliy.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * T lets a subclass of the activity reuse this binding; because fields are assigned directly on
 * target, every bound field in the activity must be visible from this package rather than private.
 */
public class AppliyFillInfoTwoActivity_ViewBinding<T extends AppliyFillInfoTwoActivity> implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is exactly what unbind checks to
   * reject a second call.
   */
  protected T target;

  /**
   * Each private View field here keeps one clickable view found in the constructor, only so unbind
   * can remove its listener; the listener captures target, so while attached it keeps the activity
   * reachable from the view.
   */
  private View shangClickView;

  private View xiaClickView;

  private View yyzzClickView;

  private View yyzzCloseClickView;

  private View sfzzmClickView;

  private View sfzzmCloseClickView;

  private View sfzfmClickView;

  private View sfzfmCloseClickView;

  private View scsfzClickView;

  private View scsfzCloseClickView;

  private View choiceAreaClickView;

  private View choiceLocationClickView;

  private View resetLocateClickView;

  private View yyzzStarttimeClickView;

  private View yyzzEndtimeClickView;

  private View idcardFrStarttimeClickView;

  private View idcardFrEndtimeClickView;

  /**
   * source is the object finder searches for ids; a view missing from the layout or of the wrong
   * class makes Butterknife throw IllegalStateException quoting the description string, so the
   * layout must contain every id used here.
   */
  public AppliyFillInfoTwoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Views without a click handler are found and cast in one step.
    target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    View view;
    // Clickable views are fetched as a plain View first so the same reference can be cast into the
    // typed field and also kept untyped for listener removal; the description names both field and
    // method for error messages.
    view = finder.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onViewClicked'");
    target.tvShang = finder.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    shangClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's re-enable
    // has run on the main thread, so a fast double tap calls onViewClicked once; the flag is
    // shared by all instances, so taps on two bound views in the same frame also collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler, so onViewClicked can tell them apart only
        // through v, for example v.getId() equal to R.id.tv_xia for the view bound just below.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xia, "field 'tvXia' and method 'onViewClicked'");
    target.tvXia = finder.castView(view, R.id.tv_xia, "field 'tvXia'", TextView.class);
    xiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views get no listener, so there is no matching ClickView field and unbind only
    // nulls them.
    target.etGsmc = finder.findRequiredViewAsType(source, R.id.et_gsmc, "field 'etGsmc'", EditText.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = finder.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    yyzzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yyzz_close, "field 'ivYyzzClose' and method 'onViewClicked'");
    target.ivYyzzClose = finder.castView(view, R.id.iv_yyzz_close, "field 'ivYyzzClose'", ImageView.class);
    yyzzCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTyshxym = finder.findRequiredViewAsType(source, R.id.et_tyshxym, "field 'etTyshxym'", EditText.class);
    target.etFrxm = finder.findRequiredViewAsType(source, R.id.et_frxm, "field 'etFrxm'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_sfzzm, "field 'ivSfzzm' and method 'onViewClicked'");
    target.ivSfzzm = finder.castView(view, R.id.iv_sfzzm, "field 'ivSfzzm'", ImageView.class);
    sfzzmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzzm_close, "field 'ivSfzzmClose' and method 'onViewClicked'");
    target.ivSfzzmClose = finder.castView(view, R.id.iv_sfzzm_close, "field 'ivSfzzmClose'", ImageView.class);
    sfzzmCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzfm, "field 'ivSfzfm' and method 'onViewClicked'");
    target.ivSfzfm = finder.castView(view, R.id.iv_sfzfm, "field 'ivSfzfm'", ImageView.class);
    sfzfmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzfm_close, "field 'ivSfzfmClose' and method 'onViewClicked'");
    target.ivSfzfmClose = finder.castView(view, R.id.iv_sfzfm_close, "field 'ivSfzfmClose'", ImageView.class);
    sfzfmCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scsfz, "field 'ivScsfz' and method 'onViewClicked'");
    target.ivScsfz = finder.castView(view, R.id.iv_scsfz, "field 'ivScsfz'", ImageView.class);
    scsfzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scsfz_close, "field 'ivScsfzClose' and method 'onViewClicked'");
    target.ivScsfzClose = finder.castView(view, R.id.iv_scsfz_close, "field 'ivScsfzClose'", ImageView.class);
    scsfzCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining clickable text views follow the same pattern; each lookup uses its own id, so
    // their order has no effect on the result.
    view = finder.findRequiredView(source, R.id.tv_choice_area, "field 'tvChoiceArea' and method 'onViewClicked'");
    target.tvChoiceArea = finder.castView(view, R.id.tv_choice_area, "field 'tvChoiceArea'", TextView.class);
    choiceAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choice_location, "field 'tvChoiceLocation' and method 'onViewClicked'");
    target.tvChoiceLocation = finder.castView(view, R.id.tv_choice_location, "field 'tvChoiceLocation'", TextView.class);
    choiceLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset_locate, "field 'tvResetLocate' and method 'onViewClicked'");
    target.tvResetLocate = finder.castView(view, R.id.tv_reset_locate, "field 'tvResetLocate'", TextView.class);
    resetLocateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yyzz_starttime, "field 'tvYyzzStarttime' and method 'onViewClicked'");
    target.tvYyzzStarttime = finder.castView(view, R.id.tv_yyzz_starttime, "field 'tvYyzzStarttime'", TextView.class);
    yyzzStarttimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yyzz_endtime, "field 'tvYyzzEndtime' and method 'onViewClicked'");
    target.tvYyzzEndtime = finder.castView(view, R.id.tv_yyzz_endtime, "field 'tvYyzzEndtime'", TextView.class);
    yyzzEndtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two more EditText fields bound without listeners, like etGsmc above.
    target.etYyzzAddress = finder.findRequiredViewAsType(source, R.id.et_yyzz_address, "field 'etYyzzAddress'", EditText.class);
    target.etIdcardFrNubmer = finder.findRequiredViewAsType(source, R.id.et_idcard_fr_nubmer, "field 'etIdcardFrNubmer'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_idcard_fr_starttime, "field 'tvIdcardFrStarttime' and method 'onViewClicked'");
    target.tvIdcardFrStarttime = finder.castView(view, R.id.tv_idcard_fr_starttime, "field 'tvIdcardFrStarttime'", TextView.class);
    idcardFrStarttimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_idcard_fr_endtime, "field 'tvIdcardFrEndtime' and method 'onViewClicked'");
    target.tvIdcardFrEndtime = finder.castView(view, R.id.tv_idcard_fr_endtime, "field 'tvIdcardFrEndtime'", TextView.class);
    idcardFrEndtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor: clears every field it set on target, detaches the 17 listeners, then
   * drops target itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here at once instead of reaching the listener fields, which are already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so activity code that touches them after
    // unbind gets a NullPointerException.
    target.llTop = null;
    target.tvShang = null;
    target.tvXia = null;
    target.etGsmc = null;
    target.tvPhone = null;
    target.ivYyzz = null;
    target.ivYyzzClose = null;
    target.etTyshxym = null;
    target.etFrxm = null;
    target.ivSfzzm = null;
    target.ivSfzzmClose = null;
    target.ivSfzfm = null;
    target.ivSfzfmClose = null;
    target.ivScsfz = null;
    target.ivScsfzClose = null;
    target.tvChoiceArea = null;
    target.tvChoiceLocation = null;
    target.tvResetLocate = null;
    target.tvYyzzStarttime = null;
    target.tvYyzzEndtime = null;
    target.etYyzzAddress = null;
    target.etIdcardFrNubmer = null;
    target.tvIdcardFrStarttime = null;
    target.tvIdcardFrEndtime = null;

    // Removing the listener matters because its captured target would otherwise still receive
    // onViewClicked for clicks after unbind, when the fields it reads are already null.
    shangClickView.setOnClickListener(null);
    shangClickView = null;
    xiaClickView.setOnClickListener(null);
    xiaClickView = null;
    yyzzClickView.setOnClickListener(null);
    yyzzClickView = null;
    yyzzCloseClickView.setOnClickListener(null);
    yyzzCloseClickView = null;
    sfzzmClickView.setOnClickListener(null);
    sfzzmClickView = null;
    sfzzmCloseClickView.setOnClickListener(null);
    sfzzmCloseClickView = null;
    sfzfmClickView.setOnClickListener(null);
    sfzfmClickView = null;
    sfzfmCloseClickView.setOnClickListener(null);
    sfzfmCloseClickView = null;
    scsfzClickView.setOnClickListener(null);
    scsfzClickView = null;
    scsfzCloseClickView.setOnClickListener(null);
    scsfzCloseClickView = null;
    choiceAreaClickView.setOnClickListener(null);
    choiceAreaClickView = null;
    choiceLocationClickView.setOnClickListener(null);
    choiceLocationClickView = null;
    resetLocateClickView.setOnClickListener(null);
    resetLocateClickView = null;
    yyzzStarttimeClickView.setOnClickListener(null);
    yyzzStarttimeClickView = null;
    yyzzEndtimeClickView.setOnClickListener(null);
    yyzzEndtimeClickView = null;
    idcardFrStarttimeClickView.setOnClickListener(null);
    idcardFrStarttimeClickView = null;
    idcardFrEndtimeClickView.setOnClickListener(null);
    idcardFrEndtimeClickView = null;

    // Cleared last, so the guard above only trips once the whole teardown has run.
    this.target = null;
  }
}
