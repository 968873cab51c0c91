/*
 * Connects the fields of a CopsContactEditFragment to views found in source by id, and wires two
 * clicks: the next button calls next() and the phone row calls editPhone(). The constructor does
 * every lookup in one pass and keeps the two clicked views so that unbind() can later detach their
 * listeners. unbind() nulls each bound field, removes both listeners and drops the target, so it
 * may run only once per binding.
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

public class CopsContactEditFragment_ViewBinding<T extends CopsContactEditFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind() sets it to null, and that null marks the
   * binding as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the next button's listener, since the button is also
   * reachable through target.mButton.
   */
  private View nextButtonView;

  /**
   * The phone row has no matching field on the target, so this reference is the only handle
   * unbind() has to detach its listener.
   */
  private View editPhoneView;

  public CopsContactEditFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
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
    // The view is fetched once as a plain View and then cast, so the same lookup serves both the
    // mButton field and the click handler; a missing view fails here instead of at click time.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mButton' and method 'next'");
    target.mButton = finder.castView(view, R.id.btn_next, "field 'mButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // does not run next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // Only a click handler is bound here, so no cast is needed.
    view = finder.findRequiredView(source, R.id.cops_contact_phone, "method 'editPhone'");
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
    // A second unbind() fails fast instead of dereferencing listener views that were already
    // nulled.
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

    // Listeners are removed before the references are dropped, so a view that outlives the
    // fragment no longer calls back into it.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;

    this.target = null;
  }
}
