/*
 * Wires the home fragment's views into its fields when its layout is inflated, and clears them
 * again on teardown. The constructor finds each required view by resource id in source, casts it
 * where the field has a concrete widget type, and assigns it directly onto the fragment, so those
 * fragment fields cannot be private. Six of the views also get a debouncing click listener that
 * forwards to monClick, and this class keeps those views so unbind can detach the listeners.
 * unbind may run only once per binding.
 */
package com.tortalia.jzjk.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortalia.jzjk.R;

public class ShouYeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the binding as already
   * cleared.
   */
  private ShouYeFragment target;

  /**
   * These views are kept only so unbind can remove the click listeners installed on them; each is
   * the same object stored in the matching fragment field.
   */
  private View quyuView;
  private View gangweiView;
  private View jiesuanView;
  private View paixuView;
  private View cityView;
  private View backView;

  @UiThread
  public ShouYeFragment_ViewBinding(final ShouYeFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView throws with this description if the id is absent from source, so a layout
    // missing any of these ids stops binding at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_quyu, "field 'tv_quyu' and method 'monClick'");
    fragment.tv_quyu = Utils.castView(view, R.id.tv_quyu, "field 'tv_quyu'", RadioButton.class);
    this.quyuView = view;
    // The anonymous listener captures fragment, which is why unbind must remove it; the debouncing
    // base class drops a rapid repeat click before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.monClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gangwei, "field 'tv_gangwei' and method 'monClick'");
    fragment.tv_gangwei = Utils.castView(view, R.id.tv_gangwei, "field 'tv_gangwei'", RadioButton.class);
    this.gangweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.monClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tv_jiesuan' and method 'monClick'");
    fragment.tv_jiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tv_jiesuan'", RadioButton.class);
    this.jiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.monClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paixu, "field 'tv_paixu' and method 'monClick'");
    fragment.tv_paixu = Utils.castView(view, R.id.tv_paixu, "field 'tv_paixu'", RadioButton.class);
    this.paixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.monClick(p0);
      }
    });
    // layoutStickHeader and title_bg are bound as plain View with no cast, so any widget type
    // under these ids is accepted.
    fragment.layoutStickHeader = Utils.findRequiredView(source, R.id.ll_statubar, "field 'layoutStickHeader'");
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", RelativeLayout.class);
    // tv_city and iv_back share the monClick handler with the four radio buttons, so the clicked
    // view passed in is the handler's only clue to which one fired.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'monClick'");
    fragment.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    this.cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.monClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'monClick'");
    fragment.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.monClick(p0);
      }
    });
    fragment.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYeFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the torn-down view hierarchy; fields
    // bound without a listener (layoutStickHeader, recyclerView, title_bg, swipeRefreshLayout,
    // ll_title, iv_title_right) need only this step.
    target.tv_quyu = null;
    target.tv_gangwei = null;
    target.tv_jiesuan = null;
    target.tv_paixu = null;
    target.layoutStickHeader = null;
    target.recyclerView = null;
    target.title_bg = null;
    target.swipeRefreshLayout = null;
    target.ll_title = null;
    target.tv_city = null;
    target.iv_back = null;
    target.iv_title_right = null;

    // Removing each listener breaks the path from the view back to the fragment captured by the
    // anonymous listener, and nulling the field then releases the view.
    this.quyuView.setOnClickListener(null);
    this.quyuView = null;
    this.gangweiView.setOnClickListener(null);
    this.gangweiView = null;
    this.jiesuanView.setOnClickListener(null);
    this.jiesuanView = null;
    this.paixuView.setOnClickListener(null);
    this.paixuView = null;
    this.cityView.setOnClickListener(null);
    this.cityView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
