/*
 * Holds a single string resource id, marked with @StringRes so lint checks it.
 */
package com.galtalor.android.buzz.common

import androidx.annotation.StringRes

class LorvivikViewTag(@param:StringRes val tagResource: Int)
