/*
 * Turns one ScenarioInfo into a JalsaDexViewModel: a back toolbar titled with the scenario, an
 * optional add button, and a list of configured devices grouped by room. The fragment must call
 * init before reading jalsaDexVM, and until then the field stays null. Each user action is pushed
 * to a PublishSubject, which delivers only to observers subscribed at that moment. Device cards
 * mutate the shared scenarioInfo before emitting it, so the receiver sees only the tapped device
 * in devicesToConfigure.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getControlDescription
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getDeviceIcon
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenarioTitle
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.roomLabel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleCardViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class ScenariosSettingsSummarySceneFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    //region VARIABLES

    var jalsaDexVM: JalsaDexViewModel? = null

    /**
     * Set only when init receives a non-null scenario. Reading it otherwise, as the device-card
     * clicks do, throws UninitializedPropertyAccessException.
     */
    private lateinit var scenarioInfo: ScenarioInfo

    //endregion

    //region EVENTS

    val finishEvent = PublishSubject.create<Boolean>()
    val addActionEvent = PublishSubject.create<ScenarioInfo>()
    val configureDeviceEvent = PublishSubject.create<ScenarioInfo>()

    //endregion

    //region METHODS

    fun init(bundle: ScenarioInfo?) {
        bundle?.also {
            scenarioInfo = it
            val scenarioTitle = it.getScenarioTitle()
            val toolbar = ToolbarViewModel(
                    leftIcon = R.drawable.ic_nav_back,
                    leftIconClick = {
                        finishEvent.onNext(true)
                    },
                    title = scenarioTitle
            )
            // The add button appears only while some site devices are still unconfigured. For
            // example, 5 site devices against 3 configured gives a button, while 3 against 3 gives
            // null and no bottom button. Inside the lambda, `it` is the whole ScenarioInfo.
            val addActionVM = if (it.siteDevices.size > it.configuredDevices.size) {
                PrimaryButtonCellViewModel(
                        buttonText = R.string.Link2Plus_IO_RTS_scenes_alarm_device_Add_btn,
                        onClickAction = {
                            addActionEvent.onNext(it)
                        }
                )
            } else {
                null
            }
            // Starts empty. The real rows are pushed through componentList at the end of init.
            val cells = mutableListOf<AbstractComponentViewModel>()
            jalsaDexVM = JalsaDexViewModel(
                    toolbar = toolbar,
                    headerBackground = R.drawable.header_bg,
                    componentList = cells,
                    subTitle = R.string.Link2Plus_IO_RTS_scenes_alarm_device_summary_txt,
                    bottomButton = addActionVM
            )
            val configuredDevicesPerRoom = mutableListOf<AbstractComponentViewModel>()
            // A null roomId becomes an empty key, so all room-less devices share one section.
            // Sections follow the order in which each room first appears in configuredDevices.
            it.configuredDevices.groupBy {
                it.roomId.orEmpty()
            }.values.forEach {
                if (it.isNotEmpty()) {
                    // The section header takes its name from the group's first device only, and an
                    // empty name if that device has none.
                    val roomName = it.first().roomName.orEmpty()
                    configuredDevicesPerRoom += SimpleTextCellViewModel(
                            roomLabel(Room().apply { name = roomName }.getRoomName(null)),
                            SimpleTextCell.Style.TITLE_SECTION
                    )
                    // Within a room, devices are sorted by name, and those with a null name come
                    // first. A card gets a subtitle only when the device has an actionControl.
                    configuredDevicesPerRoom += it.sortedBy { it.name }.map {
                        // On click, the card replaces devicesToConfigure with just this device and
                        // emits the same scenarioInfo instance rather than a copy.
                        IconTitleCardViewModel(
                                iconLeftWithFormats = IconFormats.DrawableSimple(it.getDeviceIcon()),
                                iconLeftTint = R.color.primary,
                                titleWithFormats = LabelStringFormats.StringSimple(it.name.orEmpty()),
                                subtitleWithFormats = it.actionControl?.let { control ->
                                    SimpleStringFormats.StringRes(control.getControlDescription())
                                },
                                onClickAction = {
                                    scenarioInfo.devicesToConfigure = mutableListOf(it)
                                    configureDeviceEvent.onNext(scenarioInfo)
                                }
                        )
                    }
                }
            }
            // Publishes the headers and cards in place of the empty initial list.
            jalsaDexVM?.componentList?.onNext(configuredDevicesPerRoom)
        } ?: run {
            // With no scenario, nothing is built and jalsaDexVM stays null. The view model only
            // signals the screen to close.
            finishEvent.onNext(true)
        }
    }

    //endregion

    //region CONSTANTS

    companion object {
        const val TAG = "SummarySceneFVM"
    }

    //endregion
}
