/*
 * Hosts a multi-step account, data or installer removal flow and swaps fragments as its view model
 * advances. viewModel is lateinit, so initViewModel has to have run before onGaltalorCreate reads
 * viewModel.type for the toolbar and first fragment. Step fragments call nextStep through the
 * ControlAccount interface. The view model then emits the new step on goToStepEvent, and the
 * subscription here maps each step to a fragment or to end(). The exit action in end() depends on
 * the removal kind.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class ControlAccountActivity : LorvivikAbstractActivity(), ControlAccount {


    lateinit var viewModel : ControlAccountActivityViewModel

    override fun initViewModel(): LorvivikViewModel {
        viewModel = ViewModelProvider(this).get(ControlAccountActivityViewModel::class.java)
        // A missing extra falls back to DeleteAccount, and so does an extra that is not a Type,
        // because as? yields null instead of throwing.
        val type = (intent.extras?.getSerializable(TYPE) as? ControlAccount.Type) ?: ControlAccount.Type.DeleteAccount
        viewModel.init(LorvivikProtect.getCurrentSite(), type)
        return viewModel
    }

    companion object {
        const val TYPE = "type"
        const val ACCOUNTINFO = "accountinfo"
    }

    override fun getLayout(): Int {
        return R.layout.activity_control_account
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        // Both data kinds share one title and DeleteInstaller has its own; DeleteAccount and
        // DeleteILOAccount reach the else branch.
        val toolbarTitle = when (viewModel.type) {
            ControlAccount.Type.DeleteData, ControlAccount.Type.DeleteILOData -> R.string.account_data_delete_btn
            ControlAccount.Type.DeleteInstaller -> R.string.hkp_installer_delete_title
            else -> R.string.account_lorvivik_delete_title
        }
        ToolbarHelper.setToolbarTitle(this, toolbarTitle)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this)

        // goToStepEvent is a BehaviorSubject, so subscribing replays the latest emitted step if
        // there is one. Every Step other than End is listed, so only End reaches the else branch
        // and ends the flow.
        viewModel.goToStepEvent.subscribe(compositeDisposable) {
            when (it) {
                ControlAccount.Step.Initial -> changeFragment(createStepFragment())
                ControlAccount.Step.Step2 -> changeFragment(ControlAccountStep2Fragment.newInstance(viewModel.type))
                ControlAccount.Step.StepFinish -> {
                    changeFragment(ControlAccountStepFinishFragment.newInstance(viewModel.type, viewModel.accountInformation))
                }
                else -> {
                    end()
                }
            }
        }

        // The first fragment is started directly rather than through goToStepEvent, because init
        // sets currentStep to Initial without emitting it.
        startFragment(createStepFragment())
    }

    /**
     * Installer removal has its own first screen, which takes no type; every other kind shares
     * ControlAccountStep1Fragment, parameterised by type.
     */
    fun createStepFragment() : Fragment {
        return when {
            viewModel.type == ControlAccount.Type.DeleteInstaller -> {
                ControlAccountInstallerStep1Fragment.newInstance()
            }
            else -> ControlAccountStep1Fragment.newInstance(viewModel.type)
        }
    }

    override fun nextStep() {
        viewModel.nextStep()
    }

    /**
     * On the finish screen, back runs the exit action and returns true. On any other step it only
     * moves the view model's currentStep back, without emitting, and returns false.
     */
    override fun onBackPressedDelegate(): Boolean {
        var finish = false
        if (viewModel.currentStep == ControlAccount.Step.StepFinish) {
            end()
            finish = true
        } else {
            viewModel.backPressed()
        }
        return finish
    }

    /**
     * DeleteInstaller just finishes. DeleteData returns to DashboardActivity with
     * FLAG_ACTIVITY_CLEAR_TOP so activities above it are cleared. DeleteAccount clears the session
     * using restartApp(). The two ILO kinds open a URL from ResourcesHelper in a viewing app
     * without finishing this activity, using the empty_string resource when no URL resource is
     * set.
     */
    fun end() {
        when(viewModel.type) {
            ControlAccount.Type.DeleteInstaller -> finish()
            ControlAccount.Type.DeleteData -> {
                val dashboardintent = Intent(this, DashboardActivity::class.java)
                dashboardintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(dashboardintent)
                finish()
            }
            ControlAccount.Type.DeleteAccount -> clearSession(restartApp())
            ControlAccount.Type.DeleteILOData -> startActivity((Intent(Intent.ACTION_VIEW, Uri.parse(
                getString(ResourcesHelper().iloDeleteDataURL
                    ?: R.string.empty_string)))))
            ControlAccount.Type.DeleteILOAccount -> startActivity((Intent(Intent.ACTION_VIEW, Uri.parse(
                getString(ResourcesHelper().iloDeleteAccountURL
                    ?: R.string.empty_string)))))
        }
    }
}
