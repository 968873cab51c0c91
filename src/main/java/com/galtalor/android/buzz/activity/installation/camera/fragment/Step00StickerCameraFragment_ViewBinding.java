/*
 * Connects the fragment's btn_next view to button_next, and in unbind removes the listener and
 * releases both the view and the fragment.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step00StickerCameraFragment_ViewBinding<T extends Step00StickerCameraFragment> implements Unbinder {
  protected T target;

  private View viewBtnNext;

  public Step00StickerCameraFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_next; the text names the method for that
    // error.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    viewBtnNext = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not push two
    // fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    this.target = null;
  }
}
