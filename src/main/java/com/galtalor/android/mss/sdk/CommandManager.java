package com.galtalor.android.mss.sdk;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

/**
 * Manager handling pending command callbacks.
 * <p/>
 * Intent flow is :
 * <code>registerCommand -> completeCommand -> CommandCallback.onComplete</code>
 * or
 * <code>registerCommand -> timeout -> CommandCallback.onTimeout</code>
 */
class CommandManager {

    /**
     * Holds commands waiting for completion or timeout. Its iterators don't fail when other
     * threads change the queue, so the removal loops below can run while commands are added.
     */
    private final LinkedBlockingQueue<PendingCommand> pendingCommands;

    CommandManager() {
        pendingCommands = new LinkedBlockingQueue<>();
    }

    /**
     * Remove a command from the pending list and cancel its timeout.
     * @param pendingCommand command to remove
     */
    final void removeCommand(@NonNull PendingCommand pendingCommand) {
        // Removes every queued entry equal to the argument, not just the first. Each removed
        // entry's timeout is cancelled so it can't fire later.
        Iterator<PendingCommand> iterator = pendingCommands.iterator();
        while (iterator.hasNext()) {
            PendingCommand p = iterator.next();
            if (pendingCommand.equals(p)) {
                if (p.handler != null) {
                    p.handler.removeCallbacks(p.timeoutTask);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Try to find the associated pending command.
     * Commands are equals if they target the same site/device/websocketMessage.
     * @param pendingCommand command to find
     * @return pending command found or null
     */
    @Nullable
    private PendingCommand findCommand(@NonNull PendingCommand pendingCommand) {
        Iterator<PendingCommand> iterator = pendingCommands.iterator();
        while (iterator.hasNext()) {
            PendingCommand p = iterator.next();
            if (p.equals(pendingCommand)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Add a command to the pending list.
     * Either accept the incoming command,
     * or if already exist, replace the callback.
     * @param site_id           site related to the command
     * @param device_id         device related to the command
     * @param websocket_message look for this message in websocket stream
     * @param callback          callback to execute when this command has finished
     * @param timeoutInMillis   delay before the command times out
     * @return the pending command stored in the list
     */
    final PendingCommand registerCommand(String site_id, String device_id, String websocket_message, CommandCallback callback, long timeoutInMillis) {

        // Acts as the lookup key. Equality only compares site, device and message, so this
        // instance is discarded when a match exists.
        PendingCommand toadd = new PendingCommand(site_id, device_id, websocket_message);

        CommandManager m = Galtalor.getCommandManager();
        PendingCommand existing = m.findCommand(toadd);
        // An equal command keeps its original handler and deadline. Registering it again swaps the
        // callback but does not extend the timeout.
        if (existing != null) {
            // Already a similar command in place, simply replace the callback
            GaltalorLog.debug("CommandManager", "Replace callback for existing command " + existing);
            existing.callback = callback;
            return existing;
        } else {
            // No existing command, add it to the pending commands list
            GaltalorLog.debug("CommandManager", "Create pending command " + toadd);
            toadd.callback = callback;
            // The Handler binds to the calling thread's Looper, and timeout and completion
            // callbacks run on that thread. Registering from a thread without a Looper makes this
            // constructor throw.
            toadd.handler = new Handler();
            if (toadd.handler != null) {
                toadd.handler.postDelayed(toadd.timeoutTask, timeoutInMillis);
            }
            pendingCommands.add(toadd);
            return toadd;
        }
    }

    /**
     * Look for a pending command with the given params.
     * @param site_id           site related to the command
     * @param device_id         device related to the command
     * @param websocket_message look for this message in websocket stream
     * @return true if such a command is in the queue
     */
    static boolean hasCommand(String site_id, String device_id, String websocket_message) {
        // Lookup key only: no handler is created and no timeout is posted for it.
        PendingCommand pending = new PendingCommand(site_id, device_id, websocket_message);
        return Galtalor.getCommandManager().findCommand(pending) != null;
    }

    /**
     * This will check for commands related to the given params.
     * If a command is found, remove it from the list.
     * If a handler is set, then callback will execute within this handler thread.
     * @param json              json result to pass to callback
     * @param site_id           site related to the command
     * @param device_id         device related to the command
     * @param websocket_message look for this message in websocket stream
     */
    final void completeCommand(@NonNull final JSONObject json, String site_id, String device_id, String websocket_message) {
        PendingCommand toremove = new PendingCommand(site_id, device_id, websocket_message);
        final PendingCommand command = findCommand(toremove);
        if (command != null) {
            // Removing first cancels the pending timeout, so a command completed before its
            // deadline gets onComplete and never onTimeout.
            removeCommand(command);
            if (command.handler != null) {
                command.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        GaltalorLog.debug("CommandManager", "Command complete " + command + " - json: " + json);
                        // The callback is read when the runnable runs, so a callback replaced
                        // after posting is the one invoked.
                        if (command.callback != null) {
                            command.callback.onComplete(json);
                        }
                    }
                });
            }
        }
    }

    /**
     * Simple struct to register a command.
     */
    static class PendingCommand {

        @Nullable
        Handler handler;

        @Nullable
        CommandCallback callback;

        private Runnable timeoutTask;

        private String siteId;
        private String deviceId;
        private String websocketMessage;

        /**
         * The timeout task captures this instance. When it runs, it removes the command from the
         * shared manager first and then calls onTimeout, so a callback registering the same command
         * again gets a new pending command.
         */
        PendingCommand(String site_id, String device_id, String websocket_message) {
            final PendingCommand pending = this;
            this.timeoutTask = new Runnable() {
                @Override
                public void run() {
                    GaltalorLog.debug("CommandManager", "Timeout for " + pending);
                    Galtalor.getCommandManager().removeCommand(pending);
                    if (pending.callback != null) {
                        pending.callback.onTimeout();
                    }
                }
            };
            this.siteId = site_id;
            this.deviceId = device_id;
            this.websocketMessage = websocket_message;
        }

        /**
         * Callback and handler are ignored. TextUtils.equals treats two null ids as equal.
         */
        @Override
        public boolean equals(Object other) {
            boolean result = false;
            if ((other != null) && (other instanceof PendingCommand)) {
                PendingCommand object = (PendingCommand) other;
                result = TextUtils.equals(this.siteId, object.siteId) &&
                        TextUtils.equals(this.deviceId, object.deviceId) &&
                        TextUtils.equals(this.websocketMessage, object.websocketMessage);
            }
            return result;
        }

        @Override
        public String toString() {
            return websocketMessage + "[" + siteId + " " + deviceId + "]";
        }
    }

    /**
     * Commands related callback.
     */
    interface CommandCallback {
        /**
         * Call back for a successful command.
         * @param json contains the result of the command
         */
        void onComplete(JSONObject json);

        /**
         * Call back for a timeout of a command.
         */
        void onTimeout();
    }
}
