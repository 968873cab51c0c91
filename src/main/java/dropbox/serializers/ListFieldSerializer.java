/*
 * Finishes one field of a Stone JSON object by serializing its list value, then writes the next
 * field name and returns a string serializer for the value that follows.
 */
package dropbox.serializers;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.List;

public abstract class ListFieldSerializer
{

    public static StoneSerializer serializeListField(StoneSerializer serializer, List value, JsonGenerator jsongenerator, String fieldName)
        throws IOException
    {
        // The order matters, because writing the name first would attach the list to the wrong
        // field.
        serializer.serialize(value, jsongenerator);
        jsongenerator.writeFieldName(fieldName);
        return StoneSerializers.string();
    }
}
