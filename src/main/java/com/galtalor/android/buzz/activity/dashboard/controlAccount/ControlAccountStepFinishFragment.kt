/*
 * Shows the final screen of the account-control flow. newInstance packs the type and the account
 * display information into the fragment arguments, and initViewModel reads them back to set up a
 * fragment-scoped view model. The finish button closes the host activity. onCreateView must assign
 * the binding before onViewCreated uses it.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.databinding.FragmentControlAccountStepfinishBinding

open class ControlAccountStepFinishFragment : LorvivikAbstractFragment() {

    private var viewModel: ControlAccountStepFinishFragmentViewModel? = null
    lateinit var binding: FragmentControlAccountStepfinishBinding

    companion object {
        /**
         * Both values are stored as Serializable under the keys "type" and "accountinfo", and
         * initViewModel must read them with the same keys.
         */
        fun newInstance(type: ControlAccount.Type, accountInfo: ControlAccount.AccountDisplayInformation): ControlAccountStepFinishFragment {
            val fragment = ControlAccountStepFinishFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            bundle.putSerializable("accountinfo", accountInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_control_account_stepfinish
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is fetched only after super.onCreateView has run; this lateinit field must
        // be set here before onViewCreated reads it.
        binding = getDataBinding() as FragmentControlAccountStepfinishBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finishes the whole host activity, not just this fragment; if the fragment is detached,
        // activity is null and the click does nothing.
        binding.controlAccountFinishButton.setOnClickListener { activity?.finish() }
    }

    override fun initViewModel(): ControlAccountStepFinishFragmentViewModel? {
        val args = arguments?.getSerializable("type")
        // The hard cast throws when the type argument is missing. Account information uses a safe
        // cast, so it may be absent and reach init as null.
        val type = args as ControlAccount.Type
        val accountdisplayinfo = arguments?.getSerializable("accountinfo") as? ControlAccount.AccountDisplayInformation
        viewModel =
            ViewModelProvider(this).get(ControlAccountStepFinishFragmentViewModel::class.java)
        viewModel?.init(type, accountdisplayinfo)
        return viewModel
    }
}
