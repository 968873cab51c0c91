/*
 * Routes Rx emissions to one of thirteen UI or cache callbacks, so that a single Consumer type can
 * be subscribed from many screens and components. Each public constructor fixes a kind code and
 * stores the two objects that its callback needs. accept then switches on that code, casts target,
 * payload and the emitted value back to their concrete types, and runs the matching branch. The
 * branches update view visibility, card states, scenario configuration progress, picker text,
 * keypad state, or the user and site objects held by LorvivikProtect.getData(). Passing a value of
 * the wrong type for a kind fails at the cast in accept.
 */
package app.servicedetail

import android.view.View
import androidx.core.util.Pair
import app.listeners.SwitchCheckedListener
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.LoraState
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsFinalizeFragmentViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ActionControl
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.State
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getMoveControlFromAction
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getRtsControlFromAction
import com.lorvivik.protect.components.card.headercontrol.HeaderControlCard
import com.lorvivik.protect.components.card.headercontrol.HeaderControlCardViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleStateCard
import com.lorvivik.protect.components.card.icontitleswitch.IconTitleSwitchCard
import com.lorvivik.protect.components.card.icontitleswitch.IconTitleSwitchCardViewModel
import com.lorvivik.protect.components.cell.formtextpicker.FormTextPickerCell
import com.lorvivik.protect.components.cell.formtextpicker.FormTextPickerCellViewModel
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCell
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel
import com.lorvivik.protect.components.helper.AnimationTag
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.UpdaterSiteNest
import com.lorvivik.protect.sdk.model.UpdaterUser
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.templates.databinding.ContentButtonsBinding
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import com.lorvivik.protect.templates.v2.smallheaderkeypad.SmallHeaderKeypad
import com.lorvivik.protect.templates.v2.smallheaderkeypad.SmallHeaderKeypadViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Rx consumer shared by several views and view models; [kind] selects which
 * callback runs, with [target] and [payload] as the captured values.
 */
