/*
 * Shows the standard service detail screen for the link-over-GSM service as a step of the
 * installation flow, reusing ServiceDetailFragment and supplying its layout, binding and template.
 * The base class inflates the layout from getLayout, then initBinding casts the resulting binding,
 * which templateServiceDetail later reads. Both the system back action and the toolbar close
 * button go to the host activity's exitConfirmation, and only when the host is of type T.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentServiceDetailV2ToolbarBinding
import com.lorvivik.protect.templates.v1.service.ServiceDetail

class Page070_GsmService<T : AbstractInstallActivity<*, *>>
    : ServiceDetailFragment() {

    // region ServiceDetailFragment overrides
    override val serviceType: ServiceType? get() = ServiceType.link_over_gsm

    /**
     * Set only in initBinding; reading templateServiceDetail before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gsmServiceDetailBinding: FragmentServiceDetailV2ToolbarBinding

    override val templateServiceDetail: ServiceDetail get() {
        return gsmServiceDetailBinding.templateServiceDetail
    }

    override val comeFromInstall: Boolean get() = true

    override fun initBinding(): ViewDataBinding {
        // The cast only succeeds while getLayout returns the toolbar variant of the service detail
        // layout; a different layout throws ClassCastException here.
        gsmServiceDetailBinding = dataBinding as FragmentServiceDetailV2ToolbarBinding
        return gsmServiceDetailBinding
    }

    override fun getLayout(): Int = R.layout.fragment_service_detail_v2_toolbar
    // endregion

    @Suppress("UNCHECKED_CAST")
    val install: T?
        get() = activity as? T

    /**
     * Returns true in every case, even when the host is not of type T and no confirmation is
     * shown.
     */
    override fun onBackPressedDelegate(): Boolean {
        install?.exitConfirmation()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super so the view exists; if lorvivikActivity is null the status bar is left
        // unchanged.
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button takes the same route as back, so both exits ask for confirmation.
        ToolbarFactory.start(this)
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })


    }
}
