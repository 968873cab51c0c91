/*
 * Reports whether this activity is the only one in the first app task and also sits on top of it,
 * by checking that task's activity count and top class name.
 */
package com.galtalor.android.buzz.common.helper

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

fun Activity.checkIfItIsLastActivityInStack(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appTasks = activityManager.appTasks
    var isLast = false

    if (appTasks[0].taskInfo.numActivities == 1) {
        if (appTasks[0].taskInfo.topActivity?.className == this.javaClass.name) {
            isLast = true
        }
    }

    return isLast
}
