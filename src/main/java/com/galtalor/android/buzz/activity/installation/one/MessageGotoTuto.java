/*
 * One-shot message asking the flow to go to the tutorial, sent through MessageOneShot.
 */
package com.galtalor.android.buzz.activity.installation.one;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;

public class MessageGotoTuto {
    public MessageGotoTuto(boolean selectedWifi) {
    }



    /**
     * Builds the message and hands it to MessageOneShot in a single call.
     */
    public static void fire(boolean selectedWifi) {
        MessageOneShot.fire(new MessageGotoTuto(selectedWifi));
    }
}
