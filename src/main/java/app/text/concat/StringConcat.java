package app.text.concat;

public abstract class StringConcat {

    /**
     * Returns the builder so callers can keep appending; null parts append "null".
     */
    public static StringBuilder concat3(String prefix, String mid, String suffix) {
        return new StringBuilder().append(prefix).append(mid).append(suffix);
    }
}
