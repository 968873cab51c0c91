// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

import android.graphics.Bitmap;

/** Only the nested FrameListener is used: it receives a bitmap of a rendered frame. */
public class EglRenderer {
  private EglRenderer() {
  }

  public interface FrameListener {
    void onFrame(Bitmap frame);
  }
}
