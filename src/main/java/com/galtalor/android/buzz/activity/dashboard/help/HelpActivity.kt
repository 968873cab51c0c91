/*
 * Shows the help screen: a toolbar with a title and a back button, a list of help rows, and the
 * app version. initViewModel creates the view model and hands it the current site, which queues
 * the rows. onGaltalorCreate then subscribes to three view model streams. The row stream fills the
 * RecyclerView, the click stream opens the FAQ URL or another activity, and the error stream goes
 * to handleServerFailure.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityHelpBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class HelpActivity : LorvivikAbstractActivity() {

    companion object {
        const val TAG = "HelpActivity"
    }

    /**
     * This stays null until initViewModel runs. Every use goes through a safe call, so with no
     * view model nothing is subscribed and the list stays empty.
     */
    private var viewModel: HelpActivityViewModel? = null
    private lateinit var binding: ActivityHelpBinding

    /**
     * The view model is built and given the current site here, so its help rows are already queued
     * before onGaltalorCreate subscribes.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(HelpActivityViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout(): Int = R.layout.activity_help

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        binding = dataBinding as ActivityHelpBinding

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.BM_001_txt_help))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back) { onBackPressed() }
        ToolbarHelper.endNewToolbar(this)

        // fillRowsEvent is a BehaviorSubject, so this late subscriber still gets the rows pushed
        // during init. Each emission replaces the adapter and layout manager instead of updating
        // the old adapter.
        viewModel?.fillRowsEvent.subscribe(compositeDisposable) { rows ->
            val adapter = HelpAdapter(rows)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
        // CONTACT_US and any other item not matched above fall to the else branch and open
        // ContactUsActivity.
        viewModel?.onClickEvent.subscribe(compositeDisposable) { item ->
            when (item) {
                HelpItem.FAQ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(ResourcesHelper().iloFaqUrl ?: R.string.empty_string))))
                HelpItem.ADVICE -> startActivity(Intent(this, AdviceActivity::class.java))
                HelpItem.INTERVENTION -> startActivity(Intent(this, AxaPhoneActivity::class.java))
                else -> startActivity(Intent(this, ContactUsActivity::class.java))
            }
        }
        // Failures emitted by the view model are handled by the base activity's
        // handleServerFailure.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { failure ->
            handleServerFailure(failure)
        }
        // If package info is null, let is skipped and the version text is set to null. Otherwise
        // the formatted name and version code get a fixed suffix.
        val pInfo = packageManager?.getPackageInfo(packageName, 0)
        binding.versionEditText.text = pInfo?.let {
            getString(
                R.string.versioning,
                pInfo.versionName,
                ApplicationConfig.getVersionCode(pInfo).toString()
            ) + " - 412 - 2004"
        }
    }

}
