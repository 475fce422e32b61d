/*
 * Connects JingLiActivity to its layout. The constructor finds the title text, the title-right
 * image and the list by id under the source root, and routes the image's clicks to the activity's
 * onClick through a debouncing listener. unbind runs only once: it nulls those fields and detaches
 * that listener.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JingLiActivity_ViewBinding implements Unbinder {
  private JingLiActivity target;

  private View viewTitleRight;

  @UiThread
  public JingLiActivity_ViewBinding(JingLiActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingLiActivity_ViewBinding(final JingLiActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The image is looked up once and then cast, because it is both a field and a click source;
    // its reference is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'iv_title_right' and method 'onClick'");
    target.iv_title_right = Utils.castView(view, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_jingli_list = Utils.findRequiredViewAsType(source, R.id.rv_jingli_list, "field 'rv_jingli_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind call throw instead of running twice.
    JingLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_title_right = null;
    target.rv_jingli_list = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
