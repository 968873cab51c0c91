/*
 * Holds the formatted hint text about second sensors and posts a "button.next" install event on
 * the default EventBus when next is clicked.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import androidx.databinding.ObservableField

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringBoldFormatter

import app.analytics.InstallEventPoster

import org.greenrobot.eventbus.EventBus

class Page065_ConnectViewModel() : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page065_ConnectViewModel"
    }

    var secondSensorText: ObservableField<Any>


    init {
        // The field first holds the plain string resource id, and the next line replaces it at
        // once with a StringBoldFormatter that pairs the full text with its bold part. The Any
        // type is what lets the field hold either value.
        this.secondSensorText = ObservableField<Any>(R.string.smokedetector_installation_test_text_second_sensors)
        this.secondSensorText.set(StringBoldFormatter(R.string.smokedetector_installation_test_text_second_sensors, R.string.smokedetector_installation_test_text_second_sensors_bold))
    }

    fun onBtnNextClick(){
        // The event goes to the process-wide default EventBus, so every subscriber registered
        // there receives it.
        InstallEventPoster.postInstallEvent("button.next",EventBus.getDefault())
    }


}
