/*
 * Routes a PageWifiInfo button click by its action code: WARNING opens the page's warningLink in a
 * viewing activity, and any other value, NEXT included, calls next() to validate and submit.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages

import android.content.Intent
import android.net.Uri
import android.view.View

class WifiInfoClickListener(private val page: PageWifiInfo<*>, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (action) {
            WARNING -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(page.warningLink)
                page.startActivity(intent)
            }
            else -> page.next()
        }

    }

    companion object {
        const val WARNING = 0
        const val NEXT = 1
    }
}
