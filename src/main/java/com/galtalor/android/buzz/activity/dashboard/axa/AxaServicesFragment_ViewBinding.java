/*
 * Wires each of AxaServicesFragment's four rows to its click method. Each row view is kept in its
 * own field so unbind can detach that row's listener and release the view.
 */
package com.galtalor.android.buzz.activity.dashboard.axa;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class AxaServicesFragment_ViewBinding<T extends AxaServicesFragment> implements Unbinder {
  protected T target;

  private View contactView;

  private View declareView;

  private View adviserView;

  private View contractView;

  public AxaServicesFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The single local view variable is reused for every lookup. Each lookup is required, so a
    // layout missing any of the four ids fails at bind time.
    view = finder.findRequiredView(source, R.id.container_axa_contact, "method 'onContactAxa'");
    contactView = view;
    // The debouncing listener ignores a second quick tap, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactAxa();
      }
    });
    view = finder.findRequiredView(source, R.id.container_axa_declare, "method 'onDeclareAxa'");
    declareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclareAxa();
      }
    });
    view = finder.findRequiredView(source, R.id.container_axa_adviser, "method 'onAdviserAxa'");
    adviserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdviserAxa();
      }
    });
    view = finder.findRequiredView(source, R.id.container_axa_contract, "method 'onContractAxa'");
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContractAxa();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Removing each listener releases its reference to the fragment; the order of the four
    // removals does not matter.
    contactView.setOnClickListener(null);
    contactView = null;

    declareView.setOnClickListener(null);
    declareView = null;

    adviserView.setOnClickListener(null);
    adviserView = null;

    contractView.setOnClickListener(null);
    contractView = null;

    // Setting the target to null marks the bindings as cleared for the guard above.
    this.target = null;
  }
}
