/*
 * Help card dialog for the community feature. newInstance records whether the site has devices.
 * setUiBeforeShow uses that flag to hide the neighbors block when there are none. The help URL
 * depends on the current site's master device type. Opening the dialog logs an analytics screen
 * event.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class CommunityInfoDialog extends HelpCardDialog {


    @BindView(R.id.neighbors_container)
    public LinearLayout mNeighborsContainer;

    /**
     * Plain field set by newInstance, not stored in the fragment arguments.
     */
    public boolean hasDevices;


    /**
     * Use this instead of the constructor so hasDevices is set before the dialog is shown.
     */
    public static CommunityInfoDialog newInstance(boolean hasDevices) {
        CommunityInfoDialog dialog = new CommunityInfoDialog();
        dialog.hasDevices = hasDevices;
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_community_help;
    }

    @Override
    public String needHelpOpenViewURI() {
        String mURL;
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null && (site.getMasterDevice() instanceof LorvivikProtectAllInOne)) {
            mURL = getContext().getString(R.string.settings_community_faq_ONE);
        } else {
            mURL = getContext().getString(R.string.settings_community_faq);
        }
        return mURL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_MyCommunity_Intro);
    }

    @Override
    public void setUiBeforeShow() {
        super.setUiBeforeShow();
        // Relies on mNeighborsContainer being bound by the time the base class calls this.
        if (!hasDevices) {
            mNeighborsContainer.setVisibility(View.GONE);
        }
    }
}
