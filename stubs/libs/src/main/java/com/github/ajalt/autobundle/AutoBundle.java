// Stand-in for com.github.ajalt.autobundle.AutoBundle (AutoBundle, not served). Copies the instance fields of an
// arguments object (its class and superclasses; static, transient and synthetic fields left out) into a Bundle or an
// Intent's extras, one entry per field name, and back into another arguments object by reflection. A null field is not
// written, and unpacking sets only the fields whose names the bundle holds, so unset fields keep their defaults.
package com.github.ajalt.autobundle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class AutoBundle {
  private AutoBundle() {
  }

  public static void packIntent(Object arguments, Intent intent) {
    Bundle bundle = new Bundle();
    packBundle(arguments, bundle);
    intent.putExtras(bundle);
  }

  public static void unpackIntent(Intent intent, Object arguments) {
    Bundle extras = intent.getExtras();
    if (extras != null) {
      unpackBundle(extras, arguments);
    }
  }

  public static void packBundle(Object arguments, Bundle bundle) {
    for (Field field : fields(arguments.getClass())) {
      Object value;
      try {
        value = field.get(arguments);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException("Cannot read " + field, e);
      }
      if (value != null) {
        put(bundle, field, value);
      }
    }
  }

  public static void unpackBundle(Bundle bundle, Object arguments) {
    if (bundle == null) {
      return;
    }
    for (Field field : fields(arguments.getClass())) {
      String key = field.getName();
      if (!bundle.containsKey(key)) {
        continue;
      }
      Object value = bundle.get(key);
      if (value == null && field.getType().isPrimitive()) {
        continue;
      }
      try {
        field.set(arguments, value);
      } catch (IllegalAccessException | IllegalArgumentException e) {
        throw new IllegalArgumentException("Cannot unpack '" + key + "' into " + field, e);
      }
    }
  }

  /** The fields to copy, superclass fields first, so that a subclass field of the same name is written last. */
  private static List<Field> fields(Class<?> type) {
    List<Class<?>> chain = new ArrayList<>();
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      chain.add(0, c);
    }
    List<Field> result = new ArrayList<>();
    for (Class<?> c : chain) {
      for (Field field : c.getDeclaredFields()) {
        int modifiers = field.getModifiers();
        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
          continue;
        }
        field.setAccessible(true);
        result.add(field);
      }
    }
    return result;
  }

  private static void put(Bundle bundle, Field field, Object value) {
    String key = field.getName();
    if (value instanceof Boolean) {
      bundle.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      bundle.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      bundle.putLong(key, (Long) value);
    } else if (value instanceof Float) {
      bundle.putFloat(key, (Float) value);
    } else if (value instanceof Double) {
      bundle.putDouble(key, (Double) value);
    } else if (value instanceof String) {
      bundle.putString(key, (String) value);
    } else if (value instanceof Bundle) {
      bundle.putBundle(key, (Bundle) value);
    } else if (value instanceof Parcelable) {
      bundle.putParcelable(key, (Parcelable) value);
    } else if (value instanceof List && field.getType().isAssignableFrom(ArrayList.class)) {
      bundle.putSerializable(key, new ArrayList<>((List<?>) value));
    } else if (value instanceof Serializable) {
      bundle.putSerializable(key, (Serializable) value);
    } else {
      throw new IllegalArgumentException("Cannot pack " + field + ": " + value.getClass().getName()
          + " is neither Parcelable nor Serializable");
    }
  }
}
