/*
 * Relays the outcome of a Play services task to static methods on RemoteConfigManager, each called
 * with the stored manager. A failure's exception goes to b and a success result goes to a.
 */
package perf;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

// FIREBASE remote config listener ...
public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception exc) {
        RemoteConfigManager.b(this.manager, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a Boolean or null; any other type throws ClassCastException here.
        RemoteConfigManager.a(this.manager, (Boolean) obj);
    }
}
