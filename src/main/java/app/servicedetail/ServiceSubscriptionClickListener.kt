package app.servicedetail

import android.content.Intent
import android.view.View
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import org.greenrobot.eventbus.EventBus

class ServiceSubscriptionClickListener(val sub_discovery: Boolean, val activity: ServiceSubscriptionActivity, val fromInstall: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Discovery subscriptions only refresh the site and keep this screen open. If viewModel
        // is null, the click does nothing.
        if (sub_discovery) {
            activity.viewModel?.refreshSite()
        } else {
            if (fromInstall) {
                // During installation the result goes back to the install flow through EventBus
                // instead of opening ServicesActivity.
                EventBus.getDefault().post(InstallEvent("service.subscription.ok"))
                activity.finish()
            } else {
                val intent = Intent(activity, ServicesActivity::class.java)
                // An existing ServicesActivity is reused and the activities above it are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
