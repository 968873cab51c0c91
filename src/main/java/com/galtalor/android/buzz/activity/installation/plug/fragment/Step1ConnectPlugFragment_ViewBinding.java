/*
 * Wires the two buttons of Step1ConnectPlugFragment: btn_yes clicks go to button_next and btn_no
 * clicks go to button_no, each through a debounced listener. No fragment fields are set, so unbind
 * only clears the two listeners and the stored views.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step1ConnectPlugFragment_ViewBinding<T extends Step1ConnectPlugFragment> implements Unbinder {
  protected T target;

  private View yesView;

  private View noView;

  public Step1ConnectPlugFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The single view variable is reused for both buttons, so each view is saved in its own field
    // before the next lookup, letting unbind reach both.
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'button_next'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;

    this.target = null;
  }
}
