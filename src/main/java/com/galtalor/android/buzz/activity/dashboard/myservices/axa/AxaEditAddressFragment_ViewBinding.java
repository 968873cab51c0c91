/*
 * Connects AxaEditAddressFragment's annotated fields to the views of the inflated layout and
 * clears them again on unbind. The constructor only assigns view fields: this form has no
 * annotated click handlers, so no listeners are attached or removed here. unbind nulls each field
 * and throws if it is called after the bindings were already cleared.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AxaEditAddressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private AxaEditAddressFragment target;

  @UiThread
  public AxaEditAddressFragment_ViewBinding(AxaEditAddressFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, and the quoted text names the field in that message.
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mEditAddressMore = Utils.findRequiredViewAsType(source, R.id.edit_address_more, "field 'mEditAddressMore'", EditText.class);
    target.mEditZip = Utils.findRequiredViewAsType(source, R.id.edit_zip, "field 'mEditZip'", EditText.class);
    target.mEditTown = Utils.findRequiredViewAsType(source, R.id.edit_town, "field 'mEditTown'", EditText.class);
    target.mEditComplement = Utils.findRequiredViewAsType(source, R.id.edit_complement, "field 'mEditComplement'", EditText.class);
    target.mEditState = Utils.findRequiredViewAsType(source, R.id.edit_state, "field 'mEditState'", EditText.class);
    target.mSpinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'mSpinnerCountry'", Spinner.class);
    target.mSpinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'mSpinnerState'", Spinner.class);
    // The progress bar id comes from the SDK module's resources rather than the app's, so the
    // layout must include a view with that id.
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AxaEditAddressFragment target = this.target;
    // A second unbind fails here instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to the destroyed view hierarchy.
    target.mEditAddress = null;
    target.mEditAddressMore = null;
    target.mEditZip = null;
    target.mEditTown = null;
    target.mEditComplement = null;
    target.mEditState = null;
    target.mSpinnerCountry = null;
    target.mSpinnerState = null;
    target.progress = null;
  }
}
