/*
 * Wires the three toolbar views into a ToolbarViews holder and routes their clicks to it. The
 * constructor looks up each required view by id in source, casts it into the holder's field, keeps
 * the raw view and attaches a debouncing listener that calls back(), next() or clear(). unbind
 * reverses this once: it nulls the holder's fields, removes the listeners and forgets the target,
 * so a second call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class CopsContactEditCommunityFragment$ToolbarViews_ViewBinding<T extends CopsContactEditCommunityFragment.ToolbarViews> implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Raw views are kept only so that unbind can remove the click listeners they carry.
   */
  private View backView;

  private View validateView;

  private View clearView;

  public CopsContactEditCommunityFragment$ToolbarViews_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source; the quoted text names the field
    // and method in that error message.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'mToolBarBack' and method 'back'");
    target.mToolBarBack = finder.castView(view, R.id.toolbar_back, "field 'mToolBarBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run back()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_validate, "field 'mToolBarValidate' and method 'next'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBarBack = null;
    target.mToolBarValidate = null;
    target.mToolBarClear = null;

    // Each listener is removed before its view is dropped, so the view stops calling into the
    // target.
    backView.setOnClickListener(null);
    backView = null;
    validateView.setOnClickListener(null);
    validateView = null;
    clearView.setOnClickListener(null);
    clearView = null;

    this.target = null;
  }
}
