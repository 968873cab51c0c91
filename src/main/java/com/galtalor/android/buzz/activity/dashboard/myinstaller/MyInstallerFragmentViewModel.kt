/*
 * Holds the screen state for the installer already attached to the current site and saves changes
 * to that installer's write access. updateInstallerInformation reads the installer through
 * getInstaller(currentSite), keeps it in selectedInstaller and fills the observable fields bound
 * by the view; onDataUpdate runs it again each time it is called. Flipping the access switch
 * changes its description and emits on refreshToolbar, and isEditionModeEnabled compares the
 * switch with the stored rights. updateSiteUser sends the switch state as an installer_write
 * profile, so updateInstallerInformation must have found an installer first or nothing is sent.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstaller

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.getInstaller
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterSiteUser

import io.reactivex.rxjava3.subjects.BehaviorSubject

class MyInstallerFragmentViewModel : LorvivikViewModel("MyInstallerFragmentVM") {

    /**
     * Set only by updateInstallerInformation and read by updateSiteUser, so saving returns early
     * while this is still null.
     */
    private var selectedInstaller: LorvivikProtectSiteUser? = null

    /**
     * Emits false while the save request is loading and true once it stops.
     */
    val isToolbarClickable = BehaviorSubject.create<Boolean>()
    /**
     * Receives the new switch value on every toggle and carries nothing else.
     */
    val refreshToolbar = BehaviorSubject.create<Any>()
    val hasInstaller = ObservableBoolean(false)
    val firstNameEditText = ObservableField("")
    val lastNameEditText = ObservableField("")
    val phoneText = ObservableField("")
    val emailText = ObservableField("")
    /**
     * INVISIBLE keeps the spinner's layout space when idle; it becomes VISIBLE only during a save.
     */
    val progressVisibility = ObservableInt(View.INVISIBLE)


    /**
     * The lambda can refer to accessAllowedWeldeVia because it only runs after this property is
     * assigned. Each toggle swaps the description and pings refreshToolbar.
     */
    val accessAllowedWeldeVia: TitleWeldeViaViewModel = TitleWeldeViaViewModel(
        title = R.string.hkp_installer_access_not_allowed_description,
        checked = true,
        onCheckedChangeAction = { it ->
            if (it) {
                accessAllowedWeldeVia.title.onNext(R.string.hkp_installer_access_allowed_description)
            } else {
                accessAllowedWeldeVia.title.onNext(R.string.hkp_installer_access_not_allowed_description)
            }
            refreshToolbar.onNext(it)
        }
    )

    val accessAuthorizationsTitle = SimpleTextCellViewModel(R.string.hkp_installer_access_allowed, SimpleTextCell.Style.TITLE_SECTION)

    /**
     * The first argument to the base init is null, and a null galtalorData passes a null user.
     */
    fun init(mfxSite: LorvivikProtectSite?, galtalorData: GaltalorData?) {
        super.init(null, mfxSite, galtalorData?.user)
    }

    /**
     * Null when the site has no installer; otherwise true when the switch differs from the stored
     * write rights, e.g. rights false and switch on gives true, meaning there is an unsaved
     * change.
     */
    fun isEditionModeEnabled(): Boolean? {
        return getInstaller(currentSite)?.let {
            accessAllowedWeldeVia.checked.value != it.profiles.hasInstallerWriteRights()
        }
    }

    /**
     * When no installer is found, hasInstaller becomes false but the text fields keep their
     * previous values.
     */
    fun updateInstallerInformation() {
        selectedInstaller = getInstaller(currentSite)
        hasInstaller.set(selectedInstaller != null)
        selectedInstaller?.let { installer ->
            firstNameEditText.set(installer.firstname)
            lastNameEditText.set(installer.lastname)
            // Parsing with a null region succeeds only for numbers written with a leading + and
            // country code, which are then shown in that country's national style; any other input
            // throws and is shown as stored.
            PhoneNumberUtil.getInstance().run {
                try {
                    val phoneNumberTemp: Phonenumber.PhoneNumber = parse(installer.phoneNumber, null)
                    val internationalFormatPhoneNumber = format(phoneNumberTemp, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                    phoneText.set(internationalFormatPhoneNumber)
                } catch (e: NumberParseException) {
                    phoneText.set(installer.phoneNumber)
                }
            }

            // The installer's username is the value shown as the e-mail.
            emailText.set(installer.username)
            // Missing profiles count as no write rights, so the switch starts off.
            accessAllowedWeldeVia.checked.onNext(installer.profiles?.hasInstallerWriteRights() ?: false)
            // Uses the same rule as the switch, so the description always matches its state.
            accessAllowedWeldeVia.title.onNext(
                if (installer.profiles != null && installer.profiles.hasInstallerWriteRights()) {
                    R.string.hkp_installer_access_allowed_description
                } else {
                    R.string.hkp_installer_access_not_allowed_description
                }
            )
        }
    }

    /**
     * Each guard returns without any event when the site, loaded installer, API or user is
     * missing.
     */
    fun updateSiteUser() {
        val site = currentSite ?: return
        val siteUser = selectedInstaller ?: return
        val api = galtalorApi ?: return
        val user = api.user ?: return
        user.updateSiteUser(
            site.siteId,
            siteUser.userId,
            UpdaterSiteUser().apply {
                // Looks for an installer_write profile in profiles.copy(): if present its enabled
                // flag takes the switch value, otherwise a new one is added with that value; a
                // null switch value leaves the list as it was.
                setProfilesFrom(siteUser.profiles.copy().also { profiles ->
                    val installerProfile = profiles.firstOrNull { it.type == "installer_write" }
                    val enable = accessAllowedWeldeVia.checked.value
                    if (installerProfile != null) {
                        if (enable != null) {
                            installerProfile.isEnabled = enable
                        }
                    } else {
                        if (enable != null) {
                            profiles.add(
                                GaltalorProfile.create(
                                    "installer_write",
                                    enable
                                )
                            )
                        }
                    }
                })
            }
        )?.subscribe(
            object : ApiCallbackViewModel<Any>() {
                override fun getTag() = TAG
                // Success has no local effect; the fields change only when
                // updateInstallerInformation runs again.
                override fun onApiSuccess(data: Any) {
                }

                // Blocks toolbar actions and shows the spinner for the length of the request.
                override fun onApiLoading(isLoading: Boolean) {
                    isToolbarClickable.onNext(!isLoading)
                    progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                }
            }
        )
    }

    /**
     * Runs the base handling before re-reading the installer from currentSite.
     */
    override fun onDataUpdate(galtalorData: GaltalorData?, isLoadedFromCache: Boolean) {
        super.onDataUpdate(galtalorData, isLoadedFromCache)
        updateInstallerInformation()
    }

    companion object
}
