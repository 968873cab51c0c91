/*
 * Backs one row of the room selection list, deciding whether the row is shown and whether its
 * trailing icon is a chevron, a blue tick or hidden. The row counts as selected when the device's
 * roomId equals this room's id. Two subscriptions, both tied to compositeDisposable, apply the
 * same rule whenever the parent's editing flag or the row's selection changes. In editing mode the
 * icon is a chevron; otherwise a selected row shows the tick and the others hide it. A click hands
 * this row back to the parent view model.
 */
package com.galtalor.android.buzz.activity.room

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.room.Room

import io.reactivex.rxjava3.subjects.BehaviorSubject

class RoomRowModel(private val mainViewModel: RoomSelectionActivityViewModel,
                   private val room: Room,
                   private val isDefault : Boolean,
                   device: LorvivikProtectDevice?) : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "RoomRowModel"
    }

    val name = ObservableField<Any>(getRoomName(room, device))
    val chevronVisibility = ObservableInt(View.GONE)
    val chevronDrawable = ObservableInt(R.drawable.ic_chevron_right)
    val viewVisibility = ObservableInt(View.VISIBLE)
    private val isSelected = BehaviorSubject.create<Boolean>()
    /**
     * Lets the parent identify which room a clicked row stands for.
     */
    val roomId : String
        get() = room.id

    init {
        // Because isSelected is a BehaviorSubject, this first value reaches the subscription below
        // as soon as it attaches.
        isSelected.onNext( device?.roomId == room.id )

        // Only the default row hides, and only while editing: isDefault true with isEditing true
        // gives GONE, and every other combination gives VISIBLE.
        mainViewModel.isEditing.subscribe(compositeDisposable) { isEditing ->
            viewVisibility.set(if(!isDefault || !isEditing) View.VISIBLE else View.GONE)
            // Example: when not editing and the device sits in this room, the row shows a visible
            // blue tick; once editing starts, the same row shows a chevron instead.
            if(mainViewModel.isEditing.value == true){
                chevronVisibility.set(View.VISIBLE)
                chevronDrawable.set(R.drawable.ic_chevron_right)
            }
            else if( isSelected.value == true ){
                chevronVisibility.set(View.VISIBLE)
                chevronDrawable.set(R.drawable.ic_tick_blue)
            }else{
                chevronVisibility.set(View.GONE)
                chevronDrawable.set(R.drawable.ic_chevron_right)
            }
        }

        // Repeats the rule above, so a change in selection alone recomputes the icon without
        // waiting for the editing flag.
        isSelected.subscribe(compositeDisposable) { isSelected ->
            if (mainViewModel.isEditing.value == true) {
                chevronVisibility.set(View.VISIBLE)
                chevronDrawable.set(R.drawable.ic_chevron_right)
            } else if (isSelected == true) {
                chevronVisibility.set(View.VISIBLE)
                chevronDrawable.set(R.drawable.ic_tick_blue)
            } else {
                chevronVisibility.set(View.GONE)
                chevronDrawable.set(R.drawable.ic_chevron_right)
            }
        }
    }

    fun onClick() {
        mainViewModel.onRoomSelected( this )
    }
}
