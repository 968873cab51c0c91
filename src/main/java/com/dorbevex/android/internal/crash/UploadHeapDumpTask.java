/*
 * Runs the heap dump upload on an AsyncTask thread with HeapDumpManager, RequestManager and
 * Context as params 0 to 2. When the local flag is off, it asks RequestManager for authorization
 * and stores the answer. When authorized, it splits the dump, fetches the chunk names already
 * received, and uploads the rest over Wi-Fi. Each return calls clearUploadTask so the manager can
 * start another task.
 */
package com.dorbevex.android.internal.crash;

import android.content.Context;
import android.os.AsyncTask;

import com.dorbevex.android.internal.network.NetworkUtils;
import com.dorbevex.android.internal.network.RequestManager;
import com.dorbevex.android.internal.utils.Ln;

import java.io.File;

public class UploadHeapDumpTask extends AsyncTask {

    UploadHeapDumpTask() {}

    @Override
    protected Object doInBackground(Object[] params) {
        HeapDumpManager manager = (HeapDumpManager) params[0];
        RequestManager requestManager = (RequestManager) params[1];
        Context context = (Context) params[2];
        Ln logger = new Ln(UploadHeapDumpTask.class);

        // A stored true skips the authorization request; if that request fails, the task ends
        // without changing the flag.
        boolean shouldCreateHeapDump = manager.shouldCreateHeapDump();
        if (!shouldCreateHeapDump) {
            try {
                shouldCreateHeapDump = requestManager.getHeapDumpUploadingAuthorization();
            } catch (Exception e) {
                logger.e("Failed to get heap dump uploading authorization, stopping task", e);
                manager.clearUploadTask();
                return manager;
            }
        }

        manager.setShouldCreateHeapDump(shouldCreateHeapDump);
        if (shouldCreateHeapDump) {
            manager.splitHeapDump();

            File chunks[] = manager.getDumpChunks();
            if (chunks != null && chunks.length > 0) {
                String chunksSentToServer[];
                try {
                    // Progress is looked up by the date in the first chunk's name, which all
                    // chunks of one dump share.
                    chunksSentToServer = requestManager.getHeapDumpChunksUploadingProgress(manager.parseDumpDate(chunks[0].getName()));
                } catch (Exception e) {
                    logger.e("Failed to get heap dump chunks uploading progress, stopping task", e);
                    manager.clearUploadTask();
                    return manager;
                }
                // A null progress list clears the flag and deletes all stored dump files.
                if (chunksSentToServer != null) {
                    boolean success = true;
                    for (File chunk : chunks) {
                        // Network type is checked for each chunk. Without Wi-Fi, success becomes
                        // false, and no later chunk is uploaded in this run.
                        if (NetworkUtils.getNetworkType(context).equals("Wifi")) {
                            boolean alreadyUploaded = false;
                            for (String uploadedChunk : chunksSentToServer) {
                                if (chunk.getName().equals(uploadedChunk)) {
                                    alreadyUploaded = true;
                                    break;
                                }
                            }

                            // Chunks the server already lists are deleted locally without being
                            // sent again.
                            if (alreadyUploaded) {
                                if (!chunk.delete()) {
                                    logger.e("Failed to delete chunk " + chunk.getAbsolutePath());
                                }
                            } else if (success) {
                                // After the first failed upload, the remaining chunks are skipped,
                                // though already-uploaded ones are still deleted.
                                success = manager.uploadChunk(chunk);
                            }
                        } else {
                            success = false;
                        }
                    }

                    // Cleanup runs only if every chunk succeeded; otherwise the files stay for a
                    // later run.
                    if (success) {
                        manager.cleanUpDumps();
                    }
                } else {
                    // Cancel the uploading process
                    manager.setShouldCreateHeapDump(false);
                    manager.cleanUpDumps();
                }
            }
        } else {
            // Without authorization, any stored dump and chunks are deleted.
            manager.cleanUpDumps();
        }

        manager.clearUploadTask();

        return manager;
    }

    @Override
    protected void onCancelled(Object result) {
        // Receives the manager returned by doInBackground and frees its task slot.
        HeapDumpManager manager = (HeapDumpManager) result;
        if (manager != null) {
            manager.clearUploadTask();
        }
        super.onCancelled(manager);
    }
}
