// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

/** An EGL context holder. Without GL rendering here, it only hands out a context token. */
public interface EglBase {
  /** Opaque EGL context, shared with renderers and codec factories. */
  interface Context {
  }

  Context getEglBaseContext();

  static EglBase create() {
    final Context context = new Context() {
    };
    return () -> context;
  }
}
