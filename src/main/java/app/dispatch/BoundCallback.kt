/*
 * Packs an integer tag and two bound values into one object that can act as a Play Services task
 * listener, a user-list click handler, a bottom navigation listener or an RxJava predicate. Each
 * constructor fixes kind and what first and second hold. Each callback casts them back to the
 * types its constructor stored, so a callback must only run on an instance built by the matching
 * constructor. Only test reads kind, to choose between filtering BLE scan results and matching
 * websocket messages.
 */
package app.dispatch

import android.bluetooth.le.ScanResult
import android.location.Location
import android.text.TextUtils
import android.view.MenuItem
import app.videostorage.callbacks.GoogleTaskResultListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSetupGeofenceFragment
import com.galtalor.android.buzz.activity.dashboard.users.UserItem
import com.galtalor.android.buzz.activity.dashboard.users.UsersListFragment
import com.galtalor.android.buzz.activity.dashboard.users.UsersRecyclerView
import com.galtalor.android.buzz.activity.videostorage.GoogleDriveManager
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.galtalor.android.buzz.common.widget.CustomBottomNavigationView
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref

/**
 * Callback holding two bound values; [kind] tells which of the implemented interfaces it serves.
 */
@Suppress("INACCESSIBLE_TYPE")
class BoundCallback : OnSuccessListener<Any?>,
    UsersRecyclerView.OnClickListener, OnCompleteListener<Any?>, Predicate<Any?>,
    BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Set once by the constructor. Only test reads it: 8 filters scans, 10 matches site and
     * device, 11 matches one key, and any other value takes the key-array branch.
     */
    @JvmField
    val kind: Int
    /**
     * What first and second hold depends entirely on the constructor used. Both are read-only
     * after construction.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(activity: LorvivikAbstractActivity, fragment: UsersListFragment) {
        this.kind = 6
        this.first = activity
        this.second = fragment
    }

    /**
     * Used by onComplete, which needs the emitter to report the sign-out outcome.
     */
    constructor(
        driveManager: GoogleDriveManager,
        emitter: SingleEmitter<*>
    ) {
        this.kind = 7
        this.first = driveManager
        this.second = emitter
    }

    constructor(
        navigationView: CustomBottomNavigationView, navigationListener: BottomNavigationView.OnNavigationItemSelectedListener
    ) {
        this.kind = 9
        this.first = navigationView
        this.second = navigationListener
    }

    /**
     * Kind 11 matches one exact key, while the Array<String> overload below builds kind 12 and
     * accepts any of several keys.
     */
    constructor(key: String, messageClass: Class<*>) {
        this.kind = 11
        this.first = key
        this.second = messageClass
    }

    /**
     * Kind 10 compares both strings against an incoming WsMsg's siteId and deviceId.
     */
    constructor(siteId: String, deviceId: String) {
        this.kind = 10
        this.first = siteId
        this.second = deviceId
    }

    constructor(
        positionRef: Ref.ObjectRef<*>, fragment: GeofencingSetupGeofenceFragment
    ) {
        this.kind = 5
        this.first = positionRef
        this.second = fragment
    }

    constructor(filters: Array<String>, expectedState: DeviceState) {
        this.kind = 8
        this.first = filters
        this.second = expectedState
    }

    constructor(keys: Array<String>, messageClass: Class<*>) {
        this.kind = 12
        this.first = keys
        this.second = messageClass
    }

    /**
     * Builds the edit screen for the clicked user's id and has the activity switch to it.
     */
    override fun onClick(item: UserItem) {
        (first as LorvivikAbstractActivity).changeFragment(
            (second as UsersListFragment).getEditUserFragment(
                item.user_id
            )
        )
    }

    /**
     * The finished task's own result is ignored. Completion of the sign-out goes to the emitter
     * with code 1, and failure goes with code 2.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as GoogleDriveManager).getClient().signOut()
            .addOnCompleteListener(GoogleTaskResultListener(second as SingleEmitter<Boolean>, 1) as OnCompleteListener<Void>)
            .addOnFailureListener(GoogleTaskResultListener(second, 2))
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The nullable cast allows no listener. In that case the selection is still accepted,
        // returning true.
        val navigationListener = second as BottomNavigationView.OnNavigationItemSelectedListener?
        with(first as CustomBottomNavigationView) {
            // Checks only the fake item whose menu id equals the selected one and unchecks the
            // rest. Refreshing the drawable state makes each item redraw its new checked state.
            for (fakeNavItem in fakeNavItems) {
                fakeNavItem.itemView.setChecked(fakeNavItem.menuItem.itemId == item.itemId)
                fakeNavItem.itemView.refreshDrawableState()
            }
        }
        return navigationListener?.onNavigationItemSelected(item) ?: true
    }

    override fun onSuccess(data: Any?) {
        // The position is written into the shared ObjectRef so the caller that owns the ref can
        // read it, and the map camera is then centred on it.
        val location = data as Location
        val position = LatLng(location.latitude, location.longitude)
        (first as Ref.ObjectRef<LatLng>).element = position
        (second as GeofencingSetupGeofenceFragment).map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
    }

    override fun test(data: Any?) = when (kind) {
        // For example, filters ["abc"] accept a device named "ABC-1", since the name match ignores
        // case. It then passes if there is no manufacturer data or the expected state is NONE;
        // otherwise the advertised byte must equal the expected state id.
        8 -> (first as Array<String>).any {
            val deviceState = second as DeviceState
            val scanResult = data as ScanResult
            // The first byte of the manufacturer data (company id 1480) holds the advertised state id
            val manufacturerData = scanResult.scanRecord?.getManufacturerSpecificData(1480)
            val advertisedState = manufacturerData?.firstOrNull()?.toInt()
            val isName = scanResult.device?.name?.contains(it, true) == true
            isName && (manufacturerData == null || deviceState.id == DeviceState.NONE.id || advertisedState == deviceState.id)
        }

        // TextUtils.equals treats two nulls as equal, so a null siteId matches a null bound value.
        10 -> TextUtils.equals(first as String, (data as WsMsg).siteId) && TextUtils.equals(
            second as String,
            data.deviceId
        )

        // Both the key and the runtime class must match. A message with the right key but another
        // subclass is rejected.
        11 -> (data as WsMsg).key.equals(
            first as String
        ) && (second as Class<*>).isInstance(data)

        else -> (first as Array<String>).any {
            (data as WsMsg).key.equals(it)
        } && (second as Class<*>).isInstance(data)
    }
}
