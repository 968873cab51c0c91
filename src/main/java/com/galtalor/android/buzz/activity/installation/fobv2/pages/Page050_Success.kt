/*
 * Shows the final success screen of the fob installation, with an animated header that can take
 * over a shared-element image from the previous screen. newInstance packs the optional transition
 * and the name into the fragment arguments. onCreate uses them to decide whether to postpone the
 * enter transition, and initViewModel reads them back to configure the view model with a Glide
 * listener that resumes that transition. The close button asks the host activity to confirm
 * leaving.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.helper.AnimationTransition

class Page050_Success : InstallPage<InstallFobV2Activity>() {

    companion object {
        /**
         * These argument keys must match the ones read back in onCreate and initViewModel.
         */
        fun newInstance(
            animationTransition: AnimationTransition?,
            name: String
        ): Page050_Success {
            return Page050_Success().apply {
                arguments = Bundle().apply {
                    putParcelable("animationTransition", animationTransition)
                    putString("nameTransition", name)
                }
            }
        }
    }

    private var successViewModel: Page050_SuccessViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_fobv2_step_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition waits for the chosen user's header image (none without a user).
        // Both Glide callbacks below resume it, so a failed load does not leave it pending.
        if (arguments?.getParcelable<AnimationTransition>("animationTransition") != null) postponeEnterTransition()
        // The move transition animates the bounds and position of views shared with the previous
        // screen.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(
            android.R.transition.move
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // This is logged each time the view is created, so a recreated view logs the screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_KeyFob_Success)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        successViewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        successViewModel = ViewModelProvider(this).get(Page050_SuccessViewModel::class.java)

        // Missing arguments leave animation null and name "", and the view model then formats the
        // no-user message with an empty name.
        val animation: AnimationTransition? = arguments?.getParcelable(
            "animationTransition"
        )
        val name = arguments?.getString("nameTransition") ?: ""

        successViewModel?.init(
            animation, object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still pass the failure on to the target as usual.
                    startPostponedEnterTransition()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the drawable on the target itself; true would
                    // mean this listener had handled it.
                    startPostponedEnterTransition()
                    return false
                }

            }, name
        )

        return successViewModel
    }
}
