/*
 * Binds SurvSiteFragment's eight EditText fields and its trash click handler to views found in
 * source. unbind nulls every field, removes the listener and finally nulls target, so the binding
 * can be released only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class SurvSiteFragment_ViewBinding<T extends SurvSiteFragment> implements Unbinder {
  /**
   * Nulled at the end of unbind; that null is how a second unbind call is detected.
   */
  protected T target;

  private View trashContainer;

  public SurvSiteFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEditName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditInvitedBy = finder.findRequiredViewAsType(source, R.id.edit_invited_by, "field 'mEditInvitedBy'", EditText.class);
    target.mEditAddress = finder.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mEditAddressMore = finder.findRequiredViewAsType(source, R.id.edit_address_more, "field 'mEditAddressMore'", EditText.class);
    target.mEditZip = finder.findRequiredViewAsType(source, R.id.edit_zip, "field 'mEditZip'", EditText.class);
    target.mEditTown = finder.findRequiredViewAsType(source, R.id.edit_town, "field 'mEditTown'", EditText.class);
    target.mEditState = finder.findRequiredViewAsType(source, R.id.edit_state, "field 'mEditState'", EditText.class);
    target.mEditCountry = finder.findRequiredViewAsType(source, R.id.edit_country, "field 'mEditCountry'", EditText.class);
    // A missing container_trash fails here with an error naming method 'trash'; the view is kept
    // so unbind can detach its listener.
    view = finder.findRequiredView(source, R.id.container_trash, "method 'trash'");
    trashContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trash();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditName = null;
    target.mEditInvitedBy = null;
    target.mEditAddress = null;
    target.mEditAddressMore = null;
    target.mEditZip = null;
    target.mEditTown = null;
    target.mEditState = null;
    target.mEditCountry = null;

    // The anonymous listener captures target, so removing it drops the view's reference to the
    // fragment.
    trashContainer.setOnClickListener(null);
    trashContainer = null;

    this.target = null;
  }
}
