/*
 * Runs the second step of the account-control flow, where the user confirms with a password.
 * initViewModel reads the flow type from the arguments and initialises the view model with the
 * current site, user and type. onViewCreated then subscribes to three view-model events and wires
 * the keyboard's done action to the view model's click handling. An API error goes to
 * handleServerFailure, and a wrong password shows a short error snackbar on the host activity.
 * Success logs an analytics event and moves the host activity to the next step.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentControlAccountStep2Binding
import com.google.android.material.snackbar.Snackbar
import com.lorvivik.protect.sdk.LorvivikProtect

class ControlAccountStep2Fragment : LorvivikAbstractFragment() {

    internal var viewModel: ControlAccountStep2FragmentViewModel? = null
    private lateinit var type: ControlAccount.Type
    private lateinit var binding: FragmentControlAccountStep2Binding

    companion object {
        private const val TYPE_ARG: String = "type"

        fun newInstance(type: ControlAccount.Type): ControlAccountStep2Fragment {
            val fragment = ControlAccountStep2Fragment()
            val args = Bundle()
            args.putSerializable(TYPE_ARG, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentControlAccountStep2Binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each subscription is added to compositeDisposable, so its lifetime is tied to that
        // container.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { throwable ->
            handleServerFailure(throwable)
        }
        viewModel?.showPasswordSnackBar.subscribe(compositeDisposable) {
            (activity as? LorvivikAbstractActivity)?.snackbarError(
                getString(R.string.account_data_delete_wrong_password),
                null,
                Snackbar.LENGTH_SHORT
            )
        }
        viewModel?.nextStep.subscribe(compositeDisposable) {
            // Installer deletion logs its own fixed event. Every other type logs the
            // account-delete success event together with the type.
            if (type == ControlAccount.Type.DeleteInstaller) {
                AnalyticsHub.getInstance().event(R.string.Screen_MyHKPInstaller_Delete_Success)
            } else {
                AnalyticsHub.getInstance()
                    .eventWithTypeControlAccount(R.string.Screen_MyAccount_Delete_Success, type)
            }
            (activity as? ControlAccountActivity)?.nextStep()
        }

        // The keyboard's done action submits the password
        binding.controlAccountS2PwdEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel?.handleClick()
                // Returning true consumes the done action; any other action returns false and
                // keeps its default handling.
                true
            } else {
                false
            }
        }
    }

    override fun getLayout(): Int
        = R.layout.fragment_control_account_step2

    override fun initViewModel(): ControlAccountStep2FragmentViewModel? {
        // Throws if the arguments hold no type, so build the fragment through newInstance. type
        // must be set here before the nextStep subscription reads it.
        type = arguments?.getSerializable(TYPE_ARG) as ControlAccount.Type
        viewModel = ViewModelProvider(this)
            .get(ControlAccountStep2FragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.data.user, type)

        return this.viewModel
    }
}
