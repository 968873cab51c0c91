/*
 * Reports whether the parser's current field name equals fieldName, and always advances the parser
 * by one token.
 */
package app.dropbox.parse;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class FieldNameMatcher {
    public static boolean isFieldNamed(JsonParser jsonParser, String fieldName) throws IOException {
        String currentName = jsonParser.getCurrentName();
        // The name is read before advancing. nextToken runs even on a mismatch, so afterwards the
        // parser sits past the name whatever the result.
        jsonParser.nextToken();
        return fieldName.equals(currentName);
    }
}
