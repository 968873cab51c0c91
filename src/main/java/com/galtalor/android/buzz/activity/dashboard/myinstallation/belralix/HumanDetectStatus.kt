/*
 * Three possible answers about a snapshot, each carrying a lowercase choice string.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix

enum class HumanDetectStatus(val choice: String) {
    YES("yes"),
    NO("no"),
    MAYBE("maybe"),
}
