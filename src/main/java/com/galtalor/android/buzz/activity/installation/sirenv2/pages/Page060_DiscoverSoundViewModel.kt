/*
 * Builds the content for a siren sound-testing screen: a toolbar with a back icon and four
 * tappable cells, each of which asks the backend to play one named sound on the current device.
 * The back tap is not handled here; it is published on leftToolbarButtonClickEvent for an observer
 * to act on. Each sound request reports its loading state to the header content model, so the
 * screen can show progress while the call runs.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page060_DiscoverSoundViewModel() : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page060_DiscoverSoundViewModel"
    }
    /**
     * Emits true each time the toolbar back icon is tapped. As a PublishSubject it delivers only
     * to subscribers already attached, so taps made before subscribing are not replayed.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Declared above the init block so it is already set when the toolbar model captures it there,
     * since Kotlin runs property initializers and init blocks in source order.
     */
    val leftToolbarButtonClickAction: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * Assigned once in init. playSound reads its isLoading subject, which works because the cells
     * that call playSound exist only inside this model.
     */
    val smallHeaderContentViewModel: JalsaDexViewModel
    init {
        val toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_nav_back,
            leftIconClick = leftToolbarButtonClickAction,
            title = R.string.settings_testSiren_title
        )

        // Cells in display order are activation, deactivation, warning and loud siren. Each click
        // passes a fixed sound key to playSound, and only the loud siren cell gets a red title
        // colour.
        val sirenTestPage = arrayListOf(
            IconTitleCellViewModel(
                iconLeft = R.drawable.ic_btn_play_blue,
                title = R.string.settings_testSiren_activation,
                isTitleBold = true,
                description = R.string.settings_testSiren_activation_text,
                onClickAction = {
                    playSound("armed")
                }
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.ic_btn_play_blue,
                title = R.string.settings_testSiren_deactivation,
                isTitleBold = true,
                description = R.string.settings_testSiren_deactivation_text,
                onClickAction = {
                    playSound("disarmed")
                }
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.ic_btn_play_blue,
                title = R.string.settings_testSiren_warning,
                isTitleBold = true,
                description = R.string.settings_testSiren_warning_text,
                onClickAction = {
                    playSound("intrusion")
                }
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.ic_btn_play_blue,
                title = R.string.settings_testSiren_loudSiren,
                isTitleBold = true,
                description = R.string.settings_testSiren_loudSiren_text,
                titleColorRes = R.color.red_pressed_red_dark,
                onClickAction = {
                    playSound("siren1s")
                }
            ),
        )

        smallHeaderContentViewModel = JalsaDexViewModel(
            toolbar = toolbarViewModel,
            headerBackground = R.drawable.header_bg,
            componentList = sirenTestPage,
            subTitle = R.string.settings_testSiren_description,
            enableButton = true
        )


    }

    /**
     * Needs a current site, a current device and a user API. If any of them is null the call does
     * nothing, not even the analytics event. With all three present, it logs the sound-testing
     * event for the device and then sends the site id, device id and sound key, for example
     * "armed" from the first cell.
     */
    private fun playSound(sound: String) {
       currentSite?.let { site ->
            currentDevice?.let { device ->
                AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings_SoundTesting, device)
                galtalorApi?.user?.let { api ->
                    api.sirenPlaySound(site.siteId, device.deviceId, sound)
                        ?.subscribe(object : ApiCallbackViewModel<Any>(){
                            override fun getTag(): String = TAG
                            override fun onApiLoading(loading: Boolean) {
                                super.onApiLoading(loading)
                                // Mirrors the request's loading flag onto the header content so
                                // the page shows or hides its progress state.
                                smallHeaderContentViewModel.isLoading.onNext(loading)
                            }

                            override fun onApiSuccess(response: Any) {
                                // Clears loading explicitly on success as well, without calling
                                // super.
                                smallHeaderContentViewModel.isLoading.onNext(false)
                            }
                        })
                }
            }
        }
    }

}
