/*
 * Finds the views of a MySiteFragment layout by id, stores them in the fragment's fields, and
 * attaches click handlers that forward to fragment methods. unbind undoes this. The constructor
 * runs on the UI thread with the inflated root as source, and each lookup is required, so a
 * missing id stops binding with an exception. The four clickable views are also kept in this
 * object's own fields. That lets unbind remove their listeners after it has already nulled the
 * fragment's fields. unbind works once: it clears target, and a second call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.galtalor.android.buzz.R;

public class MySiteFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public MySiteFragment target;

  /**
   * A second reference to the same view as target.containerTrash, kept here so unbind can still
   * reach it after the fragment field is cleared. The next three fields play the same role for
   * their views.
   */
  public View viewContainerTrash;

  public View viewPhoneContainer;

  public View viewLocationPin;

  public View viewOverlay;

  /**
   * Requires source to contain every id below. The description strings only name the field, and
   * where present the method, that appears in the exception when a view is missing.
   */
  @UiThread
  public MySiteFragment_ViewBinding(final MySiteFragment target, View source) {
    this.target = target;

    View view;
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mEditAddressMore = Utils.findRequiredViewAsType(source, R.id.edit_address_more, "field 'mEditAddressMore'", EditText.class);
    target.mEditZip = Utils.findRequiredViewAsType(source, R.id.edit_zip, "field 'mEditZip'", EditText.class);
    target.mEditTown = Utils.findRequiredViewAsType(source, R.id.edit_town, "field 'mEditTown'", EditText.class);
    target.mEditState = Utils.findRequiredViewAsType(source, R.id.edit_state, "field 'mEditState'", EditText.class);
    target.mSpinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'mSpinnerCountry'", Spinner.class);
    target.mSpinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'mSpinnerState'", Spinner.class);
    target.mSpinnerTimezone = Utils.findRequiredViewAsType(source, R.id.spinner_timezone, "field 'mSpinnerTimezone'", Spinner.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mTextPhone'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // One view serves as both a field and a click target, so the lookup description names both and
    // the same view object is stored three times.
    view = Utils.findRequiredView(source, R.id.container_trash, "field 'containerTrash' and method 'trash'");
    target.containerTrash = view;
    viewContainerTrash = view;
    // The debouncing listener collapses rapid repeated taps, so trash() is not called twice for
    // one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.trash();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_container, "field 'mPhoneContainer' and method 'onPhoneChange'");
    target.mPhoneContainer = view;
    viewPhoneContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneChange();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.geofence_map, "field 'mapView'", MapView.class);
    target.mapViewContainer = Utils.findRequiredViewAsType(source, R.id.geofence_map_container, "field 'mapViewContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.geofence_map_pic, "field 'locationPin' and method 'editGeofence'");
    // The pin is fetched untyped first because the plain View is needed for viewLocationPin and
    // the listener. castView then narrows it to ImageView for the field and throws if the layout
    // holds another widget type.
    target.locationPin = Utils.castView(view, R.id.geofence_map_pic, "field 'locationPin'", ImageView.class);
    viewLocationPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editGeofence();
      }
    });
    target.mMapHelper = Utils.findRequiredViewAsType(source, R.id.geofencing_touch_map, "field 'mMapHelper'", TextView.class);
    target.mMapSubtext = Utils.findRequiredViewAsType(source, R.id.geofencing_map_subtext, "field 'mMapSubtext'", TextView.class);
    // The white overlay is a separate click target from the pin and calls editGeofence2 rather
    // than editGeofence.
    view = Utils.findRequiredView(source, R.id.detection_white_overlay, "field 'mOverlay' and method 'editGeofence2'");
    target.mOverlay = view;
    viewOverlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editGeofence2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySiteFragment target = this.target;
    // A second unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mEditAddress = null;
    target.mEditAddressMore = null;
    target.mEditZip = null;
    target.mEditTown = null;
    target.mEditState = null;
    target.mSpinnerCountry = null;
    target.mSpinnerState = null;
    target.mSpinnerTimezone = null;
    target.mTextPhone = null;
    target.progress = null;
    target.containerTrash = null;
    target.mPhoneContainer = null;
    target.mapView = null;
    target.mapViewContainer = null;
    target.locationPin = null;
    target.mMapHelper = null;
    target.mMapSubtext = null;
    target.mOverlay = null;

    // Listeners are removed through this object's copies because the target fields are already
    // null by now. Clearing them drops the anonymous listeners, which each hold the fragment.
    viewContainerTrash.setOnClickListener(null);
    viewContainerTrash = null;
    viewPhoneContainer.setOnClickListener(null);
    viewPhoneContainer = null;
    viewLocationPin.setOnClickListener(null);
    viewLocationPin = null;
    viewOverlay.setOnClickListener(null);
    viewOverlay = null;
  }
}
