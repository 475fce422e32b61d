/*
 * Connects GeRenXinxiActivity to its layout. The constructor finds each view by id under the
 * source root, assigns it to the matching activity field, and wires tv_chiose_xueli and tv_save to
 * the activity's onClick through debouncing listeners. unbind reverses all of this once: it nulls
 * the fields and detaches both listeners. The two clickable views are kept here so their listeners
 * can be removed later.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GeRenXinxiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first, so a second unbind call
   * throws.
   */
  private GeRenXinxiActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewChioseXueli;

  /**
   * The save view has no activity field, so this is the only reference used to detach its
   * listener.
   */
  private View viewSave;

  @UiThread
  public GeRenXinxiActivity_ViewBinding(GeRenXinxiActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenXinxiActivity_ViewBinding(final GeRenXinxiActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, makes the lookup fail; the description string
    // names the field in that error.
    target.tv_gr_name = Utils.findRequiredViewAsType(source, R.id.tv_gr_name, "field 'tv_gr_name'", EditText.class);
    target.rbtn_nv = Utils.findRequiredViewAsType(source, R.id.rbtn_nv, "field 'rbtn_nv'", RadioButton.class);
    target.rbtn_nan = Utils.findRequiredViewAsType(source, R.id.rbtn_nan, "field 'rbtn_nan'", RadioButton.class);
    target.tv_gr_age = Utils.findRequiredViewAsType(source, R.id.tv_gr_age, "field 'tv_gr_age'", EditText.class);
    target.tv_gr_address = Utils.findRequiredViewAsType(source, R.id.tv_gr_address, "field 'tv_gr_address'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rbtn_xuesheng = Utils.findRequiredViewAsType(source, R.id.rbtn_xuesheng, "field 'rbtn_xuesheng'", RadioButton.class);
    target.rbtn_shehuiren = Utils.findRequiredViewAsType(source, R.id.rbtn_shehuiren, "field 'rbtn_shehuiren'", RadioButton.class);
    target.tv_gr_zhuanye = Utils.findRequiredViewAsType(source, R.id.tv_gr_zhuanye, "field 'tv_gr_zhuanye'", EditText.class);
    // Found once and then cast, because the same view serves as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_chiose_xueli, "field 'tv_chiose_xueli' and method 'onClick'");
    target.tv_chiose_xueli = Utils.castView(view, R.id.tv_chiose_xueli, "field 'tv_chiose_xueli'", TextView.class);
    viewChioseXueli = view;
    // The listener forwards clicks to the activity's onClick and drops rapid repeated clicks, so
    // one tap does not open two pop-ups or run save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_gr_shengao = Utils.findRequiredViewAsType(source, R.id.tv_gr_shengao, "field 'tv_gr_shengao'", EditText.class);
    target.tv_gr_tizhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_tizhong, "field 'tv_gr_tizhong'", EditText.class);
    // Looked up only for its click; it is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target before anything else, so the IllegalStateException guards against a repeat
    // call.
    GeRenXinxiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gr_name = null;
    target.rbtn_nv = null;
    target.rbtn_nan = null;
    target.tv_gr_age = null;
    target.tv_gr_address = null;
    target.tv_phone = null;
    target.rbtn_xuesheng = null;
    target.rbtn_shehuiren = null;
    target.tv_gr_zhuanye = null;
    target.tv_chiose_xueli = null;
    target.tv_gr_shengao = null;
    target.tv_gr_tizhong = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    viewChioseXueli.setOnClickListener(null);
    viewChioseXueli = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
