/*
 * Writes a field name and returns the nullable timestamp serializer, which the caller must use
 * right away to write that field's value so name and value stay paired.
 */
package dropbox.fields;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public abstract class NullableTimestampSerializer
{

    public static StoneSerializer writeNullableTimestampField(JsonGenerator jsongenerator, String fieldName)
        throws IOException
    {
        jsongenerator.writeFieldName(fieldName);
        return StoneSerializers.nullable(StoneSerializers.timestamp());
    }
}
