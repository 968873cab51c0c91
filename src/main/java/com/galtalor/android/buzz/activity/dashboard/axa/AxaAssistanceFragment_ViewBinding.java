/*
 * Wires AxaAssistanceFragment to its layout. The constructor finds the phone label and the phone
 * icon, assigns the label to the fragment field and routes icon clicks to callAxaAssistance.
 * unbind undoes each of these steps once.
 */
package com.galtalor.android.buzz.activity.dashboard.axa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class AxaAssistanceFragment_ViewBinding<T extends AxaAssistanceFragment> implements Unbinder {
  protected T target;

  private View phoneIconView;

  public AxaAssistanceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout, and the string names the
    // member in that error.
    target.mDisplayedPhone = finder.findRequiredViewAsType(source, R.id.axa_phone_displayed, "field 'mDisplayedPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.axa_phone_icon, "method 'callAxaAssistance'");
    phoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callAxaAssistance();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDisplayedPhone = null;

    // Clearing the listener drops the anonymous listener, which holds a reference to the fragment.
    phoneIconView.setOnClickListener(null);
    phoneIconView = null;

    this.target = null;
  }
}
