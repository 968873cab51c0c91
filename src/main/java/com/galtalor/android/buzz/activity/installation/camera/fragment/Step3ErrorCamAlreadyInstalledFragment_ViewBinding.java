/*
 * Connects the quit button of the already-installed error page to the fragment's quit method. It
 * holds the button so the listener can be removed on unbind, and no view is stored in the fragment
 * itself.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step3ErrorCamAlreadyInstalledFragment_ViewBinding<T extends Step3ErrorCamAlreadyInstalledFragment>
  implements Unbinder {
  protected T target;

  private View btnQuitView;

  public Step3ErrorCamAlreadyInstalledFragment_ViewBinding(final T target, Finder finder,
                                                           Object source) {
    this.target = target;

    View view;
    // This view is used only for its click listener, so it is kept in btnQuitView and not assigned
    // to any fragment field.
    view = finder.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    btnQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.quit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnQuitView.setOnClickListener(null);
    btnQuitView = null;

    this.target = null;
  }
}
