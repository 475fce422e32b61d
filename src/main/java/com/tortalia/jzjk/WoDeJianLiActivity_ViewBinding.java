/*
 * Binds three text views and a list from an inflated view hierarchy into the activity's fields,
 * and sends clicks from three edit buttons to the activity's single onClick method. The
 * constructor does every lookup at once and throws if a required id is missing or has another
 * type. unbind reverses this by nulling those fields and removing the listeners. The target field
 * doubles as the bound flag, so each binding can be unbound only once.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WoDeJianLiActivity_ViewBinding implements Unbinder {
  private WoDeJianLiActivity target;

  /**
   * Keeps the three clickable views so unbind can remove exactly the listeners that the
   * constructor set.
   */
  private View[] clickViews;

  @UiThread
  public WoDeJianLiActivity_ViewBinding(final WoDeJianLiActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_xinxi = Utils.findRequiredViewAsType(source, R.id.tv_xinxi, "field 'tv_xinxi'", TextView.class);
    target.tv_yixiang_info = Utils.findRequiredViewAsType(source, R.id.tv_yixiang_info, "field 'tv_yixiang_info'", TextView.class);
    target.rv_jingli_list = Utils.findRequiredViewAsType(source, R.id.rv_jingli_list, "field 'rv_jingli_list'", RecyclerView.class);
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.tv_edit_xinxi, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_edit_jingli, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_edit_yixiang, "method 'onClick'")};
    for (View view : clickViews) {
      // All three buttons share target.onClick, so that method must tell them apart by the view it
      // receives.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WoDeJianLiActivity target = this.target;
    // The first unbind clears target, so a second call finds null here and throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_xinxi = null;
    target.tv_yixiang_info = null;
    target.rv_jingli_list = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
