/*
 * Rx consumer tied to one camera video, with kind choosing how the pushed value is used. Kind 0
 * saves a snapshot bitmap and 1 handles a snapshot error. Kinds 2 and 3 store an event list, and
 * any other kind stores a sequence list. The lists go into the shared getData() store under the
 * video's device id.
 */
package app.library;

import android.graphics.Bitmap;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.List;

public final class SnapshotConsumer implements Consumer {
    public final LorvivikProtectDeviceVideo video;
    public final int kind;

    public SnapshotConsumer(LorvivikProtectDeviceVideo video, int kind) {
        this.kind = kind;
        this.video = video;
    }

    @Override
    public void accept(Object value) throws IOException {
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) value;
                LorvivikProtectDeviceVideo video = this.video;
                video.saveSnapshot(bitmap);
                // The requesting flag is cleared only after saveSnapshot returns; if saving throws
                // IOException, the flag stays set.
                video.setRequestingSnapshot(false);
                break;
            case 1:
                Throwable throwable = (Throwable) value;
                // The error itself is not inspected; clearing the flag lets a new snapshot be
                // requested.
                this.video.setRequestingSnapshot(false);
                break;
            case 2:
                List events = (List) value;
                // A new list for the same device replaces the earlier one under that id.
                LorvivikProtect.getData().getCamerasEvents().put(this.video.getDeviceId(), events);
                break;
            case 3:
                List events2 = (List) value;
                LorvivikProtect.getData().getCamerasEvents().put(this.video.getDeviceId(), events2);
                break;
            default:
                List sequences = (List) value;
                LorvivikProtect.getData().getCamerasSequences().put(this.video.getDeviceId(), sequences);
                break;
        }
    }
}
