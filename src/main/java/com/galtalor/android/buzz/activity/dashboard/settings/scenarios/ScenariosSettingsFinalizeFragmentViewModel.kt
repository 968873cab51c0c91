/*
 * Drives the last step of scenario setup: it lists a scenario's devices grouped by room, shows
 * each as a card in a pending, success or error state, and pushes the chosen action to the
 * automation API. init builds the toolbar, the two buttons and the cards, subscribes to the site's
 * websocket stream and, when an action is given, calls sendAction. A successful send posts
 * timeoutTask on the main-thread handler after 30 s. A send error, and CheckOnTimeoutCallback when
 * it receives the site's device list, both end in updateDeviceStates, which settles each tracked
 * card and re-enables the buttons. scenarioInfo, stateCardViewModels and the success flags are
 * state shared by card clicks, finishConfiguration and both callbacks, and results go back to the
 * screen through the three PublishSubjects.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Handler
import android.os.Looper
import app.common.callbacks.SharedCallbacks
import app.dispatch.TaskRunnable
import app.servicedetail.ViewCallbackDispatcher
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.CommonActionControl
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioDevice
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.State
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getApiParamPatch
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getCommonActionControl
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getControlDescription
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getDeviceIcon
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenarioTitle
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.roomLabel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenariosInfos
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleCardViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleStateCard
import com.lorvivik.protect.components.card.icontitle.IconTitleStateCardViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

/**
 * init must run before anything else: scenarioInfo is lateinit and stays unset when init receives
 * null, in which case only finishEvent(false) is emitted.
 */
class ScenariosSettingsFinalizeFragmentViewModel : LorvivikDataModelViewModel("ScenariosFinalizeFVM") {

    internal lateinit var scenarioInfo: ScenarioInfo
    /**
     * Example: devicesToConfigure = [A in state CONFIGURED] gives true, and [A, B] gives false.
     * The flag decides which API calls sendAction makes and whether finishConfiguration merges the
     * device lists.
     */
    private var singleDeviceConfigured = false
    /**
     * When null, nothing is sent, and waiting cards start as SUCCESS instead of PENDING.
     */
    internal var actionValue: CommonActionControl? = null
    private var roomList: RoomList? = null
    var jalsaDexVM: JalsaDexViewModel? = null
    private var webSocketSubscription: Disposable? = null
    /**
     * Set by updateDeviceStates when any card succeeds and never reset in this class.
     */
    var hasLeastOneSuccess = false
    /**
     * Starts true and turns false at the first failed card. While false, clicks on non-error cards
     * do nothing and the secondary button stays disabled.
     */
    var allConfiguredSuccessfully = true
    /**
     * Set by sendAction and cleared only by updateButtons. While true, handleCardClick ignores
     * every click.
     */
    var configurationInProgress = false

    /**
     * Emits allConfiguredSuccessfully from the toolbar and the bottom button, or false when init
     * had no scenario.
     */
    val finishEvent = PublishSubject.create<Boolean>()
    val addActionEvent = PublishSubject.create<ScenarioInfo>()
    val configureDeviceEvent = PublishSubject.create<ScenarioInfo>()

    /**
     * Bound to the main looper, so timeoutTask runs on the UI thread. finishConfiguration removes
     * everything posted here.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutTask = TaskRunnable(this)

    /**
     * Keyed by deviceId. Devices with a null id get no entry, so updateDeviceStates never changes
     * their cards.
     */
    internal val stateCardViewModels = mutableMapOf<String, IconTitleStateCardViewModel>()

    // Compteur des dispositifs en attente de configuration
    var pendingCount = AtomicInteger(0)

    private inner class SendActionCallback(private val model: ScenariosSettingsFinalizeFragmentViewModel) :
        ApiCallbackViewModel<Any?>() {

        override fun getTag(): String {
            return model.TAG
        }

        override fun onApiError(ex: ApiException) {
            super.onApiError(ex)
            // A null list makes found false for every card, so each card succeeds only if its id
            // is already in configuredDevices, whatever its action.
            model.updateDeviceStates(null)
        }

        override fun onApiSuccess(data: Any?) {
            super.onApiSuccess(data)
            // Delay is 30_000 ms after the API accepted the request.
            model.handler.postDelayed(model.timeoutTask, 30_000)
        }
    }

