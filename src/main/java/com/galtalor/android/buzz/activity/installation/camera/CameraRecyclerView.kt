/*
 * Shows a vertical list of Bluetooth devices and reports taps. invalidateItems replaces the
 * devices list and has the adapter rebind every row. The inner adapter builds one padded,
 * full-width TextView per row and binds its text and click handler from that list. The listener
 * given to setOnCameraClickListener receives the tapped device.
 */
package com.galtalor.android.buzz.activity.installation.camera

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * List of the cameras found over BLE, one row per device showing its advertised name (the MAC
 * when it has none). A tap on a row hands its device to the OnCameraClickListener.
 */
class CameraRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    interface OnCameraClickListener {
        fun onClick(device: BluetoothDevice)
    }

    /**
     * The adapter reads this list by position, so it changes only through invalidateItems, which
     * notifies the adapter afterwards.
     */
    private val devices = ArrayList<BluetoothDevice>()
    private var listener: OnCameraClickListener? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = CameraAdapter()
    }

    fun setOnCameraClickListener(listener: OnCameraClickListener?) {
        this.listener = listener
    }

    /**
     * The items are copied into devices rather than kept, so later changes to the caller's list
     * don't reach the rows. With no diff computed, every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun invalidateItems(items: List<BluetoothDevice>) {
        devices.clear()
        devices.addAll(items)
        adapter?.notifyDataSetChanged()
    }

    private class CameraViewHolder(val text: TextView) : ViewHolder(text)

    private inner class CameraAdapter : Adapter<CameraViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
            val text = TextView(parent.context)
            // 16 dp converted to pixels for this screen, for example 32 px at a density of 2.0,
            // and used on all four sides.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            text.setPadding(padding, padding, padding, padding)
            text.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return CameraViewHolder(text)
        }

        @SuppressLint("MissingPermission")
        override fun onBindViewHolder(holder: CameraViewHolder, position: Int) {
            val device = devices[position]
            holder.text.text = device.name ?: device.address
            // The listener is read at tap time, so one set after binding still gets the click.
            // With none set, the tap is ignored.
            holder.text.setOnClickListener { listener?.onClick(device) }
        }

        override fun getItemCount(): Int = devices.size
    }
}
