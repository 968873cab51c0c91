/*
 * Handles the buttons of RoomSelectionActivity. Actions 0 and 1 pass edit and done to the
 * activity's view model. Any other value logs an analytics event and opens room creation for this
 * activity's device.
 */
package app.room

import android.view.View
import com.galtalor.android.buzz.activity.room.CreateRoomActivity
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.mss.R

// The handler run on click is chosen by [action].
class RoomSelectionClickListener(
    val roomSelectionActivity: RoomSelectionActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The view model may be null, and the safe call then makes the click do nothing.
                roomSelectionActivity.viewModel?.onClickEdit()
            }
            1 -> {
                roomSelectionActivity.viewModel?.onClickDone()
            }
            else -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Rooms_AddRoom)
                // getStringExtra returns null when the launching intent carried no DEVICE_ID, and
                // that null is passed on to CreateRoomActivity as it is.
                CreateRoomActivity.start(
                    roomSelectionActivity,
                    roomSelectionActivity.intent.getStringExtra("DEVICE_ID")
                )
            }
        }
    }
}
