/*
 * Groups three Tink Field25519 calls into one static method. They run in a fixed order, each on
 * its own set of output and input arrays.
 */
package app.crypto.curve;

import com.google.crypto.tink.subtle.Field25519;

public abstract class CurveOps {

    public static void applyCurveOps(long[] firstOut, long[] firstLeft, long[] firstRight, long[] secondOut,
            long[] secondIn, long[] thirdOut, long[] thirdIn) {
        Field25519.e(firstOut, firstLeft, firstRight);
        Field25519.f(secondOut, secondIn);
        Field25519.i(thirdOut, thirdIn);
    }
}
