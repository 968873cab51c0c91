/*
 * Shows the keyfob installation step where the installer types a name for the fob. A Validator
 * holds a not-blank rule on editFob. On failure, it shows the errors on the page. On success, it
 * clears the field's error and posts a "fob.assign.name" InstallEvent with the typed text. The
 * next button is wired through DispatchingClickListener with this page. onStateChanged switches
 * between the content and the progress views while loading.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages

import android.os.Bundle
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
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.databinding.FragmentInstallFobNameBinding
import app.installation.listeners2.DispatchingClickListener
import org.greenrobot.eventbus.EventBus

class Page045_NameFob : InstallPage<InstallFobActivity>(), InstallStateListener<InstallFobState> {

    /**
     * Null until onViewCreated builds it.
     */
    internal var validator: Validator? = null
    private lateinit var nameFobBinding: FragmentInstallFobNameBinding

    override fun getLayout(): Int
        = R.layout.fragment_install_fob_name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        nameFobBinding = dataBinding as FragmentInstallFobNameBinding
        return nameFobBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = ToolbarFactory.start(this)
        toolbar.close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        val validationListener = object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                // Errors are shown against the page's root view, which contains editFob.
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                // Clears any error left from an earlier failed attempt before the name is sent on.
                nameFobBinding.editFob.error = null
                // The text is sent as typed; the not-blank rule has already rejected empty or
                // blank input.
                EventBus.getDefault().post(InstallEvent("fob.assign.name", nameFobBinding.editFob.text.toString()))
            }
        }

        validator = Validator(validationListener).apply {
            nameFobBinding.editFob.let {
                // Registered on the same field before the rule is added, inside the validator's
                // apply block.
                Utils.setClearErrorOnTextChange(it)
                add(NotBlankValidation(it))
            }
        }

        // The button gets a DispatchingClickListener built from this page rather than a direct
        // handler.
        nameFobBinding.btnNext.setOnClickListener(DispatchingClickListener(this))
    }

    override fun onStateChanged(newState: InstallFobState) {
        nameFobBinding.apply {
            // Loading hides the form and shows the progress view; otherwise the reverse.
            content.visibility = if (newState.isLoading) View.GONE else View.VISIBLE
            progress.visibility = if (newState.isLoading) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
