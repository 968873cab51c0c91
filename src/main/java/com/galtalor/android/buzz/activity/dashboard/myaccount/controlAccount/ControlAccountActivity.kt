/*
 * Runs a three-screen flow for a Type of DeleteAccount or DeleteData, read from the launching
 * intent. onGaltalorCreate sets up the toolbar and shows the first fragment. Each nextStep call
 * swaps in the next fragment and moves currentStep from Initial to Step2 to End. A call made at
 * End runs end().
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.controlAccount

import android.content.Intent
import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class ControlAccountActivity : LorvivikAbstractActivity() {

    private enum class Step {
        Initial,
        Step2,
        End
    }

    private lateinit var type: Type
    private var currentStep: Step = Step.Initial

    fun end() {
        // DeleteAccount clears the session and restarts the app. DeleteData returns to
        // DashboardActivity and finishes this activity.
        when (type) {
            Type.DeleteAccount -> {
                clearSession(restartApp())
            }
            Type.DeleteData -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // With CLEAR_TOP, an existing DashboardActivity in the task is brought forward and
                // the activities above it are removed, so this flow does not stay on the back
                // stack.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }
    }

    fun nextStep() {
        when (currentStep) {
            Step.Initial -> {
                changeFragment(ControlAccountStep2Fragment.newInstance(type))
                currentStep = Step.Step2
            }
            Step.Step2 -> {
                changeFragment(ControlAccountStepFinishFragment.newInstance(type))
                currentStep = Step.End
            }
            Step.End -> {
                end()
            }
        }
    }


    /**
     * At End, back behaves like finishing the flow and consumes the event. Before End it resets
     * currentStep to Initial and returns false, leaving the back press to the base handling. For
     * example, back from Step2 leaves currentStep at Initial, so the next nextStep shows Step2
     * again.
     */
    override fun onBackPressedDelegate(): Boolean {
        return if (currentStep == Step.End) {
            end()
            true
        } else {
            currentStep = Step.Initial
            false
        }
    }


    override fun onGaltalorCreate(savedInstanceState: Bundle?) {

        currentStep = Step.Initial

        val extras = intent.extras

        // A missing extra, or one that is not a Type, falls back to DeleteAccount.
        type = extras?.getSerializable(TYPE) as? Type ?: Type.DeleteAccount

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, when (type) {
            Type.DeleteData -> R.string.site_SP_delete_title
            else -> R.string.account_delete_title
        })
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this)
        startFragment(ControlAccountStep1Fragment.newInstance(type))
    }

    override fun getLayout(): Int {
        return R.layout.activity_control_account
    }

    override fun initViewModel(): LorvivikViewModel? {
        return null
    }

    enum class Type {
        DeleteAccount,
        DeleteData
    }

    companion object {
        const val TYPE = "type"
    }
}
