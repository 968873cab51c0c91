/*
 * A Runnable that applies one of four static SurfaceTextureHelper methods to the held helper,
 * picked by kind: 0 calls d, 1 calls b, 2 calls f, and any other value calls g.
 */
package app.webrtc.tasks;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureTask implements Runnable {
    public final int kind;

    public final SurfaceTextureHelper helper;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SurfaceTextureHelper.d(helper);
                break;
            }
            case 1: {
                SurfaceTextureHelper.b(helper);
                break;
            }
            case 2: {
                SurfaceTextureHelper.f(helper);
                break;
            }
            default: {
                SurfaceTextureHelper.g(helper);
                break;
            }
        }
    }

    /**
     * kind is supplied by the caller and not range-checked, so e.g. 3 and 99 both reach g.
     */
    public SurfaceTextureTask(SurfaceTextureHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }
}
