/*
 * Help dialog for camera detection that shows the dialog_camera_detection_help layout and picks
 * between two help-center URL strings by a flag set at creation.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;

public class DeviceSettingsCameraDetectionInfoDialog extends HelpCardDialog {

    public boolean useAltHelpUrl;

    /**
     * Use this factory rather than the constructor so that the help URL choice is set.
     */
    public static DeviceSettingsCameraDetectionInfoDialog newInstance(boolean useAltHelpUrl) {
        DeviceSettingsCameraDetectionInfoDialog fragment = new DeviceSettingsCameraDetectionInfoDialog();
        fragment.useAltHelpUrl = useAltHelpUrl;
        return fragment;
    }

    @Override
    public String needHelpOpenViewURI() {
        // true selects the _ONE string and false the default one; getContext must be non-null, so
        // call this only while the dialog is attached.
        return useAltHelpUrl ? getContext().getString(R.string.Mdetection_info_help_center_url_ONE)
            : getContext().getString(R.string.Mdetection_info_help_center_url);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_camera_detection_help;
    }
}
