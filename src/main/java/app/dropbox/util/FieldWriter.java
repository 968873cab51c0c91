package app.dropbox.util;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public abstract class FieldWriter {
    /**
     * Writes str as a value, then the field name str2, and returns the string serializer with that
     * field's value still unwritten.
     */
    public static StoneSerializer writeField(StoneSerializer stoneSerializer, String str, JsonGenerator jsonGenerator, String str2) throws IOException {
        stoneSerializer.serialize(str, jsonGenerator);
        jsonGenerator.writeFieldName(str2);
        return StoneSerializers.string();
    }
}
