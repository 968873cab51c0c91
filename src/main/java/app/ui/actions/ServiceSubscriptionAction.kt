/*
 * Rx action that opens ServiceSubscriptionActivity from one of three screens when run. Each
 * constructor stores its screen as the owner, its argument as the payload, and a selector from 0
 * to 2. The run method uses the selector to cast the owner and payload back and to pick the
 * branch.
 */
package app.ui.actions

import android.content.Intent

import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.EditCartActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.WebViewFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State

import io.reactivex.rxjava3.functions.Action

class ServiceSubscriptionAction : Action {

    private var payload:Any
    private var owner:Any
    /**
     * Only the constructors set this, with 0 for the cart sheet, 1 for edit cart and 2 for the web
     * view. It must match the owner and payload types, or the casts in run throw.
     */
    private var selector:Int

    constructor(bottomSheetDialogFragment: CartBottomSheetDialogFragment, state: State){
        this.owner = bottomSheetDialogFragment
        this.payload = state
        this.selector = 0
    }

    constructor(editCartActivity: EditCartActivity, state: State){
        this.owner = editCartActivity
        payload= state
        this.selector = 1
    }

    constructor(webViewFragment: WebViewFragment, processEcommerceUrlResponse: Boolean){
        this.owner = webViewFragment
        payload= processEcommerceUrlResponse
        this.selector = 2
    }

    override fun run(){
        when(selector){
          0 -> {
              val bottomSheetDialogFragment = owner as CartBottomSheetDialogFragment
              val state = payload as State
                val intent = Intent(bottomSheetDialogFragment.context, ServiceSubscriptionActivity::class.java)
                intent.putExtra("State", state)
                // The sheet's own comeFromInstall flag is forwarded, and the sheet is dismissed
                // only after the activity is started.
                intent.putExtra("comeFromInstall", bottomSheetDialogFragment.comeFromInstall)
                bottomSheetDialogFragment.startActivity(intent)
                bottomSheetDialogFragment.dismiss()
            }
            1 -> {
                val editCartActivity = owner as EditCartActivity
                val state = payload as State
                val intent = Intent(editCartActivity, ServiceSubscriptionActivity::class.java)
                intent.putExtra("State", state)
                // Unlike the sheet branch, no comeFromInstall extra is sent and nothing is
                // dismissed or finished.
                editCartActivity.startActivity(intent)
            }
            2 -> {
                val webViewFragment = owner as WebViewFragment
                val processEcommerceUrlResponse = payload as Boolean
                val intent = Intent(webViewFragment.activity, ServiceSubscriptionActivity::class.java)
                // The State is fixed to SubscriptionOk here, while the Boolean payload is sent as
                // comeFromInstall.
                intent.putExtra("State", State.SubscriptionOk)
                intent.putExtra("comeFromInstall", processEcommerceUrlResponse)
                // If lorvivikActivity is null, nothing is started or finished.
                webViewFragment.lorvivikActivity?.startActivity(intent)
                webViewFragment.lorvivikActivity?.finish()
            }
        }
    }
}
