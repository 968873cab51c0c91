/*
 * Connects the three toolbar icons of a CopsContactSetupFragment.ToolbarViews holder to its
 * fields, and routes their clicks to back(), next() and clear() through debouncing listeners. The
 * constructor keeps each clicked view so unbind() can detach all three listeners, null the fields
 * and drop the target. After that, a second unbind() throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class CopsContactSetupFragment$ToolbarViews_ViewBinding<T extends CopsContactSetupFragment.ToolbarViews> implements Unbinder {
  protected T target;

  private View backView;

  private View validateView;

  private View clearView;

  public CopsContactSetupFragment$ToolbarViews_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup text names both the field and the method, so the error for a missing view tells
    // which binding needs it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'mToolBarBack' and method 'back'");
    target.mToolBarBack = finder.castView(view, R.id.toolbar_back, "field 'mToolBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_validate, "field 'mToolBarValidate' and method 'next'");
    // The validate and clear icons are cast to TintableImageView, so the layout must provide that
    // type or the cast fails while binding.
    target.mToolBarValidate = finder.castView(view, R.id.toolbar_validate, "field 'mToolBarValidate'", TintableImageView.class);
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_clear, "field 'mToolBarClear' and method 'clear'");
    target.mToolBarClear = finder.castView(view, R.id.toolbar_clear, "field 'mToolBarClear'", TintableImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target's null state is the only marker that the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBarBack = null;
    target.mToolBarValidate = null;
    target.mToolBarClear = null;

    // Each listener is removed before its reference is dropped, so a surviving view cannot call
    // back into a released holder.
    backView.setOnClickListener(null);
    backView = null;
    validateView.setOnClickListener(null);
    validateView = null;
    clearView.setOnClickListener(null);
    clearView = null;

    this.target = null;
  }
}
