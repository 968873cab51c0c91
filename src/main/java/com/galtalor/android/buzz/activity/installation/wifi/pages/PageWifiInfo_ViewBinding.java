/*
 * Wires a PageWifiInfo to its views: a text label, SSID and password fields, a security spinner,
 * and a warning icon, message and link. Clicks on the warning link go to warning_link and clicks
 * on the next button go to next. The constructor needs the page's layout to exist under source,
 * because every lookup is required. unbind reverses every assignment and throws
 * IllegalStateException on a second call.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PageWifiInfo_ViewBinding implements Unbinder {
  private PageWifiInfo target;

  private View viewWarningLink;

  private View viewNext;

  @UiThread
  public PageWifiInfo_ViewBinding(final PageWifiInfo target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mEditSSID = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.edit_ssid, "field 'mEditSSID'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.edit_password, "field 'mEditPassword'", EditText.class);
    target.mSpinnerSecurity = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_security, "field 'mSpinnerSecurity'", Spinner.class);
    target.mWarningIcon = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.warning_icon, "field 'mWarningIcon'");
    target.mWarningMessage = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.warning_message, "field 'mWarningMessage'");
    // The warning link is stored in a field and also given a click handler, so one lookup serves
    // both, and its description names both in any missing-view error.
    View view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.warning_link, "field 'mWarningLink' and method 'warning_link'");
    target.mWarningLink = view;
    viewWarningLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.warning_link();
      }
    });
    // The next button has no field; viewNext is kept only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageWifiInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mEditSSID = null;
    target.mEditPassword = null;
    target.mSpinnerSecurity = null;
    target.mWarningIcon = null;
    target.mWarningMessage = null;
    target.mWarningLink = null;

    // Listeners are detached here because each one captures the final target and would otherwise
    // keep the page reachable from its views.
    viewWarningLink.setOnClickListener(null);
    viewWarningLink = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
