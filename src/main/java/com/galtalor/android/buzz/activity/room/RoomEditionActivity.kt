/*
 * Hosts the room editing screen and wires it to its view model. start packs the room, site and
 * device ids and the indoor flag into the intent. initViewModel reads them back, looks up the room
 * and the site's device, and passes both to the view model's init. onGaltalorCreate builds the
 * toolbar, attaches the editor action listener and subscribes to the finish, API error and error
 * dialog streams through compositeDisposable. The toolbar title and each subscription read
 * roomEditionViewModel through safe calls, so they get null if initViewModel has not set it.
 */
package com.galtalor.android.buzz.activity.room

import app.editor.actions.EditorActionListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityRoomEditionBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import app.installation.listeners2.DispatchingClickListener

class RoomEditionActivity : LorvivikAbstractActivity() {
    internal var roomEditionViewModel: RoomEditionActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider keeps one instance per activity scope across recreation, yet init runs
        // on every call here, so the view model's state is rebuilt from the intent each time.
        roomEditionViewModel = ViewModelProvider(this).get(RoomEditionActivityViewModel::class.java)
        // A missing IS_ROOM extra reads as true, and a missing DEVICE_ID becomes an empty string
        // for the device lookup.
        roomEditionViewModel?.init(
            LorvivikProtect.getData().getRoom(intent.getStringExtra(ROOM_ID)),
            intent.getBooleanExtra(IS_ROOM, true),
            LorvivikProtect.getData().getSiteDevice(intent.getStringExtra(SITE_ID), intent.getStringExtra(DEVICE_ID) ?: "")
        )
        return roomEditionViewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_room_edition
    }

    private lateinit var roomEditionBinding: ActivityRoomEditionBinding

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The cast assumes the binding comes from the layout returned by getLayout; a different
        // layout would throw here.
        this.roomEditionBinding = this.getDataBinding() as ActivityRoomEditionBinding

        //ToolbarHelper -------------------------------------------------------------------------------------------------------------
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        // The title is read once while the toolbar is built; later changes to it are not pushed to
        // the toolbar.
        ToolbarHelper.setToolbarTitle(this, roomEditionViewModel?.title)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back,
            DispatchingClickListener(this))
        ToolbarHelper.endNewToolbar(this)

        roomEditionBinding.editText.setOnEditorActionListener(EditorActionListener(this))

        subscribe(roomEditionViewModel?.onFinishActivity, compositeDisposable) {
            finish()
        }

        subscribe(roomEditionViewModel?.apiErrorEvent, compositeDisposable) {
            // Every emission is cast to ApiException. The duplicate-name message is replaced with
            // the room_add_naming_error_indoor text; any other error shows its localized message.
            this.snackbarError(
                (it as ApiException).let {
                    if (it.message == "error.room.duplicate") {
                        getString(R.string.room_add_naming_error_indoor)
                    } else {
                        it.localizedMessage
                    }
                },
                null
            )
        }

        // Inside run, dialogErrorTitle and dialogErrorMessage resolve on the view model, which is
        // why the activity context needs the qualified this; a null view model shows no dialog.
        subscribe(roomEditionViewModel?.showErrorDialog, compositeDisposable) {roomEditionViewModel?.run {
            DialogHelper.displayCustomDialog(this@RoomEditionActivity,
                dialogErrorTitle,
                dialogErrorMessage,
                R.string.hkp_ok,
                true
            )
        }}

    }


    companion object {
        const val ROOM_ID = "ROOM_ID"
        const val SITE_ID = "SITE_ID"
        const val DEVICE_ID = "DEVICE_ID"
        const val IS_ROOM = "IS_ROOM"

        fun start(context: Context?, roomId: String?, siteId: String?, isRoom: Boolean, deviceId: String?) {
            // A null context starts nothing. Null ids are still put in the intent and read back as
            // null.
            context ?: return
            context.startActivity(
                Intent(context, RoomEditionActivity::class.java)
                    .putExtra(ROOM_ID, roomId)
                    .putExtra(SITE_ID, siteId)
                    .putExtra(DEVICE_ID, deviceId)
                    .putExtra(IS_ROOM, isRoom)
            )
        }
    }
}