    inner class CheckOnTimeoutCallback(
        private val model: ScenariosSettingsFinalizeFragmentViewModel
    ) :
        ApiCallbackViewModel<List<Device>>() {

        override fun getTag(): String {
            return model.TAG
        }

        override fun onApiError(ex: ApiException) {
            super.onApiError(ex)
            // Only the single-device case re-enables the bottom button here. Otherwise the buttons
            // keep their current state.
            if (model.singleDeviceConfigured) {
                model.jalsaDexVM?.buttonEnabled?.onNext(true)
            }
        }

        override fun onApiSuccess(data: List<Device>) {
            super.onApiSuccess(data)

            // Copied before scenarioInfo is replaced below, so the devices that were being
            // configured are still known after the rebuild.
            val devicesUnconfigured =
                model.scenarioInfo.devicesToConfigure.toList()
            // Rebuilds the scenario list from fresh device data and the cached rooms, then keeps
            // the one with the same trigger.
            val scenarioInfos = getScenariosInfos(data, model.roomList)
            val scenario = scenarioInfos.getScenarioInfo(model.scenarioInfo.trigger)
            model.scenarioInfo = scenario

            // For these devices, updateDeviceStates also requires the configured action to match
            // actionValue.
            model.updateDeviceStates(devicesUnconfigured)
        }
    }

