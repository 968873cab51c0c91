package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.IgnoreCaseString;
import com.galtalor.android.mss.sdk.model.UpdaterNullableValue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;

/**
 * Class UpdaterWithJavaReflection.
 *
 * Allow Model update and comparison from base model
 *
 * @param <T> the type parameter
 */
public abstract class UpdaterWithJavaReflection<T> {

    /**
     * String that forces a null value
     */
    static final String STRING_FORCE_NULL = "";

    /**
     * Constructor of the abstract updater
     *
     * @param clsToUpdate the class to update
     */
    public UpdaterWithJavaReflection(@NonNull Class<T> clsToUpdate) {
        this.clsToUpdate = clsToUpdate;
    }

    /**
     * The base class type
     */
    @NonNull
    private final transient Class<T> clsToUpdate;

    /**
     * Compares the fields of this updater with the fields of the given instance.
     */
    @SuppressWarnings("rawtypes")
    private boolean isEqualReflection(Object o) {
        boolean isEqual = true;

        Class targetClass = clsToUpdate;
        // Fields are matched by name among fields declared directly on both classes; a field with
        // no same-named field in T throws and is skipped by the catch.
        Field[] fields = getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                Field fieldToUpdate = targetClass.getDeclaredField(field.getName());
                boolean ignoreCase = false;
                if (field.getAnnotation(IgnoreCaseString.class) != null) {
                    ignoreCase = true;
                }
                fieldToUpdate.setAccessible(true);
                field.setAccessible(true);
                Object currentValue = fieldToUpdate.get(o);
                Object value = field.get(this);
                Class clsTo = fieldToUpdate.getType();

                // An explicit null request matches only a null target field.
                if (value instanceof UpdaterNullableValue) {
                    UpdaterNullableValue unv = (UpdaterNullableValue) value;
                    boolean isEqualFieldUpdate;
                    if (unv.isNullValue() && currentValue != null) {
                        isEqualFieldUpdate = false;
                    }
                    else {
                        isEqualFieldUpdate = isEqualValue(unv.get(), currentValue, clsTo, ignoreCase);
                    }
                    if (!isEqualFieldUpdate) {
                        isEqual = false;
                    }
                }
                else {
                    if (!isEqualValue(value, currentValue, clsTo, ignoreCase)) {
                        // serialVersionUID differences never make instances unequal.
                        if (!field.getName().contains("serialVersionUID")) {
                            isEqual = false;
                        }
                    }
                }
            }
            catch (Exception e) {
                // continue;
            }
        }

        return isEqual;
    }

    /**
     * Is equal return boolean indicating if instance are the same
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private boolean isEqualValue(Object value, Object currentValue, Class clsTo, boolean ignoreCase) throws Exception {
        // Linked Model, so check isEqual
        if (value instanceof UpdaterWithJavaReflection) {
            UpdaterWithJavaReflection updater = (UpdaterWithJavaReflection) value;
            if (updater.clsToUpdate.isAssignableFrom(clsTo)) {
                boolean isEqualFieldUpdate = updater.isEqual(currentValue);
                if (!isEqualFieldUpdate) {
                    return false;
                }
                return true;
            }
        }

        // Lists compare as sets of elements, ignoring order and counts: [a, a, b] equals [b, a].
        if (value instanceof List && currentValue instanceof List) {
            List currentList = (List) currentValue;
            List list = (List) value;
            return currentList.containsAll(list) && list.containsAll(currentList);
        }
        else if (value instanceof String && currentValue instanceof String && ignoreCase) {
            return ((String) value).equalsIgnoreCase(((String) currentValue));
        }
        else if (value != null && !value.equals(currentValue)) {
            return false;
        }

        return true;
    }

    /**
     * Function called by extended class in order to compare two instances
     */
    @SuppressWarnings("unchecked")
    public boolean isEqual(T other) {
        return isEqualReflection((Object) other);
    }

    /**
     * Returns the non-transient fields as a map
     *
     * @return the hash map
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        Class<?> cls = getClass();
        for (Field field : cls.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                // clsToUpdate is transient and is left out; plain null fields are left out too,
                // while a nullable wrapper marked null gives an explicit null entry.
                if (!Modifier.isTransient(field.getModifiers())) {
                    Object value = field.get(this);
                    if (value instanceof UpdaterNullableValue) {
                        UpdaterNullableValue unv = (UpdaterNullableValue) value;
                        if (unv.isNullValue()) {
                            map.put(field.getName(), null);
                        }
                        else {
                            map.put(field.getName(), unv.get());
                        }
                    }
                    else if (value != null) {
                        map.put(field.getName(), value); // do not set null value with UpdaterWithJavaReflection
                    }
                }
            }
            catch (Exception e) {}
        }

        return map;
    }

    /**
     * Function called in order to update model
     *
     * @param value the model to update
     */
    public void writeTo(@NonNull T value) {
        writeToWithReflection(value, clsToUpdate);
    }

    /**
     * Write to with reflection.
     *
     * @param o the instance to write to
     * @param clsToWriteTo the cls to write to
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void writeToWithReflection(Object o, Class clsToWriteTo) {
        // Each field is written independently; an exception on one is swallowed and the remaining
        // fields are still written.
        Class cls = getClass();
        for (Field field : cls.getDeclaredFields()) {
            try {
                Field fieldToUpdate = clsToWriteTo.getDeclaredField(field.getName());
                fieldToUpdate.setAccessible(true);
                field.setAccessible(true);
                Object value = field.get(this);
                Object currentValue = fieldToUpdate.get(o);
                Class clsTo = fieldToUpdate.getType();

                // Linked Model, so executing writeTo
                if (value instanceof UpdaterWithJavaReflection) {
                    UpdaterWithJavaReflection updater = (UpdaterWithJavaReflection) value;
                    // The nested updater writes into the object already held by the target field
                    // rather than replacing it.
                    if (updater.clsToUpdate.isAssignableFrom(clsTo)) {
                        updater.writeTo(currentValue);
                    }
                }
                else if (value instanceof UpdaterNullableValue) {
                    UpdaterNullableValue unv = (UpdaterNullableValue) value;
                    if (unv.isNullValue()) {
                        fieldToUpdate.set(o, null);
                    }
                    else {
                        fieldToUpdate.set(o, unv.get());
                    }
                }
                else if (value != null) {
                    fieldToUpdate.set(o, value); // do not set null value with UpdaterWithJavaReflection
                }
            }
            catch (Exception e) {
                // continue;
            }
        }
    }
}
