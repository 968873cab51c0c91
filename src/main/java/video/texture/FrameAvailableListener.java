/*
 * Routes SurfaceTexture frame-available notifications to either a SceneRenderer or a
 * SurfaceTextureHelper, chosen by the constructor used. The type field records which one, and the
 * casts in onFrameAvailable rely on it matching the target.
 */
package video.texture;

import android.graphics.SurfaceTexture;

import com.google.android.exoplayer2.video.spherical.SceneRenderer;

import org.webrtc.SurfaceTextureHelper;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {

    // 0: target is a SceneRenderer, 1: target is a SurfaceTextureHelper
    public final int type;
    public final Object target;

    public FrameAvailableListener(SceneRenderer sceneRenderer) {
        this.type = 0;
        this.target = sceneRenderer;
    }

    public FrameAvailableListener(SurfaceTextureHelper surfaceTextureHelper) {
        this.type = 1;
        this.target = surfaceTextureHelper;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        switch (this.type) {
            // For a SceneRenderer, only its frameAvailable flag is set to true, and nothing else
            // happens on this call.
            case 0:
                ((SceneRenderer) this.target).frameAvailable.set(true);
                return;
            default:
                // Passes the helper and the notifying texture to SurfaceTextureHelper.a.
                SurfaceTextureHelper.a((SurfaceTextureHelper) this.target, surfaceTexture);
                return;
        }
    }
}
