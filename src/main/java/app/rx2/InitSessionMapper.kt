package app.rx2

import app.callbacks.ProtectRxFunction
import com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivityViewModel
import com.galtalor.android.buzz.startup.RxInitSession
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/**
 * Id 0x00 starts the user reload chain. Any other id maps a LorvivikProtectUser to the session init
 * result.
 */
class InitSessionMapper(private val viewModel: LegalDocAcceptanceActivityViewModel, private val id: Int) : Function<Any, Any?> {

    override fun apply(value: Any): Any? {
        when (id) {
            0x00 -> {
                val galtalorApi = viewModel.galtalorApi
                // Without galtalorApi, null is returned and nothing is subscribed. Otherwise the
                // returned value is the subscription from subscribe.
                if (galtalorApi != null) {
                    // Reloads the user data, then initialises the session with it.
                    return galtalorApi.user?.userDataAndApiData()?.retryWhen(ProtectRxFunction.delayedFlowable as Function<Flowable<Throwable>, Publisher<Any>>)
                        ?.flatMap(InitSessionMapper(viewModel, 1) as Function<LorvivikProtectUser, Single<LorvivikProtectUser>>)
                        ?.subscribe(viewModel.FinalizeSessionInitCallback())
                }
                return null
            }
            else -> {
                // For ids other than 0x00, value must be a LorvivikProtectUser, or the cast throws.
                val users = value as LorvivikProtectUser
                return RxInitSession.init(users, null, viewModel.TAG)
            }
        }
    }
}
