/*
 * Combines boolean trigger results: each constant carries its text form for parsing and a neutral
 * starting value, so callers fold a list by starting from getNeutral and applying process to each
 * element in turn.
 */
package com.dorbevex.android.internal.object.campaigns.trigger;

public enum BooleanLogic {
    AND("and", true),
    OR("or", false);

    private final String representation;
    /**
     * Identity value for process: true for AND and false for OR, so folding an empty list returns
     * it unchanged.
     */
    private final boolean neutral;

    BooleanLogic(String representation, boolean neutral) {
        this.representation = representation;
        this.neutral = neutral;
    }

    /**
     * Matching ignores case; a null, missing or unrecognized text returns null rather than a
     * default.
     */
    public static BooleanLogic fromString(String text) {
        for (BooleanLogic b : BooleanLogic.values()) {
            if (b.getRepresentation().equalsIgnoreCase(text)) {
                return b;
            }
        }

        return null;
    }

    public boolean getNeutral() {
        return neutral;
    }

    public String getRepresentation() {
        return representation;
    }

    public boolean process(boolean left, boolean right) {
        switch (this) {
            case AND:
                return left && right;
            case OR:
            default:
                return left || right;
        }
    }
}
