/*
 * Connects YiXiangActivity's annotated fields and its commit handler to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * that root. Each lookup is a required one, so a missing id or wrong view type fails during
 * binding rather than later.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YiXiangActivity_ViewBinding implements Unbinder {
  private YiXiangActivity target;

  private View viewCommit;

  @UiThread
  public YiXiangActivity_ViewBinding(YiXiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiXiangActivity_ViewBinding(final YiXiangActivity target, View source) {
    this.target = target;

    View view;
    target.rv_gangwei = Utils.findRequiredViewAsType(source, R.id.rv_gangwei, "field 'rv_gangwei'", RecyclerView.class);
    target.rv_quyu = Utils.findRequiredViewAsType(source, R.id.rv_quyu, "field 'rv_quyu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    viewCommit = view;
    // Clicks on the commit button pass through a debouncing listener, which drops rapid repeat
    // clicks, before reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiXiangActivity target = this.target;
    // A second unbind throws, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gangwei = null;
    target.rv_quyu = null;
    target.btn_commit = null;
    target.tv_title = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
