/*
 * Shows the offline details screen for the current site. It takes a date from the launching intent
 * and passes it with the site to DashboardOfflineActivityViewModel, and it only turns the model's
 * back and help events into navigation.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class DashboardOfflineActivity : LorvivikAbstractActivity() {

    private var viewModel2: DashboardOfflineActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel2 = ViewModelProvider(this).get(DashboardOfflineActivityViewModel::class.java)
        viewModel2?.init(LorvivikProtect.getCurrentSite(), date)
        return viewModel2
    }

    override fun getLayout(): Int { return R.layout.activity_dashboard_offline }

    private var date: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing "date" extra becomes an empty string. It is read before super.onCreate so the
        // value is in place before the base activity's setup runs.
        date = intent.getStringExtra("date") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        setStatusBarTheme(false)

        viewModel2?.onBackClickEvent.subscribe(compositeDisposable) {
            onBackPressedSafe()
        }
        viewModel2?.onHelpClickEvent.subscribe(compositeDisposable) {
            // The event carries a string resource id, and the resolved text is opened as a link by
            // whatever app handles ACTION_VIEW.
            val url = getString(it)
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        }
    }
}
