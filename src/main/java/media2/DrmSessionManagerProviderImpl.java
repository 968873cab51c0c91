/*
 * Supplies a DRM session manager to ExoPlayer through DrmSessionManagerProvider by returning the
 * single manager given at construction.
 */
package media2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

public final /* synthetic */ class DrmSessionManagerProviderImpl implements DrmSessionManagerProvider {

    /**
     * Only picks a switch branch. Every value, known or not, returns the same field, so changing
     * it does not change the result.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ DrmSessionManager testDrmSessionManager;

    public /* synthetic */ DrmSessionManagerProviderImpl(DrmSessionManager drmSessionManager, int kind) {
        this.kind = kind;
        this.testDrmSessionManager = drmSessionManager;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        DrmSessionManager drmSessionManager;
        switch (kind) {
            case 0:
                drmSessionManager = this.testDrmSessionManager;
                break;
            case 1:
                drmSessionManager = this.testDrmSessionManager;
                break;
            case 2:
                drmSessionManager = this.testDrmSessionManager;
                break;
            default:
                drmSessionManager = this.testDrmSessionManager;
                break;
        }
        return drmSessionManager;
    }
}
