/*
 * Hosts the key fob installation screens. It supplies the layout, sets up the toolbar after the
 * base creation step, and names InstallFobService as the class that drives the steps. The intent
 * that launches it is built by createIntent. That intent carries an InstallFobArguments whose
 * isMasterAio flag is computed from the current site at that moment.
 */
package com.galtalor.android.buzz.activity.installation.fob;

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
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class InstallFobActivity extends InstallActivity<InstallFobState, InstallFobArguments> {
    public static final String KEY_DEVICE_ID = "fob_device_id";
    @NonNull
    public InstallFobArguments arguments = new InstallFobArguments();

    public static Intent createIntent(Context context) {
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        Intent intent = new Intent(context, InstallFobActivity.class);
        InstallFobArguments arguments = new InstallFobArguments();
        // False when no site is selected. Otherwise it is true only when the site's master device
        // is a LorvivikProtectAllInOne, so a site whose master is any other device type gives
        // false.
        arguments.isMasterAio = currentSite != null && currentSite.getMasterDevice() instanceof LorvivikProtectAllInOne;
        // The flag is written into the intent extras here, so it reflects the site that was
        // current when createIntent ran, not any later change of site.
        AutoBundle.packIntent(arguments, intent);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_install_fob;
    }

    @Override
    public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        super.onGaltalorCreate(savedInstanceState);
        ToolbarHelper.setToolbar(this);
    }

    @NonNull
    @Override
    public Class<? extends InstallService<InstallFobState, InstallFobArguments>> getInstallService() {
        return InstallFobService.class;
    }

    @NonNull
    @Override
    public InstallFobArguments getArguments() {
        return arguments;
    }
}
