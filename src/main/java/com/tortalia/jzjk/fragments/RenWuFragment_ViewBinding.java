/*
 * ButterKnife binding for RenWuFragment: the constructor finds each annotated view in the inflated
 * layout and assigns it to the fragment's field, failing fast if a required view is missing.
 * unbind sets those fields back to null and may run only once.
 */
package com.tortalia.jzjk.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortalia.jzjk.R;

public class RenWuFragment_ViewBinding implements Unbinder {
  private RenWuFragment target;

  @UiThread
  public RenWuFragment_ViewBinding(RenWuFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv_zixun_activity = Utils.findRequiredViewAsType(source, R.id.rv_zixun_activity, "field 'rv_zixun_activity'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenWuFragment target = this.target;
    // A second call to unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rv_zixun_activity = null;
    target.iv_back = null;
    target.tv_title = null;
  }
}
