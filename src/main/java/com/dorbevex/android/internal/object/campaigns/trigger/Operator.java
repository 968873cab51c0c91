/*
 * Comparison used by trigger conditions, parsed from its symbol text.
 */
package com.dorbevex.android.internal.object.campaigns.trigger;

public enum Operator {
    LESSER_THAN("<="),
    GREATER_THAN(">="),
    STRICT_LESSER_THAN("<"),
    STRICT_GREATER_THAN(">"),
    EQUAL("=");

    private final String representation;

    Operator(String representation) {
        this.representation = representation;
    }

    /**
     * Matching ignores case; a null, missing or unknown symbol falls back to GREATER_THAN rather
     * than null, unlike BooleanLogic.fromString.
     */
    public static Operator fromString(String text) {
        for (Operator b : Operator.values()) {
            if (b.getRepresentation().equalsIgnoreCase(text)) {
                return b;
            }
        }

        return Operator.GREATER_THAN;
    }

    public String getRepresentation() {
        return representation;
    }
}
