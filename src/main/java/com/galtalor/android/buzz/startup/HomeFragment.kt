/*
 * Shows the welcome screen and sends the user to sign-in, discovery or sign-up. newInstance stores
 * an optional last-login email in the arguments. initViewModel reads that email to initialise
 * HomeFragmentViewModel along with the legal-docs feature flag. onViewCreated wires the click and
 * long-click listeners and subscribes to two view-model events: a sign-up event carries legal
 * documents and opens SignUpFragment, and an API error goes to handleServerFailure.
 */
package com.galtalor.android.buzz.startup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentHomeBinding
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import app.startup.HomeFragmentClickListener
import app.startup.HomeLongClickListener

class HomeFragment : LorvivikAbstractFragment() {

    companion object {
        const val TAG = "HomeFragment"
        fun newInstance(loginLatestEmail: String?): HomeFragment {
            return HomeFragment().apply {
                arguments = Bundle().apply {
                    // The key is written only when an email exists, so goToSignUp can use
                    // containsKey to pick the SignUpFragment overload.
                    loginLatestEmail?.let { this.putString("LOGIN_LATEST_EMAIL", it) }
                }
            }
        }
    }

    var homeViewModel: HomeFragmentViewModel? = null
    private lateinit var homeBinding: FragmentHomeBinding

    private fun goToSignUp(legalDocList: List<LorvivikLegalDoc>) {
        // Navigation is skipped when lorvivikActivity is null.
        val activity = lorvivikActivity ?: return
        val signUpFragment = if (arguments?.containsKey("LOGIN_LATEST_EMAIL") == true)
            SignUpFragment.newInstance(legalDocList, arguments?.getString("LOGIN_LATEST_EMAIL"))
        else
            SignUpFragment.newInstance(legalDocList)
        activity.changeFragment(signUpFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is read after super.onCreateView, which must already have produced
        // dataBinding for fragment_home.
        homeBinding = dataBinding as FragmentHomeBinding
        return view
    }

    override fun onResume() {
        super.onResume()

        AnalyticsHub.getInstance().event(R.string.Screen_Welcome)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sign In & Sign Up events
        ToolbarHelper.setToolbarVisibility(lorvivikActivity, View.GONE)

        // Codes 0 and 1 tell sign-in apart from discover inside the shared listener classes.
        homeBinding.btnSignIn.setOnClickListener(HomeFragmentClickListener(this, 0))
        homeBinding.txtDiscover.setOnClickListener(HomeFragmentClickListener(this, 1))

        homeBinding.btnSignIn.setOnLongClickListener(HomeLongClickListener(this, 0))
        homeBinding.txtDiscover.setOnLongClickListener(HomeLongClickListener(this, 1))


        // Both subscriptions are added to compositeDisposable, so they are released together with
        // it.
        subscribe(homeViewModel?.goToSignUpEvent, compositeDisposable) {
            goToSignUp(it)
        }

        subscribe(homeViewModel?.apiErrorEvent, compositeDisposable) {
            handleServerFailure(it)
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        val email = arguments?.getString("LOGIN_LATEST_EMAIL")
        // Scoped to this fragment, ViewModelProvider returns the same instance across
        // configuration changes, and init receives the email together with the feature flag.
        homeViewModel = ViewModelProvider(this).get(HomeFragmentViewModel::class.java)
        homeViewModel?.init(email, LorvivikProtectFeature.RGPD_LEGAL_DOCS.isEnabled())
        return homeViewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home
    }
}
