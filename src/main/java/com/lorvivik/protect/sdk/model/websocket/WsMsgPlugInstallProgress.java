package com.lorvivik.protect.sdk.model.websocket;

/**
 * "box.update.progress": update progress of a plug; remaining is what is left to do.
 */
public class WsMsgPlugInstallProgress extends WsMsg {
    public static final String KEY = "box.update.progress";
    private int progress = 0;
    private int remaining = 0;

    public int getProgress() {
        return progress;
    }

    public int getRemaining() {
        return remaining;
    }
}
