/*
 * Supplies ExoPlayer with a DRM object for a scheme UUID. It prefers the platform-backed
 * FrameworkMediaDrm and substitutes a DummyExoMediaDrm when that scheme is unsupported, so callers
 * never receive UnsupportedDrmException.
 */
package drm;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.util.Log;

import java.util.UUID;

public final class DefaultMediaDrmProvider implements ExoMediaDrm.Provider {

  public static final DefaultMediaDrmProvider INSTANCE = new DefaultMediaDrmProvider();

  /** Creates an instance. */
  public DefaultMediaDrmProvider() {}

  /** Falls back to a {@link DummyExoMediaDrm} when the framework DRM is not supported. */
  @Override
  public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
    ExoMediaDrm drm;
    try {
      drm = FrameworkMediaDrm.newInstance(uuid);
    } catch (UnsupportedDrmException e) {
      // Only UnsupportedDrmException is caught here; the failure is logged with the UUID, and the
      // dummy is returned in its place.
      Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
      drm = new DummyExoMediaDrm();
    }
    return drm;
  }

}
