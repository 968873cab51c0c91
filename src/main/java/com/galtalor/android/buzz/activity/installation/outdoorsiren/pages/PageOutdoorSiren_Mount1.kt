/*
 * Shows the first outdoor siren mounting step as an AdviceFragment rather than an InstallPage, so
 * no close toolbar is set up here. Its next button is bound to a DispatchingClickListener built on
 * this fragment, and the view model is initialised with the current site.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep0Binding
import com.lorvivik.protect.sdk.LorvivikProtect

import app.installation.listeners2.DispatchingClickListener

class PageOutdoorSiren_Mount1 : AdviceFragment() {

    /** Page Binding */
    lateinit var binding: FragmentMountOutdoorSirenStep0Binding
        /**
         * Readable from outside the class but only assigned inside it, in onCreateView.
         */
        private set

    /** Page View Model  */
    private var viewModel81: PageOutdoorSiren_Mount1ViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_mount_outdoor_siren_step0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast requires getLayout to keep returning the mount step 0 layout.
        binding = this.dataBinding as FragmentMountOutdoorSirenStep0Binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener(DispatchingClickListener(this))
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel81 = ViewModelProvider(this)[PageOutdoorSiren_Mount1ViewModel::class.java]
        viewModel81?.init(LorvivikProtect.getCurrentSite())
        // Returns the same instance stored in viewModel81, so the caller and this page share one
        // view model.
        return viewModel81
    }

    companion object {

        /** Constants  */
        const val DEFAULT_INDEX = 0
    }

}
