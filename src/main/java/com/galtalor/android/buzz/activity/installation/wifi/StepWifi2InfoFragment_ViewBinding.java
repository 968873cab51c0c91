/*
 * Wires the manual-entry fragment to its layout. The constructor finds each required view in
 * source, stores it in the target's fields, and routes warning_link and btn_next clicks to the
 * fragment through debouncing listeners. unbind undoes this by nulling the fields and removing the
 * listeners, and it can succeed only once.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepWifi2InfoFragment_ViewBinding<T extends StepWifi2InfoFragment> implements Unbinder {
  /**
   * Set to null by unbind. A second unbind sees this and throws.
   */
  protected T target;

  private View viewWarningLink;

  private View viewButtonNext;

  public StepWifi2InfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The findRequired calls fail if an id is missing from the inflated layout, so every id here
    // must exist in it.
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mEditSSID = finder.findRequiredViewAsType(source, R.id.edit_ssid, "field 'mEditSSID'", EditText.class);
    target.mEditPassword = finder.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    target.mSpinnerSecurity = finder.findRequiredViewAsType(source, R.id.spinner_security, "field 'mSpinnerSecurity'", Spinner.class);
    target.mWarningIcon = finder.findRequiredView(source, R.id.warning_icon, "field 'mWarningIcon'");
    target.mWarningMessage = finder.findRequiredView(source, R.id.warning_message, "field 'mWarningMessage'");
    // This view is both a field and a click target. Its reference is also kept so unbind can
    // remove the listener.
    view = finder.findRequiredView(source, R.id.warning_link, "field 'mWarningLink' and method 'warning_link'");
    target.mWarningLink = view;
    viewWarningLink = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.warning_link();
      }
    });
    // btn_next has no field in the fragment. It is looked up only to attach the click listener.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;
    target.mEditSSID = null;
    target.mEditPassword = null;
    target.mSpinnerSecurity = null;
    target.mWarningIcon = null;
    target.mWarningMessage = null;
    target.mWarningLink = null;

    // Removing the listeners drops their references to the target fragment.
    viewWarningLink.setOnClickListener(null);
    viewWarningLink = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;

    this.target = null;
  }
}
