package com.galtalor.android.buzz.common.helper

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase

/** Initials of the user's display name, shown where the user has no photo. */
fun LorvivikProtectSiteUser.getInitials(): String = (displayName ?: "").getInitials()

fun LorvivikProtectUserBase<*>.getInitials(): String = displayName.getInitials()

val LorvivikProtectUserBase<*>.initials: String
    @JvmName("initialsOf") get() = getInitials()

/** The user's key fob on the site, or the Hkp remote that belongs to the user. */
fun LorvivikProtectSiteUser.getUserFob(site: LorvivikProtectSite?): LorvivikProtectDevice? =
    site?.findDevice(userId, LorvivikProtectFob::class.java) ?: site?.findUserRemote(userId)

@JvmName("userHasFobAt")
fun LorvivikProtectSiteUser.userHasFob(site: LorvivikProtectSite?): Boolean = getUserFob(site) != null

fun userHasFob(siteUser: LorvivikProtectSiteUser, site: LorvivikProtectSite?): Boolean = siteUser.userHasFob(site)

/** The user has a fob and the site has a tag on its entrance door, so arrivals are seen. */
@JvmName("userHasFobAndSiteHasEntryTagAt")
fun LorvivikProtectSiteUser.userHasFobAndSiteHasEntryTag(site: LorvivikProtectSite?): Boolean =
    userHasFob(site) && site?.devices.orEmpty().any {
        it is LorvivikProtectTag && it.settings.global.supportType == LorvivikProtectTag.TAG_EXTERNDOOR
    }

fun userHasFobAndSiteHasEntryTag(siteUser: LorvivikProtectSiteUser, site: LorvivikProtectSite?): Boolean =
    siteUser.userHasFobAndSiteHasEntryTag(site)

/** First site where the user holds a community profile through an invitation not yet accepted. */
fun getFirstInvitationCommunitySite(user: LorvivikProtectUser): LorvivikProtectSite? =
    user.sites.firstOrNull { it.isCommunity && !it.invitation.isNullOrEmpty() && it.invitation != "accepted" }
