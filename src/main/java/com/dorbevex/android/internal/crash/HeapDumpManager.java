/*
 * Keeps at most one heap dump under the app data directory's heapdump folder, gated by a
 * ShouldCreateHeapDump flag in private SharedPreferences. createHeapDump writes heapdump-<epoch
 * ms>.hprof. splitHeapDump cuts it into 30 MB chunks in a sibling directory, stores each chunk's
 * MD5 in the same preferences under the chunk's name, and deletes the original. uploadChunk sends
 * one chunk with that checksum, and cleanUpDumps deletes everything. uploadHeapDumpIfNeeded starts
 * an UploadHeapDumpTask that drives these steps, and uploadTask is read and written under this
 * object's lock.
 */
package com.dorbevex.android.internal.crash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbevex.android.internal.network.RequestManager;
import com.dorbevex.android.internal.utils.Ln;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Date;
import java.util.Locale;

public class HeapDumpManager {
    private Context context;
    private SharedPreferences preferences;
    private Ln logger;
    private UploadHeapDumpTask uploadTask;
    private RequestManager requestManager;

    public HeapDumpManager(Context context, RequestManager requestManager) {
        this.context = context;
        preferences = context.getSharedPreferences(
                "com.norlenor.internal.crash.HeapDumpManager.preferences",
                Context.MODE_PRIVATE
        );
        logger = new Ln(HeapDumpManager.class);
        this.requestManager = requestManager;
    }

    private String getDumpDirectory() {
        return context.getApplicationInfo().dataDir +
                File.separator +
                "heapdump";
    }

    /**
     * cancel(true) may interrupt the running task; the task's onCancelled then clears uploadTask.
     */
    synchronized void cancelUpload() {
        if (uploadTask != null) {
            uploadTask.cancel(true);
        }
    }

    void createHeapDump() throws UnsupportedOperationException, IOException, SecurityException {
        if (!shouldCreateHeapDump()) {
            return;
        }

        // An existing dump file or any chunk blocks a new dump until cleanUpDumps has removed
        // them.
        if (!hasHeapDump()) {
            File dir = new File(getDumpDirectory());
            // A failure here is only logged; the dump attempt still proceeds.
            if (!dir.mkdirs()) {
                logger.e("Unable to create directory " + dir.getAbsolutePath());
            }

            // parseDumpDate later reads this epoch-millisecond value back as the dump's creation
            // date.
            String fileName = "heapdump-" + new Date().getTime() + ".hprof";
            String fullName = new File(dir, fileName).getAbsolutePath();

            logger.d("Will save heap dump to " + fullName);
            Debug.dumpHprofData(fullName);
        } else {
            logger.d("Will not save several heap dumps on the device");
        }
    }

    /**
     * Deletes in order: unsplit dumps, then the chunks in each chunk directory, then those
     * directories, then the dump directory. File.delete cannot remove a non-empty directory.
     */
    void cleanUpDumps() {
        FileFilter oldHeapDumpFileFilter = new HeapDumpFileFilter(this);
        File[] dumps = new File(getDumpDirectory()).listFiles(oldHeapDumpFileFilter);
        if (dumps != null) {
            deleteFiles(dumps);
        }

        FileFilter heapDumpDirectoryFilter = new HeapDumpDirectoryFilter(this);
        File[] directories = new File(getDumpDirectory()).listFiles(heapDumpDirectoryFilter);
        if (directories != null) {
            for (File dir : directories) {
                FileFilter chunkFilter = new HeapDumpChunkFilter(this);
                File[] files = dir.listFiles(chunkFilter);
                if (files != null) {
                    deleteFiles(files);
                }
            }
            deleteFiles(directories);
        }

        File heapDumpDir = new File(getDumpDirectory());
        deleteFile(heapDumpDir);
    }

    @Nullable
    File[] getDumpChunks() {
        File dir = null;
        FileFilter heapDumpDirectoryFilter = new HeapDumpDirectoryFilter(this);
        File[] directories = new File(getDumpDirectory()).listFiles(heapDumpDirectoryFilter);
        // Only the first matching directory is used, and listFiles guarantees no order.
        if (directories != null && directories.length > 0) {
            dir = directories[0];
        }

        if (dir != null) {
            FileFilter chunkFilter = new HeapDumpChunkFilter(this);
            return dir.listFiles(chunkFilter);
        }
        return null;
    }

    @Nullable
    File getDumpFile() {
        FileFilter oldHeapDumpFileFilter = new HeapDumpFileFilter(this);
        File[] dumps = new File(getDumpDirectory()).listFiles(oldHeapDumpFileFilter);
        if (dumps != null && dumps.length > 0) {
            return dumps[0];
        }
        return null;
    }

    /**
     * Defaults to false, so no dump is taken until setShouldCreateHeapDump(true) has been
     * committed.
     */
    synchronized boolean shouldCreateHeapDump() {
        return preferences.getBoolean("ShouldCreateHeapDump", false);
    }

    /**
     * True when an unsplit dump or at least one chunk exists; an empty chunk directory alone does
     * not count.
     */
    boolean hasHeapDump() {
        File chunks[] = getDumpChunks();
        return getDumpFile() != null || (chunks != null && chunks.length > 0);
    }

    synchronized boolean isUploadRunning() {
        return uploadTask != null;
    }

    synchronized void clearUploadTask() {
        uploadTask = null;
    }

