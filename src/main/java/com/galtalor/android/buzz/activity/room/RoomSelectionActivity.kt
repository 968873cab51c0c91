/*
 * Shows the rooms available for one device and lets the user pick one, add one or switch to an
 * editing mode that opens each room for renaming. start passes the device id as an intent extra.
 * initViewModel reads that extra, looks the device up in the current site's data and initialises
 * the view model, which onGaltalorCreate then reads. That method builds the toolbar and the list,
 * then subscribes to the view model's room list, editing flag, edit requests and API errors. The
 * edit button, the validate button and the add button share one click listener class, told apart
 * by the codes 0, 1 and 2.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityRoomSelectionBinding
import app.room.RoomSelectionClickListener
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.sdk.LorvivikProtect

class RoomSelectionActivity : LorvivikAbstractActivity() {

    companion object {
        const val DEVICE_ID = "DEVICE_ID"

        /**
         * A null context does nothing; a null deviceId is still stored and later yields a null
         * device.
         */
        fun start(context: Context?, deviceId: String? ) {

            context?.startActivity(Intent(context, RoomSelectionActivity::class.java)
                    .putExtra(RoomSelectionActivity.DEVICE_ID, deviceId))
        }
    }

    /**
     * Set in initViewModel, and every later use goes through a null-safe call.
     */
    var viewModel : RoomSelectionActivityViewModel? = null

    private lateinit var roomSelectionBinding : ActivityRoomSelectionBinding

    override fun getLayout(): Int {
        return R.layout.activity_room_selection
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider( this ).get(RoomSelectionActivityViewModel::class.java)
        viewModel?.let {
            val deviceId = intent.getStringExtra(DEVICE_ID)
            // Without an id in the intent, the view model is initialised with a null device.
            val device = if( deviceId != null ) LorvivikProtect.getData().getSiteDevice(LorvivikProtect.getCurrentSite().siteId, deviceId) else null
            it.init( device, LorvivikProtect.getData() )
        }
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        roomSelectionBinding = dataBinding as ActivityRoomSelectionBinding

        // Toolbar
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        // A null view model also leads to the outdoor title, since the check needs an explicit
        // true.
        if( viewModel?.isRoomDevice == true )
            ToolbarHelper.setToolbarTitle(this, getString(R.string.room_installation_title_indoor))
        else
            ToolbarHelper.setToolbarTitle(this, getString(R.string.room_installation_title_outdoor))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        // The integer codes tell the shared listener which button was pressed: 0 for edit, 1 for
        // validate, 2 for the add button.
        ToolbarHelper.addComponent(this, R.layout.toolbar_edit, R.id.toolbar_edit, RoomSelectionClickListener(this, 0))
        ToolbarHelper.addComponent(this, R.layout.toolbar_validate_primary, R.id.toolbar_validate, RoomSelectionClickListener(this, 1))
        ToolbarHelper.endNewToolbar(this)
        val toolbarDone = findViewById<TintableImageView>(R.id.toolbar_validate)
        // The validate button starts hidden and appears only while editing, swapping places with
        // the edit button.
        toolbarDone?.visibility = View.GONE

        // room List
        roomSelectionBinding.recyclerView.setHasFixedSize(true)
        roomSelectionBinding.recyclerView.layoutManager = LinearLayoutManager( this )
        // Every new room list replaces the adapter with a fresh RoomAdapter rather than updating
        // the existing one.
        viewModel?.roomList.subscribe(compositeDisposable) {
            roomSelectionBinding.recyclerView.adapter = RoomAdapter(it, viewModel)
        }

        // Editing mode
        viewModel?.isEditing.subscribe(compositeDisposable){isEditing ->
            findViewById<TintableImageView>(R.id.toolbar_edit)?.visibility = if(isEditing) View.GONE else View.VISIBLE
            toolbarDone?.visibility = if(isEditing) View.VISIBLE else View.GONE
        }

        // Action follow editing mode
        viewModel?.startEditRoom.subscribe(compositeDisposable) { roomId ->
            RoomEditionActivity.start(this, roomId, viewModel?.currentSite?.siteId, viewModel?.isRoomDevice == true, viewModel?.currentDevice?.deviceId)
        }

        // Errors
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            // API errors are shown as a snackbar carrying the exception's message.
            snackbarError(it.message, null)
        }

        // The add button uses the same listener class with code 2.
        findViewById<FloatingActionButton>(R.id.fab_add)?.setOnClickListener(RoomSelectionClickListener(this, 2))
    }
}
