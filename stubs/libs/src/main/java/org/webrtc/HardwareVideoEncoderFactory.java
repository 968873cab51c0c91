// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

import java.util.List;

/** The device's hardware video encoders, found through MediaCodecList. */
public class HardwareVideoEncoderFactory implements VideoEncoderFactory {
  private final EglBase.Context sharedContext;
  private final boolean enableIntelVp8Encoder;
  private final boolean enableH264HighProfile;

  public HardwareVideoEncoderFactory(EglBase.Context sharedContext, boolean enableIntelVp8Encoder,
      boolean enableH264HighProfile) {
    this.sharedContext = sharedContext;
    this.enableIntelVp8Encoder = enableIntelVp8Encoder;
    this.enableH264HighProfile = enableH264HighProfile;
  }

  public VideoCodecInfo[] getSupportedCodecs() {
    List<VideoCodecInfo> codecs = MediaCodecs.supported(true);
    return codecs.toArray(new VideoCodecInfo[0]);
  }
}
