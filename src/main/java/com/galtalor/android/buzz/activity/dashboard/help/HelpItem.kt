/*
 * Identifies each help row; HelpRowModel maps it to an icon and title.
 */
package com.galtalor.android.buzz.activity.dashboard.help

enum class HelpItem {
    FAQ, ADVICE, INTERVENTION, CONTACT_US
}
