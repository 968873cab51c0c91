package common.util.math.helper;

/**
 * Interpolation helper of the timeline zoom.
 */
public final class TimelineInterpolation {

    private TimelineInterpolation() {
    }

    /**
     * Linear interpolation between from (fraction 0) and to (fraction equal to whole).
     */
    public static float interpolate(float whole, float fraction, long from, long to) {
        return (whole - fraction) * from + fraction * to;
    }
}
