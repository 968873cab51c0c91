package com.galtalor.android.buzz.activity.installation.link;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.MessageStartSirenInstall;
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.common.InstallActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

/**
 * Runs the link installation flow as an activity. Static factories build start intents that carry
 * an installType argument. getInstallService names InstallLinkService as the service that drives
 * InstallLinkState. On creation the activity sets up the toolbar and disables the connection
 * check. A MessageStartSirenInstall one-shot message opens the siren installation screen.
 */
public class InstallLinkActivity extends InstallActivity<InstallLinkState, InstallLinkArguments> {

    public static final int defaultInstallType = 0;

    /**
     * Default arguments returned by getArguments. The static intent factories pack their own
     * instance into the intent with AutoBundle and do not touch this field.
     */
    @NonNull
    public InstallLinkArguments arguments = new InstallLinkArguments();

    /**
     * Differs from getWifiIntent only in installType: 0 here, 1 there.
     */
    public static Intent getMHAIntent(Context context) {
        Intent intent = new Intent(context, InstallLinkActivity.class);
        InstallLinkArguments arguments = new InstallLinkArguments();
        arguments.installType = 0;
        AutoBundle.packIntent(arguments, intent);
        return intent;
    }

    public static Intent getWifiIntent(Context context) {
        Intent intent = new Intent(context, InstallLinkActivity.class);
        InstallLinkArguments arguments = new InstallLinkArguments();
        arguments.installType = 1;
        AutoBundle.packIntent(arguments, intent);
        return intent;
    }

    @NonNull
    @Override
    public Class<? extends InstallService<InstallLinkState, InstallLinkArguments>> getInstallService() {
        return InstallLinkService.class;
    }

    @Override
    public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        super.onGaltalorCreate(savedInstanceState);

        ToolbarHelper.setToolbar(this);

        setConnectionCheckDisabled(true);
    }

    @Override
    public void oneShotMessage(@NonNull Object message) {
        // Messages of any other type are ignored.
        if (message instanceof MessageStartSirenInstall) {
            startActivity(InstallSirenActivity.createIntentMHAInstall(this));
        }
    }

    @NonNull
    @Override
    public InstallLinkArguments getArguments() {
        return arguments;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_install_plug;
    }
}