    /**
     * The original dump is deleted only after a successful split; any exception leaves it in
     * place.
     */
    void splitHeapDump() {
        File file = getDumpFile();
        if (file != null) {
            try {
                splitFile(file);
                if (!file.delete()) {
                    logger.e("Failed to delete heap dump " + file.getAbsolutePath());
                }
            } catch (Exception exception) {
                logger.e("Failed to split heap dump " + file.getAbsolutePath(), exception);
            }
        } else {
            logger.d("No heap dump to split");
        }
    }

    public void reset() {
        setShouldCreateHeapDump(false);
        cancelUpload();
        cleanUpDumps();
    }

    /**
     * Returns the task now in progress, whether it was just started or started earlier. execute
     * passes this manager, the RequestManager and the Context as params 0, 1 and 2.
     */
    public UploadHeapDumpTask uploadHeapDumpIfNeeded() {
        if (!isUploadRunning()) {
            synchronized (this) {
                uploadTask = new UploadHeapDumpTask();
                uploadTask.execute(this, requestManager, context);
            }
        } else {
            logger.d("UploadHeapDumpTask already running, will not start it again");
        }

        return uploadTask;
    }

    /**
     * commit() writes synchronously, so the flag is stored before the method returns.
     */
    @SuppressLint("ApplySharedPref")
    synchronized void setShouldCreateHeapDump(boolean shouldCreateHeapDump) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("ShouldCreateHeapDump", shouldCreateHeapDump);
        editor.commit();
    }

    private void deleteFiles(@NonNull File[] files) {
        for (File file : files) {
            deleteFile(file);
        }
    }

    /**
     * Returns true only when a stored checksum exists and the upload succeeds. A failed local
     * delete still counts as success, and any failure, including a malformed name, is logged and
     * yields false.
     */
    boolean uploadChunk(File chunk) {
        try {
            Date createdAt = parseDumpDate(chunk.getName());

            String checksum = preferences.getString(chunk.getName(), null);
            if (checksum == null) {
                throw new Exception("Checksum not found for chunk " + chunk.getAbsolutePath());
            }
            boolean uploaded = requestManager.uploadHeapDumpChunk(createdAt, chunk, checksum);
            if (!uploaded) {
                throw new Exception("Error while uploading chunk " + chunk.getAbsolutePath());
            } else {
                logger.d("Successfully uploaded chunk " + chunk.getAbsolutePath());
                if (!chunk.delete()) {
                    logger.e("Failed to delete chunk " + chunk.getAbsolutePath());
                }
                return true;
            }
        } catch (Exception exception) {
            logger.e("Failed to upload chunks", exception);
        }
        return false;
    }

    private void deleteFile(@NonNull File file) {
        if (!file.delete()) {
            logger.e("Can't delete " + file.getAbsolutePath());
        }
    }

    private void splitFile(File file) throws Exception {
        if (file.isDirectory()) {
            throw new Exception("File is a directory");
        }

        // Chunks go into a directory named after the dump without its extension:
        // heapdump-1700.hprof gives heapdump-1700.
        String dirName = file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf('.'));

        logger.d("Splitting " + file.getName() + " into chunks of " + 30 + "MB in " + dirName);
        File chunksDir = new File(dirName);

        // mkdir fails when the directory already exists, so a leftover directory from an earlier
        // split stops this one with an exception.
        if (!chunksDir.mkdir()) {
            throw new Exception("Unable to create chunks destination directory");
        }

        FileInputStream fileInputStream = new FileInputStream(file);
        BufferedInputStream reader = new BufferedInputStream(fileInputStream);

        // Loop to write the 30Mb chunks
        int chunkNumber = 1;
        // Buffer of 30 × 1024 × 1024 bytes; each read fills at most one chunk.
        byte[] readBuffer = new byte[31457280];
        int bytesRead;
        while ((bytesRead = reader.read(readBuffer)) > 0 ) {
            // The suffix is a flag digit plus a three-digit counter: a full read gets 0 and a
            // shorter read gets 1. A 70 MB dump yields .0001, .0002 and .1003.
            String isTmp = (bytesRead == 31457280) ? "0" : "1";
            String fileName = dirName + File.separator + file.getName() + "." + String.format(Locale.US, "%s%03d", isTmp, chunkNumber++);
            File chunkFile = new File(fileName);

            FileOutputStream outputStream = new FileOutputStream(chunkFile);
            outputStream.write(readBuffer, 0, bytesRead);
            outputStream.close();

            // MD5 of only this chunk's bytes, as lowercase hex left-padded to 32 characters
            // because BigInteger drops leading zeros.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(readBuffer, 0, bytesRead);
            byte[] hash = digest.digest();
            String hashedString = new BigInteger(1, hash).toString(16);
            while (hashedString.length() < 32) {
                hashedString = "0" + hashedString;
            }

            logger.d("Chunk " + chunkFile.getName() + " saved, checksum = " + hashedString);

            // uploadChunk looks the checksum up by the chunk file name; apply() writes
            // asynchronously.
            preferences.edit()
                    .putString(chunkFile.getName(), hashedString)
                    .apply();

        }

        reader.close();
        fileInputStream.close();
    }

    /**
     * Takes the digits between the first '-' and the next '.': heapdump-1700.hprof.0001 gives
     * Date(1700). A name without '-' throws ArrayIndexOutOfBoundsException, and non-digits throw
     * NumberFormatException.
     */
    Date parseDumpDate(String fileName) {
        String dateString = fileName.split("-")[1].split("\\.")[0];
        long unixTime = Long.parseLong(dateString);
        return new Date(unixTime);
    }
}
