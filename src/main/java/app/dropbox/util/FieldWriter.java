package app.dropbox.util;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public abstract class FieldWriter {
    /**
     * Writes value, then the field name fieldName, and returns the string serializer with that
     * field's value still unwritten.
     */
    public static StoneSerializer writeField(StoneSerializer stoneSerializer, String value, JsonGenerator jsonGenerator, String fieldName) throws IOException {
        stoneSerializer.serialize(value, jsonGenerator);
        jsonGenerator.writeFieldName(fieldName);
        return StoneSerializers.string();
    }
}
