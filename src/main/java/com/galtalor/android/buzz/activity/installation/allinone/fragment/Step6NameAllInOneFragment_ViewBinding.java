/*
 * Connects Step6NameAllInOneFragment to its views. The constructor looks up the name EditText and
 * the next button, assigns the field, and routes button clicks through a debouncing listener to
 * button_done. unbind reverses this once and throws if it is called again.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step6NameAllInOneFragment_ViewBinding<T extends Step6NameAllInOneFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnNextView;

  public Step6NameAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This is a required lookup: a missing view fails here, and the quoted field description is
    // used for the error.
    target.mEditName = finder.findRequiredViewAsType(source, R.id.aio_install_naming_edittext, "field 'mEditName'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_done'");
    btnNextView = view;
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
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditName = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    // Cleared last so that any later unbind call is detected by the check above.
    this.target = null;
  }
}
