/*
 * Serializes a string through the given serializer, then writes the next field's name, and returns
 * Stone's boolean serializer. The value must come before the name, because that order closes one
 * field and opens the next.
 */
package dropbox.stone.nullable;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public abstract class StringBooleanFieldWriter {
    public static StoneSerializer write(StoneSerializer stoneSerializer, String value, JsonGenerator jsonGenerator, String fieldName) throws IOException {
        stoneSerializer.serialize(value, jsonGenerator);
        jsonGenerator.writeFieldName(fieldName);
        return StoneSerializers.boolean_();
    }
}
