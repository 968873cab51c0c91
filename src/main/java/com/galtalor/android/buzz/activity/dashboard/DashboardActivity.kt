package com.galtalor.android.buzz.activity.dashboard

import android.content.Context
import android.content.Intent

/**
 * The dashboard the app opens once a user is signed in.
 */
class DashboardActivity : AbstractDashboardActivity() {

    companion object {
        /**
         * The dashboard for a user who just completed the sign up.
         */
        @JvmStatic
        fun getFirstLaunchIntent(context: Context): Intent {
            return Intent(context, DashboardActivity::class.java)
                .putExtra(EXTRA_FIRST_LAUNCH, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
