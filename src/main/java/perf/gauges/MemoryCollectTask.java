/*
 * Takes one memory reading from a MemoryGaugeCollector through b, using the stored timer, and
 * appends it to the collector's memoryMetricReadings list. Both kind branches do the same work, so
 * kind does not change the outcome. Each run adds at most one reading.
 */
package perf.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final /* synthetic */ class MemoryCollectTask implements Runnable {

    public final /* synthetic */ int kind;
    public final /* synthetic */ MemoryGaugeCollector collector;
    public final /* synthetic */ Timer timer;
    public /* synthetic */ MemoryCollectTask(MemoryGaugeCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        AndroidMemoryReading reading;
        switch (kind) {
            case 0:
                MemoryGaugeCollector memoryGaugeCollector = this.collector;
                AndroidLogger androidLogger = MemoryGaugeCollector.e;
                // Every run reuses the timer given at construction.
                // A null reading is dropped, so this task only ever adds non-null readings.
                reading = memoryGaugeCollector.b(this.timer);
                if (reading != null) {
                    memoryGaugeCollector.memoryMetricReadings.add(reading);
                    break;
                }
                break;
            default:
                MemoryGaugeCollector collector = this.collector;
                AndroidLogger androidLogger2 = MemoryGaugeCollector.e;
                // Repeats case 0 step for step. A change to one branch has to be copied to the
                // other to keep both kinds alike.
                reading = collector.b(this.timer);
                if (reading != null) {
                    collector.memoryMetricReadings.add(reading);
                    break;
                }
                break;
        }
    }
}
