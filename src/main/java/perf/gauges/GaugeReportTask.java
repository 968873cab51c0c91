/*
 * Calls one of two static GaugeManager methods with the stored manager, session id and application
 * process state: b for kind 0 and a for any other kind. The arguments are captured at
 * construction, so the call uses the values from when the task was built.
 */
package perf.gauges;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final /* synthetic */ class GaugeReportTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ GaugeManager gaugeManager;
    public final /* synthetic */ String sessionId;
    public final /* synthetic */ ApplicationProcessState processState;

    public /* synthetic */ GaugeReportTask(GaugeManager gaugeManager, String sessionId, ApplicationProcessState processState, int kind) {
        this.kind = kind;
        this.gaugeManager = gaugeManager;
        this.sessionId = sessionId;
        this.processState = processState;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Nothing here checks the session id or process state for null; both are passed
                // straight through.
                GaugeManager.b(this.gaugeManager, this.sessionId, this.processState);
                break;
            default:
                GaugeManager.a(this.gaugeManager, this.sessionId, this.processState);
                break;
        }
    }
}
