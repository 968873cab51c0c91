/*
 * Bundles five unrelated callbacks into one class, and the constructor used picks which one
 * applies: storing a transport event and its context, payload chunks and metadata in SQLite;
 * reading stored events back from a cursor; persisting an event and then scheduling its context;
 * deciding whether fetched remote config should be stored; and the session start-up steps for a
 * logged-in user. The `variant` field, fixed by the constructor, tells `apply` whether it is
 * writing or reading. The other three overrides do not check `variant`, so callers must invoke
 * only the method that matches the constructor they used.
 */
package app.scheduling

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.galtalor.android.buzz.startup.`RxInitSession$Companion$init$1$3`
import com.galtalor.android.buzz.startup.`RxInitSession$Companion$init$1$4$1`
import com.galtalor.android.buzz.startup.RxMobileRegistration
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterUser
import com.lorvivik.protect.sdk.utils.LocaleHelper

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

import java.util.Arrays
import java.util.Locale

import org.webrtc.EglBase
import org.webrtc.HardwareVideoEncoderFactory

import app.remoteconfig.RemoteConfigContinuation
import transport.PayloadReader

/**
 * Each instance serves one interface method. Constructors 0 to 4 map to `execute`, `apply`
 * (write), `apply` (read), `then` and `subscribe`.
 */
