/*
 * Connects Step7InstallPlugFragment to its layout. Two text views, a progress bar and the next
 * button are looked up by id and type and stored in the fragment's fields. Debounced btn_next
 * clicks call button_next. unbind nulls all four fields and removes the listener, and it throws on
 * a second call.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step7InstallPlugFragment_ViewBinding<T extends Step7InstallPlugFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public Step7InstallPlugFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if its id is absent or the view has a different
    // type, so a layout missing any of these views fails at bind time.
    target.mTxt = finder.findRequiredViewAsType(source, R.id.text, "field 'mTxt'", TextView.class);
    target.mTxtProgress = finder.findRequiredViewAsType(source, R.id.text_progress, "field 'mTxtProgress'", TextView.class);
    target.mProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // btn_next backs both a field and a click method, so it is found once, cast into mBtnNext and
    // kept in nextView for unbind.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'button_next'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxt = null;
    target.mTxtProgress = null;
    target.mProgress = null;
    target.mBtnNext = null;

    // Removing the listener drops its reference to target, so later clicks do not reach the
    // fragment.
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
