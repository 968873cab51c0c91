package library;

import android.text.TextUtils;

import com.lorvivik.protect.sdk.MemoryCacheUpdate;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error hook of an installer deletion. The server answers a done deletion with an empty body,
 * which the response mapping turns into the "error.empty.body" error: the installer is then
 * removed from the cache as on success. Any other error leaves the cache as it is. Mode 0 is the
 * only one: the installer (installerId) of a site (siteId).
 */
public class RestoreInstallerConsumer implements Consumer<Throwable> {
    private final String siteId;
    private final String installerId;
    private final int mode;

    public RestoreInstallerConsumer(String siteId, String installerId, int mode) {
        this.siteId = siteId;
        this.installerId = installerId;
        this.mode = mode;
    }

    @Override
    public void accept(Throwable throwable) {
        if (mode == 0 && TextUtils.equals(throwable.getMessage(), "error.empty.body")) {
            MemoryCacheUpdate.deleteInstallerInCache(siteId, installerId);
        }
    }
}
