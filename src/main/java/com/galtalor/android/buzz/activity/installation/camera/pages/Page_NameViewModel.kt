package com.galtalor.android.buzz.activity.installation.camera.pages

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.pages.PageNameRoomFetchFunction
import app.pages.PageNameStepFunction
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The naming page of an install: the device's name (typed by the user), its picture and placement
 * advice, and the room it stands in. Tapping the room opens the room selection.
 */
class Page_NameViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page_NameViewModel"
    }

    var deviceId: String? = null

    val deviceName = ObservableField<String>("")
    val roomName = ObservableField<Any>("")
    val drawable = ObservableField<Int>(0)
    val description = ObservableInt(com.galtalor.android.buzz.R.string.empty)
    val isRoom = ObservableBoolean(true)
    val roomManagementDescription = ObservableField<List<Any>>(emptyList())

    val openRoomSelection: PublishSubject<Any> = PublishSubject.create()

    /**
     * Loads the installed device from the site, then its picture, advice and room.
     */
    fun init(site: LorvivikProtectSite?, deviceId: String) {
        this.deviceId = deviceId
        currentSite = site
        val siteId = site?.siteId ?: return
        compositeDisposable.add(
            LorvivikProtect.getApi().user.siteDevices(siteId)
                .flatMap { PageNameStepFunction(this, 0).apply(it) as io.reactivex.rxjava3.core.Single<*> }
                .flatMap { PageNameStepFunction(this, 3).apply(it) as io.reactivex.rxjava3.core.Single<*> }
                .flatMap { PageNameRoomFetchFunction(this, site, 1).apply(it) as io.reactivex.rxjava3.core.Single<*> }
                .flatMap { PageNameStepFunction(this, 2).apply(it) as io.reactivex.rxjava3.core.Single<*> }
                .flatMap { PageNameStepFunction(this, 1).apply(it) as io.reactivex.rxjava3.core.Single<*> }
                .subscribe({ }, { it.printStackTrace() })
        )
    }

    fun onClickRoom() {
        openRoomSelection.onNext(true)
    }
}
