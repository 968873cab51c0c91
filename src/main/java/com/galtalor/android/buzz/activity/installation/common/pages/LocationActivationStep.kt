/*
 * Tracks whether the location page still needs the permission or location activation.
 */
package com.galtalor.android.buzz.activity.installation.common.pages

enum class LocationActivationStep {
    NEED_PERMISSION,
    NEED_ACTIVATION
}
