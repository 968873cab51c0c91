/*
 * Shows the no-connection startup screen and returns to MainActivity when the user taps retry or
 * when a poll finds a connected network. Each onResume logs the screen event, replaces the poll
 * held in retrySubscription and wires the retry button. onDestroy disposes that poll and stops
 * requests tagged "Buzz/NoInternet".
 */
package com.galtalor.android.buzz.startup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Button
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.LorvivikProtect
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class NoInternetActivity : Activity() {
    /**
     * Held so that onResume can replace the poll and onDestroy can dispose it.
     */
    internal var retrySubscription: Disposable? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lorvivik_no_internet)
    }

    override fun onDestroy() {
        retrySubscription?.dispose()
        LorvivikProtect.getApi().stopRequests("Buzz/NoInternet")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_StartupStatus_NoInternet)

        // Poll the connection and restart the startup flow once it is back
        retrySubscription?.dispose()
        // The first tick comes 5 seconds after subscribing. Ticks where the service is missing or
        // no connected network is reported are dropped. retry with an always-true predicate
        // resubscribes after any error, which restarts the 5-second interval.
        retrySubscription = Observable.interval(5, TimeUnit.SECONDS)
            .filter {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                connectivityManager?.activeNetworkInfo?.isConnected == true
            }
            .doOnNext {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            .retry { _: Throwable -> true }
            .subscribe()

        findViewById<Button>(R.id.btn_retry)?.setOnClickListener { onClickRetry() }
    }

    fun onClickRetry() {
        AnalyticsHub.instance.event(R.string.Btn_Screen_NoInternetConnection)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
