/*
 * Butter Knife binding for SettingActivity. It assigns the title TextView and attaches debouncing
 * click listeners to the account and about views, which both call the same onClick; that method
 * tells them apart by view id. The two views are kept in fields so unbind can detach their
 * listeners.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewZhangHao;

  private View viewAbout;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhanghao, "method 'onClick'");
    viewZhangHao = view;
    // The same target.onClick serves both views; the view passed in carries the id that onClick
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    viewAbout = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared after the null check, so a second unbind throws.
    this.target = null;

    target.tv_title = null;

    // Each listener is removed before its field is cleared, so neither view keeps a listener that
    // calls into the activity.
    viewZhangHao.setOnClickListener(null);
    viewZhangHao = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
