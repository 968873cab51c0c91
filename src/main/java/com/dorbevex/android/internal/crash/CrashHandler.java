/*
 * Builds and logs a JSON crash report when a thread dies with an uncaught exception.
 * uncaughtException flags the validator when the message holds the crash-test marker and reports
 * through reportCrash. For OutOfMemoryError it also asks HeapDumpManager for a heap dump. It then
 * forwards to the previously installed handler only when no stack frame comes from the two checked
 * package prefixes. reportCrash always logs through LogManager, but it closes the session and
 * schedules the pending-actions alarm only when analytics opt-in is on.
 */
package com.dorbevex.android.internal.crash;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.norlenor.internal.OptInAnalyticsState;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.logger.LogManager;
import com.dorbevex.android.internal.service.AlarmUtils;
import com.dorbevex.android.internal.utils.DateUtils;
import com.dorbevex.android.internal.utils.InstallationChecker;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.TimeUtils;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final Ln logger = new Ln(CrashHandler.class);

    private final Context context;
    private final LogManager logManager;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    private final OptInAnalyticsState optInAnalyticsState;
    private final HeapDumpManager heapDumpManager;

    public CrashHandler(
            @NonNull Context context,
            @NonNull LogManager logManager,
            @NonNull OptInAnalyticsState optInAnalyticsState,
            @NonNull HeapDumpManager heapDumpManager
    ) {
        this.context = context;
        this.logManager = logManager;
        // Captures whichever default handler exists when this object is built; that handler is the
        // one later forwarded to.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.optInAnalyticsState = optInAnalyticsState;
        this.heapDumpManager = heapDumpManager;
    }

    private JSONObject buildCrashReport(Throwable throwable) throws JSONException {
        JSONObject crash_properties = new JSONObject();
        /* "report" sub-Json object inside Json structure */
        JSONObject report = new JSONObject();
            report.put("type", "standard");
            report.put("process_name", getProcessName());
            report.put("timestamp", DateUtils.convertDateTimeToString(new java.util.Date()));
        crash_properties.put("report", report);

        /* "crash" sub-Json object inside Json structure */
        JSONObject crash = new JSONObject();
            // The diagnosis joins the message and the full stack trace; a null message appears as
            // the text "null".
            crash.put("diagnosis", throwable.getMessage() + " - " + Log.getStackTraceString(throwable));
            JSONObject error = new JSONObject();
                error.put("type", throwable.getClass().getName());
            crash.put("error", error);
        crash_properties.put("crash", crash);

        /* "system" sub-Json object inside Json structure */
        JSONObject system = new JSONObject();
            system.put("jailbroken", Configuration.isJailbroken());
            system.put("process_name", getProcessName());
            /* "memory" sub-Json object inside "system" Json structure */
            java.lang.Runtime runtime = java.lang.Runtime.getRuntime();
            JSONObject memory = new JSONObject();
                memory.put("free", runtime.freeMemory());
                // "usable" holds the heap currently allocated (totalMemory) and "size" the most
                // the VM may grow to, both in bytes.
                memory.put("usable", runtime.totalMemory());
                memory.put("size", runtime.maxMemory());
            system.put("memory", memory);
            system.put("system_name", "Android");
            system.put("process_id", android.os.Process.myPid());
            system.put("machine", Build.DEVICE);
            system.put("os_version", Build.VERSION.RELEASE);
            system.put("model", Build.MODEL);
            system.put("cpu_arch", Build.SUPPORTED_ABIS[0]);
            system.put("kernel_version", Build.DISPLAY);
            // Boot time is the wall-clock time minus the milliseconds since boot. For example, a
            // current time of 1,000,000 ms and an uptime of 400,000 ms give 600,000 ms.
            system.put("boot_time", DateUtils.convertDateTimeToString(new Date(TimeUtils.getCurrentTimeMillis() - SystemClock.elapsedRealtime())));
        crash_properties.put("system", system);
        return crash_properties;
    }

    private void reportCrash(Throwable throwable) {
        try {
            JSONObject crash_properties = buildCrashReport(throwable);
            logManager.log(com.dorbevex.android.internal.object.Log.Type.SYSTEM, "FALogNameCrash", crash_properties);
            // The crash log is written before this check, so it is recorded even without opt-in;
            // only session close and alarm scheduling depend on it.
            if (!optInAnalyticsState.getOptInAnalytics()) {
                return;
            }

            logManager.closeSession();

            AlarmUtils.setExecutePendingActionsAlarm(context);
        } catch (JSONException e) {
            // A JSON failure drops the whole report, including the session close and the alarm.
            logger.e("Cannot parse crash information", e);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        logger.e("New crash detected", throwable);
        if (throwable.getMessage() != null && throwable.getMessage().contains("com.norlenor.crash_test")) {
            InstallationChecker.showValidatorAtStart(true);
        }

        reportCrash(throwable);

        boolean shouldDelegateToOld = false;

        // Set when any frame's class name starts with either prefix; once set, it stays true for
        // the rest of the loop.
        if (throwable.getStackTrace() != null) {
            for (StackTraceElement element : throwable.getStackTrace()) {
                if (element.getClassName() != null && (
                        element.getClassName().startsWith("com.dorbevex.android") ||
                                element.getClassName().startsWith("com.norlenor")
                )) {
                    shouldDelegateToOld = true;
                }
            }
        }

        // The heap dump is attempted after the report. createHeapDump returns early unless its
        // stored flag allows dumping, and a failure is logged as a second crash report.
        if (throwable instanceof OutOfMemoryError) {
            try {
                heapDumpManager.createHeapDump();
            } catch (UnsupportedOperationException | IOException | SecurityException exception) {
                logger.e("Unable to create heap dump", exception);
                reportCrash(exception);
            }
        }

        // Exceptions with a frame from those prefixes end here without reaching the previous
        // handler.
        if (!shouldDelegateToOld && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Finds this process's name by matching its pid among running app processes; it returns an
     * empty string when ActivityManager is unavailable or no entry matches.
     */
    private String getProcessName() {
        int myPid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        if(am == null) {
            return "";
        }

        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.pid == myPid) {
                return processInfo.processName;
            }
        }

        return "";
    }
}
