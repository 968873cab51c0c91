/*
 * Connects the views of a CopsAddressFragment layout to the fragment's fields and wires two
 * buttons to its methods. The constructor looks up each required view by id and stores the nine
 * text and container views directly in the target. It keeps the two clickable views so that unbind
 * can detach their listeners. unbind undoes all of this and can run only once; a second call
 * throws because target has already been cleared.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

/**
 * ViewBinding implementation for {@link CopsAddressFragment}
 */

public class CopsAddressFragment_ViewBinding<T extends CopsAddressFragment> implements Unbinder {
  /** @hide */
  protected T target;

  /**
   * Held only so unbind can remove the click listener that calls editAddress.
   */
  private View viewAddressEdit;

  private View viewNext;

  /**
   * @param target Target class for view binding.
   * @param finder Finder to map views in the target.
   * @param source Source for Views, typically a View, Activity, Dialog, or Finder.
   */
  public CopsAddressFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when source lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.mName = finder.findRequiredViewAsType(source, R.id.cops_name, "field 'mName'", TextView.class);
    target.mAddress1 = finder.findRequiredViewAsType(source, R.id.cops_address_1, "field 'mAddress1'", TextView.class);
    target.mAddress2 = finder.findRequiredViewAsType(source, R.id.cops_address_2, "field 'mAddress2'", TextView.class);
    target.mCity = finder.findRequiredViewAsType(source, R.id.cops_city, "field 'mCity'", TextView.class);
    target.mZipCode = finder.findRequiredViewAsType(source, R.id.cops_zip_code, "field 'mZipCode'", TextView.class);
    target.mCountry = finder.findRequiredViewAsType(source, R.id.cops_country, "field 'mCountry'", TextView.class);
    target.mComplement = finder.findRequiredViewAsType(source, R.id.cops_complement, "field 'mComplement'", TextView.class);
    target.mCrossStreet = finder.findRequiredViewAsType(source, R.id.cops_crossstreet, "field 'mCrossStreet'", TextView.class);
    target.mContainer = finder.findRequiredViewAsType(source, R.id.cops_address_container, "field 'mContainer'", ViewGroup.class);
    view = finder.findRequiredView(source, R.id.address_edit, "method 'editAddress'");
    viewAddressEdit = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // editAddress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind has completed, so this guard catches a repeated
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mAddress1 = null;
    target.mAddress2 = null;
    target.mCity = null;
    target.mZipCode = null;
    target.mCountry = null;
    target.mComplement = null;
    target.mCrossStreet = null;
    target.mContainer = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture target.
    viewAddressEdit.setOnClickListener(null);
    viewAddressEdit = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    this.target = null;
  }
}
