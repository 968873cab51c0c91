/*
 * Immutable holder of four nullable strings and one flag; email defaults to null.
 */
package com.galtalor.android.buzz.common.helper

class InvitationSuccess(
        val userId: String?,
        val name: String?,
        val profile: String?,
        val isCreatingUserFromKeyFob: Boolean,
        val email: String? = null
)
