/*
 * Holds the flow's current step and removal kind and decides which step follows. init must be
 * called before nextStep or backPressed, since currentStep and type are lateinit. It also copies
 * the username, display name and photo id of either the site's installer or the current user into
 * accountInformation, which the finish fragment receives. nextStep emits every new step on
 * goToStepEvent, whereas backPressed changes currentStep without emitting.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.getInstaller
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

import io.reactivex.rxjava3.subjects.BehaviorSubject

class ControlAccountActivityViewModel : LorvivikViewModel("CAActivityViewModel") {
    lateinit var currentStep : ControlAccount.Step
    /**
     * Keeps the last step, so a subscriber attached after an emission still receives it.
     */
    val goToStepEvent: BehaviorSubject<ControlAccount.Step> = BehaviorSubject.create<ControlAccount.Step>()
    lateinit var type : ControlAccount.Type
    /**
     * Stays at its empty defaults when no installer or user is found in init.
     */
    var accountInformation = ControlAccount.AccountDisplayInformation()

    fun init(site: LorvivikProtectSite?, initialType: ControlAccount.Type) {
        super.init(site)
        currentStep = ControlAccount.Step.Initial
        type = initialType

        if (type == ControlAccount.Type.DeleteInstaller) {
            getInstaller(currentSite)?.let { installer ->
                accountInformation = ControlAccount.AccountDisplayInformation(installer.username, installer.displayName, installer.photoId)
            }
        } else {
            LorvivikProtect.getData().user?.let {
                accountInformation = ControlAccount.AccountDisplayInformation(it.username, it.displayName, it.photoId)
            }
        }
    }

    fun nextStep() {
        // For example, DeleteData goes Initial, Step2, StepFinish, End. DeleteILOData and
        // DeleteILOAccount go from Initial straight to End, and calling nextStep again from End
        // stays at End.
        currentStep = when(currentStep) {
            ControlAccount.Step.Initial -> {
                if (type == ControlAccount.Type.DeleteILOData || type == ControlAccount.Type.DeleteILOAccount) {
                    ControlAccount.Step.End
                } else {
                    ControlAccount.Step.Step2
                }
            }
            ControlAccount.Step.Step2-> ControlAccount.Step.StepFinish
            else -> ControlAccount.Step.End
        }
        goToStepEvent.onNext(currentStep)
    }

    fun backPressed() {
        // StepFinish goes back to Step2, and any other step, including Step2, resets to Initial.
        currentStep = when(currentStep) {
            ControlAccount.Step.StepFinish -> ControlAccount.Step.Step2
            else -> ControlAccount.Step.Initial
        }
    }
}
