/*
 * Fills the seven bound view fields of an ApplyServiceActivity when constructed and clears them in
 * unbind. Each lookup requires a view with that id and type in source. unbind nulls the fields and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.zaltanex.app.my.view;

import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class ApplyServiceActivity_ViewBinding<T extends com.zaltanex.app.my.view.ApplyServiceActivity> implements Unbinder {
  protected T target;

  public ApplyServiceActivity_ViewBinding(T target,Finder finder,Object source){
    this.target=target;

    target.iv2=finder.findRequiredViewAsType(source,R.id.iv_2,"field 'iv2'",ImageView.class);
    target.cb2=finder.findRequiredViewAsType(source,R.id.cb_2,"field 'cb2'",CheckBox.class);
    target.iv3=finder.findRequiredViewAsType(source,R.id.iv_3,"field 'iv3'",ImageView.class);
    target.cb3=finder.findRequiredViewAsType(source,R.id.cb_3,"field 'cb3'",CheckBox.class);
    target.vpServiceContent=finder.findRequiredViewAsType(source,R.id.vp_service_content,"field 'vpServiceContent'",NoScrollViewPager.class);
    target.cbContent2=finder.findRequiredViewAsType(source,R.id.cb_content_2,"field 'cbContent2'",CheckBox.class);
    target.cbContent3=finder.findRequiredViewAsType(source,R.id.cb_content_3,"field 'cbContent3'",CheckBox.class);
  }

  @Override
  public void unbind(){
    T target=this.target;
    // A null target means unbind already ran.
    if(target==null)   throw new IllegalStateException("Bindings already cleared.");
    target.iv2=null;
    target.cb2=null;
    target.iv3=null;
    target.cb3=null;
    target.vpServiceContent=null;
    target.cbContent2=null;
    target.cbContent3=null;

    // Clearing target makes a repeat unbind fail at the check above.
    this.target=null;
  }
}
