/*
 * Looks up the title and content text views in the given hierarchy and stores them in the
 * activity's fields; unbind clears them again. A missing id, or a view of another type, makes the
 * lookup throw. Because unbind clears target, a second call throws.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WodeBaoMingActivity_ViewBinding implements Unbinder {
  private WodeBaoMingActivity target;

  @UiThread
  public WodeBaoMingActivity_ViewBinding(WodeBaoMingActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WodeBaoMingActivity target = this.target;
    // The target reference is the only record of whether the binding is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
  }
}
