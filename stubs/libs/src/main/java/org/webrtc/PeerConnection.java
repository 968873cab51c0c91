// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A peer connection. It applies descriptions and walks the signaling states; with no network engine it gathers no
 * candidates and its ICE state stays NEW until close().
 */
public class PeerConnection {
  public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

  public enum IceGatheringState { NEW, GATHERING, COMPLETE }

  public enum SignalingState {
    STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
  }

  /** Connection events. */
  public interface Observer {
    void onSignalingChange(SignalingState newState);

    void onIceConnectionChange(IceConnectionState newState);

    void onIceConnectionReceivingChange(boolean receiving);

    void onIceGatheringChange(IceGatheringState newState);

    void onIceCandidate(IceCandidate candidate);

    void onIceCandidatesRemoved(IceCandidate[] candidates);

    default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
    }

    void onAddStream(MediaStream stream);

    void onRemoveStream(MediaStream stream);

    void onDataChannel(DataChannel dataChannel);

    void onRenegotiationNeeded();

    void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

    default void onTrack(RtpTransceiver transceiver) {
    }
  }

  /** A STUN/TURN server. */
  public static class IceServer {
    public final List<String> urls;
    public final String username;
    public final String password;

    private IceServer(List<String> urls, String username, String password) {
      this.urls = urls;
      this.username = username;
      this.password = password;
    }

    public static Builder builder(String url) {
      return new Builder(Collections.singletonList(url));
    }

    public static class Builder {
      private final List<String> urls;
      private String username = "";
      private String password = "";

      Builder(List<String> urls) {
        if (urls == null || urls.isEmpty() || urls.contains(null)) {
          throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
        }
        this.urls = new ArrayList<>(urls);
      }

      public Builder setUsername(String username) {
        this.username = username;
        return this;
      }

      public Builder setPassword(String password) {
        this.password = password;
        return this;
      }

      public IceServer createIceServer() {
        return new IceServer(urls, username, password);
      }
    }
  }

  private final List<IceServer> iceServers;
  private final Observer observer;
  private IceConnectionState iceConnectionState = IceConnectionState.NEW;
  private SignalingState signalingState = SignalingState.STABLE;
  private SessionDescription localDescription;
  private SessionDescription remoteDescription;

  PeerConnection(List<IceServer> iceServers, Observer observer) {
    this.iceServers = new ArrayList<>(iceServers);
    this.observer = observer;
  }

  public IceConnectionState iceConnectionState() {
    return iceConnectionState;
  }

  public SignalingState signalingState() {
    return signalingState;
  }

  public SessionDescription getLocalDescription() {
    return localDescription;
  }

  public SessionDescription getRemoteDescription() {
    return remoteDescription;
  }

  /**
   * Unlike the real library, only a closed connection or text not starting with "v=" is refused
   * here; whether the description type fits the current signaling state is not checked. The
   * observer is also called back at once on the caller's thread, not later on a signaling thread.
   */
  public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
    String error = check(sdp, true);
    if (error != null) {
      sdpObserver.onSetFailure(error);
      return;
    }
    remoteDescription = sdp;
    changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER
        : sdp.type == SessionDescription.Type.PRANSWER ? SignalingState.HAVE_REMOTE_PRANSWER : SignalingState.STABLE);
    sdpObserver.onSetSuccess();
  }

  /**
   * Same checks and same immediate callback as setRemoteDescription.
   */
  public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
    String error = check(sdp, false);
    if (error != null) {
      sdpObserver.onSetFailure(error);
      return;
    }
    localDescription = sdp;
    changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER
        : sdp.type == SessionDescription.Type.PRANSWER ? SignalingState.HAVE_LOCAL_PRANSWER : SignalingState.STABLE);
    sdpObserver.onSetSuccess();
  }

  /** Answers the remote offer: each of its media sections, receive-only. */
  public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
    if (signalingState != SignalingState.HAVE_REMOTE_OFFER || remoteDescription == null) {
      sdpObserver.onCreateFailure("CreateAnswer called without remote offer in state " + signalingState);
      return;
    }
    StringBuilder answer = new StringBuilder();
    // The answer is built from the offer's own text: candidate lines are dropped, sending
    // directions become recvonly or inactive, and setup becomes active. The real library instead
    // generates its own SDP from a media engine.
    for (String line : remoteDescription.description.split("\r?\n")) {
      if (line.isEmpty() || line.startsWith("a=candidate:")) {
        continue;
      }
      if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly")
          || line.equals("a=inactive")) {
        boolean remoteSends = line.equals("a=sendrecv") || line.equals("a=sendonly");
        line = remoteSends ? "a=recvonly" : "a=inactive";
      } else if (line.startsWith("a=setup:")) {
        line = "a=setup:active";
      }
      answer.append(line).append("\r\n");
    }
    sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answer.toString()));
  }

  public void close() {
    iceConnectionState = IceConnectionState.CLOSED;
    signalingState = SignalingState.CLOSED;
  }

  private String check(SessionDescription sdp, boolean remote) {
    if (signalingState == SignalingState.CLOSED) {
      return "Failed to set " + (remote ? "remote" : "local") + " description: called in wrong state: closed";
    }
    if (sdp == null || sdp.description == null || !sdp.description.startsWith("v=")) {
      return "Failed to set " + (remote ? "remote" : "local") + " description: ERROR_CONTENT: invalid SDP";
    }
    return null;
  }

  private void changeSignaling(SignalingState state) {
    if (state != signalingState) {
      signalingState = state;
      observer.onSignalingChange(state);
    }
  }
}
