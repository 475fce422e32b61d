/*
 * Binds ZhaoPinInfoActivity's annotated fields to the views of its layout, casting each one to its
 * declared type. tv_baoming and tv_zixun_gz also get a DebouncingOnClickListener that forwards
 * clicks to target.onClick; unbind reverses all of this.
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

public class ZhaoPinInfoActivity_ViewBinding implements Unbinder {
  private ZhaoPinInfoActivity target;

  private View viewBaoming;

  private View viewZixunGz;

  @UiThread
  public ZhaoPinInfoActivity_ViewBinding(ZhaoPinInfoActivity target) {
    // Uses the window's decor view as the root to search for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoPinInfoActivity_ViewBinding(final ZhaoPinInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field in the error ButterKnife raises when a required view
    // is missing or has the wrong type.
    target.rv_xing = Utils.findRequiredViewAsType(source, R.id.rv_xing, "field 'rv_xing'", RecyclerView.class);
    target.rv_kanleyoukan = Utils.findRequiredViewAsType(source, R.id.rv_kanleyoukan, "field 'rv_kanleyoukan'", RecyclerView.class);
    target.ll_include_gg = Utils.findRequiredView(source, R.id.ll_include_gg, "field 'll_include_gg'");
    target.jianzhi_xqq = Utils.findRequiredViewAsType(source, R.id.jianzhi_xqq, "field 'jianzhi_xqq'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // These two views are kept in fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_baoming, "field 'tv_baoming' and method 'onClick'");
    target.tv_baoming = Utils.castView(view, R.id.tv_baoming, "field 'tv_baoming'", TextView.class);
    viewBaoming = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, and calls doClick
    // for the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zixun_gz, "field 'tv_zixun_gz' and method 'onClick'");
    target.tv_zixun_gz = Utils.castView(view, R.id.tv_zixun_gz, "field 'tv_zixun_gz'", TextView.class);
    viewZixunGz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_xinzi = Utils.findRequiredViewAsType(source, R.id.tv_xinzi, "field 'tv_xinzi'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_zixun_info_title = Utils.findRequiredViewAsType(source, R.id.tv_zixun_info_title, "field 'tv_zixun_info_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_zhaopin_info, "field 'tv_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaoPinInfoActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.rv_xing = null;
    target.rv_kanleyoukan = null;
    target.ll_include_gg = null;
    target.jianzhi_xqq = null;
    target.tv_title = null;
    target.tv_baoming = null;
    target.tv_zixun_gz = null;
    target.tv_address = null;
    target.tv_type = null;
    target.tv_xinzi = null;
    target.tv_time = null;
    target.tv_company = null;
    target.tv_tel = null;
    target.tv_wechat = null;
    target.tv_zixun_info_title = null;
    target.tv_info = null;

    // The listeners capture target, so removing them drops the views' reference back to the
    // activity.
    viewBaoming.setOnClickListener(null);
    viewBaoming = null;
    viewZixunGz.setOnClickListener(null);
    viewZixunGz = null;
  }
}
