/*
 * Binds AskDisableSmartNetworkFragment to its layout. It finds the next and parameter buttons,
 * stores the next button in the fragment, and routes their clicks to next() and parameters().
 * unbind undoes each of these steps, so the fragment holds no views and gets no clicks afterwards.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class AskDisableSmartNetworkFragment_ViewBinding<T extends AskDisableSmartNetworkFragment> implements Unbinder {
  protected T target;

  private View nextView;

  private View parameterView;

  public AskDisableSmartNetworkFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting the description string if the layout lacks the
    // id. castView checks that the view is a Button before it is stored.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'next'");
    target.mNextButton = finder.castView(view, R.id.btn_next, "field 'mNextButton'", Button.class);
    nextView = view;
    // The debouncing listener drops taps that arrive before the current click is handled, so a
    // quick double tap calls next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_parameter, "method 'parameters'");
    parameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parameters();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNextButton = null;

    nextView.setOnClickListener(null);
    nextView = null;
    parameterView.setOnClickListener(null);
    parameterView = null;

    this.target = null;
  }
}
