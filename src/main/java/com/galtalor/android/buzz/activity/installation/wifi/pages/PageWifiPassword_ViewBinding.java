/*
 * Attaches PageWifiPassword to its layout by filling the label, password field and checkbox fields
 * from source and wiring two click handlers. A checkbox click calls changePasswordVisibility()
 * with no argument, and a next-button click calls next(). unbind clears the fields and detaches
 * both listeners, and it may run only once.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageWifiPassword_ViewBinding implements Unbinder {
  public PageWifiPassword target;

  public View passwordShowView;

  public View nextView;

  @UiThread
  public PageWifiPassword_ViewBinding(final PageWifiPassword target, View source) {
    this.target = target;

    View view;
    target.mTextWifiName = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextWifiName'", TextView.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_password_checkbox, "field 'mPasswordShow' and method 'changePasswordVisibility'");
    target.mPasswordShow = Utils.castView(view, R.id.edit_password_checkbox, "field 'mPasswordShow'", CheckBox.class);
    passwordShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePasswordVisibility();
      }
    });
    // The next button has no matching field on the target, so the view is kept only here, so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageWifiPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Copying target into a local before nulling the field lets the rest of unbind clear the old
    // target, while any repeat call fails at the check above.
    this.target = null;

    target.mTextWifiName = null;
    target.mEditPassword = null;
    target.mPasswordShow = null;

    // The anonymous listeners capture the final target, so they are removed as well; otherwise the
    // views would keep the page reachable.
    passwordShowView.setOnClickListener(null);
    passwordShowView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
