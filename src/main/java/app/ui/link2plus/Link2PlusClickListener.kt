/*
 * Routes clicks from the Link2Plus device settings fragment either to its trash action or to its
 * Wi-Fi change checks, depending on the kind set at construction.
 */
package app.ui.link2plus

import android.view.View
import app.devicesettings.DeviceSettingsDialogListener
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragment

class Link2PlusClickListener : View.OnClickListener {

    // 0: trash button, any other value: Wi-Fi settings button
    @JvmField
    val kind: Int
    @JvmField
    val fragment: DeviceSettingsLink2PlusFragment

    constructor(fragment: DeviceSettingsLink2PlusFragment, kind: Int) : super() {
        this.kind = kind
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        if (kind == 0) {
            fragment.onTrashClicked()
            return
        }
        // The Wi-Fi path needs a context, view model, current site and device, and if any of them
        // is null the click does nothing.
        val context = fragment.getContext()
        if (context != null) {
            val viewModel = fragment.viewModel
            if (viewModel != null) {
                val currentSite = viewModel.currentSite
                if (currentSite != null) {
                    val refDevice = fragment.device
                    if (refDevice != null) {
                        // The dialog listener gets the same fragment, context and device, so
                        // dialog results act on the device that the checks ran for.
                        fragment.changeWifiChecks(
                            currentSite,
                            refDevice,
                            DeviceSettingsDialogListener(
                                fragment,
                                context,
                                refDevice
                            )
                        )
                    }
                }
            }
        }
    }
}
