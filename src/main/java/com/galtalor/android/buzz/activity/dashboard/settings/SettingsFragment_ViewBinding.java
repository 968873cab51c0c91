/*
 * Wires the settings screen of a SettingsFragment. The constructor finds each entry container and
 * two title texts by resource id, stores them in the fragment's fields and gives each container a
 * click listener that calls the matching fragment method. The binding also keeps its own reference
 * to each clickable view, so unbind can detach the listeners after the fragment fields are already
 * nulled. Binding happens once in the constructor, and unbind reverses it and may run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  protected T target;

  /**
   * Private copies of the clickable views. unbind nulls the fragment's fields first but still
   * needs these copies to remove the listeners.
   */
  private View myInformationView;

  private View myDevicesView;

  private View calendarView;

  private View nestView;

  private View alexaView;

  private View tahomaView;

  private View mfaView;

  private View privacyView;

  private View kidsView;

  private View nightModeView;

  private View geofencingView;

  public SettingsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable entry: it is found as a plain View, cast into the field, saved
    // privately and then given a listener.
    View view;
    // The message names both the field and the method, so an error for a missing id reports every
    // binding that depends on it.
    view = finder.findRequiredView(source, R.id.container_my_information, "field 'mContainerMyInformation' and method 'informations'");
    // castView throws if the view under this id is not a ViewGroup.
    target.mContainerMyInformation = finder.castView(view, R.id.container_my_information, "field 'mContainerMyInformation'", ViewGroup.class);
    myInformationView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls informations only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.informations();
      }
    });
    view = finder.findRequiredView(source, R.id.container_my_devices, "field 'mContainerMyDevices' and method 'devices'");
    target.mContainerMyDevices = finder.castView(view, R.id.container_my_devices, "field 'mContainerMyDevices'", ViewGroup.class);
    myDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devices();
      }
    });
    view = finder.findRequiredView(source, R.id.container_calendar, "field 'mContainerCalendar' and method 'calendar'");
    target.mContainerCalendar = finder.castView(view, R.id.container_calendar, "field 'mContainerCalendar'", ViewGroup.class);
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendar();
      }
    });
    view = finder.findRequiredView(source, R.id.container_nest, "field 'mContainerNest' and method 'nest'");
    target.mContainerNest = finder.castView(view, R.id.container_nest, "field 'mContainerNest'", ViewGroup.class);
    nestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nest();
      }
    });
    view = finder.findRequiredView(source, R.id.container_alexa, "field 'mContainerAlexa' and method 'alexa'");
    target.mContainerAlexa = finder.castView(view, R.id.container_alexa, "field 'mContainerAlexa'", ViewGroup.class);
    alexaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alexa();
      }
    });
    view = finder.findRequiredView(source, R.id.container_tahoma, "field 'mContainerTahoma' and method 'tahoma'");
    target.mContainerTahoma = finder.castView(view, R.id.container_tahoma, "field 'mContainerTahoma'", ViewGroup.class);
    tahomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tahoma();
      }
    });
    // Here the field and the method names differ: the MFA container calls galtalorAround.
    view = finder.findRequiredView(source, R.id.container_mfa, "field 'mContainerMFA' and method 'galtalorAround'");
    target.mContainerMFA = finder.castView(view, R.id.container_mfa, "field 'mContainerMFA'", ViewGroup.class);
    mfaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.galtalorAround();
      }
    });
    // The two titles have no listener, so they get no private copy and unbind only clears their
    // fields.
    target.mSmartHomeTitle = finder.findRequiredViewAsType(source, R.id.smarthome_title, "field 'mSmartHomeTitle'", TextView.class);
    target.mMyAppTitle = finder.findRequiredViewAsType(source, R.id.my_app_title, "field 'mMyAppTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.container_privacy, "field 'mContainerPrivacy' and method 'privacy'");
    target.mContainerPrivacy = finder.castView(view, R.id.container_privacy, "field 'mContainerPrivacy'", ViewGroup.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy();
      }
    });
    view = finder.findRequiredView(source, R.id.container_kids, "field 'mContainerKids' and method 'kids'");
    target.mContainerKids = finder.castView(view, R.id.container_kids, "field 'mContainerKids'", ViewGroup.class);
    kidsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kids();
      }
    });
    view = finder.findRequiredView(source, R.id.container_night_mode, "field 'mContainerNightMode' and method 'nightMode'");
    target.mContainerNightMode = finder.castView(view, R.id.container_night_mode, "field 'mContainerNightMode'", ViewGroup.class);
    nightModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nightMode();
      }
    });
    // Geofencing is the only entry with two handlers. A tap calls geofencing and a long press
    // calls disableGeofencing.
    view = finder.findRequiredView(source, R.id.container_geofencing, "field 'mContainerGeofencing', method 'geofencing', and method 'disableGeofencing'");
    target.mContainerGeofencing = finder.castView(view, R.id.container_geofencing, "field 'mContainerGeofencing'", ViewGroup.class);
    geofencingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.geofencing();
      }
    });
    // This listener is a plain OnLongClickListener with no debouncing. The boolean from
    // disableGeofencing is returned unchanged, and true marks the long press as consumed, so
    // Android then performs no click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.disableGeofencing();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields can be cleared before the listeners because the listener removal below uses the
    // private copies, not these fields.
    target.mContainerMyInformation = null;
    target.mContainerMyDevices = null;
    target.mContainerCalendar = null;
    target.mContainerNest = null;
    target.mContainerAlexa = null;
    target.mContainerTahoma = null;
    target.mContainerMFA = null;
    target.mSmartHomeTitle = null;
    target.mMyAppTitle = null;
    target.mContainerPrivacy = null;
    target.mContainerKids = null;
    target.mContainerNightMode = null;
    target.mContainerGeofencing = null;

    // Removing each listener releases the anonymous handler that captures target, so the views
    // stop keeping the fragment reachable.
    myInformationView.setOnClickListener(null);
    myInformationView = null;
    myDevicesView.setOnClickListener(null);
    myDevicesView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    nestView.setOnClickListener(null);
    nestView = null;
    alexaView.setOnClickListener(null);
    alexaView = null;
    tahomaView.setOnClickListener(null);
    tahomaView = null;
    mfaView.setOnClickListener(null);
    mfaView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    kidsView.setOnClickListener(null);
    kidsView = null;
    nightModeView.setOnClickListener(null);
    nightModeView = null;
    geofencingView.setOnClickListener(null);
    // The geofencing view also holds a long-press listener, which needs its own removal.
    geofencingView.setOnLongClickListener(null);
    geofencingView = null;

    // Marks the binding as used, so any later unbind fails the check above.
    this.target = null;
  }
}
