/*
 * Appends the exception's error value to sb and returns the builder's full text.
 */
package app.dropbox.util;

import com.dropbox.core.DbxWrappedException;

public abstract class WrappedExceptionFormatter {
    public static String appendErrorValue(DbxWrappedException dbxWrappedException, StringBuilder sb) {
        sb.append(dbxWrappedException.getErrorValue());
        return sb.toString();
    }
}
