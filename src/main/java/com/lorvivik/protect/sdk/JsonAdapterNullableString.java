package com.lorvivik.protect.sdk;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes a @NullableString field: a JSON null stays null both ways.
 */
public class JsonAdapterNullableString extends JsonAdapter<String> {
    @Nullable
    @Override
    public String fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        return reader.nextString();
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable String value) throws IOException {
        if (value == null) {
            // A null must reach the server even when the writer drops nulls elsewhere.
            boolean serializeNulls = writer.getSerializeNulls();
            writer.setSerializeNulls(true);
            writer.nullValue();
            writer.setSerializeNulls(serializeNulls);
        } else {
            writer.value(value);
        }
    }
}
