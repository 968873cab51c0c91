/*
 * Supplies the two battery-step texts as observable values whose content is either a string
 * resource id or a formatter, so the fields are typed Any. Both are settled once in init.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringBoldFormatter
import com.lorvivik.protect.sdk.LorvivikProtect

class Page040_BatteryViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page040_BatteryViewModel"
    }
    var alertSirenText: ObservableField<Any> = ObservableField(R.string.smokedetector_installation_batteries_warning)
    var insertBatteriesText: ObservableField<Any> = ObservableField(R.string.smokedetector_installation_batteries_Link)

    init {
        // Replaces the plain resource id set at declaration with a formatter that pairs the
        // warning text with its bold part.
        alertSirenText.set(StringBoldFormatter(
            R.string.smokedetector_installation_batteries_warning,
            R.string.smokedetector_installation_batteries_warning_bold))

        // Defaults to the Link text, and the current site's master device definition id can pick
        // another. "mss_aio_1" gives the One text and "LinkPremium" the LinkAdv text. Any other
        // id, or a null anywhere in the chain, keeps the default.
        var id = R.string.smokedetector_installation_batteries_Link
        val site = LorvivikProtect.getCurrentSite()
        val devicedef = site?.masterDevice?.deviceDefinition?.deviceDefinitionId
        when (devicedef) {
            "mss_aio_1" -> id = R.string.smokedetector_installation_batteries_One
            "LinkPremium" -> id = R.string.smokedetector_installation_batteries_LinkAdv
        }
        insertBatteriesText.set(id)

    }
}
