// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Looks the device's MediaCodec list up for the WebRTC video codecs. */
final class MediaCodecs {
  static final String[][] CODECS = {{"VP8", "video/x-vnd.on2.vp8"}, {"VP9", "video/x-vnd.on2.vp9"},
      {"H264", "video/avc"}};

  private MediaCodecs() {
  }

  /** The WebRTC codecs that a hardware codec of the given direction supports (software Google/AOSP codecs left out). */
  static List<VideoCodecInfo> supported(boolean encoder) {
    List<VideoCodecInfo> result = new ArrayList<>();
    MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
    for (String[] codec : CODECS) {
      for (MediaCodecInfo info : infos) {
        if (info.isEncoder() != encoder || isSoftware(info.getName()) || !supports(info, codec[1])) {
          continue;
        }
        Map<String, String> params = new HashMap<>();
        if (codec[0].equals("H264")) {
          params.put("level-asymmetry-allowed", "1");
          params.put("packetization-mode", "1");
          params.put("profile-level-id", "42e01f");
        }
        result.add(new VideoCodecInfo(codec[0], params));
        break;
      }
    }
    return result;
  }

  private static boolean isSoftware(String name) {
    return name.startsWith("OMX.google.") || name.startsWith("OMX.SEC.") || name.startsWith("c2.android.");
  }

  private static boolean supports(MediaCodecInfo info, String mime) {
    for (String type : info.getSupportedTypes()) {
      if (type.equalsIgnoreCase(mime)) {
        return true;
      }
    }
    return false;
  }
}
