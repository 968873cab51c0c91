/*
 * Connects the fragment's layout views to its fields and to its two click handlers. The
 * constructor looks up each required view by id in source with its expected type and stores it on
 * the fragment. btn_next gets both a field and a listener that calls next(), while
 * cops_contact_phone gets only a listener that calls editPhone(). unbind can run once: it nulls
 * every field, removes both listeners and drops the target, and a second call throws
 * IllegalStateException.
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

public class CopsContactEditCommunityFragment_ViewBinding<T extends CopsContactEditCommunityFragment> implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as already released.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the next button's listener.
   */
  private View nextView;

  /**
   * The phone row has no field on the fragment; this is the only reference to it, kept for
   * removing its listener.
   */
  private View phoneView;

  public CopsContactEditCommunityFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the quoted text names the field in that message.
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
    // findRequiredView followed by castView is used where one view needs both a field and a click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mButton' and method 'next'");
    target.mButton = finder.castView(view, R.id.btn_next, "field 'mButton'", Button.class);
    nextView = view;
    // Clicks are debounced, so a rapid repeat tap does not run next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // No cast here: only the click handler is bound for this id.
    view = finder.findRequiredView(source, R.id.cops_contact_phone, "method 'editPhone'");
    phoneView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is nulled, so the fragment holds no views after unbind.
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

    // Listeners are removed before the views are forgotten, so the views stop calling into the
    // fragment.
    nextView.setOnClickListener(null);
    nextView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;

    this.target = null;
  }
}
