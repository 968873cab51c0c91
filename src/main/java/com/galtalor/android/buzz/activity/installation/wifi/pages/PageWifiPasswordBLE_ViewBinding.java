/*
 * Connects PageWifiPasswordBLE to its inflated layout. The constructor looks up the network-name
 * label, the password field and the show-password checkbox inside source and stores them in the
 * target's fields. It then forwards checkbox clicks to changePasswordVisibility(v), passing the
 * clicked view, and next-button clicks to next(). unbind undoes all of this and may run only once.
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

public class PageWifiPasswordBLE_ViewBinding implements Unbinder {
  public PageWifiPasswordBLE target;

  public View passwordShowView;

  public View nextView;

  @UiThread
  public PageWifiPasswordBLE_ViewBinding(final PageWifiPasswordBLE target, View source) {
    this.target = target;

    View view;
    target.mTextWifiName = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextWifiName'", TextView.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    // The checkbox is looked up once and used twice, as the mPasswordShow field and as the click
    // source, so its description string names both uses.
    view = Utils.findRequiredView(source, R.id.edit_password_checkbox, "field 'mPasswordShow' and method 'changePasswordVisibility'");
    target.mPasswordShow = Utils.castView(view, R.id.edit_password_checkbox, "field 'mPasswordShow'", CheckBox.class);
    passwordShowView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a double tap does not run the target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePasswordVisibility(v);
      }
    });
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
    PageWifiPasswordBLE target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextWifiName = null;
    target.mEditPassword = null;
    target.mPasswordShow = null;

    passwordShowView.setOnClickListener(null);
    passwordShowView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
