/*
 * Connects a Step2MountOutdoorSirenFragment to its inflated layout. The constructor looks up the
 * next button, the back button and the header by id, stores them in the fragment's fields, and
 * attaches listeners that call onClick_next and onClick_back. The fields are assigned directly
 * from this class, so they must stay visible within the package. unbind reverses this once by
 * clearing the fields and the listeners.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step2MountOutdoorSirenFragment_ViewBinding<T extends Step2MountOutdoorSirenFragment> implements Unbinder {
  protected T target;

  private View viewNext;

  private View viewBack;

  public Step2MountOutdoorSirenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the text names the field and method in
    // the error. castView then throws if the view is not a Button.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onClick_next'");
    target.nextButton = finder.castView(view, R.id.btn_next, "field 'nextButton'", Button.class);
    viewNext = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not call
    // onClick_next twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_next();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'finishButton' and method 'onClick_back'");
    target.finishButton = finder.castView(view, R.id.btn_back, "field 'finishButton'", Button.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_back();
      }
    });
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: a second call fails here because target was nulled at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextButton = null;
    target.finishButton = null;
    target.header = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
