// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A remote stream with its tracks. */
public class MediaStream {
  public final List<AudioTrack> audioTracks = new ArrayList<>();
  public final List<VideoTrack> videoTracks = new ArrayList<>();
}
