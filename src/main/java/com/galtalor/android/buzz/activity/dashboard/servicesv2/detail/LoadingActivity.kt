package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

/**
 * Shown while a checkout without payment page ends: hands the "state" extra on to
 * ServiceSubscriptionActivity (under the key that screen reads) and closes.
 */
class LoadingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(this))

        val state = intent.getSerializableExtra("state") as? State ?: State.SubscriptionKo
        val next = Intent(this, ServiceSubscriptionActivity::class.java)
        next.putExtra(State::class.java.simpleName, state)
        startActivity(next)
        finish()
    }
}
