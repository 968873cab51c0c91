/*
 * Connects Step0InstallHomeAlarmFragment to its layout. The constructor finds btn_next, stores it
 * in nextButton and sends its debounced clicks to button_next. unbind clears the field and the
 * listener, and it throws if it is called twice.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step0InstallHomeAlarmFragment_ViewBinding<T extends Step0InstallHomeAlarmFragment>
    implements Unbinder {
  protected T target;

  private View nextView;

  public Step0InstallHomeAlarmFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description when btn_next is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'button_next'");
    target.nextButton = finder.castView(view, R.id.btn_next, "field 'nextButton'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextButton = null;

    // Removing the listener drops its reference to target, so clicks no longer reach the fragment
    // after unbind.
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
