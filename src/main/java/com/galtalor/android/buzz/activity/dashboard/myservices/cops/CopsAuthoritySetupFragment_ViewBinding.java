/*
 * Fills the view fields of a CopsAuthoritySetupFragment from its layout and sends clicks on
 * btn_next to next. Every lookup is required, so a layout missing any of these ids fails during
 * binding. unbind nulls those fields and removes the click listener. It works only once; a second
 * call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * ViewBinding implementation for {@link CopsAuthoritySetupFragment}
 */

public class CopsAuthoritySetupFragment_ViewBinding<T extends CopsAuthoritySetupFragment> implements Unbinder {
  /** @hide */
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the next button.
   */
  private View viewNext;

  /**
   * @param target Target class for view binding.
   * @param finder Finder to map views in the target.
   * @param source Source for Views, typically a View, Activity, Dialog, or Finder.
   */
  public CopsAuthoritySetupFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mAuthSpinner = finder.findRequiredViewAsType(source, R.id.cops_contact_select_authority, "field 'mAuthSpinner'", Spinner.class);
    target.mAuthSpinnerMask = finder.findRequiredView(source, R.id.cops_contact_select_authority_mask, "field 'mAuthSpinnerMask'");
    target.mAuthContainer = finder.findRequiredViewAsType(source, R.id.cops_authorities_container, "field 'mAuthContainer'", ScrollView.class);
    target.mProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressWheel.class);
    // btn_next is looked up once and used as both the mButton field and the click target, so its
    // layout view has to be a Button or the cast fails.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mButton' and method 'next'");
    target.mButton = finder.castView(view, R.id.btn_next, "field 'mButton'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.mCopBigPic = finder.findRequiredViewAsType(source, R.id.cops_cop_edit_pic, "field 'mCopBigPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAuthSpinner = null;
    target.mAuthSpinnerMask = null;
    target.mAuthContainer = null;
    target.mProgress = null;
    target.mButton = null;
    target.mCopBigPic = null;

    viewNext.setOnClickListener(null);
    viewNext = null;

    this.target = null;
  }
}
