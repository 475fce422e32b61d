/*
 * Binds ZhangHaoInfoActivity's title field and routes clicks on the change-account and logout
 * views to its onClick. It keeps each clickable view so unbind can detach its listener. Both use
 * debouncing listeners, which drop rapid repeat clicks. Neither view is bound to a field, so the
 * activity only sees them through the view passed to onClick.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhangHaoInfoActivity_ViewBinding implements Unbinder {
  private ZhangHaoInfoActivity target;

  private View viewChangeZhanghao;

  private View viewLoginOut;

  @UiThread
  public ZhangHaoInfoActivity_ViewBinding(ZhangHaoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangHaoInfoActivity_ViewBinding(final ZhangHaoInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_zhanghao, "method 'onClick'");
    viewChangeZhanghao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners call the same onClick; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClick'");
    viewLoginOut = view;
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
    ZhangHaoInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    viewChangeZhanghao.setOnClickListener(null);
    viewChangeZhanghao = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
