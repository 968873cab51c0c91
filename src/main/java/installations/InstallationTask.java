/*
 * Runs one of two installation jobs on a FirebaseInstallations instance, chosen by kind. Kind 0
 * only hands the forceRefresh flag to a. Any other kind reads the stored entry and decides whether
 * it needs re-registration or a token refresh. It then saves the result with g, notifies
 * FidListeners if the installation ID changed, and ends by passing either an exception to j or the
 * entry to k. Listener iteration holds the instance's monitor, so it shares that lock with any
 * other code that synchronizes on the same object.
 */
package installations;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

public final /* synthetic */ class InstallationTask implements Runnable {

    public final /* synthetic */ int kind;
    public final /* synthetic */ FirebaseInstallations installations;
    /**
     * When true, the default branch refreshes the auth token even if it has not expired.
     */
    public final /* synthetic */ boolean forceRefresh;
    public /* synthetic */ InstallationTask(FirebaseInstallations installations, boolean forceRefresh, int kind) {
        this.kind = kind;
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        PersistedInstallationEntry updatedEntry;
        switch (kind) {
            case 0: {
                Object obj = FirebaseInstallations.m;
                this.installations.a(this.forceRefresh);
                break;
            }
            default:
                FirebaseInstallations firebaseInstallations = this.installations;
                boolean forceRefresh = this.forceRefresh;
                Object obj = FirebaseInstallations.m;
                PersistedInstallationEntry entry = firebaseInstallations.e();
                try {
                    // An errored or unregistered entry goes to i. A registered entry goes to b
                    // only when the refresh is forced or d.isAuthTokenExpired reports expiry.
                    // Otherwise run returns with nothing saved or reported.
                    if (entry.isErrored() || entry.isUnregistered()) {
                        updatedEntry = firebaseInstallations.i(entry);
                    } else {
                        if (forceRefresh || firebaseInstallations.d.isAuthTokenExpired(entry)) {
                            updatedEntry = firebaseInstallations.b(entry);
                        } else {
                            return;
                        }
                    }
                } catch (FirebaseInstallationsException exception) {
                    firebaseInstallations.j(exception);
                    return;
                }
                firebaseInstallations.g( updatedEntry);
                synchronized (firebaseInstallations) {
                    // Listeners are told only when at least one is held and the updated ID differs
                    // from the one read at the start. For example, a forced token refresh that
                    // keeps the same ID notifies no one.
                    if (firebaseInstallations.k.size() != 0 && !entry.getFirebaseInstallationId().equals(updatedEntry.getFirebaseInstallationId())) {
                        Iterator<FidListener> it = ((Set<FidListener>) firebaseInstallations.k).iterator();
                        while (it.hasNext()) {
                            it.next().onFidChanged(updatedEntry.getFirebaseInstallationId());
                        }
                    }
                }
                // Only a registered entry's ID is passed to l.
                if (updatedEntry.isRegistered()) {
                    firebaseInstallations.l(updatedEntry.getFirebaseInstallationId());
                }
                // An errored entry becomes a BAD_CONFIG exception and a not-generated entry
                // becomes an IOException; both go to j. Any other state goes to k.
                if (updatedEntry.isErrored()) {
                    firebaseInstallations.j(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                    return;
                } else if (updatedEntry.isNotGenerated()) {
                    firebaseInstallations.j(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    firebaseInstallations.k(updatedEntry);
                    return;
                }
        }
    }
}
