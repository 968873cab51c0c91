/*
 * Drives a device-naming screen. It builds a flexible header with a description, a mandatory name
 * text field, an optional room cell, a close toolbar and a validate button that starts disabled.
 * Each user action is published on a BehaviorSubject for the hosting view to observe. init must
 * run first: it stores the device, requests the device's room, builds the header and then
 * refreshes site devices. Refreshes also run on resume, on each name edit and after the room
 * loads, passing the device list through ActionFunction and then DeviceNameFunction.
 */
package com.galtalor.android.buzz.activity.installation.naming

import androidx.databinding.ObservableField
import android.util.Log
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.FormTextfieldValidityType
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import app.blur.ActionFunction
import naming.DeviceNameFunction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

abstract class AbstractDeviceInfoNameViewModel(val tag: String) :
    LorvivikViewModel(tag) {

    /**
     * Created by initFlexibleHeaderViewModel; stays null until that runs.
     */
    var nameField : FormTextFieldCellViewModel? = null
    /**
     * Assigned only in initFlexibleHeaderViewModel, even when hasRoomField is false, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var roomField: TitleCellViewModel
    /**
     * Set by a successful getRoom call and read when the room cell label is built.
     */
    var room: Room? = null
    var device: Device? = null

    var flexibleHeaderViewModel = ObservableField<FlexibleHeaderViewModel>()

    /**
     * BehaviorSubjects replay their latest value, so an observer that subscribes after a click
     * still receives it.
     */
    val onBtnNextEvent = BehaviorSubject.create<Boolean>()
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onRoomFieldClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onTextFieldValueChangedEvent: BehaviorSubject<String> = BehaviorSubject.create()

    var beltaDorViewModel = ObservableField<BeltaDorViewModel>()

    /**
     * Resource ids supplied by subclasses for the description text, header title, name hint and
     * header illustration.
     */
    abstract val description : Int
    abstract val title : Int
    abstract val hint : Int
    abstract val drawable : Int

    /**
     * Subclasses return false to leave the room cell out of the header list.
     */
    open fun hasRoomField() : Boolean{
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs a non-initial refresh each time the screen returns to the foreground.
        refreshSiteDevices(false)
    }

    /** Get the Room of the device  */
    fun getRoom(device: Device?, site: String) {
        // Does nothing when the device or its deviceInfo is null, or when galtalorApi or
        // roomManagement is null; room then keeps its previous value.
        if (device != null && device.deviceInfo != null) {
            val roomId = device.deviceInfo!!.roomId
            galtalorApi?.roomManagement?.room(site, roomId)?.subscribe(object : ApiCallbackViewModel<Room>() {
                override fun getTag(): String {
                    return this@AbstractDeviceInfoNameViewModel.TAG
                }

                override fun onApiError(ex: ApiException) {
                    Log.e(this@AbstractDeviceInfoNameViewModel.TAG, "Room not found")
                }

                // Stores the room and refreshes devices. The room cell label is not rebuilt here,
                // so it only shows a room that was set before initFlexibleHeaderViewModel ran.
                override fun onApiSuccess(code: Room?) {
                    room = code
                    refreshSiteDevices(false)
                }
            })
        }
    }

    /**
     * Refresh the site device list
     */
    fun refreshSiteDevices(isInit : Boolean) {

        // Skipped when there is no current site. ActionFunction maps the device list to a single
        // device, which DeviceNameFunction then receives along with the site and isInit. The work
        // runs on a new thread and results are delivered on the main thread.
        currentSite?.let { site ->
            galtalorApi?.site?.getDataModelDevices(site.siteId)?.flatMap(ActionFunction(this) as Function<List<Device>, Single<Device>>)
                ?.flatMap(
                    DeviceNameFunction(this, site, isInit) as Function<Device, Single<Device>>
                )?.subscribeOn(Schedulers.newThread())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ApiCallbackViewModel<Any?>() {
                })
        }
    }

    /**
     * The default toolbar shows a close icon whose tap emits true on onLeftToolbarClickEvent;
     * subclasses may override it.
     */
    open fun getToolbarViewModel() : ToolbarViewModel {
        return ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = {
            onLeftToolbarClickEvent.onNext(true)
        })
    }

    open fun initFlexibleHeaderViewModel() {

        val cells: MutableList<AbstractCellViewModel> = mutableListOf()

        val descriptionCell = SimpleTextCellViewModel(description)

        val label = SimpleStringFormats.StringRes(R.string.room_title)
        val hintString = SimpleStringFormats.StringRes(hint)

        // Prefills the field with the device's current name, or leaves it empty when any link in
        // the chain is null.
        val initialValue = device?.deviceInfo?.name?.let { SimpleStringFormats.StringSimple(it) }

        // Mandatory field: an empty value shows toast_name_required. Each edit is published and
        // triggers a non-initial refresh.
        nameField = FormTextFieldCellViewModel(
            label,
            hintString,
            initialValue,
            true,
            error = R.string.toast_name_required,
            checkErrorType = listOf(FormTextfieldValidityType.MANDATORY),
            backgroundColor = R.color.white_background_app,
            onValueChanged = { text ->
                onTextFieldValueChangedEvent.onNext(text)
                refreshSiteDevices(false)
            }
        )

        // Falls back to an empty label when no room is loaded yet or when getRoomName returns
        // null.
        val labelString = room?.let {room ->
            getRoomName(room, device) ?: LabelStringFormats.StringSimple("")
        } ?: LabelStringFormats.StringSimple("")

        roomField = TitleCellViewModel(
            labelString,
            onClickAction = {
                onRoomFieldClickEvent.onNext(true)
            },
            iconRight = R.drawable.draw_fill_white_background_app
        )

        // Cells are ordered as description, name field, then the room cell when hasRoomField
        // allows it.
        cells.add(descriptionCell)
        nameField?.let { cells.add(it) }

        if (hasRoomField()) {
            cells.add(roomField)
        }

        val toolbarViewModel = getToolbarViewModel()

        // The validate button starts disabled and its click emits on onBtnNextEvent. The secondary
        // button is read from beltaDorViewModel at this point, so it must be set before this runs
        // to appear.
        val flexibleHeaderViewModel = FlexibleHeaderViewModel(headerBackground = R.drawable.header_bg_small,
            toolbar = toolbarViewModel,
            illustration = drawable,
            titleContent = TitleContentCellViewModel(title),
            cellList = cells,
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_Validate_btn,
                onClickAction = {
                    onBtnNextEvent.onNext(true)
                },
                isEnabled = false
            ),
            secondaryButton = beltaDorViewModel.get()
        )

        this.flexibleHeaderViewModel.set(
            flexibleHeaderViewModel
        )
    }

    /**
     * Init entry
     */
    fun init(device: Device?, site: LorvivikProtectSite?) {
        // Order matters: the device must be stored before the header is built so the name field is
        // prefilled. getRoom only runs when the base init leaves a current site.
        super.init(site)
        this.device = device
        this.currentSite?.let { getRoom(device, it.siteId) }

        initFlexibleHeaderViewModel()

        // The initial refresh passes isInit = true, unlike all later refreshes.
        refreshSiteDevices(true)
    }

    companion object{

        const val DEFAULT_INT = 0

    }
}
