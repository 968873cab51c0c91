/*
 * Binds AxaPhoneFragment's three text views and sends taps on both the phone number and the phone
 * icon to performPhoneIcon. The number view is stored both as a field and as a click target, while
 * the icon is kept only for its listener. Unbind removes both listeners and nulls the three
 * fields, and it throws if called a second time.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

/**
 * Binder
 */
public class AxaPhoneFragment_ViewBinding implements Unbinder {
  private AxaPhoneFragment target;

  private View phoneNumberView;

  private View phoneIconView;

  @UiThread
  public AxaPhoneFragment_ViewBinding(final AxaPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.mClientNumber = Utils.findRequiredViewAsType(source, R.id.axa_client_number, "field 'mClientNumber'", TextView.class);
    // The phone number id comes from the mss resource package, while the client number uses the
    // buzz R imported above.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.axa_phone_number, "field 'mPhoneNumber' and method 'performPhoneIcon'");
    target.mPhoneNumber = Utils.castView(view, com.galtalor.android.mss.R.id.axa_phone_number, "field 'mPhoneNumber'", TextView.class);
    phoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performPhoneIcon();
      }
    });
    target.mTxtAxaExplain = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.txt_axa_explain, "field 'mTxtAxaExplain'", TextView.class);
    // The icon has no field on the fragment; it is looked up only so it can get the same click
    // handler as the number.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.axa_phone_icon, "method 'performPhoneIcon'");
    phoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performPhoneIcon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AxaPhoneFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mClientNumber = null;
    target.mPhoneNumber = null;
    target.mTxtAxaExplain = null;

    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    phoneIconView.setOnClickListener(null);
    phoneIconView = null;
  }
}
