/*
 * View model for the plug page that holds the negative answer: onBtnKoClicked reports a
 * "button.no" install event via InstallEventPoster on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.activity.LorvivikViewModel
import org.greenrobot.eventbus.EventBus

class Page020_PlugViewModel : LorvivikViewModel(TAG) {


    companion object {
        const val TAG = "Page020_PlugViewModel"
    }

    fun onBtnKoClicked(){
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
    }
}
