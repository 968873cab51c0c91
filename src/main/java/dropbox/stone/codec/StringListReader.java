/*
 * Reads a JSON array of strings from the parser with Dropbox Stone serializers and returns it as a
 * plain Object.
 */
package dropbox.stone.codec;

import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class StringListReader {
    public static Object read(JsonParser jsonParser) throws IOException {
        return StoneSerializers.list(StoneSerializers.string()).deserialize(jsonParser);
    }
}
