/*
 * Holds a request code, a result code and an optional intent together.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.content.Intent

class ActivityResult
(val requestCode: Int, val resultCode: Int, val intent: Intent?)
