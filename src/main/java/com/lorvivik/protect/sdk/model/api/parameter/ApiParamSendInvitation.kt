package com.lorvivik.protect.sdk.model.api.parameter

import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.squareup.moshi.JsonClass

/**
 * Body of an invitation to a site: the profiles granted, the invitee's e-mail and name, and an
 * optional photo.
 */
@JsonClass(generateAdapter = true)
class ApiParamSendInvitation(
    val profiles: List<GaltalorProfile>,
    val email: String,
    val display_name: String,
    val photo_id: String?
)
