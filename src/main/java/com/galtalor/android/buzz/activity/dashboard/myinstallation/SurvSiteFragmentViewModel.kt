/*
 * Holds the current site's form values as observables for data binding and runs the screen's two
 * network calls. init must be called first, because it hands the site and user to the base class
 * and chooses the trash label. deleteUserSite emits the deleted site's label. The fragment answers
 * by calling reloadSite, whose success emits reloadDashboardEvent. Both calls report their loading
 * state through progressVisibility, containerTrashVisibility and setFormLoadingEvent. The base
 * class's data updates arrive in onDataUpdate and become refreshToolbarEvent.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class SurvSiteFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG: String = "SurvSiteFragmentViewModel"
    }

    /**
     * Default label, replaced in init with the community label when the site's profiles are
     * community.
     */
    val trashText: ObservableInt = ObservableInt(R.string.settings_delete_device)
    val editAddressText: ObservableField<String> = ObservableField("")
    val editAddressMoreText: ObservableField<String> = ObservableField("")
    val editNameText: ObservableField<String> = ObservableField("")
    val editTownText: ObservableField<String> = ObservableField("")
    val editZipText: ObservableField<String> = ObservableField("")
    val editStateText: ObservableField<String> = ObservableField("")
    val editCountryText: ObservableField<String> = ObservableField("")
    val editInvitedByText: ObservableField<String> = ObservableField("")
    val progressVisibility: ObservableInt = ObservableInt(View.INVISIBLE)
    val containerTrashVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a re-subscribed view
     * receives the last loading state and toolbar refresh again. The deletion and the dashboard
     * reload are PublishSubjects: a rebuilt view gets no past one.
     */
    val deleteUserSiteSuccessEvent = PublishSubject.create<String>()
    val setFormLoadingEvent = BehaviorSubject.create<Boolean>()
    val reloadDashboardEvent = PublishSubject.create<Boolean>()
    val refreshToolbarEvent = BehaviorSubject.create<Boolean>()

    /**
     * If currentSite, currentUser or galtalorApi is null, nothing is sent and no loading or
     * success event fires. The site is captured in a local, so the label emitted is the deleted
     * site's label even if currentSite changes meanwhile.
     */
    fun deleteUserSite() {
        val currentSite = currentSite ?: return
        val currentUser = currentUser ?: return
        val galtalorApi = galtalorApi ?: return
        galtalorApi.user?.deleteUserSite(currentSite.siteId, currentUser.userId)?.subscribe(
            object : ApiCallbackViewModel<Any>() {
                override fun onApiSuccess(response: Any) {
                    deleteUserSiteSuccessEvent.onNext(currentSite.label)
                }

                // loading true shows the progress view and emits true, which makes the fragment
                // disable its toolbar.
                override fun onApiLoading(loading: Boolean) {
                    progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                    containerTrashVisibility.set(if (!loading) View.INVISIBLE else View.VISIBLE)
                    setFormLoadingEvent.onNext(loading)
                }
            })
    }

    /**
     * Does nothing without a current site. The invited-by field is empty when getUser finds no
     * inviter and falls back to the email when displayName is empty: a displayName of "" and an
     * email of "a@b" shows "a@b".
     */
    fun fillFormFields() {
        val currentSite = currentSite ?: return
        editAddressText.set(currentSite.address1)
        editAddressMoreText.set(currentSite.address2)
        editNameText.set(currentSite.label)
        editTownText.set(currentSite.city)
        editZipText.set(currentSite.zipCode)
        editStateText.set(currentSite.region)
        editCountryText.set(currentSite.country)
        val user = currentSite.getUser(currentSite.invitedBy)
        if (user == null) {
            editInvitedByText.set("")
        } else {
            val invitedBy = user.displayName
            editInvitedByText.set(if (invitedBy.isEmpty()) user.email else invitedBy)
        }
    }

    fun init(galtalorSite: LorvivikProtectSite?, galtalorUser: LorvivikProtectUser?) {
        super.init(null, galtalorSite, galtalorUser)
        val currentSite = currentSite
        val galtalorProfiles = currentSite?.profiles
        // isCommunity is false when the site or its profiles are null, so such a site keeps
        // settings_delete_device.
        val isCommunity = currentSite != null && galtalorProfiles != null && galtalorProfiles.isCommunity()
        trashText.set(if (isCommunity) R.string.stopSiteSurvBtn else R.string.settings_delete_device)
    }

    fun reloadSite(reloadedSite: LorvivikProtectSite?) {

        // A null site is ignored and the previous currentSite is kept.
        if (reloadedSite == null) return
        // currentSite is replaced before the request, so later fillFormFields calls read the
        // reloaded site. If galtalorApi is null, the site is still replaced but no
        // reloadDashboardEvent follows.
        currentSite = reloadedSite

        galtalorApi?.let {
            it.user?.siteData(reloadedSite.siteId)?.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun onApiSuccess(response: Any) {
                    reloadDashboardEvent.onNext(true)
                }

                override fun onApiLoading(loading: Boolean) {
                    progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                    containerTrashVisibility.set(if (!loading) View.INVISIBLE else View.VISIBLE)
                    setFormLoadingEvent.onNext(loading)
                }
            })
        }
    }


    /**
     * Every data update emits true, whether or not fromCache is set.
     */
    override fun onDataUpdate(galtalorData: GaltalorData?, fromCache: Boolean) = refreshToolbarEvent.onNext(true)

}
