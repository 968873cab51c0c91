/*
 * Adapts three WebRTC classes to the VideoSink interface. Each delivered frame is forwarded to a
 * static method of Camera1Session, Camera2Session.CaptureSessionCallback or VideoSource, depending
 * on which object the adapter was built around.
 */
package app.webrtc.tasks;

import org.webrtc.Camera1Session;
import org.webrtc.Camera2Session;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

public final class VideoSinkAdapter implements VideoSink {
    /**
     * Fixed by the constructor: 0 means Camera1Session, 1 means CaptureSessionCallback and 2 means
     * VideoSource; delegate is cast to match.
     */
    public final int kind;

    public final Object delegate;

    @Override
    public final void onFrame(VideoFrame frame) {
        switch (kind) {
            case 0: {
                final Camera1Session session = (Camera1Session) delegate;
                Camera1Session.a(session, frame);
                break;
            }
            case 1: {
                final Camera2Session.CaptureSessionCallback cb = (Camera2Session.CaptureSessionCallback) delegate;
                Camera2Session.CaptureSessionCallback.a(cb, frame);
                break;
            }
            case 2: {
                final VideoSource src = (VideoSource) delegate;
                VideoSource.c(src, frame);
                break;
            }
        }
    }

    public VideoSinkAdapter(Camera1Session session) {
        kind = 0;
        delegate = session;
    }

    public VideoSinkAdapter(Camera2Session.CaptureSessionCallback cb) {
        kind = 1;
        delegate = cb;
    }

    public VideoSinkAdapter(VideoSource source) {
        kind = 2;
        delegate = source;
    }
}
