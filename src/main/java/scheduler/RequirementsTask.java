/*
 * Holds a RequirementsWatcher.NetworkCallback and re-checks its enclosing watcher, reached through
 * this$0. It recomputes the not-met requirement flags from c and a. When the flags differ from the
 * stored f, it saves them and calls onRequirementsStateChanged on b.
 */
package scheduler;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final /* synthetic */ class RequirementsTask implements Runnable {

    public final /* synthetic */ int kind;
    public final /* synthetic */ RequirementsWatcher.NetworkCallback networkCallback;
    public /* synthetic */ RequirementsTask(RequirementsWatcher.NetworkCallback networkCallback, int kind) {
        this.kind = kind;
        this.networkCallback = networkCallback;
    }

    @Override
    public final void run() {
        RequirementsWatcher requirementsWatcher;
        switch (kind) {
            case 0:
                requirementsWatcher = this.networkCallback.this$0;
                // Kind 0 also needs bit 1 or bit 2 of f to be set. For example, f = 4 gives 4 & 3
                // = 0 and nothing is re-checked, while f = 5 gives 1 and the check runs. Both
                // kinds do nothing while g is null.
                if (requirementsWatcher.g != null && (requirementsWatcher.f & 3) != 0) {
                    int notMetRequirements = requirementsWatcher.c.getNotMetRequirements(requirementsWatcher.a);
                    if (requirementsWatcher.f != notMetRequirements) {
                        // f is updated before the listener is called. As a result, a later
                        // identical result raises no second report.
                        requirementsWatcher.f = notMetRequirements;
                        requirementsWatcher.b.onRequirementsStateChanged(requirementsWatcher, notMetRequirements);
                    }
                }
                break;
            default:
                requirementsWatcher = this.networkCallback.this$0;
                if (requirementsWatcher.g != null) {
                    int notMetRequirements = requirementsWatcher.c.getNotMetRequirements(requirementsWatcher.a);
                    if (requirementsWatcher.f != notMetRequirements) {
                        requirementsWatcher.f = notMetRequirements;
                        requirementsWatcher.b.onRequirementsStateChanged(requirementsWatcher, notMetRequirements);
                    }
                }
                break;
        }

    }
}
