/*
 * Binds the fragment's form views and its trash button. The seven form fields are looked up as
 * optional, so each one is null when a subclass layout lacks it. container_trash is required and
 * gets a debounced listener that calls trash. unbind nulls every field, detaches the trash
 * listener and clears target, so it can succeed only once; a second call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;

public class AbstractDeviceSettingFragment_ViewBinding<T extends AbstractDeviceSettingFragment> implements Unbinder {
  protected T target;

  private View trashView;

  public AbstractDeviceSettingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Optional lookups return null for a missing id rather than failing. This is why the fragment
    // null-checks every form field.
    target.mEditName = finder.findOptionalViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditTemperature = finder.findOptionalViewAsType(source, R.id.edit_temperature, "field 'mEditTemperature'", EditText.class);
    target.mBatteryIndicator = finder.findOptionalViewAsType(source, R.id.battery_indicator, "field 'mBatteryIndicator'", BatteryIndicatorImageView.class);
    target.mBatteryWarning = finder.findOptionalViewAsType(source, R.id.battery_warning, "field 'mBatteryWarning'", ImageView.class);
    target.mEditVersion = finder.findOptionalViewAsType(source, R.id.edit_version, "field 'mEditVersion'", EditText.class);
    target.mWifiIndicator = finder.findOptionalViewAsType(source, R.id.wifi_indicator, "field 'mWifiIndicator'", WifiIndicatorImageView.class);
    target.mWifiIndicatorSSID = finder.findOptionalViewAsType(source, R.id.edit_SSID, "field 'mWifiIndicatorSSID'", EditText.class);
    View view;
    // Required lookup: ButterKnife throws here if the layout has no container_trash.
    view = finder.findRequiredView(source, R.id.container_trash, "method 'trash'");
    trashView = view;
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
    // A cleared target marks this binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditName = null;
    target.mEditTemperature = null;
    target.mBatteryIndicator = null;
    target.mBatteryWarning = null;
    target.mEditVersion = null;
    target.mWifiIndicator = null;
    target.mWifiIndicatorSSID = null;

    trashView.setOnClickListener(null);
    trashView = null;

    this.target = null;
  }
}
