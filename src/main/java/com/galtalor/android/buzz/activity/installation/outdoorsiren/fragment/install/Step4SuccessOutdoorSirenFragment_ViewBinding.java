/*
 * Wires the two buttons of the outdoor siren success step to the fragment: a click on btn_now
 * calls mountSirenNow and a click on btn_later calls mountSirenLater. The constructor looks up
 * both views as required in the given source and keeps them in fields so unbind can detach their
 * listeners. After unbind the binding holds no views and no target.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step4SuccessOutdoorSirenFragment_ViewBinding<T extends Step4SuccessOutdoorSirenFragment> implements Unbinder {
  protected T target;

  private View btnNowView;

  private View btnLaterView;

  public Step4SuccessOutdoorSirenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_now, "method 'mountSirenNow'");
    btnNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mountSirenNow();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_later, "method 'mountSirenLater'");
    btnLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mountSirenLater();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    btnNowView.setOnClickListener(null);
    btnNowView = null;
    btnLaterView.setOnClickListener(null);
    btnLaterView = null;

    this.target = null;
  }
}
