package com.lorvivik.protect.sdk.model.websocket;

/**
 * "video.stream.ready": the live stream of a camera can be played at stream_url.
 */
public class WsMsgStreamReady extends WsMsg {
    public static final String KEY = "video.stream.ready";
    private String stream_url = "";

    public String getStreamUrl() {
        return stream_url;
    }
}
