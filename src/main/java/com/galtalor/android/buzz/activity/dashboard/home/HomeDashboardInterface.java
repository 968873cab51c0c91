/*
 * Declares a public interface in this package with no methods or constants.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

public interface HomeDashboardInterface {
}
