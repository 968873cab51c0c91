/*
 * Connects a SotelContactSetupFragment to its layout: the constructor fills eleven typed view
 * fields plus the next button and attaches click listeners that call next() and editPhone().
 * unbind() undoes this by nulling all twelve fields and detaching both listeners, and it may be
 * called only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class SotelContactSetupFragment_ViewBinding<T extends SotelContactSetupFragment> implements Unbinder {
  protected T target;

  private View nextButtonView;
  /**
   * The phone row is not stored on the fragment, so only this reference lets unbind() detach its
   * listener.
   */
  private View editPhoneView;

  public SotelContactSetupFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws when the id is absent from source or the view is not the given
    // class, naming the quoted member in the error.
    target.mContactSelectExplain = finder.findRequiredViewAsType(source, R.id.sotel_contact_select_owner_explain, "field 'mContactSelectExplain'", TextView.class);
    target.mContactSpinner = finder.findRequiredViewAsType(source, R.id.sotel_contact_select_owner, "field 'mContactSpinner'", Spinner.class);
    target.mContactPhoneExplain = finder.findRequiredViewAsType(source, R.id.sotel_contact_select_phone_explain, "field 'mContactPhoneExplain'", TextView.class);
    target.mContactSelectPhone = finder.findRequiredViewAsType(source, R.id.sotel_contact_select_phone, "field 'mContactSelectPhone'", TextView.class);
    target.mContactPasscodeExplain = finder.findRequiredViewAsType(source, R.id.sotel_contact_select_passcode_explain, "field 'mContactPasscodeExplain'", TextView.class);
    target.mEditPasscode = finder.findRequiredViewAsType(source, R.id.sotel_contact_select_passcode, "field 'mEditPasscode'", EditText.class);
    target.mEditFirstName = finder.findRequiredViewAsType(source, R.id.sotel_contact_select_firstname, "field 'mEditFirstName'", EditText.class);
    target.mEditLastName = finder.findRequiredViewAsType(source, R.id.sotel_contact_select_lastname, "field 'mEditLastName'", EditText.class);
    target.mOtherContactFields = finder.findRequiredViewAsType(source, R.id.sotel_contact_other_fields, "field 'mOtherContactFields'", LinearLayout.class);
    target.mAllContactFields = finder.findRequiredViewAsType(source, R.id.sotel_contact_all_fields, "field 'mAllContactFields'", LinearLayout.class);
    target.mContactBigPic = finder.findRequiredViewAsType(source, R.id.sotel_contact_edit_pic, "field 'mContactBigPic'", ImageView.class);
    View view;
    // The next button is looked up once and used both as the mButton field and as the click
    // source.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mButton' and method 'next'");
    target.mButton = finder.castView(view, R.id.btn_next, "field 'mButton'", Button.class);
    nextButtonView = view;
    // Clicks go to next() on the captured target; the debouncing base class ignores quick repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.sotel_contact_phone, "method 'editPhone'");
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPhone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind() ends with this exception instead of a NullPointerException on the view
    // references cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContactSelectExplain = null;
    target.mContactSpinner = null;
    target.mContactPhoneExplain = null;
    target.mContactSelectPhone = null;
    target.mContactPasscodeExplain = null;
    target.mEditPasscode = null;
    target.mEditFirstName = null;
    target.mEditLastName = null;
    target.mOtherContactFields = null;
    target.mAllContactFields = null;
    target.mContactBigPic = null;
    target.mButton = null;

    // Listeners are detached before the references are dropped so views that outlive the fragment
    // no longer call into it.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;

    this.target = null;
  }
}
