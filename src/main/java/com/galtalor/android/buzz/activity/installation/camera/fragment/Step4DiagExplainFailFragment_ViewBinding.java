/*
 * Wires three required buttons of a Step4DiagExplainFailFragment, btn_yes, btn_no and btn_help, to
 * button_yes, button_no and button_help, each through a debouncing listener. The views are kept
 * only so unbind can detach their listeners. unbind works once: it clears target, so a later call
 * throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step4DiagExplainFailFragment_ViewBinding<T extends Step4DiagExplainFailFragment> implements Unbinder {
  protected T target;

  private View btnYes;

  private View btnNo;

  private View btnHelp;

  public Step4DiagExplainFailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One view variable is reused for all three lookups; each lookup fails with the named method
    // in its message if its id is absent from the layout.
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    btnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_yes();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    btnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_help, "method 'button_help'");
    btnHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_help();
      }
    });
  }

  @Override
  public void unbind() {
    // Fails instead of running twice, because the button fields are already null after a first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnYes.setOnClickListener(null);
    btnYes = null;
    btnNo.setOnClickListener(null);
    btnNo = null;
    btnHelp.setOnClickListener(null);
    btnHelp = null;

    target = null;
  }
}
