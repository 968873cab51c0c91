/*
 * Defines one event class per websocket message kind. Each is a subclass of WsEvent that fills
 * only the public fields its message carries and leaves the rest null. The three base constructors
 * set nothing, the site, or the site and the device. Subclasses call one of them, then either
 * assign extra base fields such as progress or device_definition_id or declare their own final
 * fields. Subscribers tell events apart by subclass and read the fields that subclass sets, so a
 * field read on any other subclass is null.
 */
package com.galtalor.android.buzz.core.websocket;

import com.galtalor.android.buzz.core.dao.DeviceStatus;

/**
 * Events that WsClient posts on the EventBus for each websocket message it handles. Each event
 * carries the site it concerns; the other fields are set only by the events that receive them.
 */
public class WsEvent {

    /**
     * Public mutable fields in snake_case, read directly by subscribers rather than through
     * getters.
     */
    public String site_id;
    public String device_id;
    public String device_definition_id;
    public String status;
    /**
     * Integer rather than int, so events that carry no count leave it null instead of zero.
     */
    public Integer progress;
    public Integer remaining;
    public Integer total;
    public String aio_type;
    public String aio_mac;

    /**
     * Package-private, so outside this package events are made only through the public subclass
     * constructors.
     */
    WsEvent() {
    }

    WsEvent(String siteId) {
        this.site_id = siteId;
    }

    WsEvent(String siteId, String deviceId) {
        this.site_id = siteId;
        this.device_id = deviceId;
    }

    public static class SiteAlarmUpdate extends WsEvent {
        /**
         * Uses the no-argument base constructor, so every field, site_id included, stays null.
         */
        public SiteAlarmUpdate() {
        }
    }

    public static class SiteSecurityChangedEvent extends WsEvent {
        /**
         * Kept as final fields of this subclass, not in the shared base fields.
         */
        public final String securityLevel;
        public final boolean externalChange;

        public SiteSecurityChangedEvent(String siteId, String securityLevel, boolean externalChange) {
            super(siteId);
            this.securityLevel = securityLevel;
            this.externalChange = externalChange;
        }
    }

    public static class PresenceInOut extends WsEvent {
        public PresenceInOut(String siteId) {
            super(siteId);
        }
    }

    public static class PlugInstallProgress extends WsEvent {
        /**
         * The int progress is boxed into the base Integer field, so this event's progress is never
         * null.
         */
        public PlugInstallProgress(String siteId, int progress) {
            super(siteId);
            this.progress = progress;
        }
    }

    public static class PlugReboot extends WsEvent {
        public PlugReboot(String siteId) {
            super(siteId);
        }
    }

    public static class DeviceLearnStart extends WsEvent {
        public DeviceLearnStart(String siteId) {
            super(siteId);
        }
    }

    public static class DeviceLearnStop extends WsEvent {
        public DeviceLearnStop(String siteId) {
            super(siteId);
        }
    }

    public static class DeviceLearnFail extends WsEvent {
        public DeviceLearnFail(String siteId) {
            super(siteId);
        }
    }

    public static class DeviceLearnOk extends WsEvent {
        public DeviceLearnOk(String siteId, String deviceId, String deviceDefinitionId) {
            // Besides site and device, this event carries the definition id of the learned device.
            super(siteId, deviceId);
            this.device_definition_id = deviceDefinitionId;
        }
    }

    public static class AioLearnOk extends WsEvent {
        public AioLearnOk(String siteId, String aioType, String aioMac, String deviceId) {
            // The device id goes through the base constructor; type and MAC go into aio_type and
            // aio_mac.
            super(siteId, deviceId);
            this.aio_type = aioType;
            this.aio_mac = aioMac;
        }
    }

    public static class DeviceWifiChanged extends WsEvent {
        public DeviceWifiChanged(String siteId, String deviceId) {
            super(siteId, deviceId);
        }
    }

    public static class DeviceFirmwareUpdate extends WsEvent {
        /**
         * The Integer parameters are stored as given, so any of progress, remaining and total may
         * be null.
         */
        public DeviceFirmwareUpdate(String siteId, String deviceId, String deviceDefinitionId,
                                    Integer progress, Integer remaining, Integer total) {
            super(siteId, deviceId);
            this.device_definition_id = deviceDefinitionId;
            this.progress = progress;
            this.remaining = remaining;
            this.total = total;
        }
    }

    public static class DeviceFirmwareSuccess extends WsEvent {
        public DeviceFirmwareSuccess(String siteId, String deviceId) {
            super(siteId, deviceId);
        }
    }

    public static class DeviceUninstall extends WsEvent {
        public DeviceUninstall(String siteId, String deviceId) {
            super(siteId, deviceId);
        }
    }

    public static class TagCalibrationProgress extends WsEvent {
        public TagCalibrationProgress(String siteId, String deviceId, String status) {
            super(siteId, deviceId);
            // status is the only base field this event sets beyond site and device.
            this.status = status;
        }
    }

    public static class PrivacyChangedEvent extends WsEvent {
        public final boolean active;

        public PrivacyChangedEvent(String siteId, boolean active) {
            super(siteId);
            this.active = active;
        }
    }

    public static class ShutterChangedEvent extends WsEvent {
        public final boolean shutterClosed;
        public final String cameraID;

        public ShutterChangedEvent(String siteId, boolean shutterClosed, String cameraId) {
            // The camera id is stored twice: as device_id, so code filtering on device_id sees it,
            // and in cameraID.
            super(siteId, cameraId);
            this.shutterClosed = shutterClosed;
            this.cameraID = cameraId;
        }
    }

    public static class TestGaltalorAroundSuccessEvent extends WsEvent {
        public TestGaltalorAroundSuccessEvent(String siteId) {
            super(siteId);
        }
    }

    public static class TestPIRWaitingForDevice extends WsEvent {
        /**
         * The PIR test events carry only site and device; the class alone tells which step of the
         * test occurred.
         */
        public TestPIRWaitingForDevice(String siteId, String deviceId) {
            super(siteId, deviceId);
        }
    }

    public static class TestPIRStop extends WsEvent {
        public TestPIRStop(String siteId, String deviceId) {
            super(siteId, deviceId);
        }
    }

    public static class TestPIRStart extends WsEvent {
        public TestPIRStart(String siteId, String deviceId) {
            super(siteId, deviceId);
        }
    }

    public static class TestPIREvent extends WsEvent {
        public TestPIREvent(String siteId, String deviceId) {
            super(siteId, deviceId);
        }
    }

    public static class DeviceTestingStart extends WsEvent {
        public DeviceTestingStart(String siteId, String deviceId) {
            super(siteId, deviceId);
        }
    }

    public static class DeviceTestingRestart extends WsEvent {
        public DeviceTestingRestart(String siteId, String deviceId) {
            super(siteId, deviceId);
        }
    }

    public static class DeviceTestingStop extends WsEvent {
        public DeviceTestingStop(String siteId, String deviceId) {
            super(siteId, deviceId);
        }
    }

    public static class DiagnosisDeviceStatus extends WsEvent {
        /**
         * Unlike the other events, this one carries a DeviceStatus object.
         */
        public final DeviceStatus deviceStatus;

        public DiagnosisDeviceStatus(String siteId, String deviceId, DeviceStatus deviceStatus) {
            super(siteId, deviceId);
            this.deviceStatus = deviceStatus;
        }
    }
}
