// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

import java.util.Collections;
import java.util.Map;

/** A codec name (VP8, VP9, H264) with its SDP parameters. */
public class VideoCodecInfo {
  public final String name;
  public final Map<String, String> params;

  public VideoCodecInfo(String name, Map<String, String> params) {
    this.name = name;
    this.params = Collections.unmodifiableMap(params);
  }

  @Override
  public String toString() {
    return "VideoCodec{" + name + " " + params + "}";
  }
}
