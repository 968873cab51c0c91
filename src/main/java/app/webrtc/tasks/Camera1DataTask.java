/*
 * A Runnable that hands a byte array, together with a Camera1Session$2 instance, to one of two
 * static methods of that class. It calls b when kind is 0 and a for any other kind.
 */
package app.webrtc.tasks;

import org.webrtc.Camera1Session$2;

public final class Camera1DataTask implements Runnable {
    public final int kind;

    public final Camera1Session$2 sessionWrapper;
    public final byte[] frame;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final Camera1Session$2 wrapper = sessionWrapper;
                final byte[] data = frame;
                Camera1Session$2.b(wrapper, data);
                break;
            }
            default: {
                final Camera1Session$2 wrapper = sessionWrapper;
                final byte[] data = frame;
                Camera1Session$2.a(wrapper, data);
                break;
            }
        }
    }

    /**
     * The array reference is stored as is, not copied, so run() passes whatever the array holds at
     * the time it executes.
     */
    public Camera1DataTask(Camera1Session$2 wrapper, byte[] data, int kind) {
        this.kind = kind;
        this.sessionWrapper = wrapper;
        this.frame = data;
    }
}
