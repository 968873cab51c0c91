package com.dorbevex.android.internal.utils;

/**
 * Utils class to convert types
 */
public class ConvertType {


    /**
     * Conversion to double
     * @param value value to convert
     * @return the converted value
     * @throws IllegalAccessException
     */
    public static double toDouble(Object value) throws IllegalAccessException {
        // Only Double and Integer are accepted; an Integer is widened, so 3 becomes 3.0. Any other
        // type, null included, throws IllegalAccessException.
        double value_double;

        if (value instanceof Double) {
            return (double) value;
        } else if (value instanceof Integer) {
            if (value instanceof Integer)
                value_double = (int) value;
            else if (value instanceof Double)
                value_double = toDouble(value);
            else
                throw new IllegalAccessException("Type not implemented.");
        } else
            throw new IllegalAccessException("Type not implemented.");
        return value_double;
    }

    /**
     * Conversion to String
     * @param value value to convert
     * @return the converted value
     */
    public static String toString(Object value) {
        String value_string;

        // A null value gives the four-character string "null", not a null reference.
        value_string = String.valueOf(value);
        return value_string;
    }
}
