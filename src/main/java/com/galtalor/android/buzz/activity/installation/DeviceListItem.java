package com.galtalor.android.buzz.activity.installation;

/**
 * A row of the installable device list (DeviceListRecyclerView): a section header, a device, or
 * the camera discovery entry.
 */
public abstract class DeviceListItem {
}
