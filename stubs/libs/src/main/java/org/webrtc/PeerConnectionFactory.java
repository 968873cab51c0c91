// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

import android.content.Context;
import java.util.List;

/** Creates peer connections. initialize() must run first, as with the real library. */
public class PeerConnectionFactory {
  private static volatile InitializationOptions initialized;

  public static class Options {
  }

  public static class InitializationOptions {
    final Context applicationContext;
    final String fieldTrials;
    final boolean enableInternalTracer;

    private InitializationOptions(Context applicationContext, String fieldTrials, boolean enableInternalTracer) {
      this.applicationContext = applicationContext;
      this.fieldTrials = fieldTrials;
      this.enableInternalTracer = enableInternalTracer;
    }

    public static Builder builder(Context applicationContext) {
      return new Builder(applicationContext);
    }

    public static class Builder {
      private final Context applicationContext;
      private String fieldTrials = "";
      private boolean enableInternalTracer;

      Builder(Context applicationContext) {
        this.applicationContext = applicationContext;
      }

      public Builder setFieldTrials(String fieldTrials) {
        this.fieldTrials = fieldTrials;
        return this;
      }

      public Builder setEnableInternalTracer(boolean enableInternalTracer) {
        this.enableInternalTracer = enableInternalTracer;
        return this;
      }

      public InitializationOptions createInitializationOptions() {
        return new InitializationOptions(applicationContext, fieldTrials, enableInternalTracer);
      }
    }
  }

  public static class Builder {
    private Options options;
    private VideoEncoderFactory videoEncoderFactory;
    private VideoDecoderFactory videoDecoderFactory;

    private Builder() {
    }

    public Builder setOptions(Options options) {
      this.options = options;
      return this;
    }

    public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) {
      this.videoEncoderFactory = videoEncoderFactory;
      return this;
    }

    public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
      this.videoDecoderFactory = videoDecoderFactory;
      return this;
    }

    /**
     * The options and codec factories given to this builder are not passed on, so the returned
     * factory uses none of them.
     */
    public PeerConnectionFactory createPeerConnectionFactory() {
      if (initialized == null) {
        throw new IllegalStateException(
            "PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
      }
      return new PeerConnectionFactory();
    }
  }

  private PeerConnectionFactory() {
  }

  /**
   * Only stores the options, which createPeerConnectionFactory checks for. Unlike the real
   * library, no native library is loaded or set up.
   */
  public static void initialize(InitializationOptions options) {
    initialized = options;
  }

  public static Builder builder() {
    return new Builder();
  }

  public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers,
      PeerConnection.Observer observer) {
    return new PeerConnection(iceServers, observer);
  }
}
