/*
 * Shows the community invitation screen with its own layout and a toolbar that has a title and a
 * close button, and finishes once an invitation is sent; start launches it and passes the site id
 * as the SITE_ID extra.
 */
package com.galtalor.android.buzz.startup

import android.content.Context
import android.content.Intent
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class LorvivikInvitationCommunityActivity : InvitationCommunityActivity()
{
    override fun getLayout(): Int
    {
        return R.layout.activity_invitation_community
    }

    override fun addToolbar()
    {
        // Toolbar components are added between startNewToolbar and endNewToolbar, and the title is
        // set after the layout that holds it.
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, R.string.Users_invite)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_close, R.id.toolbar_close)
        ToolbarHelper.endNewToolbar(this)
    }

    override fun handleSendInvitationSuccess(inviteOldUser: Boolean)
    {
        // New and old invitees are handled the same way: the screen closes.
        finish()
    }

    companion object
    {
        fun start(context: Context?, siteId: String?)
        {
            // With a null context nothing is started.
            context?.startActivity(Intent(context, LorvivikInvitationCommunityActivity::class.java)
                    .putExtra("SITE_ID", siteId))
        }
    }
}
