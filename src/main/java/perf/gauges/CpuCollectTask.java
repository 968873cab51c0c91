/*
 * Takes one CPU reading from a CpuGaugeCollector through b, using the stored timer, and appends it
 * to the collector's cpuMetricReadings list. Both kind branches do exactly the same work, so kind
 * does not change the outcome. Each run adds at most one reading.
 */
package perf.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final /* synthetic */ class CpuCollectTask implements Runnable {

    public final /* synthetic */ int kind;
    public final /* synthetic */ CpuGaugeCollector cpuGaugeCollector;
    public final /* synthetic */ Timer timer;

    public /* synthetic */ CpuCollectTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int kind) {
        this.kind = kind;
        this.cpuGaugeCollector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        CpuMetricReading reading;
        switch (kind) {
            case 0:
                CpuGaugeCollector cpuGaugeCollector = this.cpuGaugeCollector;
                AndroidLogger androidLogger = CpuGaugeCollector.f;
                // Every run reuses the timer given at construction.
                // A null reading is dropped, so this task only ever adds non-null readings.
                reading = cpuGaugeCollector.b(this.timer);
                if (reading != null) {
                    cpuGaugeCollector.cpuMetricReadings.add(reading);
                    break;
                }
                break;
            default:
                CpuGaugeCollector cpuGaugeCollector2 = this.cpuGaugeCollector;
                AndroidLogger androidLogger2 = CpuGaugeCollector.f;
                // Repeats case 0 step for step. A change to one branch has to be copied to the
                // other to keep both kinds alike.
                reading = cpuGaugeCollector2.b(this.timer);
                if (reading != null) {
                    cpuGaugeCollector2.cpuMetricReadings.add(reading);
                    break;
                }
                break;
        }
    }
}
