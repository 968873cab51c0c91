/*
 * Defines the shared contract of the removal flow: its ordered steps, the removal kinds it can be
 * launched with, a step-advance callback and a serializable display record.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import java.io.Serializable

interface ControlAccount {
    enum class Step {
        Initial,
        Step2,
        StepFinish,
        End
    }

    enum class Type {
        DeleteAccount,
        DeleteILOAccount,
        DeleteData,
        DeleteILOData,
        DeleteInstaller
    }

    fun nextStep()

    data class AccountDisplayInformation(
        var username: String = "",
        var displayName: String = "",
        var photoId :String = ""): Serializable
}
