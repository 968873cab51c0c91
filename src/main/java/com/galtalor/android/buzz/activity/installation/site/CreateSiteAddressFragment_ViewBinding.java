/*
 * Connects CreateSiteAddressFragment to its layout. The constructor looks up each view by id in
 * the given root and assigns it to the fragment's field, then routes clicks on the next button to
 * onNext. unbind clears those fields and the click listener and releases the fragment; a second
 * unbind throws.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

/**
 * Keeps the fragment and the next button so that unbind can undo exactly what the constructor set
 * up.
 */
public class CreateSiteAddressFragment_ViewBinding implements Unbinder {
  public CreateSiteAddressFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  public View btnNextView;

  @UiThread
  public CreateSiteAddressFragment_ViewBinding(final CreateSiteAddressFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout or the view has a different
    // type, and the quoted field name appears in that error.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'mTxtHeader'", TextView.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mEditAddressMore = Utils.findRequiredViewAsType(source, R.id.edit_address_more, "field 'mEditAddressMore'", EditText.class);
    target.mEditZip = Utils.findRequiredViewAsType(source, R.id.edit_zip, "field 'mEditZip'", EditText.class);
    target.mEditState = Utils.findRequiredViewAsType(source, R.id.edit_state, "field 'mEditState'", EditText.class);
    target.mEditTown = Utils.findRequiredViewAsType(source, R.id.edit_town, "field 'mEditTown'", EditText.class);
    target.mSpinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'mSpinnerCountry'", Spinner.class);
    target.mSpinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'mSpinnerState'", Spinner.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    btnNextView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run validation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  /**
   * Must be called at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateSiteAddressFragment target = this.target;
    // A second unbind is reported as an error instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the fragment reference lets the view hierarchy and the fragment be freed
    // separately.
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtHeader = null;
    target.mEditAddress = null;
    target.mEditAddressMore = null;
    target.mEditZip = null;
    target.mEditState = null;
    target.mEditTown = null;
    target.mSpinnerCountry = null;
    target.mSpinnerState = null;
    target.contentContainer = null;
    target.progress = null;

    // Detaching the listener stops later clicks from reaching a fragment whose fields are now
    // null.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
