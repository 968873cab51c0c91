/*
 * Appends the event type tag's enum name to the builder and returns all of its accumulated text.
 */
package dropbox.teamlog.tags;

import com.dropbox.core.v2.teamlog.EventType;

public abstract class EventTypeFormatter {

    public static String appendTypeName(final EventType.Tag tag, final StringBuilder content) {
        content.append(tag.name());
        return content.toString();
    }
}
