package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * Lists devices for the global test. Each device row sits under a section header, the rows are
 * ordered by weight then label, and a footer is always added last.
 */
class GlobalTestingAdapter(private var recyclerView: RecyclerView?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    companion object {
        val issuesSection = ItemSection(1)
        val waitingSection = ItemSection(2)
        val okSection = ItemSection(3)
        val offlineSection = ItemSection(4)

        val footerSection = ItemSection(99)
    }

    var items: List<Item> = ArrayList()

    /**
     * Outside testing states 12 and 11, a device is never put in the waiting section. It is
     * classified only by whether its diagnosis has a default.
     */
    fun createItem(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice, display: DiagnosisDisplay): Item {
        // testing states 12 and 11: devices not yet updated are still waiting for the test
        return if (currentSite.testingState == 12 || currentSite.testingState == 11) {
            if (device.isTestingUpdated) {
                if (display.hasDefault()) {
                    ItemDeviceDefault(device, issuesSection, display)
                } else {
                    ItemDeviceOk(device, okSection, display)
                }
            } else {
                ItemDeviceWaiting(device, waitingSection, display)
            }
        } else {
            if (display.hasDefault()) {
                ItemDeviceDefault(device, issuesSection, display)
            } else {
                ItemDeviceOk(device, okSection, display)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].layout
    }

    /**
     * The reference is kept so that onClick can map a clicked view to its adapter position.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].onBindViewHolder(holder)
    }

    override fun onClick(v: View) {
        recyclerView?.getChildAdapterPosition(v)?.let {
            // The range check drops NO_POSITION (-1) from views that are detached or being laid
            // out. Clicks within 1000 on the same list id are ignored.
            if (it in 0 until itemCount && recyclerView?.let { Utils.isAlreadyClicked(it.id, 1000) } == false) {
                items[it].onClick(v)
            }
        }
    }

    /**
     * The view type is the layout resource id itself, so it is inflated directly. Unknown types
     * get the device holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        view.setOnClickListener(this)

        return when (viewType) {
            R.layout.recyclerview_globaltesting_device -> ItemDevice.ViewHolder(view)
            R.layout.recyclerview_globaltesting_section -> Item.ViewHolder(view)
            else -> ItemDevice.ViewHolder(view)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared so that clicks and progress updates after detach become no-ops.
        this.recyclerView = null
    }

    fun refresh(currentSite: LorvivikProtectSite) {
        val newList = arrayListOf<Item>()
        currentSite.devices.forEach {
            val display = DiagnosisDisplay.get(currentSite, it)
            // On HKP sites, devices whose diagnosis has a default are skipped in this pass.
            // Diagnosis items are added for such sites in the block below.
            if (!(currentSite.isHkp && DiagnosisDisplay.hasDefault(currentSite, it) && currentSite.isHkp)) {
                if(currentSite.isAllPlugsOnline) {
                    newList.add(createItem(currentSite, it, display))
                }
                else{
                    // When any plug is offline, only Link and Camera devices are still classified.
                    // Every other device is shown as offline.
                    val isPlug = it is LorvivikProtectLink || it is LorvivikProtectCamera
                    if(!isPlug) {
                        newList.add(ItemDeviceOffline(it, offlineSection, display))
                    }
                    else{
                        newList.add(createItem(currentSite, it, display))
                    }
                }
            }

        }

        val diagnosis = currentSite.diagnosis
        if (currentSite.isHkp && diagnosis != null) {
            diagnosis.items?.forEach {
                // Diagnosis entries whose device is not on the site are skipped.
                val device = currentSite.getDevice(it.deviceId) ?: return@forEach
                val display = DiagnosisDisplay.get(it, device)
                newList.add(createItem(currentSite, device, display))
            }
        }

        // The sections are the shared companion instances, so the set adds each header once, and
        // only for sections that have devices.
        val sections: HashSet<ItemSection> = HashSet()
        newList.forEach {
            if (it is ItemDevice) {
                sections.add(it.section)
            }
        }
        newList.addAll(sections)

        newList.add(footerSection)

        // Final order comes only from weight, then label. Insertion order above does not matter.
        newList.sortWith(compareBy({ it.weight }, { it.label }))

        // The diff is computed against the old list before it is replaced. Updates are dispatched
        // only after items holds the new list, so the counts match.
        val diffCallback = ItemDiffCallback(newList, items)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)

        items = newList

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Only bound, on-screen device holders with a visible wheel are updated. Rows scrolled off
     * keep their old progress until rebound.
     */
    fun setProgressAllWheelProgress(progress: Float){
        if(itemCount >0) {
            for (i in 0 until itemCount) {
                recyclerView?.findViewHolderForAdapterPosition(i)?.let {
                    if (it is ItemDevice.ViewHolder) {
                        it.progress?.let {
                            if (it.visibility == View.VISIBLE) {
                                it.setInstantProgress(progress)
                            }
                        }
                    }
                }
            }
        }
    }

    inner class ItemDiffCallback(var newItems: List<Item>?, var oldItems: List<Item>?) : DiffUtil.Callback(){
        /**
         * Items are matched by hashCode. Contents always count as changed, so every matched row is
         * rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItemHash = oldItems?.get(oldItemPosition)?.hashCode()
            val newItemHash = newItems?.get(newItemPosition)?.hashCode()
            return oldItemHash == newItemHash
        }

        override fun getNewListSize(): Int {
            return newItems?.size ?: 0
        }

        override fun getOldListSize(): Int {
            return oldItems?.size ?: 0
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }

    }
}
