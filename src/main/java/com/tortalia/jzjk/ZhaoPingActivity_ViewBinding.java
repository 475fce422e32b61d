/*
 * Connects ZhaoPingActivity's five view fields to the views in its layout and later disconnects
 * them. The constructor looks up each view id in the given root view, or in the window's decor
 * view for the one-argument form, and assigns it with a type check. unbind clears the same fields
 * and may be called only once per binding.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZhaoPingActivity_ViewBinding implements Unbinder {
  private ZhaoPingActivity target;

  @UiThread
  public ZhaoPingActivity_ViewBinding(ZhaoPingActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoPingActivity_ViewBinding(ZhaoPingActivity target, View source) {
    this.target = target;

    // The quoted field text appears in the error raised when the id is missing or the view has
    // another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.rv_zhaoping_list = Utils.findRequiredViewAsType(source, R.id.rv_zhaoping_list, "field 'rv_zhaoping_list'", RecyclerView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaoPingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_city = null;
    target.rv_zhaoping_list = null;
    target.tv_nothing = null;
    target.swipeRefreshLayout = null;
  }
}
