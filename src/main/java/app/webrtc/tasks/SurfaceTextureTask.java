package app.webrtc.tasks;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureTask implements Runnable {
    public final int kind;

    public final SurfaceTextureHelper helper;

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 call d, b and f; any other value, negatives included, calls g.
        switch (kind) {
            case 0: {
                final SurfaceTextureHelper h = helper;
                SurfaceTextureHelper.d(h);
                break;
            }
            case 1: {
                final SurfaceTextureHelper h = helper;
                SurfaceTextureHelper.b(h);
                break;
            }
            case 2: {
                final SurfaceTextureHelper h = helper;
                SurfaceTextureHelper.f(h);
                break;
            }
            default: {
                final SurfaceTextureHelper h = helper;
                SurfaceTextureHelper.g(h);
                break;
            }
        }
    }

    /**
     * kind is stored unchecked.
     */
    public SurfaceTextureTask(SurfaceTextureHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }
}
