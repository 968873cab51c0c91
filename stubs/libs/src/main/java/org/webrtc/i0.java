// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

/** The EGL factory the older manager calls under its shrunk name: a() creates a fresh EglBase. */
public final class i0 {
  private i0() {
  }

  public static EglBase a() {
    return EglBase.create();
  }
}
