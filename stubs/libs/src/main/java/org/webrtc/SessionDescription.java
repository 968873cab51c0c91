// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

import java.util.Locale;

/** An SDP offer or answer. */
public class SessionDescription {
  public enum Type {
    OFFER, PRANSWER, ANSWER, ROLLBACK;

    public String canonicalForm() {
      return name().toLowerCase(Locale.US);
    }
  }

  public final Type type;
  public final String description;

  public SessionDescription(Type type, String description) {
    this.type = type;
    this.description = description;
  }
}
