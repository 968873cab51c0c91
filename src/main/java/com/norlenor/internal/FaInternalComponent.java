package com.norlenor.internal;

import androidx.annotation.NonNull;

import com.dorbevex.android.internal.Hub;

/**
 * A part of the SDK that Android creates itself (service, receiver, activity, view) and that
 * takes what it needs from the shared Hub once the SDK is initialised.
 */
public interface FaInternalComponent {

    void init(@NonNull Hub hub);
}
