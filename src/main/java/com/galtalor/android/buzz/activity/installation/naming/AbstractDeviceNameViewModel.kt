/*
 * Backs a device-naming screen by building a flexible header model, which holds a description
 * text, a mandatory name field, an optional room cell, an optional movement-alert cell, a close
 * toolbar, a title and a next button. User actions are not handled here but pushed into
 * BehaviorSubject events for an observer to react to. init builds the header and then loads the
 * site's devices with loadRoom true. Text edits and onResume reload them with loadRoom false.
 * Subclasses supply the title, description, illustration and hint resources and may switch the
 * optional cells on or off.
 */
package com.galtalor.android.buzz.activity.installation.naming

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.FormTextfieldValidityType
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.components.cell.AbstractCellViewModel as FlexibleCellViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import app.blur.ActionFunction
import naming.DeviceNameFunction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import com.lorvivik.protect.sdk.model.LorvivikProtectItems

abstract class AbstractDeviceNameViewModel(tag: String) : LorvivikViewModel(tag) {

    /**
     * Replaced as a whole by each initFlexibleHeaderViewModel call, so observers of this field see
     * every rebuild.
     */
    var flexibleHeaderViewModel: ObservableField<FlexibleHeaderViewModel> = ObservableField()
    var nameField: FormTextFieldCellViewModel? = null

    /**
     * Assigned only inside initFlexibleHeaderViewModel when a current device exists; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var roomField: TitleCellViewModel

    var movementAlertField : TitleCellViewModel? = null
    var room: Room? = null
    /**
     * BehaviorSubject replays its latest value to new subscribers, so an observer that subscribes
     * after a click still receives that click.
     */
    val onBtnNextEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onRoomFieldClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onTextFieldValueChangedEvent: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Starts true and is exposed only through isRoom().
     */
    private val roomFlag: ObservableBoolean = ObservableBoolean(true)
    var beltaDorViewModel: ObservableField<BeltaDorViewModel> = ObservableField()

    val tag: String = tag

    abstract val title: Int

    abstract val description: Int
    abstract val drawable: Int

    abstract val hint: Int

    open val alertTitle: Int
        get() = R.string.room_movement_alert
    /**
     * Defaults to false, so the movement-alert cell is left out unless a subclass overrides this.
     */
    open fun hasMovementAlertInfoField(): Boolean{
        return false
    }

    /**
     * Defaults to true, so the room cell is shown unless a subclass overrides this.
     */
    open fun hasRoomField(): Boolean{
        return true
    }

    open val alertDescription: Int
        get() = R.string.room_movement_alert_ie

    open fun initFlexibleHeaderViewModel() {
        val cells: MutableList<FlexibleCellViewModel> = mutableListOf()

        // Cells are only built when a current device is set
        if(currentDevice != null) {
            val simpleTextField: SimpleTextCellViewModel =
                SimpleTextCellViewModel(text = description)

            // The room name is read once here; if the room changes later, the alert subtitle keeps
            // the old name until the header is rebuilt.
            val name: String = room?.name ?: ""
            val validityTypeList = listOf(FormTextfieldValidityType.MANDATORY)
            // Uses a MANDATORY validity check with the name-required error text.
            this.nameField = FormTextFieldCellViewModel(
                labelRes = R.string.room_title,
                hintRes = hint,
                error = R.string.toast_name_required,
                checkErrorType = validityTypeList,
                backgroundColor = R.color.white_background_app,
                onValueChanged = { value ->
                    onTextFieldValueChangedEvent.onNext(value)
                    loadSiteDevices(loadRoom = false)
                }
            )

            this.roomField = TitleCellViewModel(
                titleSrc = LabelStringFormats.StringSimple(room?.name ?: ""),
                backgroundColor = R.drawable.draw_fill_white_background_app,
                onClickAction = { onRoomFieldClickEvent.onNext(true) }
            )

            // Built even when hasMovementAlertInfoField() is false, but only added to the cells
            // when it returns true.
            this.movementAlertField = TitleCellViewModel(
                titleSrc = LabelStringFormats.StringRes(
                    alertTitle
                ),
                subtitleSrc = LabelStringFormats.StringSimpleArgument(
                    alertDescription,
                    arrayOf(name)
                ),
                isSubtitleVisible = true,
                isChevronVisible = false,
                backgroundColor = R.drawable.draw_fill_white_background_app
            )

            // Cells appear in this order: description, name, room, movement alert.
            cells.add(simpleTextField)
            if (nameField != null)
                cells.add(this.nameField!!)

            if (hasRoomField())
            {
                cells.add(this.roomField)
            }
            if (hasMovementAlertInfoField() && movementAlertField != null)
            {
                cells.add(movementAlertField!!)
            }

        }

        // The toolbar, title and button are built whether or not a device exists, so with no
        // device the header has an empty cell list.
        val toolbarViewModel =
            ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = {
                    onLeftToolbarClickEvent.onNext(true)
                })

        val titleContent = TitleContentCellViewModel(title = title)

        val primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.keypad_sha_installation_name_next, onClickAction = {
                onBtnNextEvent.onNext(true)
            }, false)

        // beltaDorViewModel is read at build time, so a value set later reaches the header only
        // after another rebuild.
        flexibleHeaderViewModel.set(FlexibleHeaderViewModel(
            toolbar = toolbarViewModel,
            headerBackground = R.drawable.header_bg_small,
            illustration = drawable,
            cellList = cells,
            primaryButton = primaryButton,
            secondaryButton =  beltaDorViewModel.get(),
            titleContent = titleContent)
        )
    }

    /**
     * super.init runs first, so the current device is set before the header is built and the
     * devices are loaded.
     */
    override fun init(device: LorvivikProtectDevice?, site: LorvivikProtectSite?, user: LorvivikProtectUser?) {
        super.init(device, site, user)
        AnalyticsHub.getInstance()
            .eventDeviceDefinition(R.string.Screen_Device_Naming, device)
        this.initFlexibleHeaderViewModel()
        loadSiteDevices(loadRoom = true)
    }

    /**
     * Does nothing when the site, the API or its user is null. Otherwise it fetches the site's
     * devices, passes them through ActionFunction and then DeviceNameFunction (which receives
     * loadRoom), runs the work on a new thread and delivers the result on the main thread to an
     * ApiCallbackViewModel. The casts to Function are unchecked.
     */
    fun loadSiteDevices(loadRoom: Boolean) {
        getCurrentSite()?.let { site ->
            getGaltalorApi()?.let { galtalorApi ->
                galtalorApi.user?.let { user ->
                    user.siteDevices(site.siteId)
                        ?.flatMap(ActionFunction(this) as Function<LorvivikProtectItems<LorvivikProtectDevice>, Single<LorvivikProtectDevice>>)
                        ?.flatMap(DeviceNameFunction(this, site, loadRoom) as Function<LorvivikProtectDevice, Single<Any>>)
                        ?.subscribeOn(Schedulers.newThread())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(object : ApiCallbackViewModel<Any>() {})
                }
            }
        }
    }

    fun isRoom() : ObservableBoolean{
        return this.roomFlag
    }

    /**
     * Callers must run on API level 30 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun onKeyboardChange(keyboardOpen : Boolean){
        // Emits true to force the header to expand when the keyboard closes, and false while it is
        // open; nothing happens if the header has not been built yet.
        flexibleHeaderViewModel.get()?.shouldForceExpand?.onNext(!keyboardOpen)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with loadRoom false, the same as a text edit, unlike init's
        // true.
        loadSiteDevices(loadRoom = false)
    }
}
