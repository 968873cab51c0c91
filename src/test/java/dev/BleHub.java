package dev;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the BLE peripheral side of a Wi-Fi device being installed (a hub that can't be had here), played through
 * Robolectric's Bluetooth shadows. It advertises to running LE scans its name (product name + MAC) and its set-up state
 * (manufacturer data of company 1480, first byte); takes the GATT connection; and serves the install service the
 * app's common/ble missions speak: its state, notified as a decimal string; its MAC and firmware version; the Wi-Fi
 * networks it sees, scanned again on the refresh command (one slot each: two digits of signal, then the base64 SSID);
 * and the SSID and ciphered password written to it. Given a network it sees with its password, it joins it, says so
 * (states 2, 3, 4) and comes online at the cloud stand-in, which ends the install waiting for its MAC; else it tells
 * why (6 network not found, 7 bad password).
 */
public final class BleHub {
    private static final UUID INSTALL_SERVICE = UUID.fromString("09fc95c0-c111-11e3-9904-0002a5d5c52d");
    private static final String SETUP = "16fe0d80-c111-11e3-b8c8-0002a5d5c5";
    private static final UUID STATE = UUID.fromString(SETUP + "50");
    private static final UUID MAC = UUID.fromString(SETUP + "51");
    private static final UUID FIRMWARE = UUID.fromString(SETUP + "52");
    private static final UUID CONTROL = UUID.fromString(SETUP + "53");
    private static final UUID SSID = UUID.fromString(SETUP + "2a");
    private static final UUID PASSWORD = UUID.fromString(SETUP + "2b");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int SLOTS = 14;
    private static final int COMPANY_ID = 1480;
    private static final int REFRESH_WIFI_LIST = 1;
    private static final int IDLE = 1, SCANNING = 0, SSID_RECEIVED = 2, ATTEMPT = 3, JOINED = 4, SSID_DOWN = 6, BAD_PASSWORD = 7;
    private static final long STEP_MS = 100;

    private final String mac;
    private final BluetoothDevice device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BluetoothGattService service = new BluetoothGattService(INSTALL_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final Map<String, String[]> networks = new LinkedHashMap<>();
    private final List<BluetoothGattCharacteristic> slots = new ArrayList<>();
    private final BluetoothGattCharacteristic state;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private boolean advertising;
    private boolean notifying;
    private boolean online;
    private byte[] ssidWritten;
    private int stateId = IDLE;

    /** A hub whose advertised name is productName followed by its MAC (12 hex digits, from its Bluetooth address). */
    public BleHub(String productName, String address) {
        this.mac = address.replace(":", "").toUpperCase();
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(productName + mac);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        state = characteristic(STATE, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        BluetoothGattDescriptor config = new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
        state.addDescriptor(config);
        state.setValue(String.valueOf(stateId));
        characteristic(MAC, BluetoothGattCharacteristic.PROPERTY_READ).setValue(mac);
        characteristic(FIRMWARE, BluetoothGattCharacteristic.PROPERTY_READ).setValue("1.0.0");
        for (String id : new String[] {"30", "31", "32", "33", "34", "35", "36", "37", "38", "39", "3a", "3b", "3c", "3d"}) {
            BluetoothGattCharacteristic slot = characteristic(UUID.fromString(SETUP + id), BluetoothGattCharacteristic.PROPERTY_READ);
            slot.setValue(new byte[0]);
            slots.add(slot);
        }
        for (UUID written : new UUID[] {CONTROL, SSID, PASSWORD}) {
            characteristic(written, BluetoothGattCharacteristic.PROPERTY_WRITE);
        }
    }

    public String mac() {
        return mac;
    }

    /** A Wi-Fi network in the hub's reach, with its password and signal (dBm magnitude, two digits). */
    public BleHub network(String ssid, String password, int signal) {
        networks.put(ssid, new String[] {password, String.valueOf(signal)});
        return this;
    }

    /** Advertises every half second on the main looper while not connected, to the scans running then. */
    public BleHub advertise() {
        if (!advertising) {
            advertising = true;
            handler.post(this::advertiseOnce);
        }
        return this;
    }

    /** Whether the hub has joined a network and come online at the cloud. */
    public boolean isOnline() {
        return online;
    }

    private void advertiseOnce() {
        if (!advertising) return;
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -50, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        handler.postDelayed(this::advertiseOnce, 500);
    }

    /** Flags, complete local name, manufacturer data (company id little-endian, then the state). */
    private byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] name = device.getName().getBytes(StandardCharsets.UTF_8);
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        out.write(4);
        out.write(0xff);
        out.write(COMPANY_ID & 0xff);
        out.write(COMPANY_ID >> 8);
        out.write(stateId);
        return out.toByteArray();
    }

    private BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(c);
        return c;
    }

    /** A central connects: the hub stops advertising, offers its service and answers on the main looper. */
    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        app = shadowOf(newGatt).getGattCallback();
        shadowOf(newGatt).addDiscoverableService(service);
        shadowOf(newGatt).allowCharacteristicNotification(state);
        shadowOf(newGatt).setGattCallback(new Link());
        advertising = false;
        // The list of the last scan (at power-on): devices with the older firmware are read without a refresh command.
        scanNetworks();
        handler.post(newGatt::connect);
    }

    /** The app's callback as the hub's side of the link sees it: what the app writes reaches the hub, then the app. */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                notifying = false;
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (d.getUuid().equals(CLIENT_CONFIG) && d.getCharacteristic() == state) {
                notifying = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            written(c.getUuid(), c.getValue() == null ? new byte[0] : c.getValue().clone());
            app.onCharacteristicWrite(g, c, status);
        }
    }

    /** What the hub does with a write; its answers come later, as notifications. */
    private void written(UUID uuid, byte[] value) {
        if (uuid.equals(CONTROL) && value.length > 0 && value[0] == REFRESH_WIFI_LIST) {
            later(() -> notifyState(SCANNING));
            later(this::scanNetworks);
            later(() -> notifyState(IDLE));
        } else if (uuid.equals(SSID)) {
            ssidWritten = value;
        } else if (uuid.equals(PASSWORD) && ssidWritten != null) {
            join(ssidOf(ssidWritten), new String(value, StandardCharsets.UTF_8));
        }
    }

    /** Fills the list slots with the networks in reach, the strongest first. */
    private void scanNetworks() {
        List<String> seen = new ArrayList<>(networks.keySet());
        seen.sort((a, b) -> Integer.parseInt(networks.get(a)[1]) - Integer.parseInt(networks.get(b)[1]));
        for (int i = 0; i < SLOTS; i++) {
            if (i < seen.size()) {
                String ssid = seen.get(i);
                String entry = String.format("%02d", Integer.parseInt(networks.get(ssid)[1]) % 100)
                        + Base64.getEncoder().encodeToString(ssid.getBytes(StandardCharsets.UTF_8));
                slots.get(i).setValue(entry.getBytes(StandardCharsets.UTF_8));
            } else {
                slots.get(i).setValue(new byte[0]);
            }
        }
    }

    /** The SSID as written: base64 (with or without line end), else its raw bytes. */
    private static String ssidOf(byte[] written) {
        String text = new String(written, StandardCharsets.UTF_8).trim();
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return text;
        }
    }

    private void join(String ssid, String cipheredPassword) {
        later(() -> notifyState(SSID_RECEIVED));
        String[] network = networks.get(ssid);
        if (network == null) {
            later(() -> notifyState(SSID_DOWN));
            return;
        }
        later(() -> notifyState(ATTEMPT));
        if (!matches(network[0], cipheredPassword)) {
            later(() -> notifyState(BAD_PASSWORD));
            return;
        }
        later(() -> notifyState(JOINED));
        later(() -> {
            try {
                online = Cloud.start(0).deviceOnline(mac);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * The app sends the password shifted per character (by its index times a random factor plus the squared length,
     * wrapped into the printable range), the factor as a last character; the hub applies the same shift to the
     * network's password and compares.
     */
    private static boolean matches(String password, String ciphered) {
        if (ciphered.isEmpty()) return password.isEmpty();
        int factor = ciphered.charAt(ciphered.length() - 1) - 33;
        int length = password.length();
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int c = password.charAt(i);
            if (c >= 33 && c <= 126) {
                c += i * factor + length * length;
                if (c > 126) c = 33 + ((c - 126) % 94);
            }
            expected.append((char) c);
        }
        expected.append((char) (33 + factor));
        return expected.toString().equals(ciphered);
    }

    private void notifyState(int id) {
        stateId = id;
        state.setValue(String.valueOf(id));
        if (notifying && gatt != null && shadowOf(gatt).isConnected()) {
            app.onCharacteristicChanged(gatt, state, state.getValue());
        }
    }

    private long pending;

    /** Runs the hub's next answer a step after the previous one. */
    private void later(Runnable answer) {
        long now = SystemClock.uptimeMillis();
        pending = Math.max(pending, now) + STEP_MS;
        handler.postAtTime(answer, pending);
    }
}
