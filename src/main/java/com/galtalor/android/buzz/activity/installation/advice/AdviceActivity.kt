/*
 * Hosts one mounting-advice page chosen by a device type key passed in the intent. getIntent puts
 * the key as an extra, onGaltalorCreate reads it and starts the matching fragment, and keys with
 * no match close the activity. For siren, outdoor siren and PIR the page depends on a feature flag
 * for the current site, and the fragment can later ask the activity to hide its toolbar.
 */
package com.galtalor.android.buzz.activity.installation.advice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_Advice
import com.galtalor.android.buzz.activity.installation.extender.pages.PageExtender_Advice
import com.galtalor.android.buzz.activity.installation.link.pages.PageLink_Advice
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.one.pages.PageOne_Advice
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page060_PositioningAdvice
import com.galtalor.android.buzz.activity.installation.pir.pages.PagePir_Advices
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.siren.pages.PageSiren_Advice
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page002_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.PageSmokeDetector_Advice
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.databinding.ActivityInstallAdviceBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class AdviceActivity : GaltalorActivity() {
    /**
     * Lazy, so the extra is read only when the when block in onGaltalorCreate first uses it; a
     * missing extra yields a fallback that matches no key.
     */
    private val deviceType: String by lazy {
        intent.getStringExtra(DEVICE_TYPE) ?: ""
    }
    private lateinit var binding: ActivityInstallAdviceBinding

    private val isLink2PlusSupported
    get() = LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite())

    companion object {
        private const val DEVICE_TYPE = "device_type"

        // deviceType should be one of the keys handled in onGaltalorCreate. Any other value closes
        // the activity without showing advice.
        fun getIntent(context: Context, deviceType: String): Intent {
            val intent = Intent(context, AdviceActivity::class.java)
            intent.putExtra(DEVICE_TYPE, deviceType)
            return intent
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_install_advice
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // Must be assigned before any fragment calls hideToolbar, which reads this binding.
        binding = dataBinding as ActivityInstallAdviceBinding
        if (!intent.hasExtra(DEVICE_TYPE))
            // finish does not return from this method, so the when below still runs; without the
            // extra it lands in the else branch.
            finish()
        // Each key starts one page; mss_camera_galtalor_1 and sp_outdoor_cam1 both use
        // PageCamera_Advice.
        when (deviceType) {

            "mss_plug" -> startFragment(PageLink_Advice())

            "LinkPremium" -> startFragment(Page004_WallOrFurniture())

            "mss_camera_galtalor_1" -> startFragment(PageCamera_Advice())

            "mss_aio_1" -> startFragment(PageOne_Advice())

            "mss_outdoor_siren" -> startFragment(
                if (isLink2PlusSupported) {
                    // With the Link 2 Plus flag on for the current site, the outdoor siren gets
                    // the positioning page; otherwise the older mounting page.
                    Page060_PositioningAdvice()
                } else {
                    PageOutdoorSiren_Mount1()
                }
            )

            "mss_pir" -> startFragment(
                if (isLink2PlusSupported) {
                    // Same flag choice for PIR: wall-or-furniture page when enabled, older advice
                    // page otherwise.
                    Page030_WallOrFurniture()
                } else {
                    PagePir_Advices()
                }
            )

            "mss_siren" -> startFragment(
                if (isLink2PlusSupported) {
                    // Same choice for the indoor siren. The keypad entry below names its page
                    // class in full because another Page004_WallOrFurniture is imported.
                    Page002_WallOrFurniture()
                } else {
                    PageSiren_Advice()
                }
            )

            "sp_keypad" -> startFragment(com.galtalor.android.buzz.activity.installation.keypad.pages.Page004_WallOrFurniture())

            "sp_outdoor_cam1" -> startFragment(PageCamera_Advice())

            "mss_extender" -> startFragment(PageExtender_Advice())

            "sp_smoke_detector" -> startFragment(PageSmokeDetector_Advice())

            else -> finish()
        }

    }

    /**
     * Called by AdviceFragment when it hides its toolbar. Valid only after onGaltalorCreate has set
     * the binding.
     */
    fun hideToolbar() {
        binding.installAdviceToolbar.visibility = View.GONE
    }
}
