/*
 * Second advice page with two setup illustrations. It shows a next button only when the fragment
 * is not in the install flow, and in that case clicks go to a DispatchingClickListener bound to
 * this fragment. It also sets test identifier strings as the pictures' content descriptions when
 * they resolve.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepSetupAdviceBinding
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import app.installation.listeners2.DispatchingClickListener

class PageSmokeDetector_Advice2 : AdviceFragment() {

    private lateinit var binding: FragmentInstallSdStepSetupAdviceBinding

    override fun getLayout(): Int
        = R.layout.fragment_install_sd_step_setup_advice

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        super.onCreateView(inflater, container, savedInstanceState)
        // Fails if the layout's binding class no longer matches
        // FragmentInstallSdStepSetupAdviceBinding.
        binding = dataBinding as FragmentInstallSdStepSetupAdviceBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both branches set visibility explicitly, so the result never rests on the layout
        // default. During install the button is hidden and gets no listener.
        if (isInstall) {
            binding.btnNext.setVisibility(View.GONE)
        } else {
            binding.btnNext.setVisibility(View.VISIBLE)
            binding.btnNext.setOnClickListener(DispatchingClickListener(this))
        }

        // A null result leaves the picture's content description as the layout set it.
        val idIllustration0 = LorvivikViewTestIdentifier(R.string.mountingAdvice_smokeDetector_install_support_illustration).getIdString(requireContext())
        if (idIllustration0 != null) {
            binding.pic1.setContentDescription(idIllustration0)
        }

        // The same check applies to the second picture, using the plug-support identifier.
        val idIllustration1 = LorvivikViewTestIdentifier(R.string.mountingAdvice_smokeDetector_plug_support_illustration).getIdString(requireContext())
        if (idIllustration1 != null) {
            binding.pic2.setContentDescription(idIllustration1)
        }
    }
}
