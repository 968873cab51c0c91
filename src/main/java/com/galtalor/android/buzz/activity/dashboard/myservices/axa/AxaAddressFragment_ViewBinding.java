/*
 * Connects AxaAddressFragment's annotated view fields and its two click handlers to the inflated
 * layout, and undoes this in unbind. The constructor looks up each required view by id, stores it
 * in the target's field and attaches listeners that forward clicks to editAddress() and next().
 * unbind clears those fields and listeners and may run only once per binding.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AxaAddressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private AxaAddressFragment target;

  /**
   * Kept so unbind can detach the click listener that was set on this view.
   */
  private View editAddressView;

  private View nextView;

  @UiThread
  public AxaAddressFragment_ViewBinding(final AxaAddressFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type; the
    // quoted text names the member in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.axa_name, "field 'mName'", TextView.class);
    target.mAddress1 = Utils.findRequiredViewAsType(source, R.id.axa_address_1, "field 'mAddress1'", TextView.class);
    target.mAddress2 = Utils.findRequiredViewAsType(source, R.id.axa_address_2, "field 'mAddress2'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.axa_city, "field 'mCity'", TextView.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.axa_country, "field 'mCountry'", TextView.class);
    target.mZipCode = Utils.findRequiredViewAsType(source, R.id.axa_zip_code, "field 'mZipCode'", TextView.class);
    target.mComplement = Utils.findRequiredViewAsType(source, R.id.axa_complement, "field 'mComplement'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.axa_address_container, "field 'mContainer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.address_edit, "method 'editAddress'");
    editAddressView = view;
    // The debouncing listener drops rapid repeat taps, so editAddress() is not run twice for one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_next, "method 'next'");
    nextView = view;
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
    AxaAddressFragment target = this.target;
    // Calling unbind a second time fails here instead of silently clearing null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mAddress1 = null;
    target.mAddress2 = null;
    target.mCity = null;
    target.mCountry = null;
    target.mZipCode = null;
    target.mComplement = null;
    target.mContainer = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through the
    // anonymous classes.
    editAddressView.setOnClickListener(null);
    editAddressView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
