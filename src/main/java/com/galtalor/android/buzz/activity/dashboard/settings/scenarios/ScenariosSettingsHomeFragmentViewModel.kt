/*
 * Builds the scenarios settings screen as a list of cards, one for each of four security scenario
 * triggers, pushed into a JalsaDexViewModel. init creates the toolbar and container, then either
 * takes the ScenariosInfos it is given or fetches them (scenarios zipped with rooms) before
 * buildCards fills the list. A scenario with configured devices gets a switch card: toggling it
 * calls updateSecurityScenario and sets the switch from the websocket reply, or after a timeout
 * from a fresh fetch. A scenario without devices gets a card that leads to configuration. The
 * scenariosInfos field is the state these paths share; taps read it and every toggle outcome
 * writes it.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import androidx.annotation.StringRes
import app.common.callbacks.SharedCallbacks
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenariosInfos
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenarioIcon
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleCardViewModel
import com.lorvivik.protect.components.card.icontitleswitch.IconTitleSwitchCardViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionTimeout
import com.lorvivik.protect.sdk.model.websocket.WsMsgScenarioChangeActivation
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

class ScenariosSettingsHomeFragmentViewModel : LorvivikDataModelViewModel("ScenariosSettingsHomeFVM") {

    /**
     * Emits true to close the screen, from the toolbar's left icon or when the first fetch in init
     * fails.
     */
    val finishEvent = PublishSubject.create<Boolean>()

    /**
     * Fed by onScenarioAction with configure = true, which only the cards of scenarios without
     * devices use.
     */
    val onConfigureScenarioEvent = PublishSubject.create<ScenarioInfo>()
    /**
     * Fed by taps on switch cards (configure = false), carrying the scenario's current info.
     */
    val onSummarizeScenarioEvent = PublishSubject.create<ScenarioInfo>()

    /**
     * Current scenario state. init or each successful fetch replaces it, and applyScenarioEnabled
     * changes its isEnabled flags in place. onScenarioAction reads from it, so emitted infos
     * reflect the latest toggle results.
     */
    private var scenariosInfos = ScenariosInfos()

    /**
     * Null until init runs. buildCards writes its list through this, so any list built before init
     * is dropped.
     */
    var jalsaDexVM: JalsaDexViewModel? = null

    /**
     * Shared by both card kinds, so a scenario keeps the same title whether it is configured or
     * not. As a when expression with no else branch, it must cover every trigger value.
     */
    @StringRes
    private fun scenarioLabelRes(info: ScenarioInfo) = when (info.trigger) {
        SecurityScenarioTrigger.Arm -> R.string.Link2Plus_IO_RTS_scenes_alarm_on_btn
        SecurityScenarioTrigger.Disarm -> R.string.Link2Plus_IO_RTS_scenes_alarm_off_btn
        SecurityScenarioTrigger.Partial -> R.string.Link2Plus_IO_RTS_scenes_alarm_partial_btn
        SecurityScenarioTrigger.Alarm -> R.string.Link2Plus_IO_RTS_scenes_alarm_intrusion_btn
    }

    /**
     * Every way a toggle ends, whether success, failure or timeout, comes through here. It writes
     * the flag into scenariosInfos for that trigger, then moves the switch and stops its spinner,
     * so the model and the UI agree.
     */
    private fun applyScenarioEnabled(
        model: IconTitleSwitchCardViewModel,
        trigger: SecurityScenarioTrigger,
        enabled: Boolean
    ) {
        scenariosInfos.getScenarioInfo(trigger).isEnabled = enabled
        model.checkedEvent.onNext(enabled)
        model.isLoadingEvent.onNext(false)
    }

    /**
     * Splits the scenarios into switch cards (devices configured) and configure cards (no
     * devices). Within each group the cards keep the order of the list below.
     */
    private fun buildCards(infos: ScenariosInfos) {
        val componentList = mutableListOf<AbstractComponentViewModel>()

        // The order is arm, disarm, partial, alarm. Its size of four is also what the spacer check
        // below compares against.
        val scenarios = listOf(
            infos.armScenario,
            infos.disarmScenario,
            infos.partialScenario,
            infos.alarmScenario
        )

        // Card with toggle
        scenarios.filter { it.configuredDevices.isNotEmpty() }.forEach { info ->
            val cardVM = IconTitleSwitchCardViewModel(
                iconLeft = info.getScenarioIcon(),
                titleWithFormats = LabelStringFormats.StringRes(scenarioLabelRes(info)),
                subtitleWithFormats = if (info.configuredDevices.size > 1) {
                    // Used for two or more devices. For example, 3 devices pass the argument "3".
                    // Exactly one device uses the singular text, and zero cannot reach here
                    // because of the filter above.
                    LabelStringFormats.StringSimpleArgument(
                        R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_plural_txt,
                        arrayOf(info.configuredDevices.size.toString())
                    )
                } else {
                    LabelStringFormats.StringRes(R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_singular_txt)
                },
                checked = info.isEnabled,
                onClickAction = { onScenarioAction(info.trigger, configure = false) }
            )
            // The handler sends the requested state for this card's trigger. Nothing is sent when
            // there is no current site, the scenario has no masterDeviceId, or the API or its
            // automation part is null.
            cardVM.onCheckedChangeActionEvent.onNext { isChecked ->
                currentSite?.siteId?.let { siteID ->
                    info.masterDeviceId?.let { deviceID ->
                        galtalorApi?.automation?.updateSecurityScenario(
                                siteID,
                                deviceID,
                                SecurityScenario(info.trigger, isChecked)
                            )?.subscribe(
                                object :
                                    ApiCallbackViewModel<WsMsgScenarioChangeActivation>() {
                                    override fun getTag() = TAG
                                    // A timeout does not show whether the change was applied, so
                                    // the scenarios are fetched again to decide. Any other error
                                    // is treated as a plain failure.
                                    override fun onApiError(ex: ApiException) {
                                        if (ex is ApiExceptionTimeout) {
                                            // The card's spinner follows the refetch, and this
                                            // call replaces scenariosInfos before onSuccess runs.
                                            invalidateScenariosInfos(
                                                onLoading = {
                                                    cardVM.isLoadingEvent.onNext(it)
                                                },
                                                onSuccess = {
                                                    val s = scenariosInfos.getScenarioInfo(
                                                        info.trigger
                                                    )
                                                    if (s.isEnabled == info.isEnabled) {
                                                        // The refetched state equals the state captured in
                                                        // info, so the change did not take. The error is
                                                        // reported and the switch goes back. For example,
                                                        // info false, user turns it on, refetch says false:
                                                        // error, switch off.
                                                        super.onApiError(ex)
                                                        applyScenarioEnabled(
                                                            cardVM,
                                                            info.trigger,
                                                            !isChecked
                                                        )
                                                    } else {
                                                        // The refetched state differs from info, so the
                                                        // request took effect. The switch keeps the user's
                                                        // choice and no error is shown.
                                                        applyScenarioEnabled(
                                                            cardVM,
                                                            s.trigger,
                                                            isChecked
                                                        )
                                                    }
                                                },
                                                onError = {
                                                    super.onApiError(ex)
                                                    applyScenarioEnabled(
                                                        cardVM,
                                                        info.trigger,
                                                        !isChecked
                                                    )
                                                }
                                            )
                                        } else {
                                            // Errors other than a timeout are reported and the
                                            // switch is reverted to the opposite of the requested
                                            // state.
                                            super.onApiError(ex)
                                            applyScenarioEnabled(
                                                cardVM,
                                                info.trigger,
                                                !isChecked
                                            )
                                        }
                                    }

                                    // Drives only this card's spinner, not the page's.
                                    override fun onApiLoading(isLoading: Boolean) {
                                        cardVM.isLoadingEvent.onNext(isLoading)
                                    }

                                    // A reply counts only when its siteId matches the current
                                    // site. Success and fail keys for the same trigger read the
                                    // same properties block, so the switch ends at whatever state
                                    // the reply reports, not the requested one.
                                    override fun onApiSuccess(status: WsMsgScenarioChangeActivation?) {
                                        status?.let { m ->
                                            if (currentSite?.siteId == m.siteId) {
                                                // An unknown key yields null, which leaves the
                                                // switch and its spinner untouched.
                                                val s = when (m.key) {
                                                    "device.security_scenario.alarm.success" -> m.properties.scenarioAlarm
                                                    "device.security_scenario.arm.fail" -> m.properties.scenarioArm
                                                    "device.security_scenario.disarm.success" -> m.properties.scenarioDisarm
                                                    "device.security_scenario.arm.success" -> m.properties.scenarioArm
                                                    "device.security_scenario.disarm.fail" -> m.properties.scenarioDisarm
                                                    "device.security_scenario.alarm.fail" -> m.properties.scenarioAlarm
                                                    "device.security_scenario.partial.fail" -> m.properties.scenarioPartial
                                                    "device.security_scenario.partial.success" -> m.properties.scenarioPartial
                                                    else -> null
                                                }
                                                // The switch is updated only when the reply gives
                                                // both a trigger and an enabled flag. The state is
                                                // stored under the reply's trigger, though this
                                                // card's switch is the one that moves.
                                                s?.let {
                                                    val enabled = it.isEnabled
                                                    val trigger = it.trigger
                                                    if (trigger != null) {
                                                        if (enabled != null) {
                                                            applyScenarioEnabled(
                                                                cardVM,
                                                                trigger,
                                                                enabled
                                                            )
                                                        }
                                                    }
                                                }

                                                // Fail keys also emit a generic ApiException on
                                                // apiErrorEvent, after the switch has been set from
                                                // the reply above.
                                                when (m.key) {
                                                    "device.security_scenario.arm.fail",
                                                    "device.security_scenario.disarm.fail",
                                                    "device.security_scenario.partial.fail",
                                                    "device.security_scenario.alarm.fail" -> {
                                                        apiErrorEvent.onNext(
                                                            ApiException.fromThrowable(
                                                                Throwable()
                                                            )
                                                        )
                                                    }
                                                    else -> Unit
                                                }
                                            }
                                        }
                                    }
                                }
                            )
                    }
                }
            }
            // Switch cards are added before the spacer and the configure cards, so they always
            // come first.
            componentList.add(cardVM)
        }

        // The spacer is added only when both groups are present. For example, 2 of 4 configured
        // gives 2 switch cards, a spacer, then 2 configure cards. With 0 or 4 configured there is
        // no spacer.
        if (componentList.isNotEmpty() && componentList.size != scenarios.size) {
            componentList.add(
                SimpleTextCellViewModel(
                    R.string.empty,
                    SimpleTextCell.Style.TITLE_SECTION
                )
            )
        }

        // Card to configure
        scenarios.filter { it.configuredDevices.isEmpty() }.forEach { info ->
            componentList.add(
                IconTitleCardViewModel(
                    iconLeft = info.getScenarioIcon(),
                    iconLeftTint = R.color.primary,
                    title = scenarioLabelRes(info),
                    subtitle = R.string.Link2Plus_IO_RTS_scenes_alarm_customize_txt,
                    onClickAction = { onScenarioAction(info.trigger, configure = true) }
                )
            )
        }
        // Nothing is shown if init has not created jalsaDexVM.
        jalsaDexVM?.componentList?.onNext(componentList)
    }

    /**
     * Reloads scenarios for the current site. Without a current site nothing is requested and none
     * of the three callbacks run.
     */
    private fun invalidateScenariosInfos(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (ApiException) -> Unit
    ) {
        currentSite?.siteId?.let { siteID ->
            val scenariosResponse = galtalorApi?.automation?.getDataModelDeviceScenarios(siteID)
            val roomsObs = galtalorApi?.roomManagement?.rooms(siteID)
            // zip waits for both the scenarios and the rooms response, then combines them with the
            // shared deviceFilterSixteen function. The result is cast to ScenariosInfos.
            Single.zip(
                    scenariosResponse,
                    roomsObs,
                    SharedCallbacks.deviceFilterSixteen
                ).cast(ScenariosInfos::class.java)
                .subscribe(object : ApiCallbackViewModel<ScenariosInfos>() {
                    override fun getTag() = TAG

                    override fun onApiError(ex: ApiException) {
                        onError(ex)
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        onLoading(isLoading)
                    }

                    // The field is assigned before onSuccess, so callbacks such as
                    // buildCards(this.scenariosInfos) and the timeout comparison read the new
                    // data.
                    override fun onApiSuccess(scenariosInfosResult: ScenariosInfos) {
                        scenariosInfos = scenariosInfosResult
                        onSuccess()
                    }
                })
        }
    }

    /**
     * Logs one analytics event for each trigger, then emits the info from scenariosInfos. That
     * info can be newer than the one captured when the card was built.
     */
    private fun onScenarioAction(trigger: SecurityScenarioTrigger, configure: Boolean) {
        when (trigger) {
            SecurityScenarioTrigger.Arm -> {
                AnalyticsHub.instance.event(R.string.Btn_arm_scenario)
            }
            SecurityScenarioTrigger.Disarm -> {
                AnalyticsHub.instance.event(R.string.Btn_disarm_scenario)
            }
            SecurityScenarioTrigger.Partial -> {
                AnalyticsHub.instance.event(R.string.Btn_partial_scenario)
            }
            SecurityScenarioTrigger.Alarm -> {
                AnalyticsHub.instance.event(R.string.Btn_intrusion_scenario)
            }
        }


        (if (configure) onConfigureScenarioEvent else onSummarizeScenarioEvent)
            .onNext(
                scenariosInfos.getScenarioInfo(trigger)
            )
    }

    /**
     * A non-null scenariosInfos skips the network and builds the cards at once. hasCloseNavBar
     * only chooses between the close icon and the back icon.
     */
    fun init(
        site: LorvivikProtectSite?,
        scenariosInfos: ScenariosInfos? = null,
        hasCloseNavBar: Boolean = false
    ) {
        // Runs before the fetch below, which reads currentSite.
        super.init(site)

        // Toolbar
        val toolbar = ToolbarViewModel(
            if (hasCloseNavBar) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back,
            leftIconClick = { finishEvent.onNext(true) },
            title = R.string.Link2Plus_IO_RTS_scenes_ttl
        )
        // Created with an empty card list, which buildCards fills later. It must exist before
        // buildCards runs, or the cards are lost.
        jalsaDexVM =
            JalsaDexViewModel(toolbar, /* Background */
                R.drawable.header_bg,
                /* Cards */ mutableListOf(),
                subTitle = R.string.Link2Plus_IO_RTS_scenes_txt
            )

        // Without data, the page spinner follows a fetch that builds the cards on success and
        // closes the screen on error.
        scenariosInfos.let {
            if (scenariosInfos == null) {
                invalidateScenariosInfos(
                    onLoading = {
                        jalsaDexVM?.isLoading?.onNext(it)
                    },
                    onSuccess = {
                        buildCards(this.scenariosInfos)
                    },
                    onError = {
                        finishEvent.onNext(true)
                    }
                )
            } else {
                // this. is needed because the parameter shadows the field of the same name.
                this.scenariosInfos = scenariosInfos
                buildCards(scenariosInfos)
            }
        }
    }

    companion object
}
