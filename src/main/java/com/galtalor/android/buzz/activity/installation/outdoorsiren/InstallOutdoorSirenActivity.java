package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import android.app.Activity;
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

public class InstallOutdoorSirenActivity extends InstallActivity<InstallOutdoorSirenState, InstallOutdoorSirenArguments> {

    /**
     * Builds an intent for the mount-only flow. isInstall is false, so the service starts at
     * STEP_MOUNT_1 instead of STEP_SETUP, and device_id becomes the state's device id.
     */
    public static Intent getMountIntent(Context context, String device_id) {
        Intent intent = new Intent(context, InstallOutdoorSirenActivity.class);
        InstallOutdoorSirenArguments args = new InstallOutdoorSirenArguments();
        args.isInstall = false;
        args.device_id = device_id;
        AutoBundle.packIntent(args, intent);
        return intent;
    }

    public static final int REQUEST_CODE = 42;

    @NonNull
    public InstallOutdoorSirenArguments arguments = new InstallOutdoorSirenArguments();

    @Override
    public void exitWithoutConfirmation() {
        // Sets RESULT_OK before the base class closes the screen, so the caller gets OK on every
        // exit without confirmation.
        setResult(Activity.RESULT_OK);
        super.exitWithoutConfirmation();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_install_siren;
    }

    @Override
    public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        super.onGaltalorCreate(savedInstanceState);
        ToolbarHelper.setToolbar(this);
    }

    @NonNull
    @Override
    public Class<? extends InstallService<InstallOutdoorSirenState, InstallOutdoorSirenArguments>> getInstallService() {
        return InstallOutdoorSirenService.class;
    }

    @NonNull
    @Override
    public InstallOutdoorSirenArguments getArguments() {
        return this.arguments;
    }
}
