/*
 * Binds the title and the feedback text field from a view hierarchy, and sends clicks on the
 * commit button to the activity's onClick. The button is kept so that unbind can remove its
 * listener. unbind nulls the fields and the target, so a second call throws.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YiJianActivity_ViewBinding implements Unbinder {
  private YiJianActivity target;

  /**
   * Kept only so unbind can detach the listener that the constructor set.
   */
  private View viewCommit;

  @UiThread
  public YiJianActivity_ViewBinding(final YiJianActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_yijian = Utils.findRequiredViewAsType(source, R.id.et_yijian, "field 'et_yijian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewCommit = view;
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
    YiJianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_yijian = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
