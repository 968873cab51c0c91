/*
 * Writes a boolean through the given serializer, then writes the next field's name, and returns
 * Stone's boolean serializer. This order finishes one field and opens the next in the object being
 * generated.
 */
package dropbox.stone.codec;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public abstract class BooleanFieldWriter {
    public static StoneSerializer write(boolean value, StoneSerializer stoneSerializer, JsonGenerator jsonGenerator, String fieldName) throws IOException {
        stoneSerializer.serialize(Boolean.valueOf(value), jsonGenerator);
        jsonGenerator.writeFieldName(fieldName);
        return StoneSerializers.boolean_();
    }
}
