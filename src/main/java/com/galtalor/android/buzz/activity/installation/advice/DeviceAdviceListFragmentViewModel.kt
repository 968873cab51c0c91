/*
 * Builds the ordered list of device rows and exposes two subjects: one carries the whole row list,
 * the other carries the id of the row the user taps. Each row receives this view model and pushes
 * its own id into the second subject.
 */
package com.galtalor.android.buzz.activity.installation.advice

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.LinkedList

class DeviceAdviceListFragmentViewModel:LorvivikViewModel(TAG) {

    companion object{
        const val TAG = "DevicesAdviceListFVM"
    }

    private var linkPremiumEnabled:Boolean = false
    private var keypadEnabled = false
    private val deviceAdviceSelectedSubject = BehaviorSubject.create<String>()
    val deviceAdviceSelectedEvent:BehaviorSubject<String>
        get() = deviceAdviceSelectedSubject

    private val fillRowsSubject = BehaviorSubject.create<List<DeviceAdviceRowModel>>()
    val fillRowsEvent:BehaviorSubject<List<DeviceAdviceRowModel>>
        get() = fillRowsSubject


    /**
     * The order of adds is the on-screen order. Ten rows always appear; LinkPremium is added after
     * mss_plug and sp_keypad after mss_siren only when their flags are true, so both flags true
     * gives twelve rows. Calling init again emits a new list.
     */
    fun init(isLinkPremiumEnabled:Boolean,
             isKeypadEnabled:Boolean){
        this.linkPremiumEnabled = isLinkPremiumEnabled
        this.keypadEnabled = isKeypadEnabled
        val items = LinkedList<String>()
        items.add("mss_plug")
        if(this.linkPremiumEnabled) items.add("LinkPremium")
        items.add("mss_aio_1")
        items.add("sp_outdoor_cam1")
        items.add("mss_camera_galtalor_1")
        items.add("mss_outdoor_siren")
        items.add("mss_siren")
        if(this.keypadEnabled) items.add("sp_keypad")
        items.add("mss_tag")
        items.add("mss_pir")
        items.add("sp_smoke_detector")
        items.add("mss_extender")

        val rowModels = arrayListOf<DeviceAdviceRowModel>()
        items.forEach{
            rowModels.add(DeviceAdviceRowModel(this,it))
        }
        fillRowsSubject.onNext(rowModels)
    }
}
