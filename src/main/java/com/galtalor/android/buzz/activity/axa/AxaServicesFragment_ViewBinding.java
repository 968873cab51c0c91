/*
 * Connects the four tap rows of AxaServicesFragment's layout to its handler methods and later
 * disconnects them. The constructor looks up each view and installs a forwarding listener, and
 * unbind undoes this once.
 */
package com.galtalor.android.buzz.activity.axa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AxaServicesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the already-unbound flag.
   */
  private AxaServicesFragment target;

  private View contactView;

  private View declareView;

  private View adviserView;

  private View contractView;

  @UiThread
  public AxaServicesFragment_ViewBinding(final AxaServicesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description names the
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.container_axa_contact, "method 'onContactAxa'");
    contactView = view;
    // DebouncingOnClickListener ignores rapid repeated taps and forwards an accepted click to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactAxa();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_axa_declare, "method 'onDeclareAxa'");
    declareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeclareAxa();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_axa_adviser, "method 'onAdviserAxa'");
    adviserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdviserAxa();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_axa_contract, "method 'onContractAxa'");
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContractAxa();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous listeners' reference to the fragment, so the
    // views no longer keep it reachable.
    contactView.setOnClickListener(null);
    contactView = null;
    declareView.setOnClickListener(null);
    declareView = null;
    adviserView.setOnClickListener(null);
    adviserView = null;
    contractView.setOnClickListener(null);
    contractView = null;
  }
}
