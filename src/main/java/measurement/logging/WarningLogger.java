/*
 * Hands the message, unchanged, to a fixed chain of calls on the given instance, without added
 * checks.
 */
package measurement.logging;

import com.google.android.gms.measurement.internal.zzfu;

public abstract class WarningLogger {
    public static void logWarning(zzfu instance, String message) {
        instance.zzau().zzb().zza(message);
    }
}
