/*
 * Wires the password fragment to its layout. The constructor finds the required views in source,
 * fills the target's fields, and routes checkbox and btn_next clicks to the fragment through
 * debouncing listeners. unbind clears the fields and listeners and can succeed only once, because
 * it nulls target.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepWifi3PasswordFragment_ViewBinding<T extends StepWifi3PasswordFragment> implements Unbinder {
  protected T target;

  private View viewPasswordCheckbox;

  private View viewButtonNext;

  public StepWifi3PasswordFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTextWifiName = finder.findRequiredViewAsType(source, R.id.text, "field 'mTextWifiName'", TextView.class);
    target.mEditPassword = finder.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.edit_password_checkbox, "field 'mPasswordShow' and method 'changePasswordVisibility'");
    // The checkbox is fetched once as a plain View for the listener. It is then cast to CheckBox
    // for the field, which fails if the layout holds another view type.
    target.mPasswordShow = finder.castView(view, R.id.edit_password_checkbox, "field 'mPasswordShow'", CheckBox.class);
    viewPasswordCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on as changePasswordVisibility's argument.
        target.changePasswordVisibility(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    viewButtonNext = view;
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
    // target becomes null at the end of the first unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextWifiName = null;
    target.mEditPassword = null;
    target.mPasswordShow = null;

    viewPasswordCheckbox.setOnClickListener(null);
    viewPasswordCheckbox = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;

    this.target = null;
  }
}
