/*
 * Appends the tag's enum constant name to the given builder and returns the builder's full text,
 * including earlier content.
 */
package dropbox.teamlog.tags;

import com.dropbox.core.v2.teamlog.EventDetails;

public abstract class EventDetailsFormatter {

    public static String appendTagName(EventDetails.Tag tag, final StringBuilder content) {
        content.append(tag.name());
        return content.toString();
    }
}
