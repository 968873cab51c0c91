package androidx.core.app;

/**
 * Stand-in (no library serves it): a JobIntentService whose work queue survives the
 * SecurityException that JobScheduler raises when a job is dequeued after the system has already
 * stopped it. Such work is treated as finished instead of crashing the process. It sits in
 * androidx.core.app because dequeueWork is package-private there.
 */
public abstract class FixJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
    }
}
