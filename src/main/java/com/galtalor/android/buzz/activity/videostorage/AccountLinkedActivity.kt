/*
 * Shows the outcome of linking a video storage account. start packs the provider into the intent
 * as JSON. initViewModel decodes it and passes it, with the current site, a dialog builder and a
 * GoogleDriveManager, to AccountLinkedActivityViewModel. onGaltalorCreate then subscribes to that
 * view model's subjects, turning each event into a UI action: opening an app, a snackbar, the
 * animation, or finishing. These subscriptions need viewModel to be set by initViewModel first;
 * otherwise each subscribe is handed a null source.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityAccountLinkedBinding
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.VideoProvider

class AccountLinkedActivity : LorvivikAbstractActivity() {
    private var viewModel: AccountLinkedActivityViewModel? = null

    companion object {
        const val EXTRA_PROVIDER = "EXTRA_PROVIDER"

        /**
         * The provider travels as a Gson JSON string under EXTRA_PROVIDER, so it must round-trip
         * through Gson; initViewModel reads it back with the same key.
         */
        fun start(context: Context, provider: VideoProvider) {
            val intent = Intent(context, AccountLinkedActivity::class.java)
            intent.putExtra(EXTRA_PROVIDER, Gson().toJson(provider))
            context.startActivity(intent)
        }
    }

    public override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(AccountLinkedActivityViewModel::class.java)

        viewModel?.let { viewModel ->
            val provider = Gson().fromJson(intent.getStringExtra(EXTRA_PROVIDER), VideoProvider::class.java)
            val galtalorSite = LorvivikProtect.getCurrentSite()
            viewModel.init(
                    provider = provider,
                    site = galtalorSite,
                    dialogBuilder = AlertDialog.Builder(this), gClient = GoogleDriveManager(this)
            )
        }
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_account_linked
    }

    private lateinit var accountLinkedBinding: ActivityAccountLinkedBinding
    override fun onGaltalorCreate(savedInstanceState: Bundle?) {

        // The cast holds only because getLayout returns activity_account_linked, whose generated
        // binding class is ActivityAccountLinkedBinding.
        accountLinkedBinding = getDataBinding() as ActivityAccountLinkedBinding

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.videostorage_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this)

        accountLinkedBinding.textViewTitle.typeface = FontHelper().getFont(this, AbstractFontHelper.FontName.FONT_BOLD)

        subscribe(viewModel?.openApp, compositeDisposable) {
            // The event is a package name. If the package has a launch intent, that app opens.
            // Otherwise the store listing is tried through the market scheme, and only if no
            // activity handles that scheme does it fall back to the https store page.
            val intent = packageManager.getLaunchIntentForPackage(it)
            if (intent != null) {
                startActivity(intent)
            } else {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$it")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$it")))
                }
            }
        }

        subscribe(viewModel?.toastSuccess, compositeDisposable) {
            snackbarSuccess(it, Snackbar.LENGTH_SHORT)
        }

        subscribe(viewModel?.finish, compositeDisposable) {
            finish()
        }

        subscribe(viewModel?.apiErrorEvent, compositeDisposable) {
            snackbarError(it.localizedMessage, null)
        }

        // animation is a BehaviorSubject, so the file name emitted during init is replayed here
        // even if it was sent before this subscription. An empty name is passed on unchanged.
        subscribe(viewModel?.animation, compositeDisposable) {
            accountLinkedBinding.animationView.setAnimation(it)
        }


    }
}
