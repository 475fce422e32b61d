/*
 * Assigns the message list and the not-logged-in text view onto XiaoXiFragment by id, failing if
 * either view is missing or has the wrong type. unbind clears both fields and throws if it is
 * called a second time.
 */
package com.tortalia.jzjk.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortalia.jzjk.R;

public class XiaoXiFragment_ViewBinding implements Unbinder {
  private XiaoXiFragment target;

  @UiThread
  public XiaoXiFragment_ViewBinding(XiaoXiFragment target, View source) {
    this.target = target;

    target.rv_xiaoxi = Utils.findRequiredViewAsType(source, R.id.rv_xiaoxi, "field 'rv_xiaoxi'", RecyclerView.class);
    target.tv_no_login = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoXiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared, because this binding attaches no listeners.
    target.rv_xiaoxi = null;
    target.tv_no_login = null;
  }
}
