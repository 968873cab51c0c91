package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonClass

/**
 * Body of an invitation to a site (v4): the profile types granted and the invitee's e-mail.
 */
@JsonClass(generateAdapter = true)
class ApiParamSendInvitationV4(
    val profiles: List<String>,
    val email: String
)
