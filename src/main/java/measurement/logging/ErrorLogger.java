/*
 * Passes the message through a fixed chain of calls on the given instance, adding no formatting or
 * checks.
 */
package measurement.logging;

import com.google.android.gms.measurement.internal.zzfu;

public abstract class ErrorLogger {
    public static void logError(zzfu instance, String message) {
        instance.zzau().zzk().zza(message);
    }
}