class BuzzStartupTask : SynchronizationGuard.CriticalSection<Any?>, SQLiteEventStore.Function<Any?, Any?>,
    Continuation<Any?, Any?>, SingleOnSubscribe<LorvivikProtectUser> {
    /**
     * Set only by the constructors, from 0 to 4. `apply` takes its write branch only for 1, and
     * any other value goes to the cursor-reading branch.
     */
    val variant: Int
    /**
     * `first`, `second` and `third` hold the constructor arguments untyped, and each method casts
     * them back to the types its own constructor stored.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(defaultScheduler: DefaultScheduler, transportContext: TransportContext, eventInternal: EventInternal) {
        // Variant 0 is used by `execute`.
        variant = 0
        first = defaultScheduler
        second = transportContext
        third = eventInternal
    }

    constructor(sQLiteEventStore: SQLiteEventStore, transportContext: TransportContext, eventInternal: EventInternal) {
        // Variant 1 is used by `apply`, whose argument must then be the `SQLiteDatabase` to write
        // into.
        variant = 1
        first = sQLiteEventStore
        second = transportContext
        third = eventInternal
    }

    constructor(sQLiteEventStore: SQLiteEventStore, list: MutableList<PersistedEvent>, transportContext: TransportContext) {
        // The list goes into `third` and the context into `second`, the slots that `apply`'s
        // reading branch casts them from.
        variant = 2
        first = sQLiteEventStore
        third = list
        second = transportContext
    }

    constructor(firebaseRemoteConfig: FirebaseRemoteConfig, firebaseRemoteConfigInfo: Task<ConfigContainer>, firebaseRemoteConfigInfo2: Task<ConfigContainer>) {
        // Variant 3 is used by `then`: the two tasks are the fetched config and the activated
        // config, in that order.
        variant = 3
        first = firebaseRemoteConfig
        second = firebaseRemoteConfigInfo
        third = firebaseRemoteConfigInfo2
    }

    constructor(str: String?, someUser: LorvivikProtectUser, str2: String) {
        // Variant 4 is used by `subscribe`: the site id (may be null), the user and the log tag
        // passed on to the registration and API subscribers.
        variant = 4
        first = str
        second = someUser
        third = str2
    }

    /**
     * Variant 1 returns the new events row id, or -1L when nothing was written. Every other
     * variant fills the list in `third` from a cursor and returns null.
     */
    override fun apply(queryResult: Any?): Any? {
        when (variant) {
            1 -> {
                val store = first as SQLiteEventStore
                val transportContext = second as TransportContext
                val event = third as EventInternal
                val database = queryResult as SQLiteDatabase
                // `page_size` × `page_count` is the database file size in bytes, for example 4096
                // × 250 = 1,024,000, which is compared with `store.d.e()`.
                val pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong()
                // Nothing is stored once the database has reached its size limit.
                if (store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount >= store.d.e()) {
                    return -1L
                }
                // When `store.b` yields null, a `transport_contexts` row is inserted, and its
                // insert id becomes the event's `context_id`.
                var contextId: Long? = store.b(database, transportContext)
                if (contextId == null) {
                    val contentValues = ContentValues()
                    contentValues.put("backend_name", transportContext.backendName)
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)))
                    contentValues.put("next_request_ms", Integer.valueOf(0))
                    if (transportContext.extras != null) {
                        // The raw extras bytes are stored as Base64 text, and the column is left
                        // out when there are no extras.
                        contentValues.put("extras", Base64.encodeToString(transportContext.extras, Base64.DEFAULT))
                    }
                    contextId = database.insert("transport_contexts", null, contentValues)
                }
                val maxBlobSize = store.d.d()
                val bytes = event.encodedPayload.bytes
                // For example, with a limit of 1000, a 1000-byte payload stays inline and a
                // 1001-byte one does not.
                val fitsInline = bytes.size <= maxBlobSize
                val eventValues = ContentValues()
                eventValues.put("context_id", contextId)
                eventValues.put("transport_name", event.transportName)
                eventValues.put("timestamp_ms", event.eventMillis)
                eventValues.put("uptime_ms", event.uptimeMillis)
                eventValues.put("payload_encoding", event.encodedPayload.encoding.name)
                eventValues.put("code", event.code)
                eventValues.put("num_attempts", Integer.valueOf(0))
                eventValues.put("inline", fitsInline)
                // A non-inline row gets an empty payload, because its bytes go only into
                // `event_payloads`.
                eventValues.put("payload", if (fitsInline) bytes else ByteArray(0))
                val eventId = database.insert("events", null, eventValues)
                // Payloads too large for one row are split into numbered chunks.
                if (!fitsInline) {
                    // Example: 2500 bytes with a limit of 1000 gives ceil(2.5) = 3 chunks,
                    // covering [0,1000), [1000,2000) and [2000,2500), numbered 1 to 3.
                    val ceil = Math.ceil(bytes.size.toDouble() / maxBlobSize).toInt()
                    var i = 1
                    while (i <= ceil) {
                        val copyOfRange = Arrays.copyOfRange(bytes, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, bytes.size))
                        val payloadValues = ContentValues()
                        payloadValues.put("event_id", eventId)
                        payloadValues.put("sequence_num", Integer.valueOf(i))
                        payloadValues.put("bytes", copyOfRange)
                        database.insert("event_payloads", null, payloadValues)
                        i += 1
                    }
                }
                // Each metadata entry becomes its own row keyed by the new event id.
                for (next in event.metadata.entries) {
                    val metadataValues = ContentValues()
                    metadataValues.put("event_id", eventId)
                    metadataValues.put("name", next.key)
                    metadataValues.put("value", next.value)
                    database.insert("event_metadata", null, metadataValues)
                }
                return eventId
            }
            else -> {
                // The cursor columns are read by position: 0 id, 1 transport name, 2 timestamp, 3
                // uptime, 4 encoding, 5 inline payload, 6 code, 7 inline flag. The caller's query
                // must keep this order.
                val store = first as SQLiteEventStore
                @Suppress("UNCHECKED_CAST")
                val events = third as MutableList<PersistedEvent>
                val transportContext = second as TransportContext
                val cursor = queryResult as Cursor
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    val isInline = cursor.getInt(7) != 0
                    val eventBuilder = EventInternal.builder().setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2)).setUptimeMillis(cursor.getLong(3))
                    if (isInline) {
                        val string = cursor.getString(4)
                        // A null encoding column falls back to `SQLiteEventStore.e`.
                        eventBuilder.setEncodedPayload(EncodedPayload(if (string == null) SQLiteEventStore.e else Encoding.of(string), cursor.getBlob(5)))
                    } else {
                        val string = cursor.getString(4)
                        val encoding = if (string == null) SQLiteEventStore.e else Encoding.of(string)
                        // Chunks are read ordered by `sequence_num`, so they are joined in the
                        // same order the write branch split them.
                        val query = store.a().query("event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(eventId.toString()), null, null, "sequence_num")
                        eventBuilder.setEncodedPayload(EncodedPayload(encoding, SQLiteEventStore.e(query, PayloadReader.READ_BYTES) as ByteArray))
                    }
                    // A NULL code column leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        eventBuilder.setCode(cursor.getInt(6))
                    }
                    // Results land only in the caller-supplied list, because this branch itself
                    // returns null.
                    events.add(PersistedEvent.create(eventId, transportContext, eventBuilder.build()))
                }
                return null
            }
        }
    }

    /**
     * Variant 0: the event is persisted through `defaultScheduler.d` before `defaultScheduler.a`
     * is asked to schedule its context with 1, so the store holds the event by the time scheduling
     * is requested.
     */
    override fun execute(): Any? {
        val defaultScheduler = first as DefaultScheduler
        val transportContext = second as TransportContext
        val eventInternal = third as EventInternal
        defaultScheduler.d.persist(transportContext, eventInternal)
        defaultScheduler.a.schedule(transportContext, 1)
        return null
    }

    /**
     * Variant 3: returns a task of `false` when there is nothing to store, or otherwise the
     * continuation of storing the fetched container.
     */
    override fun then(task: Task<Any?>): Any? {
        val remoteConfig = first as FirebaseRemoteConfig
        val fetchedTask = second as Task<*>
        val activatedTask = third as Task<*>
        // A failed fetch, or one with a null result, resolves to `false` without touching
        // `remoteConfig.e`.
        if (fetchedTask.isSuccessful && fetchedTask.result != null) {
            val configContainer = fetchedTask.result as ConfigContainer
            // Nothing to activate when the fetched config is the one already active.
            if (activatedTask.isSuccessful) {
                val activatedContainer = activatedTask.result as ConfigContainer?
                if (activatedContainer != null && configContainer.fetchTime == activatedContainer.fetchTime) {
                    return Tasks.forResult(false)
                }
            }
            // The fetched container is put into `remoteConfig.e`, and its result is continued on
            // `remoteConfig.c` with `RemoteConfigContinuation` mode 1.
            return remoteConfig.e.put(configContainer).continueWith(remoteConfig.c, RemoteConfigContinuation(remoteConfig, 1))
        }
        return Tasks.forResult(false)
    }

    /**
     * Variant 4: runs the post-login steps in order, then either emits the user directly or hands
     * the emitter to the site-data subscriber.
     */
    override fun subscribe(emitter: SingleEmitter<LorvivikProtectUser>) {
        val siteId = first as String?
        val user = second as LorvivikProtectUser
        val apiTag = third as String
        if (siteId != null) {
            // A failure to set the site is only logged, so start-up continues with whatever site
            // was current before.
            try {
                LorvivikProtect.setCurrentSite(siteId)
            } catch (e: Exception) {
                Log.e("Buzz/RxInit", "setCurrentSite failed.", e)
            }
        }
        RxMobileRegistration.registerUntilSuccess(user, 0, apiTag, true)
        AnalyticsHub.getInstance().logUserLogged(user.userId)
        val eglBase = EglBase.create()

        HardwareVideoEncoderFactory(eglBase.eglBaseContext, true, true).getSupportedCodecs()
        LockAppManager.load()
        // Only language codes are compared, so a user on "en" with a default locale of another
        // English region triggers no update.
        if (user.localeObject.language != Locale.getDefault().language) {
            val localeCode = LocaleHelper.getDefaultLocaleAPICode()
            LorvivikProtect.getApi().user.updateUser(user.userId, UpdaterUser().setLocale(localeCode)).subscribe(`RxInitSession$Companion$init$1$3`(apiTag))
        }
        val context: Context = ApplicationBuzz.getContext()
        val repository = GeofenceRepository(context)
        // Geofences are cleaned against the user's full site list before any site data is fetched.
        repository.cleanGeofences(user.userId, user.sites)
        val currentSite = LorvivikProtect.getCurrentSite()
        // With a current site, the emitter goes to the `siteData` subscriber along with the user
        // and repository, and this method emits nothing itself on that path.
        if (currentSite != null) {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteData(currentSite.siteId)
                .subscribe(`RxInitSession$Companion$init$1$4$1`(apiTag, emitter, user, repository))
        } else if (!emitter.isDisposed) {
            emitter.onSuccess(user)
        }
    }
}
