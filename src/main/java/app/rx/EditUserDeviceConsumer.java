/*
 * Consumes emitted items for the edit-user fragment in one of two ways, picked by mode. In mode 0
 * each item is taken as a device, and the fragment's code container becomes visible when that
 * device is an LCD keypad. Any other mode ignores the item and clears the fragment's pending photo
 * URI.
 */
package app.rx;

import android.view.View;

import com.galtalor.android.buzz.activity.dashboard.users.EditUserFragment;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad;

import io.reactivex.rxjava3.functions.Consumer;

public final class EditUserDeviceConsumer implements Consumer {

    /** The fragment instance. */
    public final EditUserFragment fragment;
    /**
     * 0 selects the device check; every other value clears the photo.
     */
    public final int mode;

    public EditUserDeviceConsumer(EditUserFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object objectDevice) {
        switch (mode) {
            case 0:
            // The cast means a mode 0 consumer must receive device objects, otherwise it throws
            // ClassCastException.
            LorvivikProtectDevice device = (LorvivikProtectDevice) objectDevice;
            if (device instanceof HkpLcdKeypad) {
                fragment.mContainerCode.setVisibility(View.VISIBLE);
            }
                break;
            default:
                // Runs whatever value was emitted, since the item is not read in this branch.
                this.fragment.pendingPhotoUri = null;
                break;
        }
        
    }
}
