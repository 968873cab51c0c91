/*
 * A help card dialog for the users screen that adapts its body to the viewer's role. newInstance
 * stores the isAdmin and kidsHidden flags on a fresh instance, and setUiBeforeShow later reads
 * them to reword the admin explanation and hide the kid and guest sections. needHelpOpenViewURI
 * picks one of two FAQ strings from the current site's master device type, and onCreate logs the
 * intro screen event.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class UsersInfoDialog extends HelpCardDialog {
    /**
     * The flags are plain fields set here; a dialog built without this factory keeps both false
     * and takes the non-admin branch in setUiBeforeShow.
     */
    public static UsersInfoDialog newInstance(boolean isAdmin, boolean kidsHidden) {
        UsersInfoDialog dialog = new UsersInfoDialog();
        dialog.isAdmin = isAdmin;
        dialog.kidsHidden = kidsHidden;
        return dialog;
    }

    @BindView(R.id.kid_container) public LinearLayout mKidContainer;
    @BindView(R.id.guest_container) public LinearLayout mGuestContainer;
    @BindView(R.id.owner_explain) public TextView mAdminExplain;

    public boolean isAdmin;
    public boolean kidsHidden;

    @Override public int getLayout() {
        return R.layout.dialog_users_help;
    }

    @Override public String needHelpOpenViewURI() {
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        // A null current site, or any master device other than LorvivikProtectAllInOne, falls back
        // to the general users FAQ string.
        if (currentSite != null && currentSite.getMasterDevice() instanceof LorvivikProtectAllInOne) {
            return getContext().getString(R.string.settings_users_faq_ONE);
        } else {
            return getContext().getString(R.string.settings_users_faq);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHub.Companion.getInstance()
                   .event(R.string.Screen_MyUsers_Intro);
    }

    @Override public void setUiBeforeShow() {
        super.setUiBeforeShow();

        // Non-admins get the admin explanation text and lose both the kid and guest sections;
        // admins keep both sections and lose only the kid section when kidsHidden is true.
        if(!isAdmin) {
            mAdminExplain.setText(R.string.MU_011_Explanation_admin_MSC);
            mKidContainer.setVisibility(View.GONE);
            mGuestContainer.setVisibility(View.GONE);
        } else {
            if (kidsHidden) {
                mKidContainer.setVisibility(View.GONE);
            }
        }
    }
}
