package app.dropbox.parse;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class FieldDeserializer {
    public static Object deserializeField(String str, JsonParser jsonParser, JsonParser jsonParser2) throws IOException {
        // The field name is checked on jsonParser, but the string value is read from jsonParser2.
        StoneSerializer.expectField(str, jsonParser);
        return StoneSerializers.string().deserialize(jsonParser2);
    }
}
