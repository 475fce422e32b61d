/*
 * Butter Knife binding for KeFuWebViewActivity. It assigns the title TextView and the WebView from
 * the source view; findRequiredViewAsType throws if either id is missing or has another type.
 * unbind clears both.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KeFuWebViewActivity_ViewBinding implements Unbinder {
  private KeFuWebViewActivity target;

  @UiThread
  public KeFuWebViewActivity_ViewBinding(KeFuWebViewActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeFuWebViewActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.webview = null;
  }
}
