/*
 * Binds AddGongZuoJLActivity's form fields to views found by id, and routes clicks on the type
 * field, both date fields and the save button into its onClick; unbind undoes all of this. The
 * views that carry listeners are kept in fields so those listeners can be removed later. The
 * activity's field names differ from the layout ids, so each lookup pairs an id with the field it
 * fills.
 */
package com.tortalia.jzjk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddGongZuoJLActivity_ViewBinding implements Unbinder {
  private AddGongZuoJLActivity target;

  /**
   * These are kept only so unbind can clear each listener; the save button has no field on the
   * activity, so viewSave is its only reference.
   */
  private View viewGrAge;

  private View viewJlShengao;

  private View viewJlTizhong;

  private View viewSave;

  @UiThread
  public AddGongZuoJLActivity_ViewBinding(AddGongZuoJLActivity target) {
    // Searches the activity's whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGongZuoJLActivity_ViewBinding(final AddGongZuoJLActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout, and
    // castView checks that the view is an EditText.
    view = Utils.findRequiredView(source, R.id.tv_gr_age, "field 'tv_jl_type' and method 'onClick'");
    target.tv_jl_type = Utils.castView(view, R.id.tv_gr_age, "field 'tv_jl_type'", EditText.class);
    viewGrAge = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before passing a click on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_jl_gwname = Utils.findRequiredViewAsType(source, R.id.tv_jl_gwname, "field 'tv_jl_gwname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jl_shengao, "field 'tv_jl_begin' and method 'onClick'");
    target.tv_jl_begin = Utils.castView(view, R.id.tv_jl_shengao, "field 'tv_jl_begin'", EditText.class);
    viewJlShengao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jl_tizhong, "field 'tv_jl_end' and method 'onClick'");
    target.tv_jl_end = Utils.castView(view, R.id.tv_jl_tizhong, "field 'tv_jl_end'", EditText.class);
    viewJlTizhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_jl_content = Utils.findRequiredViewAsType(source, R.id.tv_jl_content, "field 'tv_jl_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGongZuoJLActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jl_type = null;
    target.tv_jl_gwname = null;
    target.tv_jl_begin = null;
    target.tv_jl_end = null;
    target.tv_jl_content = null;

    // Clearing the listeners drops their references to the activity.
    viewGrAge.setOnClickListener(null);
    viewGrAge = null;
    viewJlShengao.setOnClickListener(null);
    viewJlShengao = null;
    viewJlTizhong.setOnClickListener(null);
    viewJlTizhong = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
