package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

/**
 * Why an installation failed: no network access or a timeout
 */
enum class OutdoorSirenErrorType {
    /**
     * Set when the install request fails; TIMEOUT is the default.
     */
    NO_INTERNET,
    TIMEOUT
}
