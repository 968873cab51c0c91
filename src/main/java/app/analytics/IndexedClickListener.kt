package app.analytics

import android.view.View

import com.galtalor.android.buzz.activity.room.RoomAdapter
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.CameraManagerFragmentBaseViewModel
import com.lorvivik.protect.sdk.LibraryDailyFragment
import com.lorvivik.protect.sdk.R
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent

// Click listener bound to a position; [kind] selects the target type.
class IndexedClickListener
/**
 * The constructor is private so that each kind is always paired with its matching target type,
 * which keeps the casts in onClick from failing.
 */
private constructor(val kind: Int, val target: Any, val index: Int)
    : View.OnClickListener {

    constructor(target: RoomAdapter, index: Int) : this(1, target, index) {}
    constructor(target: LibraryDailyFragment.EventGridAdapter, index: Int)
            : this(2, target, index) {}

    override fun onClick(view: View) {
        // Any kind other than 1 falls to the event grid branch, so a new target type needs
        // its own branch.
        when (kind) {
            1 -> {
                val adapter = target as RoomAdapter
                // Position 0 is not a room row, hence the offset
                adapter.roomList[index - 1].onClick()
            }
            else -> {
                val adapter = target as LibraryDailyFragment.EventGridAdapter
                // The analytics event is logged even when no manager is attached and nothing is
                // played.
                AnalyticsProvider.event(R.string.Btn_CameraPlayer_Library_PlayEvent)
                val fragment = adapter.fragment
                if (fragment.manager != null) {
                    val manager: CameraManagerFragmentBase = fragment.manager ?: return
                    val event = adapter.events[index] as GaltalorTimelineEvent
                    manager.viewModel?.requestEvent(event, manager.playerConfiguration)
                }
            }
        }
    }
}
