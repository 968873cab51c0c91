/*
 * The reasons a PIR v2 installation can fail: no internet or timeout.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

enum class PirErrorType {
    NO_INTERNET,
    TIMEOUT
}
