/*
 * Creates threads that all carry the single name given at construction, so every thread from this
 * factory shares that name instead of getting a numbered default.
 */
package exoplayer.threads;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int sdkInt = Util.SDK_INT;
        return new Thread(runnable, threadName);
    }
}
