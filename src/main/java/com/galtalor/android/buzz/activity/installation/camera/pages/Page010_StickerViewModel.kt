/*
 * View model for the sticker page whose single action reports a "button.next" install event
 * through InstallEventPoster on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.activity.LorvivikViewModel
import org.greenrobot.eventbus.EventBus

class Page010_StickerViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page010_StickerViewModel"
    }

    fun onBtnPrimaryClicked(){
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }


}
