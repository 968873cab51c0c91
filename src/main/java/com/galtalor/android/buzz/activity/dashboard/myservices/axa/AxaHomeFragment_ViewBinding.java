/*
 * Wires an AxaHomeFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's fields. For three containers it also installs click handlers that
 * call back into the fragment, and keeps those views here so unbind can detach their listeners.
 * Binding needs the layout to exist already, and unbind may run only once per binding.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.ui.component.common.QuietSwitchCompat;

/**
 * Binder
 */
public class AxaHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AxaHomeFragment target;

  private View numberContainerView;

  private View changeAddressView;

  private View changeOfferView;

  @UiThread
  public AxaHomeFragment_ViewBinding(final AxaHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the layout has no
    // view with this id, so a layout change shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.axa_number_container, "field 'mNumberContainer' and method 'displayPhoneSreen'");
    target.mNumberContainer = Utils.castView(view, R.id.axa_number_container, "field 'mNumberContainer'", LinearLayout.class);
    numberContainerView = view;
    // The debouncing listener ignores a tap that arrives while a previous tap is still being
    // handled, so a quick double tap opens the phone screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.displayPhoneSreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.axa_home_change_address_container, "field 'mEditAddressContainer' and method 'changeAddress'");
    target.mEditAddressContainer = Utils.castView(view, R.id.axa_home_change_address_container, "field 'mEditAddressContainer'", LinearLayout.class);
    changeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.axa_home_disable_container, "field 'mChangeOfferContainer' and method 'changeOffer'");
    target.mChangeOfferContainer = Utils.castView(view, R.id.axa_home_disable_container, "field 'mChangeOfferContainer'", LinearLayout.class);
    changeOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOffer();
      }
    });
    // These views are bound as fields only and get no click handling.
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.axa_number, "field 'mNumber'", TextView.class);
    target.mWaiting = Utils.findRequiredViewAsType(source, R.id.axa_waiting_status, "field 'mWaiting'", TextView.class);
    target.mFamilySwitch = Utils.findRequiredViewAsType(source, R.id.axa_family_switch, "field 'mFamilySwitch'", QuietSwitchCompat.class);
    target.mNeighborSwitch = Utils.findRequiredViewAsType(source, R.id.axa_neighbor_switch, "field 'mNeighborSwitch'", QuietSwitchCompat.class);
    // The progress bar's id comes from the mss resource package, not from the app's own R imported
    // above.
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AxaHomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so that a repeated call fails the check above.
    this.target = null;

    target.mNumberContainer = null;
    target.mEditAddressContainer = null;
    target.mChangeOfferContainer = null;
    target.mNumber = null;
    target.mWaiting = null;
    target.mFamilySwitch = null;
    target.mNeighborSwitch = null;
    target.progress = null;

    // Removing the listeners releases the anonymous handlers, which hold the fragment, from views
    // that may outlive this binding.
    numberContainerView.setOnClickListener(null);
    numberContainerView = null;
    changeAddressView.setOnClickListener(null);
    changeAddressView = null;
    changeOfferView.setOnClickListener(null);
    changeOfferView = null;
  }
}
