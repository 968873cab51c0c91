/*
 * Screen for adding a room for one site device: start() passes the device id as an intent extra,
 * initViewModel() looks the device up in the current site and gives it to
 * CreateRoomActivityViewModel, and onGaltalorCreate() builds the toolbar and subscribes to the
 * view model's events. The toolbar title and the error texts switch between indoor and outdoor
 * wording on the view model's isRoomDevice flag, so the view model has to be set before
 * onGaltalorCreate reads it. Both subscriptions are added to compositeDisposable.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class CreateRoomActivity : LorvivikAbstractActivity() {
    private var roomViewModel: CreateRoomActivityViewModel? = null

    companion object {
        const val DEVICE_ID = "DEVICE_ID"
        fun start(context: Context?, deviceId: String?) {
            // deviceId may be null, and initViewModel then turns the missing extra into an empty
            // string for the lookup.
            context?.startActivity(Intent(context, CreateRoomActivity::class.java).putExtra(DEVICE_ID, deviceId))
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        roomViewModel = ViewModelProvider(this)[CreateRoomActivityViewModel::class.java]
        // The site id is null when there is no current site, and it is passed to the lookup as is.
        roomViewModel?.init(LorvivikProtect.getData().getSiteDevice(LorvivikProtect.getCurrentSite()?.siteId, intent.getStringExtra(
            DEVICE_ID).orEmpty()))
        return roomViewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        // If roomViewModel is still null, the comparison is false and the outdoor title is shown.
        if (roomViewModel?.isRoomDevice?.get() == true) {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.room_add_indoor))
        } else {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.room_add_outdoor))
        }
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this)

        // An emission on onFinish, sent after a successful creation, closes the screen.
        roomViewModel?.onFinish.subscribe(
            compositeDisposable,
            onNext = {
                finish()
            })
        // Each error is cast to ApiException, so an error of another type would throw here. The
        // text is chosen in order: the message "error.room.duplicate" gives the indoor or outdoor
        // naming error, then an empty name gives the name-required text, and otherwise the
        // exception's own localized message is shown.
        roomViewModel?.apiErrorEvent.subscribe(compositeDisposable,
            onNext = {
                val e = it as ApiException
                snackbarError(if (e.message == "error.room.duplicate") {
                    if (roomViewModel?.isRoomDevice?.get() == true) {
                        getString(R.string.room_add_naming_error_indoor)
                    } else {
                        getString(R.string.room_add_naming_error_outdoor)
                    }
                } else {
                    // For example, a blank name rejected with any message other than the duplicate
                    // one shows toast_name_required instead of the server text.
                    if (roomViewModel?.isCreatingAnEmptyRoom?.get() == true) {
                        getString(R.string.toast_name_required)
                    } else {
                        e.localizedMessage
                    }
                }, null)
            })
    }

    override fun getLayout() = R.layout.activity_create_room
}
