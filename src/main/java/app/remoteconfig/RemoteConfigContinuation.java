/*
 * Chains Firebase Remote Config tasks. The SuccessContinuation form calls activate on the config.
 * The Continuation form turns a finished task into a Boolean: on success it clears d and, when the
 * result is non-null and b exists, replaces b's experiments with those parsed from the result's
 * ABT list. The int passed to the constructor is not stored.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class RemoteConfigContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigContinuation(FirebaseRemoteConfig remoteConfig, int i) {
        this.remoteConfig = remoteConfig;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        boolean activated;
        if (task.isSuccessful()) {
            // d is cleared on any successful task, even when the result turns out to be null.
            this.remoteConfig.d.clear();
            if (task.getResult() != null) {
                JSONArray abtExperiments = ((ConfigContainer) task.getResult()).getAbtExperiments();
                // With no b, the experiment list is not parsed at all.
                if (this.remoteConfig.b != null) {
                    try {
                        List experiments = FirebaseRemoteConfig.b(abtExperiments);
                        this.remoteConfig.b.replaceAllExperiments(experiments);
                    } catch (JSONException e) {
                        // A parse failure is only logged, and the method still reports success.
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        // experiments stay as they were
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            // True means only that the task succeeded. It stays true when the result was null or
            // the experiments could not be applied.
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The incoming value is ignored, and the returned Task is the one from activate().
        return this.remoteConfig.activate();
    }
}
