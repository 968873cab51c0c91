/*
 * Adapts the shared Wi-Fi information page to the link install flow by supplying the link flow's
 * warning string from resources and always enabling the 5 GHz warning.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiInfo;

import org.jetbrains.annotations.NotNull;

public class Page052_WifiInfo extends PageWifiInfo<InstallLinkActivity> {

    @NotNull
    @Override
    public String getWarningLink() {
        return getResources().getString(R.string.InstallMSC_wifi_link);
    }

    @Override
    public boolean show5GhzWarning() {
        return true;
    }

}
