package crashlytics;

import java.io.File;
import java.io.FilenameFilter;

/**
 * FilenameFilter to retrieve specific Crashlytics files.
 *
 */
public final class CrashlyticsFileFilter implements FilenameFilter {

    /**
     * Filter for files whose name starts with ".ae".
     */
    public static final CrashlyticsFileFilter AE_PREFIX_FILTER = new CrashlyticsFileFilter(0);

    /**
     * Filter for files whose name starts with "event".
     */
    public static final CrashlyticsFileFilter EVENT_PREFIX_FILTER = new CrashlyticsFileFilter(1);

    /**
     * Filter for files whose name starts with "event" and does not end with "_".
     */
    public static final CrashlyticsFileFilter EVENT_UNTERMINATED_FILTER = new CrashlyticsFileFilter(2);

    public final int type;

    @Override
    public boolean accept(File dir, String filename) {
        // Any type other than 0 or 1 takes the default branch, so an unknown type behaves like
        // EVENT_UNTERMINATED_FILTER.
        switch (type) {
            case 0:
                return filename.startsWith(".ae");
            case 1:
                return filename.startsWith("event");
            default:
                // Example: "event12_" is rejected and "event12" is accepted. The dir argument is
                // never read; only the name decides.
                return filename.startsWith("event") && !filename.endsWith("_");
        }
    }

    public CrashlyticsFileFilter(int type) {
        this.type = type;
    }
}
