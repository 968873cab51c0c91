/*
 * Returns (factor·multiplier + addend)·scale in long arithmetic, e.g. (2·3+4)·5 = 50.
 */
package app.crypto.curve;

public abstract class MathOps {

    public static long mulAddMul(long factor, long multiplier, long addend, long scale) {
        return ((factor * multiplier) + addend) * scale;
    }
}
