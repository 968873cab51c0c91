/*
 * Builds the device-selection step of scene setup, listing the site's devices that the scenario
 * has not yet configured, grouped by room, each as a checkable card. init must run first: it
 * stores the scenario and creates the screen model with its toolbar and bottom button, or emits
 * finishEvent and returns when the site or scenario is missing. Each onResume rebuilds the card
 * list from scratch and restores checks from selectedDevices. Toggling a card edits that list and
 * refreshes the button. Pressing the button emits the scenario with the selected devices on
 * onSelectControlScenarioEvent.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioDevice
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenarioTitle
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.roomLabel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleCheckableCardViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class ScenariosSettingsConfigureSceneFragmentViewModel : LorvivikDataModelViewModel(TAG) {
    companion object {
        const val TAG = "ConfigureSceneFVM"
    }

    val finishEvent = PublishSubject.create<Boolean>()

    lateinit var scenarioInfo: ScenarioInfo
    /**
     * Outlives the card rebuilds in onResume, so cards created again on resume come back checked
     * for devices picked earlier.
     */
    private val selectedDevices = arrayListOf<ScenarioDevice>()

    val onSelectControlScenarioEvent = PublishSubject.create<ScenarioInfo>()

    var jalsaDexVM: JalsaDexViewModel? = null

    /**
     * Enables the button only while at least one device is picked. Does nothing if the screen
     * model is unset or its bottom button is another type.
     */
    private fun updateSaveButtonState() {
        (jalsaDexVM?.bottomButton as? PrimaryButtonCellViewModel)?.apply {
            enableEvent?.onNext(selectedDevices.isNotEmpty())
        }
    }

    private fun configureSelectedDevices() {
        scenarioInfo.devicesToConfigure = selectedDevices
        onSelectControlScenarioEvent.onNext(scenarioInfo)
    }

    fun init(currentSite: LorvivikProtectSite?, scenarioInfo: ScenarioInfo?) {
        super.init(currentSite)

        // super.init sets this.currentSite, so it is checked after that call. On this early
        // return, scenarioInfo and jalsaDexVM stay unset.
        if (scenarioInfo == null || this.currentSite == null) {
            finishEvent.onNext(true)
            return
        }

        this.scenarioInfo = scenarioInfo
        val title = scenarioInfo.getScenarioTitle()

        // The back arrow and a direct finish share finishEvent, so the fragment handles both the
        // same way.
        val toolbarViewModel = ToolbarViewModel(R.drawable.ic_nav_back, { finishEvent.onNext(true) }, title = title)
        val bottomButtonVM = PrimaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_scenes_alarm_selection_next_btn, {
            configureSelectedDevices()
        })

        val componentList = arrayListOf<AbstractComponentViewModel>()
        // The list starts empty here because onResume fills it.
        jalsaDexVM = JalsaDexViewModel(toolbarViewModel, R.drawable.header_bg, componentList, R.string.Link2Plus_IO_RTS_scenes_alarm_description_txt, null, bottomButtonVM, false)
    }

    override fun onResume() {
        super.onResume()

        val componentList = arrayListOf<AbstractComponentViewModel>()
        // Uses contains, so a device is hidden only if it equals an entry in configuredDevices.
        val availabledevices = scenarioInfo.siteDevices.filter {
            !scenarioInfo.configuredDevices.contains(it)
        }

        // Devices without a roomId share the "" key and form one section. For example, two devices
        // with null roomId and one in room "r1" give two sections.
        availabledevices.groupBy { it.roomId ?: "" }.forEach {
            val roomDevices = it.value
            if (roomDevices.isNotEmpty()) {
                // The section title comes from the first device's roomName, with null treated as
                // "".
                val roomName = roomDevices.first().roomName ?: ""
                componentList.add(SimpleTextCellViewModel(roomLabel(Room().apply { name = roomName }.getRoomName(null)), SimpleTextCell.Style.TITLE_SECTION))

                // Cards are sorted by name, and devices with a null name sort first and are shown
                // with an empty title.
                componentList.addAll(roomDevices.sortedBy { it.name }.map { device ->
                    IconTitleCheckableCardViewModel(R.drawable.ic_lorvivik_vr_my, R.color.secondary,
                            LabelStringFormats.StringSimple(device.name
                                    ?: ""), isSelected = selectedDevices.contains(device), onSelectedChangeAction = { isSelected ->
                        if (isSelected) {
                            selectedDevices.add(device)
                        } else {
                            selectedDevices.remove(device)
                        }
                        updateSaveButtonState()
                    })
                })
            }
        }

        // Replaces the whole list each time, so the previous cards are not kept.
        jalsaDexVM?.componentList?.onNext(componentList)

        // Sets the button from the restored selection, since no toggle fires while the cards are
        // rebuilt.
        updateSaveButtonState()
    }
}
