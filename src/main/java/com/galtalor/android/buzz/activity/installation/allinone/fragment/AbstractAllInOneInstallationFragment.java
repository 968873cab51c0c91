/*
 * Base for the all-in-one wizard steps: getAiOActivity casts the host from getInstallationActivity
 * to InstallAllInOneActivity, so every subclass must be hosted by that activity.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.allinone.InstallAllInOneActivity;

public abstract class AbstractAllInOneInstallationFragment extends AbstractInstallationFragment {

    protected InstallAllInOneActivity getAiOActivity() {
        return (InstallAllInOneActivity)getInstallationActivity();
    }

}
