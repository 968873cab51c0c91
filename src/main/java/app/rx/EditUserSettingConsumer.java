/*
 * Runs after a device update succeeds and stores the chosen device id in the edit-user fragment as
 * the new baseline. Mode 0 sets the initial badge, and any other mode sets the initial remote. The
 * emitted value is ignored.
 */
package app.rx;

import com.galtalor.android.buzz.activity.dashboard.users.EditUserFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class EditUserSettingConsumer implements Consumer {

    /** The fragment instance. */
    public final EditUserFragment fragment;
    /**
     * Device id taken from the spinner; "0" stands for no device.
     */
    public final String value;
    public final int mode;

    public EditUserSettingConsumer(EditUserFragment fragment, String value, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.value = value;
    }

    /**
     * Later saves compare spinner choices against these fields to decide whether an update is
     * needed.
     */
    @Override
    public void accept(Object s) {
        switch (mode) {
            case 0:
            fragment.initialBadge = this.value;
                break;
            default:
                this.fragment.initialRemote = value;
                break;
        }
        
    }
}
