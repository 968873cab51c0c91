package app.dropbox.parse;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class FieldDeserializer {
    public static Object deserializeField(String fieldName, JsonParser jsonParser, JsonParser valueParser) throws IOException {
        // The field name is checked on jsonParser, but the string value is read from valueParser.
        StoneSerializer.expectField(fieldName, jsonParser);
        return StoneSerializers.string().deserialize(valueParser);
    }
}
