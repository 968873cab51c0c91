/*
 * Serves as both success and failure listener for a Play services Task, and onResult runs on both
 * outcomes, so the caller always continues. The kind value only picks the fallback log text used
 * when the exception has no message: kind 1 for adding geofences, any other value for removing
 * them.
 */
package app.geofence.callbacks

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class ResultCallbacks(private val onResult: () -> Unit, private val kind: Int) : OnSuccessListener<Void?>, OnFailureListener {
    public override fun onSuccess(result: Void?) {
        this.onResult()
    }

    public override fun onFailure(e: Exception) {
        val removeErrorMessage = "error on removing all Geofences"
        // onResult runs before logging in both branches, so the caller continues even if logging
        // is slow.
        when (kind) {
            1 -> {
                this.onResult()
                Log.e("GeofenceApiHelper", e.message ?: "error on adding geofences")
            }
            else -> {
                this.onResult()
                Log.e("GeofenceApiHelper", e.message ?: removeErrorMessage)
            }
        }
    }
}
