/*
 * Binds the siren test fragment's next button to its field and attaches a debounced click listener
 * to each of the five buttons, each calling the matching handler method. Each view is kept in a
 * field so unbind can detach its listener. unbind clears the button field, the listeners and the
 * target, and a second unbind call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public class DeviceSettingsAllInOneSirenTestFragment_ViewBinding<T extends DeviceSettingsAllInOneSirenTestFragment> implements Unbinder {
  // Set to null by unbind, which marks the bindings as cleared.
  protected T target;

  private View nextView;

  private View activateView;

  private View deactivateView;

  private View warningView;

  private View loudView;

  public DeviceSettingsAllInOneSirenTestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Only the next button is stored on the fragment, because onCreateView changes its visibility.
    // The other buttons are needed here only for their click listeners.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'nextBtn' and method 'onNext'");
    target.nextBtn = finder.castView(view, R.id.btn_next, "field 'nextBtn'", AppCompatButton.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // findRequiredView fails with the given description when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.btn_activate, "method 'onActivate'");
    activateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivate();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_deactivate, "method 'onDeactivate'");
    deactivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeactivate();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_warning, "method 'onWarning'");
    warningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWarning();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_loud, "method 'onLoud'");
    loudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoud();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the view fields below are already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextBtn = null;

    nextView.setOnClickListener(null);
    nextView = null;
    activateView.setOnClickListener(null);
    activateView = null;
    deactivateView.setOnClickListener(null);
    deactivateView = null;
    warningView.setOnClickListener(null);
    warningView = null;
    loudView.setOnClickListener(null);
    loudView = null;

    // Clearing the target last is what makes a repeated unbind throw instead of failing on the
    // null views.
    this.target = null;
  }
}
