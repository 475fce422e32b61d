/*
 * Butter Knife binding for RegisterActivity. It assigns the title, phone and password views, and
 * it routes clicks on the commit button to the activity's onClick. unbind clears the fields and
 * removes that listener.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept so that unbind can detach the listener from the button.
   */
  private View viewCommit;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AutoCompleteTextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // Throws if the layout has no commit button; the description string is used only in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewCommit = view;
    // The debouncing listener suppresses rapid repeated clicks, so one burst of taps sends one
    // registration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.phone = null;
    target.password = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
