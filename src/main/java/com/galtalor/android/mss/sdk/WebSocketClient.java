/*
 * Adds one key to the decoding of the base client: device.firmware.update.progress is re-read as
 * WsMsgFirmwareUpdate, and any other key keeps the already parsed WsMsg.
 */
package com.galtalor.android.mss.sdk;

import com.galtalor.android.mss.sdk.model.WsMsg;
import com.galtalor.android.mss.sdk.model.WsMsgFirmwareUpdate;

import java.io.IOException;

public class WebSocketClient extends WebSocketClientAbstract {

    @Override
    protected WsMsg castByKeyFlavored(WsMsg msg, String text) throws IOException {
        switch (msg.getKey()) {
            case "device.firmware.update.progress":
                return Galtalor.MOSHI.adapter(WsMsgFirmwareUpdate.class).fromJson(text);

        }

        return msg;
    }
}
