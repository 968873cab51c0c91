/*
 * A Moshi factory claims plain Kotlin model classes of the SDK. For each one it builds an adapter
 * from two ordered maps, JSON name to field and JSON name to field adapter, collected across the
 * class and its superclasses. Reading creates an empty instance and fills only the fields named in
 * the input. Writing emits each collected field in map order. A null from the factory lets Moshi
 * try its other factories.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes the SDK's Kotlin models field by field (their Java superclass fields included), as Moshi's
 * reflective class adapter did before Moshi refused Kotlin classes: the models have no generated adapters.
 */
final class JsonAdapterKotlinModel<T> extends JsonAdapter<T> {

    static final Factory FACTORY = new Factory() {
        @Nullable
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            Class<?> raw = Types.getRawType(type);
            // The factory declines qualified requests, classes outside the SDK package, classes
            // without kotlin.Metadata, interfaces, enums and abstract classes. A missing
            // no-argument constructor, checked below, declines too.
            if (!annotations.isEmpty() || !raw.getName().startsWith("com.galtalor.android.mss.sdk.")
                    || !raw.isAnnotationPresent(kotlin.Metadata.class) || raw.isInterface() || raw.isEnum()
                    || Modifier.isAbstract(raw.getModifiers())) {
                return null;
            }
            Constructor<?> constructor;
            try {
                constructor = raw.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException noDefaultConstructor) {
                return null;
            }
            Map<String, Field> fields = new LinkedHashMap<>();
            Map<String, JsonAdapter<Object>> adapters = new LinkedHashMap<>();
            // Walking from the class up to Object, but not including it, registers subclass fields
            // first. This is what lets the name check below favour them, and it also fixes the
            // write order.
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    Json json = field.getAnnotation(Json.class);
                    // A @Json name becomes the key: for example, a field count marked @Json(name =
                    // "n") matches the key "n".
                    String name = json != null ? json.name() : field.getName();
                    if (fields.containsKey(name)) {
                        continue; // a subclass field hides the superclass one
                    }
                    // Only annotations whose own type carries @JsonQualifier are kept, so the
                    // field adapter is chosen with the same qualifiers Moshi would use.
                    Set<Annotation> qualifiers = new LinkedHashSet<>();
                    for (Annotation annotation : field.getAnnotations()) {
                        if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                            qualifiers.add(annotation);
                        }
                    }
                    field.setAccessible(true);
                    fields.put(name, field);
                    // Resolving against the requested type turns a type variable of a generic
                    // model into its actual argument before the adapter lookup.
                    Type fieldType = com.squareup.moshi.internal.Util.resolve(type, raw, field.getGenericType());
                    adapters.put(name, moshi.adapter(fieldType, Collections.unmodifiableSet(qualifiers)));
                }
            }
            // nullSafe handles a JSON null and a null value itself, so fromJson and toJson below
            // never see null.
            return new JsonAdapterKotlinModel<>(constructor, fields, adapters).nullSafe();
        }
    };

    private final Constructor<?> constructor;
    private final Map<String, Field> fields;
    private final Map<String, JsonAdapter<Object>> adapters;

    private JsonAdapterKotlinModel(Constructor<?> constructor, Map<String, Field> fields, Map<String, JsonAdapter<Object>> adapters) {
        this.constructor = constructor;
        this.fields = fields;
        this.adapters = adapters;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T fromJson(JsonReader reader) throws IOException {
        T result;
        try {
            // Fields absent from the JSON keep whatever the no-argument constructor set.
            result = (T) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JsonDataException("Cannot create " + constructor.getDeclaringClass().getName(), e);
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Field field = fields.get(name);
            // Unknown keys are skipped rather than failing. A duplicate key simply sets the field
            // again, so the last value wins.
            if (field == null) {
                reader.skipValue();
                continue;
            }
            try {
                field.set(result, adapters.get(name).fromJson(reader));
            } catch (IllegalAccessException e) {
                // Each stored field was made accessible in the factory, so this case is treated as
                // impossible.
                throw new AssertionError(e);
            }
        }
        reader.endObject();
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable T value) throws IOException {
        writer.beginObject();
        for (Map.Entry<String, Field> entry : fields.entrySet()) {
            writer.name(entry.getKey());
            try {
                adapters.get(entry.getKey()).toJson(writer, entry.getValue().get(value));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        writer.endObject();
    }
}
