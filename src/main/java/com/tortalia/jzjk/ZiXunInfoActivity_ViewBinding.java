/*
 * Connects ZiXunInfoActivity's three TextView fields to views in its layout and later clears them.
 * Each id is looked up in the given root view, or in the window's decor view for the one-argument
 * constructor, and checked against TextView. unbind nulls the fields and throws if the binding was
 * already cleared.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZiXunInfoActivity_ViewBinding implements Unbinder {
  private ZiXunInfoActivity target;

  @UiThread
  public ZiXunInfoActivity_ViewBinding(ZiXunInfoActivity target) {
    // Using the decor view lets any id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiXunInfoActivity_ViewBinding(ZiXunInfoActivity target, View source) {
    this.target = target;

    target.tv_zixun_info_title = Utils.findRequiredViewAsType(source, R.id.tv_zixun_info_title, "field 'tv_zixun_info_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXunInfoActivity target = this.target;
    // Guards against a second unbind; the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zixun_info_title = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}
