/*
 * Binds the chat-session screen's views into NewSessionDetailActivity fields and connects four
 * clickable views to its handlers through debounced listeners. tv_send_product is both a field and
 * a click target. close_layout, iv_photo and iv_send have only listeners, and the last two share
 * onViewClicked, which receives the tapped view so it can tell them apart. unbind nulls every
 * field, then detaches the four listeners through views this class kept for that purpose, and
 * throws if called a second time.
 */
package com.zaltanex.app.news.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.news.customview.EmojiImageView;
import com.zaltanex.app.news.record.RecordTextView;

public class NewSessionDetailActivity_ViewBinding<T extends NewSessionDetailActivity> implements Unbinder {
  protected T target;

  private View sendProductView;

  private View closeLayoutView;

  private View photoView;

  private View sendView;

  public NewSessionDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvDetail = finder.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'",
        LinearLayout.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",
        TwinklingRefreshLayout.class);
    target.lvSessionContent = finder.findRequiredViewAsType(source, R.id.lv_session_content, "field 'lvSessionContent'",
        XCRecyclerView.class);
    target.etSendContent = finder.findRequiredViewAsType(source, R.id.et_send_content, "field 'etSendContent'",
        EditText.class);
    target.kanjia_jilv = finder.findRequiredViewAsType(source, R.id.kanjia_jilv, "field 'kanjia_jilv'",
        LinearLayout.class);
    // Field names differ from the layout ids: iv_goods, tv_goods_name and tv_price fill the fields
    // ending in _new.
    target.iv_goods_new = finder.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods_new'",
        ImageView.class);
    target.tv_goods_name_new = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name_new'",
        TextView.class);
    target.tv_price_new = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price_new'",
        TextView.class);
    target.kanjia_title = finder.findRequiredViewAsType(source, R.id.kanjia_title, "field 'kanjia_title'",
        TextView.class);
    // A single lookup serves both the field and the click handler, so the field and the listener
    // always refer to the same view.
    view = finder.findRequiredView(source, R.id.tv_send_product, "field 'tv_send_product_new' and method 'tv_send_product'");
    // castView only checks the found view's type against TextView; it does not search again.
    target.tv_send_product_new = finder.castView(view, R.id.tv_send_product, "field 'tv_send_product_new'", TextView.class);
    // Held separately from the activity field so unbind can still reach the view after nulling
    // that field.
    sendProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_send_product();
      }
    });
    target.lvCapacity = finder.findRequiredViewAsType(source, R.id.lv_capacity, "field 'lvCapacity'",
        MyListView.class);
    target.chatRecordImage = finder.findRequiredViewAsType(source, R.id.chat_recordImage, "field 'chatRecordImage'",
        EmojiImageView.class);
    target.chatRecordText = finder.findRequiredViewAsType(source, R.id.chat_recordText, "field 'chatRecordText'",
        RecordTextView.class);
    // close_layout gets only a listener; the activity keeps no field for it.
    view = finder.findRequiredView(source, R.id.close_layout, "method 'close_layout'");
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close_layout();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo, "method 'onViewClicked'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is forwarded so onViewClicked can branch on its id. iv_send below
        // routes to the same method.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before the listeners; this order works because the listener views are
    // held in this class's own fields.
    target.rvDetail = null;
    target.refresh = null;
    target.lvSessionContent = null;
    target.etSendContent = null;
    target.kanjia_jilv = null;
    target.iv_goods_new = null;
    target.tv_goods_name_new = null;
    target.tv_price_new = null;
    target.kanjia_title = null;
    target.tv_send_product_new = null;
    target.lvCapacity = null;
    target.chatRecordImage = null;
    target.chatRecordText = null;

    // Detaching each listener frees the anonymous classes, which capture target.
    sendProductView.setOnClickListener(null);
    sendProductView = null;
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    // Cleared last, so a second unbind call hits the null check and throws.
    this.target = null;
  }
}
