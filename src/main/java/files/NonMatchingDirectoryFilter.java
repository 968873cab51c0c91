package files;

import java.io.File;
import java.io.FileFilter;

/**
 * FileFilter to retrieve directories that do not match a specific name.
 *
 */
public final class NonMatchingDirectoryFilter implements FileFilter {

    public final String excludedName;

    public NonMatchingDirectoryFilter(String excludedName) {
        this.excludedName = excludedName;
    }

    @Override
    public boolean accept(File file) {
        // The match is exact and case-sensitive on the last path element. A null excludedName
        // excludes no directory.
        return file.isDirectory() && !file.getName().equals(excludedName);
    }
}
