/*
 * Holds messages while no activity is attached and delivers them once one is. After pause,
 * handleMessage stores a copy of each arriving Message, since Android recycles a Message after it
 * is handled. resume then re-sends the copies in arrival order, so processMessage gets them on
 * later passes of the loop.
 */
package com.galtalor.android.buzz.common.helper;

import android.os.Handler;
import android.os.Message;

import com.galtalor.android.buzz.activity.GaltalorActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PauseHandler extends Handler {
    private final List<Message> pendingMessages = Collections.synchronizedList(new ArrayList<Message>());
    private GaltalorActivity activity;

    public final synchronized void resume(GaltalorActivity current_activity) {
        activity = current_activity;
        // If pause runs before the re-sent copies are handled, they are queued again rather than
        // lost.
        while (pendingMessages.size() > 0) {
            Message msg = pendingMessages.get(0);
            pendingMessages.remove(0);
            sendMessage(msg);
        }
    }

    public final synchronized void pause() {
        activity = null;
    }

    @Override
    public final synchronized void handleMessage(Message msg) {
        if (activity == null) {
            final Message msgCopy = new Message();
            msgCopy.copyFrom(msg);
            pendingMessages.add(msgCopy);
        } else {
            processMessage(activity, msg);
        }
    }

    protected abstract void processMessage(GaltalorActivity activity, Message msg);
}
