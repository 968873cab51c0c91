/*
 * Connects the yes button to installCam and the no button to button_close on the fob continue
 * step, and removes both listeners on unbind.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step5ContinueInstallFobFragment_ViewBinding<T extends Step5ContinueInstallFobFragment> implements Unbinder {
  private View yesButton;

  private View noButton;

  protected T target;

  public Step5ContinueInstallFobFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'installCam'");
    yesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.installCam();
      }
    });
    // The local view variable is reused for the second button. Each button keeps its own field so
    // that unbind can reach both.
    view = finder.findRequiredView(source, R.id.btn_no, "method 'button_close'");
    noButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    yesButton.setOnClickListener(null);
    yesButton = null;
    noButton.setOnClickListener(null);
    noButton = null;

    this.target = null;
  }
}
