/*
 * Connects eleven clickable views of the fragment_wode layout to WoDeFragment.onClick, and
 * disconnects them on unbind. No fragment fields are set. Each view is found by id, kept in its
 * own field, and given a debouncing listener that forwards the clicked view to onClick, where the
 * fragment switches on its id. The constructor runs on the UI thread once the layout exists, and
 * unbind must be called at most once.
 */
package com.tortalia.jzjk.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortalia.jzjk.R;

public class WoDeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; unbind treats null here as a sign of a
   * second call.
   */
  private WoDeFragment target;

  /**
   * Each of these fields keeps one bound view only so unbind can reach it later and remove its
   * listener.
   */
  private View jianliView;
  private View baomingView;
  private View jiluView;
  private View shoucangView;
  private View guanzhuView;
  private View tonggaoView;
  private View yixiangView;
  private View helperView;
  private View yijianView;
  private View fuliView;
  private View settingView;

  @UiThread
  public WoDeFragment_ViewBinding(final WoDeFragment fragment, View source) {
    this.target = fragment;

    View view;
    // If tv_wode_jianli, or any later id, is absent from source, findRequiredView throws with a
    // message naming onClick, so binding fails at once instead of leaving an entry that does
    // nothing.
    view = Utils.findRequiredView(source, R.id.tv_wode_jianli, "method 'onClick'");
    this.jianliView = view;
    // Every listener forwards the same way, so which entry was tapped is decided only inside
    // onClick from p0's id; the debouncing base class swallows a rapid second click before it
    // reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wode_baoming, "method 'onClick'");
    this.baomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jilu, "method 'onClick'");
    this.jiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoucang, "method 'onClick'");
    this.shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "method 'onClick'");
    this.guanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tonggao, "method 'onClick'");
    this.tonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yixiang, "method 'onClick'");
    this.yixiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_helper, "method 'onClick'");
    this.helperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yijian, "method 'onClick'");
    this.yijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuli, "method 'onClick'");
    this.fuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    this.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WoDeFragment target = this.target;
    // A repeated unbind throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each listener to null drops the anonymous listener and, with it, the captured
    // fragment, so the views no longer keep the fragment alive; nulling the view fields then
    // releases the views themselves.
    this.jianliView.setOnClickListener(null);
    this.jianliView = null;
    this.baomingView.setOnClickListener(null);
    this.baomingView = null;
    this.jiluView.setOnClickListener(null);
    this.jiluView = null;
    this.shoucangView.setOnClickListener(null);
    this.shoucangView = null;
    this.guanzhuView.setOnClickListener(null);
    this.guanzhuView = null;
    this.tonggaoView.setOnClickListener(null);
    this.tonggaoView = null;
    this.yixiangView.setOnClickListener(null);
    this.yixiangView = null;
    this.helperView.setOnClickListener(null);
    this.helperView = null;
    this.yijianView.setOnClickListener(null);
    this.yijianView = null;
    this.fuliView.setOnClickListener(null);
    this.fuliView = null;
    this.settingView.setOnClickListener(null);
    this.settingView = null;
  }
}
