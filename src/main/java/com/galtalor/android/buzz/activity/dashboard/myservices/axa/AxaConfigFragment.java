package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import com.galtalor.android.buzz.activity.GaltalorFragment;

/**
 * Declares no members; all behaviour comes from GaltalorFragment.
 */
public class AxaConfigFragment extends GaltalorFragment {
}
