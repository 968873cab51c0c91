/*
 * Connects Step2PushButtonFragment to its layout. It looks up the text view and the progress wheel
 * by id and type, and it sends debounced btn_next clicks to button_next. unbind nulls both fields
 * and removes the listener, and it throws if it is called twice.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Step2PushButtonFragment_ViewBinding<T extends Step2PushButtonFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public Step2PushButtonFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and it fails with the quoted field name
    // if the id is missing or the view has another type.
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressWheel.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Cleared bindings leave target null, so repeating unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;
    target.mProgress = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
