/*
 * Supplies fixed fallback values chosen by kind. EMPTY yields an empty set, while DEFERRED,
 * REMOTE_CONFIG and any other kind yield null.
 */
package app.firebase.providers;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class FallbackProvider implements Provider {
    public static final FallbackProvider EMPTY = new FallbackProvider(0);
    public static final FallbackProvider DEFERRED = new FallbackProvider(1);
    public static final FallbackProvider REMOTE_CONFIG = new FallbackProvider(2);
    public final int kind;

    public FallbackProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kind 0 returns Collections.emptySet(), which is immutable, so a caller that tries to add
        // to it gets UnsupportedOperationException. Callers of the other kinds must handle a null
        // result.
        switch (this.kind) {
            case 0:
                return Collections.emptySet();
            case 1:
                Deferred.DeferredHandler deferredHandler = OptionalProvider.c;
                return null;
            default:
                String activateFileName = RemoteConfigComponent.ACTIVATE_FILE_NAME;
                return null;
        }
    }
}
