package app.videostorage.callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Emits true when the task completes and false when it fails, whatever the [action].
 */
class GoogleTaskResultListener(val emitter: SingleEmitter<Boolean>, val action: Int) : OnFailureListener,
    OnCompleteListener<Any?> {
    /**
     * A failure completes the Single with false instead of an error, so subscribers never get
     * onError here.
     */
    override fun onFailure(e: Exception) = emitter.onSuccess(false)
    /**
     * The action is not read. A Single emitter passes on only its first signal.
     */
    override fun onComplete(task: Task<Any?>) = emitter.onSuccess(true)
}
