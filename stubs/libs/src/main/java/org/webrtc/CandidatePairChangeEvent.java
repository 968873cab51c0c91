// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

/** The local and remote candidates of a newly selected pair. */
public final class CandidatePairChangeEvent {
  public final IceCandidate local;
  public final IceCandidate remote;
  public final int lastDataReceivedMs;
  public final String reason;

  CandidatePairChangeEvent(IceCandidate local, IceCandidate remote, int lastDataReceivedMs, String reason) {
    this.local = local;
    this.remote = remote;
    this.lastDataReceivedMs = lastDataReceivedMs;
    this.reason = reason;
  }
}
