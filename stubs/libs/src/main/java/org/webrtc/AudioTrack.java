// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

/** A remote audio track; keeps its playout volume. */
public class AudioTrack extends MediaStreamTrack {
  private double volume = 1.0;

  public void setVolume(double volume) {
    if (volume < 0 || volume > 10) {
      throw new IllegalArgumentException("Volume must be between 0 and 10: " + volume);
    }
    this.volume = volume;
  }
}
