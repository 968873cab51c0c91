/*
 * Supplies the title, button text, illustration and link for one camera upsell tab. init picks the
 * tab's resources and logs a screen event. openUrl logs a button event and pushes a link resource
 * id into btnLink, which the hosting fragment turns into a view intent. The HK button text and
 * links are used when the site's isHkp is true.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.rxjava3.subjects.BehaviorSubject

class UpsellTabViewModel : LorvivikViewModel("UpsellTabViewModel") {
    companion object {
        const val TAB_ONE = 1
        const val TAB_SIC = 2
        const val TAB_SOC = 3
    }

    /**
     * init stores this value so openUrl picks the matching link. A value that matches no constant
     * makes both when blocks do nothing.
     */
    private var tabNumber: Int = TAB_ONE
    /**
     * These defaults match TAB_ONE, so an unmatched tab number keeps the first tab's title and
     * image.
     */
    val title = ObservableInt(R.string.cameraTab_ONE_title)
    val btnText = ObservableInt(R.string.cameraTab_button)
    val img = ObservableInt(R.drawable.illus_market_one)

    /**
     * Carries string resource ids, not URL text; as a BehaviorSubject it replays the latest id to
     * each new subscriber.
     */
    val btnLink = BehaviorSubject.create<Int>()

    fun init(currentSite: LorvivikProtectSite?, tabNumber: Int){
        super.init(currentSite)
        this.tabNumber = tabNumber
        when(tabNumber){
            TAB_ONE -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_NoCamera_UpsellOne)
                title.set(R.string.cameraTab_ONE_title)
                img.set(R.drawable.illus_market_one)
                // A null site or a false isHkp keeps the default cameraTab_button text; nothing
                // here sets btnText back, so it can only move to the HK text.
                if(currentSite?.isHkp == true) {
                    btnText.set(R.string.cameraTab_HK_button)
                }
            }
            TAB_SIC -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_NoCamera_UpsellSIC)
                title.set(R.string.cameraTab_SIC_title)
                img.set(R.drawable.security_camera_3d_medium)
                if(currentSite?.isHkp == true) {
                    btnText.set(R.string.cameraTab_HK_button)
                }
            }
            TAB_SOC -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_NoCamera_UpsellSOC)
                title.set(R.string.cameraTab_SOC_title)
                img.set(R.drawable.illus_market_soc)
                if(currentSite?.isHkp == true) {
                    btnText.set(R.string.cameraTab_HK_button)
                }
            }
        }
    }

    /**
     * Reads the currentSite held by the base class. For example, after init with an isHkp site and
     * TAB_SIC, this logs the SIC button event and emits cameraTab_SIC_HK_link; with a null site it
     * emits cameraTab_SIC_link.
     */
    fun openUrl(){
        when(tabNumber){
            TAB_ONE -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Dashboard_NoCamera_UpsellOne)
                if(currentSite?.isHkp == true) {
                    btnLink.onNext(R.string.cameraTab_ONE_HK_link)
                }else{
                    btnLink.onNext(R.string.cameraTab_ONE_link)
                }
            }
            TAB_SIC -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Dashboard_NoCamera_UpsellSIC)
                if(currentSite?.isHkp == true) {
                    btnLink.onNext(R.string.cameraTab_SIC_HK_link)
                }else{
                    btnLink.onNext(R.string.cameraTab_SIC_link)
                }
            }
            TAB_SOC -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Dashboard_NoCamera_UpsellSOC)
                if(currentSite?.isHkp == true) {
                    btnLink.onNext(R.string.cameraTab_SOC_HK_link)
                }else{
                    btnLink.onNext(R.string.cameraTab_SOC_link)
                }
            }
        }

    }
}
