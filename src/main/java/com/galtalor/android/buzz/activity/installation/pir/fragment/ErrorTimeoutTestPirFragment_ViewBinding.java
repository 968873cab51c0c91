/*
 * Wires the retry, see-advices and help buttons of ErrorTimeoutTestPirFragment to its retry,
 * advices and help methods. Each listener is debounced, so rapid repeated taps call the method
 * once. No fragment fields are set, so unbind only detaches the three listeners and drops its view
 * references.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorTimeoutTestPirFragment_ViewBinding<T extends ErrorTimeoutTestPirFragment> implements Unbinder {
  protected T target;

  private View viewRetry;

  private View viewSeeAdvices;

  private View viewHelp;

  public ErrorTimeoutTestPirFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws with a message naming the method if the layout has no view with this id. The same
    // holds for the two lookups below.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_see_advices, "method 'advices'");
    viewSeeAdvices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advices();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_help, "method 'help'");
    viewHelp = view;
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
    // A repeat unbind throws here because target was cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewSeeAdvices.setOnClickListener(null);
    viewSeeAdvices = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;

    this.target = null;
  }
}
