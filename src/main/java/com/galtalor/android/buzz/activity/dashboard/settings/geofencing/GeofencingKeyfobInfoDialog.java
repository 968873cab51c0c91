/*
 * Shows a geofencing help card about key fobs, whose title, help-link label and link target depend
 * on whether the user has a linked key fob and on the app's branding. newInstance stores that flag
 * in the arguments, onCreate reads it back, and needHelpOpenViewURI and setUiBeforeShow both
 * branch on it, so those two must run after onCreate.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;

public class GeofencingKeyfobInfoDialog extends HelpCardDialog {

    /**
     * This is set by newInstance and kept in the arguments, so a copy that the framework recreates
     * with the no-arg constructor reads it back in onCreate.
     */
    private boolean keyfobLinked;

    @BindView(R.id.geo_fob_title)
    TextView mTitle;

    @Override
    @NonNull
    public String needHelpOpenViewURI() {
        // The test matches the one in setUiBeforeShow so label and target agree: an unlinked fob
        // outside the branded build gives the store link, and any other case gives the help-centre
        // URL.
        return (!keyfobLinked && !ApplicationConfig.INSTANCE.isToonBranding()) ? getContext().getString(R.string.geo_mha_pasbadge_popupstore_link) :
                getContext().getString(R.string.geo_info_help_center_url);
    }

    @Override
    public void setUiBeforeShow() {
        if (!keyfobLinked && !ApplicationConfig.INSTANCE.isToonBranding()) {
            getNeedHelpText().setText(R.string.geo_mha_pasbadge_popupstore);
            mTitle.setText(R.string.geo_mha_pasbadge_popuptitle1);
        } else {
            getNeedHelpText().setText(R.string.geo_msc_popup_helpbuton);
            mTitle.setText(R.string.geo_mha_pasbadge_popuptitle2);
        }
        super.setUiBeforeShow();
    }

    static GeofencingKeyfobInfoDialog newInstance(boolean keyfobLinked) {
        GeofencingKeyfobInfoDialog f = new GeofencingKeyfobInfoDialog();
        Bundle args = new Bundle();
        args.putBoolean("KEYFOB_LINKED", keyfobLinked);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing arguments bundle or a missing key both give false, which picks the store texts
        // unless the branding check overrides it.
        keyfobLinked = getArguments() != null && getArguments().getBoolean("KEYFOB_LINKED");
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_geofencing_keyfob_help;
    }
}
