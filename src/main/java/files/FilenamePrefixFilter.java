package files;

import java.io.File;
import java.io.FilenameFilter;

/**
 * FilenameFilter to retrieve files whose filename starts with a specific prefix.
 *
 */
public final class FilenamePrefixFilter implements FilenameFilter {

    public final String prefix;

    public FilenamePrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file, String s) {
        // The directory argument is ignored. The match is case-sensitive, and a null prefix makes
        // startsWith throw NullPointerException.
        return s.startsWith(prefix);
    }
}
