/*
 * Mirrors a device's global disabled flag onto a SwitchCompat, so the switch is checked exactly
 * when the global settings report disabled.
 */
package app.devicesettings;

import androidx.appcompat.widget.SwitchCompat;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;

public abstract class SwitchBinder {
    public static void applyGlobalDisabled(LorvivikProtectDevice device, SwitchCompat switchCompat) {
        switchCompat.setChecked(device.getSettings().getGlobal().isDisabled());
    }
}
