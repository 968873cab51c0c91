/*
 * Shows the first screen of the ControlAccountActivity flow. It takes the Type from its arguments
 * and creates its view model with the current user and that type. The validate button logs an
 * analytics event and asks the host activity for its next step. Instances come from newInstance,
 * which stores the Type under TYPE.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.controlAccount

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.mss.sdk.Galtalor

open class ControlAccountStep1Fragment : LorvivikAbstractFragment() {


    private var viewModel: ControlAccountStep1FragmentViewModel? = null
    private lateinit var type: ControlAccountActivity.Type

    override fun initViewModel(): ControlAccountStep1FragmentViewModel? {

        // This is a plain cast, so a fragment created without the TYPE argument fails here. The
        // click listener relies on type being set here.
        type = arguments?.getSerializable(ControlAccountActivity.TYPE) as ControlAccountActivity.Type
        viewModel = ViewModelProviders.of(this).get(ControlAccountStep1FragmentViewModel::class.java)
        viewModel?.init(Galtalor.getData().user, type)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_control_account_step1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.controlAccountS1BtnValidate)
            ?.setOnClickListener {
                // The type is converted by constant name into the ControlAccount.Type enum, so
                // valueOf throws if that enum has no constant with the same name.
                AnalyticsHub.getInstance().eventWithTypeControlAccount(R.string.Screen_MyAccount_Delete, com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccount.Type.valueOf(type.name))

                // The safe cast means that under any other host activity the click only logs the
                // event and does not advance the flow.
                activity?.let {
                    (it as? ControlAccountActivity)?.nextStep()
                }
            }
    }

    companion object {
        fun newInstance(type: ControlAccountActivity.Type): ControlAccountStep1Fragment {
            val fragment = ControlAccountStep1Fragment()
            val args = Bundle()

            args.putSerializable(ControlAccountActivity.TYPE, type)

            fragment.arguments = args
            return fragment
        }
    }
}