class ViewCallbackDispatcher private constructor(
    val kind: Int,
    val target: Any,
    val payload: Any?
) : Consumer<Any> {

    /**
     * Kind 0; the device is kept as the payload and can be null, and the emitted value is ignored.
     */
    constructor(viewModel: ServiceDetailFragmentViewModel, device: LorvivikProtectDevice?) : this(0, viewModel, device)

    /**
     * Kind 1; the value emitted to this consumer must be a WsMsg.
     */
    constructor(viewModel: ScenariosSettingsFinalizeFragmentViewModel, scenarioInfo: ScenarioInfo) : this(1, viewModel, scenarioInfo)

    /**
     * Kind 3; emitted values must be Booleans that give the loading state.
     */
    constructor(card: HeaderControlCard, viewModel: HeaderControlCardViewModel) : this(3, card, viewModel)

    /**
     * Kind 4; the emitted value must be a (Boolean) -> Unit callback.
     */
    constructor(card: IconTitleSwitchCard, viewModel: IconTitleSwitchCardViewModel) : this(4, card, viewModel)

    /**
     * Kind 5; note the order, with the view model as target and the cell as payload.
     */
    constructor(viewModel: FormTextPickerCellViewModel, cell: FormTextPickerCell) : this(5, viewModel, cell)

    constructor(cell: TitlePendingCell, viewModel: TitlePendingCellViewModel) : this(6, cell, viewModel)

    /**
     * Kind 10 differs from kind 9 only in its second argument type, and overload resolution picks
     * between them.
     */
    constructor(binding: ContentButtonsBinding, contentButtons: ContentButtons) : this(10, binding, contentButtons)

    constructor(binding: ContentButtonsBinding, viewModel: ContentButtonsViewModel) : this(9, binding, viewModel)

    constructor(illustrationContent: IllustrationContent, viewModel: IllustrationContentViewModel) : this(11, illustrationContent, viewModel)

    constructor(keypad: SmallHeaderKeypad, viewModel: SmallHeaderKeypadViewModel) : this(12, keypad, viewModel)

    /**
     * Kinds 7 and 8 ignore the emitted value and only use the id and updater captured here.
     */
    constructor(siteId: String, updater: UpdaterSiteNest) : this(8, siteId, updater)

    constructor(userId: String, updater: UpdaterUser) : this(7, userId, updater)

    /**
     * Kind 2; the two lists are filled in place, so the caller keeps references to them and reads
     * them after the stream completes.
     */
    constructor(badgeEntries: MutableList<*>, otherEntries: MutableList<*>) : this(2, badgeEntries, otherEntries)

    /**
     * Every branch starts with unchecked casts, so a wrong value type for the kind throws
     * ClassCastException instead of being skipped.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // Lora subscription failed
                (target as ServiceDetailFragmentViewModel).blockLoraModel.init(
                    LoraState.SUBSCRIBED_NOK,
                    (payload as LorvivikProtectDevice?)
                )
                // The smart cast from the line above lets target be used directly; re-enabling the
                // button lets the user retry after the failure state is shown.
                target.isPrimaryBtnEnabled.set(true)
            }
            1 -> {
                // Scenario configuration result received over the websocket
                val ivm = target as ScenariosSettingsFinalizeFragmentViewModel
                val svai = payload as ScenarioInfo
                val msg = value as WsMsg
                val key = msg.key
                // The success key depends on the scenario trigger, so a success message for a
                // different trigger type is not treated as success here.
                val successKey = when (ivm.scenarioInfo.trigger) {
                    SecurityScenarioTrigger.Arm -> "device.security_scenario_action.arm.success"
                    SecurityScenarioTrigger.Disarm -> "device.security_scenario_action.disarm.success"
                    SecurityScenarioTrigger.Partial -> "device.security_scenario_action.partial.success"
                    SecurityScenarioTrigger.Alarm -> "device.security_scenario_action.alarm.success"
                }
                // Both the success and the error checks run for every message; a key matching
                // neither leaves all state unchanged.
                if (key == successKey) {
                    val sid = msg.deviceId
                    // A device with no registered state card is skipped entirely, because the
                    // null lookup and ?.apply bypass the block. Its scenario state then stays
                    // unchanged.
                    ivm.stateCardViewModels[sid]?.apply {
                        // Marks the device's card as successful before the shared scenario data is
                        // updated.
                        stateEvent.onNext(IconTitleStateCard.State.SUCCESS)
                        ivm.hasLeastOneSuccess = true
                        // The lock on scenarioInfo makes the device update and the all-done check
                        // below one step relative to other code that locks the same object.
                        synchronized(ivm.scenarioInfo) {
                            ivm.scenarioInfo.devicesToConfigure.find { it.deviceId == sid }
                                ?.apply {
                                    isEnabled = true
                                    state = State.CONFIGURED
                                    // With a non-null action, an Io or Rts control is rebuilt from
                                    // that action, and any other control type becomes null; with a
                                    // null action the control is left as it was.
                                    ivm.actionValue?.let { action ->
                                        actionControl = when (actionControl) {
                                            is ActionControl.IoWindowControl -> ActionControl.IoWindowControl(action.getMoveControlFromAction())
                                            is ActionControl.RtsWindowControl -> ActionControl.RtsWindowControl(action.getRtsControlFromAction())
                                            else -> null
                                        }
                                    }
                                }
                            // For example, with three devices where two are CONFIGURED and one is
                            // still PENDING, nothing happens; once the third becomes CONFIGURED or
                            // ERROR, configuration finishes.
                            val configured = ivm.scenarioInfo.devicesToConfigure.all { it.state != State.PENDING }
                            if (configured) {
                                ivm.finishConfiguration()
                            }
                        }
                    }
                }

                // Unlike the success key, this key is derived from the ScenarioInfo captured at
                // construction and not from the view model's current one.
                val errorKey = when (svai.trigger) {
                    SecurityScenarioTrigger.Arm -> "device.security_scenario_action.arm.fail"
                    SecurityScenarioTrigger.Disarm -> "device.security_scenario_action.disarm.fail"
                    SecurityScenarioTrigger.Partial -> "device.security_scenario_action.partial.fail"
                    SecurityScenarioTrigger.Alarm -> "device.security_scenario_action.alarm.fail"
                }
                if (key == errorKey) {
                    val sid = msg.deviceId
                    ivm.stateCardViewModels[sid]?.apply {
                        stateEvent.onNext(IconTitleStateCard.State.ERROR)
                        // A single failing device clears the overall success flag, but
                        // configuration can still finish once no device is pending.
                        ivm.allConfiguredSuccessfully = false
                        synchronized(ivm.scenarioInfo) {
                            ivm.scenarioInfo.devicesToConfigure.find { it.deviceId == sid }?.apply {
                                isEnabled = true
                                state = State.ERROR
                            }
                            // ERROR counts as settled, so a failed device does not block
                            // finishConfiguration.
                            if (ivm.scenarioInfo.devicesToConfigure.all { it.state != State.PENDING }) {
                                ivm.finishConfiguration()
                            }
                        }
                    }
                }
            }
            2 -> {
                // Sort entries: RFID badges into the first list, the rest into the second
                val pair = value as Pair<*, *>
                // The first element of the pair selects the list and the second element, a map
                // entry, is what gets stored; any tag other than the badge tag goes to the second
                // list.
                @Suppress("UNCHECKED_CAST")
                if ((pair.first as String) == "home_secure_rfid_badge") {
                    (target as MutableList<Any?>).add(pair.second as Map.Entry<*, *>)
                } else {
                    (payload as MutableList<Any?>).add(pair.second as Map.Entry<*, *>)
                }
            }
            3 -> {
                // Loading state of the header control card
                val card = target as HeaderControlCard
                val binding = card.headerControlCardBinding
                // true hides the up and down buttons behind the loader, and false restores them.
                if (value as Boolean) {
                    binding.hccdLoading.visibility = View.VISIBLE
                    binding.hccdButtonUp.visibility = View.INVISIBLE
                    binding.hccdButtonDown.visibility = View.INVISIBLE
                    // The icon button is only toggled when an icon click action exists, so without
                    // one its visibility is never changed here.
                    if ((payload as HeaderControlCardViewModel).onIconClickAction != null) {
                        binding.hccdButtonIcon.visibility = View.INVISIBLE
                    }
                } else {
                    binding.hccdLoading.visibility = View.INVISIBLE
                    binding.hccdButtonUp.visibility = View.VISIBLE
                    binding.hccdButtonDown.visibility = View.VISIBLE
                    if ((payload as HeaderControlCardViewModel).onIconClickAction != null) {
                        binding.hccdButtonIcon.visibility = View.VISIBLE
                    }
                }
            }
            4 -> {
                // Switch change callback of the icon title switch card
                val iconCard = target as IconTitleSwitchCard
                val svm = payload as IconTitleSwitchCardViewModel
                val isOnChange = value as (Boolean) -> Unit
                val binding = iconCard.iconTitleSwitchCardBinding
                // The switch is made clickable before the listener is attached, so user toggles
                // reach the listener built from the view model and the callback.
                binding.itscdSwitchRight.isClickable = true
                val switchCheckedListener = SwitchCheckedListener(svm, isOnChange)
                binding.itscdSwitchRight.setOnCheckedChangeListener(switchCheckedListener)
            }
            5 -> {
                // Select a value in the text picker if it is one of the offered values
                val pvm = target as FormTextPickerCellViewModel
                val formTextPickerCell = payload as FormTextPickerCell
                when{
                    // setText with false as the second argument sets the text without filtering
                    // the dropdown; for example, with pickerValues ["A", "B"] and value "B", the
                    // field shows "B".
                    !pvm.pickerValues.isNullOrEmpty() && pvm.pickerValues!!.contains(value as String) -> formTextPickerCell.formTextPickerCellBinding.autoCompleteTextView.setText(
                        value,
                        false
                    )
                    else -> {
                        // Fallback used when pickerValues is null, empty or lacks the value:
                        // resource ids are resolved to strings and compared instead.
                        val newList = mutableListOf<String>()
                        pvm.pickerValuesRes?.forEach { newList.add(formTextPickerCell.context.getString(it)) }
                        // If neither the plain values nor the resolved resource strings contain
                        // the value, the field is left unchanged.
                        if (newList.contains(value as String)) {
                            formTextPickerCell.formTextPickerCellBinding.autoCompleteTextView.setText(value, false)
                        }
                    }
                }
            }
            6 -> {
                // Icon tint of the title pending cell
                val cell = target as TitlePendingCell
                val pvm = payload as TitlePendingCellViewModel
                val binding = cell.titlePendingCellBinding
                // Applies the view model's tint to the cell's icon view each time a value arrives;
                // the value itself is ignored.
                cell.setTintableImageTint(pvm.iconTint, binding.tpcIcon)
            }
            7 -> {
                // Apply a user update to the cached user and site users
                val key = target as String
                val u = payload as UpdaterUser
                // The signed-in user and every site's user list are updated when their userId
                // matches, so one update can write to several cached objects.
                val user = LorvivikProtect.getData().user
                if (user != null && user.userId == key) {
                    u.writeTo(user)
                }
                for ((_, value) in LorvivikProtect.getData().sitesUsers) {
                    // The non-null assertion throws if any site's user list is null.
                    for (siteUser in value!!) {
                        if (siteUser.userId == key) {
                            u.writeTo(siteUser)
                        }
                    }
                }
            }
            8 -> {
                // Apply a nest update to the cached site
                val key = target as String
                val u = payload as UpdaterSiteNest
                // An id with no cached nest info is silently ignored.
                LorvivikProtect.getData().sitesNestInfo[key]?.let { u.writeTo(it) }
            }
            9 -> {
                // Play the header animation from the given tag
                val binding = target as ContentButtonsBinding
                val svm = payload as ContentButtonsViewModel
                val tag = value as AnimationTag
                // The animation file is set again on each emission before the start frame is
                // chosen.
                binding.headerAnimation.setAnimation(svm.animationFile)
                // The tag's string form is passed to setMinFrame, so playback starts from the
                // point that the tag names instead of frame zero.
                binding.headerAnimation.setMinFrame(tag.toString())
                binding.headerAnimation.playAnimation()
            }
            10 -> {
                // Delegates to a companion helper with the binding, the component and the emitted
                // String.
                ContentButtons.setAnimationAfterHide(
                    target as ContentButtonsBinding,
                    payload as ContentButtons,
                    value as String
                )
            }
            11 -> {
                // Loading state of the illustration content
                val illustrationContent = target as IllustrationContent
                val ivm = payload as IllustrationContentViewModel
                val binding = illustrationContent.illustrationContentBinding
                // true hides the buttons and shows the circular loader, and false does the
                // reverse; the secondary button is only touched when the view model defines one.
                if (value as Boolean) {
                    if (ivm.secondaryButton != null) {
                        binding.illustrationContentSecondaryButton.visibility = View.INVISIBLE
                    }
                    binding.illustrationContentPrimaryButton.visibility = View.INVISIBLE
                    binding.circularLoadingCell.visibility = View.VISIBLE
                } else {
                    if (ivm.secondaryButton != null) {
                        binding.illustrationContentSecondaryButton.visibility = View.VISIBLE
                    }
                    binding.illustrationContentPrimaryButton.visibility = View.VISIBLE
                    binding.circularLoadingCell.visibility = View.INVISIBLE
                }
            }
            else -> {
                // New keypad code: enable the primary button once it has at least 4 characters
                val skp = target as SmallHeaderKeypad
                // Only kind 12 can reach this branch, since the private constructor is used only
                // by the public ones.
                val svm = payload as SmallHeaderKeypadViewModel
                // The keypad's passcode is replaced with the full emitted string, not appended to.
                skp.passcode = (value as String)
                // For example, "123" sends false and "1234" sends true; nothing is sent when there
                // is no primary button.
                svm.primaryButton?.enableEvent?.onNext(value.length >= 4)
            }
        }
    }
}
