/*
 * Backs a settings screen with a switch for the site's mfa setting, a status cell and a 20-second
 * test, all driven through observable fields the layout binds to. init stores the branding flag,
 * subscribes to the site's web socket stream and draws the screen through invalidateUI; each later
 * onDataUpdate reloads the site and redraws it. Turning the switch calls activateLorvivikAround,
 * which updates the site, stops any running test and starts a new one when enabled. launchTest
 * sends the test_mfa action and starts testTimer, which calls updateDevices halfway and at the
 * end. The flags isTestingUnderWay and warningSent are shared by these steps and only reach the
 * screen when invalidateUI runs again.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.somfyaround

import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.dispatch2.EventDispatchConsumer
import app.dispatch2.SubjectNotifier
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCell
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorCurrentService
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.ParseException

class LorvivikAroundSettingsFragmentViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "LorvivikAroundSettingsFragmentVM"
    }

    // Set once the devices have been refreshed halfway through a running test
    var warningSent = false

    /**
     * Assigned only by invalidateUI, so reading it before the first invalidateUI call throws an
     * uninitialized-property error.
     */
    lateinit var lorvivikAroundWeldeViaViewModel: TitleWeldeViaViewModel

    /**
     * Created in init and disposed in onPause.
     */
    var webSocketDisposable: Disposable? = null

    private var iloBranding = false

    /**
     * Read only by invalidateUI to choose between the progress layout and the idle layout of the
     * status cell.
     */
    var isTestingUnderWay = false

    /**
     * Emits when the learn-more link below is tapped, through SubjectNotifier.
     */
    val onMoreInfoEvent: PublishSubject<Any> = PublishSubject.create()

    val lorvivikAroundWeldeViaVisibility = ObservableInt(View.VISIBLE)
    val lorvivikAroundWeldeViaAlpha = ObservableField<Float>(1f)

    val learnMoreViewModel = SimpleLinkButtonCellViewModel(R.string.subscription_offer_bt_more, {
        SubjectNotifier.notifySubject(onMoreInfoEvent)
    })

    /**
     * Starts at 50 until launchTest resets it to 0; testTimer then moves it from 0 to 100.
     */
    val lorvivikAroundTestProgress = ObservableInt(50)
    val progressVisibility = ObservableInt(View.INVISIBLE)
    val lorawanInfoVisibility = ObservableInt(View.INVISIBLE)
    val testProgressVisibility = ObservableInt(View.VISIBLE)
    val testButtonVisibility = ObservableInt(View.VISIBLE)

    /**
     * Starts as an online status with the ok icon; invalidateUI replaces its state, subtitle, icon
     * and tint when mfa is enabled.
     */
    val statusCellViewModel = TitlePendingCellViewModel(title = R.string.mfa_status, state = TitlePendingCell.State.CUSTOM, subTitleFormat = FormatStringFormats.StringRes(R.string.mfa_status_online_info), icon = R.drawable.ic_mfa_ok, subtitleVisible = true)
    val statusInfoVisibility = ObservableInt(View.VISIBLE)
    val statusInfo = ObservableInt(R.string.mfa_status_online_info)
    val buttonProgressVisibility = ObservableInt(View.VISIBLE)
    val buttonProgressText = ObservableInt(R.string.mfa_status_check_ongoing)
    val buttonProgressIsClickable = ObservableBoolean(true)

    val testContainerVisibility = ObservableInt(View.VISIBLE)

    fun invalidateUI(site: LorvivikProtectSite, hasLoraWan: Boolean) {
        // Throws if the site has no master device, so callers must pass a site that has one.
        val masterDevice = site.masterDevice!!
        val mfaEnabled = site.isMfaEnabled
        val mfaLastTestAt = masterDevice.status.mfaLastTestAt
        // Stays empty if the timestamp does not parse, and the last-check subtitle is then shown
        // with an empty argument.
        var lastCheck = ""
        try {
            val cal = Utils.iso8601ToCalendar(mfaLastTestAt)
            lastCheck = DateFormat.getMediumDateFormat(ApplicationBuzz.getContext()).format(cal.time) + " " + DateFormat.getTimeFormat(ApplicationBuzz.getContext()).format(cal.time)
        } catch (e: ParseException) {
            // Do nothing.
        }

        // Any non-zero quality counts as online, for example 35 gives online and 0 gives offline.
        val isOnline = masterDevice.status.mfaQualityPercent != 0

        if (hasLoraWan) {
            lorawanInfoVisibility.set(View.VISIBLE)
            testProgressVisibility.set(View.INVISIBLE)
            testButtonVisibility.set(View.GONE)

            // This switch is built without a change action, so toggling it calls nothing, and it
            // is drawn at half opacity.
            lorvivikAroundWeldeViaViewModel = TitleWeldeViaViewModel(
                    title = R.string.mfa_label,
                    checked = false
            )

            lorvivikAroundWeldeViaAlpha.set(0.5f)

            testContainerVisibility.set(View.GONE)
            buttonProgressVisibility.set(View.GONE)
            statusInfoVisibility.set(View.GONE)
        } else {

            // Only this switch calls activateLorvivikAround. It is rebuilt on every refresh, so it
            // always reflects the latest mfaEnabled value.
            lorvivikAroundWeldeViaViewModel = TitleWeldeViaViewModel(
                    title = R.string.mfa_label,
                    checked = mfaEnabled,
                    onCheckedChangeAction = { activateLorvivikAround(it) }
            )

            // Emits mfaEnabled on the new switch's checked stream as well as passing it to the
            // constructor.
            lorvivikAroundWeldeViaViewModel.checked.onNext(mfaEnabled)

            if (mfaEnabled) {
                statusCellViewModel.apply {

                    // A test in progress shows the progress bar and hides the test button and the
                    // status text; otherwise the reverse is shown.
                    if (isTestingUnderWay) {
                        this@LorvivikAroundSettingsFragmentViewModel.testProgressVisibility.set(View.VISIBLE)
                        this@LorvivikAroundSettingsFragmentViewModel.testButtonVisibility.set(View.GONE)
                        this@LorvivikAroundSettingsFragmentViewModel.buttonProgressVisibility.set(View.VISIBLE)
                        stateChanged.onNext(TitlePendingCell.State.PROGRESS)
                        subtitleVisibleChanged.onNext(false)
                        this@LorvivikAroundSettingsFragmentViewModel.statusInfoVisibility.set(View.INVISIBLE)
                    } else {
                        this@LorvivikAroundSettingsFragmentViewModel.testProgressVisibility.set(View.INVISIBLE)
                        this@LorvivikAroundSettingsFragmentViewModel.testButtonVisibility.set(View.VISIBLE)
                        this@LorvivikAroundSettingsFragmentViewModel.buttonProgressVisibility.set(View.GONE)
                        stateChanged.onNext(TitlePendingCell.State.CUSTOM)
                        subtitleVisibleChanged.onNext(true)
                        this@LorvivikAroundSettingsFragmentViewModel.statusInfoVisibility.set(View.VISIBLE)
                    }
                    // The last-check date is set whether or not a test is running.
                    subTitleFormatChanged.onNext(FormatStringFormats.StringSimpleArgument(R.string.mfa_status_last_check, arrayOf(lastCheck)))
                    iconChanged.onNext(if (isOnline) R.drawable.ic_mfa_ok else R.drawable.ic_mfa_nok)
                    iconTintEvent.onNext(if (isOnline) R.color.primary else R.color.red)
                }

                testContainerVisibility.set(View.VISIBLE)
                // The status text follows the same quality check as the icon and tint above.
                statusInfo.set(if (isOnline) R.string.mfa_status_online_info else R.string.mfa_status_offline_info)
            } else {
                // With Lorvivik Around off, the test area and status info are hidden regardless of
                // isTestingUnderWay.
                testProgressVisibility.set(View.INVISIBLE)
                testButtonVisibility.set(View.GONE)
                testContainerVisibility.set(View.GONE)
                buttonProgressVisibility.set(View.GONE)
                statusInfoVisibility.set(View.INVISIBLE)
            }
        }
    }

    /**
     * Does nothing when there is no current site or no API client.
     */
    private fun activateLorvivikAround(enabled: Boolean) {
        val currentSite = currentSite
        if (currentSite != null) {
            galtalorApi?.user?.updateSite(currentSite.siteId, UpdaterSite().setMfaEnabled(enabled))?.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun onApiSuccess(o: Any) {
                    // Stopping the timer first means that enabling again restarts the test from
                    // zero instead of leaving a second countdown running. Disabling only stops the
                    // test.
                    cancelTest()
                    if (enabled) {
                        launchTest()
                    }
                }

                override fun getTag(): String {
                    return this@LorvivikAroundSettingsFragmentViewModel.TAG
                }

                override fun onApiLoading(loading: Boolean) {
                    progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                }
            })
        }
    }

    /**
     * Requests the site's devices, but the decision on success is made from the master device of
     * the captured currentSite. The returned items are not read.
     */
    private fun updateDevices() {
        val currentSite = currentSite
        if (currentSite != null) {
            galtalorApi?.user?.siteDevices(currentSite.siteId)?.subscribe(object : ApiCallbackViewModel<LorvivikProtectItems<LorvivikProtectDevice>>() {

                override fun getTag(): String {
                    return this@LorvivikAroundSettingsFragmentViewModel.TAG
                }

                override fun onApiLoading(loading: Boolean) {
                    progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                }

                public override fun onApiSuccess(galtalorDeviceGaltalorItems: LorvivikProtectItems<LorvivikProtectDevice>) {
                    val masterDevice = currentSite.masterDevice
                    if (masterDevice != null) {
                        val isOnline = masterDevice.status.mfaQualityPercent != 0
                        if (isOnline) {
                            // An online master device ends the test early. The test button comes
                            // back on the next invalidateUI call.
                            cancelTest()
                        }
                    }
                }
            })
        }
    }

    // Runs the 20 s test, refreshing the devices halfway through and at the end
    private val testTimer: CountDownTimer = object : CountDownTimer(20000, 100) {
        // Marks the test as done and does one last device refresh. Progress is forced to 100
        // because the last tick may fall short of it.
        override fun onFinish() {
            lorvivikAroundTestProgress.set(100)
            isTestingUnderWay = false
            updateDevices()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Ticks come about every 100 ms. For example, with 15000 ms left, (20000 - 15000) *
            // 100 / 20000 gives 25.
            lorvivikAroundTestProgress.set(((20000 - millisUntilFinished) * 100 / 20000f).toInt())
            // warningSent makes the mid-test refresh run once per run, on the first tick with less
            // than 10 s left.
            if (!warningSent && millisUntilFinished < 10000) {
                warningSent = true
                updateDevices()
            }
        }

    }


    /**
     * Neither the progress value nor warningSent is reset. launchTest resets both when the next
     * run starts.
     */
    fun cancelTest() {
        testTimer.cancel()
        isTestingUnderWay = false
    }

    fun launchTest() {
        // With a master device the flag is set before the request, but the timer only starts once
        // the test_mfa action succeeds.
        lorvivikAroundTestProgress.set(0)
        // Null when there is no site or the site has no master device. Either case skips the
        // request, although progress has already been reset to 0.
        val currentDevice = if (currentSite == null) {
            null
        } else {
            currentSite?.masterDevice
        }

        if (currentSite != null && currentDevice != null) {
            isTestingUnderWay = true
            currentSite?.run {
                galtalorApi?.user?.deviceAction(siteId, currentDevice.deviceId, "test_mfa")?.subscribe(object : ApiCallbackViewModel<Any>() {

                    override fun getTag(): String {
                        return this@LorvivikAroundSettingsFragmentViewModel.TAG
                    }

                    override fun onApiLoading(loading: Boolean) {
                        progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                    }

                    public override fun onApiSuccess(obj: Any) {
                        // Clearing the flag here lets the halfway refresh fire again in this new
                        // run.
                        warningSent = false
                        testTimer.start()
                    }

                    override fun onApiError(ex: ApiException) {
                        // A test that could not start ends at once, as the timer's end does, and the
                        // screen is refreshed to show the test button again.
                        isTestingUnderWay = false
                        // The refresh is requested before the base class handles the error.
                        galtalorApi?.refresh()
                        super.onApiError(ex)
                    }
                })
            }
        }
    }

    /**
     * Ends the web socket subscription made in init. Only init creates a new one.
     */
    override fun onPause() {
        super.onPause()
        webSocketDisposable?.dispose()
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        // When data is null, currentSite becomes null and nothing below runs.
        currentSite = data?.getSite(currentSite?.siteId)

        currentSite?.apply {
            var hasLoraNetwork = false

            // With iloBranding set, hasLoraNetwork stays false and the screen always takes the
            // non-LoRaWAN layout.
            if (!iloBranding) {
                // With SERVICES_V2 the services flag decides. Otherwise the emergency network
                // status must be both displayed and available, and a missing status counts as
                // false.
                if (LorvivikProtectFeature.SERVICES_V2.isEnabled(this)) {
                    hasLoraNetwork = services.loraEnabled
                } else if (currentService?.emergencyNetworkStatus?.isDisplayed == true && currentService?.emergencyNetworkStatus?.isAvailable == true) {
                    hasLoraNetwork = true
                }
            }

            invalidateUI(this, hasLoraNetwork)
        }
    }

    fun init(site: LorvivikProtectSite?, data: GaltalorData?, isIloBranding: Boolean) {
        // The site passed in is handed to the base init, and currentSite is read after this call.
        super.init(null, site, data?.user)
        this.iloBranding = isIloBranding

        // Events from the current site's web socket are delivered on the main thread to an
        // EventDispatchConsumer built on this view model.
        webSocketDisposable = LorvivikProtect.getWebSocketObservableForCurrentSite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EventDispatchConsumer(this))

        val currentSite = currentSite
        if (currentSite != null) {
            // The branding flag decides the layout first, just as in onDataUpdate. SERVICES_V2
            // sites then use their services flag directly.
            if (isIloBranding) {
                invalidateUI(currentSite, false)
            } else {
                if (LorvivikProtectFeature.SERVICES_V2.isEnabled(currentSite)) {
                    invalidateUI(currentSite, currentSite.services.loraEnabled)
                } else {
                    galtalorApi?.service?.siteCurrentService(currentSite.siteId)?.subscribe(object : ApiCallbackViewModel<GaltalorCurrentService>() {
                        override fun getTag(): String {
                            return this@LorvivikAroundSettingsFragmentViewModel.TAG
                        }
                    })

                }
            }
        }
    }
}
