/*
 * Binds a SotelAddressFragment's address text views and container to the inflated layout, and
 * wires two click handlers: the address edit control calls editAddress and the next button calls
 * next. The constructor runs on the UI thread once the layout exists. unbind reverses every
 * assignment exactly once, detaching both listeners and clearing the fragment's fields so the
 * views can be released.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class SotelAddressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private SotelAddressFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it, since the fragment has no field
   * for this view.
   */
  private View addressEditView;

  private View nextView;

  @UiThread
  public SotelAddressFragment_ViewBinding(final SotelAddressFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // string names the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.sotel_name, "field 'mName'", TextView.class);
    target.mAddress1 = Utils.findRequiredViewAsType(source, R.id.sotel_address_1, "field 'mAddress1'", TextView.class);
    target.mAddress2 = Utils.findRequiredViewAsType(source, R.id.sotel_address_2, "field 'mAddress2'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.sotel_city, "field 'mCity'", TextView.class);
    target.mZipCode = Utils.findRequiredViewAsType(source, R.id.sotel_zip_code, "field 'mZipCode'", TextView.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.sotel_country, "field 'mCountry'", TextView.class);
    target.mComplement = Utils.findRequiredViewAsType(source, R.id.sotel_complement, "field 'mComplement'", TextView.class);
    target.mCrossStreet = Utils.findRequiredViewAsType(source, R.id.sotel_crossstreet, "field 'mCrossStreet'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.sotel_address_container, "field 'mContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.address_edit, "method 'editAddress'");
    addressEditView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // quick double tap calls editAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    // This id resolves from the other R class, so the inflated layout must contain that resource.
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
    SotelAddressFragment target = this.target;
    // A second unbind fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mAddress1 = null;
    target.mAddress2 = null;
    target.mCity = null;
    target.mZipCode = null;
    target.mCountry = null;
    target.mComplement = null;
    target.mCrossStreet = null;
    target.mContainer = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous classes that capture target.
    addressEditView.setOnClickListener(null);
    addressEditView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
