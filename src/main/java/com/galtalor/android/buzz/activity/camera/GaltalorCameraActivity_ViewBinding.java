/*
 * Finds the required CameraPlayerView in an activity's view tree and stores it in the activity's
 * playerView field, then clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.camera;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;
import com.galtalor.android.mss.sdk.CameraPlayerView;

public class GaltalorCameraActivity_ViewBinding implements Unbinder {
    private GaltalorCameraActivity target;

    @UiThread
    public GaltalorCameraActivity_ViewBinding(GaltalorCameraActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GaltalorCameraActivity_ViewBinding(GaltalorCameraActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or not a CameraPlayerView; the quoted text names the field in
        // that error.
        target.playerView = Utils.findRequiredViewAsType(source, R.id.camera_player_view, "field 'playerView'", CameraPlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GaltalorCameraActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerView = null;
    }
}
