/*
 * Binds the views of a contact setup fragment's layout to that fragment's fields, hooks two clicks
 * to its methods, and undoes all of it on unbind. The constructor looks up each view by id in
 * source through the Finder and assigns it to the target. The next button and the phone view get
 * debounced click listeners that call next() and editPhone(). Both views are kept in fields so
 * that unbind can later detach their listeners. unbind may run only once after construction.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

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

public class CopsContactSetupFragment_ViewBinding<T extends CopsContactSetupFragment> implements Unbinder {
  /**
   * Set to null by unbind, so null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View nextButtonView;

  private View phoneButtonView;

  public CopsContactSetupFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that failure message.
    target.mContactSelectExplain = finder.findRequiredViewAsType(source, R.id.cops_contact_select_owner_explain, "field 'mContactSelectExplain'", TextView.class);
    target.mContactSpinner = finder.findRequiredViewAsType(source, R.id.cops_contact_select_owner, "field 'mContactSpinner'", Spinner.class);
    target.mContactPhoneExplain = finder.findRequiredViewAsType(source, R.id.cops_contact_select_phone_explain, "field 'mContactPhoneExplain'", TextView.class);
    target.mContactSelectPhone = finder.findRequiredViewAsType(source, R.id.cops_contact_select_phone, "field 'mContactSelectPhone'", TextView.class);
    target.mContactPasscodeExplain = finder.findRequiredViewAsType(source, R.id.cops_contact_select_passcode_explain, "field 'mContactPasscodeExplain'", TextView.class);
    target.mEditPasscode = finder.findRequiredViewAsType(source, R.id.cops_contact_select_passcode, "field 'mEditPasscode'", EditText.class);
    target.mContactDuresscodeExplain = finder.findRequiredViewAsType(source, R.id.cops_contact_select_duresscode_explain, "field 'mContactDuresscodeExplain'", TextView.class);
    target.mEditDuresscode = finder.findRequiredViewAsType(source, R.id.cops_contact_select_duresscode, "field 'mEditDuresscode'", EditText.class);
    target.mEditFirstName = finder.findRequiredViewAsType(source, R.id.cops_contact_select_firstname, "field 'mEditFirstName'", EditText.class);
    target.mEditLastName = finder.findRequiredViewAsType(source, R.id.cops_contact_select_lastname, "field 'mEditLastName'", EditText.class);
    target.mOtherContactFields = finder.findRequiredViewAsType(source, R.id.cops_contact_other_fields, "field 'mOtherContactFields'", LinearLayout.class);
    target.mAllContactFields = finder.findRequiredViewAsType(source, R.id.cops_contact_all_fields, "field 'mAllContactFields'", LinearLayout.class);
    target.mContactBigPic = finder.findRequiredViewAsType(source, R.id.cops_contact_edit_pic, "field 'mContactBigPic'", ImageView.class);
    View view;
    // btn_next supplies both a field and a click handler, so it is looked up once and then cast,
    // and the same view gets the listener.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mButton' and method 'next'");
    target.mButton = finder.castView(view, R.id.btn_next, "field 'mButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener skips taps that follow too closely on an earlier one, so a quick
    // double tap does not run next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // This view has no field, only a click listener, so it is not cast.
    view = finder.findRequiredView(source, R.id.cops_contact_phone, "method 'editPhone'");
    phoneButtonView = view;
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
    // A second call to unbind throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContactSelectExplain = null;
    target.mContactSpinner = null;
    target.mContactPhoneExplain = null;
    target.mContactSelectPhone = null;
    target.mContactPasscodeExplain = null;
    target.mEditPasscode = null;
    target.mContactDuresscodeExplain = null;
    target.mEditDuresscode = null;
    target.mEditFirstName = null;
    target.mEditLastName = null;
    target.mOtherContactFields = null;
    target.mAllContactFields = null;
    target.mContactBigPic = null;
    target.mButton = null;

    // Removing the listeners drops the views' references to target through the anonymous classes,
    // so the views no longer hold the fragment.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    phoneButtonView.setOnClickListener(null);
    phoneButtonView = null;

    this.target = null;
  }
}
