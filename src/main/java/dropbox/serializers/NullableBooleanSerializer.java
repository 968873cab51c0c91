/*
 * Writes a field name and returns a nullable boolean serializer; the caller writes the field's
 * value with it right after, and a null value becomes JSON null.
 */
package dropbox.serializers;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public abstract class NullableBooleanSerializer
{

    public static StoneSerializer writeNullableBooleanField(JsonGenerator jsongenerator, String fieldName)
        throws IOException
    {
        jsongenerator.writeFieldName(fieldName);
        return StoneSerializers.nullable(StoneSerializers.boolean_());
    }
}
