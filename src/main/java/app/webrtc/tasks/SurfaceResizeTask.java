/*
 * A Runnable that carries a width and height to either a SurfaceTextureHelper or a
 * SurfaceViewRenderer, depending on which constructor built it. When run, it passes the pair to
 * that class's static method.
 */
package app.webrtc.tasks;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

public final class SurfaceResizeTask implements Runnable {
    /**
     * Only the constructors set this: 0 for SurfaceTextureHelper and 1 for SurfaceViewRenderer. So
     * run() always casts target to the type it was built with, and width and height reach the call
     * unchanged.
     */
    public final int kind;

    public final Object target;
    public final int width;
    public final int height;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final SurfaceTextureHelper helper = (SurfaceTextureHelper) target;
                SurfaceTextureHelper.c(helper, width, height);
                break;
            }
            case 1: {
                final SurfaceViewRenderer renderer = (SurfaceViewRenderer) target;
                SurfaceViewRenderer.a(renderer, width, height);
                break;
            }
        }
    }

    public SurfaceResizeTask(SurfaceTextureHelper helper, int width, int height) {
        kind = 0;
        target = helper;
        this.width = width;
        this.height = height;
    }

    public SurfaceResizeTask(SurfaceViewRenderer renderer, int width, int height) {
        kind = 1;
        target = renderer;
        this.width = width;
        this.height = height;
    }
}
