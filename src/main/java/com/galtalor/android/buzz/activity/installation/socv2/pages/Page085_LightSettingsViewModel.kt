/*
 * Lets the installer pick one of three wired-lighting triggers for the current device and sends
 * the choice to the backend when Next is pressed. The three icon-title cells act as a radio group,
 * and init marks the first one active. The cells, a note, a close toolbar and the Next button are
 * handed to the JalsaDexViewModel that the page shows. Next builds UpdaterDeviceSettings from the
 * active cell and calls deviceChangeSettings. It shows loading through jalsaDexViewModel.isLoading
 * and posts a "button.next" install event on success.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import app.analytics.InstallEventPoster
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page085_LightSettingsViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page085_LightSettingsVM"
    }

    /**
     * Emits true on each close-button press; as a BehaviorSubject it also replays the last press
     * to a subscriber that arrives later.
     */
    val onLeftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()
    private val leftToolbarButtonAction = {
        onLeftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * Cells are checked in the order always, alarm_on, manual, so the first active one wins;
     * comparing with == true treats a null, never-set state as not selected.
     */
    private val nextButtonAction = {
        var deviceSettings : UpdaterDeviceSettings?= null
        if (triggerAlwaysCell.activateIconLeft.value == true) {
            deviceSettings = UpdaterDeviceSettings().setLightingTrigger("always").setLightingWired(true)
        } else
            if (triggerAlarmOnCell.activateIconLeft.value == true) {
                deviceSettings = UpdaterDeviceSettings().setLightingTrigger("alarm_on")
            .setLightingWired(true)
        } else
            if (triggerManualCell.activateIconLeft.value == true) {
                deviceSettings = UpdaterDeviceSettings().setLightingTrigger("manual")
                .setLightingWired(true)
        }

        if (deviceSettings != null) {
            // Reached only when a trigger was found; if no cell is active, deviceSettings stays
            // null and the press does nothing. currentDevice is copied to a local so the smart
            // cast to LorvivikProtectSoc holds.
            val device = currentDevice
            // Any other device type, a null site or a null galtalorApi or user makes the press do
            // nothing, with no call and no event.
            if (device is LorvivikProtectSoc) {
                currentSite?.let { site ->
                    galtalorApi?.user?.deviceChangeSettings(site.siteId, device.deviceId, deviceSettings)?.subscribe(object : ApiCallbackViewModel<Any>() {

                        override fun getTag(): String = TAG

                        override fun onApiLoading(isLoading: Boolean) {
                            // Loading state goes to the same JalsaDexViewModel the page renders,
                            // so the page's loading indicator follows the call.
                            jalsaDexViewModel.isLoading.onNext(isLoading)
                        }

                        override fun onApiSuccess(response: Any?) {
                            super.onApiSuccess(response)

                            // Posted only from onApiSuccess, after the base handling, so no
                            // "button.next" event is sent for a call that does not succeed.
                            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
                        }
                    })
                }
            }
        }
    }

    // Cell -----------------------------------------------------------------------------------------------------------
    lateinit var triggerAlwaysCell: IconTitleCellViewModel

    lateinit var triggerAlarmOnCell: IconTitleCellViewModel

    lateinit var triggerManualCell: IconTitleCellViewModel


    // ----------------------------------------------------------------------------------------------------------------

    val cellList = ObservableField<List<AbstractCellViewModel>>()
    /**
     * Assigned at the end of init; the page takes its toolbar, cells, subtitle and Next button
     * from here.
     */
    var jalsaDexViewModel: JalsaDexViewModel

    init {
        // The click lambdas refer to all three cells, which works because they run only on a
        // click, after init has assigned every cell. Each lambda sets its own cell active and the
        // other two inactive.
        triggerAlwaysCell = IconTitleCellViewModel(
                R.drawable.draw_sensitivity_check,
                R.string.settings_lighting_always_title,
                null,
                null,
                false,
                R.string.settings_lighting_always_description,
                null,
                false,
                null,
                null,
                true,
                null,
                null,
                0,
                false,
                0,
                { triggerAlwaysCell.activateIconLeft.onNext(true)
                  triggerAlarmOnCell.activateIconLeft.onNext(false)
                  triggerManualCell.activateIconLeft.onNext(false) }
        )

        triggerAlarmOnCell = IconTitleCellViewModel(
                R.drawable.draw_sensitivity_check,
                R.string.settings_lighting_alarm_title,
                null,
                null,
                false,
                R.string.settings_lighting_alarm_description,
                null,
                false, null, null, true, null, null, 0, false, 0,
                { triggerAlwaysCell.activateIconLeft.onNext(false)
                  triggerAlarmOnCell.activateIconLeft.onNext(true)
                  triggerManualCell.activateIconLeft.onNext(false)}
        )

        triggerManualCell = IconTitleCellViewModel(
                R.drawable.draw_sensitivity_check,
                R.string.settings_lighting_manual_title,
                null,
                null,
                false,
                R.string.settings_lighting_manual_description,
                null,
                false, null, null, true, null, null, 0, false, 0,
                { triggerAlwaysCell.activateIconLeft.onNext(false)
                  triggerAlarmOnCell.activateIconLeft.onNext(false)
                  triggerManualCell.activateIconLeft.onNext(true)}
        )

        // Default choice: "always" starts active, so pressing Next without tapping a cell still
        // sends a trigger.
        triggerAlwaysCell.activateIconLeft.onNext(true)
        val cells = ArrayList<AbstractCellViewModel>()
        cells.add(triggerAlwaysCell)
        cells.add(triggerAlarmOnCell)
        cells.add(triggerManualCell)
        // The note cell is not part of the radio group and has no click action.
        cells.add(TitleCellViewModel(R.string.SOC_02_installation_lights_settings_note, null, false, false))


        // The close icon runs leftToolbarButtonAction, which only emits on
        // onLeftToolbarButtonClickEvent.
        val toolbar = ToolbarViewModel(
                R.drawable.ic_rsz_nav_close,
                leftToolbarButtonAction,
                title = R.string.SOC_02_installation_lights_settings_ttl)
        val nextButtonViewModel = PrimaryButtonCellViewModel(R.string.btn_next, nextButtonAction)
        jalsaDexViewModel = JalsaDexViewModel(
            toolbar = toolbar,
            headerBackground = R.drawable.header_bg,
            componentList = cells,
            subTitle = R.string.SOC_02_installation_lights_settings_subttl,
            bottomButton = nextButtonViewModel)
    }
}
