/*
 * Reads one JSON value as an optional timestamp through Stone's nullable wrapper, so a JSON null
 * gives null instead of a parse error.
 */
package dropbox.fields;

import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class NullableTimestampDeserializer
{

    public static Object readNullableTimestamp(JsonParser jsonparser)
        throws IOException
    {
        return StoneSerializers.nullable(StoneSerializers.timestamp()).deserialize(jsonparser);
    }
}
