/*
 * Fills the observable fields of the with-email confirmation screen. init picks one of two paths
 * by branding. Under Ilo it shows only the passed email and hides the name and avatar. Otherwise
 * selectUser fills the name, username and, when a keypad is present, the access code from the
 * current site; then a site-users request runs and calls selectUser again on success, with
 * isLoading following that request.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringConcatWithSeparatorFormatter
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AddUserStep3WithEmailFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "AddUserStep3WithEmailFragmentViewModel"
    }

    var currentSiteUser: LorvivikProtectSiteUser? = null
    val txtNameVisibility = ObservableBoolean(true)
    val txtName = ObservableField<String>("")
    val txtEmail = ObservableField<String>("")
    /**
     * Holds a string resource id until selectUser replaces it with a formatter; the Any type
     * allows both.
     */
    val txtCode = ObservableField<Any>(R.string.hkp_key_code)
    val isCodeVisible = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val avatarVisibility = ObservableInt(View.VISIBLE)


    fun selectUser(userId: String?) {
        // currentSiteUser is reset to null when currentSite or userId is null or no user matches,
        // and in that case the text fields keep their earlier values.
        currentSiteUser = if (currentSite == null || userId == null) null
        else currentSite!!.getUser(userId)

        if (currentSiteUser != null) {
            txtName.set(currentSiteUser!!.displayName)
            txtEmail.set(currentSiteUser!!.username)

            currentSite?.also {
                val hasKeypad = it.hasDevice(HkpLcdKeypad::class.java)
                val code = currentSiteUser?.accessCode
                // The code shows only with an HkpLcdKeypad on the site and a non-empty accessCode;
                // e.g. a keypad and code "1234" give true and a formatter of hkp_key_code with
                // "1234", while an empty code hides it and leaves txtCode unchanged.
                val codeVisible = hasKeypad && code != null && code.isNotEmpty()

                isCodeVisible.set(codeVisible)

                if (codeVisible) {
                    txtCode.set(txtCode.toString())
                    txtCode.set(
                        StringConcatWithSeparatorFormatter(
                            R.string.hkp_key_code,
                            currentSiteUser?.accessCode ?: ""
                        )
                    )
                }
            }
        }
    }

    fun init(userId: String?, email: String?, site: LorvivikProtectSite?) {
        super.init(null, site, null)

        val isIlo = LorvivikProtect.isIloBranding()
        // The name field is hidden exactly when Ilo branding is on.
        txtNameVisibility.set(!isIlo)

        if (isIlo) {
            txtEmail.set(email)
            avatarVisibility.set(View.GONE)
        } else if (userId != null) {
            // Fills the fields at once from currentSite, before the request below returns.
            selectUser(userId)

            if (site != null) {
                // The request is skipped with no error when galtalorApi or its user is null.
                galtalorApi?.apply {
                    // The request runs on a new thread and its callbacks on the main thread, where
                    // the observables are set.
                    user?.siteUsers(site.siteId)
                        ?.subscribeOn(Schedulers.newThread())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(object :
                            ApiCallbackViewModel<LorvivikProtectItems<LorvivikProtectSiteUser>>() {
                            override fun onApiLoading(loading: Boolean) {
                                isLoading.set(loading)
                            }

                            // The returned items are not used; selectUser re-reads the user from
                            // currentSite.
                            override fun onApiSuccess(t: LorvivikProtectItems<LorvivikProtectSiteUser>?) {
                                selectUser(userId)
                            }
                        })
                }
            }
        }
    }
}
