/*
 * When the dialog is dismissed, asks the fragment to request the stored permissions.
 */
package app.library;

import android.content.DialogInterface;

import com.lorvivik.protect.sdk.CameraManagerFragmentBase;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final CameraManagerFragmentBase fragment;
    public final String[] permissions;

    public PermissionDismissListener(CameraManagerFragmentBase fragment, String[] permissions) {
        this.fragment = fragment;
        this.permissions = permissions;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // This runs on any dismissal, whether the dialog was confirmed or cancelled. The results
        // come back under request code 15897.
        this.fragment.requestPermissions(this.permissions, 15897);
    }
}
