/*
 * Helps write the fields of a Stone JSON object one after another: it writes the current field's
 * value, writes the next field's name, and returns the serializer for that next value.
 */
package dropbox.fields;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.List;

public abstract class BooleanListFieldSerializer
{

    public static StoneSerializer writeBooleanListField(StoneSerializer serializer, List value, JsonGenerator jsongenerator, String fieldName)
        throws IOException
    {
        // The value belongs to the field name written before this call, and the caller must write
        // the next field's value with the returned boolean serializer.
        serializer.serialize(value, jsongenerator);
        jsongenerator.writeFieldName(fieldName);
        return StoneSerializers.boolean_();
    }
}
