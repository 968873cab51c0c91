/*
 * Binds the address-editing fragment's views with ButterKnife. The constructor resolves ten
 * required views from source into the target's fields and wires the cross-street container's click
 * to target.editCrossStreet(). unbind() reverses that work. The constructor must run before
 * unbind(), and unbind() may run only once: it clears target, so a second call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class CopsEditAddressFragment_ViewBinding<T extends CopsEditAddressFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the click listener set on it, because the target has no field
   * for this container.
   */
  private View containerCrossStreetView;

  public CopsEditAddressFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mEditName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditAddress = finder.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mEditAddressMore = finder.findRequiredViewAsType(source, R.id.edit_address_more, "field 'mEditAddressMore'", EditText.class);
    target.mEditZip = finder.findRequiredViewAsType(source, R.id.edit_zip, "field 'mEditZip'", EditText.class);
    target.mEditTown = finder.findRequiredViewAsType(source, R.id.edit_town, "field 'mEditTown'", EditText.class);
    target.mEditComplement = finder.findRequiredViewAsType(source, R.id.edit_complement, "field 'mEditComplement'", EditText.class);
    // The cross-street entry is bound as a plain TextView, not an EditText; the container click
    // handler below calls editCrossStreet() for it.
    target.mEditCrossStreet = finder.findRequiredViewAsType(source, R.id.edit_cross_street, "field 'mEditCrossStreet'", TextView.class);
    target.mEditState = finder.findRequiredViewAsType(source, R.id.edit_state, "field 'mEditState'", EditText.class);
    target.mSpinnerCountry = finder.findRequiredViewAsType(source, R.id.spinner_country, "field 'mSpinnerCountry'", Spinner.class);
    target.mSpinnerState = finder.findRequiredViewAsType(source, R.id.spinner_state, "field 'mSpinnerState'", Spinner.class);
    view = finder.findRequiredView(source, R.id.container_cross_street, "method 'editCrossStreet'");
    containerCrossStreetView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is
    // re-enabled, so a rapid double tap runs editCrossStreet() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editCrossStreet();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind(), so a repeated call fails here instead of
    // writing to a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditName = null;
    target.mEditAddress = null;
    target.mEditAddressMore = null;
    target.mEditZip = null;
    target.mEditTown = null;
    target.mEditComplement = null;
    target.mEditCrossStreet = null;
    target.mEditState = null;
    target.mSpinnerCountry = null;
    target.mSpinnerState = null;

    // The anonymous listener holds target, so removing it keeps the container view from keeping
    // the fragment reachable after unbinding.
    containerCrossStreetView.setOnClickListener(null);
    containerCrossStreetView = null;

    this.target = null;
  }
}
