/*
 * Carries one email flag, false unless given, through a Moshi-generated adapter.
 */
package com.lorvivik.protect.sdk.model

@com.squareup.moshi.JsonClass(generateAdapter = true)
class LorvivikUnsubscribedImmediatelyEmail (val email: Boolean = false)
