/*
 * Shows the startup-issue screen as either a server timeout or server maintenance, chosen by the
 * IS_SERVER_TIMEOUT extra. onCreate reads that flag, onResume logs the matching screen event and
 * wires the retry button, and onClickRetry logs the matching button event before restarting
 * MainActivity and finishing.
 */
package com.galtalor.android.buzz.startup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.LorvivikProtect

class NoServerActivity : Activity() {

    var isServerTimeout = true

    companion object {
        const val IS_SERVER_TIMEOUT = "isServerTimeout"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lorvivik_startup_issue)

        // A missing extra defaults to true, so the screen counts as a timeout unless the caller
        // passes false.
        isServerTimeout = intent.getBooleanExtra(IS_SERVER_TIMEOUT, true)
    }

    override fun onDestroy() {
        LorvivikProtect.getApi().stopRequests("Buzz/NoInternet")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isServerTimeout) {
            AnalyticsHub.instance.event(R.string.Screen_StartupStatus_ServerTimeout)
        } else {
            AnalyticsHub.instance.event(R.string.Screen_StartupStatus_ServerMaintenance)
        }

        findViewById<Button>(R.id.btn_retry)?.setOnClickListener { onClickRetry() }
    }

    fun onClickRetry() {
        if (isServerTimeout) {
            AnalyticsHub.instance.event(R.string.Btn_Screen_ServerTimeout)
        } else {
            AnalyticsHub.instance.event(R.string.Btn_Screen_ServerMaintenance)
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
