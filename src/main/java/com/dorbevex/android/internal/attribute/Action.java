package com.dorbevex.android.internal.attribute;

/**
 * Contain all the actions which can be performed with a {@link FAAttribute}
 */
public enum Action {

    /**
     * parse matches, and getAction returns, the string value rather than the constant name; for
     * example SET_EMPTY is stored as "DEL".
     */
    SET_ADD("ADD"),
    SET_REMOVE("REMOVE"),
    SET_EMPTY("DEL"),
    NONE("none");

    final String value;

    Action(String value) {
        this.value = value;
    }

    /**
     * Searches for an action with the given name. If there isn't any enum with the given name it
     * returns the {@code NONE} enum.
     *
     * @param name Name of the action to find.
     *
     * @return the action enum corresponding to the given name.
     */
    static Action parse(String name) {
        // Null, empty or blank input gives NONE. Matching ignores case but not surrounding spaces,
        // so " add " also gives NONE.
        if (name != null && name.trim().length() != 0) {
            for (Action action : Action.values()) {
                if (name.equalsIgnoreCase(action.value)) {
                    return action;
                }
            }
        }

        return Action.NONE;
    }

    public String getAction() {
        return value;
    }
}
