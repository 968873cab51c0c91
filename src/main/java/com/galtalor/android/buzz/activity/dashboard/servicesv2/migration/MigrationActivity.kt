/*
 * Screen that lists the plan's services for migration and lets the user unsubscribe all old
 * services with one button. initViewModel creates the view model and loads the current site into
 * it, which builds the rows. onGaltalorCreate sets up the toolbar, logs an analytics screen event,
 * and subscribes, inside compositeDisposable, to the view model's error, rows and unsubscribe
 * streams. Each rows emission installs a new adapter. Each unsubscribe result opens the
 * subscription screen with that state and closes this one.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityServicesMigrationBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class MigrationActivity : LorvivikAbstractActivity() {

    companion object {
        const val TAG = "MigrationActivity"
        const val COME_TO_MIGRATION = "comeFromMigration"
    }

    private lateinit var migrationBinding: ActivityServicesMigrationBinding


    /**
     * Nullable, and every use goes through ?., so each call is skipped while it is unset.
     */
    internal var migrationViewModel: MigrationActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        migrationViewModel =
            ViewModelProvider(this).get(MigrationActivityViewModel::class.java)
        migrationViewModel?.init(LorvivikProtect.getCurrentSite())
        return migrationViewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        migrationBinding = getDataBinding() as ActivityServicesMigrationBinding

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(
            this,
            R.layout.toolbar_simple_title
        )

        ToolbarHelper.setToolbarTitle(
            this,
            getString(R.string.v2_services_title)
        )

        ToolbarHelper.addBackComponent(
            this,
            R.layout.toolbar_back,
            R.id.toolbar_back
        ) {
            onBackPressed()
        }

        ToolbarHelper.endNewToolbar(this)

        AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Migration_Discover)
        migrationViewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }

        // rows is a BehaviorSubject, so this subscription also receives the list that init emitted
        // earlier.
        migrationViewModel?.rows.subscribe(compositeDisposable) {
            val adapter = MigrationAdapter(it)
            // The layout manager and adapter are replaced on every emission rather than updated in
            // place.
            migrationBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            migrationBinding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
        
        migrationViewModel?.onUnsubscribe.subscribe(compositeDisposable) {
            manageSubscribe(it)
        }

        migrationBinding.btnMigrate.setOnClickListener {
            migrationViewModel?.unsubscribedAllOldServices()
        }
    }

    /**
     * Passes the state under the "State" key and sets the COME_TO_MIGRATION flag. finish() removes
     * this screen, so going back from the subscription screen does not return here.
     */
    private fun manageSubscribe(state: State) {
        val intent = Intent(this, ServiceSubscriptionActivity::class.java)
        intent.putExtra("State", state)
        intent.putExtra(COME_TO_MIGRATION, true)
        startActivity(intent)
        finish()
    }

    override fun getLayout(): Int = R.layout.activity_services_migration

}
