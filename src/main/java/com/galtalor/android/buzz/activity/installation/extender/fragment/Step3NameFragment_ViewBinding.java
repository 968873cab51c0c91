/*
 * Binds Step3NameFragment to its layout. edit_name is found, checked to be an EditText and stored
 * in mEditName. btn_next gets a debounced listener that calls button_done. unbind clears the
 * field, the listener and target, in that order, so a repeated call throws.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step3NameFragment_ViewBinding<T extends Step3NameFragment> implements Unbinder {
  protected T target;

  private View viewBtnNext;

  public Step3NameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call; it fails if edit_name
    // is absent or is not an EditText.
    target.mEditName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_done'");
    // Only the view is kept, because the fragment has no field for this button; unbind needs it to
    // remove the listener.
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_done();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditName = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    this.target = null;
  }
}
