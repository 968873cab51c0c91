package app.servicedetail

import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.LaunchTestLoraSingle
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.LaunchTestLoraResultSingle
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import io.reactivex.rxjava3.functions.Function

/**
 * kind selects the result. With 0 the input is ignored. Any other value requires the input to be a
 * WsMsg, or the cast throws ClassCastException.
 */
class LoraTestFunction(val viewModel: ServiceDetailFragmentViewModel, val device: LorvivikProtectDevice?, val kind: Int) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return when (kind) {
            0 -> LaunchTestLoraSingle(viewModel, device)
            else -> LaunchTestLoraResultSingle(it as WsMsg, viewModel, device)
        }
    }
}
