/*
 * Connects LoginActivity to its layout. The constructor finds the title, phone, password and
 * register views by id under the source root. It routes clicks on both the register and sign-in
 * buttons to the activity's onClick through debouncing listeners. unbind nulls the fields and
 * detaches both listeners, and can run only once.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewRegistIn;

  private View viewSignIn;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The register button is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.regist_in_button, "field 'regist_in_button' and method 'onClick'");
    target.regist_in_button = Utils.castView(view, R.id.regist_in_button, "field 'regist_in_button'", Button.class);
    viewRegistIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AutoCompleteTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The sign-in button has no activity field; it is held only to detach its listener, and
    // debouncing keeps a rapid double tap from sending two login requests.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'onClick'");
    viewSignIn = view;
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
    // Clearing target first makes any later unbind call throw instead of running twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regist_in_button = null;
    target.password = null;
    target.phone = null;
    target.tv_title = null;

    viewRegistIn.setOnClickListener(null);
    viewRegistIn = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
  }
}
