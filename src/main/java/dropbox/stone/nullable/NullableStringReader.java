/*
 * Reads either a string or a JSON null from the parser through Stone, giving null in the second
 * case.
 */
package dropbox.stone.nullable;

import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class NullableStringReader {
    public static Object read(JsonParser jsonParser) throws IOException {
        return StoneSerializers.nullable(StoneSerializers.string()).deserialize(jsonParser);
    }
}
