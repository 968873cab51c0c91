/*
 * Drives a screen for choosing a CVR plan type (cvr_7 or cvr_30) and the cameras it covers. Each
 * user action (init, applyCvrType, changeCvrType, selectCamera) builds an
 * UpdaterApiParamCartService and passes it to saveCart. saveCart also re-marks the plan's other
 * selected services and posts the cart for the current site. The server's reply replaces plan and
 * becomes a list of section, plan-type and camera rows pushed through fillAdapter, while
 * progressBarIsLoading and price are data-bound fields. The plan field is the shared state: later
 * actions read selection flags and camera ids from the last plan received.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ConfigCVRActivityViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG: String = "ConfigCVRActivityVM"
    }

    /**
     * Set from the site in init, then replaced by every successful saveCart reply; the actions
     * below read it to decide which type and which camera ids to send.
     */
    var plan: GaltalorPlan? = null

    /**
     * Being a BehaviorSubject, it replays the latest row list to a late subscriber; items are
     * emitted on the thread saveCart observes on, not the main thread.
     */
    val fillAdapter = BehaviorSubject.create<List<ConfigCVRItem>>()
    /**
     * Holds a View visibility constant rather than a boolean, so a layout can bind it straight to
     * visibility.
     */
    val progressBarIsLoading = ObservableInt(View.INVISIBLE)
    val price: ObservableField<String?> = ObservableField("")
    val afterPrice: ObservableField<String?> = ObservableField("")

    /**
     * A new subscriber also receives the last click again, because BehaviorSubject replays its
     * latest value.
     */
    val onChooseBtnClickSubject = BehaviorSubject.create<Any?>()

    fun getOnChooseBtnClick(): BehaviorSubject<Any?> {
        return onChooseBtnClickSubject
    }
    /**
     * Posts the given cart for the current site and, on success, rebuilds plan, the row list and
     * the displayed price from the reply.
     */
    fun saveCart(service: UpdaterApiParamCartService) {

        // One shared instance marks every carried-over service as selected.
        val cartService = ApiParamCartService()
        cartService.isSelected = true

        // Each additional service that the current plan has selected is copied into the cart so
        // the post does not drop it; absent or unselected ones leave that field of service
        // untouched.
        plan?.internetBackupSms?.let {
            if (it.selected) {
                service.internetBackupSms = cartService
            }
            null
        }
        plan?.internetBackupLora?.let {
            if (it.selected) {
                service.internetBackupLora = cartService
            }
            null
        }
        plan?.monitoring?.let {
            if (it.selected) {
                service.monitoring = cartService
            }
            null
        }

        plan?.monitoringAxaFr?.let {
            if (it.selected) {
                service.monitoringAxaFr = cartService
            }
            null
        }

        plan?.onSiteIntervention?.let {
            if (it.selected) {
                service.onSiteIntervention = cartService
            }
            null
        }
        // Same rule as above, written with takeIf.
        plan?.onSiteInterventionAndMonitoring?.takeIf { it.selected }?.let {
            service.onSiteInterventionAndMonitoring = cartService
            null
        }


        // With no current site nothing is posted and no rows are emitted.
        currentSite?.let { site ->
            galtalorApi?.service?.saveCartForServiceV2(site.siteId, service)?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(Schedulers.newThread())?.subscribe(
                    object : ApiCallbackViewModel<GaltalorPlan>() {
                        // Shows the spinner whatever the loading flag is; only onApiSuccess hides
                        // it again.
                        override fun onApiLoading(loading: Boolean) {
                            progressBarIsLoading.set(View.VISIBLE)
                        }

                        override fun onApiSuccess(data: GaltalorPlan?) {
                            progressBarIsLoading.set(View.INVISIBLE)
                            // Storing the reply here is what lets selectCamera and changeCvrType
                            // work on the server's camera ids next time.
                            plan = data
                            val items = ArrayList<ConfigCVRItem>()
                            items.add(SectionItem(R.string.v2_services_cvr_plan_section_title))
                            // A plan-type row is added only for a type present in the reply.
                            plan?.cvr_7?.let {
                                items.add(CVRTypeItem(this@ConfigCVRActivityViewModel, ServiceType.cvr_7, it.selected))
                            }
                            plan?.cvr_30?.let {
                                items.add(CVRTypeItem(this@ConfigCVRActivityViewModel, ServiceType.cvr_30, it.selected))
                            }
                            items.add(SectionItem(R.string.v2_services_cvr_camera_section_title))
                            // Same label order as applyCvrType uses, so the cameras preselected
                            // there appear first here.
                            var cameras = currentSite?.videoDevices?.sortedBy { it?.label } ?: ArrayList()
                            // The camera index and the full-price flag carry over from the 7-day list into the 30-day list
                            var index = 0
                            // Becomes true after the first full-price row; every later paid row
                            // then uses discountPrice.
                            var paidCameraShown = false
                            plan?.cvr_7?.let {
                                // Camera rows are listed only for a selected type; an unselected
                                // or absent type gives null and the forEach is skipped.
                                if (it.selected) cameras else null
                            }?.forEach { camera ->
                                if (plan?.cvr_7?.cameraIds?.contains(camera.mac) != true) {
                                    // A camera outside this type's cameraIds gets the FREE
                                    // subtitle.
                                    items.add(
                                        CameraItemRowModel(
                                            this@ConfigCVRActivityViewModel,
                                            camera,
                                            CameraItemRowModel.SubtitleType.FREE,
                                            plan?.cvr_7?.price
                                        )
                                    )
                                } else {
                                    // index counts every camera in label order, not only chosen
                                    // ones. With includedCamera 1, cameras A, B, C and cameraIds
                                    // {A, C}: A (index 0) is INCLUDED_7D, B is FREE, C (index 2)
                                    // is the first paid row at full price. A missing
                                    // includedCamera counts as 1.
                                    if (plan?.cvr_7?.cameraIds?.contains(camera.mac) == true && (plan?.cvr_7?.includedCamera
                                            ?: 1) > index
                                    ) {
                                        items.add(
                                            CameraItemRowModel(
                                                this@ConfigCVRActivityViewModel,
                                                camera,
                                                CameraItemRowModel.SubtitleType.INCLUDED_7D,
                                                plan?.cvr_7?.price
                                            )
                                        )
                                    } else if (paidCameraShown) {
                                        // A paid row after the first one uses the discounted
                                        // price.
                                        items.add(
                                            CameraItemRowModel(
                                                this@ConfigCVRActivityViewModel,
                                                camera,
                                                CameraItemRowModel.SubtitleType.PRICE_7D,
                                                plan?.cvr_7?.discountPrice
                                            )
                                        )
                                    } else {
                                        items.add(
                                            CameraItemRowModel(
                                                this@ConfigCVRActivityViewModel,
                                                camera,
                                                CameraItemRowModel.SubtitleType.PRICE_7D,
                                                plan?.cvr_7?.price
                                            )
                                        )
                                        // Only the first paid camera is shown at the full price.
                                        paidCameraShown = true
                                    }
                                }
                                index++
                            }

                            // Same three-way choice as for cvr_7, with the 30-day subtitles and
                            // prices.
                            plan?.cvr_30?.let {
                                if (it.selected) cameras else null
                            }?.forEach { camera ->
                                if (plan?.cvr_30?.cameraIds?.contains(camera.mac) != true) {
                                    items.add(
                                        CameraItemRowModel(
                                            this@ConfigCVRActivityViewModel,
                                            camera,
                                            CameraItemRowModel.SubtitleType.FREE,
                                            plan?.cvr_30?.price
                                        )
                                    )
                                } else {
                                    if (plan?.cvr_30?.cameraIds?.contains(camera.mac) == true && (plan?.cvr_30?.includedCamera
                                            ?: 1) > index
                                    ) {
                                        items.add(
                                            CameraItemRowModel(
                                                this@ConfigCVRActivityViewModel,
                                                camera,
                                                CameraItemRowModel.SubtitleType.INCLUDED_30D,
                                                plan?.cvr_30?.price
                                            )
                                        )
                                    } else if (paidCameraShown) {
                                        items.add(
                                            CameraItemRowModel(
                                                this@ConfigCVRActivityViewModel,
                                                camera,
                                                CameraItemRowModel.SubtitleType.PRICE_30D,
                                                plan?.cvr_30?.discountPrice
                                            )
                                        )
                                    } else {
                                        items.add(
                                            CameraItemRowModel(
                                                this@ConfigCVRActivityViewModel,
                                                camera,
                                                CameraItemRowModel.SubtitleType.PRICE_30D,
                                                plan?.cvr_30?.price
                                            )
                                        )
                                        paidCameraShown = true
                                    }
                                }
                                index++
                            }
                            // If both types are selected, the cvr_30 total set below wins; if
                            // neither is, price keeps its previous text. A missing totalPrice is
                            // formatted as 0.
                            if (data?.cvr_7?.selected == true) {
                                price.set(Utils.getFormattedPrice(data.cvr_7?.totalPrice ?: 0f,  data.currency.toString()))
                            }
                            if (data?.cvr_30?.selected == true) {
                                price.set(Utils.getFormattedPrice(data.cvr_30?.totalPrice ?: 0f, data.currency.toString()))

                            }


                            // Emitted only after a successful reply, so a failed post leaves the
                            // previous rows on screen.
                            fillAdapter.onNext(items)
                        }
                    }
                )
        }
    }

    /**
     * Selects one CVR type with a default camera set, then posts it through saveCart.
     */
    fun applyCvrType(cvrType:ServiceType) {
        var cameras = currentSite?.videoDevices?.sortedBy { it?.label } ?: ArrayList()

        // An already selected type keeps as many cameras as it has ids; otherwise it gets
        // includedCamera. Either missing counts as 1. Example: cvr_30 not selected, includedCamera
        // 2, three cameras gives the first two MACs in label order.
        var camerasCount = when (cvrType) {
            ServiceType.cvr_7 -> {
                if (plan?.cvr_7?.selected == true) {
                    plan?.cvr_7?.cameraIds?.size ?: 1
                } else plan?.cvr_7?.includedCamera ?: 1
            }
            else -> {
                if (plan?.cvr_30?.selected == true) {
                    plan?.cvr_30?.cameraIds?.size ?: 1
                } else plan?.cvr_30?.includedCamera ?: 1
            }
        }
        // Always preselect at least one camera
        if (camerasCount == 0) {
            camerasCount = 1
        }

        val service = UpdaterApiParamCartService()
        val subService = ApiParamCvrCartService()
        subService.isSelected = true
        val cameraList = ArrayList<String>()
        // If the site has fewer cameras than camerasCount, all of them are taken; with none, the
        // list stays empty.
        for (i in 0 until camerasCount) {
            if (i < cameras.size) {
                cameraList.add(cameras[i].mac)
            }
        }


        subService.cameraIds = cameraList
        // Only the chosen type is set on the cart; the other type's field is left unset.
        when (cvrType) {
            ServiceType.cvr_7 -> {
                service.cvr_7 = subService
            }
            else -> {
                service.cvr_30 = subService
            }
        }

        saveCart(service)

    }
    /**
     * Switches to the given type and carries over the camera ids of the other type; if that type
     * has no ids, an empty list is sent.
     */
    fun changeCvrType(cvrType:ServiceType){
        val service = UpdaterApiParamCartService()
        val subService = ApiParamCvrCartService()
        subService.isSelected = true
        val cameraList = ArrayList<String>()
        when (cvrType) {
            ServiceType.cvr_7 -> {
                plan?.cvr_30?.cameraIds?.let { cameraList.addAll(it) }
                subService.cameraIds = cameraList
                service.cvr_7 = subService
            }
            else -> {
                plan?.cvr_7?.cameraIds?.let { cameraList.addAll(it) }
                subService.cameraIds = cameraList
                service.cvr_30 = subService
            }
        }

        saveCart(service)
    }

    /**
     * Posts a cart straight away. cvr_30 is kept when it is selected; otherwise cvr_7 is applied,
     * including when neither is selected.
     */
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        plan = site?.plan
        if(plan?.cvr_30?.selected == true){
            applyCvrType(ServiceType.cvr_30)
        } else {
            applyCvrType(ServiceType.cvr_7)
        }
    }

    /**
     * Emits a placeholder value, since subscribers only need the event.
     */
    fun onChooseBtnClick() {
        onChooseBtnClickSubject.onNext("")
    }

    /**
     * Toggles one camera in the selected type's list and posts the result; cvr_7 is checked first.
     */
    fun selectCamera(mac: String) {
        val service = UpdaterApiParamCartService()
        val subService = ApiParamCvrCartService()
        subService.isSelected = true
        if (plan?.cvr_7?.selected == true) {
            // Requires the selected type's cameraIds to be a non-null ArrayList. The list is
            // edited in place, so plan shows the change before the server replies.
            val cameraList = (plan?.cvr_7?.cameraIds as ArrayList<String>)
            if (cameraList.contains(mac)) {
                // The last remaining camera is never removed, so at least one camera stays
                // selected.
                if (cameraList.size > 1) {
                    cameraList.remove(mac)
                } else Unit
            } else {
                cameraList.add(mac)
            }
            subService.cameraIds = cameraList
            service.cvr_7 = subService
        } else if (plan?.cvr_30?.selected == true) {
            // Same rules as the cvr_7 branch, applied to the cvr_30 camera list.
            val cameraList = (plan?.cvr_30?.cameraIds as ArrayList<String>)
            if (cameraList.contains(mac)) {
                if (cameraList.size > 1) {
                    cameraList.remove(mac)
                } else Unit
            } else {
                cameraList.add(mac)
            }
            subService.cameraIds = cameraList
            service.cvr_30 = subService
        }
        // If neither type is selected, the cart carries no CVR part, only the carried-over
        // services.
        saveCart(service)

    }


}
