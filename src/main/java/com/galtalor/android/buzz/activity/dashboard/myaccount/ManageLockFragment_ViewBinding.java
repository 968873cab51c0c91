/*
 * Connects ManageLockFragment to its views: the constructor looks up each required view by id,
 * stores it in the fragment's fields and attaches click handlers that call managePasscode,
 * manageFingerprint and editPasscode. The three clickable views are kept here so unbind can detach
 * their listeners; unbind then clears every field it set and may run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class ManageLockFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and the check there relies on this to detect a second call.
   */
  public ManageLockFragment target;

  public View passcodeView;

  public View fingerprintView;

  public View editPasscodeView;

  @UiThread
  public ManageLockFragment_ViewBinding(final ManageLockFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, naming the field and method, if the id is
    // missing from the layout, so a layout change that drops a row breaks binding at once.
    view = Utils.findRequiredView(source, R.id.passcode_mgmt, "field 'mEnableButton' and method 'managePasscode'");
    target.mEnableButton = Utils.castView(view, R.id.passcode_mgmt, "field 'mEnableButton'", ViewGroup.class);
    passcodeView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // does not open two activities or toggle a lock twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.managePasscode();
      }
    });
    target.mEnableText = Utils.findRequiredViewAsType(source, R.id.passcode_mgmt_txt, "field 'mEnableText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fingerprint_mgmt, "field 'mEnableFingerprintButton' and method 'manageFingerprint'");
    target.mEnableFingerprintButton = Utils.castView(view, R.id.fingerprint_mgmt, "field 'mEnableFingerprintButton'", ViewGroup.class);
    fingerprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageFingerprint();
      }
    });
    target.mEnableFingerprintText = Utils.findRequiredViewAsType(source, R.id.fingerprint_mgmt_txt, "field 'mEnableFingerprintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_passcode, "field 'mEditCodeButton' and method 'editPasscode'");
    target.mEditCodeButton = Utils.castView(view, R.id.edit_passcode, "field 'mEditCodeButton'", ViewGroup.class);
    editPasscodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPasscode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageLockFragment target = this.target;
    // A second call stops here instead of reaching the click views below, which the first call
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnableButton = null;
    target.mEnableText = null;
    target.mEnableFingerprintButton = null;
    target.mEnableFingerprintText = null;
    target.mEditCodeButton = null;

    passcodeView.setOnClickListener(null);
    passcodeView = null;
    fingerprintView.setOnClickListener(null);
    fingerprintView = null;
    editPasscodeView.setOnClickListener(null);
    editPasscodeView = null;
  }
}
