/*
 * Shows the final keyfob installation step, which sums up what was paired. onStateChanged reads
 * fobUserId and name from the state. With no user, it hides the photo and shows the no-user texts
 * with the fob name in quotes. With a user, it looks the user up on the current site and fills
 * that name into the {{User.Name}} placeholders, then loads the photo. Closing from the toolbar
 * goes through onDone, which posts "button.done".
 */
package com.galtalor.android.buzz.activity.installation.fob.pages

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.activity.installation.fob.InstallFobState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentInstallFobStep4Binding
import com.lorvivik.protect.sdk.LorvivikProtect
import app.installation.listeners2.DispatchingClickListener
import org.greenrobot.eventbus.EventBus

class Page050_Success : InstallPage<InstallFobActivity>(), InstallStateListener<InstallFobState> {

    override fun getLayout(): Int
        = R.layout.fragment_install_fob_step4

    private lateinit var successBinding: FragmentInstallFobStep4Binding

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        successBinding = dataBinding as FragmentInstallFobStep4Binding
        return successBinding.root
    }

    /**
     * Public so it can be reached from outside this class; it only posts the event.
     */
    fun onDone() {
        EventBus.getDefault().post(InstallEvent("button.done"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = ToolbarFactory.start(this)
        toolbar.close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                // Closing here finishes the flow, unlike the other pages, where closing asks for
                // exit confirmation.
                onDone()
            }
        })

        successBinding.btnDone.setOnClickListener(DispatchingClickListener(this))
    }

    override fun onStateChanged(newState: InstallFobState) {
        // The site is read on each state change; if it is null and a user id is set, nothing is
        // updated.
        val site = LorvivikProtect.getCurrentSite()

        with(newState) {
            // Has user?
            val fobUserId = fobUserId
            // TextUtils.isEmpty treats both null and "" as no user.
            if (TextUtils.isEmpty(fobUserId)) {
                successBinding.apply {
                    userPicContainer.visibility = View.GONE

                    // If the name is empty as well, both texts keep whatever the layout set.
                    if (!TextUtils.isEmpty(name)) {
                        val name = name
                        // For a name of Door, this gives the subtitle string, a space, then "Door"
                        // in quotes.
                        fobName.text = "${resources.getString(R.string.addUser_keyfobInstall_keyfobPaired_noUser_subtitle)} \"$name\""
                        fobAssign.text = resources.getString(R.string.addUser_keyfobInstall_keyfobPaired_noUser_text)
                    }
                }
            } else if (site != null) {
                // Get the user
                val user = site.getUser(fobUserId)

                // Nullable and mutable so the state's name can stand in when the display name is
                // empty.
                var userName: String? = user.displayName

                if (TextUtils.isEmpty(userName)) {
                    userName = name
                }

                // If both the display name and the state's name are null, the texts are left
                // unchanged, but the photo still loads.
                userName?.let { un ->
                    successBinding.apply {
                        // Every {{User.Name}} in the string is replaced with the chosen name.
                        fobName.text = resources.getString(R.string.addUser_keyfobInstall_keyfobPaired_user_subtitle).replace("{{User.Name}}", un)
                        fobAssign.text = resources.getString(R.string.addUser_keyfobInstall_keyfobPaired_user_text).replace("{{User.Name}}", un)
                    }
                }

                Utils.loadPhoto(activity, successBinding.picUser, user)
            }
        }
    }
}
