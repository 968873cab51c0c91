/*
 * Declares an empty singleton object that has no members or state.
 */
package com.lorvivik.protect.sdk.utils

object DataBindingAdapters
