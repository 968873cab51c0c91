/*
 * Wires the next and autoprotect buttons of Step4MountOutdoorSirenProtectFragment to its
 * onClick_next and onClick_autoprotect methods. No fragment fields are set, so unbind only
 * detaches the two listeners and drops its own view references.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step4MountOutdoorSirenProtectFragment_ViewBinding<T extends Step4MountOutdoorSirenProtectFragment> implements Unbinder {
  protected T target;

  private View viewNext;

  private View viewAutoprotect;

  public Step4MountOutdoorSirenProtectFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails with an error naming onClick_next if the layout has no btn_next view.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick_next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_next();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_autoprotect, "method 'onClick_autoprotect'");
    viewAutoprotect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_autoprotect();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws here because target was cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewAutoprotect.setOnClickListener(null);
    viewAutoprotect = null;

    this.target = null;
  }
}
