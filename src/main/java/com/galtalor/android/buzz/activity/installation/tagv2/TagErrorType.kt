/*
 * Failure kinds; the install service's retry resumes according to this value.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

enum class TagErrorType {
    NONE,
    NO_INTERNET,
    LEARN_FAIL,
    CALIBRATION_FAIL
}
