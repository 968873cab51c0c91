/*
 * Wires a ServiceEditContactFragment to its inflated layout. The constructor looks up each
 * required view under source, assigns it to the matching fragment field, and attaches debounced
 * click listeners that send the next button to next() and the contact_phone view to editPhone().
 * The two clickable views are kept here so that unbind() can detach their listeners. unbind()
 * reverses the binding exactly once: it nulls every field it assigned, and a second call throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class ServiceEditContactFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(); null means the bindings were already cleared.
   */
  private ServiceEditContactFragment target;

  /**
   * Kept only so unbind() can remove the next button's click listener.
   */
  private View nextButtonView;

  /**
   * The contact_phone view has no field on the fragment, only a click method, so this is its only
   * reference.
   */
  private View phoneView;

  @UiThread
  public ServiceEditContactFragment_ViewBinding(final ServiceEditContactFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view has the
    // wrong type. The quoted description names the field in that error.
    target.contactSelectExplain = Utils.findRequiredViewAsType(source, R.id.contact_select_owner_explain, "field 'contactSelectExplain'", TextView.class);
    target.contactSpinner = Utils.findRequiredViewAsType(source, R.id.contact_select_owner, "field 'contactSpinner'", Spinner.class);
    target.contactPhoneExplain = Utils.findRequiredViewAsType(source, R.id.contact_select_phone_explain, "field 'contactPhoneExplain'", TextView.class);
    target.contactSelectPhone = Utils.findRequiredViewAsType(source, R.id.contact_select_phone, "field 'contactSelectPhone'", TextView.class);
    target.contactPasscodeExplain = Utils.findRequiredViewAsType(source, R.id.contact_select_passcode_explain, "field 'contactPasscodeExplain'", TextView.class);
    target.editPasscode = Utils.findRequiredViewAsType(source, R.id.contact_select_passcode, "field 'editPasscode'", EditText.class);
    target.contactDuresscodeExplain = Utils.findRequiredViewAsType(source, R.id.contact_select_duresscode_explain, "field 'contactDuresscodeExplain'", TextView.class);
    target.duresscodeContainer = Utils.findRequiredViewAsType(source, R.id.contact_select_duresscode_container, "field 'duresscodeContainer'", ViewGroup.class);
    target.editDuresscode = Utils.findRequiredViewAsType(source, R.id.contact_select_duresscode, "field 'editDuresscode'", EditText.class);
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.contact_select_firstname, "field 'editFirstName'", EditText.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.contact_select_lastname, "field 'editLastName'", EditText.class);
    target.otherContactFields = Utils.findRequiredViewAsType(source, R.id.contact_other_fields, "field 'otherContactFields'", LinearLayout.class);
    target.allContactFields = Utils.findRequiredViewAsType(source, R.id.contact_all_fields, "field 'allContactFields'", LinearLayout.class);
    target.contactBigPic = Utils.findRequiredViewAsType(source, R.id.contact_edit_pic, "field 'contactBigPic'", ImageView.class);
    // btn_next and progress are resolved from com.galtalor.android.mss.R, not the buzz R used for the
    // other ids.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_next, "field 'buttonNext' and method 'next'");
    // castView reuses the view found above instead of looking it up again, because the same view
    // backs both the buttonNext field and the next() click handler.
    target.buttonNext = Utils.castView(view, com.galtalor.android.mss.R.id.btn_next, "field 'buttonNext'", Button.class);
    nextButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap does not call next()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
    // This id comes from the buzz R class. Only a click handler is bound here, not a field.
    view = Utils.findRequiredView(source, R.id.contact_phone, "method 'editPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceEditContactFragment target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on the already-nulled
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactSelectExplain = null;
    target.contactSpinner = null;
    target.contactPhoneExplain = null;
    target.contactSelectPhone = null;
    target.contactPasscodeExplain = null;
    target.editPasscode = null;
    target.contactDuresscodeExplain = null;
    target.duresscodeContainer = null;
    target.editDuresscode = null;
    target.editFirstName = null;
    target.editLastName = null;
    target.otherContactFields = null;
    target.allContactFields = null;
    target.contactBigPic = null;
    target.buttonNext = null;
    target.progress = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the fragment.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
