package com.lorvivik.protect.sdk.model

/**
 * Holds one immutable flag, which is false when no argument is given.
 */
class LorvivikUnsubscribedImmediatelyEmail (val email: Boolean = false)
