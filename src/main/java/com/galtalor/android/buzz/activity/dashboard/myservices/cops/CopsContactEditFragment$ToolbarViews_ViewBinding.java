/*
 * Binds the three toolbar buttons (back, validate and clear) found under a source object to a
 * ToolbarViews target. Each view is stored in the target's field and given a debouncing click
 * listener that calls back(), next() or clear(). The binding keeps its own reference to each view
 * so unbind can later detach the listeners. The constructor does all the binding, and unbind
 * undoes it once. A second unbind throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class CopsContactEditFragment$ToolbarViews_ViewBinding<T extends CopsContactEditFragment.ToolbarViews> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewValidate;

  private View viewClear;

  public CopsContactEditFragment$ToolbarViews_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and its description string names the field and
    // method in that error. So the toolbar layouts holding these ids must already be present under
    // source.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'mToolBarBack' and method 'back'");
    target.mToolBarBack = finder.castView(view, R.id.toolbar_back, "field 'mToolBarBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_validate, "field 'mToolBarValidate' and method 'next'");
    target.mToolBarValidate = finder.castView(view, R.id.toolbar_validate, "field 'mToolBarValidate'", TintableImageView.class);
    viewValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_clear, "field 'mToolBarClear' and method 'clear'");
    target.mToolBarClear = finder.castView(view, R.id.toolbar_clear, "field 'mToolBarClear'", TintableImageView.class);
    viewClear = view;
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
    // A null target means unbind already ran, because it is cleared as the last step below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBarBack = null;
    target.mToolBarValidate = null;
    target.mToolBarClear = null;

    // The listeners are detached through the kept view references because the target's fields were
    // nulled just above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewValidate.setOnClickListener(null);
    viewValidate = null;
    viewClear.setOnClickListener(null);
    viewClear = null;

    this.target = null;
  }
}
