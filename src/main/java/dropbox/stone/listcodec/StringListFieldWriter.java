/*
 * Writes a field name and returns a Stone serializer for a list of strings, which the caller then
 * uses to write that field's value.
 */
package dropbox.stone.listcodec;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public abstract class StringListFieldWriter {
    public static StoneSerializer startField(JsonGenerator jsonGenerator, String fieldName) throws IOException {
        jsonGenerator.writeFieldName(fieldName);
        return StoneSerializers.list(StoneSerializers.string());
    }
}
