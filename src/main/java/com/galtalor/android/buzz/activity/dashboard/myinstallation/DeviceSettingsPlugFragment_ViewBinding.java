/*
 * Binds a DeviceSettingsPlugFragment: seven views are assigned to fragment fields, and two
 * containers get debounced listeners that call changeWifi and onTrashClicked. Two colour ints are
 * read from resources once, at bind time. unbind nulls the view fields and detaches both listeners
 * but leaves the colour values, which are plain ints that hold no view.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.galtalor.android.mss.R;

public class DeviceSettingsPlugFragment_ViewBinding implements Unbinder {
  private DeviceSettingsPlugFragment fragment;

  /**
   * Both click-target views are kept only so that unbind can remove their listeners.
   */
  private View changeWifiButton;

  private View trashButton;

  @UiThread
  public DeviceSettingsPlugFragment_ViewBinding(final DeviceSettingsPlugFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mEditMac = Utils.findRequiredViewAsType(source, R.id.edit_mac, "field 'mEditMac'", EditText.class);
    fragment.mCharging = Utils.findRequiredViewAsType(source, R.id.pic_charging, "field 'mCharging'", ImageView.class);
    fragment.mPowerText = Utils.findRequiredViewAsType(source, R.id.text_power, "field 'mPowerText'", TextView.class);
    fragment.mEditVersion = Utils.findRequiredViewAsType(source, R.id.edit_version, "field 'mEditVersion'", EditText.class);
    fragment.mWifiIndicator = Utils.findRequiredViewAsType(source, R.id.wifi_indicator, "field 'mWifiIndicator'", WifiIndicatorImageView.class);
    fragment.mWifiIndicatorSSID = Utils.findRequiredViewAsType(source, R.id.edit_SSID, "field 'mWifiIndicatorSSID'", EditText.class);
    fragment.mBatteryIndicator = Utils.findRequiredViewAsType(source, R.id.battery_indicator, "field 'mBatteryIndicator'", BatteryIndicatorImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.container_change_wifi, "method 'changeWifi'");
    changeWifiButton = view;
    // The listener captures the final fragment parameter, so the view keeps the fragment reachable
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.changeWifi();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_trash, "method 'onTrashClicked'");
    trashButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onTrashClicked();
      }
    });
    // Colours are resolved through the root view's Context after all lookups succeed.
    // ContextCompat.getColor returns a resolved colour int and throws Resources.NotFoundException
    // for an id with no value.
    Context context = source.getContext();
    // Both colour ids are read from com.galtalor.android.buzz.R, while every view id in this file
    // uses the imported mss R.
    fragment.mColorRed = ContextCompat.getColor(context, com.galtalor.android.buzz.R.color.red);
    fragment.mColorBlack = ContextCompat.getColor(context, com.galtalor.android.buzz.R.color.black);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsPlugFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mEditMac = null;
    fragment.mCharging = null;
    fragment.mPowerText = null;
    fragment.mEditVersion = null;
    fragment.mWifiIndicator = null;
    fragment.mWifiIndicatorSSID = null;
    fragment.mBatteryIndicator = null;

    // Listeners are removed before the fields are nulled. These fields are non-null here, since
    // the constructor either assigned both or threw.
    changeWifiButton.setOnClickListener(null);
    changeWifiButton = null;
    trashButton.setOnClickListener(null);
    trashButton = null;
  }
}
