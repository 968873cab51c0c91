package com.lorvivik.protect.sdk.model.websocket;

/**
 * "videoexportready": the exported clip can be downloaded at export_download_url.
 */
public class WsMsgVideoDownloadReady extends WsMsg {
    public static final String KEY = "videoexportready";
    private String export_download_url = "";

    public String getExportDownloadUrl() {
        return export_download_url;
    }
}
