package com.galtalor.android.buzz.activity

import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser

/** The site user that holds the installer profile, if the site has one. */
@JvmName("installerOf")
fun LorvivikProtectSite.getInstaller(): LorvivikProtectSiteUser? = users.firstOrNull { it.profiles.isInstaller }

fun getInstaller(site: LorvivikProtectSite?): LorvivikProtectSiteUser? = site?.getInstaller()
