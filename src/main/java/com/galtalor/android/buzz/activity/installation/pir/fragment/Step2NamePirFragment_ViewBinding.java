/*
 * Binds the optional name field and the required next button of the naming step, routing clicks to
 * button_next through a debouncing listener. Unbind clears the field and removes the listener.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step2NamePirFragment_ViewBinding<T extends Step2NamePirFragment> implements Unbinder {
  protected T target;

  private View nextButton;

  public Step2NamePirFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Optional lookup: if the layout has no edit_name view, mEditName stays null instead of bind
    // throwing, which is why the fragment marks it @Nullable.
    target.mEditName = finder.findOptionalViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    // The next button is required; binding fails if the layout lacks btn_next.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextButton = view;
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
    // Unbind works once; a second call throws because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditName = null;

    nextButton.setOnClickListener(null);
    nextButton = null;

    this.target = null;
  }
}
