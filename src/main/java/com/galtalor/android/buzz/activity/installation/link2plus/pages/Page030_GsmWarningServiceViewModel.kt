/*
 * Drives the GSM subscription warning screen of the Link2Plus install flow. It shows a placeholder
 * payment illustration at once, then asks the API for the current site's services. Depending on
 * the answer, it swaps in either a priced subscription offer or a generic error layout. The
 * fragment binds to illustrationContentViewModel, progressBarIsLoading and contentVisibility, and
 * listens to the three BehaviorSubjects for OK, cancel and quit taps. Help, legals and retry taps
 * are posted straight to the default EventBus instead.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page030_GsmWarningServiceViewModel : LorvivikViewModel(Page030_GsmWarningServiceViewModel.TAG) {

    companion object {
        const val TAG = "Page030_GsmWarningVM"
    }

    /**
     * Each subject only ever emits true. Because they are BehaviorSubjects, they replay the last
     * tap to an observer that subscribes after it happened.
     */
    val onBtnOkClickedEvent = BehaviorSubject.create<Boolean>()!!
    val onBtnCancelClickedEvent = BehaviorSubject.create<Boolean>()!!
    val onQuitClickEvent = BehaviorSubject.create<Boolean>()!!

    val onNextClick = { onBtnOkClickedEvent.onNext(true) }
    val onCancelClick = { onBtnCancelClickedEvent.onNext(true) }
    val onQuitClick = { onQuitClickEvent.onNext(true) }
    /**
     * Help, legals and retry have no subject of their own; each posts a named install event to the
     * global EventBus for other code to handle.
     */
    val onHelpClick = { InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault()) }
    val onLegalsClick =
        { InstallEventPoster.postInstallEvent("button.gsm.legals", EventBus.getDefault()) }
    val onRetryFromBeginningClick = { InstallEventPoster.postInstallEvent("install.retry", EventBus.getDefault()) }

    /**
     * The initial toolbar wires its help icon to the legals event, while both error paths build a
     * new toolbar whose same icon posts the help event. Reassigning this var does not change a
     * layout that is already built, so each reassignment is followed by a fresh
     * IllustrationContentViewModel that takes the new toolbar.
     */
    var toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onQuitClick,
        R.drawable.ic_header_help,
        onLegalsClick,
        isAlternativeBackgroundMode = true
    )
    var illustrationContentViewModel = ObservableField<IllustrationContentViewModel>()
    /**
     * The loader starts visible and the content hidden, so only the spinner shows until a result
     * arrives. If there is no current site, no request is made and this state never changes.
     */
    val progressBarIsLoading = ObservableInt(View.VISIBLE)
    val contentVisibility = ObservableInt(View.GONE)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // This placeholder has empty title and text strings and is set before the request starts,
        // so the binding has a model to show right away.
        illustrationContentViewModel.set(
            IllustrationContentViewModel(
                R.drawable.illustration_permission_payment,
                TitleContentCellViewModel(R.string.empty, R.string.empty),
                PrimaryButtonCellViewModel(
                    R.string.Link2Plus_gsm_subscription_mandatory_btn,
                    onNextClick
                ),
                toolbarViewModel
            )
        )
        // The request runs only when there is a current site; if galtalorApi or its service is
        // null, the call is skipped without any error layout.
        currentSite?.let {
            galtalorApi?.service?.getServices(it.siteId)?.subscribe(object :
                LorvivikAbstractViewModel.ApiCallbackViewModel<GaltalorPlan>() {
                // Any API failure shows the same fail layout as a plan without GSM. Its primary
                // button restarts the install and its secondary button quits.
                override fun onApiError(apiException: ApiException) {
                    toolbarViewModel = ToolbarViewModel(
                        R.drawable.ic_rsz_nav_close,
                        onQuitClick,
                        R.drawable.ic_header_help,
                        onHelpClick,
                        isAlternativeBackgroundMode = true
                    )
                    illustrationContentViewModel.set(
                        IllustrationContentViewModel(
                            R.drawable.illustration_installation_fail,
                            TitleContentCellViewModel(
                                R.string.Link2Plus_C4_GSM_GenericError_txt,
                                R.string.Link2Plus_E7_Error_other_txt
                            ),
                            PrimaryButtonCellViewModel(
                                R.string.Link2Plus_E3_Error_BLE_retry_btn,
                                onRetryFromBeginningClick
                            ),
                            toolbarViewModel,
                            BeltaDorViewModel(
                                R.string.Link2Plus_E3_Error_BLE_quit_btn,
                                onQuitClick
                            )
                        )
                    )
                    contentVisibility.set(View.VISIBLE)
                }

                // Only the spinner follows the loading state; content visibility is set by the
                // result callbacks.
                override fun onApiLoading(isLoading: Boolean) {
                    progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.GONE)
                }

                override fun onApiSuccess(result: GaltalorPlan?) {
                    // A null result, or a plan with no linkOverGsm entry, falls into the error
                    // layout below.
                    if (result != null && result.linkOverGsm != null) {
                        // The price falls back to 0 when linkOverGsm.price is null. For example, a
                        // price of 5 becomes 5.0f and is formatted with the plan's currency text,
                        // and the result replaces the {{price}} placeholder in the body string.
                        val price = Utils.getFormattedPrice(
                            (result.linkOverGsm?.price ?: 0).toFloat(),
                            result.currency.toString()
                        ).toString()
                        // On success the toolbar is kept as it is, so its help icon still posts
                        // the legals event, and the layout offers OK and cancel buttons.
                        illustrationContentViewModel.set(
                            IllustrationContentViewModel(
                                R.drawable.illustration_permission_payment,
                                TitleContentCellViewModel(
                                    FormatStringFormats.StringRes(R.string.Link2Plus_gsm_subscription_mandatory_title),
                                    FormatStringFormats.StringReplace(
                                        R.string.Link2Plus_gsm_subscription_mandatory_text,
                                        "{{price}}",
                                        price
                                    )
                                ),
                                PrimaryButtonCellViewModel(
                                    R.string.Link2Plus_gsm_subscription_mandatory_btn,
                                    onNextClick
                                ),
                                toolbarViewModel,
                                BeltaDorViewModel(
                                    R.string.Link2Plus_gsm_subscription_mandatory_cancel_btn,
                                    onCancelClick
                                )
                            )
                        )
                        contentVisibility.set(View.VISIBLE)
                    } else {
                        // This builds the same toolbar and error layout as onApiError, so a change
                        // to one path should be matched in the other.
                        toolbarViewModel = ToolbarViewModel(
                            R.drawable.ic_rsz_nav_close,
                            onQuitClick,
                            R.drawable.ic_header_help,
                            onHelpClick,
                            isAlternativeBackgroundMode = true
                        )
                        illustrationContentViewModel.set(
                            IllustrationContentViewModel(
                                R.drawable.illustration_installation_fail,
                                TitleContentCellViewModel(
                                    R.string.Link2Plus_C4_GSM_GenericError_txt,
                                    R.string.Link2Plus_E7_Error_other_txt
                                ),
                                PrimaryButtonCellViewModel(
                                    R.string.Link2Plus_E3_Error_BLE_retry_btn,
                                    onRetryFromBeginningClick
                                ),
                                toolbarViewModel,
                                BeltaDorViewModel(
                                    R.string.Link2Plus_E3_Error_BLE_quit_btn,
                                    onQuitClick
                                )
                            )
                        )
                        contentVisibility.set(View.VISIBLE)
                    }
                }
            })
        }
    }
}
