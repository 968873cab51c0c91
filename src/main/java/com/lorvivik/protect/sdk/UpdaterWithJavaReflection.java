package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.IgnoreCaseString;
import com.lorvivik.protect.sdk.model.UpdaterNullableValue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;

/**
 * Base class to inherit in order to be able to update a class with some other
 * properties using Java reflection.
 */
public abstract class UpdaterWithJavaReflection<T> {

	/** The class to updates. */
	@NonNull
	private final transient Class<T> clsToUpdate;

	/** Special String value used to nullify the value. */
	public static final String STRING_FORCE_NULL = "";

	/**
	 * Instantiates a new Updater with java reflection.
	 *
	 * @param clsToUpdate the cls to update
	 */
	public UpdaterWithJavaReflection (@NonNull Class<T> clsToUpdate) {
		this.clsToUpdate = clsToUpdate;
	}

	/**
	 * Is equal.
	 *
	 * @param ob the ob
	 * @return true, if is equals
	 */
	public boolean isEqual(T ob){
		Field[] fields = this.getClass().getDeclaredFields();
		boolean sameValues = true;

		for (Field field : fields) {
			try {
				boolean ignoreCase = false;
				if (field.getAnnotation(IgnoreCaseString.class) != null) {
					ignoreCase = true;
				}
				Field fieldToUpdate = clsToUpdate.getDeclaredField(field.getName());
				fieldToUpdate.setAccessible(true);
				field.setAccessible(true);
				Object obValue = fieldToUpdate.get(ob);
				Object localValue = field.get(this);
				Class<?> fieldTypeToUpdate = fieldToUpdate.getType();

				if (localValue instanceof UpdaterNullableValue) {
					UpdaterNullableValue nullableValue = (UpdaterNullableValue) localValue;
					if ((!nullableValue.isNullValue() || obValue == null)
							&& isValueEqual(nullableValue.get(), obValue, fieldTypeToUpdate, ignoreCase)) {
						continue;
					}
					sameValues = false;
				} else if(!isValueEqual(localValue, obValue, fieldTypeToUpdate, ignoreCase)) {
					if(!field.getName().contains("serialVersionUID")) {
						sameValues = false;
					}
				}
			} catch (Exception ignored) {
			}
		}
		return sameValues;
	}

	/**
	 * Is value equal boolean.
	 *
	 * @param localValue the local value
	 * @param obValue the ob value
	 * @param fieldTypeToUpdate the field type to update
	 * @param ignoreCase the ignore case
	 * @return the boolean
	 * @throws Exception the exception
	 */
	public final boolean isValueEqual(Object localValue, Object obValue, Class<?> fieldTypeToUpdate,
	                                    boolean ignoreCase) throws Exception {
		if (localValue instanceof UpdaterWithJavaReflection ) {
			if(((UpdaterWithJavaReflection) localValue).clsToUpdate.isAssignableFrom(fieldTypeToUpdate)) {
				if(!((UpdaterWithJavaReflection) localValue).isEqual(obValue)) {
					return false;
				}
				return true;
			}

		}

		if (localValue instanceof List && obValue instanceof List) {
			return ((List) obValue).containsAll((List) localValue) && ((List) localValue).containsAll((List) obValue);
		}

		if (localValue instanceof String && obValue instanceof String && ignoreCase) {
			if (!((String) localValue).equalsIgnoreCase((String) obValue)) {
				return false;
			}
		} else if (localValue!=null && !localValue.equals(obValue)) {
			return false;
		} else if (localValue == null) {
			return true;
		}
		return true;
	}

	/**
	 * To map.
	 *
	 * @return the hash map
	 */
	public HashMap<String, Object> toMap() {
		Field[] fields = this.getClass().getDeclaredFields();
		HashMap<String, Object> map = new HashMap<>();

		for (Field field : fields) {
			try {
				field.setAccessible(true);
				if (Modifier.isTransient(field.getModifiers())) {
					continue;
				}
				Object value = field.get(this);
				if (value instanceof UpdaterNullableValue) {
					UpdaterNullableValue nullableValue = ((UpdaterNullableValue) value);
					if (nullableValue.isNullValue()) {
						map.put(field.getName(), null);
					} else {
						map.put(field.getName(), nullableValue.get());
					}
				} else if (value != null) {
					map.put(field.getName(), value);
				}
			} catch (Exception ignored) {
			}
		}
		return map;
	}

	/**
	 * Applies the updates which where previously set on the model with java
	 * reflection.
	 *
	 * @param ob the ob
	 */
	public void writeTo(@NonNull T ob) {
		writeToWithReflection(ob, clsToUpdate);
	}

	/**
	 * Write to protected with reflection.
	 *
	 * @param ob the ob
	 * @param clsToUpdate the class to update
	 */
	public void writeToWithReflection(Object ob, Class clsToUpdate) {
		Field[] fields = this.getClass().getDeclaredFields();
		for (Field field : fields) {
			try {
				Field fieldToUpdate = clsToUpdate.getDeclaredField(field.getName());
				fieldToUpdate.setAccessible(true);
				field.setAccessible(true);
				Object localValue = field.get(this);
				Object obValue = fieldToUpdate.get(ob);
				Class<?> fieldTypeToUpdate = fieldToUpdate.getType();

				if (localValue instanceof UpdaterWithJavaReflection) {
					if(((UpdaterWithJavaReflection) localValue).clsToUpdate.isAssignableFrom(fieldTypeToUpdate)) {
						((UpdaterWithJavaReflection) localValue).writeTo(obValue);
					}
				} else if (localValue instanceof UpdaterNullableValue) {
					if (((UpdaterNullableValue) localValue).isNullValue()) {
						fieldToUpdate.set(ob, null);
					} else {
						fieldToUpdate.set(ob, ((UpdaterNullableValue) localValue).get());
					}
				} else if (localValue != null) {
					fieldToUpdate.set(ob, localValue);
				}
			} catch (Exception ignored) {
			}
		}
	}
}
