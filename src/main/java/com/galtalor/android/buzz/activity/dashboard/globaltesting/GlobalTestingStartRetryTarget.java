package com.galtalor.android.buzz.activity.dashboard.globaltesting;

/**
 * The retry target of a failed diagnosis start: it names the fragment whose diagnosis runs again.
 */
public class GlobalTestingStartRetryTarget {
    public final GlobalTestingFragment fragment;

    public GlobalTestingStartRetryTarget(final GlobalTestingFragment fragment) {
        this.fragment = fragment;
    }
}
