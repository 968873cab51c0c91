/*
 * Extracts every entry of a zip file into a destination directory and refuses any entry whose
 * resolved path falls outside it. unzip() walks the entries in order, checks each with
 * isWithinDestination, creates parent folders and copies file contents in 16 KiB chunks. When an
 * entry escapes, its name is kept for getPathFileWithZipSlipVulnerability and extraction stops.
 */
package com.dorbevex.android.internal.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class UnzipUtility {
    @NonNull
    private final String zipFilePath;
    private final String destinationDirectory;

    @Nullable
    String zipSlipPath = null;

    public UnzipUtility(@NonNull String file_zip, String destinationDirectory) {
        this.zipFilePath = file_zip;
        this.destinationDirectory = destinationDirectory;
    }

    /**
     * Canonical paths resolve ".." and symlinks before the prefix test. With destination
     * /data/out, the entry "../x/a" becomes /data/x/a, which lacks the prefix /data/out/ and is
     * rejected.
     */
    @VisibleForTesting
    boolean isWithinDestination(File filePath) throws IOException {
        // Compare against the canonical destination ending with a separator, so a sibling folder sharing its prefix is rejected
        String destination = new File(destinationDirectory).getCanonicalPath() + File.separator;
        return filePath.getCanonicalPath().startsWith(destination);
    }

    @Nullable
    public String getPathFileWithZipSlipVulnerability() {
        return this.zipSlipPath;
    }

    /**
     * @return true if at least one file was extracted and no entry pointed outside the destination directory
     */
    public boolean unzip() {
        // Becomes true only after a regular file is written. A missing archive, an empty one, or
        // one holding only directories therefore returns false.
        boolean result = false;

        File file_zip = new File(zipFilePath);

        ZipFile zipFile = null;
        ZipEntry zipEntry = null;
        BufferedInputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;

        try {
            // Unzipping
            if (file_zip.exists()) {
                final int BUFFER_SIZE = 16384;
                zipFile = new ZipFile(file_zip);
                Enumeration<? extends ZipEntry> zipFileEntry = zipFile.entries();
                while (zipFileEntry.hasMoreElements()) {
                    zipEntry = zipFileEntry.nextElement();

                    String currentEntry = zipEntry.getName();

                    File destFile = new File(destinationDirectory, currentEntry);
                    // Checking before any write means an escaping entry is never created, but
                    // files from earlier entries stay on disk. The early return still runs the
                    // finally block.
                    if (!isWithinDestination(destFile)) {
                        zipSlipPath = currentEntry;
                        return false;
                    }

                    // Create the parent directories
                    destFile.getParentFile().mkdirs();

                    // Directory entries write nothing. Their folders come from the mkdirs call of
                    // the file entries inside them.
                    if (!zipEntry.isDirectory()) {
                        inputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                        byte dataBytes[] = new byte[BUFFER_SIZE];

                        int currentByte;
                        fileOutputStream = new FileOutputStream(destFile);
                        bufferedOutputStream = new BufferedOutputStream(fileOutputStream, BUFFER_SIZE);

                        // read returns how many bytes it filled, which may be fewer than
                        // BUFFER_SIZE, so only that many are written. A return of -1 marks the end
                        // of the entry.
                        while ((currentByte = inputStream.read(dataBytes, 0, BUFFER_SIZE)) != -1) {
                            bufferedOutputStream.write(dataBytes, 0, currentByte);
                        }

                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();

                        inputStream.close();
                        result = true;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes whatever the loop left open after an exception or the early return.
            try {
                if (inputStream != null) inputStream.close();
                if (fileOutputStream != null) fileOutputStream.close();
                if (bufferedOutputStream != null) bufferedOutputStream.close();
                if (zipFile != null) zipFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
