/*
 * Four states a configuration can be in: waiting, configured, error or pending.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

enum class State {
    WAITING_CONFIGURATION,
    CONFIGURED,
    ERROR,
    PENDING
}
