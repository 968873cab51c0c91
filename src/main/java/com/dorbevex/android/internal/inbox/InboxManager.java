package com.dorbevex.android.internal.inbox;

import android.database.SQLException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.Ln;

import java.util.List;

/**
 * Keeps received push and in-app messages, when the configuration asks to archive them, and their
 * read state.
 */
public class InboxManager {

    static final String TYPE_PUSH = "push";
    static final String TYPE_IN_APP = "inapp";
    /**
     * Stored state of a read message; Database reads 0 back as read.
     */
    private static final int STATE_READ = 0;
    private static final int STATE_UNREAD = 1;

    private static final Ln logger = new Ln(InboxManager.class);

    private final Database database;
    private final NorleNor.Configuration configuration;

    public InboxManager(@NonNull Database database, @NonNull NorleNor.Configuration configuration) {
        this.database = database;
        this.configuration = configuration;
    }

    /**
     * Stores the message under its nature. A message whose nature is not archived is dropped.
     */
    public void save(@NonNull FollowMessage message) {
        String type;
        if (message.isPush() && configuration.getArchivePushMessages()) {
            type = TYPE_PUSH;
        } else if (message.isInApp() && configuration.getArchiveInAppMessages()) {
            type = TYPE_IN_APP;
        } else {
            return;
        }
        try {
            database.save(message, type);
        } catch (SQLException e) {
            logger.w("Message " + message.getId() + " already stored");
        }
    }

    public void delete(String... ids) {
        database.deleteFollowMessage(ids);
    }

    @Nullable
    public FollowMessage get(String id) {
        return database.getFollowPushMessage(id);
    }

    public List<NorleNor.Message> getPush() {
        return database.getFollowPushMessages(TYPE_PUSH);
    }

    public List<NorleNor.Message> getInApp() {
        return database.getFollowPushMessages(TYPE_IN_APP);
    }

    public void markAsRead(String... ids) {
        database.markAsRead(STATE_READ, ids);
    }

    public void markAsUnread(String... ids) {
        database.markAsRead(STATE_UNREAD, ids);
    }
}
