/*
 * Appends the exception's message to sb and returns the whole text. A null message is appended as
 * "null".
 */
package app.error;

import java.io.IOException;

public abstract class IoExceptionFormatter {
    public static String formatMessage(IOException iOException, StringBuilder sb) {
        sb.append(iOException.getMessage());
        return sb.toString();
    }
}
