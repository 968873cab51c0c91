/*
 * Advice page variant with a back arrow in the toolbar and no next button under the tabs. During
 * an installation, both the arrow and the system back key post a "button.back" install event on
 * the default EventBus. Outside an installation, the arrow calls the activity's onBackPressedSafe
 * when an activity is attached, and the back key returns false.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;

import app.analytics.InstallEventPoster;

public class PagePir_AdvicesWithBack extends PagePir_Advices {

    public static final int startIndex = 0;

    @Override
    public void initToolbar() {
        ToolbarFactory.start(this)
                .back()
                .title(getString(R.string.pir_advice_title_top))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarBack() {
                        if (isInstall()) {
                            InstallEventPoster.postInstallEvent("button.back", EventBus.getDefault());
                        } else if (getLorvivikActivity() != null) {
                            getLorvivikActivity().onBackPressedSafe();
                        }
                    }
                });
    }

    @Override
    public boolean onBackPressedDelegate() {
        if (isInstall()) {
            InstallEventPoster.postInstallEvent("button.back", EventBus.getDefault());
            // True is returned only after the install event is posted; outside an installation the
            // delegate returns false.
            return true;
        }

        return false;
    }

    @Override
    public boolean shouldTabsDisplayNextButton() {
        return false;
    }
}
