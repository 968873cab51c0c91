/*
 * Abstract activity that creates its view model with the current user and an optional site looked
 * up through the SITE_ID intent extra. It then forwards the view model's API errors to
 * handleServerFailure and successful answers to the subclass, which also supplies the toolbar.
 */
package com.galtalor.android.buzz.startup

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

abstract class InvitationCommunityActivity : LorvivikAbstractActivity() {
    var viewModel: InvitationCommunityActivityViewModel? = null

    override fun getLayout(): Int
        = R.layout.activity_invitation_community

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(
            InvitationCommunityActivityViewModel::class.java
        )
        val siteId = intent.getStringExtra(SITE_ID)
        // A missing extra gives a null site, and the view model then falls back to a site taken
        // from the user.
        val site = if (siteId == null) null else LorvivikProtect.getData().getSite(siteId)
        viewModel?.init(LorvivikProtect.getData().user, site)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        addToolbar()
        viewModel?.apiErrorEvent.subscribe(compositeDisposable, this::handleServerFailure)
        // sendInvitationSuccessEvent replays its last value, so a recreated activity that
        // subscribes again to the same retained view model gets handleSendInvitationSuccess called
        // again with the earlier answer.
        viewModel?.sendInvitationSuccessEvent.subscribe(
            compositeDisposable,
            this::handleSendInvitationSuccess
        )
    }

    abstract fun addToolbar()
    abstract fun handleSendInvitationSuccess(accept: Boolean)

    companion object {
        // Intent extra key that holds the id of the site to show.
        const val SITE_ID = "SITE_ID"
    }
}
