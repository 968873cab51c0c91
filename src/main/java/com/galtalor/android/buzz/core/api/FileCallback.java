package com.galtalor.android.buzz.core.api;

import java.io.File;

/**
 * Callback receiving a downloaded File as result.
 * You can access to progression by overriding onProgress(float percentDone)
 */
public abstract class FileCallback extends ApiCallback<File> {

    /**
     * @param percentDone the download progress
     */
    public void onProgress(float percentDone) {
    }

}
