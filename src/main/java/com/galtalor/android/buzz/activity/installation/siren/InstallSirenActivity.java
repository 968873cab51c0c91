/*
 * Activity that hosts the siren installation flow. It provides the layout, sets the toolbar after
 * the base creation runs, and names InstallSirenService as the class that drives the steps. It
 * supplies the arguments held in its own field. A static factory builds the intent for an install
 * started from the install tunnel.
 */
package com.galtalor.android.buzz.activity.installation.siren;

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

public class InstallSirenActivity extends InstallActivity<InstallSirenState, InstallSirenArguments> {

    /**
     * Starts as default arguments and is what getArguments hands out.
     */
    @NonNull
    public InstallSirenArguments arguments = new InstallSirenArguments();

    /** Id of the learned siren, shared by the older screens of siren/fragment. */
    public static String sDeviceId = "";

    /**
     * Both isMHAInstall and fromInstallTunnel are set and packed into the intent extras with
     * AutoBundle. FLAG_ACTIVITY_NO_HISTORY keeps the activity out of history once the user leaves
     * it.
     */
    public static Intent createIntentMHAInstall(Context context) {
        final Intent intent;
        intent = new Intent(context, InstallSirenActivity.class);
        InstallSirenArguments arg = new InstallSirenArguments();
        arg.isMHAInstall = true;
        arg.fromInstallTunnel = true;
        AutoBundle.packIntent(arg, intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_install_siren;
    }

    @Override
    public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        super.onGaltalorCreate(savedInstanceState);
        // Runs after super.onGaltalorCreate so the toolbar is set once the base creation has
        // finished.
        ToolbarHelper.setToolbar(this);
    }

    @NonNull
    @Override
    public Class<? extends InstallService<InstallSirenState, InstallSirenArguments>> getInstallService() {
        return InstallSirenService.class;
    }

    @NonNull
    @Override
    public InstallSirenArguments getArguments() {
        return arguments;
    }
}
