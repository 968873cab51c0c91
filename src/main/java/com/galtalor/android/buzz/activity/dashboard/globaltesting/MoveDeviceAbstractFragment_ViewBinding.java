/*
 * Routes clicks on the view with id help to the target's help method. The type bound is T, a
 * subclass of MoveDeviceAbstractFragment, so every subclass layout must contain that id.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class MoveDeviceAbstractFragment_ViewBinding<T extends MoveDeviceAbstractFragment> implements Unbinder {
  protected T target;

  private View helpView;

  public MoveDeviceAbstractFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup, so binding fails if the layout has no help view.
    view = finder.findRequiredView(source, R.id.help, "method 'help'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Detaching the listener releases the fragment; the view field is then cleared as well.
    helpView.setOnClickListener(null);
    helpView = null;

    this.target = null;
  }
}
