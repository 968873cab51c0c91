package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.session.CurrentSession;

/**
 * Buttons of the privacy dialog. Only the positive button sends a request; the negative one does
 * nothing beyond the default.
 */
class DeviceSettingGaltalorCameraDetectionFragment$8$1 extends MaterialDialog.ButtonCallback {
    final DeviceSettingGaltalorCameraDetectionFragment$8 parent;

    DeviceSettingGaltalorCameraDetectionFragment$8$1( DeviceSettingGaltalorCameraDetectionFragment$8 parent ) {
        this.parent = parent;
    }

    @Override
    public void onPositive( MaterialDialog dialog ) {
        super.onPositive( dialog );
        // Passing false here pairs with the success handler, which sets shutterClosed to false.
        ApplicationBuzz.getApiClient()
                .updateCameraShutter( CurrentSession.getCurrentSite().site_id,
                        this.parent.fragment.device.device_id,
                        false,
                        new DeviceSettingGaltalorCameraDetectionFragment$8$1$1( this, this.parent.fragment ) );
    }

    @Override
    public void onNegative( MaterialDialog dialog ) {
        super.onNegative( dialog );
    }
}
