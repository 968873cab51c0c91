/*
 * A Runnable that passes one ByteBuffer to a static method: JavaI420Buffer.a when kind is 0, and
 * YuvConverter.a for every other kind.
 */
package app.webrtc.tasks;

import java.nio.ByteBuffer;

import org.webrtc.JavaI420Buffer;
import org.webrtc.YuvConverter;

public final class I420ConvertTask implements Runnable {
    public final int kind;

    public final ByteBuffer buffer;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                JavaI420Buffer.a(buffer);
                break;
            }
            default: {
                YuvConverter.a(buffer);
                break;
            }
        }
    }

    /**
     * Any kind other than 0, e.g. 1 or -1, selects YuvConverter.
     */
    public I420ConvertTask(ByteBuffer buf, int kind) {
        this.kind = kind;
        this.buffer = buf;
    }
}
