/*
 * Drives the keypad screen where a six-slot passcode is entered and sent to the server for the
 * current site. init picks installation or code-change texts and icons, builds the
 * SmallHeaderKeypadViewModel and, outside installation, listens to the site's web socket stream on
 * the main thread. saveCode resets the attempt count and calls sendCode, which starts a 20-second
 * timer and the updateKeypadCode request; the timer and an API error both clear loading and emit
 * saveCodeErrorEvent. init must run before sendCode or onStateChanged, since both use the lateinit
 * keypad view model.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import app.dispatch2.EventDispatchConsumer
import app.dispatch2.SubjectNotifier
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCode
import com.lorvivik.protect.templates.v2.smallheaderkeypad.SmallHeaderKeypadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Timer
import java.util.TimerTask
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState

class Page040_CodeKeypadViewModel : LorvivikViewModel(TAG) {

    /**
     * Kept only so onDestroy can dispose it; it stays null in installation mode.
     */
    private var webSocketSubscription: Disposable? = null
    internal var pendingCode: String? = null
    /**
     * Replaced by a new Timer on each sendCode that finds a site id; onApiError cancels whichever
     * instance is current when the error arrives.
     */
    internal var timeoutTimer: Timer = Timer()
    /**
     * saveCode sets this to 0 and sendCode then raises it to 1, so only direct sendCode calls push
     * it past 1.
     */
    internal var attemptCount: Int = 0

    private lateinit var primaryButtonCellViewModel: PrimaryButtonCellViewModel
    lateinit var smallHeaderKeypadViewModel: SmallHeaderKeypadViewModel

    val onCodeUpdatedEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    val saveCodeErrorEvent: PublishSubject<Boolean> = PublishSubject.create()
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    val nextButtonButtonClickEvent: PublishSubject<Any> = PublishSubject.create()

    /**
     * Handed to the primary button in init, so a tap pushes a notification into
     * nextButtonButtonClickEvent.
     */
    val onNextButtonClicked: () -> Unit = {
        SubjectNotifier.notifySubject(nextButtonButtonClickEvent)
    }
    val onLeftToolbarButtonClicked: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * pendingCode and attemptCount change even without a site id; in that case no timer or request
     * starts.
     */
    internal fun sendCode(code: String) {
        pendingCode = code
        attemptCount++

        getCurrentSite()?.siteId?.let { siteId ->
            // Report an error if the code update is not confirmed within 20 seconds
            timeoutTimer = Timer()
            // The TimerTask runs on the Timer's own background thread, so these subjects receive
            // values off the main thread.
            timeoutTimer.schedule(object : TimerTask() {
                override fun run() {
                    smallHeaderKeypadViewModel.isLoading.onNext(false)
                    saveCodeErrorEvent.onNext(true)
                }
            }, 20000)

            // Any null in this safe-call chain skips the request, while the timer scheduled above
            // still reports the error after 20000 ms.
            getGaltalorApi()?.user?.updateKeypadCode(siteId, ApiParamCode(code))?.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun onApiError(ex: ApiException) {
                    super.onApiError(ex)
                    // Stops the pending timeout, so the same failure is not reported again when 20
                    // seconds pass.
                    timeoutTimer.cancel()
                    smallHeaderKeypadViewModel.isLoading.onNext(false)
                    saveCodeErrorEvent.onNext(true)
                }

                // Only the true case is forwarded; loading is turned off by an error, the timeout
                // or onStateChanged.
                override fun onApiLoading(loading: Boolean) {
                    if (loading) {
                        smallHeaderKeypadViewModel.isLoading.onNext(true)
                    }
                }
            })
        }
    }

    fun init(currentSite: LorvivikProtectSite?, isInstall: Boolean) {
        super.init(currentSite)

        // isInstall picks one resource set: installation texts with a close icon, or code-change
        // texts with a back icon.
        val strId = if (isInstall) {
            R.string.keypad_sha_installation_code_ok
        } else {
            R.string.keypad_sha_setting_site_codeChange_ok
        }

        primaryButtonCellViewModel = PrimaryButtonCellViewModel(strId, onNextButtonClicked, false)

        smallHeaderKeypadViewModel = SmallHeaderKeypadViewModel(
            ToolbarViewModel(
                when (isInstall) {
                    true -> R.drawable.ic_rsz_nav_close
                    else -> R.drawable.ic_nav_back
                },
                onLeftToolbarButtonClicked,
                title = when (isInstall) {
                    true -> R.string.keypad_sha_installation_code_title
                    else -> R.string.keypad_sha_setting_site_codeChange_title
                },
            ),
            R.drawable.header_bg,
            when (isInstall) {
                true -> R.string.keypad_sha_installation_code_txt
                else -> R.string.keypad_sha_setting_site_codeChange_txt
            },
            PasscodeCellViewModel(PasscodeCellViewModel.Type.PASSCODE_6_DIGIT),
            primaryButtonCellViewModel,
            R.drawable.ic_erase,
            SmallHeaderKeypadViewModel.Type.ALPHANUMERIC
        )

        // Only the code-change flow listens to web socket events; EventDispatchConsumer(this) gets
        // them on the main thread.
        if (!isInstall) {
            webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    EventDispatchConsumer(this)
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers installation mode, where no subscription was created.
        webSocketSubscription?.dispose()
    }

    /**
     * Copies the shared keypad state's loading flag into the keypad template.
     */
    fun onStateChanged(newState: InstallKeypadState) {
        smallHeaderKeypadViewModel.isLoading.onNext(newState.isLoading)
    }

    /**
     * Resets the count first, so the first sendCode of a new save counts as attempt 1.
     */
    fun saveCode(code: String) {
        attemptCount = 0
        sendCode(code)
    }

    companion object {
        const val TAG = "Page004_SuccessViewModel"
    }
}
