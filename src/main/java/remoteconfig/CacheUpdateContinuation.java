/*
 * Runs after a successful task and resolves to a completed task that holds the stored
 * ConfigContainer, ignoring the previous task's result. When updateInMemory is true, it first sets
 * the client's field c to a completed task holding the same container.
 */
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Map;

public final class CacheUpdateContinuation implements SuccessContinuation {

    public final ConfigCacheClient cacheClient;

    public final boolean updateInMemory;

    public final ConfigContainer configContainer;

    public CacheUpdateContinuation(ConfigCacheClient configCacheClient, boolean updateInMemory, ConfigContainer configContainer) {
        this.cacheClient = configCacheClient;
        this.updateInMemory = updateInMemory;
        this.configContainer = configContainer;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        ConfigCacheClient configCacheClient = this.cacheClient;
        boolean updateInMemory = this.updateInMemory;
        ConfigContainer configContainer = this.configContainer;
        Map map = ConfigCacheClient.d;
        if (updateInMemory) {
            // Making the assignment under the client's monitor orders this write with any code
            // that also synchronizes on the client.
            synchronized (configCacheClient) {
                configCacheClient.c = Tasks.forResult(configContainer);
            }
        }
        // A new completed task is returned whether or not c was set, so the next step in the chain
        // always receives the container.
        return Tasks.forResult(configContainer);
    }
}
