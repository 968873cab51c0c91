/*
 * Serializes the current field's list value, writes the next field name, and returns a
 * list-of-nullable-uint64 serializer for that next field's value.
 */
package dropbox.uint64;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.List;

public abstract class UInt64ListFieldSerializer
{

    public static StoneSerializer writeUInt64ListField(StoneSerializer serializer, List value, JsonGenerator jsongenerator, String fieldName)
        throws IOException
    {
        // For example, a value of [1, 2] is written for the preceding field before fieldName
        // appears in the output.
        serializer.serialize(value, jsongenerator);
        jsongenerator.writeFieldName(fieldName);
        return StoneSerializers.list(StoneSerializers.nullable(StoneSerializers.uInt64()));
    }
}
