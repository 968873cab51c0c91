/*
 * Pairs a resource id with a flag saying whether that resource is a color.
 */
package com.galtalor.android.buzz.common.helper

class BackgroundValue(val resource: Int, val isColor: Boolean)
