/*
 * Connects StepTest3PirFragment to its layout. The constructor finds the event banner, the next
 * button and the no-sound button in source. It fills mBanner and mBtn and routes clicks to
 * button_next and button_no_sound. unbind clears the fields and listeners.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepTest3PirFragment_ViewBinding<T extends StepTest3PirFragment> implements Unbinder {
  protected T target;

  private View nextView;

  private View noSoundView;

  @UiThread
  public StepTest3PirFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mBanner = finder.findRequiredViewAsType(source, R.id.pir_event_banner, "field 'mBanner'", ViewGroup.class);
    // The next button is both a field and a click target, so it is found once, cast to Button, and
    // kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtn' and method 'button_next'");
    target.mBtn = finder.castView(view, R.id.btn_next, "field 'mBtn'", Button.class);
    nextView = view;
    // Debouncing keeps a rapid second tap from starting a second stop request at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
    // The no-sound button is only a click target, so it has no field.
    view = finder.findRequiredView(source, R.id.btn_no_sound, "method 'button_no_sound'");
    noSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no_sound();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.mBtn = null;

    nextView.setOnClickListener(null);
    nextView = null;
    noSoundView.setOnClickListener(null);
    noSoundView = null;

    this.target = null;
  }
}
