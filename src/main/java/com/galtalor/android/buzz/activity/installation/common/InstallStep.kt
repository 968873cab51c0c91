/*
 * Describes one installation step: its id, the fragment class shown for it, and the actions keyed
 * by event name.
 */
package com.galtalor.android.buzz.activity.installation.common

import androidx.fragment.app.Fragment
import kotlin.jvm.JvmField

class InstallStep {

    @JvmField var step = -1
    var fragment: Class<out Fragment>? = null
    @JvmField var events: HashMap<String, InstallAction?> = hashMapOf()

    companion object
}
