package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.GaltalorAllInOne;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

public class GeofencingInfoDialog extends HelpCardDialog {

    @Override
    public String needHelpOpenViewURI() {
        // With no current site, or a master device that is not a GaltalorAllInOne, the generic help
        // URL is returned. All-in-One devices get their own URL.
        GaltalorSite galtalorSite = Galtalor.getCurrentSite();
        if (galtalorSite != null && galtalorSite.getMasterDevice() instanceof GaltalorAllInOne) {
            return getContext().getString(R.string.geo_info_help_center_url_ONE);
        }
        return getContext().getString(R.string.geo_info_help_center_url);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_geofencing_help;
    }
}
