/*
 * Drives a screen that controls the rolling shutters of one scenario and can remove a shutter from
 * it. init builds a toolbar, one header control card and, for a single enabled device, a delete
 * button, then wraps them in jalsaDexVM. User taps leave the view model only as PublishSubject
 * events that the screen observes. deleteDevice patches the scenario through the API and may also
 * disable it. Ten seconds later, refreshRunnable reloads the site's devices, and
 * InvalidateScenarioInfoCallback rebuilds scenarioInfo and reports the result. init must accept a
 * scenario before deleteDevice runs, because scenarioInfo is lateinit.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Handler
import android.os.Looper
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.CommonActionControl
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getApiParamPatch
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getControlDescription
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getDeviceIcon
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenarioTitle
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenariosInfos
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.card.headercontrol.HeaderControlCardViewModel
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class ScenariosSettingsControlFragmentViewModel : LorvivikDataModelViewModel("ScenariosSettingsControlFVM") {

    /**
     * Page model holding the toolbar, the control card and the optional delete button; it stays
     * null when init ends early, so callers must handle null.
     */
    var jalsaDexVM: JalsaDexViewModel? = null
    /**
     * Set by init and replaced after each successful device reload; reading it before init has
     * accepted a scenario throws.
     */
    private lateinit var scenarioInfo: ScenarioInfo
    /**
     * True only when the scenario has exactly one device to configure and that device is enabled;
     * it picks the card layout and decides whether a failed reload re-enables the delete button.
     */
    private var singleDevice = false
    /**
     * Cached rooms, passed to getScenariosInfos when the scenario is rebuilt after a deletion.
     */
    var roomList: RoomList? = null

    /**
     * Header card built in init; both API callbacks below drive its isLoading stream.
     */
    var control: HeaderControlCardViewModel? = null

    /**
     * Emits true when the back icon is tapped, or when init gets no scenario or no site, asking
     * the screen to close.
     */
    val finishEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits true only when configuredDevices holds exactly one device, which matches the meaning
     * of deleteDevice's isLastDevice flag.
     */
    val deleteEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Each UP, DOWN or MY tap emits the scenario paired with the chosen action; the view model
     * sends no command itself.
     */
    val sendActionEvent: PublishSubject<Pair<ScenarioInfo, CommonActionControl>> = PublishSubject.create()
    /**
     * After a reload, emits the rebuilt scenario while it still has configured devices; when none
     * remain, lastDeviceDeletedEvent emits it instead.
     */
    val scenarioUpdatedEvent: PublishSubject<ScenarioInfo> = PublishSubject.create()
    val lastDeviceDeletedEvent: PublishSubject<ScenarioInfo> = PublishSubject.create()
    /**
     * Bound to the main looper, so the delayed refresh runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Reloads the devices to refresh the scenario after a deletion
    private val refreshRunnable: Runnable = Runnable {
        // Does nothing if there is no site when the delay ends; otherwise the loaded device list
        // goes to InvalidateScenarioInfoCallback.
        currentSite?.apply {
            galtalorApi?.site?.getDataModelDevices(siteId)?.subscribe(InvalidateScenarioInfoCallback(this@ScenariosSettingsControlFragmentViewModel))
        }
    }

    /**
     * Both the scenario and the site must be non-null; otherwise no views are built and
     * finishEvent fires.
     */
    fun init(site: LorvivikProtectSite?, c: ScenarioInfo?, roomListCache: RoomList?) {
        super.init(site)
        if (c != null && currentSite != null) {
            scenarioInfo = c
            roomList = roomListCache

            val size = c.devicesToConfigure.size
            // The elvis binds tighter than &&, so a null isEnabled counts as false, and first() is
            // only reached when size is 1.
            singleDevice = size == 1 && c.devicesToConfigure.first().isEnabled ?: false

            val scenarioTitle = scenarioInfo.getScenarioTitle()
            val toolbarVM = ToolbarViewModel(
                leftIcon = R.drawable.ic_nav_back,
                leftIconClick = { finishEvent.onNext(true) },
                title = scenarioTitle
            )

            var deleteBtnVM: DeleteButtonCellViewModel? = null
            val viewList: MutableList<AbstractComponentViewModel> = ArrayList()

            // Example: one enabled device gives the per-device card with its name and a delete
            // button. Three devices give the group card with plural labels, "3" as the argument
            // and no delete button. One disabled device, or none, falls to the group card with
            // singular labels.
            when {
                singleDevice -> {
                    AnalyticsHub.instance.event(R.string.Screen_rolling_shutter_status_edit)
                    val device = scenarioInfo.devicesToConfigure.first()
                    deleteBtnVM = DeleteButtonCellViewModel(
                        buttonText = R.string.Link2Plus_IO_RTS_scenes_alarm_device_remove_btn,
                        onClickAction = { deleteEvent.onNext(c.configuredDevices.size == 1) })
                    control = HeaderControlCardViewModel(
                        IconFormats.DrawableSimple(device.getDeviceIcon()),
                        R.color.primary,
                        LabelStringFormats.StringSimple(device.name ?: ""),
                        device.actionControl?.let { LabelStringFormats.StringRes(it.getControlDescription()) },
                        R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_up_btn,
                        R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn,
                        IconFormats.DrawableSimple(R.drawable.ic_lorvivik_my),
                        {
                            // All three handlers in each branch send the whole scenario c, not a
                            // single device, paired with the tapped action.
                            sendActionEvent.onNext(
                                Pair(
                                    c,
                                    CommonActionControl.UP
                                )
                            )
                        },
                        {
                            sendActionEvent.onNext(
                                Pair(
                                    c,
                                    CommonActionControl.DOWN
                                )
                            )
                        },
                        {
                            sendActionEvent.onNext(
                                Pair(
                                    c,
                                    CommonActionControl.MY
                                )
                            )
                        }
                    )
                }
                else -> {
                    AnalyticsHub.instance.event(R.string.Screen_rolling_shutter_status)
                    control = HeaderControlCardViewModel(
                        IconFormats.DrawableSimple(R.drawable.ic_lorvivik_vr_my),
                        R.color.primary,
                        LabelStringFormats.StringRes(
                            if (size > 1)
                                R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_type_plural_txt
                            else
                                R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_type_singular_txt
                        ),
                        if (size > 1)
                            LabelStringFormats.StringSimpleArgument(R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_plural_txt, arrayOf("$size"))
                        else
                            LabelStringFormats.StringRes(R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_singular_txt),
                        R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_up_btn,
                        R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn,
                        IconFormats.DrawableSimple(R.drawable.ic_lorvivik_my),
                        {
                            sendActionEvent.onNext(
                                Pair(
                                    c,
                                    CommonActionControl.UP
                                )
                            )
                        },
                        {
                            sendActionEvent.onNext(
                                Pair(
                                    c,
                                    CommonActionControl.DOWN
                                )
                            )
                        },
                        {
                            sendActionEvent.onNext(
                                Pair(
                                    c,
                                    CommonActionControl.MY
                                )
                            )
                        }
                    )
                }
            }

            // The card is the only item in the view list.
            control?.apply { viewList.add(this) }


            // deleteBtnVM is still null here unless the single-device branch ran.
            jalsaDexVM = JalsaDexViewModel(
                toolbarVM,
                R.drawable.header_bg,
                viewList,
                R.string.Link2Plus_IO_RTS_widget_scenes_device_action_txt,
                null,
                deleteBtnVM,
                true
            )
        } else {
            finishEvent.onNext(true)
        }
    }

    /**
     * Does nothing when there is no site id. The patch body comes from getApiParamPatch for the
     * scenario's trigger. The button stays disabled from here until an error re-enables it or the
     * screen changes.
     */
    fun deleteDevice(isLastDevice: Boolean = false) {
        currentSite?.siteId?.apply {
            jalsaDexVM?.buttonEnabled?.onNext(false)
            galtalorApi?.automation?.patchDevicesScenario(
                this,
                scenarioInfo.trigger,
                scenarioInfo.getApiParamPatch(scenarioInfo.trigger, null, false)
            )?.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun onApiSuccess(t: Any) {
                    super.onApiSuccess(t)
                    // If all rolling shutters are deleted , disable the scenario
                    if (isLastDevice) {
                        // The disabling call is subscribed without a callback, so its result is
                        // neither awaited nor checked; the refresh is scheduled whether or not it
                        // has finished.
                        currentSite?.siteId?.let { siteId ->
                            scenarioInfo.masterDeviceId?.let { masterDeviceId ->
                                galtalorApi?.automation?.simpleUpdateSecurityScenario(
                                    siteId,
                                    masterDeviceId,
                                    SecurityScenario(isEnabled = false, trigger = scenarioInfo.trigger)
                                )?.subscribe()
                            }
                        }
                    }
                    // Reloads devices 10 000 ms later rather than at once; the button stays
                    // disabled during the wait.
                    handler.postDelayed(refreshRunnable, 10000L)
                }

                override fun onApiError(ex: ApiException) {
                    super.onApiError(ex)
                    // Lets the user retry; no refresh is scheduled on this path.
                    jalsaDexVM?.buttonEnabled?.onNext(true)
                }

                override fun onApiLoading(isLoading: Boolean) {
                    // When the patch request stops loading, the card is switched into loading and
                    // stays so until the reload callback clears it.
                    if (!isLoading) control?.isLoading?.onNext(true)
                }

                override fun getTag(): String = TAG
            })
        }
    }

    /**
     * Receives the view model explicitly and works only through model, reaching its private fields
     * from inside the class.
     */
    inner class InvalidateScenarioInfoCallback(
        private val model: ScenariosSettingsControlFragmentViewModel
    ) : ApiCallbackViewModel<List<Device>>() {
        override fun onApiSuccess(devices: List<Device>) {
            super.onApiSuccess(devices)

            // update the scenario object
            val scenariosInfos = getScenariosInfos(devices, model.roomList)
            // Picks the entry with the same trigger, so the screen keeps following the same
            // scenario across the reload.
            model.scenarioInfo = scenariosInfos.getScenarioInfo(model.scenarioInfo.trigger)
            if (model.scenarioInfo.configuredDevices.isEmpty()) {
                // After trying to delete the last remaining device on the scenario
                model.lastDeviceDeletedEvent.onNext(model.scenarioInfo)
            } else {
                // After trying to delete a device of the scenario
                model.scenarioUpdatedEvent.onNext(model.scenarioInfo)
            }
        }

        override fun onApiError(ex: ApiException) {
            super.onApiError(ex)
            // Only the single-device layout has a delete button, so only then is it re-enabled.
            if (model.singleDevice) {
                model.jalsaDexVM?.buttonEnabled?.onNext(true)
            }
        }

        override fun onApiLoading(isLoading: Boolean) {
            // Clears the loading state that deleteDevice set, once the reload finishes.
            if (!isLoading) model.control?.isLoading?.onNext(false)
        }

        override fun getTag(): String {
            return model.TAG
        }

    }

    companion object
}