    fun init(
        site: LorvivikProtectSite?,
        scenarioInfo: ScenarioInfo?,
        actionValue: CommonActionControl?,
        roomListCache: RoomList?,
        isFirstConfiguration: Boolean
    ) {
        super.init(site)
        if (scenarioInfo == null) {
            finishEvent.onNext(false)
            return
        }
        this.scenarioInfo = scenarioInfo
        roomList = roomListCache
        this.actionValue = actionValue

        // Within this class the counter is only set here and read on the next line.
        pendingCount.set(scenarioInfo.devicesToConfigure.size)
        // Computed before the loop below overwrites each state with WAITING_CONFIGURATION. Moving
        // it after the loop would make it always false.
        singleDeviceConfigured =
            pendingCount.get() == 1 && scenarioInfo.devicesToConfigure.first().state == State.CONFIGURED

        val title = scenarioInfo.getScenarioTitle()
        val toolbarVM = ToolbarViewModel(leftIcon = if(isFirstConfiguration) {
            R.drawable.ic_rsz_nav_close
        } else {
            R.drawable.ic_nav_back
        }, title = title, leftIconClick = {
            finishEvent.onNext(allConfiguredSuccessfully)
        })
        val primaryButtonCellVM = PrimaryButtonCellViewModel(
            R.string.Link2Plus_IO_RTS_scenes_alarm_device_completed_btn,
            onClickAction = {
                finishEvent.onNext(allConfiguredSuccessfully)
            })
        val beltaDorVM = BeltaDorViewModel(
            R.string.Link2Plus_IO_RTS_scenes_alarm_device_Add_btn,
            onClickAction = {
                addActionEvent.onNext(this.scenarioInfo)
            })
        jalsaDexVM = JalsaDexViewModel(toolbarVM,
            headerBackground = R.drawable.header_bg,
            arrayListOf(),
            subTitle = R.string.Link2Plus_IO_RTS_scenes_alarm_device_summary_txt,
            null,
            bottomButton = primaryButtonCellVM,
            false,
            secondaryButton = beltaDorVM,
            false)

        val recyclerList = mutableListOf<AbstractComponentViewModel>()

        val devicesToShow = mutableListOf<ScenarioDevice>()
        scenarioInfo.devicesToConfigure.forEach {
            it.state = State.WAITING_CONFIGURATION
            devicesToShow.add(it)
        }
        // Add previously configured devices
        val omitDevice = scenarioInfo.devicesToConfigure.firstOrNull()
        // In the single-device case, the configured entry sharing the first pending device's id is
        // dropped, so that device appears once, as waiting.
        scenarioInfo.configuredDevices.filter { !singleDeviceConfigured || it.deviceId != omitDevice?.deviceId }
            .forEach {
            it.state = State.CONFIGURED
            devicesToShow.add(it)
        }

        // Dédoublonnage par deviceId
        val deDoub = devicesToShow.distinctBy { it.deviceId }

        // Groupement par roomId
        val devicesByRoom = deDoub.groupBy { it.roomId ?: "" }

        devicesByRoom.forEach {
            if (it.value.isNotEmpty()) {
                val title = it.value.first().roomName ?: ""
                recyclerList.add(SimpleTextCellViewModel(roomLabel(Room().apply { name = title }.getRoomName(null)), SimpleTextCell.Style.TITLE_SECTION))
                // Cards are sorted by name within a room, and Kotlin's sortedBy puts null names
                // first.
                val items = it.value.sortedBy { it.name }.map{ device ->
                    val iconedTitleCardViewModel = if (device.state == State.WAITING_CONFIGURATION && actionValue != null) {
                        IconTitleCardViewModel(
                            iconLeftWithFormats = IconFormats.DrawableSimple(actionValue.getDeviceIcon()),
                            iconLeftTint = R.color.primary,
                            titleWithFormats = LabelStringFormats.StringSimple(device.name ?: ""),
                            subtitleWithFormats = SimpleStringFormats.StringRes(actionValue.getControlDescription()),
                            onClickAction = {
                                handleCardClick(device)
                            }
                        )
                    } else {
                        IconTitleCardViewModel(
                            iconLeftWithFormats = IconFormats.DrawableSimple(device.getDeviceIcon()),
                            iconLeftTint = R.color.primary,
                            titleWithFormats = LabelStringFormats.StringSimple(device.name ?: ""),
                            subtitleWithFormats = if(device.state == State.ERROR) {
                                SimpleStringFormats.StringRes(R.string.Link2Plus_IO_RTS_roller_shutter_StatusKO_Retry_btn)
                            } else {
                                device.actionControl?.let { action ->
                                    SimpleStringFormats.StringRes(action.getControlDescription())
                                }
                            },
                            onClickAction = {
                                handleCardClick(device)
                            }
                        )
                    }

                    val iconTitleStateCardViewModel = IconTitleStateCardViewModel(
                        iconedTitleCardViewModel,
                        initialState = when (device.state) {
                            // Without an action nothing will be sent, so waiting devices are shown
                            // as already successful.
                            State.WAITING_CONFIGURATION -> if (actionValue != null) {
                                IconTitleStateCard.State.PENDING
                            } else {
                                IconTitleStateCard.State.SUCCESS
                            }
                            State.CONFIGURED -> IconTitleStateCard.State.SUCCESS
                            State.PENDING -> IconTitleStateCard.State.PENDING
                            State.ERROR -> IconTitleStateCard.State.ERROR
                            else -> IconTitleStateCard.State.SUCCESS
                        }
                    )

                    device.deviceId?.let { deviceId ->
                        stateCardViewModels[deviceId] = iconTitleStateCardViewModel
                    }
                    iconTitleStateCardViewModel
                }.toList()
                recyclerList.addAll(items)
            }
        }

        // Publishes all sections and cards in one emission.
        jalsaDexVM?.componentList?.onNext(recyclerList)

        // Websocket
        webSocketSubscription = LorvivikProtect
            .getWebSocketObservableForCurrentSite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(ViewCallbackDispatcher(this, scenarioInfo))

        // Without an action no request is made, so the buttons are enabled right away.
        if (actionValue == null) {
            updateButtons()
        } else {
            sendAction(this.scenarioInfo, actionValue, false)
        }
    }
    private fun handleCardClick(device: ScenarioDevice) {
        if (configurationInProgress) return

        // Reads the state from siteDevices, which updateDeviceStates marks ERROR on failure, not
        // from the card's own device copy.
        val deviceState = scenarioInfo.siteDevices.firstOrNull { it.deviceId == device.deviceId }?.state
        if (deviceState == State.ERROR) {
            val action = actionValue ?: return
            // A retry resends to every device in error, not just the one clicked.
            scenarioInfo.devicesToConfigure = scenarioInfo.siteDevices.filter { it.state == State.ERROR }
            // Passing true makes sendAction issue only the device patch call, without the
            // security-scenario update.
            sendAction(scenarioInfo, action, singleDeviceConfigured = true)
            scenarioInfo.devicesToConfigure.forEach { device ->
                stateCardViewModels[device.deviceId]?.stateEvent?.onNext(IconTitleStateCard.State.PENDING)
                stateCardViewModels[device.deviceId]?.iconTitleCardViewModel?.getSubtitleEvent()?.onNext(action.getControlDescription())
            }
            // Both buttons stay disabled until the retry's outcome reaches updateButtons.
            jalsaDexVM?.buttonEnabled?.onNext(false)
            jalsaDexVM?.secondaryButtonEnabled?.onNext(false)
        } else if (allConfiguredSuccessfully) {
            // Configuration de ce seul device
            scenarioInfo.devicesToConfigure = arrayListOf(device)
            configureDeviceEvent.onNext(scenarioInfo)
        }
    }

