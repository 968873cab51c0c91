/*
 * Shows the final screen of a control-account flow for a given Type. newInstance stores the Type
 * in the arguments, initViewModel reads it back and hands it, with the current Galtalor user, to
 * the view model that picks the texts and images. The finish button asks the hosting
 * ControlAccountActivity to move to its next step.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.controlAccount

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.mss.sdk.Galtalor

class ControlAccountStepFinishFragment : LorvivikAbstractFragment() {

    companion object {

        /**
         * The Type is stored under the "type" key that initViewModel reads. A fragment made
         * without this factory has no such argument, so the cast there fails.
         */
        fun newInstance(type: ControlAccountActivity.Type): ControlAccountStepFinishFragment {
            val fragment = ControlAccountStepFinishFragment()

            val args = Bundle()

            args.putSerializable("type", type)

            fragment.arguments = args
            return fragment
        }
    }

    private var viewModel: ControlAccountStepFinishFragmentViewModel? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @LayoutRes
    override fun getLayout(): Int {
        return R.layout.fragment_control_account_stepfinish
    }

    override fun initViewModel(): ControlAccountStepFinishFragmentViewModel? {
        val type = arguments?.getSerializable("type") as ControlAccountActivity.Type
        // ViewModelProviders returns the same view model for this fragment across configuration
        // changes, so init runs again each time and re-sets every field from the same Type.
        viewModel = ViewModelProviders.of(this).get(ControlAccountStepFinishFragmentViewModel::class.java)
        viewModel?.init(Galtalor.getData().user, type)
        return viewModel
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast means a click does nothing when the host is not a ControlAccountActivity.
        requireView().findViewById<AppCompatButton>(R.id.controlAccountFinishButton)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as? ControlAccountActivity)?.nextStep()
            }
        })
    }
}
