/*
 * Handles the dismissal of installation and permission dialogs through five shared instances whose
 * type picks the branch in onDismiss. For the camera, activity and SOC install flows (types 1 to
 * 3), dismissing the dialog posts an InstallEvent carrying "permission.denied" to the default
 * greenrobot EventBus. Any subscriber registered there for InstallEvent then receives it.
 */
package app.blur;

import android.content.DialogInterface;

import com.galtalor.android.buzz.activity.dashboard.myaccount.ManageLockFragment;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraService;
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.soc.InstallSocService;
import com.lorvivik.protect.sdk.CameraManagerFragmentBase;

import org.greenrobot.eventbus.EventBus;

public final class InstallDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Each instance holds only its type, so one constant per type can serve every dialog that
     * needs that behaviour.
     */
    public static final InstallDismissListener manageLockListener = new InstallDismissListener(0);
    public static final InstallDismissListener cameraInstallListener = new InstallDismissListener(1);
    public static final InstallDismissListener activityInstallListener = new InstallDismissListener(2);
    public static final InstallDismissListener socInstallListener = new InstallDismissListener(3);
    public static final InstallDismissListener cameraManagerListener = new InstallDismissListener(4);

    public final int type;

    public InstallDismissListener(final int type) {
        this.type = type;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        // Any type outside 0 to 3, including 4 used by cameraManagerListener, takes the default
        // branch.
        switch (type) {
            default: {
                String[] permissions = CameraManagerFragmentBase.PERMISSIONS;
                break;
            }
            case 0: {
                int dialogResult = ManageLockFragment.NONE;
                break;
            }
            case 1: {
                InstallCameraService.Companion companion = InstallCameraService.Companion;
                // Only subscribers registered on the bus returned by EventBus.getDefault() get
                // this event. Types 1, 2 and 3 post the same string, so a subscriber cannot tell
                // from it which flow was dismissed.
                EventBus.getDefault().post(new InstallEvent("permission.denied"));
                break;
            }
            case 2: {
                AbstractInstallActivity.Companion companion = AbstractInstallActivity.Companion;
                EventBus.getDefault().post(new InstallEvent("permission.denied"));
                break;
            }
            case 3: {
                InstallSocService.Companion companion = InstallSocService.Companion;
                EventBus.getDefault().post(new InstallEvent("permission.denied"));
                break;
            }
        }
    }
}
