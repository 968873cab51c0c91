/*
 * Parses the current JSON value as an optional Boolean through Stone and returns null when the
 * token is JSON null.
 */
package dropbox.serializers;

import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class NullableBooleanDeserializer
{

    public static Object readNullableBoolean(JsonParser jsonparser)
        throws IOException
    {
        return StoneSerializers.nullable(StoneSerializers.boolean_()).deserialize(jsonparser);
    }
}
