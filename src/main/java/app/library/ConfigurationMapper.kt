/*
 * Rx mapping function whose kind picks the output: kind 0 passes the held configuration through in
 * place of a Boolean input, and any other kind ignores the input and emits the camera's valid
 * snapshot file.
 */
package app.library

import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import io.reactivex.rxjava3.functions.Function

class ConfigurationMapper(val configuration: CameraPlayerConfiguration, val kind : Int) :
        Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(param: Any) : Any {
        when(this.kind) {
            0 -> {
                val configuration: CameraPlayerConfiguration = configuration
                val response: Boolean = param as Boolean
                return configuration

            }
            else -> {
                val file =  configuration.cameraDevice.getValidSnapshotFile()
                // A null file fails the stream with an error instead of emitting.
                if (file == null) {
                    throw IllegalStateException("No validSnapshotFile".toString())
                }
                return file

            }
        }
    }
}
