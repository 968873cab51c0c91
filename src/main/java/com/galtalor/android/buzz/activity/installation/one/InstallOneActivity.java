/*
 * Hosts the installation flow for one device, tying InstallActivity to InstallOneService and
 * acting as host for the camera player SDK. Callers build the launch Intent with createIntent,
 * which packs the device id and the wifi-change flag into extras through AutoBundle. The camera
 * configuration and manager fragment are supplied from outside through the setters and handed back
 * by the host getters. getCamera resolves the device from the last install state and the current
 * site. The upsell and FAQ hooks do nothing, and both toon checks return false.
 */
package com.galtalor.android.buzz.activity.installation.one;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.common.InstallActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.CameraManagerFragment;
import com.lorvivik.protect.sdk.CameraPlayerConfiguration;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class InstallOneActivity
        extends InstallActivity<InstallOneState, InstallOneArguments>
        implements LorvivikProtectCameraPlayerHost {

    /**
     * Stays null until setCameraPlayerConfig is called, and getConfiguration returns it unchanged.
     */
    @Nullable
    public CameraPlayerConfiguration cameraConfiguration;

    /**
     * Set through setCameraPlayer, and null until then or after null is passed.
     */
    @Nullable
    public CameraManagerFragment cameraManager;

    /**
     * getArguments returns this default instance, while the values createIntent packs travel in
     * the Intent extras.
     */
    @NonNull
    public InstallOneArguments arguments = new InstallOneArguments();


    public static Intent createIntent(@NonNull Context context, String device_id, boolean wifiChangeMode) {
        Intent intent = new Intent(context, InstallOneActivity.class);
        InstallOneArguments args = new InstallOneArguments();
        args.device_id = device_id;
        args.wifiChangeMode = wifiChangeMode;
        // Writes the argument fields into the Intent extras so the started activity can read them
        // back.
        AutoBundle.packIntent(args, intent);
        return intent;
    }

    @Override
    public boolean isBrandToon() {
        return false;
    }


    @Override
    public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        // Base creation runs before the toolbar is set on this activity.
        super.onGaltalorCreate(savedInstanceState);
        ToolbarHelper.setToolbar(this);
    }

    @Nullable
    @Override
    public CameraPlayerConfiguration getConfiguration() {
        return this.cameraConfiguration;
    }

    public void setCameraPlayerConfig(@Nullable CameraPlayerConfiguration configuration) {
        this.cameraConfiguration = configuration;
    }

    public void setCameraPlayer(@Nullable CameraManagerFragment manager) {
        this.cameraManager = manager;
    }

    @Nullable
    @Override
    public CameraManagerFragment getManager() {
        return this.cameraManager;
    }

    @Nullable
    public LorvivikProtectDeviceVideo getCamera() {
        InstallOneState lastState = getLastState();
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        String deviceId = lastState != null ? lastState.getDeviceId() : "";
        LorvivikProtectDevice device = null;
        // With no current site the device stays null, so the method returns null.
        if (site != null) {
            device = site.getDevice(deviceId);
        }
        // instanceof is false for null too, so both a missing device and a device without video
        // give null.
        if (device instanceof LorvivikProtectDeviceVideo) {
            return (LorvivikProtectDeviceVideo) device;
        }
        return null;
    }

    @Override
    public void presentUpsell() {
    }

    @Override
    public void presentUnavailableCameraFAQ() {
    }

    @NonNull
    @Override
    public InstallOneArguments getArguments() {
        return arguments;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_install_aio;
    }

    @NonNull
    @Override
    public Class<? extends InstallService<InstallOneState, InstallOneArguments>> getInstallService() {
        // Names the service class for this flow; its type parameters tie it to the same state and
        // argument types as this activity.
        return InstallOneService.class;
    }

    @Override
    public boolean showToonUpsell() {
        return false;
    }
}
