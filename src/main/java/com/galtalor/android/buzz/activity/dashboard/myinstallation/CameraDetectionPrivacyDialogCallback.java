/*
 * Button callback for the privacy dialog raised by a grid tap. The positive button asks the API to
 * open the camera shutter for the current site and this device, and the negative button keeps only
 * the default behaviour.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.session.CurrentSession;

class CameraDetectionPrivacyDialogCallback extends MaterialDialog.ButtonCallback {
    final CameraDetectionGridClickListener parent;

    CameraDetectionPrivacyDialogCallback( CameraDetectionGridClickListener parent ) {
        this.parent = parent;
    }

    @Override
    public void onPositive( MaterialDialog dialog ) {
        super.onPositive( dialog );
        // The false argument pairs with CameraDetectionOpenShutterCallback, which clears
        // shutterClosed when the request succeeds.
        ApplicationBuzz.getApiClient()
                .updateCameraShutter( CurrentSession.getCurrentSite().site_id,
                        this.parent.fragment.device.device_id,
                        false,
                        new CameraDetectionOpenShutterCallback( this, this.parent.fragment ) );
    }

    @Override
    public void onNegative( MaterialDialog dialog ) {
        super.onNegative( dialog );
    }
}
