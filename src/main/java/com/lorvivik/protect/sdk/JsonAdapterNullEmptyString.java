/*
 * Moshi String adapter that maps a JSON null to an empty string on read, and on write hands the
 * value to the writer unchanged.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Reads a JSON null String as "", so model Strings are never null.
 */
public class JsonAdapterNullEmptyString extends JsonAdapter<String> {
    @Override
    public String fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token is consumed first so the reader moves past it before returning.
            reader.nextNull();
            return "";
        }
        return reader.nextString();
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable String value) throws IOException {
        // An empty string is written back as "", not null.
        writer.value(value);
    }
}
