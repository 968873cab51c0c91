/*
 * Shows the first step of the account-control flow, a confirmation screen whose button moves the
 * host activity on to the next step. The flow type travels from newInstance through the arguments
 * bundle. initViewModel reads it back and hands it, with the current user, to the view model,
 * which fills the screen's observable fields. The binding is assigned in onCreateView and must
 * already be set when onViewCreated attaches the click listener, since reading a lateinit property
 * before it is set throws.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.databinding.FragmentControlAccountStep1Binding
import com.lorvivik.protect.sdk.LorvivikProtect

class ControlAccountStep1Fragment : LorvivikAbstractFragment() {

    private var viewModel: ControlAccountStep1FragmentViewModel? = null
    internal lateinit var type: ControlAccount.Type
    private lateinit var binding: FragmentControlAccountStep1Binding

    companion object {
        private const val TYPE_ARG: String = "type"

        /**
         * Use this factory rather than the constructor. initViewModel casts the stored argument to
         * a non-null type, so a fragment created without this argument fails there.
         */
        fun newInstance(type: ControlAccount.Type): ControlAccountStep1Fragment {
            val fragment = ControlAccountStep1Fragment()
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
        binding = dataBinding as FragmentControlAccountStep1Binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Does nothing when the host is not a ControlAccountActivity, because of the safe cast.
        binding.controlAccountS1BtnValidate.setOnClickListener {
            (activity as? ControlAccountActivity)?.nextStep()
        }
    }

    override fun getLayout(): Int
        = R.layout.fragment_control_account_step1

    override fun initViewModel(): ControlAccountStep1FragmentViewModel? {
        type = arguments?.getSerializable(TYPE_ARG) as ControlAccount.Type

        viewModel = ViewModelProvider(this).get(ControlAccountStep1FragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.data.user, type)
        return this.viewModel
    }

}
