/*
 * Holds the instruction string resource for the first key fob page and reports the next button
 * press as an install event.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

import org.greenrobot.eventbus.EventBus

import app.analytics.InstallEventPoster

class Page001_SetupViewModel : LorvivikViewModel(TAG) {

    /**
     * The default, used when no site is given or its master device is neither of the two matched
     * types.
     */
    val instruction = ObservableInt(R.string.addDevice_keyfob_instruction)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        site?.let {
            // Only the master device's runtime type decides: an all-in-one device and a Link2Plus
            // each get their own text.
            instruction.set(when (it.masterDevice) {
                is LorvivikProtectAllInOne -> R.string.addDevice_keyfob_one_instruction
                is LorvivikProtectLink2Plus -> R.string.addDevice_keyfob_link2_instruction
                else -> R.string.addDevice_keyfob_instruction
            })
        }
    }

    fun next() {
        // Posts on the default EventBus only; nothing in this view model changes.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    companion object {
        const val TAG = "Page001_SetupVM"
    }
}
