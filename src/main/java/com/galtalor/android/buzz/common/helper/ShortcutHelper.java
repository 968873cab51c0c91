/*
 * Keeps the launcher's dynamic shortcuts in step with the camera devices of the current site.
 * createAndUpdateShortcutsForCurrentSite removes all dynamic shortcuts when there is no site or
 * the site has neither the admin nor the owner profile enabled. Otherwise it takes the site's
 * device list, or fetches it through the API when that list is empty, and passes it to
 * syncShortcuts. syncShortcuts builds at most four shortcuts for recognised camera definitions and
 * compares them by id with the existing dynamic shortcuts: unmatched old ones are removed, matched
 * ones updated and the rest added.
 */
package com.galtalor.android.buzz.common.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.DeeplinkingHelper;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.N_MR1)
public class ShortcutHelper {

    public static void syncShortcuts(LorvivikProtectSite site, List<LorvivikProtectDevice> devices) {
        // Keyed by shortcut id; matched entries are moved out later, so what remains is only what
        // must be added.
        Map<String, ShortcutInfo> newShortcutsList = new HashMap<>();
        List<ShortcutInfo> shortcutsToUpdate = new ArrayList<>();
        List<String> shortcutsToRemove = new ArrayList<>();
        Context context = ApplicationBuzz.getContext();
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        for (LorvivikProtectDevice device: devices) {
            // Only these five definition ids yield a shortcut; other devices are skipped.
            if (device.getDeviceDefinition().getDeviceDefinitionId().equals("mss_aio_1")
                    || device.getDeviceDefinition().getDeviceDefinitionId().equals("mss_camera_galtalor_1")
                    || device.getDeviceDefinition().getDeviceDefinitionId().equals("sp_indoor_cam1")
                    || device.getDeviceDefinition().getDeviceDefinitionId().equals("sp_outdoor_cam1")
                    || device.getDeviceDefinition().getDeviceDefinitionId().equals("mss_camera")) {
                // Four shortcuts at most; the break leaves later devices in list order without
                // one.
                if (newShortcutsList.size() >= 4) {
                    break;
                }
                String shortcutId = shortcutId(device);
                // Ranks count down 4, 3, 2, 1 in list order; the mss_aio_1 case adds 4, so a
                // first-listed one of those gets 8.
                int newRank = 4 - newShortcutsList.size();
                ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId(device));
                // A null or empty device label becomes "LIVE". The long label appends the site
                // label in parentheses, as in "Garage (Home)".
                builder.setLongLabel(((device.getLabel()==null||device.getLabel().isEmpty())?"LIVE":device.getLabel())+" ("+site.getLabel()+")");
                builder.setShortLabel((device.getLabel()==null||device.getLabel().isEmpty())?"LIVE":device.getLabel());
                builder.setIntent(DeeplinkingHelper.INSTANCE.createIntentGoToCamera(site.getSiteId(), device.getDeviceId()));
                switch (device.getDeviceDefinition().getDeviceDefinitionId()) {
                    case "mss_camera":
                    case "sp_indoor_cam1":
                    case "mss_camera_galtalor_1":
                        builder.setIcon(Icon.createWithResource(context, R.drawable.shortcut_security_camera_android));
                        break;
                    case "sp_outdoor_cam1":
                        builder.setIcon(Icon.createWithResource(context, R.drawable.shortcut_soc_android));
                        break;
                    case "mss_aio_1":
                        builder.setIcon(Icon.createWithResource(context, R.drawable.shortcut_one_android));
                        newRank = newRank + 4;
                        break;
                }
                builder.setRank(newRank);
                // A device that appears twice overwrites its earlier shortcut under the same id.
                newShortcutsList.put(shortcutId, builder.build());
            }
        }
        List<ShortcutInfo> currentDynamicShortcuts = shortcutManager.getDynamicShortcuts();
        for (ShortcutInfo shortcutInfo:
                currentDynamicShortcuts) {
            //Do we have to delete ?
            if (!newShortcutsList.containsKey(shortcutInfo.getId())) {
                shortcutsToRemove.add(shortcutInfo.getId());
            } else {
                // remove moves a matched shortcut from the add set into the update list.
                shortcutsToUpdate.add(newShortcutsList.remove(shortcutInfo.getId()));
            }
        }
        // Removal runs first, then new shortcuts are added, then matched ones are updated.
        shortcutManager.removeDynamicShortcuts(shortcutsToRemove);
        shortcutManager.addDynamicShortcuts(new ArrayList<>(newShortcutsList.values()));
        shortcutManager.updateShortcuts(shortcutsToUpdate);
    }

    public static String shortcutId(LorvivikProtectDevice device) {
        // Device id and site id are joined with no separator.
        return device.getDeviceId()+device.getSiteId();
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    public static void createAndUpdateShortcutsForCurrentSite(@NonNull String tag) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site == null || (!site.hasProfileEnabled("admin") && !site.hasProfileEnabled("owner"))) {
            ApplicationBuzz.getContext().getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
            return;
        }
        if (site.getDevices().isEmpty()) {
            // Devices are fetched asynchronously and syncing happens in the success callback; the
            // caller's tag identifies the request.
            LorvivikProtect.getApi().user.siteDevices(site.getSiteId()).subscribe(new ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                @Override
                public void onApiSuccess(@NonNull LorvivikProtectItems<LorvivikProtectDevice> data) {
                    syncShortcuts(site, data.getItems());
                }

                @NonNull
                @Override
                public String getTag() {
                    return tag;
                }
            });
        } else {
            syncShortcuts(site, site.getDevices());

        }
    }


}
