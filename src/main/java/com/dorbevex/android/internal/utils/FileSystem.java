package com.dorbevex.android.internal.utils;

import java.io.File;

public final class FileSystem {

    private FileSystem() {
    }

    /**
     * Deletes a file or a folder with everything inside it. Returns true when nothing is left.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
