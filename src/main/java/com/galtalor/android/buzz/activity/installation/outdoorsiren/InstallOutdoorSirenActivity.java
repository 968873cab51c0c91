/*
 * Hosts the outdoor siren install and mount wizard. Static helpers build the launch intent and
 * start it for a result under REQUEST_CODE. The intent is either plain or carries packed arguments
 * with isInstall false and a device id. The steps run in InstallOutdoorSirenService, which
 * getInstallService names. This class supplies the layout, toolbar and arguments, and it reports
 * RESULT_OK when it exits without confirmation.
 */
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
     * Builds a mount-only launch. device_id goes into the intent extras through AutoBundle, and
     * isInstall false is the value that the service's getFirstStep maps to STEP_MOUNT_1.
     */
    public static Intent getMountIntent(Context context, String device_id) {
        Intent intent = new Intent(context, InstallOutdoorSirenActivity.class);
        InstallOutdoorSirenArguments args = new InstallOutdoorSirenArguments();
        args.isInstall = false;
        args.device_id = device_id;
        AutoBundle.packIntent(args, intent);
        return intent;
    }

    /** Opens the flow from the advice list: advice shows the mount pages only (isInstall false, no device). */
    public static void startInstallOutdoorSirenActivity(Activity activity, boolean isAdvice) {
        // The advice branch passes a null device id. The other branch packs no arguments, so the
        // flow runs with the defaults of InstallOutdoorSirenArguments.
        activity.startActivityForResult(isAdvice ? getMountIntent(activity, null) : new Intent(activity, InstallOutdoorSirenActivity.class), REQUEST_CODE);
    }

    /**
     * The caller matches this code in onActivityResult, and exitWithoutConfirmation answers it
     * with RESULT_OK.
     */
    public static final int REQUEST_CODE = 42;

    @NonNull
    public InstallOutdoorSirenArguments arguments = new InstallOutdoorSirenArguments();

    // Read by the older screens of fragment/: this activity runs the siren through its service, not
    // through a DefaultOutdoorSirenManager (which needs a GaltalorActivity host), and has no global
    // testing entry.
    public static String sDeviceId = "";
    private final OutdoorSirenManager sirenInstallManager = new NoActionOutdoorSirenManager();
    private boolean stopFlashOnBack;

    public OutdoorSirenManager getSirenInstallManager() {
        return sirenInstallManager;
    }

    public boolean isfromInstall() {
        return arguments.isInstall;
    }

    public boolean isfromGlobalTesting() {
        return false;
    }

    public boolean hasShowBack() {
        return true;
    }

    public void setStopFlashOnBack(boolean stopFlashOnBack) {
        this.stopFlashOnBack = stopFlashOnBack;
    }

    @Override
    public void exitWithoutConfirmation() {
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
        // Only a non-null id overwrites the static. A launch without one keeps whatever id an
        // earlier run left there.
        if (arguments.device_id != null) sDeviceId = arguments.device_id;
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
