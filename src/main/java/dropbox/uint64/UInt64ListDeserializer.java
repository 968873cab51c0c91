/*
 * Parses a JSON array whose elements are unsigned 64-bit integers or null, using Stone's list and
 * nullable serializers together.
 */
package dropbox.uint64;

import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class UInt64ListDeserializer
{

    public static Object readUInt64List(JsonParser jsonparser)
        throws IOException
    {
        return StoneSerializers.list(StoneSerializers.nullable(StoneSerializers.uInt64())).deserialize(jsonparser);
    }
}
