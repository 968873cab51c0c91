/*
 * Passes the message through a fixed chain of calls on the instance, unchanged and without checks.
 */
package measurement.logging;

import com.google.android.gms.measurement.internal.zzfu;

public abstract class InfoLogger {
    public static void logInfo(zzfu instance, String message) {
        instance.zzau().zze().zza(message);
    }
}
