/*
 * Holds one string that serves either as SQL to run or as a value to match. apply runs it on a
 * database and then deletes events with 16 or more attempts. test, for kind 2, accepts a
 * successful response whose site security level contains the string, and otherwise a websocket
 * message whose key equals it.
 */
package app.session

import android.database.sqlite.SQLiteDatabase
import com.lorvivik.protect.sdk.model.SPSite
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import io.reactivex.rxjava3.functions.Predicate
import retrofit2.Response

class SessionCleanupTask(private val token: String, private val kind: Int) :
    Predicate<Any> {

    fun apply(o: SQLiteDatabase): Any? {
        val db = o
        db.compileStatement(token).execute()
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }


    override fun test(o: Any): Boolean = when (kind) {
        2 -> {
            val response = o as Response<*>
            response.body()
            response.isSuccessful && response.body().let {
                val site = it as SPSite?
                site?.securityLevel?.contains(token) ?: false
            }
        }

        else -> {
            val body = o as WsMsg
            body.key.equals(token)
        }
    }
}