    fun finishConfiguration() {
        // Removes a pending timeoutTask and any other callbacks on this handler.
        handler.removeCallbacksAndMessages(null)
        if (!singleDeviceConfigured) {
            // Example: pending [A] plus configured [B, A] gives [A, B, A], which distinct() (by
            // equality) turns into [A, B].
            val configured = scenarioInfo.devicesToConfigure + scenarioInfo.configuredDevices
            scenarioInfo.configuredDevices = configured.distinct()
        }
        // Cleared so the next updateButtons counts only configured devices.
        scenarioInfo.devicesToConfigure = emptyList()
        updateButtons()
    }

    private fun updateDeviceStates(devices: List<ScenarioDevice>?) {
        stateCardViewModels.forEach { (deviceId, stateCard) ->
            val found = devices?.any { it.deviceId == deviceId } == true
            val configuredDevice = if(found) {
                scenarioInfo.configuredDevices.any{ it.deviceId == deviceId && it.actionControl?.getCommonActionControl() == actionValue }
            } else {
                scenarioInfo.configuredDevices.any{ it.deviceId == deviceId }
            }

            stateCard.stateEvent.onNext(if (configuredDevice) {
                hasLeastOneSuccess = true
                IconTitleStateCard.State.SUCCESS
            } else {
                IconTitleStateCard.State.ERROR
            })

            if (!configuredDevice) {
                allConfiguredSuccessfully = false
                // Marking the site device ERROR is what lets handleCardClick treat a later tap on
                // this card as a retry.
                scenarioInfo.siteDevices.find { it.deviceId == deviceId }?.state = State.ERROR
                stateCard.iconTitleCardViewModel.getSubtitleEvent().onNext(R.string.Link2Plus_IO_RTS_roller_shutter_StatusKO_Retry_btn)
            }
        }
        // Clears the pending list so the button counts below, and a later finishConfiguration,
        // ignore these devices.
        scenarioInfo.devicesToConfigure = emptyList()
        updateButtons()
    }

    private fun updateButtons() {
        configurationInProgress = false
        jalsaDexVM?.buttonEnabled?.onNext(true)
        // Example: 2 configured + 0 pending < 3 site devices, so the add button is enabled. With 3
        // configured it is disabled.
        jalsaDexVM?.secondaryButtonEnabled?.onNext(if(allConfiguredSuccessfully) {
            scenarioInfo.configuredDevices.size + scenarioInfo.devicesToConfigure.size < scenarioInfo.siteDevices.size
        } else {
            false
        })
    }

    private fun sendAction(info: ScenarioInfo, controlDescription: CommonActionControl, singleDeviceConfigured: Boolean) {
        // Returns silently without a site id or master device id, and configurationInProgress is
        // not set in that case.
        val siteId = currentSite?.siteId ?: return
        val masterDeviceId = info.masterDeviceId ?: return

        // On synchronise avec l'API
        val getDeviceScenarioCall = galtalorApi?.automation?.patchDevicesScenario(
            siteId,
            info.trigger,
            info.getApiParamPatch(info.trigger, controlDescription))
        val singleUpdateSecuritySenario =
            galtalorApi?.automation?.simpleUpdateSecurityScenario(siteId, masterDeviceId,
                SecurityScenario(info.trigger,true))

        var mergedCall : Single<Any>? =
            if(!this.singleDeviceConfigured && !singleDeviceConfigured) {
                Single.zip(getDeviceScenarioCall, singleUpdateSecuritySenario,
                    SharedCallbacks.scenariosFinalizeSingle)
            } else {
                getDeviceScenarioCall as Single<Any>?
            }

        // Set before subscribing, so card clicks are ignored until the result reaches
        // updateButtons.
        configurationInProgress = true
        mergedCall?.subscribe(SendActionCallback(this))
    }

    override fun onPause() {
        super.onPause()
        // Stops websocket events while paused. A later init subscribes again.
        webSocketSubscription?.dispose()
    }

    companion object {
        const val TAG = "ScenariosFinalizeFVM"
    }
}
