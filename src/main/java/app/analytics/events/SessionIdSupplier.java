/*
 * Supplies random session ids: twelve bytes from DefaultPlaybackSessionManager's shared random
 * source, encoded as sixteen URL-safe Base64 characters on one line.
 */
package app.analytics.events;

import android.util.Base64;

import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.common.base.Supplier;

public final class SessionIdSupplier implements Supplier {
  public static final SessionIdSupplier INSTANCE = new SessionIdSupplier();

  @Override
  public final Object get() {
    byte[] bytes = new byte[12];
    DefaultPlaybackSessionManager.RANDOM.nextBytes(bytes);
    return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
  }

}
