package com.galtalor.android.buzz.activity.dashboard.globaltesting;

/**
 * The retry target of a failed diagnosis start: it names the fragment whose diagnosis runs again.
 */
public class GlobalTestingFragment$4 {
    public final GlobalTestingFragment fragment;

    public GlobalTestingFragment$4(final GlobalTestingFragment fragment) {
        this.fragment = fragment;
    }
}
