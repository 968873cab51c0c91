/*
 * Holds what the fob flow collects beyond the base install state: the chosen label and the
 * assigned user id. Both start as empty strings rather than null. toString joins them with the
 * inherited device id, as used by logState.
 */
package com.galtalor.android.buzz.activity.installation.fob;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallFobState extends InstallState {
    public String name = "";
    public String fobUserId = "";

    public String getFobUserId() {
        return fobUserId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return new StringBuilder(" state : name : ").append(getName())
                .append(", userId: ").append(getFobUserId())
                .append(", deviceId: ").append(getDeviceId()).toString();
    }
}
