/*
 * A single Runnable type that defers one of seven static calls on WebRTC classes: EglRenderer,
 * TextureBufferImpl, VideoFileRenderer and VideoSource. Each call takes the target object and one
 * argument. Every constructor fixes kind from its parameter types, and run() switches on kind to
 * cast target and argument back. As a result, the casts in each case match what the constructor
 * stored.
 */
package app.webrtc.tasks;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import org.webrtc.EglRenderer;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

public final class EglRendererTask implements Runnable {
    /**
     * Only the constructors set this. Values 0–2 mean an EglRenderer with a Runnable,
     * CountDownLatch or Looper; 3 is a TextureBufferImpl with its RefCountMonitor; 4–5 is a
     * VideoFileRenderer with a frame or a latch; 6 is a VideoSource with a frame.
     */
    public final int kind;
    /**
     * Declared as Object because the target's class differs by kind; argument is declared the same
     * way for the same reason.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final EglRenderer renderer = (EglRenderer) target;
                final Runnable task = (Runnable) argument;
                EglRenderer.a(renderer, task);
                break;
            }
            case 1: {
                final EglRenderer renderer = (EglRenderer) target;
                final CountDownLatch latch = (CountDownLatch) argument;
                EglRenderer.d(renderer, latch);
                break;
            }
            case 2: {
                final EglRenderer renderer = (EglRenderer) target;
                final Looper looper = (Looper) argument;
                EglRenderer.g(renderer, looper);
                break;
            }
            case 3: {
                final TextureBufferImpl buffer = (TextureBufferImpl) target;
                final TextureBufferImpl.RefCountMonitor monitor = (TextureBufferImpl.RefCountMonitor) argument;
                TextureBufferImpl.a(buffer, monitor);
                break;
            }
            case 4: {
                final VideoFileRenderer renderer = (VideoFileRenderer) target;
                final VideoFrame frame = (VideoFrame) argument;
                VideoFileRenderer.b(renderer, frame);
                break;
            }
            case 5: {
                final VideoFileRenderer renderer = (VideoFileRenderer) target;
                final CountDownLatch latch = (CountDownLatch) argument;
                VideoFileRenderer.c(renderer, latch);
                break;
            }
            case 6: {
                final VideoSource source = (VideoSource) target;
                final VideoFrame frame = (VideoFrame) argument;
                VideoSource.b(source, frame);
                break;
            }
        }
    }

    /**
     * Overloads are chosen by the static types at the call site, e.g. a VideoFrame with a
     * VideoSource gives kind 6, while with a VideoFileRenderer it gives kind 4.
     */
    public EglRendererTask(EglRenderer renderer, Runnable task) {
        this.kind = 0;
        this.target = renderer;
        this.argument = task;
    }

    /**
     * This and the kind-5 constructor both take a CountDownLatch; the first parameter's type,
     * EglRenderer or VideoFileRenderer, decides which kind is recorded.
     */
    public EglRendererTask(EglRenderer renderer, CountDownLatch latch) {
        this.kind = 1;
        this.target = renderer;
        this.argument = latch;
    }

    public EglRendererTask(EglRenderer renderer, Looper looper) {
        this.kind = 2;
        this.target = renderer;
        this.argument = looper;
    }

    public EglRendererTask(TextureBufferImpl buffer, TextureBufferImpl.RefCountMonitor monitor) {
        this.kind = 3;
        this.target = buffer;
        this.argument = monitor;
    }

    public EglRendererTask(VideoFileRenderer renderer, VideoFrame frame) {
        this.kind = 4;
        this.target = renderer;
        this.argument = frame;
    }

    public EglRendererTask(VideoFileRenderer renderer, CountDownLatch latch) {
        this.kind = 5;
        this.target = renderer;
        this.argument = latch;
    }

    public EglRendererTask(VideoSource source, VideoFrame frame) {
        this.kind = 6;
        this.target = source;
        this.argument = frame;
    }
}
