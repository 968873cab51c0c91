/*
 * Fills the fragment's number field and country views from its layout, and makes the country row
 * open the country list through editCountry(). The two constructors differ only in how the search
 * root is found. unbind() clears every field and the listener once.
 */
package com.galtalor.android.buzz.activity.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

/**
 * Binds the number field, the country views and the country row's click to editCountry().
 */
public class ChangePhoneFragment_ViewBinding<T extends ChangePhoneFragment> implements Unbinder {
  public ChangePhoneFragment target;

  public View viewEditCountry;

  /**
   * The form that ChangePhoneFragment_ViewBinder uses: the views are looked up through the finder.
   */
  public ChangePhoneFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The finder form first finds the number field, then takes that field's root view as the
    // search root, so every other view is looked up in the whole hierarchy the field belongs to.
    this(target, finder.findRequiredView(source, R.id.phone_national, "field 'mPhone'").getRootView());
  }

  @UiThread
  public ChangePhoneFragment_ViewBinding(final ChangePhoneFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has the wrong type, so the
    // layout must hold all five views.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_national, "field 'mPhone'", EditText.class);
    target.mCountryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'mCountryName'", TextView.class);
    target.mCountryCode = Utils.findRequiredViewAsType(source, R.id.phone_country_code, "field 'mCountryCode'", TextView.class);
    target.mCountryChevron = Utils.findRequiredView(source, R.id.country_chevron, "field 'mCountryChevron'");
    View view = Utils.findRequiredView(source, R.id.acc_edit_country, "method 'editCountry'");
    viewEditCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneFragment target = this.target;
    // target is cleared before the fields, so a second unbind() fails here and leaves the fragment
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mCountryName = null;
    target.mCountryCode = null;
    target.mCountryChevron = null;

    // viewEditCountry was a required view at bind time, so on the first unbind it is never null.
    viewEditCountry.setOnClickListener(null);
    viewEditCountry = null;
  }
}
